package unnamed;

/**
 * Marker parameter of the generated check deposit host subcomponent's accessor constructor; always passed as null.
 */
public final class RdcHostCtorMarker {
  private RdcHostCtorMarker() {}
}
