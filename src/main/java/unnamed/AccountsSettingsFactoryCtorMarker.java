package unnamed;

/**
 * Marker parameter of the generated accounts settings subcomponent factory's accessor constructor; always passed as null.
 */
public final class AccountsSettingsFactoryCtorMarker {
  private AccountsSettingsFactoryCtorMarker() {}
}
