/*
 * Holds typed references to the chart style editor layout: plain views, four optional views and
 * nested bindings for included sub-layouts. inflate creates the layout and passes its root to
 * bind. bind looks up each view by id in a fixed order and builds the binding only if every
 * required view is present. Each nested binding is built as soon as its container view is found,
 * so its own required-view checks run inside this lookup chain. If any required view is absent,
 * bind throws instead of returning a partly filled binding.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.chart.FixedGravityScrollView;

public final class ChartStyleEditorFragmentBinding implements ViewBinding {
    /**
     * Root of the inflated or supplied layout. It is kept as a plain View because bind never casts
     * it, so any root view type is accepted.
     */
    @NonNull
    public final View rootView;

    /**
     * Binding for the included layout found under add_comparison_button. Its inner views are
     * reached through this object rather than through fields of this class.
     */
    @NonNull
    public final AddItemButtonBinding addComparisonButton;

    @NonNull
    public final AddItemButtonBinding addStudyButton;

    @NonNull
    public final TextView allStyles;

    @NonNull
    public final View buttonsFooter;

    @NonNull
    public final SwitchCompat calendarEventsSwitch;

    @NonNull
    public final LinearLayout chartCalendarEvents;

    /**
     * Nested binding built from the view under chart_extended_hours. It is built before later
     * views are searched, so a failure inside it stops bind early.
     */
    @NonNull
    public final LabeledSpinnerBinding chartExtendedHours;

    /**
     * Nullable because bind never checks it. chart_parameters_section may be absent from the
     * inflated layout, in which case this stays null and callers must test it before use.
     */
    @Nullable
    public final LinearLayout chartParametersSection;

    @NonNull
    public final LabeledSpinnerBinding chartPriceAxis;

    /**
     * Optional like chartParametersSection: stored as found, so it may be null.
     */
    @Nullable
    public final FixedGravityScrollView chartStudySection;

    @NonNull
    public final LabeledSpinnerBinding chartType;

    @NonNull
    public final LinearLayout chartVolumesMenu;

    @NonNull
    public final LinearLayout comparisonsList;

    @NonNull
    public final TextView deleteStyle;

    /**
     * Optional and untyped. Whatever view carries the deleter id is stored as a plain View, or
     * null if there is none.
     */
    @Nullable
    public final View deleter;

    @NonNull
    public final TextView duplicateStyle;

    @NonNull
    public final ExtendedAreaSpinnerBinding expansionAreaSpinner;

    @NonNull
    public final LabeledSwitchBinding expansionToggle;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final TextView label;

    /**
     * Optional scroll view. It may be null when the layout has no left_scroll_view.
     */
    @Nullable
    public final FixedGravityScrollView leftScrollView;

    @NonNull
    public final LinearLayout studiesList;

    @NonNull
    public final TextView styleName;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    public ChartStyleEditorFragmentBinding(@NonNull View rootView,
                                           @NonNull AddItemButtonBinding addComparisonButton,
                                           @NonNull AddItemButtonBinding addStudyButton,
                                           @NonNull TextView allStyles,
                                           @NonNull View buttonsFooter,
                                           @NonNull SwitchCompat calendarEventsSwitch,
                                           @NonNull LinearLayout chartCalendarEvents,
                                           @NonNull LabeledSpinnerBinding chartExtendedHours,
                                           @Nullable LinearLayout chartParametersSection,
                                           @NonNull LabeledSpinnerBinding chartPriceAxis,
                                           @Nullable FixedGravityScrollView chartStudySection,
                                           @NonNull LabeledSpinnerBinding chartType,
                                           @NonNull LinearLayout chartVolumesMenu,
                                           @NonNull LinearLayout comparisonsList,
                                           @NonNull TextView deleteStyle,
                                           @Nullable View deleter,
                                           @NonNull TextView duplicateStyle,
                                           @NonNull ExtendedAreaSpinnerBinding expansionAreaSpinner,
                                           @NonNull LabeledSwitchBinding expansionToggle,
                                           @NonNull LinearLayout header,
                                           @NonNull TextView label,
                                           @Nullable FixedGravityScrollView leftScrollView,
                                           @NonNull LinearLayout studiesList,
                                           @NonNull TextView styleName,
                                           @NonNull TextView subtitle,
                                           @NonNull TextView title) {
        this.rootView = rootView;
        this.addComparisonButton = addComparisonButton;
        this.addStudyButton = addStudyButton;
        this.allStyles = allStyles;
        this.buttonsFooter = buttonsFooter;
        this.calendarEventsSwitch = calendarEventsSwitch;
        this.chartCalendarEvents = chartCalendarEvents;
        this.chartExtendedHours = chartExtendedHours;
        this.chartParametersSection = chartParametersSection;
        this.chartPriceAxis = chartPriceAxis;
        this.chartStudySection = chartStudySection;
        this.chartType = chartType;
        this.chartVolumesMenu = chartVolumesMenu;
        this.comparisonsList = comparisonsList;
        this.deleteStyle = deleteStyle;
        this.deleter = deleter;
        this.duplicateStyle = duplicateStyle;
        this.expansionAreaSpinner = expansionAreaSpinner;
        this.expansionToggle = expansionToggle;
        this.header = header;
        this.label = label;
        this.leftScrollView = leftScrollView;
        this.studiesList = studiesList;
        this.styleName = styleName;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Returns the same root view that was given to bind. For inflate, this is the freshly inflated
     * layout, whether or not it was attached to a parent.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached.
     */
    @NonNull
    public static ChartStyleEditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChartStyleEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Always passes false so the inflater uses parent only to build layout params. The view is
        // added by hand next, so attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.chart_style_editor_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The inflated root is checked by bind in the same way as a view passed in directly.
        return bind(root);
    }

    /**
     * Checks the required views one at a time, each inside the previous check, so the first
     * missing one stops the search. Optional views are looked up at their place in the order but
     * never block the chain. For example, if chart_type is missing, lookups stop there, id still
     * equals R.id.chart_type, and the exception names it even though later views such as header
     * were never searched.
     */
    @NonNull
    public static ChartStyleEditorFragmentBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if a required view is missing.
        int id;
        // A labeled block whose only exit, other than the successful return, is falling out to the
        // error below. The label lets a single break leave the whole nest at once.
        missingId:
        {
            View addComparisonButton;
            // id is set before every lookup, so when a check fails it still names the view that
            // was just searched for.
            id = R.id.add_comparison_button;
            // findChildViewById searches below the root and returns null when no descendant
            // carries this id.
            addComparisonButton = ViewBindings.findChildViewById(rootView, id);
            if (addComparisonButton != null) {
                // The nested bind runs its own required-view checks on the included layout. It may
                // throw with an inner id before this method reaches later views.
                AddItemButtonBinding binding_addComparisonButton = AddItemButtonBinding.bind(addComparisonButton);
                View addStudyButton;
                id = R.id.add_study_button;
                addStudyButton = ViewBindings.findChildViewById(rootView, id);
                if (addStudyButton != null) {
                    AddItemButtonBinding binding_addStudyButton = AddItemButtonBinding.bind(addStudyButton);
                    TextView allStyles;
                    id = R.id.all_styles;
                    // The cast throws ClassCastException if the view under all_styles is not a
                    // TextView. Only a missing view is reported through the missing-id path.
                    allStyles = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (allStyles != null) {
                        View buttonsFooter;
                        id = R.id.buttons_footer;
                        buttonsFooter = ViewBindings.findChildViewById(rootView, id);
                        if (buttonsFooter != null) {
                            SwitchCompat calendarEventsSwitch;
                            id = R.id.calendar_events_switch;
                            calendarEventsSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
                            if (calendarEventsSwitch != null) {
                                LinearLayout chartCalendarEvents;
                                id = R.id.chart_calendar_events;
                                chartCalendarEvents = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (chartCalendarEvents != null) {
                                    View chartExtendedHours;
                                    id = R.id.chart_extended_hours;
                                    chartExtendedHours = ViewBindings.findChildViewById(rootView, id);
                                    if (chartExtendedHours != null) {
                                        LabeledSpinnerBinding binding_chartExtendedHours = LabeledSpinnerBinding.bind(chartExtendedHours);
                                        LinearLayout chartParametersSection;
                                        id = R.id.chart_parameters_section;
                                        // No null check here, because chart_parameters_section is
                                        // optional and a missing one goes to the constructor as
                                        // null. id is overwritten on the next line, so an absent
                                        // optional view never appears in the error message.
                                        chartParametersSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        View chartPriceAxis;
                                        id = R.id.chart_price_axis;
                                        chartPriceAxis = ViewBindings.findChildViewById(rootView, id);
                                        if (chartPriceAxis != null) {
                                            LabeledSpinnerBinding binding_chartPriceAxis = LabeledSpinnerBinding.bind(chartPriceAxis);
                                            FixedGravityScrollView chartStudySection;
                                            id = R.id.chart_study_section;
                                            // Casting null is allowed, so a missing
                                            // chart_study_section leaves null here. A view present
                                            // under this id but of another type still fails the
                                            // cast.
                                            chartStudySection = (FixedGravityScrollView) ViewBindings.findChildViewById(rootView, id);
                                            View chartType;
                                            id = R.id.chart_type;
                                            chartType = ViewBindings.findChildViewById(rootView, id);
                                            if (chartType != null) {
                                                LabeledSpinnerBinding binding_chartType = LabeledSpinnerBinding.bind(chartType);
                                                LinearLayout chartVolumesMenu;
                                                id = R.id.chart_volumes_menu;
                                                chartVolumesMenu = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (chartVolumesMenu != null) {
                                                    LinearLayout comparisonsList;
                                                    id = R.id.comparisons_list;
                                                    comparisonsList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (comparisonsList != null) {
                                                        TextView deleteStyle;
                                                        id = R.id.delete_style;
                                                        deleteStyle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (deleteStyle != null) {
                                                            View deleter;
                                                            id = R.id.deleter;
                                                            // Optional and not cast, so deleter accepts any view
                                                            // type or null.
                                                            deleter = ViewBindings.findChildViewById(rootView, id);
                                                            TextView duplicateStyle;
                                                            id = R.id.duplicate_style;
                                                            duplicateStyle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (duplicateStyle != null) {
                                                                View expansionAreaSpinner;
                                                                id = R.id.expansion_area_spinner;
                                                                expansionAreaSpinner = ViewBindings.findChildViewById(rootView, id);
                                                                if (expansionAreaSpinner != null) {
                                                                    ExtendedAreaSpinnerBinding binding_expansionAreaSpinner = ExtendedAreaSpinnerBinding.bind(expansionAreaSpinner);
                                                                    View expansionToggle;
                                                                    id = R.id.expansion_toggle;
                                                                    expansionToggle = ViewBindings.findChildViewById(rootView, id);
                                                                    if (expansionToggle != null) {
                                                                        LabeledSwitchBinding binding_expansionToggle = LabeledSwitchBinding.bind(expansionToggle);
                                                                        LinearLayout header;
                                                                        id = R.id.header;
                                                                        header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (header != null) {
                                                                            TextView label;
                                                                            id = R.id.label;
                                                                            label = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (label != null) {
                                                                                FixedGravityScrollView leftScrollView;
                                                                                id = R.id.left_scroll_view;
                                                                                // leftScrollView follows the same optional rule as
                                                                                // chartStudySection: null if absent, but the cast
                                                                                // still applies if a view is found.
                                                                                leftScrollView = (FixedGravityScrollView) ViewBindings.findChildViewById(rootView, id);
                                                                                LinearLayout studiesList;
                                                                                id = R.id.studies_list;
                                                                                studiesList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (studiesList != null) {
                                                                                    TextView styleName;
                                                                                    id = R.id.style_name;
                                                                                    styleName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (styleName != null) {
                                                                                        TextView subtitle;
                                                                                        id = R.id.subtitle;
                                                                                        subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (subtitle != null) {
                                                                                            TextView title;
                                                                                            id = R.id.title;
                                                                                            title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (title != null) {
                                                                                                // Reached only after every required check has
                                                                                                // passed. The constructor receives the nested
                                                                                                // bindings rather than the raw container views for
                                                                                                // included layouts, and optional views may be null.
                                                                                                return new ChartStyleEditorFragmentBinding(rootView, binding_addComparisonButton, binding_addStudyButton, allStyles, buttonsFooter, calendarEventsSwitch, chartCalendarEvents, binding_chartExtendedHours, chartParametersSection, binding_chartPriceAxis, chartStudySection, binding_chartType, chartVolumesMenu, comparisonsList, deleteStyle, deleter, duplicateStyle, binding_expansionAreaSpinner, binding_expansionToggle, header, label, leftScrollView, studiesList, styleName, subtitle, title);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any required view was null. id still names that view, because every
            // later lookup sits inside the failed check and never runs.
            break missingId;
        }
        // getResourceName returns the full package:type/entry name, so the message points to the
        // exact resource even when the id belongs to another package.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, matching the non-null fields, and
        // no partial binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
