/*
 * Draws list dividers from a given drawable through a VerticalDividerDrawer, indenting most of
 * them by the media widget icon width. For each child, countBeforeLast gives how many items follow
 * it; children with more than one item after them get their divider's left edge moved right by the
 * icon width, while the last two keep the unshifted rect.
 */
package com.fenvetro.tdmobile.android.ui.learningcenter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.recycler.DividerItemDecoration;

public class LearningCenterDividerItemDecoration extends DividerItemDecoration {

    public LearningCenterDividerItemDecoration(final Context context,
                                        @DrawableRes final int iconId) {
        super(new LearningCenterDividerDrawer(UiUtils.getDrawable(context, iconId),
                context.getResources().getDimension(R.dimen.media_widget_icon_width)));
    }

    public static int countBeforeLast(@NonNull RecyclerView parent,
                                       @NonNull View child) {
        // Number of items after the child: with 5 items, the child at position 2 gives 5 - 2 - 1 =
        // 2, and the last child gives 0.
        return parent.getLayoutManager().getItemCount() - parent.getChildLayoutPosition(child) - 1;
    }

    public static class LearningCenterDividerDrawer extends VerticalDividerDrawer {

        public final float iconWidth;

        public LearningCenterDividerDrawer(final Drawable drawable, final float iconWidth) {
            super(drawable, 0);
            this.iconWidth = iconWidth;
        }

        @Override
        public void populateRect(@NonNull RecyclerView parent, @NonNull View child) {
            super.populateRect(parent, child);
            // Only children with at least two items after them are indented, so with 5 items
            // positions 0 to 2 shift left by the rounded icon width while positions 3 and 4 keep
            // the base rect.
            if (countBeforeLast(parent, child) > 1) {
                rect.left += Math.round(iconWidth);
            }
        }
    }
}
