package unnamed;

/**
 * Marker parameter of the CashStep3FragmentDirections.ToNewTransfer constructor; always passed as null.
 */
public final class ToNewTransferMarker {
  private ToNewTransferMarker() {}
}
