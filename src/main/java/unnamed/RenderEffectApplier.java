/*
 * Applies a Compose RenderEffect to a platform RenderNode after converting it to the Android
 * effect; a null effect clears the node's effect. DoNotInline keeps this call in its own method.
 */
package unnamed;

import android.graphics.RenderNode;

import androidx.annotation.DoNotInline;
import androidx.compose.ui.graphics.RenderEffect;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RenderEffectApplier {
    public static final RenderEffectApplier INSTANCE = new RenderEffectApplier();

    @DoNotInline
    public final void applyRenderEffect(@NotNull RenderNode renderNode,
                                        @Nullable RenderEffect effect) {
        renderNode.setRenderEffect(effect != null ? effect.asAndroidRenderEffect() : null);
    }
}
