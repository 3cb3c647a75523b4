/*
 * Singleton wrapper that gets a hardware-accelerated Canvas from a Surface, which the caller must
 * later post back through the Surface.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.Surface;

import androidx.annotation.DoNotInline;

import org.jetbrains.annotations.NotNull;

public final class HardwareCanvasHelper {

    public static final HardwareCanvasHelper INSTANCE = new HardwareCanvasHelper();

    @DoNotInline
    @NotNull
    public final Canvas lockHardwareCanvas(@NotNull Surface surface) {
        return surface.lockHardwareCanvas();
    }
}
