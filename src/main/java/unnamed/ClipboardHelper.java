/*
 * Keeps the clipboard-clearing call in its own static, non-inlined method.
 * ClipboardManager.clearPrimaryClip exists only from Android API level 28, so callers are expected
 * to check the level first.
 */
package unnamed;

import android.content.ClipboardManager;

import androidx.annotation.DoNotInline;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class ClipboardHelper {
    public static final ClipboardHelper INSTANCE = new ClipboardHelper();

    @JvmStatic
    @DoNotInline
    public static final void clearClipboard(@NotNull ClipboardManager clipboardManager) {
        clipboardManager.clearPrimaryClip();
    }
}
