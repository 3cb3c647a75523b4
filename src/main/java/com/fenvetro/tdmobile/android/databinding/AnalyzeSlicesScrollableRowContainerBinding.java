/*
 * Binds the analyze_slices_scrollable_row_container layout, whose root is a ScrollingView from the
 * syncscroll package. bind needs no ID lookups and stores that one root view under both rootView
 * and scrollingView. inflate turns the layout into views and passes its root to bind, so both
 * entry points go through the same checks.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.syncscroll.ScrollingView;

public final class AnalyzeSlicesScrollableRowContainerBinding implements ViewBinding {
    @NonNull
    public final ScrollingView rootView;

    @NonNull
    public final ScrollingView scrollingView;

    public AnalyzeSlicesScrollableRowContainerBinding(@NonNull ScrollingView rootView,
            @NonNull ScrollingView scrollingView) {
        this.rootView = rootView;
        this.scrollingView = scrollingView;
    }

    @Override
    @NonNull
    public ScrollingView getRoot() {
        return rootView;
    }

    @NonNull
    public static AnalyzeSlicesScrollableRowContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnalyzeSlicesScrollableRowContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.analyze_slices_scrollable_row_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnalyzeSlicesScrollableRowContainerBinding bind(@NonNull View rootView) {
        // A null root fails with NullPointerException carrying the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Cast only; a root of another class throws ClassCastException.
        ScrollingView scrollingView = (ScrollingView) rootView;

        return new AnalyzeSlicesScrollableRowContainerBinding((ScrollingView) rootView,
                scrollingView);
    }
}
