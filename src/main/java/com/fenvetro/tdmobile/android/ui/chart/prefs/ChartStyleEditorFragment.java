/*
 * Edits one chart style through an edit transaction held by the application's chart style model.
 * onCreateView reuses the open transaction's ChartStyle or begins one for the style index in the
 * arguments, and every control listener writes the user's change straight into that style object.
 * A fragment-scoped ViewModel keeps the chosen chart type position, switch states, per-tab time
 * frames and an initial-values flag, and LiveData observers replay them onto a rebuilt view. Done
 * commits the transaction with (true, true, true) and Close with (false, false). Renaming,
 * duplicating, deleting and opening other screens go through a dialog or the UI event bus.
 */
package com.fenvetro.tdmobile.android.ui.chart.prefs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.ChartUtils;
import com.fenvetro.tdmobile.android.ui.chart.prefs.enums.ChartType;
import com.fenvetro.tdmobile.android.ui.chart.prefs.enums.ExtendedHours;
import com.fenvetro.tdmobile.android.ui.chart.prefs.enums.PriceAxis;
import com.fenvetro.tdmobile.android.ui.chart.prefs.enums.TimeFrame;
import com.fenvetro.tdmobile.android.ui.chart.timeframes.TimeFramesPagerHolder;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.GenericEditorFragment;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainerWrapper;
import com.fenvetro.tdmobile.android.ui.misc.spinners.EditableSpinnerHolder;
import com.fenvetro.tdmobile.android.ui.misc.spinners.IntegerSpinnerValue;
import com.fenvetro.tdmobile.android.ui.misc.spinners.LabeledSpinnerHolder;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.chart.ChartStyleModel;
import com.fenvetro.tdmobile.chart.events.ShowChartEditorEvent;
import com.fenvetro.tdmobile.chart.settings.ChartPropertiesMarshaller;
import com.fenvetro.tdmobile.chart.styles.EditStyleNameDialog;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.chart.ChartStyle;
import com.fenvetro.tdmobile.model.chart.ChartTimeFrame;
import com.fenvetro.tdmobile.ordereditor.confirmation.quotes.SymbolBriefQuotesHolder;
import com.fenvetro.tdmobile.ordereditor.confirmation.quotes.SymbolDescriptionBriefQuotesHolder;
import com.fenvetro.tosmobile.api.TickAggregationTO;
import com.fenvetro.tosmobile.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.tosmobile.api.chart.ChartRangeEnum;
import com.fenratia.thinkorswim.analytics.clickstream.AnalyticsEvent;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Editor of a chart style: time frame, chart type, extended hours, price axis, studies and comparisons.
 */
public class ChartStyleEditorFragment extends GenericEditorFragment {
    public static final String LOG_TAG = "GenericEditorFragment";
    /**
     * Request code handed to EditStyleNameDialog along with this fragment; onActivityResult
     * applies a returned name only for this code.
     */
    public static final int REQUEST_CODE = 11;
    /**
     * Application-wide model set in onCreate; it owns the edit transaction and the list of styles
     * whose size gates the delete button.
     */
    private ChartStyleModel styleModel;
    /**
     * Symbol unpacked from the arguments in onCreate, used for the quote subscription and for the
     * all-styles event.
     */
    private String symbol;
    private View deleteStyleButton;
    private TextView styleNameView;
    private LabeledSpinnerHolder chartTypeSpinner;
    private LabeledSpinnerHolder extendedHoursSpinner;
    private LabeledSpinnerHolder priceAxisSpinner;
    private CompoundButton expansionSwitch;
    private CompoundButton calendarEventsSwitch;
    private View volumesMenu;
    private View expansionAreaView;
    private EditableSpinnerHolder expansionBarsSpinner;

    private ComparisonSectionViewHolder comparisonSection;
    private StudySectionViewHolder studySection;

    /**
     * Style owned by the current edit transaction. Listeners mutate it directly, so edits stay in
     * the transaction until a commit. The field survives view recreation, so onCreateView keeps an
     * existing value.
     */
    private ChartStyle chartStyle;

    private SymbolBriefQuotesHolder quoteSummaryHolder;

    private TimeFramesPagerHolder timeFramesPager;
    /**
     * Tabs that have already passed markTabVisited. Only the presence of a key matters; the stored
     * value is always TRUE.
     */
    private final Map<TimeFrame, Boolean> initializedTimeFrames = new EnumMap<>(TimeFrame.class);
    private ChartStyleEditorViewModel viewModel;

    private final LabeledSpinnerHolder.OnItemSelectedListener chartTypeListener = new LabeledSpinnerHolder.OnItemSelectedListener() {
        @Override
        public void onItemSelected(Object item, int position) {
            // The items come from ChartType.values() set in bindChartTypeSpinner, so each item is
            // cast to a NamedValue holding the integer chart type.
            applyChartType((NamedValue<Integer>) item, position);
        }

        // The index goes to the view model so the selection can be re-applied by selectChartType
        // after the view is rebuilt. The extended hours and price axis spinners have no such hook
        // and are re-selected from the edited style in onCreateView.
        void applyChartType(NamedValue<Integer> chartType, int index) {
            viewModel.setSelectedChartTypeHolder(index);
            getEditedChartStyle().setType(chartType.getValue());
        }
    };

    private final View.OnClickListener volumesClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The volume editor gets this fragment's own arguments bundle, so it receives the same
            // symbol and style index keys.
            ShowFragmentEvent requestScreenEvent = new ShowFragmentEvent(VolumeEditorFragment.class,
                    getArguments());
            getUiEventBus().publishEvent(requestScreenEvent);
        }
    };

    private final CompoundButton.OnCheckedChangeListener expansionSwitchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The state goes to the view model first so the observer registered in onCreateView
            // can restore it on a rebuilt view. The style is then updated, and the bars spinner is
            // shown or hidden with animation.
            viewModel.setIsExpansionSwitchChecked(isChecked);
            getEditedChartStyle().setShowExpansionArea(isChecked);
            if (isChecked) {
                UiUtils.showAnimated(expansionAreaView);
            } else {
                UiUtils.hideAnimated(expansionAreaView);
            }
        }
    };

    private final CompoundButton.OnCheckedChangeListener calendarEventsListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Same split as the expansion switch: view model for restoring the view, style for the
            // saved result.
            viewModel.setIsCalendarEventsSwitchChecked(isChecked);
            getEditedChartStyle().setShowCalendarEvents(isChecked);
        }
    };

    private final LabeledSpinnerHolder.OnItemSelectedListener extendedHoursListener = new LabeledSpinnerHolder.OnItemSelectedListener() {
        @Override
        public void onItemSelected(Object item, int position) {
            applyExtendedHours((NamedValue<Integer>) item, position);
        }

        void applyExtendedHours(NamedValue<Integer> extendedHours, int index) {
            // Stores the enum's integer value, not the spinner position; onCreateView maps it back
            // to a position with indexByValue.
            getEditedChartStyle().setExtendedHoursType(extendedHours.getValue());
        }
    };

    private final EditableSpinnerHolder.OnValueChangeListener expansionBarsListener = new EditableSpinnerHolder.OnValueChangeListener<Integer>() {
        @Override
        public void onValueChanged(Integer value) {
            applyExpansionBars(value);
        }

        private void applyExpansionBars(Integer value) {
            // The value comes from a spinner built in bindExpansionArea with bounds
            // EXTENDED_BARS_MIN..EXTENDED_BARS_MAX and step 1.
            getEditedChartStyle().setExpansionBarsNumber(value);
        }

    };

    private final LabeledSpinnerHolder.OnItemSelectedListener priceAxisListener = new LabeledSpinnerHolder.OnItemSelectedListener() {
        @Override
        public void onItemSelected(Object item, int position) {
            applyScaleType((NamedValue<Integer>) item, position);
        }

        void applyScaleType(NamedValue<Integer> scaleType, int index) {
            getEditedChartStyle().setScaleType(scaleType.getValue());
        }
    };

    /**
     * Keeps one time frame per tab in the view model. On a tab's first default value, a frame
     * already stored for that tab is pushed back into the pager and the style is left unchanged.
     * Otherwise the frame is stored for the tab and written to the style.
     */
    private final TimeFramesPagerHolder.ChartTimeFrameChangeListener timeFrameListener =
            new TimeFramesPagerHolder.ChartTimeFrameChangeListener() {

                @Override
                public void onChartTimeFrameChanged(ChartTimeFrame chartTimeFrame) {
                    TimeFrame selectedTimeFrame = timeFramesPager.tabsHolder.getSelectedValue();
                    // The && order matters: markTabVisited runs, and marks the tab, only when the
                    // frame is that tab's default. A tab whose first event is non-default stays
                    // unmarked, so a later default event on it still counts as the first.
                    if (isDefaultTimeFrame(chartTimeFrame, selectedTimeFrame) && markTabVisited(selectedTimeFrame)) {
                        ChartTimeFrame timeFrameForKey = viewModel.getChartTimeFrameForKey(selectedTimeFrame.name());
                        if (timeFrameForKey != null) {
                            timeFramesPager.setChartTimeFrame(timeFrameForKey);
                            return;
                        }
                    }
                    // The map is keyed by the enum name, for example "DAILY", which is the key
                    // onTabSelected and onCreateView read back.
                    viewModel.updateChartTimeFrameMap(selectedTimeFrame.name(), chartTimeFrame);

                    getEditedChartStyle().setTimeframe(chartTimeFrame);
                }
            };

    private final View.OnClickListener styleNameClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Packs the edited style's index and the name currently shown. The dialog is targeted
            // at this fragment with REQUEST_CODE, so the chosen name returns through
            // onActivityResult.
            Bundle nameDialogParams = ChartPropertiesMarshaller.packStyleWithName(readStyleIndex(), styleNameView.getText().toString());
            DialogFragment fragment = EditStyleNameDialog.buildEditStyleNameDialog(
                    ChartStyleEditorFragment.this, REQUEST_CODE, nameDialogParams);
            fragment.show(getFragmentManager(), fragment.getClass().getSimpleName());
        }
    };

    private final View.OnClickListener allStylesClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getUiEventBus().publishEvent(
                    ShowChartEditorEvent.showChartStyleListInFragmentEvent(symbol));
        }
    };

    private final View.OnClickListener duplicateClickListener = v -> duplicateStyle(v);

    private final View.OnClickListener deleteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Index -1 marks a style that is not yet in the model (see isCreatingStyle), so
            // nothing is removed, but the screen still closes.
            int index = readStyleIndex();
            if (index != -1) {
                styleModel.remove(index);
            }
            onBackPressed();
        }
    };

    /**
     * A duplicate index from the arguments takes precedence, and -1 falls back to the edited
     * style's index. The name comes from the open transaction's style, or stays null when no
     * transaction is open. The name dialog is requested through the event bus with the duplicate
     * flag set to true.
     */
    private void duplicateStyle(View v) {
        String symbol = ChartPropertiesMarshaller.unpackSymbol(getArguments());
        int index = ChartPropertiesMarshaller.unpackDuplicateStyleIndex(getArguments());
        String name = null;
        if (styleModel.hasEditStyleTransaction()) {
            // Re-reads the transaction's style into the field, so later edits target the style the
            // transaction currently holds.
            chartStyle = styleModel.getEditStyleTransaction().getChartStyle();
            name = chartStyle.getName();
        }
        if (index == -1) {
            index = readStyleIndex();
        }
        ShowFragmentEvent fragmentEvent = new ShowFragmentEvent(EditStyleNameDialog.class,
                ChartPropertiesMarshaller.packStyle(index, symbol, name, true));
        fragmentEvent.setShowAsDialog(true);
        getUiEventBus().publishEvent(fragmentEvent);
    }

    private int readStyleIndex() {
        // Yields -1 when the arguments describe a new style; isCreatingStyle and the delete
        // listener rely on that value.
        return ChartPropertiesMarshaller.unpackStyleIndex(getArguments());
    }

    private ChartStyle getEditedChartStyle() {
        return chartStyle;
    }

    /**
     * Runs from onStart, so the switch is re-read from the style every time the fragment starts.
     */
    private void bindCalendarEventsSwitch(View inflated) {
        View calendarEvents = inflated.findViewById(R.id.chart_calendar_events);

        TextView calendarEventsLabel = calendarEvents.findViewById(R.id.label);
        calendarEventsLabel.setText(R.string.chart_show_calendar_events);

        calendarEventsSwitch = calendarEvents.findViewById(R.id.calendar_events_switch);
        // The checked state is set before the listener is attached, so on the first bind restoring
        // the stored value does not write back into the style or view model.
        calendarEventsSwitch.setChecked(getEditedChartStyle().getShowCalendarEvents());
        calendarEventsSwitch.setOnCheckedChangeListener(calendarEventsListener);
    }

    private void bindChartTypeSpinner(View inflated) {
        chartTypeSpinner = new LabeledSpinnerHolder(inflated.findViewById(R.id.chart_type));
        chartTypeSpinner.setLabel(R.string.type);
        // Labels are resolved from string resources through the mapper installed by
        // setSpinnerItems.
        setSpinnerItems(chartTypeSpinner, ChartType.values());
        chartTypeSpinner.setOnItemSelectedListener(chartTypeListener);
    }

    private void bindExpansionSwitch(View inflated) {
        View expansionToggle = inflated.findViewById(R.id.expansion_toggle);

        TextView expansionLabel = expansionToggle.findViewById(R.id.label);
        expansionLabel.setText(R.string.chart_settings_expansion_area_title);

        expansionSwitch = expansionToggle.findViewById(R.id.internal_switch);
        expansionSwitch.setChecked(getEditedChartStyle().isShowExpansionArea());
        expansionSwitch.setOnCheckedChangeListener(expansionSwitchListener);
    }

    private void bindExpansionArea(View inflated) {
        expansionAreaView = inflated.findViewById(R.id.expansion_area_spinner);

        // Seeds the spinner with the style's current bar count, limited to 0..1000 in steps of 1
        // by the constants at the end of the class.
        IntegerSpinnerValue spinnerValue = new IntegerSpinnerValue(getEditedChartStyle().getExpansionBarsNumber(),
                EXTENDED_BARS_MIN, EXTENDED_BARS_MAX, EXTENDED_BARS_STEP);
        expansionBarsSpinner = new EditableSpinnerHolder(expansionAreaView, spinnerValue);
        expansionBarsSpinner.getEditView().setId(R.id.co_card_threshold_submit_1);
        expansionBarsSpinner.initializeHolder();
        expansionBarsSpinner.setLabel(R.string.chart_settings_expansion_area_details_text);
        expansionBarsSpinner.setOnValueChangeListener(expansionBarsListener);

        // Initial visibility follows the style's flag without animation; later toggles are
        // animated by expansionSwitchListener.
        UiUtils.changeVisibility(expansionAreaView, getEditedChartStyle().isShowExpansionArea());
    }

    private void bindExtendedHoursSpinner(View inflated) {
        extendedHoursSpinner = new LabeledSpinnerHolder(inflated.findViewById(R.id.chart_extended_hours));
        extendedHoursSpinner.setLabel(R.string.extended_hours);
        setSpinnerItems(extendedHoursSpinner, ExtendedHours.values());
        extendedHoursSpinner.setOnItemSelectedListener(extendedHoursListener);
    }

    private void bindStyleName(View view) {
        styleNameView = view.findViewById(R.id.style_name);
        View allStylesButton = view.findViewById(R.id.all_styles);

        // The breadcrumb records the title derived from the style before any override from the
        // arguments.
        String styleName = ChartUtils.getChartStyleTitle(getEditedChartStyle());
        String firebaseBreadcrumb = "chartStyle-header: " + styleName;
        DI.getAppComponent().getFirebase().leaveBreadcrumb(firebaseBreadcrumb);
        // For a new style, a non-empty name in the arguments replaces both the shown title and the
        // style's name. An empty or missing name keeps the derived title.
        if (isCreatingStyle()) {
            String name = ChartPropertiesMarshaller.unpackStyleName(getArguments());
            if (!TextUtils.isEmpty(name)) {
                styleName = name;
                getEditedChartStyle().setName(name);
            }
        }

        styleNameView.setText(styleName);
        styleNameView.setOnClickListener(styleNameClickListener);

        allStylesButton.setOnClickListener(allStylesClickListener);
    }

    private void bindPriceAxisSpinner(View inflated) {
        priceAxisSpinner = new LabeledSpinnerHolder(inflated.findViewById(R.id.chart_price_axis));
        priceAxisSpinner.setLabel(R.string.price_axis);
        setSpinnerItems(priceAxisSpinner, PriceAxis.values());
        priceAxisSpinner.setOnItemSelectedListener(priceAxisListener);
    }

    private void bindVolumesMenu(View inflated) {
        volumesMenu = inflated.findViewById(R.id.chart_volumes_menu);
        TextView volumesState = volumesMenu.findViewById(R.id.subtitle);
        // Because this runs in onStart, the on/off subtitle is re-read from the style's volume
        // flag each time the fragment starts.
        volumesState.setText(getEditedChartStyle().getShowVolumes() ? R.string.label_on : R.string.label_off);
        volumesMenu.setOnClickListener(volumesClickListener);
    }

    private boolean isCreatingStyle() {
        // A style index of -1 in the arguments means a style is being created rather than edited.
        return readStyleIndex() == -1;
    }

    /**
     * Compares against each tab's default frame: INTRADAY is one-minute bars for today, DAILY is
     * daily bars for year-to-date, TICK is 133-tick bars for today. For example, a DAILY tab
     * reporting DAY with YTD returns true, while DAY with any other range returns false. Any other
     * TimeFrame value throws an Error.
     */
    private boolean isDefaultTimeFrame(ChartTimeFrame chartTimeFrame, TimeFrame timeFrame) {
        switch (timeFrame) {
            case INTRADAY:
                return chartTimeFrame.equals(new ChartTimeFrame(ChartAggregationPeriodEnum.MIN1,
                        ChartRangeEnum.TODAY));
            case DAILY:
                return chartTimeFrame.equals(new ChartTimeFrame(ChartAggregationPeriodEnum.DAY, ChartRangeEnum.YTD));
            case TICK:
                return chartTimeFrame.equals(new ChartTimeFrame(TickAggregationTO.TICKS_133, ChartRangeEnum.TODAY));
            default:
                throw new IncompatibleClassChangeError();

        }
    }

    // Returns true only on the first visit of the given tab.
    private boolean markTabVisited(TimeFrame timeFrame) {
        // For example, the first INTRADAY call stores the key and returns true, and every later
        // INTRADAY call returns false.
        if (!initializedTimeFrames.containsKey(timeFrame)) {
            initializedTimeFrames.put(timeFrame, Boolean.TRUE);
            return true;
        }
        return false;
    }

    /**
     * Called by the observer on the pager's selected-tab LiveData. It records the tab and, if the
     * view model holds a frame for it, shows that frame. A null map or a missing key leaves the
     * pager unchanged.
     */
    private void onTabSelected(TimeFrame timeFrame) {
        viewModel.setSelectedTab(timeFrame);
        Map<String, ChartTimeFrame> chartTimeFrameMap = viewModel.getChartTimeFrameMapLiveData().getValue();
        if (chartTimeFrameMap != null) {
            ChartTimeFrame currentChartTimeFrame = chartTimeFrameMap.get(timeFrame.name());
            if (currentChartTimeFrame != null) {
                timeFramesPager.setChartTimeFrame(currentChartTimeFrame);
            }
        }
    }

    /**
     * Observer target for the view model's style; a null style is ignored and the sections keep
     * their data.
     */
    private void onStyleChanged(ChartStyle newStyle) {
        if (newStyle != null) {
            studySection.setData(newStyle);
            comparisonSection.setData(newStyle);
        }
    }

    private void selectChartType(Integer chartTypeIndex) {
        // Observer target that restores the chart type position stored by chartTypeListener after
        // the view is rebuilt.
        chartTypeSpinner.setSelection(chartTypeIndex);
    }

    private void setCalendarEventsChecked(Boolean isChecked) {
        // Observer target. Setting the state after onStart has attached calendarEventsListener
        // also passes through that listener.
        calendarEventsSwitch.setChecked(isChecked);
    }

    private void setExpansionChecked(Boolean isChecked) {
        expansionSwitch.setChecked(isChecked);
    }

    private String getItemLabel(NamedValue item) {
        // The item's name is a string resource id, resolved for the current locale.
        return getString(item.getName());
    }

    private void commitEditTransaction() {
        // Commits with both flags false, unlike onDoneClick's (true, true, true), and does nothing
        // when no transaction is open.
        if (styleModel.hasEditStyleTransaction()) {
            styleModel.getEditStyleTransaction().commit(false, false);
        }
    }

    private void setSpinnerItems(LabeledSpinnerHolder spinnerHolder, List<? extends NamedValue> items) {
        spinnerHolder.setItems(new ListContainerWrapper<>(items));
        // The spinner shows localized labels, while listeners receive the NamedValue items
        // themselves.
        spinnerHolder.setItemsMapper((Function1<NamedValue, String>) item -> getItemLabel(item));
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.chart_preferences);
    }

    @Override
    public String getScreenName() {
        return "Chart Preferences";
    }

    @Override
    public UiEventBus getUiEventBus() {
        // The event bus belongs to the hosting generic activity, so publishing requires the
        // fragment to be attached.
        return getGenericActivity().getUiEventBus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored before the request code is checked.
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            case REQUEST_CODE:
                String name = data.getStringExtra("name_key");
                // A name is applied only if it is non-empty and differs from the current one. The
                // view shows the trimmed text while the style keeps it untrimmed, so "  Swing "
                // displays "Swing" but is stored with its spaces.
                if (!TextUtils.isEmpty(name) && !name.equals(getEditedChartStyle().getName())) {
                    styleNameView.setText(name.trim());
                    getEditedChartStyle().setName(name);
                }
        }
    }

    @Override
    public void onCloseClick() {
        // Commits the pending edits before the superclass handles the close.
        commitEditTransaction();
        super.onCloseClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        styleModel = getApplication().getChartStyleModel();

        Bundle bundle = getArguments();
        // When the arguments mark an edit and carry HAS_EDIT_STYLE_TRANSACTION explicitly false,
        // any open transaction is committed before this screen starts. A missing key defaults to
        // true, so no commit happens.
        if (bundle != null && bundle.getBoolean(EXTRA_EDIT_STYLE, false) &&
                !bundle.getBoolean(HAS_EDIT_STYLE_TRANSACTION, true)) {
            commitEditTransaction();
        }
        // Scoped to this fragment, so its state outlives view destruction and is shared by every
        // onCreateView of this instance.
        viewModel = new ViewModelProvider(this).get(ChartStyleEditorViewModel.class);

        symbol = ChartPropertiesMarshaller.unpackSymbol(getArguments());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View inflated = inflater.inflate(R.layout.chart_style_editor_fragment, container, false);

        // Prefers the open transaction's style. Only if the field is still null is a new
        // transaction begun for the arguments' index (-1 for a new style).
        if (styleModel.hasEditStyleTransaction()) {
            chartStyle = styleModel.getEditStyleTransaction().getChartStyle();
        }
        int index = readStyleIndex();
        if (chartStyle == null) {
            chartStyle = styleModel.beginEditStyleTransaction(index).getChartStyle();
        }

        // Keep the soft keyboard hidden whenever this screen gets focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        View quoteSummaryView = inflated.findViewById(R.id.quote_summary_collapsed);
        quoteSummaryView.setBackgroundResource(ThemeManager.getRes(quoteSummaryView.getContext(), R.attr.tabsBackground));

        quoteSummaryHolder = new SymbolDescriptionBriefQuotesHolder(quoteSummaryView);

        // The pager starts from the style's time frame, and a frame the view model already stores
        // for the selected tab then overrides it. After that, the style's frame is recorded under
        // that tab's name.
        timeFramesPager = new TimeFramesPagerHolder(inflated, getEditedChartStyle().getTimeframe());
        timeFramesPager.setChartTimeFrameChangeListener(timeFrameListener);
        String selectedTabName = timeFramesPager.tabsHolder.getSelectedValue().name();
        ChartTimeFrame timeFrame = viewModel.getChartTimeFrameForKey(selectedTabName);
        if (timeFrame != null) {
            timeFramesPager.setChartTimeFrame(timeFrame);
        }
        viewModel.updateChartTimeFrameMap(selectedTabName, getEditedChartStyle().getTimeframe());
        timeFramesPager.selectedTabLiveData.observe(getViewLifecycleOwner(), t -> onTabSelected(t));
        bindStyleName(inflated);
        bindChartTypeSpinner(inflated);
        bindExtendedHoursSpinner(inflated);
        bindExpansionArea(inflated);
        bindPriceAxisSpinner(inflated);
        // Both sections are built from the arguments; their data comes from setInitialValues or
        // from the style observer.
        studySection = new StudySectionViewHolder(getActivity(), inflated, getArguments());
        comparisonSection = new ComparisonSectionViewHolder(getActivity(), inflated, getArguments());
        // The view model outlives view recreation. Initial spinner selections and section data are
        // pushed only once, so a rebuilt view does not overwrite what the user picked. On a rebuilt
        // view, extended hours and price axis are re-selected from the edited style; other
        // restores come from the LiveData observers below.
        if (!viewModel.isInitialValuesSet()) {
            setInitialValues();
        } else {
            extendedHoursSpinner.setSelection(ChartPreferencesUtils.indexByValue(
                    getEditedChartStyle().getExtendedHoursType(), ExtendedHours.values()));
            priceAxisSpinner.setSelection(ChartPreferencesUtils.indexByValue(
                    getEditedChartStyle().getScaleType(), PriceAxis.values()));
        }

        // Observers are registered after the first-time values, so on a rebuilt view they replay
        // the state kept in the view model.
        viewModel.getStyleLiveData().observe(getViewLifecycleOwner(), style -> onStyleChanged(style));
        viewModel.getSelectedChartTypeHolderLiveData().observe(getViewLifecycleOwner(), s -> selectChartType(s));

        viewModel.isCalendarEventsSwitchChecked().observe(getViewLifecycleOwner(), s -> setCalendarEventsChecked(s));
        viewModel.isExpansionSwitchChecked().observe(getViewLifecycleOwner(), s -> setExpansionChecked(s));

        // A new style hides the duplicate and delete footer, so deleteStyleButton stays null;
        // onResume and onDestroyView check for that.
        if (isCreatingStyle()) {
            inflated.findViewById(R.id.buttons_footer).setVisibility(View.GONE);
        } else {
            View duplicateStyleButton = inflated.findViewById(R.id.duplicate_style);
            int colorRes = ThemeManager.getRes(inflated.getContext(), R.attr.editorHighlightedBackground);
            duplicateStyleButton.setBackground(UiUtils.getClickableDrawable(inflated.getContext(),
                    colorRes));
            duplicateStyleButton.setOnClickListener(duplicateClickListener);
            deleteStyleButton = inflated.findViewById(R.id.delete_style);
            deleteStyleButton.setOnClickListener(deleteClickListener);
        }

        setUpNavigation(true);
        if (UiUtils.isLargeDarkModeTablet(requireContext())) {
            //Workaround for elements that are out of bounds
            inflated.setPadding(4, 0, 4, 4);
        }
        return inflated;
    }

    @Override
    public void onDestroyView() {
        // Detaches listeners and drops view references so no views outlive the view hierarchy. The
        // chartStyle field and viewModel are kept for the next onCreateView.
        quoteSummaryHolder = null;
        styleNameView.setOnClickListener(null);
        styleNameView = null;
        if (deleteStyleButton != null) {
            deleteStyleButton.setOnClickListener(null);
            deleteStyleButton = null;
        }
        chartTypeSpinner.setOnItemSelectedListener(null);
        chartTypeSpinner = null;
        volumesMenu.setOnClickListener(null);
        volumesMenu = null;
        calendarEventsSwitch.setOnCheckedChangeListener(null);
        calendarEventsSwitch = null;
        priceAxisSpinner.setOnItemSelectedListener(null);
        priceAxisSpinner = null;
        extendedHoursSpinner.setOnItemSelectedListener(null);
        extendedHoursSpinner = null;
        expansionSwitch.setOnCheckedChangeListener(null);
        expansionSwitch = null;
        expansionBarsSpinner.setOnValueChangeListener(null);
        expansionBarsSpinner = null;
        timeFramesPager.setChartTimeFrameChangeListener(null);

        studySection = null;
        comparisonSection = null;
        super.onDestroyView();
    }

    @Override
    public void onDoneClick() {
        if (styleModel.hasEditStyleTransaction()) {
            // Statistics are read after the commit from the model's current style, for example
            // "studies=2, comparisons=1", and are reported only when a transaction was open.
            styleModel.getEditStyleTransaction().commit(true, true, true);

            ChartStyle currentStyle = styleModel.getCurrentStyle();
            int numOfCompares = currentStyle.getComparisonCount();
            int numOfStudies = currentStyle.getStudyCount();
            DI.getAppComponent().getClickstreamReporter().track(AnalyticsEvent.CHART_STYLE_CHANGE,
                    "studies=" + numOfStudies + ", comparisons=" + numOfCompares);
        }
        super.onDoneClick();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, which resumes the holder and subscribes to the symbol's quotes.
        quoteSummaryHolder.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Begins a transaction for the same index if none is open; the returned style is not
        // assigned to chartStyle here.
        if (!styleModel.hasEditStyleTransaction()) {
            styleModel.beginEditStyleTransaction(readStyleIndex());
        }

        quoteSummaryHolder.onResume();
        quoteSummaryHolder.subscribe(symbol);

        if (deleteStyleButton != null) {
            // Enabled only while more than one style exists, so the last remaining style cannot be
            // deleted from here.
            deleteStyleButton.setEnabled(styleModel.size() > 1);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the true case is recorded; with no transaction open the key is not written.
        if (styleModel.hasEditStyleTransaction()) {
            outState.putBoolean(HAS_EDIT_STYLE_TRANSACTION, true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // These three controls are bound on every start, so they re-read the edited style each
        // time, after onCreateView has set it.
        bindVolumesMenu(getView());
        bindCalendarEventsSwitch(getView());
        bindExpansionSwitch(getView());
    }

    @Override
    public void setActionBarState() {
        super.setActionBarState();
        // Replaces the up arrow with the close icon.
        getActionBar().setHomeAsUpIndicator(getCloseIconId());
    }

    /**
     * Runs once per view model: it maps the style's stored values to spinner positions with
     * indexByValue, fills the study and comparison sections, and stores the style in the view
     * model. The flag set last makes onCreateView skip this on later views.
     */
    public void setInitialValues() {
        ChartStyle style = getEditedChartStyle();

        int chartPrefTypeIndex = ChartPreferencesUtils.indexByValue(style.getType(), ChartType.values());
        chartTypeSpinner.setSelection(chartPrefTypeIndex);

        int extHoursIndex = ChartPreferencesUtils.indexByValue(style.getExtendedHoursType(), ExtendedHours.values());
        extendedHoursSpinner.setSelection(extHoursIndex);

        int priceAxisIndex = ChartPreferencesUtils.indexByValue(style.getScaleType(), PriceAxis.values());
        priceAxisSpinner.setSelection(priceAxisIndex);

        studySection.setData(style);
        comparisonSection.setData(style);

        viewModel.setStyle(style);
        viewModel.setInitialValuesSet(true);
    }

    /**
     * Argument keys read in onCreate; HAS_EDIT_STYLE_TRANSACTION is also written to the saved
     * state in onSaveInstanceState.
     */
    public static final String EXTRA_EDIT_STYLE = "edit_style";
    public static final String HAS_EDIT_STYLE_TRANSACTION = "has_transaction";

    /**
     * Bounds and step of the expansion bars spinner built in bindExpansionArea.
     */
    public static final int EXTENDED_BARS_MIN = 0;
    public static final int EXTENDED_BARS_MAX = 1000;
    public static final int EXTENDED_BARS_STEP = 1;
}
