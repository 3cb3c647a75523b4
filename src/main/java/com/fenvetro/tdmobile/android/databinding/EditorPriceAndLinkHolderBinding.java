/*
 * Gives typed, direct access to the views of the editor_price_and_link_holder layout, one of which
 * is an included layout held as its own binding. Both inflate overloads build the tree and call
 * bind. bind looks up eleven required children by id in a fixed order and constructs the binding
 * only when all are present. The constructor just stores its arguments, and every field is final,
 * so a binding keeps pointing at the same views for its lifetime.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.CloseEditText;

public final class EditorPriceAndLinkHolderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Typed as plain View, so bind accepts whatever view carries this id without a cast.
     */
    @NonNull
    public final View clickableArea;

    @NonNull
    public final ImageButton downSpinnerBtn;

    @NonNull
    public final CloseEditText editBox;

    @NonNull
    public final LinearLayout editBoxLayout;

    @NonNull
    public final ImageButton icon;

    @NonNull
    public final TextView label;

    @NonNull
    public final ConstraintLayout labelContainer;

    @NonNull
    public final ImageButton plusMinusIcon;

    /**
     * This is the binding of an included layout, not a view; its root is the view found under
     * quantity_label.
     */
    @NonNull
    public final OrderEditorQuantityLabelBinding quantityLabel;

    @NonNull
    public final TextView subLabel;

    @NonNull
    public final ImageButton upSpinnerBtn;

    @NonNull
    public static EditorPriceAndLinkHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no parent-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditorPriceAndLinkHolderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is forced false and the add is done by hand, so the parent is consulted
        // only for layout params; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.editor_price_and_link_holder, parent, false);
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

    public EditorPriceAndLinkHolderBinding(
            ConstraintLayout rootView,
            View clickableArea,
            ImageButton downSpinnerBtn,
            CloseEditText editBox,
            LinearLayout editBoxLayout,
            ImageButton icon,
            TextView label,
            ConstraintLayout labelContainer,
            ImageButton plusMinusIcon,
            OrderEditorQuantityLabelBinding quantityLabel,
            TextView subLabel,
            ImageButton upSpinnerBtn) {
        this.rootView = rootView;
        this.clickableArea = clickableArea;
        this.downSpinnerBtn = downSpinnerBtn;
        this.editBox = editBox;
        this.editBoxLayout = editBoxLayout;
        this.icon = icon;
        this.label = label;
        this.labelContainer = labelContainer;
        this.plusMinusIcon = plusMinusIcon;
        this.quantityLabel = quantityLabel;
        this.subLabel = subLabel;
        this.upSpinnerBtn = upSpinnerBtn;
    }

    @NonNull
    public static EditorPriceAndLinkHolderBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before its lookup, so a break exits with id naming the first view
        // not found, and the later lookups are skipped.
        missingId: {
            id = R.id.clickable_area;
            View clickableArea = ViewBindings.findChildViewById(rootView, id);
            if (clickableArea == null) {
                break missingId;
            }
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
            // This id is the platform's android.R.id.icon, not one of the app's own ids.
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
            id = R.id.label_container;
            ConstraintLayout labelContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (labelContainer == null) {
                break missingId;
            }
            id = R.id.plusMinusIcon;
            ImageButton plusMinusIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (plusMinusIcon == null) {
                break missingId;
            }
            id = R.id.quantity_label;
            View _childQuantityLabel = ViewBindings.findChildViewById(rootView, id);
            if (_childQuantityLabel == null) {
                break missingId;
            }
            // The found view is wrapped in the included layout's own binding.
            OrderEditorQuantityLabelBinding quantityLabel = OrderEditorQuantityLabelBinding.bind(_childQuantityLabel);
            id = R.id.sub_label;
            TextView subLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subLabel == null) {
                break missingId;
            }
            id = R.id.up_spinner_btn;
            ImageButton upSpinnerBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (upSpinnerBtn == null) {
                break missingId;
            }
            // The root is cast only here, after all eleven lookups succeed, so a missing child is
            // reported before a root that is not a ConstraintLayout raises ClassCastException.
            return new EditorPriceAndLinkHolderBinding((ConstraintLayout) rootView, clickableArea, downSpinnerBtn,
                    editBox, editBoxLayout, icon, label, labelContainer, plusMinusIcon, quantityLabel, subLabel,
                    upSpinnerBtn);
        }
        // Example: if sub_label is absent, id equals R.id.sub_label and the exception message ends
        // with that id's full resource name, in package:id/sub_label form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
