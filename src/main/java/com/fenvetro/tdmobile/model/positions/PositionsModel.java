/*
 * Keeps one shared snapshot of the selected account's grouped positions, together with quotes for
 * the symbols those positions contain, and rebuilds indexes derived from it whenever the live data
 * changes. requestPositions builds a request from the configuration. When the grouped-positions
 * live object reports new data, dataChanged clears every index, applyGroups refills groups,
 * per-symbol groups, balance and aggregate maps, expirations and the symbol list, and
 * requestQuotesCharts then asks for quotes on that list. Top symbols, direction flags, group
 * summaries and watchlist quote items are built lazily on first access and dropped when their
 * source data changes. Listeners hear DATA_CHANGED or UP_TO_DATE_CHANGED through fireEvent.
 */
package com.fenvetro.tdmobile.model.positions;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.AccountsModelListener;
import com.fenvetro.tdmobile.model.DataModel;
import com.fenvetro.tdmobile.model.TrendQuotesModel;
import com.fenvetro.tdmobile.model.optionchain.ExpirationKey;
import com.fenvetro.tdmobile.model.orderevents.OrderEventModelHolder;
import com.fenvetro.tdmobile.model.orderevents.OrderEventModelListener;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tosmobile.api.AccountSummaryTO;
import com.fenvetro.tosmobile.api.BetaWeightingDataTO;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.InstrumentTypeEnum;
import com.fenvetro.tosmobile.api.PositionItemTO;
import com.fenvetro.tosmobile.api.QuoteSymbolTO;
import com.fenvetro.tosmobile.api.QuotesChartsRequestTO;
import com.fenvetro.tosmobile.api.QuotesChartsResponseTO;
import com.fenvetro.tosmobile.api.enums.SettlementTypeEnum;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenvetro.tosmobile.api.positionsgrouping.BalancesGroupTO;
import com.fenvetro.tosmobile.api.positionsgrouping.GroupedPositionsRequestTO;
import com.fenvetro.tosmobile.api.positionsgrouping.GroupedPositionsResponseTO;
import com.fenvetro.tosmobile.api.positionsgrouping.PositionsGroupTO;
import com.fenvetro.tosmobile.api.positionsgrouping.PositionsGroupingModeEnum;
import com.fenvetro.tosmobile.api.positionsgrouping.SymbolPositionsTO;
import com.fenvetro.tosmobile.model.GroupedPositionsLO;
import com.fenvetro.tosmobile.model.QuotesChartsLO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import unnamed.BalanceKey;

/**
 * Listens to the grouped-positions and quotes live objects and to the accounts model. It also
 * listens to the working-orders and active-alerts models, which reach it only through
 * onDataChanged.
 */
public class PositionsModel extends DataModel<PositionsModelListener> implements LiveObjectListener,
    AccountsModelListener, OrderEventModelListener {

  /**
   * Returns the eagerly created static instance. The public constructor still allows separate
   * instances, and each one registers its own set of listeners.
   */
  @Nonnull
  public static PositionsModel getInstance() {
    return instance;
  }

  public final GroupedPositionsLO groupedPositions;
  public final QuotesChartsLO quotesCharts;
  public final TrendQuotesModel trendQuotes;
  public final AccountsModel accounts;

  /**
   * Holds the whole response grouped by group key. Its initialized state decides whether
   * ensureGroupsApplied has to rebuild everything from the current response.
   */
  public final PositionGroups positionGroups = new PositionGroups();
  /**
   * Keys cover each aggregate's symbol, each option or future contract symbol, and the underlying
   * symbol of future options.
   */
  public final Map<String, PositionGroups> positionGroupsBySymbol = new HashMap<>();
  /** Aggregated positions index (group key + account + symbol). */
  public final Map<SymbolAggregateKey, SymbolPositionsTO> aggregatesByKey = new HashMap<>();
  /** Balances index (account + order id + symbol). */
  public final Map<BalanceKey, PositionItemTO> balancesByKey = new HashMap<>();
  /**
   * Filled lazily only in ACCOUNT grouping mode and keyed by account summary code. An empty map
   * means it has not been built, so in other modes every access retries the build.
   */
  public final Map<String, GroupSummary> groupSummaries = new HashMap<>();
  /**
   * Maps days to expiration to the expiration value of closable option balances. When two balances
   * have the same day count, the later one overwrites the earlier.
   */
  public final Map<Integer, String> expirationsByDays = new HashMap<>();
  /**
   * Sorted list of every symbol collected by the last applyGroups run; it is the symbol list sent
   * in the quotes request.
   */
  public List<String> symbols = new ArrayList<String>();
  /** Top ordered symbols (with PL data). */
  public List<TopSymbol> topSymbols;
  /** Position direction flags by symbol. */
  public Map<String, Integer> positionDirectionsBySymbol;
  /** Option position direction flags by underlying, expiration and settlement type. */
  public Map<String, Map<ExpirationKey, Integer>> optionDirectionsByUnderlying;
  /**
   * Null means not built yet; loadWlQuoteItems fills it from the current quotes response.
   */
  public Map<String, WLQuoteItemData> wlQuoteItemsBySymbol;

  public static final PositionsModel instance = new PositionsModel();

  public PositionsModelConfiguration configuration;
  public QuotesModelConfiguration quotesConfiguration;
  /**
   * Set by the constructor and by setConfigurationSource, and consumed by sendRequestIfNeeded; the
   * constructor itself sends nothing.
   */
  public boolean requestPending;

  public PositionsModel() {
    super("PositionsModelPID");
    groupedPositions = GroupedPositionsLO.getInstance("grouped_positions");
    quotesCharts = QuotesChartsLO.getInstance("quotes_at_positions");
    trendQuotes = new TrendQuotesModel();
    accounts = AccountsModel.getInstance();

    OrderEventModelHolder.getInstance().getWorkingOrdersModel().addListener(this);
    OrderEventModelHolder.getInstance().getActiveAlertsModel().addListener(this);
    groupedPositions.addLiveObjectListener(this);
    quotesCharts.addLiveObjectListener(this);
    accounts.addAccountsModelListener(this);
    // No request is sent here because no configuration exists yet; a caller has to set one and
    // then call sendRequestIfNeeded.
    setNeedsSendingRequest();
  }

  // Listeners

  @Override
  public void accountBecomesAvailable() {
    requestPositions();
  }

  @Override
  public void accountListChanged() {
    // Groups must exist before the account order can be applied to them.
    ensureGroupsApplied();
    positionGroups.applyGroupsOrderIfNeeded(accounts.orderedAvailableAccountsCodes());
    fireEvent(PositionsModelEvent.DATA_CHANGED);
  }

  @Override
  public void modelChanged() {}

  @Override
  public void becomeInactive(LiveObject lo) {
    fireEvent(PositionsModelEvent.UP_TO_DATE_CHANGED);
  }

  @Override
  public void becomeNotUpToDate(LiveObject lo) {
    fireEvent(PositionsModelEvent.UP_TO_DATE_CHANGED);
  }

  @Override
  public void becomeUpToDate(LiveObject lo) {
    fireEvent(PositionsModelEvent.UP_TO_DATE_CHANGED);
  }

  @Override
  public void dataChanged(LiveObject lo) {
    // Full rebuild. Clearing positionGroups makes later ensure* calls see an uninitialized state.
    // optionDirectionsByUnderlying is not cleared here; it is replaced in ensureTopSymbols because
    // topSymbols becomes null.
    if (lo == groupedPositions) {
      positionGroups.reset();
      positionGroupsBySymbol.clear();
      aggregatesByKey.clear();
      balancesByKey.clear();
      groupSummaries.clear();
      expirationsByDays.clear();
      topSymbols = null;
      positionDirectionsBySymbol = null;

      // On an error response the indexes stay empty, yet DATA_CHANGED still fires below.
      if (!groupedPositions.getGroups().hasError()) {
        applyGroups(groupedPositions.getGroups());
        // Must run after applyGroups, because the quotes request uses the symbol list that
        // applyGroups just refreshed.
        requestQuotesCharts();
      }
      fireEvent(PositionsModelEvent.DATA_CHANGED);
    } else if (lo == quotesCharts) {
      onQuotesChartsUpdated(true);
    }
  }

  /**
   * Cached watchlist items are always dropped. With fire false nothing else happens, so trend
   * quotes are not updated and no event fires.
   */
  public final void onQuotesChartsUpdated(boolean fire) {
    invalidateWlQuoteItems();
    if (!quotesCharts.getQuotesNCharts().hasError() && fire) {
      updateTrendQuotes();
      fireEvent(PositionsModelEvent.DATA_CHANGED);
    }
  }

  public final void updateTrendQuotes() {
    if (trendQuotes != null) {
      for (int i = 0; i < quotesCharts.getQuotesNCharts().getInstrumentsData().size(); i++) {
        trendQuotes.updateWithData(quotesCharts.getQuotesNCharts().getInstrumentDataAt(i));
      }
    }
  }

  /**
   * Sends nothing without a quotes configuration, with an empty symbol list, or without a selected
   * account.
   */
  private void requestQuotesCharts() {
    if (quotesConfiguration == null || symbols.isEmpty()) {
      return;
    }
    String selectedAccount = accounts.selectedAccount();
    if (selectedAccount == null || selectedAccount.isEmpty()) {
      return;
    }

    QuotesChartsRequestTO request = quotesCharts.constructQuotesChartsRequest();
    request.setBuildSymbolIndex(true);

    List<QuoteSymbolTO> _symbols = symbols.stream().map(QuoteSymbolTO::new).collect(Collectors.toList());
    ListTO<QuoteSymbolTO> fullList = new ListTO<>(_symbols);
    request.setSymbols(fullList);
    // The maximum is set to the list size so that every position symbol can be quoted.
    request.setMaxQuotes(fullList.size());
    request.setFields(quotesConfiguration.getQuotesColumnFields());
    request.setSparkTicksNumber(quotesConfiguration.getSparkTicksNumber());
    request.setShowCalendarEvents(quotesConfiguration.getQuotesShowCalendarEvents(),
        quotesConfiguration.getQuotesShowFullCalendarEvents());
    request.setStudyColumns(quotesConfiguration.getStudyColumnFields());
    request.setCustomColumns(quotesConfiguration.getCustomColumnFields());
    request.setPublicScriptColumns(quotesConfiguration.getPublicScriptColumnFields());

    request.setAccountCode(selectedAccount);
    quotesCharts.requestChange(request);
    // If the live object is already up to date after the change, only the cached items are
    // dropped, since no dataChanged callback may follow.
    if (quotesCharts.isUpToDate()) {
      this.onQuotesChartsUpdated(false);
    }
  }

  @Override
  public void onDataAvailabilityChanged(Object source, boolean dataAvailable) {}

  @Override
  public void onDataChanged(Object source) {
    // An order or alert change repeats the full rebuild, but only while grouped positions are
    // active and current.
    if (groupedPositions.isActive() && groupedPositions.isUpToDate()) {
      dataChanged(groupedPositions);
    }
  }

  @Override
  public void selectedAccountChanged() {
    requestPositions();
  }

  // Accessors, configuration

  public void sendRequestIfNeeded() {
    // The flag is cleared before the request. A missing configuration keeps it set so a later call
    // retries, but a missing account still consumes it.
    if (requestPending && configuration != null) {
      requestPending = false;
      requestPositions();
    }
  }

  public void setConfigurationSource(PositionsModelConfiguration configuration) {
    this.configuration = configuration;
    setNeedsSendingRequest();
  }

  /**
   * Unlike setConfigurationSource, this requests quotes at once.
   */
  public void setQuotesConfigurationSource(QuotesModelConfiguration quotesModelConfiguration) {
    this.quotesConfiguration = quotesModelConfiguration;
    requestQuotesCharts();
  }

  public void setNeedsSendingRequest() {
    requestPending = true;
  }

  @Nonnull
  public PositionGroups getPositionGroups() {
    ensureGroupsApplied();
    return positionGroups;
  }

  @Nullable
  public PositionGroups getPositionGroupsBySymbol(final String symbol) {
    ensureGroupsApplied();
    return positionGroupsBySymbol.get(symbol);
  }

  /** Returns the list of top symbols, that is a list of aggregated positions. */
  @Nonnull
  public List<TopSymbol> getTopSymbols() {
    ensureTopSymbols();
    return topSymbols;
  }

  @Nullable
  public PositionItemTO getBalance(String accountCode, long orderId, String symbol) {
    ensureGroupsApplied();
    return balancesByKey.get(new BalanceKey(accountCode, orderId, symbol));
  }

  @Nonnull
  public Set<Integer> getDaysToExpirations() {
    ensureGroupsApplied();
    // Returns a copy, so callers cannot change the index.
    return new HashSet<>(expirationsByDays.keySet());
  }

  @Nonnull
  public List<String> getExpirations() {
    ensureGroupsApplied();
    List<String> result = new ArrayList<String>();
    // Labels come out in ascending day order: keys 30 and 2 give the label for 2 first.
    List<Integer> sortedDays = new ArrayList<Integer>(expirationsByDays.keySet());
    Collections.sort(sortedDays);
    for (int day : sortedDays) {
      result.add(expirationsByDays.get(day));
    }
    return result;
  }

  /**
   * Returns 0 for an unknown symbol; otherwise 1 long, 2 short, 3 both.
   */
  public int positionsDirectionForSymbol(final String symbol) {
    ensureTopSymbols();
    return positionDirectionsBySymbol.getOrDefault(symbol, 0);
  }

  public int positionDirectionForOptionWithExpiration(final String underlying,
      final long expiration, final SettlementTypeEnum settlementType) {
    ensureTopSymbols();
    final Map<ExpirationKey, Integer> directionsByExpiration =
        optionDirectionsByUnderlying.get(underlying);
    if (directionsByExpiration == null) {
      return 0;
    }
    return directionsByExpiration.getOrDefault(new ExpirationKey(expiration, settlementType), 0);
  }

  /**
   * Returns null when quotes are inactive or no quotes response exists.
   */
  public WLQuoteItemData getWLQuoteItemData(final String symbol) {
    if (!quotesCharts.isActive() || !loadWlQuoteItems()) {
      return null;
    }
    return wlQuoteItemsBySymbol.get(symbol);
  }

  @Nullable
  public GroupSummary getGroupSummary(String groupCode) {
    ensureGroupSummaries();
    return groupSummaries.get(groupCode);
  }

  @Nonnull
  public EnumToDecimalMapTO<TOSDecimalFieldEnum> getSummaryValues() {
    return groupedPositions.getGroups().getSummaryValues();
  }

  public boolean hasPositions() {
    return groupedPositions.getGroups().getPositionsGroupsCount() > 0;
  }

  @Nonnull
  public Map<String, BetaWeightingDataTO> getBetaWeightingSummaryValues() {
    ListTO<BetaWeightingDataTO> list =
        groupedPositions.getGroups().getBetaWeightingSummaryValues();
    // If a symbol appears twice, the later entry wins.
    Map<String, BetaWeightingDataTO> result = new HashMap<>(list.size());
    for (BetaWeightingDataTO item : list) {
      result.put(item.getSymbol(), item);
    }
    return result;
  }

  public boolean isDataAvailable() {
    // Also requires that a request has actually been made.
    return groupedPositions.isUpToDate() && groupedPositions.isActive() &&
        !groupedPositions.getLastRequest().isEmpty();
  }

  // Aux static creators

  public static PositionGroups createPositionGroups(String symbol) {
    return new PositionGroups();
  }

  public static PositionGroups createSymbolPositionGroups(String symbol) {
    return new PositionGroups();
  }

  public static Map<ExpirationKey, Integer> createDirectionMap(String underlying) {
    return new HashMap<>();
  }

  // Aux

  public final void ensureTopSymbols() {
    // A null topSymbols is the signal to rebuild the list together with both direction maps.
    if (topSymbols == null) {
      // calling ensureGroupsApplied, because we need groups merged by symbol
      ensureGroupsApplied();
      topSymbols = new ArrayList<TopSymbol>();
      positionDirectionsBySymbol = new HashMap<>();
      optionDirectionsByUnderlying = new HashMap<>();
      // Sums the absolute PL_DAY of each aggregate whose PL_DAY is not NaN. For example, +100 and
      // -50 give 150, and every TopSymbol receives 150.
      double plDayTotal = 0;

      for (Map.Entry<String, PositionGroups> entry : positionGroupsBySymbol.entrySet()) {
        String symbol = entry.getKey();
        PositionGroups pg = entry.getValue();
        int direction = 0;

        for (final String groupKey : pg.getGroupKeys()) {
          final List<AccountSymbolKey> aggregateKeys = pg.getAggregateKeysForGroup(groupKey);
          if (aggregateKeys == null) {
            continue;
          }
          for (final AccountSymbolKey accountSymbolKey : aggregateKeys) {
            final SymbolPositions aggregate = pg.getAggregate(groupKey, accountSymbolKey);
            if (aggregate == null) {
              continue;
            }
            // Flags are combined across groups and accounts, so a symbol long in one account and
            // short in another gets 3.
            direction |= aggregateDirection(aggregate);

            if (aggregate.hasAggregate()) {
              final PositionItemTO aggRow = aggregate.getAggregatedRow();
              final EnumToDecimalMapTO<TOSDecimalFieldEnum> aggMap =
                  aggRow.getInstrumentFieldValues();
              // Option directions are indexed only from aggregates that have an aggregated row.
              indexOptionDirections(aggregate);
              long v = aggMap.getLongDecimal(TOSDecimalFieldEnum.PL_DAY);
              if (!LongDecimalWide.isNaN(v)) {
                TopSymbol topSymbol = new TopSymbol(aggRow);
                topSymbols.add(topSymbol);
                plDayTotal += Math.abs(LongDecimalWide.toDouble(v));
              }
            }
          }
        }
        positionDirectionsBySymbol.put(symbol, direction);
      }

      final double totalValue = plDayTotal;
      topSymbols.forEach(symbol -> {
        applyPlDayTotal(totalValue, symbol);
      });

      // Sorted in descending order of the value TopSymbol.getPlDayDouble returns.
      topSymbols.sort(Comparator.comparingDouble(TopSymbol::getPlDayDouble).reversed());
    }
  }

  public static void applyPlDayTotal(double totalValue, TopSymbol symbol) {
    symbol.setPlDayTotal(totalValue);
  }

  public final void invalidateWlQuoteItems() {
    wlQuoteItemsBySymbol = null;
  }

  public final boolean loadWlQuoteItems() {
    // Built once for each quotes response. It uses trendQuotes, which onQuotesChartsUpdated
    // refreshes before anyone reads the items.
    if (wlQuoteItemsBySymbol != null) {
      return true;
    }
    QuotesChartsResponseTO response = quotesCharts.getQuotesNCharts();
    if (response == null) {
      return false;
    }
    final int size = response.getInstrumentsData().size();
    wlQuoteItemsBySymbol = new HashMap<>();
    for (int i = 0; i < size; i++) {
      final String symbolCode = response.getInstrumentDataAt(i).getInstrument().getSymbol();
      final WLQuoteItemData wlQuoteItemData =
          WLQuoteItemData.data(response, i, trendQuotes);
      wlQuoteItemsBySymbol.put(symbolCode, wlQuoteItemData);
    }
    return true;
  }

  /** Direction flags: 1 for long, 2 for short. */
  public static int aggregateDirection(SymbolPositions pa) {
    int direction = 0;
    if (pa != null) {
      if (pa.hasAggregate()) {
        final double totalQty = pa.getAggregatedQuantity();
        if (totalQty > 0) {
          direction |= 1;
        } else if (totalQty < 0) {
          direction |= 2;
        }
      } else {
        for (BalancesGroupTO bg : pa.getBalancesGroups()) {
          for (PositionItemTO p : bg.getBalances()) {
            direction |= balanceDirection(p);
          }
        }
      }
    }
    return direction;
  }

  /**
   * A NaN or zero quantity gives 0.
   */
  public static int balanceDirection(final PositionItemTO p) {
    long v =
      p.getInstrumentFieldValues().getLongDecimal(TOSDecimalFieldEnum.QUANTITY);
    if (!LongDecimalWide.isNaN(v)) {
      double qty = LongDecimalWide.toDouble(v);
      if (qty > 0) {
        return 1;
      } else if (qty < 0) {
        return 2;
      }
    }
    return 0;
  }

  public final void indexOptionDirections(final SymbolPositions positions) {
    for (BalancesGroupTO bg : positions.getBalancesGroups()) {
      for (PositionItemTO p : bg.getBalances()) {
        final InstrumentTO instrument = p.getInstrument();
        final String underlying = instrument.getUnderlyingSymbol();
        final long expiration = p.getInstrument().getExpirationTime();
        final SettlementTypeEnum settlementType = p.getInstrument().getSettlementType();
        // Skips non-options, options with an empty underlying, and options with a non-positive
        // expiration time.
        if (instrument.getInstrumentType() != InstrumentTypeEnum.OPTION || underlying.isEmpty() ||
            expiration <= 0) {
          continue;
        }
        final Map<ExpirationKey, Integer> directionsByExpiration = optionDirectionsByUnderlying
            .computeIfAbsent(underlying, it -> createDirectionMap(it));
        // Settlement type is part of the key, so the same expiration time with different
        // settlement types is tracked separately.
        final ExpirationKey key = new ExpirationKey(expiration, settlementType);
        final int existingDirection = directionsByExpiration.getOrDefault(key, 0);
        directionsByExpiration.put(key, existingDirection | balanceDirection(p));
      }
    }
  }

  /**
   * Requests positions for currently selected account.
   */
  public final void requestPositions() {
    String account = accounts.selectedAccount();
    // Without a selected account or a configuration, nothing is requested.
    if (account == null || account.isEmpty() || configuration == null) {
      return;
    }
    GroupedPositionsRequestTO request = groupedPositions.constructPositionsRequest();
    request.setAccountCode(account);
    // Capacity fits the four fixed symbols plus one optional configured symbol.
    ListTO<QuoteSymbolTO> betaWeightingSymbols = new ListTO<>(5);
    // Predefined beta weighting symbols
    betaWeightingSymbols.add(new QuoteSymbolTO("SPX", "", ""));
    betaWeightingSymbols.add(new QuoteSymbolTO("SPY", "", ""));
    betaWeightingSymbols.add(new QuoteSymbolTO("RUT", "", ""));
    betaWeightingSymbols.add(new QuoteSymbolTO("NDX", "", ""));
    // Configured beta weighting symbol
    String betaElement = configuration.getBetaWeightingSymbol();
    // The configured symbol is appended even when it matches one of the fixed ones.
    if (!betaElement.isEmpty()) {
      betaWeightingSymbols.add(new QuoteSymbolTO(betaElement, "", ""));
    }
    request.setBetaWeightingSymbols(betaWeightingSymbols);
    request.setShowCalendarEvents(configuration.getShowCalendarEvents());
    request.setGroupingMode(configuration.getGroupByMode());
    request.setArrangeByMode(configuration.getArrangeByMode());
    // Selected columns
    EnumSetTO<TOSDecimalFieldEnum> fieldsToSend = new EnumSetTO<>();
    fieldsToSend.addAll(configuration.getColumnFields());
    // These fields are added on top of the configured columns because this class reads PL_DAY and
    // QUANTITY when it builds top symbols and directions.
    fieldsToSend.add(TOSDecimalFieldEnum.PL_OPEN);
    fieldsToSend.add(TOSDecimalFieldEnum.PL_DAY);
    fieldsToSend.add(TOSDecimalFieldEnum.OPEN_PRICE);
    fieldsToSend.add(TOSDecimalFieldEnum.MARK_CHANGE);
    fieldsToSend.add(TOSDecimalFieldEnum.MARK);
    fieldsToSend.add(TOSDecimalFieldEnum.NET_LIQ);
    fieldsToSend.add(TOSDecimalFieldEnum.QUANTITY);
    fieldsToSend.add(TOSDecimalFieldEnum.ITM);
    fieldsToSend.add(TOSDecimalFieldEnum.DELTA);
    fieldsToSend.add(TOSDecimalFieldEnum.GAMMA);
    fieldsToSend.add(TOSDecimalFieldEnum.THETA);
    fieldsToSend.add(TOSDecimalFieldEnum.VEGA);
    fieldsToSend.add(TOSDecimalFieldEnum.MARK_CHANGE_DATA);
    request.setPositionFields(fieldsToSend);
    groupedPositions.requestChange(request);
    // If the live object is already current, the rebuild runs now, since no callback may arrive.
    if (groupedPositions.isUpToDate()) {
      dataChanged(groupedPositions);
    }
  }

  public final void applyGroups(GroupedPositionsResponseTO response) {
     // applying all groups
    Set<String> updatedSymbols = new TreeSet<>();
    List<String> orderedAccounts = accounts.orderedAvailableAccountsCodes();
    int groupsCount = response.getPositionsGroups().size();
    for (PositionsGroupTO group : response.getPositionsGroups()) {
      String account = group.getGroupKey();
      // Only when there are several groups is a group whose key is not an available account
      // skipped. For example, 3 groups with one unknown key keep 2, while a single group is always
      // kept.
      if (groupsCount > 1 && !orderedAccounts.contains(account)) {
        continue; // if multiple groups, skip groups of accounts that are not available
      }
      positionGroups.addGroup(group);
      for (SymbolPositionsTO pa : group.getAggregatedPositions()) {
        final InstrumentTO ai = pa.getInstrument();
        final String symbol = ai.getSymbol();

        PositionGroups pg =
            positionGroupsBySymbol.computeIfAbsent(symbol, it -> createPositionGroups(it));
        pg.addPosition(account, pa);
        for (BalancesGroupTO bg : pa.getBalancesGroups()) {
          // Collects balance-group symbols, balance symbols, and the root or underlying symbol of
          // options and futures; the collected set becomes the quotes symbol list.
          updatedSymbols.add(bg.getInstrument().getSymbol());
          for (PositionItemTO p : bg.getBalances()) {
            updatedSymbols.add(p.getInstrument().getSymbol());

            // Non-aggregated symbols (options, futures)
            if (InstrumentTypeEnum.OPTION.equals(p.getInstrument().getInstrumentType())) {
              updatedSymbols.add(p.getInstrument().isFutureOption() ?
                  p.getInstrument().getRootSymbol() :
                  p.getInstrument().getUnderlyingSymbol());
              // Options are indexed under their own symbol, and future options also under their
              // underlying.
              addToPositionGroup(p.getInstrument().getSymbol(), account, ai, p);
              if (p.getInstrument().isFutureOption()) {
                addToPositionGroup(p.getInstrument().getUnderlyingSymbol(), account, ai, p);
              }
              // Only balances for which isClosable with zero holds contribute an expiration.
              if (p.isClosable(LongDecimalWide.compose(0.0))) {
                final InstrumentTO instrument = p.getInstrument();
                expirationsByDays.put(instrument.getDaysToExpiration(), instrument.getExpiration());
              }
            } else if (InstrumentTypeEnum.FUTURE.equals(p.getInstrument().getInstrumentType())) {
              updatedSymbols.add(p.getInstrument().getRootSymbol());
              addToPositionGroup(p.getInstrument().getSymbol(), account, ai, p);
            }

            // A later balance with the same account, order id and symbol replaces the earlier one.
            balancesByKey.put(
                new BalanceKey(p.getAccountCode(), p.getOrderId(), p.getInstrument().getSymbol()),
                p);
          }
        }

        // The key combines the group key, the aggregate's own account code and its symbol.
        aggregatesByKey.put(
            new SymbolAggregateKey(account, pa.getAccountCode(), pa.getInstrument().getSymbol()),
            pa);
      }
    }
    // The order is applied once, after every group has been added.
    positionGroups.applyGroupsOrderIfNeeded(orderedAccounts);
    updateSymbols(updatedSymbols);
  }

  public final void addToPositionGroup(final String symbol, final String account,
      final InstrumentTO aggInstrument, final PositionItemTO p) {
    PositionGroups pg = positionGroupsBySymbol.computeIfAbsent(symbol,
        it -> createSymbolPositionGroups(it));
    pg.addBalance(account, symbol, aggInstrument, p);
  }

  public final void updateSymbols(Set<String> updatedSymbols) {
    // The TreeSet gives sorted order, so equal symbol sets compare equal. The list is replaced
    // only on a change, and holders of the old list keep the old contents.
    final List<String> updatedList = new ArrayList<String>(updatedSymbols);
    if (!symbols.equals(updatedList)) {
      symbols = updatedList;
    }
  }

  public final void ensureGroupsApplied() {
    if (!positionGroups.isInitialized()) {
      applyGroups(groupedPositions.getGroups());
    }
  }

  public final void ensureGroupSummaries() {
    if (groupSummaries.isEmpty()) {
      applyAccountSummaries(groupedPositions.getGroups());
    }
  }

  public final void applyAccountSummaries(GroupedPositionsResponseTO groups) {
    // Summaries exist only when the request grouped positions by account.
    if (PositionsGroupingModeEnum.ACCOUNT.equals(groups.getChangeRequest().getGroupingMode())) {
      for (AccountSummaryTO item : groups.getAccountSummaries()) {
        GroupSummary summary = new GroupSummary();
        summary.setSummaryValues(item.getSummaryValues());
        summary.setBetaWeightingSummaryValuesList(item.getBetaWeightingSummaryValues());
        groupSummaries.put(item.getCode(), summary);
      }
    }
  }
}
