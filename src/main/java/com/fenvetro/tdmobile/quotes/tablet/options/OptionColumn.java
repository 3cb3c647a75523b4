/*
 * Text column for one option chain row that can show either the call or the put side. Each view
 * holder fixes its side when created; setData renders getText(data, isCall) and colors the text by
 * the sign rule for the cell's field. Subclasses override getText(data, isCall) to change what is
 * shown and keep the holder's coloring. The single-argument getText reads the put side.
 */
package com.fenvetro.tdmobile.quotes.tablet.options;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.columns.SimpleTextColumnViewHolder;
import com.fenvetro.tdmobile.android.ui.columns.SimpleTextFieldColumn;
import com.fenvetro.tdmobile.android.ui.generic.lists.cells.DecimalCell;
import com.fenvetro.tdmobile.android.ui.syncscroll.CustomColumn;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tosmobile.api.SpreadOptionPairDataTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

public class OptionColumn extends SimpleTextFieldColumn<SpreadOptionPairDataTO> {

    @Override
    public CustomColumn.ColumnViewHolder<SpreadOptionPairDataTO> createColumnViewHolder(View itemView) {
        // Passes false as the holder's side flag, so holders made this way show put values.
        return new OptionColumnViewHolder(itemView, false);
    }

    /**
     * The second argument becomes the holder's isCall flag, despite its name.
     */
    public CustomColumn.ColumnViewHolder<SpreadOptionPairDataTO> createColumnViewHolder(View itemView, boolean hasShadow) {
        return new OptionColumnViewHolder(itemView, hasShadow);
    }


    @Override
    public String getText(SpreadOptionPairDataTO data) {
        return getText(data, false);
    }

    public String getText(SpreadOptionPairDataTO data, boolean isCall) {
        EnumToDecimalMapTO<TOSDecimalFieldEnum> map = isCall ? data.getCallValues() : data.getPutValues();

        // Formatting follows the spread pair's fractional type and the cell definition, applied to
        // the chosen side's values.
        return UiUtils.getText(data.getSpreadPair().getFractionalType(), getCell(), map);
    }

    @Override
    public boolean isAllowed(Context context) {
        // A column for the THEO_PRICE field is reported as not allowed; every other field is
        // allowed.
        return getCell().getField() != TOSDecimalFieldEnum.THEO_PRICE;
    }

    public OptionColumn(DecimalCell<TOSDecimalFieldEnum> cell) {
        super(cell);
    }

    @Override
    public int getColumnId() {
        return R.id.option_column;
    }

    @Override
    public int getColumnViewLayoutId(boolean withShadow) {
        // Returns the same layout with or without a shadow.
        return R.layout.options_data_cell;
    }

    /**
     * Inner class, so each holder uses the getText and cell of the column that created it.
     */
    public class OptionColumnViewHolder extends SimpleTextColumnViewHolder<SpreadOptionPairDataTO> {
        public final View divider;
        public final boolean isCall;

        public OptionColumnViewHolder(View itemView, boolean isCall) {
            super(itemView, OptionColumn.this);
            this.isCall = isCall;
            divider = itemView.findViewById(R.id.divider);
        }

        @Override
        public void setData(SpreadOptionPairDataTO spe) {
            // With null data the holder keeps whatever text and color it showed before.
            if (spe == null) {
                return;
            }
            EnumToDecimalMapTO<TOSDecimalFieldEnum> map = isCall ? spe.getCallValues() : spe.getPutValues();
            setText(OptionColumn.this.getText(spe, isCall));
            // The color uses the same side's value map as the text, so call and put cells are
            // colored independently.
            setTextColor(getValueColor(map, (TOSDecimalFieldEnum) OptionColumn.this.getCell().getField()));
        }

        public final int getValueColor(EnumToDecimalMapTO<TOSDecimalFieldEnum> map, TOSDecimalFieldEnum field) {
            return UiUtils.getChangeSignForField(field, map);
        }

        public void showItmDivider(boolean isItm) {
            // In-the-money rows get a transparent divider; the others get the theme's secondary
            // divider color.
            int res = isItm ? android.R.color.transparent : ThemeManager.getRes(getContext(), R.attr.dividerSecondaryColor);
            divider.setBackgroundColor(ContextCompat.getColor(getContext(), res));
        }
    }

}
