package unnamed;

/**
 * Marker parameter of DaggerTransfersPositionOverlayComponent.PositionOverlayComponentBuilder's accessor constructor; always passed as null.
 */
public final class BuilderConstructorMarker {
  private BuilderConstructorMarker() {}
}
