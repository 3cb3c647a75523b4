/*
 * Base holder for a chart style section that lists items under an add button. Subclasses supply
 * view ids, the add-button listener and item access. The constructor wires the button once. Each
 * setData call stores the ChartStyle, drops all existing rows, inflates one row per item through
 * the subclass hooks and hides the list when no rows result.
 */
package com.fenvetro.tdmobile.android.ui.chart.prefs;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.model.chart.ChartStyle;

public abstract class StyleSectionViewHolder<T> extends GenericViewHolder<ChartStyle> {

    public final ViewGroup itemsList;
    public final LayoutInflater inflater;

    /**
     * Null until the first setData; subclasses read it in getItemsCount, getItem and fillItemLine.
     */
    protected ChartStyle style;

    public abstract int getItemsListId();
    public abstract int getAddItemButtonId();
    public abstract int getButtonTextId();
    public abstract View.OnClickListener createClickListener(Bundle bundle);
    public abstract int getItemsCount();
    public abstract T getItem(int position);
    public abstract int getItemLayoutId();
    public abstract void fillItemLine(View v, int position, T item);

    /**
     * The abstract getters and createClickListener run here, before any subclass constructor body,
     * so overrides must not rely on subclass instance fields. The shown overrides return constants
     * or capture only the bundle argument.
     */
    public StyleSectionViewHolder(Context context, View view, Bundle bundle) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        itemsList = (ViewGroup) view.findViewById(getItemsListId());
        View addItemButton = view.findViewById(getAddItemButtonId());
        // The add button layout must contain a TextView with id android.R.id.title, otherwise this
        // throws.
        TextView textView = (TextView) addItemButton.findViewById(android.R.id.title);
        textView.setText(getButtonTextId());
        addItemButton.setOnClickListener(createClickListener(bundle));
        addItemButton.setBackground(UiUtils.getClickableDrawable(
                context,
                ThemeManager.getRes(context, R.attr.editorHighlightedBackground)
        ));
    }

    @Override
    public void setData(ChartStyle data) {
        this.style = data;
        // Clearing first keeps a repeated setData from appending a second copy of every row.
        clearItems();
        inflateItems();
        // With zero items no rows are added, so the list container is hidden.
        UiUtils.changeVisibility(itemsList, itemsList.getChildCount() > 0);
    }

    public final void clearItems() {
        itemsList.removeAllViews();
    }

    public final void inflateItems() {
        int itemsAmount = getItemsCount();
        for (int i = 0; i < itemsAmount; i++) {
            // Passing false inflates with itemsList's layout params but leaves the attaching to
            // addView below.
            View view = inflater.inflate(getItemLayoutId(), itemsList, false);
            view.setBackground(UiUtils.getClickableDrawable(
                    view.getContext(),
                    ThemeManager.getRes(view.getContext(), R.attr.editorHighlightedBackground)
            ));
            T item = getItem(i);
            fillItemLine(view, i, item);
            itemsList.addView(view);
        }
    }

    public void setItemColor(TextView view, int color) {
        Drawable icon = getContext().getDrawable(R.drawable.study_plot_color_square);
        icon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        view.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }
}
