/*
 * Binds balances_order_editor, a LinearLayout holding a RecyclerView and a privacy ImageView.
 * inflate builds the layout and calls bind, which looks up the RecyclerView first and the
 * ImageView second. Both lookups must succeed for the binding to exist. bind sets up nothing on
 * the RecyclerView; it only hands back the views.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class BalancesOrderEditorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView balancesRvOrderEditor;

    @NonNull
    public final ImageView orderEditorPrivacy;

    public BalancesOrderEditorBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView balancesRvOrderEditor, @NonNull ImageView orderEditorPrivacy) {
        this.rootView = rootView;
        this.balancesRvOrderEditor = balancesRvOrderEditor;
        this.orderEditorPrivacy = orderEditorPrivacy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BalancesOrderEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BalancesOrderEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.balances_order_editor, parent, false);
        // The inflater is told not to attach, so it returns the layout root. The root is added to
        // the parent here, which means attachToParent true with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BalancesOrderEditorBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so a missing view can be reported by name.
        int id;
        // Labelled block: a null from either lookup leaves it with id holding that ID; the only
        // normal exit is through the return.
        missingId: {
            id = R.id.balances_rv_order_editor;
            RecyclerView balancesRvOrderEditor = ViewBindings.findChildViewById(rootView, id);
            if (balancesRvOrderEditor == null) {
                break missingId;
            }

            id = R.id.order_editor_privacy;
            ImageView orderEditorPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (orderEditorPrivacy == null) {
                break missingId;
            }

            // The cast to LinearLayout is the last step, so a root of another class throws
            // ClassCastException only when both children exist.
            return new BalancesOrderEditorBinding((LinearLayout) rootView, balancesRvOrderEditor,
                    orderEditorPrivacy);
        }
        // Example: if the RecyclerView is found but order_editor_privacy is not, the message names
        // R.id.order_editor_privacy, and the RecyclerView already found is dropped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
