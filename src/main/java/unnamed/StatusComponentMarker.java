package unnamed;

/**
 * Marker parameter of DaggerTransfersStatusComponent.StatusComponentImpl's accessor constructor; always passed as null.
 */
public final class StatusComponentMarker {
  private StatusComponentMarker() {}
}
