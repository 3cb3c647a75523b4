/*
 * Gives typed access to the five required child views of the editor_price_spinner layout. Either
 * inflate overload builds the tree and passes its root to bind. bind looks each child up by id and
 * stops at the first that is absent; otherwise it hands them, with the root, to the constructor,
 * which only stores them.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.CloseEditText;

public final class EditorPriceSpinnerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton downSpinnerBtn;

    @NonNull
    public final CloseEditText editBox;

    @NonNull
    public final ImageButton icon;

    @NonNull
    public final TextView label;

    @NonNull
    public final ImageButton upSpinnerBtn;

    @NonNull
    public static EditorPriceSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditorPriceSpinnerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent with attachToRoot false still lets it shape the root's
        // layout params. Adding is left to the next step, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.editor_price_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public EditorPriceSpinnerBinding(
            ConstraintLayout rootView,
            ImageButton downSpinnerBtn,
            CloseEditText editBox,
            ImageButton icon,
            TextView label,
            ImageButton upSpinnerBtn) {
        this.rootView = rootView;
        this.downSpinnerBtn = downSpinnerBtn;
        this.editBox = editBox;
        this.icon = icon;
        this.label = label;
        this.upSpinnerBtn = upSpinnerBtn;
    }

    @NonNull
    public static EditorPriceSpinnerBinding bind(@NonNull View rootView) {
        int id;
        // Ids are recorded ahead of each lookup, so leaving the block early means id holds the
        // missing view's id.
        missingId: {
            id = R.id.down_spinner_btn;
            ImageButton downSpinnerBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (downSpinnerBtn == null) {
                break missingId;
            }
            id = R.id.edit_box;
            CloseEditText editBox = (CloseEditText) ViewBindings.findChildViewById(rootView, id);
            if (editBox == null) {
                break missingId;
            }
            // Uses the platform icon id rather than an app id.
            id = android.R.id.icon;
            ImageButton icon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.label;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.up_spinner_btn;
            ImageButton upSpinnerBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (upSpinnerBtn == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout only after all five children are found; another
            // root type throws ClassCastException here.
            return new EditorPriceSpinnerBinding((ConstraintLayout) rootView, downSpinnerBtn, editBox, icon, label,
                    upSpinnerBtn);
        }
        // Example: with no up button in the layout, id is R.id.up_spinner_btn and its resource
        // name is appended to the message; no binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
