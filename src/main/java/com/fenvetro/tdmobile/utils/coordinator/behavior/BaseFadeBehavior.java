/*
 * CoordinatorLayout behavior that watches an AppBarLayout and sets the alpha of a view, chosen by
 * the subclass, from the bar's vertical position. On the first dependency change it asks the
 * subclass for that view and for the collapsed and expanded heights, and derives the scroll
 * distance once; later calls only recompute alpha. The view is opaque with the bar at the top and
 * fades to transparent as the bar scrolls up to its collapsed position.
 */
package com.fenvetro.tdmobile.utils.coordinator.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The Behavior which allows to set an alpha value of View depends on vertical offset of AppBarLayout
 */

public abstract class BaseFadeBehavior extends CoordinatorLayout.Behavior {

    public View fadeView;
    public int scrollDistance;
    public boolean initialized;
    /**
     * Static, so these clamp bounds are shared by every instance and subclass.
     */
    public static float maxValue = 1;
    public static float minValue = 0;

    public BaseFadeBehavior() {

    }

    public BaseFadeBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (!(initialized)) {
            initialized = true;
            fadeView = getHideView(parent, child, dependency);
            int bottomBarHeight = getCollapsedHeight(parent, child, dependency);
            int toolbarHeight = getExpandedHeight(parent, child, dependency);
            // Negative: expanded 200 and collapsed 56 give -144, the bar's Y when fully collapsed.
            scrollDistance = -(toolbarHeight - bottomBarHeight);
        }
        if (fadeView != null) {
            float dependencyY = dependency.getY();
            float fadeViewAlpha = 0;
            if (dependencyY <= scrollDistance) {
                fadeViewAlpha = clamp(fadeViewAlpha);
            } else  {
                // With scrollDistance -144, Y 0 gives alpha 1 and Y -72 gives 1 - 0.5 = 0.5; clamp
                // keeps the result between minValue and maxValue.
                fadeViewAlpha = 1.0f - dependencyY / scrollDistance;
                fadeViewAlpha = clamp(fadeViewAlpha);
            }
            if (fadeView != null) {
                fadeView.setAlpha(fadeViewAlpha);
            }
        }
        // Returning false tells CoordinatorLayout that the child's own size and position were not
        // changed.
        return false;
    }

    public final float clamp(float value) {
        if (value > maxValue) {
            return maxValue;
        } else if (value < minValue) {
            return minValue;
        }
        return value;
    }

    @Nullable
    public abstract View getHideView(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency);
    /**
     * fix min height, aka the one the AppBarLayout controls when collapsed
    */

    public abstract int getCollapsedHeight(@NonNull CoordinatorLayout parent,  @NonNull View child,  @NonNull View dependency);

    /**
     * fix max height, aka the one the AppBarLayout controls when expanded
     */
    public abstract int getExpandedHeight(@NonNull CoordinatorLayout parent,  @NonNull View child,  @NonNull View dependency);
}
