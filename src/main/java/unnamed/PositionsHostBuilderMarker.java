package unnamed;

/**
 * Marker parameter of DaggerTransfersPositionsHostFragmentComponent.PositionsHostFragmentBuilder's accessor constructor; always passed as null.
 */
public final class PositionsHostBuilderMarker {
  private PositionsHostBuilderMarker() {}
}
