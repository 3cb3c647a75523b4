package unnamed;

/**
 * Marker parameter of the generated ACH host subcomponent's accessor constructor; always passed as null.
 */
public final class AchHostCtorMarker {
  private AchHostCtorMarker() {}
}
