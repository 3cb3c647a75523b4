/*
 * Binds the generic alert dialog layout, giving typed access to a content frame, a scroll view, a
 * list, a text view and a row with apply, postpone and close buttons. inflate creates the tree,
 * and bind runs eight lookups in a fixed order. When several views are absent, only the first one
 * in that order is reported.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;

public final class GenericAlertDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout alertDialogContent;

  @NonNull
  public final AppCompatButton applyBtn;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final AppCompatButton closeBtn;

  @NonNull
  public final NestedScrollView contentScroller;

  /**
   * Typed as the app's EmptyRecyclerView but found under the platform id android.R.id.list; if the
   * child with that id is of another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EmptyRecyclerView list;

  @NonNull
  public final AppCompatButton postponeBtn;

  @NonNull
  public final TextView text1;

  public GenericAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout alertDialogContent, @NonNull AppCompatButton applyBtn,
      @NonNull LinearLayout buttons, @NonNull AppCompatButton closeBtn,
      @NonNull NestedScrollView contentScroller, @NonNull EmptyRecyclerView list,
      @NonNull AppCompatButton postponeBtn, @NonNull TextView text1) {
    this.rootView = rootView;
    this.alertDialogContent = alertDialogContent;
    this.applyBtn = applyBtn;
    this.buttons = buttons;
    this.closeBtn = closeBtn;
    this.contentScroller = contentScroller;
    this.list = list;
    this.postponeBtn = postponeBtn;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params while inflate still returns the dialog root; addView attaches it
    // afterwards only when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.generic_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view being searched: with apply_btn and close_btn both absent, the break
    // comes at apply_btn, so only that name reaches the message and the later lookups are skipped.
    missingId: {
      id = R.id.alert_dialog_content;
      FrameLayout alertDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogContent == null) {
        break missingId;
      }

      id = R.id.apply_btn;
      AppCompatButton applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content_scroller;
      NestedScrollView contentScroller = ViewBindings.findChildViewById(rootView, id);
      if (contentScroller == null) {
        break missingId;
      }

      // This lookup and the text1 lookup use platform ids, so those children must carry
      // @android:id ids, unlike the app ids used for the other views.
      id = android.R.id.list;
      EmptyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.postpone_btn;
      AppCompatButton postponeBtn = ViewBindings.findChildViewById(rootView, id);
      if (postponeBtn == null) {
        break missingId;
      }

      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after every
      // lookup has succeeded.
      return new GenericAlertDialogBinding((LinearLayout) rootView, alertDialogContent, applyBtn,
          buttons, closeBtn, contentScroller, list, postponeBtn, text1);
    }
    // Reached only through a break; the NullPointerException message ends with the resource name
    // of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
