/*
 * Shows per-instrument flag icons in a row: AM settlement, working orders, positions, alerts and
 * an exto flag. The constructor looks up the five indicator views in the parent and reads whether
 * colors are inverted; updateFlags refreshes every flag from an instrument, while the other update
 * methods toggle single flags. Icon drawables are loaded on first use and cached in fields, and
 * the inverted-colors setting swaps the red and green position icons.
 */
package com.fenvetro.tdmobile.android.ui.quotes.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.model.SymbolFlagsHelper;
import com.fenvetro.tdmobile.model.positions.PositionsModel;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.enums.SettlementTypeEnum;

public class InstrumentsFlagsViewHolder
{
    /**
     * Read once at construction; cached icons are never rebuilt, so a color change needs a new
     * holder.
     */
    public final boolean colorsInverted;

    protected final ImageView amIndicator;
    protected final ImageView ordersIndicator;
    public final ImageView positionsIndicator;
    protected final ImageView alertsIndicator;
    protected final ImageView extoIndicator;
    protected final Context context;
    public Drawable orderIcon;
    public Drawable positionIcon;
    public Drawable neutralPositionIcon;
    public Drawable invertedPositionIcon;

    public InstrumentsFlagsViewHolder(@NonNull View parentView)
    {
        // Any indicator missing from the layout is null; most updates go through
        // UiUtils.changeVisibility.
        context = parentView.getContext();
        amIndicator = parentView.findViewById(com.fenvetro.tdmobile.android.R.id.am);
        ordersIndicator = parentView.findViewById(com.fenvetro.tdmobile.android.R.id.orders);
        positionsIndicator = parentView.findViewById(com.fenvetro.tdmobile.android.R.id.positions);
        alertsIndicator = parentView.findViewById(com.fenvetro.tdmobile.android.R.id.alerts);
        extoIndicator = parentView.findViewById(com.fenvetro.tdmobile.android.R.id.exto_enabled);
        colorsInverted = UiUtils.isColorsInverted(context);
    }

    @NonNull
    public final Drawable getOrderIcon() {
        if (orderIcon == null) {
            // The drawable comes from the theme attribute orderIconDrawable, so it follows the
            // context's theme.
            orderIcon = UiUtils.getDrawable(
                    context, ThemeManager.getRes(context, R.attr.orderIconDrawable)
            );
        }
        return orderIcon;
    }

    @NonNull
    public final Drawable getPositionIcon() {
        if (positionIcon == null) {
            // Green when colors are inverted, red otherwise; getInvertedPositionIcon gives the
            // opposite, so directions 1 and 2 always show different colors.
            positionIcon = colorsInverted ? getPositionGreenIcon() : context.getDrawable(R.drawable.pos_red);
        }
        return positionIcon;
    }

    @NonNull
    public final Drawable getNeutralPositionIcon() {
        if (neutralPositionIcon == null) {
            neutralPositionIcon = getPosNeutralIcon();
        }
        return neutralPositionIcon;
    }

    @NonNull
    public final Drawable getInvertedPositionIcon() {
        if (invertedPositionIcon == null) {
            invertedPositionIcon = colorsInverted ? context.getDrawable(R.drawable.pos_red) : getPositionGreenIcon();
        }
        return invertedPositionIcon;
    }

    public final void showOrdersIndicator(boolean visible)
    {
        UiUtils.changeVisibility(ordersIndicator, visible);
        // The icon is set only when showing, so a hidden indicator never loads it.
        if (visible && ordersIndicator != null)
        {
            ordersIndicator.setImageDrawable(getOrderIcon());
        }
    }

    public final void updatePositionsIcon(@Nullable String symbol) {
        // Direction 0 hides the flag, 1 and 2 show the two single-color icons, 3 the two-color
        // neutral icon; any other value shows the view and keeps its previous drawable.
        int direction = PositionsModel.getInstance().positionsDirectionForSymbol(symbol);
        switch (direction) {
            case 0:
                positionsIndicator.setVisibility(View.GONE);
                break;
            case 1:
                positionsIndicator.setVisibility(View.VISIBLE);
                positionsIndicator.setImageDrawable(getInvertedPositionIcon());
                break;
            case 2:
                positionsIndicator.setVisibility(View.VISIBLE);
                positionsIndicator.setImageDrawable(getPositionIcon());
                break;
            case 3:
                positionsIndicator.setVisibility(View.VISIBLE);
                positionsIndicator.setImageDrawable(getNeutralPositionIcon());
                break;
            default:
                positionsIndicator.setVisibility(View.VISIBLE);
                break;
        }
    }

    public Drawable getPosNeutralIcon() {
        // Not cached here; getNeutralPositionIcon caches the result.
        return context.getDrawable(R.drawable.pos_greenred);
    }

    public Drawable getPositionGreenIcon() {
        return context.getDrawable(R.drawable.pos_green);
    }

    public void updateAlertsFlagVisibility(boolean visible) {

        UiUtils.changeVisibility(alertsIndicator, visible);
    }

    public void updateAm(@Nullable InstrumentTO instrument) {
        // A null instrument hides the flag; otherwise it shows only for AM settlement.
        updateAmIndicatorVisibility(instrument != null && SettlementTypeEnum.AM == instrument.getSettlementType());
    }

    public void updateAmIndicatorVisibility(boolean visible) {
        UiUtils.changeVisibility(amIndicator, visible);
    }

    public void updateExtoFlagVisibility(boolean visible) {
        UiUtils.changeVisibility(extoIndicator, visible);
    }

    public void updateFlags(@Nullable InstrumentTO instrument) {
        UiUtils.changeVisibility(alertsIndicator, SymbolFlagsHelper.hasAlertsForInstrument(instrument));
        // A NullPointerException from the symbol lookup or the positions update hides the
        // positions flag instead of aborting the whole refresh.
        try {
            final String sym = SymbolFlagsHelper.flagsAnalysedSymbolForInstrument(instrument);
            updatePositionsIcon(sym);
        } catch (NullPointerException ex) {
            UiUtils.changeVisibility(positionsIndicator, false);
        }
        // Orders, exto and AM are still refreshed after the positions step, whatever its outcome.
        showOrdersIndicator(SymbolFlagsHelper.hasOrdersForInstrument(instrument));
        updateExtoFlagVisibility(instrument != null && instrument.isExtoEnabled());
        updateAm(instrument);
    }

    public void updateOrdersFlagVisibility(boolean visible) {
        showOrdersIndicator(visible);
    }

    public void updatePositionsFlagVisibility(boolean visible) {
        UiUtils.changeVisibility(positionsIndicator, visible);
    }

}
