package unnamed;

/**
 * Marker parameter of DaggerTransfersPositionsHostFragmentComponent.PositionsHostFragmentComponentImpl's accessor constructor; always passed as null.
 */
public final class PositionsHostComponentMarker {
  private PositionsHostComponentMarker() {}
}
