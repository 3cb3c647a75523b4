package unnamed;

/**
 * Marker parameter of DaggerTransfersStatusComponent.StatusComponentBuilder's accessor constructor; always passed as null.
 */
public final class StatusBuilderMarker {
  private StatusBuilderMarker() {}
}
