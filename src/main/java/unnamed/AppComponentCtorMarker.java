package unnamed;

/**
 * Marker parameter of the generated AppComponent implementation's accessor constructor; always passed as null.
 */
public final class AppComponentCtorMarker {
  private AppComponentCtorMarker() {}
}
