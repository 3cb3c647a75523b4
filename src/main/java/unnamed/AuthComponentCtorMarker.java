package unnamed;

/**
 * Marker type of the accessor constructor of DaggerAuthComponent's component implementation; callers pass null and it is never read.
 */
public final class AuthComponentCtorMarker {
  private AuthComponentCtorMarker() {}
}
