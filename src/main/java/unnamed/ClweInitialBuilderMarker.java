package unnamed;

/**
 * Marker parameter of DaggerClweInitialComponent.Builder's accessor constructor; always passed as null.
 */
public final class ClweInitialBuilderMarker {
  private ClweInitialBuilderMarker() {}
}
