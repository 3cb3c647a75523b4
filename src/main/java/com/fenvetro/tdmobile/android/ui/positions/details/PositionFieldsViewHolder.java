/*
 * Fills a position's detail grid. The traded price is the open price formatted for the
 * instrument's fractional type, and net liq, P/L day and P/L open are shown as dollar amounts
 * coloured by their sign. For non-root instruments the four option field cells are shown and
 * filled with delta, gamma, theta and vega. For root instruments the cells are hidden and the
 * greek text is left as it was.
 */
package com.fenvetro.tdmobile.android.ui.positions.details;

import android.view.View;
import android.widget.TextView;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tosmobile.api.PositionItemTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

public class PositionFieldsViewHolder extends GenericViewHolder<PositionItemTO> {
        public final TextView tradedPriceView;
        public final TextView netLiqView;
        public final TextView plDayView;
        public final TextView plOpenView;
        public final TextView deltaView;
        public final TextView gammaView;
        public final TextView thetaView;
        public final TextView vegaView;
        public final View optionFieldsRow1Col1;
        public final View optionFieldsRow1Col2;
        public final View optionFieldsRow2Col1;
        public final View optionFieldsRow2Col2;
        public ThemeManager.ColorChangeHolder colorHolder;

        /**
         * All views are looked up once here from the root view, so the layout must contain every
         * id used.
         */
        public PositionFieldsViewHolder(View rootView, ThemeManager.ColorChangeHolder colorHolder) {
            super(rootView.getContext());
            this.colorHolder = colorHolder;
            this.tradedPriceView = (TextView) rootView.findViewById(R.id.traded_price);
            this.netLiqView = (TextView) rootView.findViewById(R.id.net_liq);
            this.plDayView = (TextView) rootView.findViewById(R.id.pl_day);
            this.plOpenView = (TextView) rootView.findViewById(R.id.pl_open);
            this.deltaView = (TextView) rootView.findViewById(R.id.delta);
            this.gammaView = (TextView) rootView.findViewById(R.id.gamma);
            this.thetaView = (TextView) rootView.findViewById(R.id.theta);
            this.vegaView = (TextView) rootView.findViewById(R.id.vega);
            this.optionFieldsRow1Col1 = rootView.findViewById(R.id.option_fields_1_1);
            this.optionFieldsRow1Col2 = rootView.findViewById(R.id.option_fields_1_2);
            this.optionFieldsRow2Col1 = rootView.findViewById(R.id.option_fields_2_1);
            this.optionFieldsRow2Col2 = rootView.findViewById(R.id.option_fields_2_2);
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public void setData(PositionItemTO itemTO) {
            EnumToDecimalMapTO<TOSDecimalFieldEnum> fields = itemTO.getInstrumentFieldValues();
            // The value labelled traded price is read from the OPEN_PRICE field.
            long tradedPrice = fields.getLongDecimal(TOSDecimalFieldEnum.OPEN_PRICE);
            tradedPriceView.setText(FormatHelper.formatLongDecimalPrice(tradedPrice,
                    itemTO.getInstrument().getFractionalType()));
            setAmountField(netLiqView, TOSDecimalFieldEnum.NET_LIQ, fields);
            setAmountField(plDayView, TOSDecimalFieldEnum.PL_DAY, fields);
            setAmountField(plOpenView, TOSDecimalFieldEnum.PL_OPEN, fields);
            // isRoot decides both the visibility of the four cells and whether the greeks are
            // written. A root position hides the cells, so any greek text left from an earlier
            // bind is not seen.
            boolean isRoot = itemTO.getInstrument().isRoot();
            optionFieldsRow1Col1.setVisibility(!isRoot ? View.VISIBLE : View.GONE);
            optionFieldsRow1Col2.setVisibility(!isRoot ? View.VISIBLE : View.GONE);
            optionFieldsRow2Col1.setVisibility(!isRoot ? View.VISIBLE : View.GONE);
            optionFieldsRow2Col2.setVisibility(!isRoot ? View.VISIBLE : View.GONE);
            if (!isRoot) {
                deltaView.setText(FormatHelper.formatLongDecimalNumber(
                    fields.getLongDecimal(TOSDecimalFieldEnum.DELTA), 0));
                gammaView.setText(FormatHelper.formatLongDecimalNumber(
                    fields.getLongDecimal(TOSDecimalFieldEnum.GAMMA), 0));
                thetaView.setText(FormatHelper.formatLongDecimalNumber(
                    fields.getLongDecimal(TOSDecimalFieldEnum.THETA), 0));
                vegaView.setText(FormatHelper.formatLongDecimalNumber(
                    fields.getLongDecimal(TOSDecimalFieldEnum.VEGA), 0));
            }
        }

        /**
         * Reads one decimal field, formats it as dollars and applies the colour that colorHolder
         * gives for its sign. It is used for net liq, P/L day and P/L open, so these three always
         * share the same format and colouring.
         */
        public final void setAmountField(TextView fieldView, TOSDecimalFieldEnum field,
                EnumToDecimalMapTO<TOSDecimalFieldEnum> fields) {
            long value = fields.getLongDecimal(field);
            fieldView.setText(FormatHelper.formatLongDecimalDollar(value));
            fieldView.setTextColor(colorHolder.getColor(LongDecimalWide.sign(value)));
        }
    }
