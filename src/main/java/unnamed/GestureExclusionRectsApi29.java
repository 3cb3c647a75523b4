/*
 * On API 29 and later, asks the system not to claim gestures anywhere over the view, using one
 * rectangle from the view's origin to the given width and height.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import kotlin.collections.CollectionsKt;

public final class GestureExclusionRectsApi29 extends PopupLayoutHelperImpl {
    @Override
    public void setGestureExclusionRects(View view, int width, int height) {
        // The rectangle is in the view's own coordinates, so it starts at 0,0 no matter where the
        // view sits on screen.
        view.setSystemGestureExclusionRects(CollectionsKt.mutableListOf(new Rect[]{new Rect(0, 0, width, height)}));
    }
}
