package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets;

import android.view.View;
import android.view.ViewGroup;

import com.fenvetro.tdmobile.android.ui.dashboard.model.DashboardWidgetInfo;

/**
 * A widget shown on the dashboard. The dashboard drives its view and lifecycle through these
 * callbacks.
 */
public interface NewDashboardWidget {

    DashboardWidgetInfo getInfo();

    /**
     * Bit flags: bit 1 lets the view be wrapped under a header, bit 2 marks a clickable widget.
     */
    int getProps();

    /**
     * Whether the outer frame gives touch feedback.
     */
    default boolean isRippleEnabled() {
        return true;
    }

    void onCreateView();

    View onCreateView(ViewGroup parent);

    void onViewCreated(View view);

    void onDestroyView();

    void onPause();

    void onResume();

    void onStart();

    void onStop();

    /**
     * @return true when the widget consumed the Back press.
     */
    boolean onBackPressed();

    void onClick();
}
