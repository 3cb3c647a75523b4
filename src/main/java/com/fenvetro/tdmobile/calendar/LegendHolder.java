/*
 * Shows a row of clickable legend items, one per event type in the shared CalendarDataModel, and
 * lets the user switch types on and off. fill() compares the model's type sets with the holder's
 * own: a changed set of types rebuilds every item view, while a changed enabled set only updates
 * label opacity. A click flips that item's type in enabledTypes, dims or brightens its label, and
 * passes the set back to the model once filter data is loaded. Each item view carries a
 * LegendItemTag, so clicks and refreshes get the type and label from the view itself.
 */
package com.fenvetro.tdmobile.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.utils.UiAnimationUtils;
import com.fenvetro.tdmobile.calendar.data.EventType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class LegendHolder {

    /**
     * Shared model singleton. It supplies both type sets in fill() and receives the enabled set
     * after clicks.
     */
    public final CalendarDataModel calendarModel = CalendarDataModel.getInstance();

    public final ViewGroup container;
    public final LayoutInflater inflater;
    public final CalendarRoundLabelCreator labelCreator;

    /**
     * calendarTypes holds the model's own set reference, so later comparisons are against exactly
     * what the model returned. enabledTypes is replaced by a fresh HashSet copy on every change
     * seen in fill(), and click toggles mutate only that copy.
     */
    public Set<EventType> calendarTypes = Collections.emptySet();
    public Set<EventType> enabledTypes = Collections.emptySet();

    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            LegendItemTag tag = (LegendItemTag) v.getTag();
            EventType type = tag.getType();
            if (enabledTypes.contains(type)) {
                enabledTypes.remove(type);
            } else {
                enabledTypes.add(type);
            }
            tag.setLabelAlpha(alphaFor(type));
            // Before filter data is loaded, a click changes only this holder's set and the label
            // opacity, not the model.
            if (calendarModel.isFilterDataLoaded()) {
                calendarModel.setEnabledTypes(enabledTypes);
            }
        }
    };

    /**
     * The view passed in must be a ViewGroup because of the cast. Layout transitions are turned on
     * for it and, when possible, for its parent, so adding or removing items animates and the
     * parent can animate its own resize.
     */
    public LegendHolder(View container) {
        this.container = (ViewGroup) container;
        Context context = container.getContext();
        inflater = LayoutInflater.from(context);
        labelCreator = new CalendarRoundLabelCreator(context);
        UiAnimationUtils.enableLayoutTransition(this.container, true);
        ViewParent legendParent = this.container.getParent();
        if (legendParent instanceof ViewGroup) {
            UiAnimationUtils.enableLayoutTransition((ViewGroup)legendParent, true);
        }
    }

    public final float alphaFor(EventType type) {
        // Enabled types are fully opaque and disabled ones are drawn at 0.45 alpha.
        return enabledTypes.contains(type) ? 1 : 0.45f;
    }

    /**
     * The view is inflated with attachToRoot false, so the caller must add it. The tag and the
     * shared click listener are what make it work with refreshAlphas() and clickListener.
     */
    public final View createItemView(EventType type, ViewGroup container) {
        View result = inflater.inflate(R.layout.calendar_legend_item, container, false);
        TextView label = (TextView) result.findViewById(R.id.legend_type);
        label.setText(type.getName(label.getContext()));
        label.setCompoundDrawables(labelCreator.createDrawable(type), null, null, null);
        label.setAlpha(alphaFor(type));
        result.setTag(new LegendItemTag(type, label));
        result.setOnClickListener(clickListener);
        return result;
    }

    public final void rebuildItems() {
        // Listeners are detached from the old children before they are removed.
        for (int i = 0; i < container.getChildCount(); ++i) {
            container.getChildAt(i).setOnClickListener(null);
        }
        container.removeAllViews();
        for (EventType type : calendarTypes) {
            container.addView(createItemView(type, container));
        }
    }

    public void fill() {
        final Set<EventType> modelEnabledTypes = calendarModel.getEnabledTypes();
        final Set<EventType> modelCalendarTypes = calendarModel.getCalendarTypes();
        // A new type set needs new views. enabledTypes is set before rebuildItems() because
        // createItemView() reads alphaFor() for each new label. The early return skips
        // refreshAlphas(), since fresh items already have the right alpha.
        if (!calendarTypes.equals(modelCalendarTypes)) {
            calendarTypes = modelCalendarTypes;
            enabledTypes = new HashSet<>(modelEnabledTypes);
            rebuildItems();
            return;
        }
        if (!enabledTypes.equals(modelEnabledTypes)) {
            enabledTypes = new HashSet<>(modelEnabledTypes);
            refreshAlphas();
        }
    }

    /**
     * Each child must carry a LegendItemTag, which holds for every view created by
     * createItemView().
     */
    public final void refreshAlphas() {
        for (int i = 0; i < container.getChildCount(); ++i) {
            final View child = container.getChildAt(i);
            LegendItemTag tag = (LegendItemTag) child.getTag();
            tag.setLabelAlpha(alphaFor(tag.getType()));
        }
    }

    /**
     * Stored as the item view's tag so the type and label can be found from the view alone.
     */
    public static class LegendItemTag {

        public final EventType type;
        public final TextView label;

        public LegendItemTag(EventType type, TextView label) {
            this.type = type;
            this.label = label;
        }

        EventType getType() {
            return type;
        }

        public final void setLabelAlpha(float alpha) {
            label.setAlpha(alpha);
        }
    }
}
