/*
 * Binds a position to a header made of a symbol line, a description line and a quantity. The
 * symbol line is a spannable string: the option description, then inline icons for in-the-money,
 * sell-out and CCR-strategy states, in that order. The description line is shown only for root
 * instruments, and the quantity is coloured by its sign through the shared colour holder.
 */
package com.fenvetro.tdmobile.android.ui.positions.details;

import android.text.SpannableStringBuilder;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.OrderUtils;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.PositionItemTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

import java.util.List;

public class PositionDescriptionViewHolder extends GenericViewHolder<PositionItemTO> {
    public final TextView symbolView;
    public final TextView symbolDescriptionView;
    public final TextView quantityView;
    public final ThemeManager.ColorChangeHolder colorHolder;

    public PositionDescriptionViewHolder(View rootView, ThemeManager.ColorChangeHolder colorHolder) {
        super(rootView.getContext());
        this.symbolView = (TextView) rootView.findViewById(R.id.symbol);
        this.symbolDescriptionView = (TextView) rootView.findViewById(R.id.symbol_description);
        this.quantityView = (TextView) rootView.findViewById(R.id.qty);
        this.colorHolder = colorHolder;
    }

    @Override
    public void setData(PositionItemTO itemTO) {
        final InstrumentTO instrument = itemTO.getInstrument();
        final String optionDescriptionText = OrderUtils.getOptionDescription(instrument);

        // Visibility is set both ways so a holder reused for a non-root position hides a
        // description shown earlier.
        if (instrument.isRoot()) {
            symbolDescriptionView.setText(instrument.getDescription());
            symbolDescriptionView.setVisibility(View.VISIBLE);
        } else {
            symbolDescriptionView.setVisibility(View.GONE);
        }
        EnumToDecimalMapTO<TOSDecimalFieldEnum> fields = itemTO.getInstrumentFieldValues();
        long quantity = fields.getLongDecimal(TOSDecimalFieldEnum.QUANTITY);
        quantityView.setText(FormatHelper.formatLongDecimalNumber(quantity, 64));
        quantityView.setTextColor(colorHolder.getColor(LongDecimalWide.sign(quantity)));

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(optionDescriptionText);
        // An ITM field value above zero adds the icon. Each icon goes in as a non-breaking space
        // followed by one plain space that carries an ImageSpan aligned to the baseline, so the
        // image takes the place of that space.
        if (itemTO.getInstrumentFieldValues().getLongDecimal(TOSDecimalFieldEnum.ITM) > 0) {
            stringBuilder.append("\u00a0");
            stringBuilder.append(" ", new ImageSpan(getContext(), ThemeManager.getRes(getContext(), R.attr.itmIcon), DynamicDrawableSpan.ALIGN_BASELINE), 0);
        }
        if (itemTO.hasSellOut()) {
            // The sell-out icon is chosen from the order events that OrderUtils returns for this
            // instrument, so it can differ between instruments.
            List<OrderEventTO> msoEvents = OrderUtils.getMsoEventsForInstrument(itemTO.getInstrument());
            stringBuilder.append("\u00a0");
            stringBuilder.append(" ", new ImageSpan(OrderUtils.getMsoIcon(getContext(), msoEvents), DynamicDrawableSpan.ALIGN_BASELINE), 0);

        }
        if (itemTO.hasCcrStrategy()) {
            stringBuilder.append("\u00a0");
            stringBuilder.append(" ", new ImageSpan(getContext(), R.drawable.ic_ccr, DynamicDrawableSpan.ALIGN_BASELINE), 0);
        }
        symbolView.setText(stringBuilder);
    }
}
