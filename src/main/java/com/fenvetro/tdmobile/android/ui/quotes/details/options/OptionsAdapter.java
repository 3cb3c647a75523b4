/*
 * Drives an expandable option chain list in which each group is one expiration from the
 * SpreadOptionsDataProvider and each child row is one strike with a call side and a put side.
 * getChildView builds or reuses an OptionsListItem with an OptionsRowHolder, binds the row
 * together with the row below it, and applies the shared horizontal scroll offset so all rows stay
 * aligned. A tap on a row either adds a leg to the custom spread manager or builds an
 * OptionOrderTemplate, which is returned to the calling activity or published as an editor event.
 * A long tap builds a details event for the listener. The row holders read adapter state
 * (selectedTriple, customSpreadManager, symbol, contractVisible), so setCustomSpread must run
 * before rows with bid or ask columns are bound.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.options;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.columns.GenericScrollableCellHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.cells.DecimalCell;
import com.fenvetro.tdmobile.android.ui.quotes.details.options.prefs.OptionsPreferencesFormatUtils;
import com.fenvetro.tdmobile.android.ui.quotes.details.spreads.OptionOrderTemplateMarshaller;
import com.fenvetro.tdmobile.android.ui.syncscroll.DoubleScrollableListItem;
import com.fenvetro.tdmobile.android.ui.syncscroll.ISortableColumn;
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollContainer;
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollable;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.ExpandingAdapter;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.SymbolFlagsHelper;
import com.fenvetro.tdmobile.model.optionchain.OptionChainId;
import com.fenvetro.tdmobile.model.positions.PositionsModel;
import com.fenvetro.tdmobile.model.spreads.SpreadTemplate;
import com.fenvetro.tdmobile.model.templates.OptionOrderTemplate;
import com.fenvetro.tdmobile.ordereditor.events.ShowEditorEvent;
import com.fenvetro.tdmobile.quotes.tablet.options.CustomSpreadManager;
import com.fenvetro.tdmobile.quotes.tablet.options.OptionColumn;
import com.fenvetro.tdmobile.quotes.tablet.options.OptionPreferences;
import com.fenvetro.tdmobile.quotes.tablet.options.ShowOptionDetailsFragmentEvent;
import com.fenvetro.tdmobile.quotes.tablet.options.SpreadOptionsDataProvider;
import com.fenvetro.tosmobile.api.ExpirationOptionPairsTO;
import com.fenvetro.tosmobile.api.OrderDirectionEnum;
import com.fenvetro.tosmobile.api.SpreadOptionPairDataTO;
import com.fenvetro.tosmobile.api.SpreadOptionPairTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

import java.util.HashSet;
import java.util.Set;

import kotlin.Triple;

public class OptionsAdapter extends ExpandingAdapter {
    protected final LayoutInflater inflater;

    protected String symbol;
    protected String displaySymbol;
    protected final SynchronizedScrollContainer scrollManager;
    protected final OptionsColumnModel columnModel;
    protected final Context context;
    protected final SpreadOptionsDataProvider provider;
    public final OptionLongClickListener longClickListener;
    public final boolean returnsResult;
    public final boolean customSpreadMode;
    /**
     * Selection from the last non-custom tap: the tapped leg, its direction sign (-1 for bid, +1
     * otherwise) and the spread template active then. updateActivated highlights a cell only when
     * all three still match, and a custom-spread tap clears it.
     */
    public Triple<CustomSpreadManager.CustomSpread, Integer, SpreadTemplate> selectedTriple;
    public CustomSpreadManager customSpreadManager;
    /**
     * Pushed into every group header on each getGroupView call, so changing it through
     * updateAdapter reaches visible headers after the refresh.
     */
    public boolean contractVisible;
    public final boolean singleSpread;

    public OptionsAdapter(String symbol, String displaySymbol,
                          SynchronizedScrollContainer scrollManager,
                          OptionsColumnModel columnModel,
                          SpreadOptionsDataProvider provider,
                          boolean returnsResult, boolean isCustomSpread,
                          boolean contractVisible, boolean singleSpread,
                          OptionLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
        this.symbol = symbol;
        this.displaySymbol = displaySymbol;
        this.scrollManager = scrollManager;
        this.columnModel = columnModel;
        this.provider = provider;
        this.returnsResult = returnsResult;
        this.customSpreadMode = isCustomSpread;
        this.contractVisible = contractVisible;
        this.singleSpread = singleSpread;
        context = scrollManager.getContext();
        inflater = LayoutInflater.from(context);
        // Every field is assigned before this call, so a redraw it triggers sees a fully built
        // adapter.
        notifyDataSetChanged();
    }

    /**
     * Maps stable OptionChainId values back to the current group indices, so expansion follows an
     * expiration even when the provider's list shifts. Ids with no matching group are dropped.
     */
    public void applyExpandedIds(Set<OptionChainId> expandedIds) {
        Set<Integer> expandedGroupIndices = new HashSet<>();
        for (int groupPos = 0; groupPos < getGroupSize(); groupPos++) {
            OptionChainId optionChainId = getOptionChainId(groupPos);
            if (expandedIds.contains(optionChainId)) {
                expandedGroupIndices.add(groupPos);
            }
        }
        setExpandedGroupIndices(expandedGroupIndices);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Only newly inflated rows get a holder and the scroll manager; recycled rows keep both in
        // their tag.
        if (convertView == null) {
            convertView = createListItem(context);
            OptionsRowHolder holder = createRowHolder(convertView, columnModel);
            ((DoubleScrollableListItem) convertView).setScrollManager(scrollManager);
            convertView.setTag(holder);
        }
        OptionsRowHolder holder = (OptionsRowHolder)convertView.getTag();
        SpreadOptionPairDataTO child = getChild(groupPosition, childPosition);
        // Past the last row getChild returns null, which tells bind not to draw an in-the-money
        // divider under the final strike.
        SpreadOptionPairDataTO nextChild = getChild(groupPosition, childPosition + 1);
        holder.bind(child, nextChild, groupPosition);
        ((SynchronizedScrollable)convertView).applyScroll(scrollManager.getScrollX());
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        ExpirationOptionPairsTO expiration = getGroup(groupPosition);
        // A missing expiration yields zero rows instead of a null dereference.
        return expiration != null ? expiration.getSpreadPairs().size() : 0;
    }

    public int getExpandingTitleLayout() {
        return R.layout.options_expanding_title;
    }

    @Override
    public int getGroupCount() {
        return provider.getExpirations().size();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isHeaderForIndicatorExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            int layoutResId = getExpandingTitleLayout();
            convertView = inflater.inflate(layoutResId, parent, false);
            UiUtils.setClickableViewBackground(convertView.findViewById(R.id.header_background));
            convertView.setTag(new OptionsGroupViewHolder(convertView));
        }
        OptionsGroupViewHolder holder = (OptionsGroupViewHolder)convertView.getTag();
        // Set on every call, not only at inflation, because a recycled header may have been bound
        // to another expiration.
        holder.setContractVisible(contractVisible);
        holder.setData(getGroup(groupPosition));
        holder.setExpanded(isHeaderForIndicatorExpanded);
        return convertView;
    }

    /**
     * Only reports analytics; the expand or collapse itself is handled by the base adapter.
     */
    @Override
    public void onGroupItemClicked(boolean isExpanded) {
        if (isExpanded) {
            DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.OPTION_SERIES_EXPANDED);
        } else {
            DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.OPTION_SERIES_COLLAPSED);
        }
    }

    @Nullable
    public OptionChainId getOptionChainId(int groupPosition) {
        ExpirationOptionPairsTO group = getGroup(groupPosition);
        return group == null ? null : OptionChainId.fromTO(group);
    }


    @Nullable
    @Override
    public ExpirationOptionPairsTO getGroup(int groupPosition) {
        return provider.getExpiration(groupPosition);
    }

    @Nullable
    @Override
    public SpreadOptionPairDataTO getChild(int groupPosition, int childPosition) {
        ExpirationOptionPairsTO group = getGroup(groupPosition);
        if (group != null) {
            ListTO<SpreadOptionPairDataTO> spreadOptionPairs = group.getSpreadPairs();
            // The bounds check makes requests one past the end, such as the "next" row in
            // getChildView, return null instead of throwing.
            if (childPosition >= 0 && childPosition < spreadOptionPairs.size()) {
                return spreadOptionPairs.get(childPosition);
            }
        }
        return null;
    }

    public boolean isCustomSpread() {
        // singleSpread overrides both the provider flag and customSpreadMode, so a single-spread
        // list never enters custom spread handling.
        return !singleSpread && (provider.isCustomSpread() || customSpreadMode);
    }

    public final DoubleScrollableListItem createListItem(Context context) {
        return new OptionsListItem(context);
    }

    public final OptionsRowHolder createRowHolder(View v, OptionsColumnModel columnModel) {
        return new OptionsRowHolder((OptionsListItem) v, columnModel);
    }

    public final ShowOptionDetailsFragmentEvent createDetailsEvent(Context context, SpreadOptionPairDataTO spreadOptionPair,
                                                                int position, boolean isCall) {
        // The position is a group index, so the template takes its expiration from that group.
        OptionOrderTemplate template = createTemplate(context, spreadOptionPair, position, isCall);
        return ShowOptionDetailsFragmentEvent.create(context, returnsResult, template);
    }

    public final OptionOrderTemplate createOrderTemplate(Context context, SpreadOptionPairDataTO spreadOptionPair,
                                                    int position, boolean isCall, DecimalCell template) {
        OptionOrderTemplate optionOrderTemplate = createTemplate(context, spreadOptionPair, position, isCall);
        // The tapped column decides the side: ask gives BUY, bid gives SELL, any other column
        // gives UNDEFINED.
        optionOrderTemplate.setDirection(orderDirection(template));
        return optionOrderTemplate;
    }

    /**
     * Fills a spread order template from the strike pair and the expiration at group index
     * position. isCall picks which side's symbols become the base and complex option symbols.
     */
    public final OptionOrderTemplate createTemplate(Context context, SpreadOptionPairDataTO spreadOptionPair,
                                               int position, boolean isCall) {
        SpreadOptionPairTO spreadPair = spreadOptionPair.getSpreadPair();

        OptionOrderTemplate optionOrderTemplate = new OptionOrderTemplate();
        optionOrderTemplate.setUnderlyingSymbol(symbol);
        optionOrderTemplate.setUnderlyingDisplaySymbol(displaySymbol);
        optionOrderTemplate.setBaseCallSymbol(spreadPair.getBaseCallSymbol());
        optionOrderTemplate.setCallSymbol(spreadPair.getCallSymbol());
        optionOrderTemplate.setBasePutSymbol(spreadPair.getBasePutSymbol());
        optionOrderTemplate.setPutSymbol(spreadPair.getPutSymbol());
        optionOrderTemplate.setCallDisplaySymbol(spreadPair.getCallDisplaySymbol());
        optionOrderTemplate.setPutDisplaySymbol(spreadPair.getPutDisplaySymbol());
        optionOrderTemplate.setStrike(spreadPair.getStrikeName());
        String exchange = provider.getExchangeName();
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to "BEST".
        optionOrderTemplate.setExchange(TextUtils.isEmpty(exchange)
                ? "BEST"
                : exchange);
        String expiration = OptionsPreferencesFormatUtils.getFullExpiration(context, getGroup(position));
        optionOrderTemplate.setExpiration(expiration);
        optionOrderTemplate.setTemplateType("order_template_spread");
        optionOrderTemplate.setBaseOptionSymbol(isCall ? spreadPair.getBaseCallSymbol() : spreadPair.getBasePutSymbol());
        optionOrderTemplate.setComplexOptionSymbol(isCall ? spreadPair.getCallSymbol() : spreadPair.getPutSymbol());
        optionOrderTemplate.setComplexOptionDisplaySymbol(isCall ? spreadPair.getCallDisplaySymbol() : spreadPair.getPutDisplaySymbol());
        // 0 marks a call and 1 a put, matching the isCall choice in the three lines above.
        optionOrderTemplate.setOptionType(isCall ? 0 : 1);
        OptionPreferences preferences = (OptionPreferences) provider.getPreferences();
        // Single-spread lists always use SINGLE_SPREAD_TEMPLATE whatever the preferences hold. The
        // cast above assumes the provider returns OptionPreferences.
        SpreadTemplate spreadTemplate = singleSpread
                ? SpreadTemplate.SINGLE_SPREAD_TEMPLATE : preferences.getSelectedSpread();
        optionOrderTemplate.setSpreadTemplate(spreadTemplate);
        return optionOrderTemplate;
    }

    public final CustomSpreadManager getCustomSpreadManager() {
        return customSpreadManager;
    }

    public final OrderDirectionEnum orderDirection(DecimalCell template) {
        if (template.getField() == TOSDecimalFieldEnum.ASK) {
            return OrderDirectionEnum.BUY;
        } else if (template.getField() == TOSDecimalFieldEnum.BID) {
            return OrderDirectionEnum.SELL;
        } else {
            return OrderDirectionEnum.UNDEFINED;
        }
    }

    public void setCustomSpread(CustomSpreadManager customSpread) {
        customSpreadManager = customSpread;
    }

    /**
     * One holder per row view. It registers itself as the row's column click listener, so taps
     * reach onClick and onLongClick with the tapped column and side.
     */
    public final class OptionsRowHolder extends GenericScrollableCellHolder<ISortableColumn<SpreadOptionPairDataTO>,
            SpreadOptionPairDataTO, OptionsListItem> implements OptionsListItem.OnColumnClickListener {

        public final OptionsListItem listItem;
        /**
         * Group index of the bound row, not the row index. getGroup and createTemplate use it to
         * find the expiration.
         */
        public int position;
        public boolean callItm;
        public boolean putItm;
        /**
         * True when the call's in-the-money state differs between this row and the next. It marks
         * the strike where the money line falls.
         */
        public boolean callItmDivider;
        public boolean putItmDivider;

        public OptionsRowHolder(OptionsListItem itemView, OptionsColumnModel columnModel) {
            super(itemView, columnModel, itemView);
            this.listItem = itemView;
            listItem.setColumns(columnModel.getSelectedColumns());
            listItem.setOnColumnClickListener(this);
        }

        public final String formatSymbol(String strikeName) {
            // For example "100/105" becomes "100 / 105".
            return strikeName.replace("/", " / ");
        }

        public final int directionSign(DecimalCell cell) {
            // Only BID gives -1; ASK and every other field give +1. This matches onClick, where
            // isAsk means "not BID".
            return cell.getField() == TOSDecimalFieldEnum.BID ? -1 : 1;
        }

        public final boolean isCallItm(SpreadOptionPairDataTO spreadOptionPair) {
            // Any nonzero ITM value counts as in the money. addHiddenFields always requests ITM,
            // so it is present.
            return spreadOptionPair.getCallValues().getLongDecimal(TOSDecimalFieldEnum.ITM) != 0;
        }

        public final boolean isPutItm(SpreadOptionPairDataTO spreadOptionPair) {
            return spreadOptionPair.getPutValues().getLongDecimal(TOSDecimalFieldEnum.ITM) != 0;
        }

        /**
         * Here position is a column index. An exact match with selectedTriple highlights the cell;
         * otherwise it is lit only if the custom spread manager holds the same leg, expiration and
         * direction sign, and that manager must be set.
         */
        public final void updateActivated(int position, DecimalCell cell, boolean isCall) {
            if (selectedTriple != null
                    && selectedTriple.getFirst().equals(new CustomSpreadManager.CustomSpread(data.getSpreadPair(),
                                                                              getGroup(this.position), isCall)) &&
                selectedTriple.getSecond() == directionSign(cell) &&
                    selectedTriple.getThird().equals(provider.getSelectedSpread())) {
                listItem.setActivated(position, isCall, true);
            } else {
                listItem.setActivated(position, isCall, getCustomSpreadManager().contains(isCall, data.getSpreadPair(),
                        getGroup(this.position), directionSign(cell)));
            }
        }

        public void bind(SpreadOptionPairDataTO callPut, SpreadOptionPairDataTO nextCallPut, int position) {
            // A missing row leaves the recycled view as it was.
            if (callPut == null) {
                return;
            }

            putItm = isPutItm(callPut);
            callItm = isCallItm(callPut);
            // XOR flags a change. For example, if this call is ITM and the next is not, true ^
            // false gives a divider; two ITM rows give none.
            callItmDivider = nextCallPut != null && callItm ^ isCallItm(nextCallPut);
            putItmDivider = nextCallPut != null && putItm ^ isPutItm(nextCallPut);
            setData(callPut);
            this.position = position;

            SpreadOptionPairTO spreadPair = callPut.getSpreadPair();
            listItem.setText(formatSymbol(spreadPair.getStrikeName()));

            // Use base symbols to get legs from model.
            String callSymbol = spreadPair.getBaseCallSymbol();
            String putSymbol = spreadPair.getBasePutSymbol();

            // Order and position lookups are keyed by the base symbols, not by the spread symbols.
            int ordersCall = SymbolFlagsHelper.legsDirectionForSymbol(callSymbol);
            int ordersPut = SymbolFlagsHelper.legsDirectionForSymbol(putSymbol);
            Drawable orderCallDrawable = OptionsIconsHelper.getOrderDrawable(getContext(), ordersCall);
            Drawable orderPutDrawable = OptionsIconsHelper.getOrderDrawable(getContext(), ordersPut);
            listItem.setOrders(orderCallDrawable, orderPutDrawable);

            int positionsCall = PositionsModel.getInstance().positionsDirectionForSymbol(callSymbol);
            int positionsPut = PositionsModel.getInstance().positionsDirectionForSymbol(putSymbol);
            Drawable posCallDrawable = OptionsIconsHelper.getPosDrawable(getContext(), positionsCall);
            Drawable posPutDrawable = OptionsIconsHelper.getPosDrawable(getContext(), positionsPut);
            listItem.setPositions(posCallDrawable, posPutDrawable);

            listItem.showItmDivider(callItmDivider, putItmDivider);
        }

        @Override
        public void setColumnData(int column) {
            // Each column cell is filled for both the call side and the put side.
            listItem.setColumnData(column, data, true);
            listItem.setColumnData(column, data, false);

            //setitmhighlighted
            OptionColumn col = (OptionColumn) columnModel.getSelectedColumns().get(column);
            listItem.setItmHighlighted(column, false, putItm, putItmDivider);
            listItem.setItmHighlighted(column, true, callItm, callItmDivider);
            //set activated
            DecimalCell cell = col.getCell();
            TOSDecimalFieldEnum field = (TOSDecimalFieldEnum) cell.getField();
            // Only bid and ask cells can show the active state. Other columns clear it on both
            // sides because recycled cells may still carry an old highlight.
            if (field == TOSDecimalFieldEnum.ASK || field == TOSDecimalFieldEnum.BID) {
                updateActivated(column, cell, true);
                updateActivated(column, cell, false);
            } else {
                listItem.setActivated(column, false, false);
                listItem.setActivated(column, true, false);
            }
        }

        @Override
        public void onClick(OptionColumn col, boolean isCall) {
            // In custom spread mode a tap adds the leg to the manager and drops any single
            // selection. A tap on any non-bid column counts as ask.
            if (isCustomSpread()) {
                selectedTriple = null;
                SpreadOptionPairTO spreadOptionPair = data.getSpreadPair();
                DI.getAppComponent().getClickstreamReporter().buttonTapped(
                        AnalyticsTapEvent.OPTION_ADDED_TO_CUSTOM_SPREAD, null,
                        isCall ? spreadOptionPair.getCallSymbol() : spreadOptionPair.getPutSymbol());
                boolean isAsk = col.getCell().getField() != TOSDecimalFieldEnum.BID;
                getCustomSpreadManager().select(spreadOptionPair, getGroup(position), isCall, isAsk);
            } else {
                // Recorded before the order opens so updateActivated can keep highlighting the
                // tapped cell when rows rebind.
                selectedTriple = new Triple<>(new CustomSpreadManager.CustomSpread(data.getSpreadPair(), getGroup(position), isCall),
                        directionSign(col.getCell()),
                        provider.getSelectedSpread());
                OptionOrderTemplate orderTemplate = createOrderTemplate(view.getContext(), data, position, isCall, col.getCell());
                DI.getAppComponent().getClickstreamReporter().buttonTapped(
                        AnalyticsTapEvent.OPTION_SELECTED, orderTemplate.getComplexOptionSymbol());
                // When the list was opened for a result, the template goes back to the caller
                // instead of opening the order editor.
                if (shouldReturnResult()) {
                    returnTemplate(orderTemplate);
                } else {
                    getUiEventBus().publishEvent(ShowEditorEvent.newEditorForSpread(orderTemplate, getApplication()));
                }
            }
        }

        @Override
        public boolean onLongClick(OptionColumn col, boolean isCall) {
            // This checks customSpreadMode, not isCustomSpread(). The long tap is consumed with no
            // action only when custom mode was set at construction.
            if (customSpreadMode) {
                return true;
            }
            SpreadOptionPairTO spreadOptionPair = data.getSpreadPair();
            DI.getAppComponent().getClickstreamReporter().buttonTapped(
                    AnalyticsTapEvent.OPTION_DETAILS_SELECTED, null,
                    isCall ? spreadOptionPair.getCallSymbol() : spreadOptionPair.getPutSymbol());
            longClickListener.onOptionLongClick(createDetailsEvent(view.getContext(), data, position, isCall));
            return true;
        }
    }

    public final boolean shouldReturnResult() {
        return returnsResult;
    }

    /**
     * Packs the template into a bundle, sets it as the activity result and finishes. The context
     * must be an Activity. Landscape phones get their own result code; other devices get
     * RESULT_OK.
     */
    public final void returnTemplate(OptionOrderTemplate template) {
        Intent intent = new Intent();
        intent.putExtra("option_chain", OptionOrderTemplateMarshaller.toBundle(template));
        Activity activity = (Activity) context;
        activity.setResult(UiUtils.isLandscape(context) && !UiUtils.isTablet(context) ? 3334 : Activity.RESULT_OK, intent);
        activity.finish();
    }

    public interface OptionLongClickListener {
        void onOptionLongClick(ShowOptionDetailsFragmentEvent event);
    }

    /**
     * Rebinds the adapter to a new underlying symbol; templates built afterwards use the new
     * symbols.
     */
    public void updateAdapter(String symbol, String displaySymbol, boolean contractVisible) {
        this.symbol = symbol;
        this.displaySymbol = displaySymbol;
        this.contractVisible = contractVisible;
        this.notifyDataSetChanged();
    }
}
