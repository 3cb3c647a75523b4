/*
 * Behavior for the brief quote summary, which depends on the AppBarLayout. Each time the app bar
 * moves, it slides the brief up once the bar has scrolled past it, fades the detailed summary and
 * turns the slide into transitionPart. That value is 1 when the brief has not slid and falls as it
 * slides, and it drives TransitionHolder's morph between the expanded and collapsed brief layouts.
 */
package com.fenvetro.tdmobile.android.ui.widget.transition;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.fenvetro.tdmobile.android.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Coordinates appearing of detailed quote summary, as well as transitions between expanded/collapsed versions.
 */
public class SummaryBriefBehaviour extends CoordinatorLayout.Behavior {

    /**
     * Null until the first onDependentViewChanged call, which sets it and the view fields below
     * once from the child's height at that moment.
     */
    private Integer collapsedScrollRange = null;
    private View collapsedView;
    private View expandedView;

    private View detailedSummaryView;

    private float transitionPart;

    private TransitionHolder transitionHolder;

    @SuppressWarnings("unused")
    public SummaryBriefBehaviour(){}

    @SuppressWarnings("unused")
    public SummaryBriefBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getTransitionPart() {
        return transitionPart;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (collapsedScrollRange == null) {
            Context context = parent.getContext();
            collapsedScrollRange = child.getHeight() -
                    context.getResources().getDimensionPixelSize(R.dimen.quote_summary_brief_collapsed_height);

            collapsedView = child.findViewById(R.id.quote_summary_collapsed);
            expandedView = child.findViewById(R.id.quote_summary_expanded);

            detailedSummaryView = parent.findViewById(R.id.quote_detailed_summary_include);

            //create holder for expanded/collapsed brief views
            transitionHolder = new TransitionHolder(expandedView, collapsedView);
        }

        // Example: an app bar of height 300 at y -100 with a child of height 150 gives 300 - 100 -
        // 150 = 50, clamped to 0, so the child stays put. At y -200 the result is -50, and the
        // child moves up 50.
        float childCurrentY = dependency.getY();
        float childDeltaY = dependency.getHeight() + childCurrentY - child.getHeight();
        if (childDeltaY > 0) {
            childDeltaY = 0;
        }

        float detailedSummaryAlpha;
        // At y 0 the detailed summary is fully opaque. Otherwise alpha is (y + height) / height: a
        // height of 200 at y -50 gives 0.75, reaching 0 once y is -200 or lower.
        if (childCurrentY == 0) {
            detailedSummaryAlpha = 1.0f;
        } else {
            float alphaBeginPoint = childCurrentY + detailedSummaryView.getHeight();
            detailedSummaryAlpha = alphaBeginPoint > 0 ? (alphaBeginPoint / detailedSummaryView.getHeight()) : 0;
        }
        detailedSummaryView.setAlpha(detailedSummaryAlpha);

        child.setTranslationY(childDeltaY);

        // Counter-translates the collapsed layout by the same amount, so it keeps its screen
        // position while the child slides up.
        collapsedView.setTranslationY(-childDeltaY);

        // Example: a collapsedScrollRange of 100 with a delta of -25 gives 0.75. A delta of 0
        // gives 1, and a delta of -100 gives exactly 0.
        transitionPart = 1 + (childDeltaY / collapsedScrollRange);

        transitionHolder.updateTransitionState(transitionPart);

        return false;
    }

}
