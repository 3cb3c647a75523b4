package unnamed;

/**
 * Marker parameter of the CashStep2FragmentArgs constructor that takes the argument map; always passed as null.
 */
public final class CashStep2ArgsMarker {
  private CashStep2ArgsMarker() {}
}
