package unnamed;

/**
 * Marker parameter of the generated Guestpass subcomponent's accessor constructor; always passed as null.
 */
public final class GuestpassCtorMarker {
  private GuestpassCtorMarker() {}
}
