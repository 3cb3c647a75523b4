package unnamed;

/**
 * Marker parameter of a generated component implementation's accessor constructor; always passed as null.
 */
public final class ComponentAccessTag {
  private ComponentAccessTag() {}
}
