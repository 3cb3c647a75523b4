/*
 * Abstract base with no members beyond a public no-argument constructor.
 */
package unnamed;

public abstract class AbstractMarker {
  public AbstractMarker(){}
}
