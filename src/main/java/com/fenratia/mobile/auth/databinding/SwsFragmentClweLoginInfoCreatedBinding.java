/*
 * Binds the login-info-created screen layout to typed references: a title, a description, a login
 * ID label and value, a LinearLayout for the login ID, a constraint container and a continue
 * button. inflate builds the tree from the layout resource and passes its root to bind. bind casts
 * the root to ScrollView, requires seven descendants by ID and hands them all to the private
 * constructor. When a lookup fails, bind throws NullPointerException naming the first missing ID
 * rather than returning a partial binding.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.components.views.SchwabUIButton;

public final class SwsFragmentClweLoginInfoCreatedBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Refers to the root itself, not to a child looked up by ID, so it always equals rootView.
   */
  @NonNull
  public final ScrollView clweCreateCredentialScroll;

  @NonNull
  public final SchwabUIButton clweLoginInfoContinueBtn;

  @NonNull
  public final AppCompatTextView clweLoginInfoDescription;

  @NonNull
  public final ConstraintLayout clweLoginInfoFragment;

  @NonNull
  public final AppCompatTextView clweLoginInfoLoginId;

  @NonNull
  public final AppCompatTextView clweLoginInfoLoginIdLabel;

  @NonNull
  public final AppCompatTextView clweLoginInfoTitle;

  @NonNull
  public final LinearLayout swsLoginInfoLoginIdLayout;

  private SwsFragmentClweLoginInfoCreatedBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView clweCreateCredentialScroll,
      @NonNull SchwabUIButton clweLoginInfoContinueBtn,
      @NonNull AppCompatTextView clweLoginInfoDescription,
      @NonNull ConstraintLayout clweLoginInfoFragment,
      @NonNull AppCompatTextView clweLoginInfoLoginId,
      @NonNull AppCompatTextView clweLoginInfoLoginIdLabel,
      @NonNull AppCompatTextView clweLoginInfoTitle,
      @NonNull LinearLayout swsLoginInfoLoginIdLayout) {
    this.rootView = rootView;
    this.clweCreateCredentialScroll = clweCreateCredentialScroll;
    this.clweLoginInfoContinueBtn = clweLoginInfoContinueBtn;
    this.clweLoginInfoDescription = clweLoginInfoDescription;
    this.clweLoginInfoFragment = clweLoginInfoFragment;
    this.clweLoginInfoLoginId = clweLoginInfoLoginId;
    this.clweLoginInfoLoginIdLabel = clweLoginInfoLoginIdLabel;
    this.clweLoginInfoTitle = clweLoginInfoTitle;
    this.swsLoginInfoLoginIdLayout = swsLoginInfoLoginIdLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsFragmentClweLoginInfoCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsFragmentClweLoginInfoCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the parent only supplies layout
    // params. Attaching happens by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sws_fragment_clwe_login_info_created, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsFragmentClweLoginInfoCreatedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every null lookup breaks out of this labeled block before the constructor runs, with id left
    // at the ID that failed.
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException even
      // when all children exist.
      ScrollView clweCreateCredentialScroll = (ScrollView) rootView;

      id = R.id.clwe_login_info_continue_btn;
      SchwabUIButton clweLoginInfoContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (clweLoginInfoContinueBtn == null) {
        break missingId;
      }

      id = R.id.clwe_login_info_description;
      AppCompatTextView clweLoginInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (clweLoginInfoDescription == null) {
        break missingId;
      }

      id = R.id.clwe_login_info_fragment;
      ConstraintLayout clweLoginInfoFragment = ViewBindings.findChildViewById(rootView, id);
      if (clweLoginInfoFragment == null) {
        break missingId;
      }

      // The login ID value and its label are separate required views; if only the label is
      // missing, the message names clwe_login_info_login_id_label.
      id = R.id.clwe_login_info_login_id;
      AppCompatTextView clweLoginInfoLoginId = ViewBindings.findChildViewById(rootView, id);
      if (clweLoginInfoLoginId == null) {
        break missingId;
      }

      id = R.id.clwe_login_info_login_id_label;
      AppCompatTextView clweLoginInfoLoginIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (clweLoginInfoLoginIdLabel == null) {
        break missingId;
      }

      id = R.id.clwe_login_info_title;
      AppCompatTextView clweLoginInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (clweLoginInfoTitle == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only when the six lookups above all succeeded.
      id = R.id.sws_login_info_login_id_layout;
      LinearLayout swsLoginInfoLoginIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (swsLoginInfoLoginIdLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the scroll field.
      return new SwsFragmentClweLoginInfoCreatedBinding((ScrollView) rootView,
          clweCreateCredentialScroll, clweLoginInfoContinueBtn, clweLoginInfoDescription,
          clweLoginInfoFragment, clweLoginInfoLoginId, clweLoginInfoLoginIdLabel,
          clweLoginInfoTitle, swsLoginInfoLoginIdLayout);
    }
    // getResourceName resolves the numeric ID to its resource name, for example one ending in
    // id/clwe_login_info_title, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
