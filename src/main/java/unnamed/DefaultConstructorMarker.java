package unnamed;

/**
 * Marker parameter that tells a generated Builder's accessor constructor apart from its no-arg one; always passed as null.
 */
public final class DefaultConstructorMarker {
  private DefaultConstructorMarker() {}
}
