package unnamed;

/**
 * Marker parameter of the CashStep2FragmentDirections.ToStep3 constructor; always passed as null.
 */
public final class ToStep3Marker {
  private ToStep3Marker() {}
}
