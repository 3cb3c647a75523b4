/*
 * Binds the edit_name_dialog_fragment layout: a FrameLayout root with cancel_btn and ok_btn
 * AppCompatButtons, a nickname EditText, a nickname_error TextView, a LinearLayout content area
 * and an included progress layout. bind resolves the six children in order. For the included view,
 * it builds a nested ProgressBinding, so genericFragmentProgress is a binding rather than a plain
 * View. inflate creates the tree and hands the root to bind. Either every field is set, or a
 * NullPointerException names the first missing ID.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class EditNameDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final LinearLayout genericFragmentContent;

  /**
   * This field is held as a ProgressBinding, so callers reach the included layout's views through
   * it and its getRoot.
   */
  @NonNull
  public final ProgressBinding genericFragmentProgress;

  @NonNull
  public final EditText nickname;

  @NonNull
  public final TextView nicknameError;

  @NonNull
  public final AppCompatButton okBtn;

  public EditNameDialogFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton cancelBtn, @NonNull LinearLayout genericFragmentContent,
      @NonNull ProgressBinding genericFragmentProgress, @NonNull EditText nickname,
      @NonNull TextView nicknameError, @NonNull AppCompatButton okBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.genericFragmentContent = genericFragmentContent;
    this.genericFragmentProgress = genericFragmentProgress;
    this.nickname = nickname;
    this.nicknameError = nicknameError;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditNameDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditNameDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.edit_name_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditNameDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each null breaks out with id naming that view. If nickname
    // is missing, for example, ok_btn is never checked.
    missingId: {
      id = R.id.cancel_btn;
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.generic_fragment_content;
      LinearLayout genericFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentContent == null) {
        break missingId;
      }

      id = R.id.generic_fragment_progress;
      // The included layout's root is fetched as a plain View, because its concrete class is
      // handled by ProgressBinding.
      View genericFragmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentProgress == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, before nickname and the later IDs
      // are checked. Anything it throws propagates from this method uncaught.
      ProgressBinding binding_genericFragmentProgress = ProgressBinding.bind(genericFragmentProgress);

      id = R.id.nickname;
      EditText nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.nickname_error;
      TextView nicknameError = ViewBindings.findChildViewById(rootView, id);
      if (nicknameError == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      AppCompatButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new EditNameDialogFragmentBinding((FrameLayout) rootView, cancelBtn,
          genericFragmentContent, binding_genericFragmentProgress, nickname, nicknameError, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
