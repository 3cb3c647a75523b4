/*
 * Dialog that lists the positions under one underlying symbol that match a selection passed in its
 * arguments as parallel arrays of symbols, accounts and open prices. onCreate reads the arguments
 * and makes the adapter, and onCreateView attaches the adapter to the list. Each refresh then asks
 * PositionsModel for the groups, filters the child balances and pushes the result into the adapter
 * and the title. The dialog dismisses itself when nothing matches. While resumed it listens for
 * model changes and reloads on each one, and tapping a row publishes an event that shows that
 * position's details.
 */
package com.fenvetro.tdmobile.android.ui.positions.details;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.positions.combined.PositionsUtils;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.model.positions.AccountSymbolKey;
import com.fenvetro.tdmobile.model.positions.PositionGroups;
import com.fenvetro.tdmobile.model.positions.PositionsModel;
import com.fenvetro.tdmobile.model.positions.PositionsModelListener;
import com.fenvetro.tdmobile.model.positions.SymbolPositions;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tdmobile.tablet.GenericDialogFragment;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.PositionItemTO;
import com.fenvetro.tosmobile.api.enums.SettlementTypeEnum;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenvetro.tosmobile.api.positionsgrouping.BalancesGroupTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MultiplePositionsListDialogFragment extends GenericDialogFragment implements AdapterView.OnItemClickListener {

    /**
     * Result of the latest loadPositions call; updateTitle reads its first entry.
     */
    public PositionItemTO[] positions;
    public PositionsAdapter adapter;

    public String underlyingSymbol;
    /**
     * symbols, accounts and prices describe one selection entry per index. matchesSelection reads
     * accounts[i] and prices[i] for every index of symbols, so those two arrays must be at least
     * as long as symbols.
     */
    public String[] symbols;
    public String[] accounts;
    public long[] prices;

    public ListView listView;

    /**
     * Only positionsModelChanged triggers a reload; the up-to-date notification is ignored.
     */
    public final PositionsModelListener modelListener = new PositionsModelListener() {
        @Override
        public void positionsModelUpToDateChanged() {
        }

        @Override
        public void positionsModelChanged() {
            refreshFromModel(MultiplePositionsListDialogFragment.this);
        }
    };

    /**
     * Reloads the positions; the dialog closes once none remain.
     */
    public static void refreshFromModel(MultiplePositionsListDialogFragment fragment) {
        fragment.refreshPositions();
    }

    @Override
    public void close() {
        dismiss();
    }

    public ShowPositionDetailsEvent createShowPositionDetailsEvent(PositionItemTO positionItem) {
        return ShowPositionDetailsEvent.createDialog(positionItem);
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.positions);
    }

    @Override
    public int getDialogLayoutId() {
        return R.layout.multiple_position_fragment;
    }

    @Override
    public String getScreenName() {
        return "Multiple Positions List";
    }

    /**
     * onCreateView has run by now, so listView is set and this refresh fills the adapter. Without
     * it, the list would stay empty until onResume.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        refreshPositions();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        Bundle args = getArguments();
        // A missing or empty bundle fails at once, because every selection array comes from it.
        if (args == null || args.isEmpty()) {
            throw new IllegalArgumentException("Missed arguments");
        }
        underlyingSymbol = args.getString("underlying_symbol");
        symbols = args.getStringArray("symbols");
        accounts = args.getStringArray("accounts");
        prices = args.getLongArray("price");
        // The adapter is created here so that it already exists when onCreateView hands it to the
        // list.
        adapter = new PositionsAdapter(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        listView = (ListView) rootView.findViewById(R.id.positions_list);
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clicks on indexes outside the adapter's rows are ignored, so getItem is never called out
        // of range.
        if (position >= 0 && position < adapter.getCount()) {
            PositionItemTO item = adapter.getItem(position);
            getUiEventBus().publishEvent(createShowPositionDetailsEvent(item));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removed here to pair with the add in onResume, so model changes stop reaching a paused
        // dialog.
        PositionsModel.getInstance().removeListener(modelListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        PositionsModel.getInstance().addListener(modelListener);
        updateTitle();
        refreshPositions();
    }

    /**
     * A null or empty result closes the dialog before the adapter or title is touched. When the
     * list view is not built yet, the positions are still stored and a later refresh fills the
     * adapter.
     */
    public final void refreshPositions() {
        positions = loadPositions();
        if (positions == null || positions.length == 0) {
            close();
            return;
        }
        if (listView != null) {
            adapter.setItems(Arrays.asList(positions));
        }
        updateTitle();
    }

    /**
     * Walks underlying symbol, group keys, account-symbol keys, aggregates, balance groups and
     * then child balances. Only the child balances are tested, never the group rows. Missing key
     * lists or aggregates are skipped, and an unknown underlying gives an empty array.
     */
    public final PositionItemTO[] loadPositions() {
        List<PositionItemTO> result = new ArrayList<>();
        PositionGroups groups = PositionsModel.getInstance().getPositionGroupsBySymbol(underlyingSymbol);
        if (groups != null) {
            for (String symbol : groups.getGroupKeys()) {
                List<AccountSymbolKey> accountSymbols = groups.getAggregateKeysForGroup(symbol);
                if (accountSymbols == null) {
                    continue;
                }
                for (AccountSymbolKey accountSymbol : accountSymbols) {
                    SymbolPositions symbolPositions = groups.getAggregate(symbol, accountSymbol);
                    if (symbolPositions == null) {
                        continue;
                    }
                    for (BalancesGroupTO balance : symbolPositions.getBalancesGroups()) {
                        for (PositionItemTO position : balance.getBalances()) {
                            if (matchesSelection(position, symbols, accounts, prices)) {
                                result.add(position);
                            }
                        }
                    }
                }
            }
        }
        return result.toArray(new PositionItemTO[0]);
    }

    /**
     * All three values must match at the same index. For example, with symbols [X, Y], accounts
     * [A1, A2] and prices [p1, p2], a position for Y in account A1 does not match, because index 1
     * requires A2. The symbols array must not be null, since Arrays.asList is called on it.
     */
    public final boolean matchesSelection(PositionItemTO position, String[] symbols, String[] accounts, long[] prices) {
        List<String> list = Arrays.asList(symbols);
        for (int i = 0; i < list.size(); i++) {
            if (position.getInstrument().getSymbol().equals(list.get(i))
                    && position.getAccountCode().equals(accounts[i])
                    && prices[i] == PositionsUtils.getPositionPriceValue(position)) {
                return true;
            }
        }
        return false;
    }

    public void updateTitle() {
        // Does nothing until the view exists and at least one position is loaded. The title is
        // taken from the first position's display symbol.
        if (!isViewCreated() || positions == null || positions.length == 0) {
            return;
        }
        setTitle(positions[0].getInstrument().getDisplaySymbol());
        setSubtitle(getString(R.string.positions));
    }

    /**
     * Keeps its own list of positions; setItems replaces the whole contents and then notifies the
     * list view.
     */
    public static class PositionsAdapter extends BaseAdapter {
        public final Context context;
        public final LayoutInflater inflater;
        public final List<PositionItemTO> items;
        public final ThemeManager.ColorChangeHolder colorHolder;

        public PositionsAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
            items = new ArrayList<>();
            colorHolder = ThemeManager.getColorChangeHolder(context);
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            return true;
        }

        @Override
        public PositionItemTO getItem(int position) {
            return items.get(position);
        }

        public void setItems(List<PositionItemTO> items) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public long getItemId(int position) {
            // The row index serves as the id, so ids change whenever setItems reorders the rows.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row view and its holder are built only when no recycled view is passed in. The
            // holder is kept as the view's tag and rebound on every call.
            if (convertView == null) {
                convertView = createItemView();
                convertView.setTag(new ItemViewHolder(context, convertView, colorHolder));
            }
            ItemViewHolder holder = (ItemViewHolder) convertView.getTag();
            PositionItemTO item = getItem(position);
            holder.setData(item);
            return convertView;
        }

        public final View createItemView() {
            return inflater.inflate(R.layout.multiple_position_item, null);
        }

        public static final class ItemViewHolder extends GenericViewHolder<PositionItemTO> {
            public final TextView quantityView;
            public final TextView titleView;
            public final ImageView amIcon;
            public final ThemeManager.ColorChangeHolder colorHolder;

            public ItemViewHolder(Context context, View rootView, ThemeManager.ColorChangeHolder colorHolder) {
                super(context);
                this.quantityView = (TextView) rootView.findViewById(R.id.quantity);
                this.titleView = (TextView) rootView.findViewById(android.R.id.title);
                this.amIcon = (ImageView) rootView.findViewById(R.id.am);
                this.colorHolder = colorHolder;
            }

            @Override
            public void setData(PositionItemTO positionItemTO) {
                EnumToDecimalMapTO<TOSDecimalFieldEnum> fields = positionItemTO.getInstrumentFieldValues();
                InstrumentTO instrument = positionItemTO.getInstrument();
                long quantity = fields.getLongDecimal(TOSDecimalFieldEnum.QUANTITY);
                long openPrice = fields.getLongDecimal(TOSDecimalFieldEnum.OPEN_PRICE);
                quantityView.setText(FormatHelper.formatLongDecimalNumber(quantity, 64));
                quantityView.setTextColor(colorHolder.getColor(LongDecimalWide.sign(quantity)));

                final String symbolText;

                // The AM icon is hidden for root rows, so a recycled view shown for a root does
                // not keep the previous row's icon state.
                if (instrument.isRoot()) {
                    symbolText = instrument.getDisplaySymbol();
                    amIcon.setVisibility(View.GONE);
                } else {
                    symbolText = instrument.getUnderlyingDisplaySymbol() + " " + instrument.getDescription();
                    // The icon is set in both branches because row views are recycled, so an AM
                    // row's icon does not linger on a later row.
                    if (SettlementTypeEnum.AM.equals(instrument.getSettlementType())) {
                        amIcon.setVisibility(View.VISIBLE);
                    } else {
                        amIcon.setVisibility(View.GONE);
                    }
                }
                titleView.setText(String.format(getContext().getString(R.string.multi_position_pattern),
                        symbolText, FormatHelper.formatLongDecimalPrice(openPrice, instrument.getFractionalType())));
            }
        }
    }
}
