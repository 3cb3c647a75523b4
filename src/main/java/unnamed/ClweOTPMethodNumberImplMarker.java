package unnamed;

/**
 * Marker parameter of DaggerClweOTPMethodNumberComponent's component implementation accessor constructor; always passed as null.
 */
public final class ClweOTPMethodNumberImplMarker {
  private ClweOTPMethodNumberImplMarker() {}
}
