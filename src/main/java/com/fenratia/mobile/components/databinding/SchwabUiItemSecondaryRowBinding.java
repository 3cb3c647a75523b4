/*
 * Binds the secondary row layout, whose LinearLayout root holds a single custom text view with the
 * id text. inflate creates the tree detached, adds it to the parent only on request, and passes it
 * to bind. bind either returns the binding or throws a NullPointerException naming the missing id.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiItemSecondaryRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SchwabUITextView text;

    public SchwabUiItemSecondaryRowBinding(@NonNull LinearLayout rootView, @NonNull SchwabUITextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SchwabUiItemSecondaryRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the true branch calls
     * parent.addView directly.
     */
    @NonNull
    public static SchwabUiItemSecondaryRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.schwab_ui_item_secondary_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * There is only one required child, so the only id this method can report as missing is
     * R.id.text.
     */
    @NonNull
    public static SchwabUiItemSecondaryRowBinding bind(@NonNull View rootView) {
        // A missing child breaks out to report the id that was last looked up.
        int id;
        missingId: {
            id = R.id.text;
            SchwabUITextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout. Any other root type fails here
            // with a ClassCastException.
            return new SchwabUiItemSecondaryRowBinding((LinearLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
