package unnamed;

/**
 * Marker parameter of the CashStep3FragmentDirections.ToViewTransfer constructor; always passed as null.
 */
public final class ToViewTransferMarker {
  private ToViewTransferMarker() {}
}
