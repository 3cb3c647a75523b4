package unnamed;

/**
 * Marker parameter of the CashStep3FragmentArgs constructor that takes the argument map; always passed as null.
 */
public final class CashStep3ArgsMarker {
  private CashStep3ArgsMarker() {}
}
