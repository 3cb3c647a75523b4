package unnamed;

/**
 * Marker parameter of the generated check deposit host subcomponent builder's accessor constructor; always passed as null.
 */
public final class RdcHostBuilderCtorMarker {
  private RdcHostBuilderCtorMarker() {}
}
