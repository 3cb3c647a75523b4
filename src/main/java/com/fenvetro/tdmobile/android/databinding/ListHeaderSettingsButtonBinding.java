/*
 * Wraps the settings-button list header layout so callers get typed references instead of repeated
 * view lookups. Both inflate overloads end in bind. bind finds the single child image view, treats
 * the root frame as the header center, and builds the holder. If the child is absent, construction
 * stops with an exception naming that id. Every field is set once in the constructor and never
 * changes.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class ListHeaderSettingsButtonBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView changeColumnsBtn;

    @NonNull
    public final FrameLayout optionsHeaderCenter;

    public ListHeaderSettingsButtonBinding(@NonNull FrameLayout rootView, @NonNull ImageView changeColumnsBtn,
            @NonNull FrameLayout optionsHeaderCenter) {
        this.rootView = rootView;
        this.changeColumnsBtn = changeColumnsBtn;
        this.optionsHeaderCenter = optionsHeaderCenter;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListHeaderSettingsButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListHeaderSettingsButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params suited to
        // parent. The view joins parent only through the addView call below, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.list_header_settings_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListHeaderSettingsButtonBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last resource looked up, so breaking out of this labeled block
        // reports exactly the view that was not found.
        missingId:
        {
            id = R.id.change_columns_btn;
            ImageView changeColumnsBtn = ViewBindings.findChildViewById(rootView, id);
            if (changeColumnsBtn == null) {
                break missingId;
            }

            // optionsHeaderCenter is the same object as the root, not a separate child. A root
            // that is not a FrameLayout throws ClassCastException here.
            FrameLayout optionsHeaderCenter = (FrameLayout) rootView;

            return new ListHeaderSettingsButtonBinding((FrameLayout) rootView, changeColumnsBtn,
                    optionsHeaderCenter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
