package unnamed;

/**
 * Marker parameter of DaggerTransfersPositionOverlayComponent.PositionOverlayComponentImpl's accessor constructor; always passed as null.
 */
public final class ComponentConstructorMarker {
  private ComponentConstructorMarker() {}
}
