/*
 * Binds the app_alert layout. bind casts the RelativeLayout root, then finds a close button and a
 * title by platform IDs from android.R rather than app IDs. appAlertView and rootView name the
 * same object. Lookups run close button first, then title, and the first one missing ends bind
 * with an exception naming it.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class AppAlertBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout appAlertView;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final TextView title;

    public AppAlertBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout appAlertView,
            @NonNull TextView closeButton, @NonNull TextView title) {
        this.rootView = rootView;
        this.appAlertView = appAlertView;
        this.closeButton = closeButton;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_alert, parent, false);
        // attachToParent true needs a non-null parent, since the root is added here by addView
        // rather than by the inflater.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppAlertBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so a missing view can be reported by name.
        int id;
        missingId: {
            // The root cast happens before any lookup, so a root that isn't a RelativeLayout fails
            // with ClassCastException even when both children exist.
            RelativeLayout appAlertView = (RelativeLayout) rootView;

            // android.R.id.closeButton is the framework's ID, so the layout must declare it as
            // @android:id/closeButton for this lookup to succeed.
            id = android.R.id.closeButton;
            TextView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = android.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new AppAlertBinding((RelativeLayout) rootView, appAlertView, closeButton, title);
        }
        // If the close button is found but the title is missing, id still holds
        // android.R.id.title, and getResourceName yields its full name under the android package.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
