/*
 * Forwards a justification mode to a StaticLayout.Builder through a static method; @DoNotInline
 * keeps that call in its own method instead of letting it be inlined into callers.
 */
package unnamed;

import android.text.StaticLayout;

import androidx.annotation.DoNotInline;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class JustificationModeHelper {
  public static final JustificationModeHelper INSTANCE = new JustificationModeHelper();

  @JvmStatic
  @DoNotInline
  public static final void setJustificationMode(@NotNull StaticLayout.Builder builder, int justificationMode) {
	builder.setJustificationMode(justificationMode);
  }

}
