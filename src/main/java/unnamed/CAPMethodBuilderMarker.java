package unnamed;

/**
 * Marker parameter of DaggerCAPMethodComponent.Builder's accessor constructor; always passed as null.
 */
public final class CAPMethodBuilderMarker {
  private CAPMethodBuilderMarker() {}
}
