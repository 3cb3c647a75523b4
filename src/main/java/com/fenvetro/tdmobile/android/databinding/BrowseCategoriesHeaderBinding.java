/*
 * Binds the browse_categories_header layout, whose root is itself a TextView with no children to
 * look up. inflate inflates and optionally attaches it, and bind just wraps the root.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class BrowseCategoriesHeaderBinding implements ViewBinding {
    public BrowseCategoriesHeaderBinding(TextView root) {
        this.root = root;
    }

    public final TextView root;

    @NonNull
    public static BrowseCategoriesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrowseCategoriesHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the TextView root itself, which bind casts;
        // attaching is handled below.
        final View root = inflater.inflate(R.layout.browse_categories_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static BrowseCategoriesHeaderBinding bind(@NonNull View rootView) {
        // This is an explicit null check despite the @NonNull annotation, which does not stop a
        // null argument at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The only validation is the cast: a root that is not a TextView throws
        // ClassCastException.
        return new BrowseCategoriesHeaderBinding((TextView) rootView);
    }
}
