package unnamed;

/**
 * Marker type of the accessor constructor of DaggerAuthComponent.Builder; callers pass null and it is never read.
 */
public final class AuthComponentBuilderCtorMarker {
  private AuthComponentBuilderCtorMarker() {}
}
