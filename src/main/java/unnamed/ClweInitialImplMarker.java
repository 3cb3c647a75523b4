package unnamed;

/**
 * Marker parameter of DaggerClweInitialComponent's component implementation accessor constructor; always passed as null.
 */
public final class ClweInitialImplMarker {
  private ClweInitialImplMarker() {}
}
