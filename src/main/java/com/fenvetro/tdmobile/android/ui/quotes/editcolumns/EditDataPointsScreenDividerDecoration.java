/*
 * Draws the dividers of the data-points list and labels each page break with a centred page
 * number. Every tenth adapter position is a page divider, labelled with page pos / 10 + 1 at the
 * divider's bottom edge. At position 0 the divider rect is first stretched by eight divider
 * heights and filled transparent, then moved under that gap, so the first label sits lower.
 * populateRect places the rect just below each item, including its bottom margin.
 */
package com.fenvetro.tdmobile.android.ui.quotes.editcolumns;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.recycler.DividerItemDecoration;

public class EditDataPointsScreenDividerDecoration extends DividerItemDecoration {
    public EditDataPointsScreenDividerDecoration(Context context, EditDataPointsScreenDividerDrawer dividerDrawable) {
        super(dividerDrawable);
    }

    public static class EditDataPointsScreenDividerDrawer extends DividerDrawer {

        public EditDataPointsScreenDividerDrawer(Drawable dividerDrawable) {
            super(dividerDrawable, 1, 0);
        }

        /**
         * A new paint is built on each draw call. The colour is the theme's primary text colour at
         * alpha 140 out of 255.
         */
        public final TextPaint createLabelPaint(Context context) {
            TextPaint paint = new TextPaint();
            Resources res = context.getResources();

            paint.setColor(UiUtils.getColor(context, R.attr.primaryTextColor));
            paint.setAlpha(140);
            paint.setTextSize(res.getDimension(R.dimen.data_text_size));
            paint.setStyle(Paint.Style.FILL);
            return paint;
        }

        @Override
        public void drawDivider(Canvas canvas, RecyclerView parent, View dividerItem) {
            populateRect(parent, dividerItem);

            int pos = parent.getChildAdapterPosition(dividerItem);

            if (isPageDivider(pos)) {
                if (pos == 0) {
                    // Worked example: with a 2 px divider and a rect from 100 to 102, the bottom
                    // moves to 118 and the gap from 100 to 118 is filled transparent. The rect
                    // then becomes 118 to 120.
                    int dividerHeight = rect.height();

                    rect.bottom += rect.height() * 8;
                    Paint descPaint = new Paint();
                    descPaint.setColor(dividerItem.getResources().getColor(android.R.color.transparent));
                    canvas.drawRect(rect, descPaint);
                    rect.top = rect.bottom;
                    rect.bottom = rect.top + dividerHeight;
                }

                TextPaint labelPaint = createLabelPaint(dividerItem.getContext());
                // Position 0 gives page 1, and position 10 gives page 2.
                String label = dividerItem.getContext().getString(R.string.edit_data_points_screen_divider_format, pos / 10 + 1);
                // Centres the text horizontally. For example, with left 0, right 400 and a text
                // width of 100, x = 150.
                int x = (int) (rect.left + rect.right - labelPaint.measureText(label)) / 2;
                // Drawing uses y as the text baseline, so the label sits above the rect's bottom
                // edge.
                int y = rect.bottom;

                canvas.drawText(label, x, y, labelPaint);
            }
        }


        public boolean isPageDivider(int itemIndex) {
            // Matches 0, 10, 20 and so on. A NO_POSITION result of -1 gives -1 % 10 = -1, so it
            // never counts as a page divider.
            return (itemIndex % 10 == 0);
        }

        @Override
        public void populateRect(RecyclerView parent, View dividerItem) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) dividerItem.getLayoutParams();

            rect.left = parent.getPaddingLeft();
            rect.right = parent.getWidth() - parent.getPaddingRight();
            // The rect starts below the item's bottom margin and takes its height from the
            // drawable's intrinsic height.
            rect.top = dividerItem.getBottom() + layoutParams.bottomMargin;
            rect.bottom = rect.top + dividerDrawable.getIntrinsicHeight();
        }

    }
}
