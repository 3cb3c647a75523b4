/*
 * One list row made of a bid holder on the left and an ask holder on the right, separated by a
 * thick vertical divider. Both holders are created once in the constructor from the same layout
 * and settings, and the setBidData and setAskData calls rebind them with a new item and histogram
 * total. One listener is shared by both sides, which tell themselves apart by isBuy.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.depth;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.quotes.details.depth.hist.HistogramView;
import com.fenvetro.tdmobile.android.ui.quotes.details.depth.settings.MarketDepthSettings;
import com.fenvetro.tdmobile.model.MarketDepthDataItem;

import java.util.List;

public class MarketDepthListItem extends DoubleViewListItem {

    public final MarketDepthSettings settings;
    public final LayoutInflater inflater;
    public MarketDepthItemHolder bidHolder;
    public MarketDepthItemHolder askHolder;

    public MarketDepthListItem(Context context, MarketDepthSettings settings) {
        super(context);
        this.settings = settings;
        inflater = LayoutInflater.from(context);
        // The divider is added before the side views.
        addDivider(inflater.inflate(R.layout.vertical_divider, this, false), getResources().getDimensionPixelOffset(R.dimen.thick_border));
        initBidView();
        initAskView();
    }

    public final void initAskView() {
        View rootView = inflater.inflate(R.layout.depth_item_view, this, false);
        askHolder = new AskHolder(inflater, rootView, settings);
        addRightView(rootView);
    }

    public final void initBidView() {
        View rootView = inflater.inflate(R.layout.depth_item_view, this, false);
        bidHolder = new BidHolder(inflater, rootView, settings);
        addLeftView(rootView);
    }

    /**
     * The total goes in first because setData draws the histogram against it.
     */
    public final void bindHolder(MarketDepthItemHolder holder, MarketDepthDataItem item, long histogramTotalSize) {
        holder.setHistogramTotalSize(histogramTotalSize);
        holder.setData(item);

    }

    public MarketDepthItemHolder getAskHolder() {
        return askHolder;
    }

    public MarketDepthItemHolder getBidHolder() {
        return bidHolder;
    }

    public void setAskData(MarketDepthDataItem item, long histogramTotalSize) {
        bindHolder(askHolder, item, histogramTotalSize);
    }

    public void setBidData(MarketDepthDataItem dataItem, long histogramTotalSize) {
        bindHolder(bidHolder, dataItem, histogramTotalSize);
    }

    public void setDepthItemListener(MarketDepthItemHolder.DepthItemListener itemListener) {
        bidHolder.setDepthItemListener(itemListener);
        askHolder.setDepthItemListener(itemListener);
    }

    /**
     * Bid side: isBuy is false, histogram stays left-aligned, screen padding on the outer left and
     * center padding next to the divider.
     */
    public static class BidHolder extends MarketDepthItemHolder {

        public BidHolder(LayoutInflater inflater, View rootView, MarketDepthSettings settings) {
            super(inflater, rootView, settings);
        }

        @Override
        public List<MarketDepthColumnUtils.MarketDepthColumnInfo> getColumns() {
            return MarketDepthColumnUtils.getBidColumns();
        }

        @Override
        public boolean isBuy() {
            return false;
        }

        @Override
        public void setPaddings(View holder, int centerPadding, int screenPadding) {
            holder.setPadding(screenPadding, 0, centerPadding, 0);
        }
    }

    /**
     * Ask side mirrors the bid side: isBuy is true, histogram aligned right, center padding on the
     * left next to the divider.
     */
    public static class AskHolder extends MarketDepthItemHolder {

        public AskHolder(LayoutInflater inflater, View rootView, MarketDepthSettings settings) {
            super(inflater, rootView, settings);
        }

        @Override
        public List<MarketDepthColumnUtils.MarketDepthColumnInfo> getColumns() {
            return MarketDepthColumnUtils.getAskColumns();
        }

        @Override
        public boolean isBuy() {
            return true;
        }

        @Override
        public HistogramView.HistogramAlignment getHistogramAlignment() {
            return HistogramView.HistogramAlignment.RIGHT;
        }

        @Override
        public void setPaddings(View holder, int centerPadding, int screenPadding) {
            holder.setPadding(centerPadding, 0, screenPadding, 0);
        }
    }

}
