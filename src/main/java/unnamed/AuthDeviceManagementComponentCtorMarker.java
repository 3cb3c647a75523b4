package unnamed;

/**
 * Marker type of the accessor constructor of DaggerAuthDeviceManagementComponent's component implementation; callers pass null and it is never read.
 */
public final class AuthDeviceManagementComponentCtorMarker {
  private AuthDeviceManagementComponentCtorMarker() {}
}
