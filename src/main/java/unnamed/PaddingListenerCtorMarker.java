package unnamed;

/**
 * Marker type of the extra YAxisPaddingCalculatorRegistry.PaddingListener constructor; it has
 * no instances and callers pass null.
 */
public final class PaddingListenerCtorMarker {
    private PaddingListenerCtorMarker() {
    }
}
