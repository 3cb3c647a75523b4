/*
 * Binds the custom_leg_item layout: a ConstraintLayout root with eleven required children. They
 * are one ImageView, two ImageButtons, two text views, a CloseEditText, a FrameLayout, three plain
 * Views and a Guideline. Callers get one object holding every child reference. inflate builds the
 * tree detached, and bind checks the eleven ids one after another. If any id is absent, binding
 * stops at once and the exception names that id, so a layout change that drops or renames one of
 * them makes bind throw for every tree built from that layout.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.CloseEditText;

public final class CustomLegItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final ImageButton downSpinnerBtn;

  /**
   * Typed as plain View, so any view class with this id is accepted; the same holds for
   * editBackground and editGradient.
   */
  @NonNull
  public final View dummyView;

  @NonNull
  public final View editBackground;

  @NonNull
  public final CloseEditText editBox;

  @NonNull
  public final FrameLayout editContainer;

  @NonNull
  public final View editGradient;

  /**
   * A ConstraintLayout Guideline is a positioning helper, not drawn content; holding it lets code
   * read or adjust the guide's position at runtime.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view with the quantity id must be an
   * AppCompatTextView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView quantity;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageButton upSpinnerBtn;

  /**
   * The constructor takes the root first, then the eleven children in alphabetical order of field
   * name, the same order bind passes them. Swapping two arguments of the same type, such as the
   * three plain Views, would still compile but put views in the wrong fields.
   */
  public CustomLegItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cross,
      @NonNull ImageButton downSpinnerBtn, @NonNull View dummyView, @NonNull View editBackground,
      @NonNull CloseEditText editBox, @NonNull FrameLayout editContainer, @NonNull View editGradient,
      @NonNull Guideline guideline, @NonNull AppCompatTextView quantity, @NonNull TextView title,
      @NonNull ImageButton upSpinnerBtn) {
    this.rootView = rootView;
    this.cross = cross;
    this.downSpinnerBtn = downSpinnerBtn;
    this.dummyView = dummyView;
    this.editBackground = editBackground;
    this.editBox = editBox;
    this.editContainer = editContainer;
    this.editGradient = editGradient;
    this.guideline = guideline;
    this.quantity = quantity;
    this.title = title;
    this.upSpinnerBtn = upSpinnerBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLegItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLegItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached; with attachToParent true, the addView below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_leg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLegItemBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id still in "id".
    int id;
    // The eleven lookups run in field order. For example, if both edit_box and title are absent,
    // the block is left at edit_box and only that id is reported.
    missingId: {
      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.down_spinner_btn;
      ImageButton downSpinnerBtn = ViewBindings.findChildViewById(rootView, id);
      if (downSpinnerBtn == null) {
        break missingId;
      }

      id = R.id.dummy_view;
      // This and the other plain View lookups can only fail by absence, never by type, since every
      // view is a View.
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.edit_background;
      View editBackground = ViewBindings.findChildViewById(rootView, id);
      if (editBackground == null) {
        break missingId;
      }

      id = R.id.edit_box;
      CloseEditText editBox = ViewBindings.findChildViewById(rootView, id);
      if (editBox == null) {
        break missingId;
      }

      id = R.id.edit_container;
      FrameLayout editContainer = ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
        break missingId;
      }

      id = R.id.edit_gradient;
      View editGradient = ViewBindings.findChildViewById(rootView, id);
      if (editGradient == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The Guideline is required like the visible views, so a layout without this guide also
      // fails to bind.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.quantity;
      AppCompatTextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.up_spinner_btn;
      ImageButton upSpinnerBtn = ViewBindings.findChildViewById(rootView, id);
      if (upSpinnerBtn == null) {
        break missingId;
      }

      // This is reached only after all eleven lookups succeed, so a root that is not a
      // ConstraintLayout is detected only after every child was found.
      return new CustomLegItemBinding((ConstraintLayout) rootView, cross, downSpinnerBtn, dummyView,
          editBackground, editBox, editContainer, editGradient, guideline, quantity, title,
          upSpinnerBtn);
    }
    // id holds the lookup that failed, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
