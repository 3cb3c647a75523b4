package com.fenvetro.tdmobile.android.ui.dashboard.widgets;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.fenvetro.tdmobile.android.ui.dashboard.model.DashboardWidgetInfo;

/**
 * Contract for a widget hosted on the dashboard, covering its view lifecycle, state saving and
 * click handling.
 */
public interface DashboardWidget {

    /**
     * Properties that customize widget appearance and behavior
     */
    int PROP_HEADER = 0x01;
    /**
     * Bit flags, so several properties can be combined with OR and tested with AND.
     */
    int PROP_CLICKABLE = 0x02;


    /**
     * Called when the view previously created by {@link #onCreateView} has
     * been detached from the widget host and destroyed.
     */
    void onDestroyView();

    /**
     * Called when the widget is created.
     */
    View onCreateView(ViewGroup container, Bundle savedInstanceState);

    /**
     * Called when object need to save it's state
     */
    void onSaveInstanceState(Bundle outState);

    /**
     * Handles click events.
     */
    void onClick();

    /**
     * @return info about widget
     */
    DashboardWidgetInfo getInfo();

    /**
     * @return properties that customize widget appearance and behavior
     */
    int getProps();

    /**
     * Called when the Activity is resumed.
     */
    void onResume();

    /**
     * Called when the Activity is paused.
     */
    void onPause();
}
