/*
 * Binds the login disclosure layout: accept and cancel buttons, an accept-all switch, a disclosure
 * list with title and review texts, and an included divider. All of these sit inside a vertical
 * root that also serves as contentView. inflate creates the tree and hands it to bind. bind looks
 * up the seven child views in a fixed order and fails on the first absent one, so the holder is
 * built only when all of them exist. The divider is wrapped in its own DividerPaddedBinding.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class LoginDisclosureFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatButton accept;

    @NonNull
    public final SwitchCompat acceptAllSwitch;

    @NonNull
    public final AppCompatButton cancel;

    @NonNull
    public final LinearLayout contentView;

    /**
     * A RecyclerView shows nothing until it has an adapter and a layout manager. This holder only
     * supplies the reference.
     */
    @NonNull
    public final RecyclerView disclosureList;

    @NonNull
    public final TextView disclosureReview;

    @NonNull
    public final TextView disclosureTitle;

    /**
     * Nested binding for the included divider layout. divider.getRoot() is the included view that
     * was found by id.
     */
    @NonNull
    public final DividerPaddedBinding divider;

    public LoginDisclosureFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton accept, @NonNull SwitchCompat acceptAllSwitch,
            @NonNull AppCompatButton cancel, @NonNull LinearLayout contentView,
            @NonNull RecyclerView disclosureList, @NonNull TextView disclosureReview,
            @NonNull TextView disclosureTitle, @NonNull DividerPaddedBinding divider) {
        this.rootView = rootView;
        this.accept = accept;
        this.acceptAllSwitch = acceptAllSwitch;
        this.cancel = cancel;
        this.contentView = contentView;
        this.disclosureList = disclosureList;
        this.disclosureReview = disclosureReview;
        this.disclosureTitle = disclosureTitle;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginDisclosureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginDisclosureFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params are derived from parent. The view is attached only through addView, and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.login_disclosure_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginDisclosureFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id here, so a break reports the view that was actually
        // absent. For example, if acceptAllSwitch is missing, accept has already been found and
        // the message names acceptAllSwitch.
        missingId:
        {
            id = R.id.accept;
            AppCompatButton accept = ViewBindings.findChildViewById(rootView, id);
            if (accept == null) {
                break missingId;
            }

            id = R.id.acceptAllSwitch;
            SwitchCompat acceptAllSwitch = ViewBindings.findChildViewById(rootView, id);
            if (acceptAllSwitch == null) {
                break missingId;
            }

            id = R.id.cancel;
            AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            // contentView is the root, so no lookup is needed. A root that is not a LinearLayout
            // throws ClassCastException here, after the first three lookups have passed.
            LinearLayout contentView = (LinearLayout) rootView;

            id = R.id.disclosureList;
            RecyclerView disclosureList = ViewBindings.findChildViewById(rootView, id);
            if (disclosureList == null) {
                break missingId;
            }

            id = R.id.disclosureReview;
            TextView disclosureReview = ViewBindings.findChildViewById(rootView, id);
            if (disclosureReview == null) {
                break missingId;
            }

            id = R.id.disclosureTitle;
            TextView disclosureTitle = ViewBindings.findChildViewById(rootView, id);
            if (disclosureTitle == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            // Any exception from DividerPaddedBinding.bind propagates out of this method as is.
            DividerPaddedBinding binding_divider = DividerPaddedBinding.bind(divider);

            return new LoginDisclosureFragmentBinding((LinearLayout) rootView, accept, acceptAllSwitch,
                    cancel, contentView, disclosureList, disclosureReview, disclosureTitle,
                    binding_divider);
        }
        // Turns the numeric id of the failed lookup into its resource name, so the exception
        // message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
