/*
 * Binds watchlist quotes to a compact row layout showing symbol, last price, net change, market
 * maker move, delay marker, spark chart and instrument flags, coloring text by the sign of change
 * fields. Sorting is handed to the WatchlistQuoteContainer given to the constructor, so the
 * adapter keeps no order of its own and ignores a sort direction. A row tap builds a quote details
 * event that clears the back stack, then either replaces the tablet main activity or publishes the
 * event on the UI event bus. Every holder reads the same mutable background resource, first taken
 * from the theme's window background.
 */
package com.fenvetro.tdmobile.quotes;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.lists.cells.DecimalCell;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.orders.SortableAdapterInterface;
import com.fenvetro.tdmobile.android.ui.quotes.SparkChartDrawer;
import com.fenvetro.tdmobile.android.ui.quotes.details.events.ShowQuoteDetailsEvent;
import com.fenvetro.tdmobile.android.ui.quotes.list.InstrumentsFlagsViewHolder;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tdmobile.tablet.TabletMainActivity;
import com.fenvetro.tdmobile.ui.ActivityNavigation;
import com.fenvetro.tosmobile.api.InstrumentDataTO;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenratia.thinkorswim.analytics.clickstream.AnalyticsEvent;

import java.util.Comparator;

public class BriefQuotesAdapter extends BaseRecyclerAdapter<WLQuoteItemData> implements
        SortableAdapterInterface<WLQuoteItemData> {

    public final Activity activity;
    /**
     * Pixel height of the spark chart bitmap drawn on each bind, read once from dimension
     * resources.
     */
    public final int chartHeight;
    /**
     * Pixel width passed to the spark chart drawer together with chartHeight.
     */
    public final int watchlistWidth;
    public final ThemeManager.ColorChangeHolder colorHolder;
    public final boolean tablet;
    public final SparkChartDrawer chartDrawer;
    /**
     * Each holder's getBackgroundId reads this field on every call, so a value set by
     * setItemBackgroundResId is seen by every later read.
     */
    public int backgroundResId;

    public BriefQuotesAdapter(Activity activity, QuotesDataProvider.WatchlistQuoteContainer container, boolean tablet) {
        super(activity, container);
        this.tablet = tablet;
        this.activity = activity;
        chartDrawer = new SparkChartDrawer(activity);
        // Maps the sign of a change value to a text color; used by getChangesColor.
        colorHolder = ThemeManager.getColorChangeHolder(context);
        Resources resources = context.getResources();
        watchlistWidth = resources.getDimensionPixelSize(R.dimen.watchlist_width);
        chartHeight = resources.getDimensionPixelSize(R.dimen.watchlist_chart_height);
        backgroundResId = ThemeManager.getRes(activity, android.R.attr.windowBackground);
        // Stable ids are disabled, since the id is the row position and would not follow an
        // instrument when the ordering changes.
        setHasStableIds(false);
    }

    @Override
    public BaseRecyclerAdapter.BaseRecyclerHolder<WLQuoteItemData> createHolder(final View v, int viewType) {
        return new BriefValueHolder(v);
    }

    /**
     * The cast relies on getListContainer returning the container passed to the constructor, which
     * is a WatchlistQuoteContainer.
     */
    private QuotesDataProvider.WatchlistQuoteContainer getWatchlistContainer() {
        return (QuotesDataProvider.WatchlistQuoteContainer) getListContainer();
    }

    /**
     * Reads the field as a long decimal, takes its sign and returns the color colorHolder keeps
     * for that sign; a negative net change, for example, gets the color held for a negative sign.
     */
    public ColorStateList getChangesColor(EnumToDecimalMapTO map, TOSDecimalFieldEnum field) {
        long longFirstValue = map.getLongDecimal(field);
        return colorHolder.getColor(LongDecimalWide.sign(longFirstValue));
    }

    @Override
    public void setComparator(Comparator<WLQuoteItemData> comparator) {
        // The container applies the comparator, so the sort happens on the data and not in the
        // adapter.
        getWatchlistContainer().setComparator(comparator);
    }

    /** Unsupported method. Used setComparator instead */
    @Override
    public void setSortingDirection(boolean directionAsc) {

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class BriefValueHolder extends BaseRecyclerHolder<WLQuoteItemData> {

        public final TextView symbolView;
        public final TextView lastView;
        public final TextView netChangeView;
        public final ImageView chartView;
        public final ImageView delayView;
        public final TextView marketMakerMoveView;
        public final InstrumentsFlagsViewHolder flagsHolder;

        /**
         * Set on each bind and read by onClick, so a tap opens details for the instrument last
         * bound to this row.
         */
        protected InstrumentDataTO instrumentData;

        public BriefValueHolder(View v) {
            super(v);
            symbolView = v.findViewById(R.id.symbol);
            lastView = v.findViewById(R.id.last);
            netChangeView = v.findViewById(R.id.net_change);
            chartView = v.findViewById(R.id.chart);
            delayView = v.findViewById(R.id.delay);
            marketMakerMoveView = v.findViewById(R.id.marketMakerMove);
            flagsHolder = new InstrumentsFlagsViewHolder(v);

        }

        @Override
        public int getBackgroundId() {
            return backgroundResId;
        }

        @Override
        public void setData(WLQuoteItemData data, int position) {
            super.setData(data, position);
            instrumentData = data.getData();
            EnumToDecimalMapTO<TOSDecimalFieldEnum> values = instrumentData.getValues();
            String symbol = instrumentData.getInstrument().getDisplaySymbol();
            symbolView.setText(symbol);
            // A configuration switch decides whether the symbol follows the NET_CHANGE sign color
            // or the plain primary text color.
            if (getTDApplication().getConfiguration().isShowSymbolsMarketMovement()) {
                symbolView.setTextColor(getChangesColor(values, TOSDecimalFieldEnum.NET_CHANGE));
            } else {
                symbolView.setTextColor(UiUtils.getColor(getContext(), R.attr.primaryTextColorNoState));
            }
            lastView.setText(getText(instrumentData.getInstrument(), QuoteCells.LAST, values));
            // The last price text takes its color from LAST_CHANGE, not from the net change.
            lastView.setTextColor(getChangesColor(values, TOSDecimalFieldEnum.LAST_CHANGE));
            netChangeView.setText(getText(instrumentData.getInstrument(), QuoteCells.NET_CELL, values));
            // The net change text is colored by the sign of NET_CHANGE_PERCENT.
            netChangeView.setTextColor(getChangesColor(values, TOSDecimalFieldEnum.NET_CHANGE_PERCENT));
            String mmm = getText(instrumentData.getInstrument(), QuoteCells.MARKET_MAKER_MOVE, values);
            marketMakerMoveView.setText(context.getString(R.string.plus_minus_mmm, mmm));
            // The market maker move is hidden when its formatted text equals either infinity
            // string or "-", so only other text is shown.
            marketMakerMoveView.setVisibility(!mmm.equals(getContext().getString(R.string.infinity_negative)) &&
                    !mmm.equals(getContext().getString(R.string.infinity_positive)) && !mmm.equals("-") ?
                    View.VISIBLE : View.GONE);
            delayView.setVisibility(instrumentData.isDelayed() ? View.VISIBLE : View.GONE);
            // A new bitmap is drawn on every bind, sized watchlistWidth by chartHeight.
            Bitmap bitmap = chartDrawer.drawSparkChart(instrumentData, watchlistWidth, chartHeight);
            chartView.setImageBitmap(bitmap);
            flagsHolder.updateFlags(instrumentData.getInstrument());
        }

        /**
         * Cells flagged to check fractions are formatted as prices in the instrument's fractional
         * type; all others are formatted as numbers with the cell's own format.
         */
        public String getText(InstrumentTO instrument, DecimalCell<TOSDecimalFieldEnum> dc,
                EnumToDecimalMapTO values) {
            return dc.isCheckFraction() ? FormatHelper.formatLongDecimalPrice(
                    values.getLongDecimal(dc.getField()), instrument.getFractionalType()) :
                    FormatHelper.formatLongDecimalNumber(values.getLongDecimal(dc.getField()), dc.getFormat());
        }

        @Override
        public void onClick(View v) {
            // The clickstream event is sent only when the context is not a tablet; navigation
            // below uses the adapter's tablet flag instead.
            if(!UiUtils.isTablet(v.getContext())) {
                DI.getAppComponent().getClickstreamReporter().track(AnalyticsEvent.SIDE_WL_QUOTE_TAP);
            }
            ShowFragmentEvent e = new ShowQuoteDetailsEvent(getContext(), instrumentData.getInstrument(),
                    instrumentData.getValues());
            e.setClearBackStack(true);
            // On tablets the event goes to TabletMainActivity through ActivityNavigation; on
            // phones it goes on the UI event bus.
            if (tablet) {
                ActivityNavigation.replace(activity, TabletMainActivity.class, e);
            } else {
                getUiEventBus().publishEvent(e);
            }
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.brief_quote_list_item;
    }

    /**
     * Changes the background for every holder, since they all read backgroundResId.
     */
    public void setItemBackgroundResId(int res) {
        backgroundResId = res;
    }
}
