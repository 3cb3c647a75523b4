/*
 * Draws a drawable as a divider next to RecyclerView items and reserves room for it. A
 * DividerDrawer chosen by orientation computes the divider rectangle for one child from its edges,
 * its margins and the parent's padding, then sets the drawable's bounds and draws it.
 * getItemOffsets reserves the drawable's intrinsic width (horizontal) or height (vertical) on the
 * start or end side, and onDraw walks the attached children. Both use hasDivider, which skips the
 * first item for start dividers and the last item for end dividers. A drawer reuses one Rect,
 * filling it anew for each child.
 */
package com.fenvetro.tdmobile.android.ui.widget.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("WeakerAccess")
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The divider sits after each item, below it or to its right, and the last item gets none.
     */
    public static final int DIVIDER_POSITION_ITEM_END = 0;
    /**
     * The divider sits before each item, above it or to its left, and the first item gets none.
     */
    public static final int DIVIDER_POSITION_ITEM_START = 1;

    protected final Drawable divider;

    protected final DividerDrawer dividerDrawer;

    public DividerItemDecoration(Context context, @DrawableRes int drawable, int orientation) {
        this(context, drawable, orientation, DIVIDER_POSITION_ITEM_END);
    }

    public DividerItemDecoration(Context context, @DrawableRes int drawable, int orientation, int dividerPosition) {
        // Only the LinearLayoutManager orientations are accepted; any other value fails here.
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("Invalid orientation");
        }
        divider = UiUtils.getDrawable(context, drawable);
        // dividerPosition is not checked: any value other than DIVIDER_POSITION_ITEM_START behaves
        // as the end position throughout.
        dividerDrawer = (orientation == LinearLayoutManager.VERTICAL)
                ? new VerticalDividerDrawer(divider, dividerPosition)
                : new HorizontalDividerDrawer(divider, dividerPosition);
    }

    /**
     * Takes a ready-made drawer, such as PaddedVerticalDividerDrawer, and uses its drawable's
     * intrinsic size for the offsets.
     */
    public DividerItemDecoration(DividerDrawer dividerDrawer) {
        this.dividerDrawer = dividerDrawer;
        this.divider = dividerDrawer.dividerDrawable;
    }

    /**
     * Called for each child that gets a divider; HeaderListDividerItemDecoration calls it after
     * its own checks.
     */
    public void drawDivider(Canvas c, RecyclerView parent, View child, DividerDrawer dividerDrawer) {
        dividerDrawer.drawDivider(c, parent, child);
    }

    public boolean hasDivider(RecyclerView parent, View child) {
        // An unbound child gives NO_POSITION (-1): with start dividers it gets none, with end
        // dividers it gets one whenever the adapter has items.
        int currentPosition = parent.getChildAdapterPosition(child);
        boolean hasDivider = false;
        if (dividerDrawer.getDividerPosition() == DIVIDER_POSITION_ITEM_START) {
            if (currentPosition > 0) {
                hasDivider = true;
            }
        } else {
            // With no adapter every item has an end divider; e.g. with 5 items positions 0 to 3
            // get one and position 4 does not.
            if (parent.getAdapter() == null || currentPosition < parent.getAdapter().getItemCount() - 1) {
                hasDivider = true;
            }
        }
        return hasDivider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasDivider(parent, view)) {
            if (dividerDrawer.isHorizontal()) {
                if (dividerDrawer.getDividerPosition() == DIVIDER_POSITION_ITEM_START) {
                    // The offset side matches where populateRect places the divider, so the
                    // divider fills exactly the gap reserved for it.
                    outRect.set(divider.getIntrinsicWidth(), 0, 0, 0);
                } else {
                    outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
                }
            } else {
                if (dividerDrawer.getDividerPosition() == DIVIDER_POSITION_ITEM_START) {
                    outRect.set(0, divider.getIntrinsicHeight(), 0, 0);
                } else {
                    outRect.set(0, 0, 0, divider.getIntrinsicHeight());
                }
            }

        } else {
            // The default sets all four offsets to zero.
            super.getItemOffsets(outRect, view, parent, state);
        }
    }

    @Override
    public void onDraw(@NotNull Canvas c, RecyclerView parent, @NotNull RecyclerView.State state) {
        // Only attached children are visited, so dividers are drawn only for items currently laid
        // out.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(parent, child)) {
                drawDivider(c, parent, child, dividerDrawer);
            }
        }
    }

    public static class HorizontalDividerDrawer extends DividerDrawer {

        public HorizontalDividerDrawer(Drawable dividerDrawable, int dividerPosition) {
            super(dividerDrawable, LinearLayoutManager.HORIZONTAL, dividerPosition);
        }

        @Override
        public void populateRect(RecyclerView parent, View child) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider spans the parent's height inside its top and bottom padding.
            rect.top = parent.getPaddingTop();
            rect.bottom = parent.getHeight() - parent.getPaddingBottom();

            if (getDividerPosition() == DIVIDER_POSITION_ITEM_START) {
                // Horizontal dividers use the intrinsic width as their thickness, matching the
                // space getItemOffsets reserves; both must agree for the divider to fit.
                rect.left = child.getLeft() - params.leftMargin - dividerDrawable.getIntrinsicWidth();
            } else {
                // End dividers start just past the child's right edge and right margin.
                rect.left = child.getRight() + params.rightMargin;
            }
            // Thickness equals the intrinsic width; e.g. a right edge at 200, margin 8 and width 2
            // give a divider from 208 to 210.
            rect.right = rect.left + dividerDrawable.getIntrinsicWidth();
        }
    }

    public static class VerticalDividerDrawer extends DividerDrawer {

        public VerticalDividerDrawer(Drawable dividerDrawable, int dividerPosition) {
            super(dividerDrawable, LinearLayoutManager.VERTICAL, dividerPosition);
        }

        @Override
        public void populateRect(RecyclerView parent, View child) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider spans the parent's width inside its left and right padding.
            rect.left = parent.getPaddingLeft();
            rect.right = parent.getWidth() - parent.getPaddingRight();

            if (getDividerPosition() == DIVIDER_POSITION_ITEM_START) {
                // Start dividers end just above the child's top margin, matching the top offset
                // getItemOffsets reserves.
                rect.top = child.getTop() - params.topMargin - dividerDrawable.getIntrinsicHeight();
            } else {
                rect.top = child.getBottom() + params.bottomMargin;
            }
            // e.g. a child top at 100, top margin 4 and a 1 px tall drawable give a start divider
            // from 95 to 96.
            rect.bottom = rect.top + dividerDrawable.getIntrinsicHeight();
        }
    }

    /**
     * Moves a vertical-list divider right by padding after the base rectangle is built; both ends
     * shift, so the width stays the same and the reserved offsets are unchanged.
     */
    public static class PaddedVerticalDividerDrawer extends VerticalDividerDrawer {

        public final int padding;

        public PaddedVerticalDividerDrawer(Drawable dividerDrawable, int dividerPosition, int padding) {
            super(dividerDrawable, dividerPosition);
            this.padding = padding;
        }

        @Override
        public void populateRect(RecyclerView parent, View child) {
            super.populateRect(parent, child);
            rect.offset(padding, 0);
        }
    }

    /**
     * Holds the drawable, orientation and position, and draws through a single rect that each
     * subclass fills in populateRect.
     */
    public abstract static class DividerDrawer {

        protected final Rect rect = new Rect();
        protected final Drawable dividerDrawable;
        protected final int orientation;
        public final int position;

        public DividerDrawer(Drawable dividerDrawable, int orientation, int dividerPosition) {
            this.orientation = orientation;
            this.position = dividerPosition;
            this.dividerDrawable = dividerDrawable;
        }

        /**
         * Must set every side of rect, or it keeps values from the previous child.
         */
        public abstract void populateRect(RecyclerView parent, View child);

        public void drawDivider(Canvas canvas, RecyclerView parent, View child) {
            // The rect is filled before setBounds reads it, so the order of these steps matters.
            populateRect(parent, child);
            dividerDrawable.setBounds(rect);
            dividerDrawable.draw(canvas);
        }

        public boolean isHorizontal() {
            return orientation == LinearLayoutManager.HORIZONTAL;
        }

        public int getDividerPosition() {
            return position;
        }
    }
}
