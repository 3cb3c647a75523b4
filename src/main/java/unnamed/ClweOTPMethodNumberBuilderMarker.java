package unnamed;

/**
 * Marker parameter of DaggerClweOTPMethodNumberComponent.Builder's accessor constructor; always passed as null.
 */
public final class ClweOTPMethodNumberBuilderMarker {
  private ClweOTPMethodNumberBuilderMarker() {}
}
