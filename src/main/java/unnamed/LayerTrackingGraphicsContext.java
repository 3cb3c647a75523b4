/*
 * Wraps a replaceable GraphicsContext and records every layer created through it so they can all
 * be released together. createGraphicsLayer requires a delegate, forwards the call and appends the
 * new layer to a list allocated on first use. resetDelegate releases each recorded layer through
 * the current delegate before switching to the new one.
 */
package unnamed;

import androidx.collection.MutableObjectList;
import androidx.collection.ObjectListKt;
import androidx.compose.ui.graphics.GraphicsContext;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.internal.InlineClassHelperKt;

// Keeps track of the layers created through the delegate so they can be released when it changes
public final class LayerTrackingGraphicsContext implements GraphicsContext {
    public GraphicsContext delegate;
    /**
     * Null until the first layer is created; after a release it is emptied but kept.
     */
    public MutableObjectList layers;

    public final GraphicsContext getDelegate() {
        return this.delegate;
    }

    public final void releaseAllLayers() {
        MutableObjectList mutableObjectList = this.layers;
        if (mutableObjectList != null) {
            Object[] objArr = mutableObjectList.content;
            int i = mutableObjectList._size;
            // Reads the backing array only up to _size, because slots past the size are not
            // layers.
            for (int i2 = 0; i2 < i; i2++) {
                releaseGraphicsLayer((GraphicsLayer) objArr[i2]);
            }
            // Clearing after the loop keeps a later release from releasing the same layers twice.
            mutableObjectList.clear();
        }
    }

    public final void resetDelegate(GraphicsContext graphicsContext) {
        releaseAllLayers();
        this.delegate = graphicsContext;
    }

    @Override
    public GraphicsLayer createGraphicsLayer() {
        GraphicsContext graphicsContext = this.delegate;
        // Throws when no delegate is set, so a layer is never created or recorded without one.
        if (!(graphicsContext != null)) {
            InlineClassHelperKt.throwIllegalStateException("GraphicsContext not provided");
        }
        GraphicsLayer createGraphicsLayer = graphicsContext.createGraphicsLayer();
        MutableObjectList mutableObjectList = this.layers;
        if (mutableObjectList == null) {
            this.layers = ObjectListKt.mutableObjectListOf(createGraphicsLayer);
        } else {
            mutableObjectList.add(createGraphicsLayer);
        }
        return createGraphicsLayer;
    }

    @Override
    public void releaseGraphicsLayer(GraphicsLayer graphicsLayer) {
        GraphicsContext graphicsContext = this.delegate;
        // With no delegate the call does nothing, but releaseAllLayers still clears the list
        // afterwards.
        if (graphicsContext != null) {
            graphicsContext.releaseGraphicsLayer(graphicsLayer);
        }
    }
}
