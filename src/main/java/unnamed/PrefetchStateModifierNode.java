/*
 * Compose modifier node that holds a LazyLayoutPrefetchState and reports a fixed traverse key, so
 * node traversal can find it by that key and read or replace the state.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.TraversableNode;

import org.jetbrains.annotations.NotNull;

/**
 * Traversable node that stores a LazyLayoutPrefetchState.
 */
public final class PrefetchStateModifierNode extends Modifier.Node implements TraversableNode {
    @NotNull
    @Override
    public String getTraverseKey() {
        return this.traverseKey;
    }

    /**
     * Changed through setPrefetchState; readers see whatever value was set last.
     */
    public LazyLayoutPrefetchState prefetchState;
    public final String traverseKey;

    public final LazyLayoutPrefetchState getPrefetchState() {
        return prefetchState;
    }

    public final void setPrefetchState(LazyLayoutPrefetchState prefetchState) {
        this.prefetchState = prefetchState;
    }

    {
        // The instance initializer runs before the constructor body, and every instance gets the
        // same key, so traversal matches any node of this class.
        traverseKey = "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }

    public PrefetchStateModifierNode(@NotNull LazyLayoutPrefetchState prefetchState) {
        this.prefetchState = prefetchState;
    }
}
