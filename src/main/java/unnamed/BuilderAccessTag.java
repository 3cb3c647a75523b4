package unnamed;

/**
 * Marker parameter of a generated Builder's accessor constructor; always passed as null.
 */
public final class BuilderAccessTag {
  private BuilderAccessTag() {}
}
