/*
 * Footer row of the positions summary that shows five account totals in its own text views, beside
 * the cells handled by its parent. Its data never comes from the caller: getData reads the shared
 * PositionsModel summary map. setData refreshes P/L day, P/L open and equity from that map, and
 * available dollars and net liquidation from AccountModelHelper. Each amount is formatted as
 * dollars and colored by sign through the ColorChangeHolder.
 */
package com.fenvetro.tdmobile.android.ui.positions.recycler.viewHolders;

import android.view.View;
import android.widget.TextView;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.model.AccountModelHelper;
import com.fenvetro.tdmobile.android.ui.columns.SortableColumnModel;
import com.fenvetro.tdmobile.android.ui.positions.PositionItemWrapper;
import com.fenvetro.tdmobile.android.ui.positions.PositionSortableColumnDecorator;
import com.fenvetro.tdmobile.android.ui.positions.PositionsSummaryViewHolder;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.model.positions.PositionsModel;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

/**
 * Footer for summary with account numbers
 */
public class PositionsFooterViewHolder extends PositionsSummaryViewHolder {

    public final TextView plDayView;
    public final TextView plOpenView;
    public final TextView equityView;
    public final TextView avDollarsView;
    public final TextView netLiqView;

    /**
     * Same holder passed to the parent constructor, kept here for the footer's own views.
     */
    public final ThemeManager.ColorChangeHolder colorChange;

    public PositionsFooterViewHolder(View convertView, SortableColumnModel<PositionItemWrapper, PositionSortableColumnDecorator> positionsView, ThemeManager.ColorChangeHolder colorChange) {
        super(convertView, positionsView, colorChange);
        plDayView = convertView.findViewById(R.id.plDayValue);
        plOpenView = convertView.findViewById(R.id.plOpenValue);
        equityView = convertView.findViewById(R.id.equityValue);
        avDollarsView = convertView.findViewById(R.id.avDollarsValue);
        netLiqView = convertView.findViewById(R.id.netLiqValue);
        this.colorChange = colorChange;
        // disable title
        getItem().setTitleText(null);

    }

    @Override
    public EnumToDecimalMapTO getData() {
        // Returns the model's current summary map rather than a stored value, so every read gets
        // the latest totals.
        return PositionsModel.getInstance().getSummaryValues();
    }

    @Override
    public void setData(EnumToDecimalMapTO data) {
        // The argument is only forwarded to the parent; the footer values below are read back
        // through getData.
        super.setData(data);
        final EnumToDecimalMapTO values = getData();
        setChangeText(plDayView, TOSDecimalFieldEnum.PL_DAY, values);
        setChangeText(plOpenView, TOSDecimalFieldEnum.PL_OPEN, values);
        setChangeText(equityView, TOSDecimalFieldEnum.EQUITY, values);
        // Available dollars and net liquidation come from the account helper, not the summary map,
        // so they are colored by the raw sign of the amount.
        long avDollars = AccountModelHelper.getInstance().getAvailableDollarsValue();
        setAmountText(avDollarsView, avDollars);
        setAmountText(netLiqView, AccountModelHelper.getInstance().getNetLiqValue());
    }

    /**
     * The text is the field's own amount, but the color sign is computed by UiUtils from the field
     * together with the whole map.
     */
    public final void setChangeText(TextView view, TOSDecimalFieldEnum field, EnumToDecimalMapTO values) {
        long amount = values.getLongDecimal(field);
        view.setTextColor(colorChange.getColor(UiUtils.getChangeSignForField(field, values)));
        view.setText(FormatHelper.formatLongDecimalDollar(amount));
    }

    /**
     * LongDecimalWide.sign of the amount selects the color; for example, a negative net
     * liquidation gets whatever color the holder maps to a negative sign.
     */
    public final void setAmountText(TextView view, long amount) {
        view.setTextColor(colorChange.getColor(LongDecimalWide.sign(amount)));
        view.setText(FormatHelper.formatLongDecimalDollar(amount));
    }
}
