/*
 * Matches views between the expanded and collapsed quote summary layouts when constructed. Views
 * in the collapsed tree tagged "transitive" are paired by id with views in the expanded tree.
 * updateTransitionState shows the expanded layout at progress 1 or more and the collapsed one
 * below that, and has each pair move and scale its collapsed view toward its expanded partner as
 * progress rises. Nothing changes until both layouts have a non-zero width.
 */
package com.fenvetro.tdmobile.android.ui.widget.transition;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Coordinates expanded/collapsed quote summary views transitions.
 */
public class TransitionHolder {

    private View expandedView;
    private View collapsedView;

    /**
     * One entry per transitive-tagged collapsed view whose id is also found in the expanded
     * layout.
     */
    private final List<TransitionPair> transitionPairs = new ArrayList<>();

    /**
     * Views, which visibility should be updated on quote summary state update
     * (invisible in expanded state, visible on collapsed state)
     */
    private final List<View> invisibleViews = new ArrayList<>();

    public TransitionHolder(View expandedView, View collapsedView) {
        this.expandedView = expandedView;
        this.collapsedView = collapsedView;

        // Only the collapsed tree is scanned, so both tag lists come from it alone.
        List<View> animatedViews = collectTaggedViews(collapsedView);

        buildTransitionPairs(animatedViews);
    }

    private void setViewVisible(View v, boolean visible) {
        v.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    private boolean isInvisibleTagged(View child) {
        return "invisible".equals(child.getTag());
    }

    private boolean isTransitiveTagged(View child) {
        return "transitive".equals(child.getTag());
    }

    private void buildTransitionPairs(List<View> animatedViews) {
        transitionPairs.clear();
        for (View childView : animatedViews) {
            int id = childView.getId();
            // A view without an id, or with no match in the expanded layout, gets no pair and is
            // never animated.
            View anotherView = expandedView.findViewById(id);
            if (anotherView != null) {
                transitionPairs.add(new TransitionPair(anotherView, childView));
            }
        }
    }

    /**
     * Walks the whole subtree depth-first. It returns transitive-tagged views and, as a side
     * effect, appends invisible-tagged views to invisibleViews, so calling it twice on the same
     * tree would add duplicates.
     */
    private List<View> collectTaggedViews(View root) {
        List<View> result = new ArrayList<>();
        if (isTransitiveTagged(root)) {
            result.add(root);
        }

        if (isInvisibleTagged(root)) {
            invisibleViews.add(root);
        }

        if (root instanceof ViewGroup) {
            ViewGroup container = (ViewGroup) root;
            int childCount = container.getChildCount();
            for (int i = 0; i < childCount; i++) {
                result.addAll(collectTaggedViews(container.getChildAt(i)));
            }
        }
        return result;
    }

    private void setInvisibleViewsVisible(boolean visible) {
        for (View v : invisibleViews) {
            setViewVisible(v, visible);
        }
    }

    public void updateTransitionState(float progress) {
        if (collapsedView.getWidth() != 0 && expandedView.getWidth() != 0) {
            // Progress 1 or more shows the expanded layout; anything lower, even 0.99, shows the
            // collapsed one.
            expandedView.setVisibility(progress < 1 ? View.INVISIBLE : View.VISIBLE);

            collapsedView.setVisibility(progress < 1 ? View.VISIBLE : View.INVISIBLE);

            // Exact float comparison: invisible-tagged views show only when progress is exactly 0.
            setInvisibleViewsVisible(progress == 0);

            for (TransitionPair tp : transitionPairs) {
                tp.interpolate(progress);
            }
        }
    }

    /**
     * fromView is the view in the expanded layout, and toView is its collapsed partner, which gets
     * moved and scaled. Offsets and size deltas are measured once, on the first interpolate call
     * where both widths are non-zero.
     */
    private static class TransitionPair {
        final View fromView;
        final View toView;
        int scaleDeltaWidth;
        int scaleDeltaHeight;

        int offsetX;
        int offsetY;

        boolean initialized;

        TransitionPair(View fromView, View toView) {
            this.fromView = fromView;
            this.toView = toView;
        }

        void interpolate(float progress) {
            if (toView.getWidth() != 0 && fromView.getWidth() != 0) {
                fromView.setVisibility(progress < 1 ? View.INVISIBLE : View.VISIBLE);

                toView.setVisibility(progress < 1 ? View.VISIBLE : View.INVISIBLE);

                if (!initialized) {
                    prepare();
                    initialized = true;
                }

                // Example: an offsetX of -40 at progress 0.5 gives a translation of -20. The int
                // cast truncates toward zero.
                int currentMaxOffsetX = (int) (offsetX * progress);
                int currentMaxOffsetY = (int) (offsetY * progress);

                toView.setTranslationX(currentMaxOffsetX);
                toView.setTranslationY(currentMaxOffsetY);

                // We're dynamically animating scale of views. This is not very accurate for ImageViews or other views
                // that don't share same width to height ratio - both for expanded and collapsed versions,
                // but for rounded ImageViews this is ok.
                float scaleX = (toView.getWidth() + scaleDeltaWidth * progress) / toView.getWidth();
                // Example: toView width 100, delta 50, progress 0.5 gives scale 1.25. The delta is
                // signed, so a fromView smaller than toView shrinks it.
                float scaleY = (toView.getHeight() + scaleDeltaHeight * progress) / toView.getHeight();
                toView.setScaleX(scaleX);
                toView.setScaleY(scaleY);
            }
        }

        /**
         * Runs once. The translation and scale it writes are immediately overwritten by the rest
         * of the same interpolate call.
         */
        void prepare() {
            captureScale();
            captureOffset();
        }

        void captureOffset() {
            int[] initialLocation = new int[2];
            fromView.getLocationOnScreen(initialLocation);

            int[] finalLocation = new int[2];
            toView.getLocationOnScreen(finalLocation);

            // Example: an expanded view at screen x 120 and a collapsed view at x 80 give offsetX
            // 40, so at progress 1 the collapsed view sits 40 px to the right.
            offsetX = initialLocation[0] - finalLocation[0];
            offsetY = initialLocation[1] - finalLocation[1];

            toView.setTranslationX(offsetX);
            toView.setTranslationY(offsetY);
        }

        void captureScale() {
            // Centre pivots make scaling grow or shrink the view around its middle.
            toView.setPivotX(toView.getWidth() / 2f);
            toView.setPivotY(toView.getHeight() / 2f);

            // Signed: negative when the expanded view is smaller than the collapsed one.
            scaleDeltaWidth = fromView.getWidth() - toView.getWidth();
            scaleDeltaHeight = fromView.getHeight() - toView.getHeight();

            toView.setScaleX((float) fromView.getWidth() / toView.getWidth());
            toView.setScaleY((float) fromView.getHeight() / toView.getHeight());
        }
    }
}
