/*
 * A collapsible conditions panel whose header tap toggles the content, logs an open or close tap
 * event, and rotates an indicator (90 degrees when expanded, 0 when collapsed). It holds a
 * submit-conditions sub-section and a cancel-conditions sub-section. Validation, clearing, data
 * binding, controllers and card symbol changes are forwarded to the matching sub-section. Each
 * sub-section's icon is shown only when the condition model defines a time or at least one
 * condition for it and that sub-section is not closed. The expanded flag is kept across recreation
 * through SavedStateBoolean.
 */
package com.fenvetro.tdmobile.ordereditor.conditions;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.SavedStateBoolean;
import com.fenvetro.tdmobile.android.ui.misc.spinners.EditableSpinnerHolder;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.conditions.ConditionMethod;
import com.fenvetro.tdmobile.model.conditions.ConditionOperator;
import com.fenvetro.tdmobile.model.conditions.OrderConditionEditingModel;
import com.fenvetro.tdmobile.ordereditor.OrderEntryModelProvider;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

public class ConditionSectionView extends LinearLayout {

    public ConditionSubSectionView submitSubSection;
    public ConditionSubSectionView cancelSubSection;
    public View contentContainer;
    /**
     * Starts true, and onFinishInflate rotates the indicator to match. Header activation and the
     * expand/collapse animation follow only once setState runs.
     */
    public boolean expanded = true;
    public View expandableIndicator;
    public ImageView submitIcon;
    public ImageView cancelIcon;
    public TextView headerText;

    public final OnClickListener headerClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The decision reads the content's current visibility rather than the expanded field:
            // visible content means the tap collapses it.
            boolean shouldCollapse = UiUtils.isVisible(contentContainer);
            setStateFromTap(!shouldCollapse);
        }

        public final void setStateFromTap(boolean expand) {
            // Only header taps are logged; setState calls made from state restoration skip this
            // event.
            DI.getAppComponent().getClickstreamReporter()
                    .buttonTapped(expand ? AnalyticsTapEvent.CONDITIONS_OPEN : AnalyticsTapEvent.CONDITIONS_CLOSE);
            setState(expand);
        }
    };

    public ConditionSectionView(Context context) {
        this(context, null);
    }

    public ConditionSectionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConditionSectionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void updateIconVisibility(OrderConditionEditingModel conditionModel) {
        // A time counts as defined only when it is greater than zero. For example, a trigger time
        // of 0 with an empty submit list hides the submit icon even while that sub-section is
        // open.
        boolean isTimeSubmitDefined = conditionModel.getTriggerTime() > 0 ||
                !conditionModel.getSubmitConditions().isEmpty();
        boolean isTimeCancelDefined = conditionModel.getCancelTime() > 0 ||
                !conditionModel.getCancelConditions().isEmpty();

        UiUtils.changeVisibility(submitIcon, isTimeSubmitDefined && !submitSubSection.isClosed());
        UiUtils.changeVisibility(cancelIcon, isTimeCancelDefined && !cancelSubSection.isClosed());
    }

    public final void updateIndicatorRotation() {
        expandableIndicator.setRotation(expanded ? 90.f : 0.f);
    }

    public void clear() {
        // Both icons are forced visible whatever the model holds, until the next refreshView or
        // setData recomputes them.
        submitSubSection.clear();
        cancelSubSection.clear();
        UiUtils.changeVisibility(submitIcon, true);
        UiUtils.changeVisibility(cancelIcon, true);
    }

    public ConditionSubSectionView getCancelSubSection() {
        return cancelSubSection;
    }

    @DrawableRes
    public int getIconId(int resAttr) {
        // Resolves a theme attribute to the drawable resource for the current theme.
        return ThemeManager.getRes(getContext(), resAttr);
    }

    public ConditionSubSectionView getSubmitSubSection() {
        return submitSubSection;
    }

    public boolean isInputValid() {
        return submitSubSection.isInputValid() && cancelSubSection.isInputValid();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // All child views are looked up here, so these fields stay null until inflation finishes.
        // Calling clear, setData or setState earlier would throw NullPointerException.
        findViewById(R.id.header_container).setOnClickListener(headerClickListener);
        contentContainer = findViewById(R.id.content_container);
        expandableIndicator = findViewById(R.id.expandable_indicator);
        submitIcon = findViewById(R.id.submit_icon);
        cancelIcon = findViewById(R.id.cancel_icon);
        submitSubSection = findViewById(R.id.submit_conditions_container);
        cancelSubSection = findViewById(R.id.cancel_conditions_container);
        headerText = findViewById(R.id.text);

        // Each sub-section header gets its label and a theme-dependent icon.
        setSubSectionTitle(R.id.submit_section_text, R.id.submit_section_icon,
                getIconId(R.attr.iconOEConditionTimeSubmit), R.string.submit_condition_section_text);
        setSubSectionTitle(R.id.cancel_section_text, R.id.cancel_section_icon,
                getIconId(R.attr.iconOEConditionTimeCancel), R.string.cancel_condition_section_text);
        updateIndicatorRotation();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof SavedStateBoolean) {
            SavedStateBoolean savedState = (SavedStateBoolean) state;
            super.onRestoreInstanceState(savedState.getSuperState());
            // Restoration goes through setState, so the content, header activation and indicator
            // all match the saved flag without logging a tap.
            setState(savedState.getValue());
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedStateBoolean state = new SavedStateBoolean(superState);
        // The expanded flag is saved directly, since the header's activated state is set only once
        // setState runs.
        state.setValue(expanded);
        return state;
    }

    public void refreshView(OrderConditionEditingModel model) {
        updateIconVisibility(model);
    }

    public void setCancelCardSymbol(@NonNull String symbol, int cardIndex) {
        // The symbol change is logged before it is passed to the card at cardIndex.
        DI.getAppComponent().getClickstreamReporter().itemSelected(AnalyticsTapEvent.SYMBOL_CHANGED, symbol);
        cancelSubSection.setCardSymbol(symbol, cardIndex);
    }

    public void setCancelSubSectionController(Controller conditionController) {
        cancelSubSection.setController(conditionController);
    }

    public void setData(OrderEntryModelProvider provider) {
        submitSubSection.setData(provider);
        cancelSubSection.setData(provider);
        // Icon visibility is recomputed from the provider's order condition model after both
        // sub-sections have received their data.
        updateIconVisibility(provider.getOrder().getConditionModel());
    }

    public void setState(boolean expanded) {
        // The field is updated first because updateIndicatorRotation reads it to choose 90 or 0
        // degrees.
        this.expanded = expanded;
        UiUtils.performExpandCollapseAnimation(contentContainer, this.expanded);
        headerText.setActivated(this.expanded);
        updateIndicatorRotation();
    }

    public void setSubSectionTitle(@IdRes int textId, @IdRes int iconId, @DrawableRes int iconRid, @StringRes int textRid) {
        ((TextView) findViewById(textId)).setText(textRid);
        ((ImageView) findViewById(iconId)).setImageResource(iconRid);
    }

    public void setSubmitCardSymbol(@NonNull String symbol, int cardIndex) {
        DI.getAppComponent().getClickstreamReporter().itemSelected(AnalyticsTapEvent.SYMBOL_CHANGED, symbol);
        submitSubSection.setCardSymbol(symbol, cardIndex);
    }

    public void setSubmitSubSectionController(Controller conditionController) {
        submitSubSection.setController(conditionController);
    }

    /**
     * Callback interface handed to each sub-section through the set...SubSectionController
     * methods; this class only passes it along and never calls it.
     */
    public interface Controller {

        void onAddMarketConditionCard();

        void onChange(MarketConditionContainerView conditionView);

        void onDatePickerRequested(TimeConditionView timeConditionView);

        void onMethodChanged(ConditionMethod method);

        void onRemoveMarketConditionCard();

        void onRequestSymbolChange(int position);

        void onTimePickerRequested(TimeConditionView timeConditionView);

        void onMarketSectionStateChange(boolean expand);

        void onTimeSectionStateChange(boolean expand);

        void initializeSpinnerHandlers(EditableSpinnerHolder<?> basicViewHolder);

        void onTriggerChanged(ConditionOperator operator);
    }
}
