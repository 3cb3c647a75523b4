/*
 * Adapts a market depth model into list rows that show one ask level and one bid level side by
 * side. The row count is the larger of the two sizes, so the shorter side binds null at the end.
 * Each row is a MarketDepthListItem whose tag holds a ListItemHolder, and the holder binds each
 * level together with the side's total size. showEditor turns a chosen price and side into an
 * order or alert editor event and publishes it on the activity's UI event bus.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.depth;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.tdmobile.android.ui.generic.GenericActivity;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.quotes.details.depth.settings.MarketDepthSettings;
import com.fenvetro.tdmobile.model.MarketDepthDataItem;
import com.fenvetro.tdmobile.model.MarketDepthModel;
import com.fenvetro.tdmobile.ordereditor.events.ShowEditorEvent;
import com.fenvetro.tosmobile.api.OrderDirectionEnum;

public class MarketDepthAdapter extends BaseAdapter {

    public final GenericActivity activity;
    public final MarketDepthModel depthModel;
    public final MarketDepthSettings settings;

    /**
     * Captured by each holder when the holder is created, so later changes do not reach rows
     * already built.
     */
    public MarketDepthItemHolder.DepthItemListener depthItemListener;


    public MarketDepthAdapter(GenericActivity activity, MarketDepthModel depthModel, MarketDepthSettings settings) {
        this.depthModel = depthModel;
        this.activity = activity;
        this.settings = settings;
    }

    @Override
    public int getCount() {
        // Example: with 5 asks and 3 bids there are 5 rows, and rows 3 and 4 bind a null bid.
        return Math.max(getAskCount(), getBidCount());
    }

    @Override
    public Object getItem(int position) {
        // The item is just the position; the rows read data through getAskItem and getBidItem.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A holder is created only for a new view; recycled views reuse the holder stored in
            // their tag.
            convertView = createListItem(activity);
            convertView.setTag(createHolder(convertView));
        }
        ListItemHolder holder = (ListItemHolder) convertView.getTag();
        holder.bindAsk(getAskItem(position));
        holder.bindBid(getBidItem(position));
        return convertView;
    }

    public final ListItemHolder createHolder(View v) {
        return new ListItemHolder(v);
    }

    public final MarketDepthDataItem getAskItem(int position) {
        if (position < getAskCount()) {
            // Positions past the ask count return null.
            return depthModel.getAskDataItem(position);
        } else {
            return null;
        }
    }
    public final int getAskCount() {
        return depthModel.getAskDataSize();
    }
    public final MarketDepthDataItem getBidItem(int position) {
        if (position < getBidCount()) {
            // Bids are read in reverse order. With 3 bids, position 0 reads index 2 and position 2
            // reads index 0.
            return depthModel.getBidDataItem(getBidCount() - position - 1);
        } else {
            return null;
        }
    }
    public final int getBidCount() {
        return depthModel.getBidDataSize();
    }

    public final View createListItem(Context context) {
        return new MarketDepthListItem(context, settings);
    }

    public void setDepthItemListener(MarketDepthItemHolder.DepthItemListener depthItemListener) {
        this.depthItemListener = depthItemListener;
    }

    public void showEditor(String symbol, double price, boolean buy, boolean createAlert) {
        // compose the decimal price representation
        int longPrice = Decimal.compose(price, 0, 2);

        // create event variable
        ShowEditorEvent event = null;

        // we should create alert
        if (createAlert) {
            // Alerts map the buy flag to a direction, while orders choose between separate buy and
            // sell events.
            event = ShowEditorEvent.newAlertEditorEvent(symbol, longPrice, (buy) ? OrderDirectionEnum.BUY : OrderDirectionEnum.SELL, activity);
        } else {
            if (buy) {
                event = ShowEditorEvent.newBuyEvent(symbol, longPrice, activity);
            } else {
                event = ShowEditorEvent.newSellEvent(symbol, longPrice, activity);
            }
        }

        // Publish the event to the UI event bus
        activity.getUiEventBus().publishEvent(event);
    }


    public class ListItemHolder extends GenericViewHolder {

        public final MarketDepthListItem listItem;

        public ListItemHolder(View v) {
            super(v.getContext());
            listItem = (MarketDepthListItem) v;
            listItem.setDepthItemListener(depthItemListener);
        }

        public void bindAsk(MarketDepthDataItem item) {
            listItem.setAskData(item, depthModel.getTotalAskSize());
        }

        public void bindBid(MarketDepthDataItem item) {
            listItem.setBidData(item, depthModel.getTotalBidSize());
        }
    }

}
