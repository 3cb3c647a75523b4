/*
 * Builds and drives a chart time-frame picker made of three tabs (intraday, daily, tick), a range
 * spinner, and either a period spinner or a tick spinner with an optional custom tick editor. The
 * single ChartTimeFrame field is the state everything revolves around. User picks in tabs or
 * spinners rebuild it from the current spinner selections through buildTimeFrame and hand it to
 * setTimeFrame, which notifies the registered listener. Construction and setChartTimeFrame push it
 * the other way, into the widgets, via syncSpinnersFromTimeFrame. Two maps remember the last range
 * per tab and the last period per tab and range, so switching tabs or ranges can bring earlier
 * choices back, and the state can be saved to and rebuilt from a Bundle.
 */
package com.fenvetro.tdmobile.android.ui.chart.timeframes;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.prefs.ChartPreferencesUtils;
import com.fenvetro.tdmobile.android.ui.chart.prefs.enums.TickAggregation;
import com.fenvetro.tdmobile.android.ui.chart.prefs.enums.TimeFrame;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainerWrapper;
import com.fenvetro.tdmobile.android.ui.misc.ToggleButtonsViewHolder;
import com.fenvetro.tdmobile.android.ui.misc.spinners.EditableSpinnerHolder;
import com.fenvetro.tdmobile.android.ui.misc.spinners.IntegerSpinnerValue;
import com.fenvetro.tdmobile.android.ui.misc.spinners.LabeledSpinnerHolder;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.model.chart.ChartTimeFrame;
import com.fenvetro.tdmobile.quotes.tablet.options.TabSwitchAdapter;
import com.fenvetro.tdmobile.quotes.tablet.options.TabsViewHolder;
import com.fenvetro.tosmobile.api.TickAggregationTO;
import com.fenvetro.tosmobile.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.tosmobile.api.chart.ChartRangeEnum;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Unchecked warnings are suppressed because spinner selections come back as raw objects and are
 * cast to NamedValue of the expected enum, and because populateSpinner takes a raw List.
 */
@SuppressWarnings("unchecked")
public class TimeFramesPagerHolder extends GenericViewHolder<Void> {
    /**
     * Current time frame, the one source of truth; spinners are synced from it and rebuilt into
     * it, and getChartTimeFrame returns it.
     */
    private ChartTimeFrame timeFrame;

    private LabeledSpinnerHolder rangeSpinner;
    private LabeledSpinnerHolder periodSpinner;
    private LabeledSpinnerHolder tickSpinner;
    private EditableSpinnerHolder<Integer> customTickSpinner;
    private View customTickDivider;
    /**
     * Created in initTabs; every refresh reads its selected value, so it must exist before any
     * other view is initialised.
     */
    public TabsViewHolder<TimeFrame> tabsHolder;

    /**
     * Last range chosen on each tab, written by rememberRange and read by refreshRangeSpinner when
     * a tab is shown again.
     */
    private final Map<TimeFrame, ChartRangeEnum> rangeByTimeFrame = new EnumMap<TimeFrame, ChartRangeEnum>(TimeFrame.class);
    /**
     * Per tab, the last period chosen for each range, e.g. INTRADAY mapped to a map holding one
     * period per range; read by restoreAggregationSelection.
     */
    private final Map<TimeFrame, HashMap<ChartRangeEnum, ChartAggregationPeriodEnum>> periodsByTimeFrame =
            new EnumMap<TimeFrame, HashMap<ChartRangeEnum, ChartAggregationPeriodEnum>>(TimeFrame.class);
    /**
     * Set only when the user changes tab, after the time frame has been rebuilt; setChartTimeFrame
     * does not update it.
     */
    public final MutableLiveData<TimeFrame> selectedTabLiveData = new MutableLiveData<TimeFrame>();

    private ChartTimeFrameChangeListener timeFrameChangeListener;

    private final ToggleButtonsViewHolder.OnSelectionChangedListener<TimeFrame> tabSelectionListener =
            new ToggleButtonsViewHolder.OnSelectionChangedListener<TimeFrame>() {

                @Override
                public void onSelectionChanged(TimeFrame timeFrame) {
                    onTabSelected(timeFrame);
                }

                private void onTabSelected(TimeFrame timeFrame) {
                    // The time frame is rebuilt for the new tab before observers of the live data
                    // see the change.
                    applyTimeFrame(timeFrame);
                    selectedTabLiveData.setValue(timeFrame);
                }
            };

    private final LabeledSpinnerHolder.OnItemSelectedListener<NamedValue<ChartRangeEnum>> rangeSelectionListener =
            new LabeledSpinnerHolder.OnItemSelectedListener<NamedValue<ChartRangeEnum>>() {
                @Override
                public void onItemSelected(NamedValue<ChartRangeEnum> item, int position) {
                    onRangeSelected(item, position);
                }

                private void onRangeSelected(NamedValue<ChartRangeEnum> item, int position) {
                    ChartRangeEnum range = item.getValue();
                    // Reselecting the current range does nothing, so repopulating the spinner with
                    // the same value raises no extra change.
                    if (range != currentTimeFrame().getRange()) {
                        // The period list depends on the range, so it must be rebuilt before
                        // buildTimeFrame reads the selected period.
                        refreshPeriodSpinner();
                        setTimeFrame(buildTimeFrame());
                        // Remembering happens after setTimeFrame because rememberRange and
                        // rememberPeriod key by the tab derived from the new current time frame.
                        rememberRange(range);
                        rememberPeriod(currentTimeFrame().getAggregationPeriod());
                    }
                }
            };

    private final LabeledSpinnerHolder.OnItemSelectedListener<NamedValue<ChartAggregationPeriodEnum>> periodSelectionListener =
            new LabeledSpinnerHolder.OnItemSelectedListener<NamedValue<ChartAggregationPeriodEnum>>() {
                @Override
                public void onItemSelected(NamedValue<ChartAggregationPeriodEnum> item, int position) {
                    onPeriodSelected(item, position);
                }

                private void onPeriodSelected(NamedValue<ChartAggregationPeriodEnum> item, int position) {
                    ChartAggregationPeriodEnum selectedPeriod = item.getValue();
                    if (selectedPeriod != currentTimeFrame().getAggregationPeriod()) {
                        // Keeps the current range and swaps only the period; an unchanged period
                        // is ignored.
                        setTimeFrame(new ChartTimeFrame(item.getValue(), currentTimeFrame().getRange()));
                        rememberPeriod(item.getValue());
                    }
                }
            };

    private final LabeledSpinnerHolder.OnItemSelectedListener<NamedValue<TickAggregationTO>> tickSelectionListener =
            new LabeledSpinnerHolder.OnItemSelectedListener<NamedValue<TickAggregationTO>>() {
                @Override
                public void onItemSelected(NamedValue<TickAggregationTO> item, int position) {
                    onTickSelected(item, position);
                }

                private void onTickSelected(NamedValue<TickAggregationTO> item, int position) {
                    // currentTickAggregation reads the tick spinner, and for the custom entry the
                    // custom editor's value, rather than the item passed in.
                    setTimeFrame(new ChartTimeFrame(currentTickAggregation(), currentTimeFrame().getRange()));
                    setCustomTickVisible(item.getValue().isCustom());
                }
            };

    private final EditableSpinnerHolder.OnValueChangeListener<Integer> customTickValueListener =
            new EditableSpinnerHolder.OnValueChangeListener<Integer>() {
                @Override
                public void onValueChanged(Integer value) {
                    onCustomTickValueChanged(value);
                }

                private void onCustomTickValueChanged(Integer value) {
                    // Every value typed into the custom editor becomes a custom tick aggregation
                    // with that count.
                    TickAggregationTO tickAggregation = TickAggregationTO.makeCustom(value);
                    setTimeFrame(new ChartTimeFrame(tickAggregation, currentTimeFrame().getRange()));
                }
            };

    public TimeFramesPagerHolder(View timeFramesView, @Nullable ChartTimeFrame chartTimeFrame) {
        this(timeFramesView, chartTimeFrame, null);
    }

    /**
     * The time frame comes from the bundle if one is given, otherwise from the argument, otherwise
     * from the default preference; views are built only after it is set, since their initial
     * contents depend on it.
     */
    public TimeFramesPagerHolder(View timeFramesView, @Nullable ChartTimeFrame chartTimeFrame, @Nullable Bundle restoreBundle) {
        super(timeFramesView.getContext());

        ChartTimeFrame restoredTimeFrame = timeFrameFromBundle(restoreBundle);
        if (restoredTimeFrame == null) {
            this.timeFrame = chartTimeFrame != null ? chartTimeFrame : ChartPreferencesUtils.getDefaultChartTimeFrame();
        } else {
            this.timeFrame = restoredTimeFrame;
        }

        initViews(timeFramesView);
    }

    /**
     * Replaces the spinner's items and labels each one by resolving its name as a string resource.
     */
    private void populateSpinner(LabeledSpinnerHolder holder, List items) {
        holder.setItems(new ListContainerWrapper(items));
        holder.setItemsMapper(new Function1<NamedValue, String>() {
            @Override
            public String invoke(NamedValue value) {
                return resolveName(value);
            }
        });
    }

    private ChartTimeFrame currentTimeFrame() {
        return timeFrame;
    }

    private String resolveName(NamedValue value) {
        return getContext().getString(value.getName());
    }

    private ChartTimeFrame buildTimeFrame() {
        // The selected tab, not the current time frame, decides whether a tick or a period time
        // frame is built, so this is correct while switching tabs.
        if (isTickMode()) {
            return new ChartTimeFrame(currentTickAggregation(), selectedRange());
        } else {
            return new ChartTimeFrame(selectedPeriod(), selectedRange());
        }
    }

    private TickAggregationTO currentTickAggregation() {
        TickAggregationTO tickAggregation = selectedTickAggregation();

        if (tickAggregation.isCustom()) {
            // The custom entry in the tick list carries no usable count itself; the count typed
            // into the custom editor is used instead.
            tickAggregation = TickAggregationTO.makeCustom(customTickSpinner.getValue().rawValue());
        }

        return tickAggregation;
    }

    /**
     * Expects a bundle written by onSaveInstanceState; Enum.valueOf throws for a missing or
     * unknown name. A tick value of 0 selects the period path, and any non-zero value is rebuilt
     * as a custom tick aggregation, e.g. 133 becomes makeCustom(133) with the saved range.
     */
    private ChartTimeFrame timeFrameFromBundle(Bundle bundle) {
        if (bundle != null) {
            ChartRangeEnum range = ChartRangeEnum.valueOf(bundle.getString(RANGE_KEY));

            int tickAggregationValue = bundle.getInt(TICK_AGGREGATION_KEY);
            if (tickAggregationValue != 0) {
                TickAggregationTO tickAggregation = TickAggregationTO.makeCustom(tickAggregationValue);
                return new ChartTimeFrame(tickAggregation, range);
            } else {
                ChartAggregationPeriodEnum aggregation = ChartAggregationPeriodEnum.valueOf(bundle.getString(AGGREGATION_PERIOD_KEY));
                return new ChartTimeFrame(aggregation, range);
            }
        }

        return null;
    }

    private ChartRangeEnum selectedRange() {
        return ((NamedValue<ChartRangeEnum>) rangeSpinner.getSelectedItem()).getValue();
    }

    /**
     * Writes all three keys for every time frame, so timeFrameFromBundle can tell tick from period
     * frames by the integer alone.
     */
    public void onSaveInstanceState(Bundle bundle) {
        bundle.putString(RANGE_KEY, timeFrame.getRange().name());
        bundle.putString(AGGREGATION_PERIOD_KEY, timeFrame.getAggregationPeriod().name());
        bundle.putInt(TICK_AGGREGATION_KEY, timeFrame.getTickAggregation().getValue());
    }

    private ChartAggregationPeriodEnum selectedPeriod() {
        NamedValue<ChartAggregationPeriodEnum> selectedPeriod = (NamedValue<ChartAggregationPeriodEnum>) periodSpinner.getSelectedItem();
        return selectedPeriod.getValue();
    }

    private TickAggregationTO selectedTickAggregation() {
        return ((NamedValue<TickAggregationTO>) tickSpinner.getSelectedItem()).getValue();
    }

    /**
     * Shows the soft keyboard when the custom tick text gains focus and hides it when focus
     * leaves.
     */
    private static void toggleKeyboard(View focusedView, boolean hasFocus) {
        if (!hasFocus) {
            UiUtils.ensureKeyboardClosed(focusedView);
        } else {
            UiUtils.ensureKeyboardShown(focusedView);
        }
    }

    private void initCustomTickView(View pagerView) {
        View customTickHolder = pagerView.findViewById(R.id.chart_custom_tick);
        customTickDivider = pagerView.findViewById(R.id.chart_custom_tick_divider);
        // Created hidden below; it is shown only in tick mode with the custom entry selected.
        customTickSpinner = new EditableSpinnerHolder<Integer>(customTickHolder, new IntegerSpinnerValue(133, 1, 10000, 1));
        customTickSpinner.initializeHolder();
        customTickSpinner.setLabel(R.string.custom_tick);
        customTickSpinner.setOnValueChangeListener(customTickValueListener);
        setCustomTickVisible(false);

        customTickSpinner.setOnTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                toggleKeyboard(v, hasFocus);
            }
        });
    }

    /**
     * The divider is null-checked because the layout may not contain it, but the spinner is not,
     * so this must run after initCustomTickView.
     */
    private void setCustomTickVisible(boolean visible) {
        customTickSpinner.setVisibility(visible);

        if (customTickDivider != null) {
            UiUtils.changeVisibility(customTickDivider, visible);
        }
    }

    private void initRangeSpinner(View pagerView) {
        View periodHolder = pagerView.findViewById(R.id.chart_period);
        rangeSpinner = new LabeledSpinnerHolder<>(periodHolder);
        rangeSpinner.setLabel(R.string.interval);

        // The range list is chosen from the initial time frame's tab, matching what
        // syncSpinnersFromTimeFrame selects from.
        List<NamedValue<ChartRangeEnum>> ranges = ChartPreferencesUtils.getIntervalsForTimeFrame(currentTimeFrame());
        populateSpinner(rangeSpinner, ranges);
        rangeSpinner.setOnItemSelectedListener(rangeSelectionListener);
    }

    /**
     * Replaces the time frame from outside and makes the widgets match it; it does not call the
     * change listener directly, although the period restore inside refreshRangeSpinner can.
     */
    public void setChartTimeFrame(ChartTimeFrame chartTimeFrame) {
        timeFrame = chartTimeFrame;
        // The tab listener is detached around the programmatic selection so it does not go through
        // applyTimeFrame or update selectedTabLiveData.
        tabsHolder.setListener(null);
        tabsHolder.setSelection(ChartPreferencesUtils.getTimeFrame(currentTimeFrame()));
        tabsHolder.setListener(tabSelectionListener);

        rememberRange(timeFrame.getRange());
        refreshRangeSpinner();
        syncSpinnersFromTimeFrame();

        updateVisibility();
    }

    private void setTimeFrame(ChartTimeFrame timeFrame) {
        // Compares references, so a new ChartTimeFrame object notifies the listener even if it
        // holds the same values as the old one.
        if (this.timeFrame != timeFrame) {
            this.timeFrame = timeFrame;

            if (timeFrameChangeListener != null) {
                timeFrameChangeListener.onChartTimeFrameChanged(timeFrame);
            }
        }
    }

    public void setChartTimeFrameChangeListener(ChartTimeFrameChangeListener changeListener) {
        this.timeFrameChangeListener = changeListener;
    }

    private void initPeriodSpinner(View pagerView) {
        View periodPeriodHolder = pagerView.findViewById(R.id.chart_aggregation_interval);
        periodSpinner = new LabeledSpinnerHolder<>(periodPeriodHolder);
        periodSpinner.setLabel(R.string.period);

        // Periods are listed for the initial time frame's range; later range changes refill this
        // list through refreshPeriodSpinner.
        List<NamedValue<ChartAggregationPeriodEnum>> periods = ChartPreferencesUtils.periodsForRange(currentTimeFrame().getRange());
        populateSpinner(periodSpinner, periods);
        periodSpinner.setOnItemSelectedListener(periodSelectionListener);
    }

    private void initTabs(View pagerView) {
        List<TabSwitchAdapter.TabInfo<TimeFrame>> tabs = new ArrayList<TabSwitchAdapter.TabInfo<TimeFrame>>();

        // Tab order is intraday, daily, tick; each tab carries its TimeFrame value, which
        // getSelectedValue returns.
        tabs.add(new TabSwitchAdapter.TabInfo(getContext().getString(TimeFrame.INTRADAY.nameId()), "INTRADAY_TAG", TimeFrame.INTRADAY));
        tabs.add(new TabSwitchAdapter.TabInfo(getContext().getString(TimeFrame.DAILY.nameId()), "DAILY_TAG", TimeFrame.DAILY));
        tabs.add(new TabSwitchAdapter.TabInfo(getContext().getString(TimeFrame.TICK.nameId()), "TICK_TAG", TimeFrame.TICK));

        TabSwitchAdapter<TimeFrame> adapter = new TabSwitchAdapter<TimeFrame>(pagerView.getContext(), tabs);

        tabsHolder = new TabsViewHolder<TimeFrame>(pagerView, adapter, R.id.timeFrameTabs);
        tabsHolder.setSelection(ChartPreferencesUtils.getTimeFrame(currentTimeFrame()));
        tabsHolder.setListener(tabSelectionListener);
    }

    private void initTickSpinner(View pagerView) {
        View tickHolder = pagerView.findViewById(R.id.chart_ticks);

        tickSpinner = new LabeledSpinnerHolder<>(tickHolder);
        tickSpinner.setLabel(R.string.ticks);

        // The tick list is the fixed TickAggregation values, including the custom entry, and does
        // not depend on the range.
        populateSpinner(tickSpinner, TickAggregation.values());
        tickSpinner.setOnItemSelectedListener(tickSelectionListener);
    }

    private void initViews(View pagerView) {
        // Tabs come first because later steps read the selected tab, and every widget must exist
        // before syncSpinnersFromTimeFrame and updateVisibility touch them all.
        initTabs(pagerView);
        initRangeSpinner(pagerView);
        initPeriodSpinner(pagerView);
        initTickSpinner(pagerView);
        initCustomTickView(pagerView);

        syncSpinnersFromTimeFrame();
        updateVisibility();
    }

    /**
     * Only one of the period and tick spinners is visible, chosen by the selected tab.
     */
    private void updateVisibility() {
        boolean isTickMode = isTickMode();
        periodSpinner.setVisible(!isTickMode);
        tickSpinner.setVisible(isTickMode);

        setCustomTickVisible(isTickMode && selectedTickAggregation().isCustom());
    }

    private void applyTimeFrame(TimeFrame timeFrame) {
        // Nothing happens when the new tab is the one the current time frame already belongs to.
        if (timeFrame != ChartPreferencesUtils.getTimeFrame(currentTimeFrame())) {
            // Ranges and periods are refreshed for the new tab before buildTimeFrame reads them,
            // and visibility is updated last so it reflects the new mode.
            refreshRangeSpinner();
            setTimeFrame(buildTimeFrame());
            updateVisibility();
        }
    }

    private void refreshRangeSpinner() {
        // Uses the selected tab rather than the current time frame, because this runs before the
        // time frame is rebuilt for that tab.
        List<NamedValue<ChartRangeEnum>> ranges = ChartPreferencesUtils.getIntervalsForTimeFrame(tabsHolder.getSelectedValue());
        populateSpinner(rangeSpinner, ranges);

        if (rangeByTimeFrame.containsKey(tabsHolder.getSelectedValue())) {
            ChartRangeEnum range = rangeByTimeFrame.get(tabsHolder.getSelectedValue());
            int index = ChartPreferencesUtils.indexByValue(range, ranges);

            // A remembered range is applied only if the new tab's list still contains it, -1
            // meaning it was not found.
            if (index != -1) {
                rangeSpinner.setSelection(index);
            }
        }

        // The period list depends on the selected range, so it is rebuilt after the range
        // selection settles.
        refreshPeriodSpinner();
    }

    private void refreshPeriodSpinner() {
        // The old selection is captured before the list is replaced so restoreAggregationSelection
        // can try to keep it.
        NamedValue<ChartAggregationPeriodEnum> previousSelection = (NamedValue<ChartAggregationPeriodEnum>) periodSpinner.getSelectedItem();
        List<NamedValue<ChartAggregationPeriodEnum>> periods = ChartPreferencesUtils.periodsForRange(selectedRange());
        populateSpinner(periodSpinner, periods);

        restoreAggregationSelection(previousSelection, periods);
    }

    private void restoreAggregationSelection(NamedValue<ChartAggregationPeriodEnum> selectedAggregation,
                                             List<NamedValue<ChartAggregationPeriodEnum>> aggregations) {
        int index = ChartPreferencesUtils.indexByValue(selectedAggregation.getValue(), aggregations);
        TimeFrame selectedTimeFrame = tabsHolder.getSelectedValue();
        boolean restoredPeriod = false;

        // Because && binds tighter than ||, a remembered period is used when the old period is
        // missing from the new list and this tab has remembered periods, or when
        // shouldRestorePeriod holds.
        if (index == -1 && periodsByTimeFrame.containsKey(selectedTimeFrame)
                || shouldRestorePeriod(index, selectedTimeFrame)) {
            // Looks up the period remembered for this tab and the range now selected, then finds
            // it in the new list.
            ChartAggregationPeriodEnum aggregation =
                    periodsByTimeFrame.get(selectedTimeFrame).get(selectedRange());

            index = ChartPreferencesUtils.indexByValue(aggregation, aggregations);
            restoredPeriod = true;
        }

        boolean applyCustomPeriod = index != -1;
        // Falls back to the first period when no matching index is found, e.g. when the remembered
        // period is not offered for this range.
        periodSpinner.setSelection(applyCustomPeriod ? index : 0);
        if (restoredPeriod) {
            // Only a restored period pushes a new time frame; keeping the old selection leaves the
            // time frame unchanged here.
            setTimeFrame(buildTimeFrame());
        }
    }

    // A tick time frame shown on the intraday tab with the first period picked falls back to the remembered intraday period
    private boolean shouldRestorePeriod(int index, TimeFrame selectedTimeFrame) {
        return ChartPreferencesUtils.getTimeFrame(currentTimeFrame()) == TimeFrame.TICK
                && tabsHolder.getSelectedValue() == TimeFrame.INTRADAY
                && index == 0
                && periodsByTimeFrame.containsKey(selectedTimeFrame);
    }

    private boolean isTickMode() {
        // Mode follows the selected tab, which can differ from the current time frame's tab during
        // a switch.
        return tabsHolder.getSelectedValue() == TimeFrame.TICK;
    }

    private void syncSpinnersFromTimeFrame() {
        // The range list is taken from the current time frame's tab, the same list
        // initRangeSpinner filled, so the index matches the spinner's items.
        ChartRangeEnum range = timeFrame.getRange();
        List<NamedValue<ChartRangeEnum>> periods =
                ChartPreferencesUtils.getIntervalsForTimeFrame(ChartPreferencesUtils.getTimeFrame(currentTimeFrame()));

        rangeSpinner.setSelection(ChartPreferencesUtils.indexByValue(range, periods));

        // In tick mode only the range is remembered; periods are remembered only for period time
        // frames.
        rememberRange(timeFrame.getRange());

        if (isTickMode()) {
            TickAggregationTO tickAggregation = timeFrame.getTickAggregation();

            if (tickAggregation.isCustom()) {
                tickSpinner.setSelection(
                        ChartPreferencesUtils.indexByValue(TickAggregation.CUSTOM,
                                TickAggregation.values()));
                // Replaces the editor's value with the saved count, keeping the other arguments
                // used in initCustomTickView.
                customTickSpinner.setData(new IntegerSpinnerValue(tickAggregation.getValue(), 1, 10000, 1));
            } else {
                tickSpinner.setSelection(
                        ChartPreferencesUtils.indexByValue(tickAggregation, TickAggregation.values()));
            }
        } else {
            ChartAggregationPeriodEnum aggregation = timeFrame.getAggregationPeriod();

            // The index is looked up in the period list for the time frame's range, which is the
            // list the period spinner was filled with.
            periodSpinner.setSelection(ChartPreferencesUtils
                    .indexByValue(aggregation, ChartPreferencesUtils.periodsForRange(timeFrame.getRange())));

            rememberPeriod(aggregation);
        }
    }

    private void rememberRange(ChartRangeEnum range) {
        // Keyed by the tab of the current time frame, not the selected tab, so callers update the
        // time frame first.
        rangeByTimeFrame.put(ChartPreferencesUtils.getTimeFrame(currentTimeFrame()), range);
    }

    private void rememberPeriod(ChartAggregationPeriodEnum aggregation) {
        TimeFrame timeFrame = ChartPreferencesUtils.getTimeFrame(currentTimeFrame());

        // The inner map for a tab is created on first use; a later period for the same range
        // overwrites the earlier one.
        if (!periodsByTimeFrame.containsKey(timeFrame)) {
            periodsByTimeFrame.put(timeFrame, new HashMap<ChartRangeEnum, ChartAggregationPeriodEnum>());
        }

        periodsByTimeFrame.get(timeFrame)
                .put(currentTimeFrame().getRange(), aggregation);
    }

    public ChartTimeFrame getChartTimeFrame() {
        return currentTimeFrame();
    }

    public MutableLiveData<TimeFrame> getSelectedTab() {
        return selectedTabLiveData;
    }

    /**
     * Called from setTimeFrame whenever the current time frame is replaced, with the new value.
     */
    public interface ChartTimeFrameChangeListener {

        void onChartTimeFrameChanged(ChartTimeFrame changedTimeFrame);
    }

    /**
     * Bundle keys shared by onSaveInstanceState and timeFrameFromBundle.
     */
    private static final String RANGE_KEY = "RANGE_KEY";
    private static final String AGGREGATION_PERIOD_KEY = "AGGREGATION_PERIOD_KEY";
    private static final String TICK_AGGREGATION_KEY = "TICK_AGGREGATION_KEY";
}
