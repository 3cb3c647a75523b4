package unnamed;

/**
 * Marker parameter of DaggerCAPMethodComponent's component implementation accessor constructor; always passed as null.
 */
public final class CAPMethodImplMarker {
  private CAPMethodImplMarker() {}
}
