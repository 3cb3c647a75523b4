/*
 * PopupLayoutHelper that passes visible-frame queries and layout updates straight to the view and
 * the window manager.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.compose.ui.window.PopupLayoutHelper;

import org.jetbrains.annotations.NotNull;

public class PopupLayoutHelperImpl implements PopupLayoutHelper {
  @Override
  public void getWindowVisibleDisplayFrame(@NotNull View view, @NotNull Rect rect) {
	view.getWindowVisibleDisplayFrame(rect);
  }

  @Override
  public void setGestureExclusionRects(@NotNull View view, int width, int height) {
  }

  @Override
  public void updateViewLayout(@NotNull WindowManager windowManager, @NotNull View view, @NotNull ViewGroup.LayoutParams layoutParams) {
	windowManager.updateViewLayout(view, layoutParams);
  }
}
