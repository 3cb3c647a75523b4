package unnamed;

/**
 * Marker parameter of the generated Introspect subcomponent's accessor constructor; always passed as null.
 */
public final class IntrospectCtorMarker {
  private IntrospectCtorMarker() {}
}
