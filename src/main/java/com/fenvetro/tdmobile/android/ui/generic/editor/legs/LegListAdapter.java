/*
 * Adapts the order's legs into synchronized horizontally scrolling quote rows, one per leg, or
 * only the selected leg when one is chosen. Row count and row data are read live from the quotes
 * source on each call, so the adapter keeps no copy of the legs. Each holder sets the title from
 * the leg's instrument, shows a coloured quantity subtitle when the order type calls for it, and
 * marks invalid legs with a separate background. Column cells are filled from the leg's quote data
 * by column index.
 */
package com.fenvetro.tdmobile.android.ui.generic.editor.legs;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.columns.GenericScrollableCellHolder;
import com.fenvetro.tdmobile.android.ui.quotes.list.QuoteColumnModel;
import com.fenvetro.tdmobile.android.ui.syncscroll.ISortableColumn;
import com.fenvetro.tdmobile.android.ui.syncscroll.ScrollableCellAdapter;
import com.fenvetro.tdmobile.android.ui.syncscroll.SingleScrollableListItem;
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollContainer;
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollingItem;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.model.ordereditor.OrderQuoteItem;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tdmobile.ordereditor.OrderEditorUtils;
import com.fenvetro.tdmobile.ordereditor.legs.LegsListItem;
import com.fenvetro.tosmobile.api.InstrumentDataTO;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.OrderLegResponseTO;

import java.util.List;

/**
 * Adapter for showing multi leg orders quotes
 */
public class LegListAdapter extends ScrollableCellAdapter<ISortableColumn<WLQuoteItemData>, Integer> {
    @NonNull
    public final LegListQuotesSource legsSource;
    @NonNull
    public final ThemeManager.ColorChangeHolder colorChangeHolder;
    /**
     * Applied to every row in setData, so changing it only takes effect after a rebind.
     */
    public boolean titleViewVisible = true;

    public LegListAdapter(SynchronizedScrollContainer scrollManager, @NonNull LegListQuotesSource legsSource, QuoteColumnModel columnModel) {
        super(scrollManager, columnModel);
        this.legsSource = legsSource;
        // Uses the context set up by the superclass constructor, so this must run after super.
        this.colorChangeHolder = ThemeManager.getColorChangeHolder(context);
    }

    @Override
    public SynchronizedScrollingItem<?> createItemView(ViewGroup parent) {
        SingleScrollableListItem<WLQuoteItemData, ISortableColumn<WLQuoteItemData>> item = new LegsListItem(context);
        item.setScrollManager(scrollManager);
        return item;
    }

    @Override
    public int getCount() {
        // Follows the source, so with a selected leg the count is 1 whatever the order's number of
        // legs.
        return getLegs().size();
    }

    @NonNull
    public List<OrderQuoteItem> getLegs() {
        return legsSource.getLegs();
    }

    @Override
    public GenericScrollableCellHolder<ISortableColumn<WLQuoteItemData>, Integer, ?> newItemHolder(View item, int position) {
        // The cast holds because createItemView always builds a LegsListItem.
        return new LegHolder((LegsListItem) item, (QuoteColumnModel) columnModel);
    }

    public void setTitleViewVisible(boolean visible) {
        titleViewVisible = visible;
        // Forces every row to rebind so the new title visibility reaches rows already on screen.
        notifyDataSetChanged();
    }

    public final class LegHolder extends GenericScrollableCellHolder<ISortableColumn<WLQuoteItemData>, Integer, LegsListItem> {

         public LegHolder(LegsListItem item, QuoteColumnModel columnModel) {
            super(item, columnModel, item);
            // Columns are fixed when the holder is created; a later change to the selected columns
            // does not reach existing holders.
            item.setColumns(columnModel.getSelectedColumns());
        }

        @Override
        public void setData(Integer position) {
            super.setData(position);
            item.setTitleViewVisible(titleViewVisible);

            OrderQuoteItem orderQuoteItem = getLegs().get(position);
            WLQuoteItemData wlQuoteItemData = orderQuoteItem.getQuoteItemData();

            // Legs without quote data fall back to the empty instrument, so the title and flags
            // below never see a null instrument.
            InstrumentTO instrument = wlQuoteItemData != null ? wlQuoteItemData.instrument() : InstrumentDataTO.EMPTY.getInstrument();
            // Root instruments are titled by display symbol; all others by their description.
            item.setTitle(instrument.isRoot() ? instrument.getDisplaySymbol() : instrument.getDescription());

            // The position effect, when present, is appended after a space, so an effect "TO OPEN"
            // yields a subtitle such as "3 TO OPEN".
            String posEffect = TextUtils.isEmpty(orderQuoteItem.getPositionEffect()) ? "" : " " + orderQuoteItem.getPositionEffect();
            boolean showQuantity = OrderEditorUtils.isShowQuantity(legsSource.getOrder());
            if (showQuantity) {
                // The order leg is looked up only when its index is in range; otherwise the
                // integer quantity path below is used. A selected leg shows alone at position 0.
                int legIndex = legsSource.isLegSelected() ? legsSource.selectedIndex : position;
                OrderLegResponseTO orderLegResponseTO = legIndex >= 0 && legIndex < legsSource.getOrder().getNumberOfLegs()
                        ? legsSource.getOrder().getLeg(legIndex) : null;
                String title;
                ColorStateList colorStateList;
                // For fractional orders the leg quantity is derived rather than read: multiplier 2
                // and order quantity 0.5 give 1.0, formatted with the order's quantity precision.
                // Without a matching order leg the integer quantity is used.
                if (legsSource.getOrder().isFractionalQuantity() && orderLegResponseTO != null) {
                    double quantity = orderLegResponseTO.getMultiplier() * legsSource.getOrder().getQuantity();
                    title = FormatHelper.formatQty(quantity, legsSource.getOrder().getQtyPrecision()) + posEffect;
                    // The colour is chosen from the signed quantity, so sign changes the subtitle
                    // colour.
                    colorStateList = colorChangeHolder.getColor(quantity);
                } else {
                    int quantity = orderQuoteItem.getQty();
                    title = FormatHelper.formatQty(quantity) + posEffect;
                    colorStateList = colorChangeHolder.getColor(quantity);
                }
                item.setSubtitle(title);
                item.setSubtitleTextColor(colorStateList);
            }
            // Runs for every row so a reused row hides a subtitle left from an earlier binding
            // when quantity is not shown.
            item.changeVisibilityOfSubtitle(showQuantity);

            item.updateFlags(instrument);

            // The background is set on every bind so a reused row does not keep the invalid
            // marking from another leg.
            int background = ThemeManager.getRes(LegListAdapter.this.context, orderQuoteItem.isValid() ?
                    R.attr.activableSpinnerBackground : R.attr.invalidListItem);

            view.setBackgroundResource(background);
        }

        @Override
        public void setColumnData(int columnIdx) {
            // Uses the position stored by the last setData call, so this must follow a bind.
            OrderQuoteItem orderQuoteItem = getLegs().get(data);
            item.setColumnData(columnIdx, orderQuoteItem.getQuoteItemData());
        }
    }
}
