package unnamed;

/**
 * Marker parameter of the generated AppComponent builder's accessor constructor; always passed as null.
 */
public final class AppComponentBuilderCtorMarker {
  private AppComponentBuilderCtorMarker() {}
}
