package unnamed;

/**
 * Marker parameter of the ClweOTPMethodNumberFragmentArgs constructor that takes the argument map; always passed as null.
 */
public final class ClweOTPMethodNumberArgsMarker {
  private ClweOTPMethodNumberArgsMarker() {}
}
