package com.fenvetro.tdmobile.quotes.phone;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.utils.TouchUtils;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The coordinator behavior of the quote details chart menus. It intercepts touch events on the chart
 * selectors while their menus are open and forwards them to the touched selector.
 */
public class QuoteDetailsSubMenuBehavior extends CoordinatorLayout.Behavior {

    /** The view which consumed the touch intercept event */
    public View touchedMenuView;

    public QuoteDetailsSubMenuBehavior() {
        super();
    }

    public QuoteDetailsSubMenuBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning true routes the rest of the gesture to onTouchEvent, which forwards it to
     * touchedMenuView.
     */
    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        return interceptMenuTouch(parent, event);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        if (touchedMenuView != null) {
            // Coordinates are shifted from parent space into the selector's space. Example:
            // selector at (40, 200) and touch at (50, 230) give (10, 30). The passed event itself
            // is modified.
            final int[] offset = TouchUtils.getLocationInParent(touchedMenuView, parent);
            event.setLocation(event.getX() - offset[0], event.getY() - offset[1]);
            return touchedMenuView.dispatchTouchEvent(event);
        }
        return false;
    }


    /**
     * Any AppBarLayout is a dependency, so the coordinator updates this child whenever the app bar
     * changes.
     */
    @Override
    public final boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    /**
     * Determines whether the motion event of dispatching a motion event should be intercepted.
     *
     * @param parent the container view
     * @param event the touch event
     * @return true if the menu is opened and the touch event hits the menu handler
     */
    public final boolean interceptMenuTouch(View parent, MotionEvent event) {
        if (parent == null || event == null) {
            return false;
        }
        final float eventX = event.getX();
        final float eventY = event.getY();
        // The drawing selector is checked before the style selector, and the first open match
        // wins.
        View drawingSelector = TouchUtils.findTouchedChildById(parent, eventX, eventY, R.id.chart_drawing_set_selector);
        if (drawingSelector != null) {
            // here we should check if drawing sets menu is open
            View drawingSetsMenu = parent.findViewById(R.id.chart_drawing_sets_menu);
            if (drawingSetsMenu != null && drawingSetsMenu.getVisibility() == View.VISIBLE) {
                touchedMenuView = drawingSelector;
                return true;
            }
        }
        View chartSelector = TouchUtils.findTouchedChildById(parent, eventX, eventY, R.id.chart_style_selector);
        if (chartSelector != null) {
            // here we should check if chart styles menu is open
            View chartStyleMenu = parent.findViewById(R.id.chart_styles_menu);
            if (chartStyleMenu != null && chartStyleMenu.getVisibility() == View.VISIBLE) {
                touchedMenuView = chartSelector;
                return true;
            }
        }
        // Cleared so onTouchEvent forwards nothing unless a selector with an open menu was hit.
        touchedMenuView = null;
        return false;
    }
}
