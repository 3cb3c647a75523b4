package unnamed;

import java.util.ListIterator;

/**
 * Absorbs content taken from the given iterator.
 */
public interface ContentAbsorber {
    /**
     * Content is taken from the supplied ListIterator, which the implementation may advance.
     */
    public abstract void absorbContent(ListIterator rightLeft);
}
