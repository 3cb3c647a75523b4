package unnamed;

/**
 * Marker parameter of the generated accounts settings subcomponent's accessor constructor; always passed as null.
 */
public final class AccountsSettingsCtorMarker {
  private AccountsSettingsCtorMarker() {}
}
