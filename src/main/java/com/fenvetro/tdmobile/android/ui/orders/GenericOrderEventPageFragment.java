/*
 * Base for the order and alert tab pages. The event type and screen name travel as fragment
 * arguments set through initialize. onCreate reads them back to pick the shared OrderEventModel
 * and a title. From onResume to onPause the page listens to that model and switches between the
 * progress view and the content view as data availability changes. Title, subtitle and action-bar
 * updates are ignored because the page lives inside a tab.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.model.orderevents.OrderEventModel;
import com.fenvetro.tdmobile.model.orderevents.OrderEventModelListener;
import com.fenvetro.tdmobile.tablet.GenericPageFragment;
import com.fenvetro.tosmobile.api.OrderEventTypeEnum;

public abstract class GenericOrderEventPageFragment extends GenericPageFragment implements OrderEventModelListener {

    /**
     * Argument key for the event type. It holds the type's getCode() value, not the enum itself.
     */
    public static final String EVENT_TYPE_CODE = "modelId";
    public static final String SCREEN_NAME_CODE = "screenName";
    protected OrderEventModel model;
    protected OrderEventTypeEnum eventType;
    protected String screenName;
    protected String modelTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null, so initialize or withEventType has to run before the
        // fragment is created.
        String strEventType = getArguments().getString(EVENT_TYPE_CODE);
        // valueOf matches enum constant names, so the getCode() value stored by withEventType must
        // equal the constant name; an unknown or missing code throws here.
        OrderEventTypeEnum eventType = OrderEventTypeEnum.valueOf(strEventType);
        model = OrderEventTypeHelper.getEventModel(eventType);
        modelTitle = OrderEventTypeHelper.getTitle(getActivity(), eventType);
        screenName = getArguments().getString(SCREEN_NAME_CODE);
        this.eventType = eventType;
    }

    public abstract CharSequence getEmptyTitle();

    public abstract SpannableString getEmptyMessage();

    public abstract Drawable getEmptyIcon();

    @Override
    public final String getScreenName() {
        return screenName;
    }

    @Override
    public void setTitle(CharSequence title) {
        // Do not set title for tabs
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        // Do not set subtitle for tabs
    }

    @Override
    public void setActionBarState() {
        // Do not set action bar state here
    }

    @Override
    public void onResume() {
        super.onResume();
        registerListeners();
        // Called after registering, so the progress view reflects the model's current state even
        // if no availability change arrives.
        checkProgress();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterListeners();
    }

    public void checkProgress() {
        updateProgress(model.isDataAvailable());
    }

    @Override
    public void onDataAvailabilityChanged(Object aSource, boolean isAvailable) {
        updateProgress(isAvailable);
    }

    /**
     * true hides the progress view and shows the content; false does the reverse.
     */
    public final void updateProgress(boolean isAvailable) {
        if (isAvailable)
            hideProgress();
        else
            showProgress();
    }

    public void registerListeners() {
        model.addListener(this);
    }

    public void unregisterListeners() {
        model.removeListener(this);
    }

    @Override
    public int getProgressViewId() {
        return R.id.view_progress;
    }

    @Override
    public int getContentViewId() {
        return R.id.view_content;
    }

    /**
     * Also sets the field directly, so getScreenName returns the name even before onCreate reads
     * it back from the arguments.
     */
    public GenericOrderEventPageFragment withScreenName(final String screenName) {
        this.screenName = screenName;
        return (GenericOrderEventPageFragment) withArgument(SCREEN_NAME_CODE, screenName);
    }

    public void initialize(final OrderEventTypeEnum aEventType, final String aScreenName) {
        withScreenName(aScreenName).withEventType(aEventType);
    }

    public GenericPageFragment withEventType(OrderEventTypeEnum type) {
        return (GenericPageFragment) withArgument(EVENT_TYPE_CODE, type.getCode());
    }
}
