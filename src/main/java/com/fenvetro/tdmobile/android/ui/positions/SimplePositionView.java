/*
 * An abstract base, on top of BasePositionView, for position rows that show a symbol, a
 * description and instrument flags. The constructor looks up the symbol and description views and,
 * outside the layout editor, builds the flags holder around the base's titleContainer. Setters
 * then push text, colours and flag visibility into those views. setDisplayIcons derives the MSO,
 * CCR and ITM drawables from a position, and the CCR and ITM drawables are cached per view.
 */
package com.fenvetro.tdmobile.android.ui.positions;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.quotes.list.InstrumentsFlagsViewHolder;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.OrderUtils;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.PositionItemTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

import java.util.List;

public abstract class SimplePositionView extends BasePositionView {
    public final InstrumentsFlagsViewHolder flagsViewHolder;
    public Drawable itmIcon;
    public TextView symbolView;
    public Drawable ccrIcon;
    public TextView descriptionView;

    public SimplePositionView(Context context) {
        this(context, null);
    }

    public SimplePositionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * In the layout editor flagsViewHolder is null, so the flag setters and setDisplayIcons cannot
     * run there. setupViews runs after super, so it finds symbol and instrument_description only
     * if the base constructor has already added them.
     */
    public SimplePositionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) {
            flagsViewHolder = null;
        } else {
            flagsViewHolder = new InstrumentsFlagsViewHolder(titleContainer);
        }

        setupViews(this);
    }

    public void setDescription(String description) {
        descriptionView.setText(description);
    }

    /**
     * Looks up MSO order events by the position's instrument. setDisplayIcons uses the result both
     * to decide whether an icon is shown and to pick that icon.
     */
    public List<OrderEventTO> getMsoOrders(PositionItemTO position) {
        return OrderUtils.getMsoEventsForInstrument(position.getInstrument());
    }

    /**
     * The ITM icon shows when the ITM field, read as a long, is above zero; for example, 1 shows
     * it, while 0 or -1 does not. Every drawable slot is set on each call, and null clears
     * anything left from an earlier call. MSO goes on the left of the symbol, CCR on its right and
     * ITM on the left of the description. The positions flag is always hidden.
     */
    public void setDisplayIcons(PositionItemTO position, boolean showCcrIcon) {
        boolean showItmIcon = position.getInstrumentFieldValues().getLongDecimal(TOSDecimalFieldEnum.ITM) > 0;

        List<OrderEventTO> msoOrders = getMsoOrders(position);

        boolean showMsoIcon = !getMsoOrders(position).isEmpty();
        Drawable msoIcon = showMsoIcon ? OrderUtils.getMsoIcon(getContext(), msoOrders) : null;
        symbolView.setCompoundDrawablesWithIntrinsicBounds(
                msoIcon,
                null,
                showCcrIcon ? getCCRIcon() : null,
                null
        );
        descriptionView.setCompoundDrawablesWithIntrinsicBounds(
                showItmIcon ? getItmIcon() : null,
                null,
                null,
                null
        );
        flagsViewHolder.updatePositionsFlagVisibility(false);
    }

    /**
     * Loaded on first use and reused by later calls on this view.
     */
    private Drawable getCCRIcon() {
        if (ccrIcon == null) {
            ccrIcon = getContext().getDrawable(R.drawable.ic_ccr);
        }
        return ccrIcon;
    }

    /**
     * The theme attribute is resolved only on the first call; later calls return that cached
     * drawable even if the theme has changed since.
     */
    private Drawable getItmIcon() {
        if (itmIcon == null) {
            itmIcon = getContext().getDrawable(ThemeManager.getRes(getContext(), R.attr.itmIcon));
        }
        return itmIcon;
    }

    public void setDescriptionTextColor(ColorStateList color) {
        descriptionView.setTextColor(color);
    }

    /**
     * This overload takes a single colour int, whereas the ColorStateList overload can vary the
     * colour by view state.
     */
    public void setDescriptionTextColor(int color) {
        descriptionView.setTextColor(color);
    }

    private void setupViews(View view) {
        symbolView = view.findViewById(R.id.symbol);
        descriptionView = view.findViewById(R.id.instrument_description);
    }

    public void setShowAm(boolean showAm) {
        flagsViewHolder.updateAmIndicatorVisibility(showAm);
    }

    public void setShowAlerts(boolean showAlerts) {
        flagsViewHolder.updateAlertsFlagVisibility(showAlerts);
    }

    public void setShowOrders(boolean showOrders) {
        flagsViewHolder.updateOrdersFlagVisibility(showOrders);
    }
    public void setShowExto(boolean showExtoFlag) {
        flagsViewHolder.updateExtoFlagVisibility(showExtoFlag);
    }

    public void setSymbol(CharSequence symbol) {
        symbolView.setText(symbol);
    }

    /**
     * The size is in raw pixels, not sp, so callers must pass a value that is already scaled.
     */
    public void setSymbolTextSize(float size) {
        symbolView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setSymbolTextColor(ColorStateList color) {
        symbolView.setTextColor(color);
    }
}
