/*
 * Describes a quote-list column whose cell stacks two text rows: the upper row comes from one
 * decimal cell and the lower row from an optional second one. The column requests the fields of
 * whichever cells are set, takes its title and short title from the upper cell, and uses one
 * shared composite layout. Subclasses supply a holder derived from the inner view holder, which
 * binds text, colour and visibility to the two rows. The holder's base setData only shows or hides
 * the lower row according to isDownCellVisible, so an override that skips it leaves that row's
 * visibility unchanged.
 */
package com.fenvetro.tdmobile.android.ui.columns;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.cells.DecimalCell;
import com.fenvetro.tdmobile.android.ui.syncscroll.CustomColumn;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

/**
 * Base class to implement columns for composite cell
 * (see {@link com.fenvetro.tdmobile.android.ui.columns.CompositeColumn.CompositeColumnViewHolder}).
 * 
 * Composite cell shows 2 rows of data and maximum width of text defined by layout (
 * {@link com.fenvetro.tdmobile.android.ui.columns.CompositeColumn#getColumnViewLayoutId(boolean)}).
 */
public abstract class CompositeColumn<T> extends RequestedFieldsColumn<T> {

    /**
     * Cell behind the first row. When it is null, the column has title id 0 and requests no field
     * for this row.
     */
    public final DecimalCell upCell;
    /**
     * Cell behind the second row. It is null when the single-cell constructor is used, and then
     * only the upper field is requested.
     */
    public final DecimalCell downCell;

    public CompositeColumn(DecimalCell<TOSDecimalFieldEnum> decimalCell, int numberOfColumns) {
        this(decimalCell, null,  numberOfColumns);
    }

    public CompositeColumn(DecimalCell<TOSDecimalFieldEnum> upperCell,
                           DecimalCell<TOSDecimalFieldEnum> downCell,
                           int numberOfColumns) {
        // The title resource comes from the upper cell and falls back to 0 when that cell is
        // absent.
        super(upperCell != null ? upperCell.getTitleId() : 0, numberOfColumns);
        this.upCell = upperCell;
        this.downCell = downCell;
    }

    public DecimalCell<TOSDecimalFieldEnum> getUpCell() {
        return upCell;
    }

    public DecimalCell<TOSDecimalFieldEnum> getDownCell() {
        return downCell;
    }


    @Override
    public int getColumnId() {
        return R.id.composite_column;
    }

    @Override
    public int getColumnViewLayoutId(boolean hasHeader) {
        return R.layout.composite_cell;
    }

    /**
     * Every pair of rows compares equal, so this column adds no ascending order of its own.
     */
    @Override
    public int compareAscending(T o1, T o2) {
        return 0;
    }

    @Override
    public EnumSetTO getRequestedFields() {
        // A new set is built on each call with the field of each non-null cell: two fields with
        // both cells, an empty set with neither. The cast expects each cell's field to be a
        // BaseEnum.
        EnumSetTO fields = new EnumSetTO<>();
        if (upCell != null) {
            fields.add((BaseEnum) upCell.getField());
        }
        if (downCell != null) {
            fields.add((BaseEnum) downCell.getField());
        }
        return fields;
    }

    @Override
    public String getShortTitle(Context context) {
        if (upCell != null) {
            int shortTitleId = upCell.getShortTitleId();
            // Id 0 means the upper cell has no short title, so the base class title is used
            // instead; the same happens when there is no upper cell.
            if (shortTitleId != 0) {
                return context.getString(shortTitleId);
            }
        }
        return super.getShortTitle(context);
    }

    /**
     * Returns whether down cell in the composite cell is visible.
     * Override, to hide it.
     */
    public boolean isDownCellVisible() {
        return true;
    }

    /**
     * This is an inner, non-static class, so each holder is bound to the column that created it
     * and reads that column's isDownCellVisible.
     */
    public abstract class CompositeColumnViewHolder extends CustomColumn.ColumnViewHolder<T> {
        public final TextView firstRowView;
        public final TextView secondRowView;
        public final ThemeManager.ColorChangeHolder colorChangeHolder;

        public CompositeColumnViewHolder(View view) {
            this(view, false, false);
        }

        public CompositeColumnViewHolder(View view, boolean shortUp, boolean shortDown) {
            super(view);
            firstRowView = view.findViewById(R.id.first_row);
            secondRowView = view.findViewById(R.id.second_row);
            // The setters resolve colours through this holder, which is taken from the view's
            // context.
            colorChangeHolder = ThemeManager.getColorChangeHolder(view.getContext());
            // A true shortUp or shortDown caps that row at one line with a trailing ellipsis. Rows
            // missing from the layout are skipped here, but the setters below dereference both
            // views directly.
            if (shortDown && secondRowView != null) {
                secondRowView.setMaxLines(1);
                secondRowView.setEllipsize(TextUtils.TruncateAt.END);
            }
            if (shortUp && firstRowView != null) {
                firstRowView.setMaxLines(1);
                firstRowView.setEllipsize(TextUtils.TruncateAt.END);
            }
        }

        @Override
        public void setData(T data) {
            setDownVisible(CompositeColumn.this.isDownCellVisible());
        }

        public void setUpText(String text) {
            firstRowView.setText(text);
        }

        public void setDownText(String text) {
            secondRowView.setText(text);
        }

        public void setDownVisible(boolean downVisible) {
            // GONE rather than INVISIBLE, so the hidden row takes no space in the cell.
            secondRowView.setVisibility(downVisible ? View.VISIBLE : View.GONE);
        }

        public void setDownTextSecondaryColor() {
            secondRowView.setTextColor(colorChangeHolder.getSecondaryTextColor(getContext()));
        }

        /**
         * color is a colour resource id, resolved through the theme holder.
         */
        public void setUpTextColor(@ColorRes int color) {
            firstRowView.setTextColor(colorChangeHolder.getColor(color));
        }

        public void setUpVisible(boolean upVisible) {
            firstRowView.setVisibility(upVisible ? View.VISIBLE : View.GONE);
        }

        public void setDownTextColor(@ColorRes int color) {
            secondRowView.setTextColor(colorChangeHolder.getColor(color));
        }
    }
}
