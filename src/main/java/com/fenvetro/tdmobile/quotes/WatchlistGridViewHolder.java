/*
 * Provides the grid form of a watchlist: quote cards laid out by a horizontally oriented
 * AutoFitGridLayoutManager, filled by a BriefQuotesAdapter over the provider's quote container and
 * spaced by one themed gap. A RecyclerScrollIndicator is bound to the list in onCreateView and
 * drawn by NetChangeIndicatorDrawer, which colors each item by the sign of that quote's net change
 * percent. The indicator is redrawn after every base onUpdate, and its drawer is cleared in
 * onDestroyView, so onCreateView must run before onUpdate or onDestroyView touch scrollIndicator.
 */
package com.fenvetro.tdmobile.quotes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.syncscroll.ISortableColumn;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.widget.recycler.AutoFitGridLayoutManager;
import com.fenvetro.tdmobile.android.ui.widget.recycler.SimpleSpaceItemDecoration;
import com.fenvetro.tdmobile.android.ui.widget.recycler.indicator.GridIndicatorDrawer;
import com.fenvetro.tdmobile.android.ui.widget.recycler.indicator.RecyclerScrollIndicator;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

public class WatchlistGridViewHolder extends WatchlistViewHolder<BriefQuotesAdapter> implements ISupportHelpIcons {

    public RecyclerScrollIndicator scrollIndicator;

    @Override
    public BriefQuotesAdapter createAdapter() {
        BriefQuotesAdapter adapter = new BriefQuotesAdapter(activity, quotesProvider.getWatchlistQuoteContainer(), true);
        // The card background is resolved from a theme attribute, so cards follow whichever theme
        // is active when the adapter is created.
        adapter.setItemBackgroundResId(ThemeManager.getRes(activity, R.attr.backgroundSecondary));
        return adapter;
    }

    public WatchlistGridViewHolder(Activity activity, @Nullable SortingChipHolder<ISortableColumn<WLQuoteItemData>> sortingChipHolder) {
        super(activity, sortingChipHolder);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // One dimension value sets every gap between cards.
        int space = activity.getResources().getDimensionPixelOffset(R.dimen.page_border_and_element_double_gap);
        return new SimpleSpaceItemDecoration(space);
    }

    @SuppressLint("WrongConstant")
    @Override
    public LinearLayoutManager createLayoutManager() {
        AutoFitGridLayoutManager layoutManager = new AutoFitGridLayoutManager(activity);
        layoutManager.setItemSize(activity.getResources().getDimensionPixelOffset(R.dimen.watchlist_card_min_height));
        // RecyclerView.HORIZONTAL has the same value as LinearLayoutManager.HORIZONTAL; the lint
        // suppression on this method covers passing the RecyclerView constant here.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        return layoutManager;
    }

    @Nullable
    @Override
    public View getFirstVisibleItem() {
        // instanceof is also false when no layout manager is set, so a missing manager yields null
        // rather than an exception.
        if (!(list.getLayoutManager() instanceof LinearLayoutManager)) {
            return null;
        }

        LinearLayoutManager lm = (LinearLayoutManager) list.getLayoutManager();
        // When no card is completely visible, findFirstCompletelyVisibleItemPosition returns
        // NO_POSITION, findViewByPosition finds nothing, and null is returned.
        return lm.findViewByPosition(lm.findFirstCompletelyVisibleItemPosition());
    }

    @Override
    public int getListLayoutId() {
        return R.layout.watchlist_grid_view;
    }

    @Override
    public View onCreateView() {
        View view = super.onCreateView();
        // The inflated layout must contain a RecyclerScrollIndicator with id indicator; if it does
        // not, the cast or the next call fails.
        scrollIndicator = (RecyclerScrollIndicator) view.findViewById(R.id.indicator);
        scrollIndicator.setRecyclerView(list);
        scrollIndicator.setIndicatorDrawer(new NetChangeIndicatorDrawer(activity));
        return view;
    }

    @Override
    public void onDestroyView() {
        // The drawer is an inner class holding this holder, so it is detached before the base
        // teardown runs.
        scrollIndicator.setIndicatorDrawer(null);
        super.onDestroyView();
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        // Redrawn after the base update so the indicator colors reflect the refreshed quotes.
        scrollIndicator.updateIndicator();
    }

    /**
     * Non-static so getItemColor can read the enclosing holder's quotesProvider.
     */
    public class NetChangeIndicatorDrawer extends GridIndicatorDrawer {

        public final ThemeManager.ColorChangeHolder colorChangeHolder;

        public NetChangeIndicatorDrawer(Context context) {
            super(context);
            this.colorChangeHolder = ThemeManager.getColorChangeHolder(context);
        }

        public final ColorStateList getColorStateList(EnumToDecimalMapTO values, TOSDecimalFieldEnum field) {
            long netChangePercent = values.getLongDecimal(field);
            // Only the sign of the field picks the color, so any two values with the same sign,
            // such as +0.5% and +12%, get the same color state list.
            int sign = LongDecimalWide.sign(netChangePercent);
            return colorChangeHolder.getColor(sign);
        }

        @Override
        public int getItemColor(int itemIndex) {
            com.fenvetro.tosmobile.api.InstrumentDataTO quote = quotesProvider.getDataAt(itemIndex);
            // itemIndex is used as a position in quotesProvider's data, and getDefaultColor takes
            // the color that applies when no view state matches.
            return getColorStateList(quote.getValues(), TOSDecimalFieldEnum.NET_CHANGE_PERCENT).getDefaultColor();
        }
    }
}
