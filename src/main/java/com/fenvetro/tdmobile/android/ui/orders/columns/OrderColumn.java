/*
 * Base for the sortable columns of the orders table; each cell is inflated from order_row_cell.
 * Subclasses override getTexts, getSigns, getAms and getIcon, which by default return null or 0.
 * When data is bound, OrderColumnViewHolder reads these values and fills the children of
 * text_block by index, one text line per entry. Sign values are turned into theme colors, and the
 * icon shows only for a non-zero resource id. Every order column reports the same column id.
 */
package com.fenvetro.tdmobile.android.ui.orders.columns;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.syncscroll.CustomColumn;
import com.fenvetro.tdmobile.android.ui.syncscroll.SortableColumn;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tosmobile.api.OrderEventTO;

public abstract class OrderColumn extends SortableColumn<OrderEventTO> {
    public OrderColumn(int titleStringId) {
        super(titleStringId);
    }

    @Nullable
    public String[] getTexts(Context context, OrderEventTO order) {
        return null;
    }

    @Nullable
    public int[] getSigns(OrderEventTO order) {
        return null;
    }

    @Nullable
    public Boolean[] getAms(Context context, OrderEventTO order) {
        return null;
    }

    public int getIcon(Context context, OrderEventTO order) {
        return 0;
    }

    @Override
    public CustomColumn.ColumnViewHolder<OrderEventTO> createColumnViewHolder(View v) {
        return new OrderColumnViewHolder(v);
    }

    @Override
    public int getColumnId() {
        return R.id.order_column;
    }

    @Override
    public int getColumnViewLayoutId(boolean isTitle) {
        return R.layout.order_row_cell;
    }

    public class OrderColumnViewHolder extends CustomColumn.ColumnViewHolder<OrderEventTO> {
        public final ViewGroup textBlock;
        public final ImageView icon;

        /**
         * Fallback color for lines that have no sign-derived color; it starts as the theme's
         * primary text color and setColor can replace it.
         */
        public int textColor;

        public OrderColumnViewHolder(View card) {
            super(card);
            // Resolves the theme attribute textColorPrimary to a color resource, then to a color
            // value.
            textColor = card.getResources().getColor(ThemeManager.getRes(getContext(), android.R.attr.textColorPrimary));
            textBlock = (ViewGroup) card.findViewById(R.id.text_block);
            icon = (ImageView) card.findViewById(R.id.icon);
        }

        @Override
        public void setData(OrderEventTO data) {
            // Null data leaves whatever the cell showed before.
            if (data != null) {
                setTextsAndAms(getTexts(getContext(), data), getAms(getContext(), data));
                applyTextColors(toColorStates(getSigns(data)));
                setIcon(getIcon(getContext(), data));
            }
        }

        private void setIcon(int resource) {
            // A resource of 0 hides the icon and leaves its image untouched.
            UiUtils.changeVisibility(icon, resource != 0);
            if (resource != 0) {
                icon.setImageResource(resource);
            }
        }

        /**
         * Maps each sign value through the theme's color change holder, keeping order and length;
         * null in gives null out.
         */
        public final ColorStateList[] toColorStates(int[] styles) {
            if (styles == null) {
                return null;
            }
            ColorStateList[] colors = new ColorStateList[styles.length];
            for (int i = 0; i < styles.length; i++) {
                colors[i] = ThemeManager.getColorChangeHolder(getContext()).getColor(styles[i]);
            }
            return colors;
        }

        /**
         * Each child of textBlock is expected to be a ViewGroup holding R.id.text. Children past
         * the end of styledColors get textColor; for example, 3 children and 2 colors give the
         * third line the fallback color.
         */
        public final void applyTextColors(ColorStateList[] styledColors) {
            for (int i = 0; i < textBlock.getChildCount(); i++) {
                ViewGroup block = (ViewGroup) textBlock.getChildAt(i);
                TextView text = (TextView) block.findViewById(R.id.text);
                if (styledColors != null && i < styledColors.length) {
                    text.setTextColor(styledColors[i]);
                } else {
                    text.setTextColor(textColor);
                }
            }
        }

        /**
         * With null data the whole block is hidden. Otherwise child i shows data[i], and children
         * past the array are set to GONE; for example, 2 texts and 3 children hide the third. The
         * am marker of child i is visible only when ams[i] is true.
         */
        public final void setTextsAndAms(String[] data, Boolean[] ams) {
            UiUtils.changeVisibility(textBlock, data != null);
            for (int i = 0; i < textBlock.getChildCount(); i++) {
                ViewGroup block = (ViewGroup) textBlock.getChildAt(i);
                TextView text = (TextView) block.findViewById(R.id.text);
                View am = block.findViewById(R.id.am);
                if (data != null && i < data.length) {
                    text.setText(data[i]);
                    text.setVisibility(View.VISIBLE);
                } else {
                    text.setVisibility(View.GONE);
                }
                if (ams != null && i < ams.length) {
                    am.setVisibility(ams[i] ? View.VISIBLE : View.GONE);
                } else {
                    am.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Only the stored fallback changes; it takes effect on the next applyTextColors call.
         */
        public void setColor(int color) {
            textColor = color;
        }
    }
}
