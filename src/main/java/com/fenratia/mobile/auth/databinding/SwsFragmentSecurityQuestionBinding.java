/*
 * Binds the sws_fragment_security_question layout, which has a ScrollView root, to eight typed
 * views. These are the answer input and its TextInputLayout, an instruction text, a message text,
 * a submit button, an inner ConstraintLayout, a notification panel used as an error banner, and
 * header links. Both inflate overloads hand the inflated root to bind. bind resolves the ids in a
 * fixed order and either builds the binding or throws naming the first id not found. The views are
 * assigned once and exposed as public final fields.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.auth.presentation.views.SharedAuthHeaderLinksView;
import com.fenratia.mobile.components.views.SchwabUIButton;
import com.fenratia.mobile.components.views.SchwabUINotificationPanel;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SwsFragmentSecurityQuestionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The editable field. It is looked up directly by its own id, separately from
   * securityQuestionLayout, and bind does not check that one is nested in the other.
   */
  @NonNull
  public final TextInputEditText securityAnswer;

  @NonNull
  public final SchwabUITextView securityQuestionInstruction;

  @NonNull
  public final TextInputLayout securityQuestionLayout;

  @NonNull
  public final SchwabUITextView securityQuestionMessage;

  @NonNull
  public final SchwabUIButton securityQuestionSubmitBtn;

  /**
   * An inner ConstraintLayout found by id beneath the ScrollView root. It is distinct from the
   * root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout selectAuthenticatorFragment;

  /**
   * A notification panel stored under the banner name. This binding only finds it and leaves its
   * visibility and content to the caller.
   */
  @NonNull
  public final SchwabUINotificationPanel singleLineErrorBanner;

  @NonNull
  public final SharedAuthHeaderLinksView sqaHeaderLinks;

  /**
   * Private, so the only way to obtain an instance is through bind, once all eight views have been
   * found.
   */
  private SwsFragmentSecurityQuestionBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText securityAnswer,
      @NonNull SchwabUITextView securityQuestionInstruction,
      @NonNull TextInputLayout securityQuestionLayout,
      @NonNull SchwabUITextView securityQuestionMessage,
      @NonNull SchwabUIButton securityQuestionSubmitBtn,
      @NonNull ConstraintLayout selectAuthenticatorFragment,
      @NonNull SchwabUINotificationPanel singleLineErrorBanner,
      @NonNull SharedAuthHeaderLinksView sqaHeaderLinks) {
    this.rootView = rootView;
    this.securityAnswer = securityAnswer;
    this.securityQuestionInstruction = securityQuestionInstruction;
    this.securityQuestionLayout = securityQuestionLayout;
    this.securityQuestionMessage = securityQuestionMessage;
    this.securityQuestionSubmitBtn = securityQuestionSubmitBtn;
    this.selectAuthenticatorFragment = selectAuthenticatorFragment;
    this.singleLineErrorBanner = singleLineErrorBanner;
    this.sqaHeaderLinks = sqaHeaderLinks;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsFragmentSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: no parent and no attachment, so the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsFragmentSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the returned View is the layout root. attachToParent set to true
    // with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.sws_fragment_security_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsFragmentSecurityQuestionBinding bind(@NonNull View rootView) {
    // Assigned before each lookup. When a lookup misses, id still names the view that was not
    // found.
    int id;
    // Any break exits this block without constructing and falls through to the throw. The eight
    // lookups stop at the first missing view.
    missingId: {
      id = R.id.security_answer;
      TextInputEditText securityAnswer = ViewBindings.findChildViewById(rootView, id);
      if (securityAnswer == null) {
        break missingId;
      }

      id = R.id.security_question_instruction;
      SchwabUITextView securityQuestionInstruction = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionInstruction == null) {
        break missingId;
      }

      // This is a separate lookup for the input's wrapper. A layout that keeps security_answer but
      // drops this id still fails here.
      id = R.id.security_question_layout;
      TextInputLayout securityQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionLayout == null) {
        break missingId;
      }

      id = R.id.security_question_message;
      SchwabUITextView securityQuestionMessage = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionMessage == null) {
        break missingId;
      }

      id = R.id.security_question_submit_btn;
      SchwabUIButton securityQuestionSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionSubmitBtn == null) {
        break missingId;
      }

      id = R.id.select_authenticator_fragment;
      ConstraintLayout selectAuthenticatorFragment = ViewBindings.findChildViewById(rootView, id);
      if (selectAuthenticatorFragment == null) {
        break missingId;
      }

      id = R.id.single_line_error_banner;
      SchwabUINotificationPanel singleLineErrorBanner = ViewBindings.findChildViewById(rootView, id);
      if (singleLineErrorBanner == null) {
        break missingId;
      }

      // The last required view. After this check, all eight constructor arguments are known to be
      // non-null.
      id = R.id.sqa_header_links;
      SharedAuthHeaderLinksView sqaHeaderLinks = ViewBindings.findChildViewById(rootView, id);
      if (sqaHeaderLinks == null) {
        break missingId;
      }

      // Requires the layout root to be a ScrollView; any other root type throws ClassCastException
      // at this cast.
      return new SwsFragmentSecurityQuestionBinding((ScrollView) rootView, securityAnswer,
          securityQuestionInstruction, securityQuestionLayout, securityQuestionMessage,
          securityQuestionSubmitBtn, selectAuthenticatorFragment, singleLineErrorBanner,
          sqaHeaderLinks);
    }
    // For example, if single_line_error_banner is missing, the six earlier lookups succeed, the
    // seventh breaks, and the message names that id while sqa_header_links is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
