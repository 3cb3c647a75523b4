/*
 * Gives typed access to the required views of the editor_quantity_spinner layout, including an
 * included quantity label held as its own binding. The inflate overloads create the view tree and
 * delegate to bind. bind resolves five ids in order and throws at the first absent one; otherwise
 * it builds the binding through the constructor, which stores each argument unchanged.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.CloseEditText;

public final class EditorQuantitySpinnerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton downSpinnerBtn;

    @NonNull
    public final CloseEditText editBox;

    @NonNull
    public final LinearLayout editBoxLayout;

    /**
     * Sub-binding for an included layout; bind fills it from the view found at quantity_label.
     */
    @NonNull
    public final OrderEditorQuantityLabelBinding quantityLabel;

    @NonNull
    public final ImageButton upSpinnerBtn;

    @NonNull
    public static EditorQuantitySpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the caller decides where the returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditorQuantitySpinnerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent while keeping attachToRoot false gives the root layout params from
        // that parent. The explicit addView below runs only when asked, and then parent must be
        // non-null.
        View root = inflater.inflate(R.layout.editor_quantity_spinner, parent, false);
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

    public EditorQuantitySpinnerBinding(
            ConstraintLayout rootView,
            ImageButton downSpinnerBtn,
            CloseEditText editBox,
            LinearLayout editBoxLayout,
            OrderEditorQuantityLabelBinding quantityLabel,
            ImageButton upSpinnerBtn) {
        this.rootView = rootView;
        this.downSpinnerBtn = downSpinnerBtn;
        this.editBox = editBox;
        this.editBoxLayout = editBoxLayout;
        this.quantityLabel = quantityLabel;
        this.upSpinnerBtn = upSpinnerBtn;
    }

    @NonNull
    public static EditorQuantitySpinnerBinding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned just before its lookup, so any break leaves id set to the view that
        // could not be found.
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
            id = R.id.edit_box_layout;
            LinearLayout editBoxLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (editBoxLayout == null) {
                break missingId;
            }
            id = R.id.quantity_label;
            View _childQuantityLabel = ViewBindings.findChildViewById(rootView, id);
            if (_childQuantityLabel == null) {
                break missingId;
            }
            // The found view becomes the root of the included layout's binding; only
            // up_spinner_btn remains to be found after this.
            OrderEditorQuantityLabelBinding quantityLabel = OrderEditorQuantityLabelBinding.bind(_childQuantityLabel);
            id = R.id.up_spinner_btn;
            ImageButton upSpinnerBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (upSpinnerBtn == null) {
                break missingId;
            }
            // The root is cast last, so a root that is not a ConstraintLayout throws
            // ClassCastException only once all children were found.
            return new EditorQuantitySpinnerBinding((ConstraintLayout) rootView, downSpinnerBtn, editBox,
                    editBoxLayout, quantityLabel, upSpinnerBtn);
        }
        // Example: if edit_box_layout is absent, the lookup returns null, id stays
        // R.id.edit_box_layout, and the thrown message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
