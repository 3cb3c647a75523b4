/*
 * Builds one quote row for a list whose title area stays fixed while the other columns scroll. The
 * constructor inflates the title layout and looks up the symbol, description and delay views and
 * the instrument flags holder. It then adds that view as the row title at the default width. The
 * setters only change text, color or visibility on those views, and updateFlags passes the
 * instrument to the flags holder.
 */
package com.fenvetro.tdmobile.android.ui.quotes.list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.syncscroll.ISortableColumn;
import com.fenvetro.tdmobile.android.ui.syncscroll.SingleScrollableListItem;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tosmobile.api.InstrumentTO;

public class QuotesListItem extends SingleScrollableListItem<WLQuoteItemData, ISortableColumn<WLQuoteItemData>> {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ImageView delayView;

    @NonNull
    public final InstrumentsFlagsViewHolder flagsViewHolder;

    public QuotesListItem(Context context) {
        super(context);
        // The minimum number of visible columns comes from an integer resource, so it can differ
        // by screen configuration.
        scrollingView.setMinVisibleColumns(context.getResources().getInteger(R.integer.quote_list_min_columns));
        final View view = createTitleView(getLayoutInflater());
        titleView = view.findViewById(R.id.symbol);
        subtitleView = view.findViewById(R.id.instrument_description);
        delayView = view.findViewById(R.id.delay);
        flagsViewHolder = new InstrumentsFlagsViewHolder(view);
        addTitle(view, getDefaultTitleWidth());
    }

    public void changeVisibilityOfSubtitle(boolean visible) {
        UiUtils.changeVisibility(subtitleView, visible);
    }

    public View createTitleView(LayoutInflater layoutInflater) {
        // Passing false with this as parent applies this row's layout params without attaching the
        // view, since addTitle adds it.
        return layoutInflater.inflate(R.layout.quotes_item_title, this, false);
    }

    @Override
    public float getDefaultTitleWidth() {
        // Reads a fraction resource with base 1. For example, a resource of 30% gives 0.3.
        return getResources().getFraction(R.fraction.first_quotes_column_width_percent, 1, 1);
    }

    @Override
    public int getTitleMinWidth() {
        // Returning 0 means the title area has no minimum width of its own.
        return 0;
    }

    public void setDelayVisibility(boolean v) {
        // GONE rather than INVISIBLE, so the hidden delay icon takes no space in the title.
        delayView.setVisibility(v ? View.VISIBLE : View.GONE);
    }

    public void setSubtitle(String subTitle) {
        subtitleView.setText(subTitle);
    }

    public void setSubtitleTextColor(ColorStateList colorStateList) {
        subtitleView.setTextColor(colorStateList);
    }

    public void setTitle(String symbol) {
        titleView.setText(symbol);
    }

    public void setTitleColor(@ColorInt int color) {
        titleView.setTextColor(color);
    }

    public void setTitleColor(@NonNull ColorStateList color) {
        titleView.setTextColor(color);
    }

    public void updateFlags(InstrumentTO instrument) {
        flagsViewHolder.updateFlags(instrument);
    }
}
