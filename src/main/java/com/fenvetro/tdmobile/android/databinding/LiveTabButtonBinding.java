/*
 * Wraps the live tab button layout, whose root is itself a ViewPagerTabButton and which has no
 * child views to look up. Both inflate overloads end in bind, which only checks for a null root
 * and casts it.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.astuetz.viewpager.extensions.ViewPagerTabButton;
import com.fenvetro.tdmobile.android.R;

public final class LiveTabButtonBinding implements ViewBinding {
    @NonNull
    public final ViewPagerTabButton rootView;

    public LiveTabButtonBinding(@NonNull ViewPagerTabButton rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ViewPagerTabButton getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveTabButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveTabButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent, and the view joins parent only through the addView call
        // below.
        View root = inflater.inflate(R.layout.live_tab_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveTabButtonBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException here, not a missing-view error.
        return new LiveTabButtonBinding((ViewPagerTabButton) rootView);
    }
}
