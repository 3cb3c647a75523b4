/*
 * Binds one OrderEventTO to the views of an order list row: status, title, a side-coloured
 * quantity description, time, sell-out icon, mark price and condition icon. setData stores the
 * event, and setAdvancedIcon must be called after it, because it reads that stored event and also
 * needs the previous row. The trigger and chain icon resource ids are resolved from the theme once
 * and cached for the holder's lifetime.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import android.content.res.ColorStateList;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.OrderUtils;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.model.OrderEventHelper;
import com.fenvetro.tdmobile.utils.DateUtils;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.OrderGroupMarkerEnum;

public class OrderItemViewHolder extends GenericViewHolder<OrderEventTO> {
    private static final String LOG_TAG = "OrderItemViewHolder";
    private final TextView timeView;
    private final ImageView msoView;
    private final TextView markPriceView;
    private final ImageView advancedView;
    private final ImageView conditionView;
    private final TextView titleView;
    private final TextView subtitleView;
    private final TextView statusView;
    private final ProgressBar progressBar;
    /**
     * Supplies buy and sell colours; getSideColor asks it with 1 for buy and -1 otherwise.
     */
    private final ThemeManager.ColorChangeHolder colorChange;
    protected OrderEventTO data;
    /**
     * 0 means not yet resolved; see getChainIconRes.
     */
    private int chainResourceId;
    private int triggerResourceId;

    public OrderItemViewHolder(View view, ThemeManager.ColorChangeHolder colorChange) {
        super(view.getContext());
        this.colorChange = colorChange;
        titleView = (TextView) view.findViewById(R.id.title);
        subtitleView = (TextView) view.findViewById(R.id.subtitle);
        statusView = (TextView) view.findViewById(R.id.status);
        timeView = (TextView) view.findViewById(R.id.timestamp);
        markPriceView = (TextView) view.findViewById(R.id.mark_price);
        msoView = (ImageView) view.findViewById(R.id.ic_mso);
        advancedView = (ImageView) view.findViewById(R.id.advanced_type);
        conditionView = (ImageView) view.findViewById(R.id.condition_type);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
    }

    @Override
    public void setData(OrderEventTO value) {
        data = value;
        boolean quantityIsZero;
        // Decimal quantities are converted to double and compared with 0; whole quantities are
        // compared directly.
        if (OrderEventHelper.isDecimalQuantity(data)) {
            quantityIsZero = Double.compare(LongDecimalWide.toDouble(data.getDecimalQuantity()), 0) == 0;
        } else {
            quantityIsZero = data.getQuantity() == 0;
        }
        new StringBuilder().append("quantityIsZero = ").append(quantityIsZero);
        statusView.setText(data.getStatus().toUpperCase());

        // A zero quantity shows the cancel-replace prefix instead of the legs description.
        String title = quantityIsZero ? data.getCancelReplacePrefix() : data.getLegsDescriptionDisplay();
        titleView.setText(title);
        // The CCR icon is drawn on the left; 0 leaves that side without a drawable.
        titleView.setCompoundDrawablesWithIntrinsicBounds(data.isCcr() ? R.drawable.ic_ccr : 0, 0, 0, 0);

        SpannableString description = new SpannableString(String.format("%s %s",
                OrderUtils.getFormattedQuantityDescription(data),
                OrderEventHelper.getOrderDescription(data)));

        // Only the quantity part is coloured: for a quantity "+2" and text "+2 XYZ ...", the span
        // covers characters 0 to 2.
        description.setSpan(new ForegroundColorSpan(getSideColor(data.getSide())), 0,
                TextUtils.getTrimmedLength(OrderUtils.getFormattedQuantityDescription(data)), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Orders with an EXTO time-in-force get extra formatting of the subtitle text.
        if (OrderEventHelper.hasExtoTIF(data)) {
            CharSequence formattedDescription = UiUtils.formatDescriptionForEXTO(description.toString(), data.getTif(),
                    getContext());
            subtitleView.setText(formattedDescription, TextView.BufferType.SPANNABLE);
        } else {
            subtitleView.setText(description);
        }
        // Some row layouts lack a timestamp view, hence the null check.
        if (timeView != null) {
            timeView.setText(DateUtils.getFormattedDateTime(data.getEventTime()));
        }
        UiUtils.changeVisibility(msoView, data.isSellOut());
        // The sell-out icon is green or red according to the sign of the whole quantity, as judged
        // by isGreenValue.
        msoView.setImageDrawable(getContext().getDrawable(
                UiUtils.isGreenValue(getContext(), data.getQuantity() >= 0) ? R.drawable.ic_mso_g : R.drawable.ic_mso_r));

        displayMarkPrice(markPriceView, data);

        int conditionResourceId = getConditionIconRes(data);
        UiUtils.changeVisibility(conditionView, conditionResourceId != 0);
        conditionView.setImageResource(conditionResourceId);
    }

    public void displayMarkPrice(TextView markPriceView, OrderEventTO data) {
        OrderUtils.displayOrderMarkPrice(data, markPriceView, colorChange);
    }

    /**
     * Each matching condition overwrites the icon, so with exactly one the last match wins. With
     * two or more, for example submit-at plus cancel-at giving a counter of 2, the info icon is
     * used. setData hides the view when the resolved id is 0.
     */
    public final int getConditionIconRes(OrderEventTO data) {
        int resToUse = 0;
        int conditionTypeCounter = 0;

        if (OrderEventHelper.hasMarketCondition(data)) {
            resToUse = R.attr.iconConditionMarketSubmit;
            conditionTypeCounter++;
        }
        if (OrderEventHelper.hasSubmitAt(data)) {
            resToUse = R.attr.iconConditionTimeSubmit;
            conditionTypeCounter++;
        }
        if (OrderEventHelper.hasCancelAt(data)) {
            resToUse = R.attr.iconConditionTimeCancel;
            conditionTypeCounter++;
        }
        if (OrderEventHelper.hasCancelCondition(data)) {
            resToUse = R.attr.iconConditionMarketCancel;
            conditionTypeCounter++;
        }
        if (conditionTypeCounter > 1) {
            resToUse = R.attr.iconConditionInfo;
        }

        return ThemeManager.getRes(getContext(), resToUse);
    }

    public final int getSideColor(String side) {
        boolean isBuy = isBuySide(side);
        // Any side other than buy gets the -1 colour.
        ColorStateList colorStateList = colorChange.getColor(isBuy ? 1 : -1);
        return colorStateList.getDefaultColor();
    }

    /**
     * An order whose union id equals its own id gets the trigger icon. A FIRST_TRIGGERS_SEQ order
     * gets the trigger icon only when the previous row shares its union, otherwise the chain icon.
     * Group or union members get the chain icon, and everything else gets 0, which hides the icon.
     */
    public final int getAdvancedIconRes(OrderEventTO data, OrderEventTO previous) {
        if (data.getUnionId() == data.getOrderId()) {
            return getTriggerIconRes();
        } else if (OrderGroupMarkerEnum.FIRST_TRIGGERS_SEQ.equals(data.getGroupMarker())) {
            if (previous != null && previous.getUnionId() == data.getUnionId())
                return getTriggerIconRes();
            else return getChainIconRes();
        } else if (data.isPartOfGroup()) {
            return getChainIconRes();
        } else if (data.isPartOfUnion()) {
            return getChainIconRes();
        }
        return 0;
    }

    public final boolean isBuySide(String value) {
        // Case-sensitive; any other value, including null, counts as sell.
        return "BUY".equals(value) || "BOT".equals(value);
    }

    public final int getTriggerIconRes() {
        // 0 means the id has not been resolved yet, so the theme lookup runs only on first use.
        if (triggerResourceId == 0) {
            triggerResourceId = ThemeManager.getRes(getContext(), R.attr.iconTrigger);
        }
        return triggerResourceId;
    }

    public final int getChainIconRes() {
        if (chainResourceId == 0) {
            chainResourceId = ThemeManager.getRes(getContext(), R.attr.iconChain);
        }
        return chainResourceId;
    }

    public void setAdvancedIcon(OrderEventTO previous) {
        int resId = getAdvancedIconRes(data, previous);
        setIcon(resId);
    }

    public void setIcon(int resId) {
        UiUtils.changeVisibility(advancedView, resId != 0);
        advancedView.setImageResource(resId);
    }

    @Override
    public void showProgress(boolean isShown) {
        UiUtils.changeVisibility(progressBar, isShown);
    }
}
