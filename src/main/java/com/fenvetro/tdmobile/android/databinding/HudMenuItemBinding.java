/*
 * Inflates the hud_menu_item layout, whose root is itself a TextView, and exposes that single view
 * twice, as root and as title. inflate optionally adds the inflated view to the parent and then
 * calls bind. bind rejects null, casts the view to TextView and passes the same instance for both
 * fields.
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

/**
 * View Binding
 */
public final class HudMenuItemBinding implements ViewBinding {

    @NonNull

    @Override
    public TextView getRoot() {
        return root;
    }

    @NonNull

    public static HudMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return HudMenuItemBinding.inflate(inflater, null, false);
    }

    @NonNull

    public static HudMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hud_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static HudMenuItemBinding bind(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if bind is given a view that is not a TextView.
        // Because root and title are the same object, setting text or listeners through either one
        // changes both.
        TextView textView = (TextView) view;
        return new HudMenuItemBinding((TextView) textView,
                textView);
    }

    public final TextView root;
    @NonNull
    public final TextView title;

    public HudMenuItemBinding(TextView root,
            @NonNull TextView title) {
        this.root = root;
        this.title = title;
    }

}
