package unnamed;

/**
 * Marker type of the accessor constructor of DaggerAuthDeviceManagementComponent.Builder; callers pass null and it is never read.
 */
public final class AuthDeviceManagementComponentBuilderCtorMarker {
  private AuthDeviceManagementComponentBuilderCtorMarker() {}
}
