/*
 * Binds balances_item, a LinearLayout row pairing a name TextView with a value shown in a
 * PrivateDataTextView from the privacy package. inflate creates the row and passes its root to
 * bind, which finds name and then value by ID. The binding is built only when both exist;
 * otherwise bind throws with the name of the first missing ID.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.privacy.PrivateDataTextView;

public final class BalancesItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView name;

    /**
     * Typed as PrivateDataTextView, so the lookup result is cast to that class; a plain TextView
     * under this ID would fail the cast.
     */
    @NonNull
    public final PrivateDataTextView value;

    public BalancesItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
            @NonNull PrivateDataTextView value) {
        this.rootView = rootView;
        this.name = name;
        this.value = value;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BalancesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BalancesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.balances_item, parent, false);
        // attachToParent true needs a non-null parent, because the root is added here rather than
        // by the inflater.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BalancesItemBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so a missing view can be reported by name.
        int id;
        // A null lookup breaks out with id still set to the view that was missing.
        missingId: {
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.value;
            PrivateDataTextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // The root cast to LinearLayout happens only after both lookups pass.
            return new BalancesItemBinding((LinearLayout) rootView, name, value);
        }
        // Example: name is present and value is absent, so id is R.id.value and the message names
        // it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
