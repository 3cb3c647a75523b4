/*
 * Maps the views of the sws_fragment_approve_confirmation layout onto typed final fields, so
 * screen code reads them without its own id lookups. Callers use an inflate overload, which
 * inflates the layout and passes its root to bind, or call bind on a root they already inflated.
 * bind finds every required child by id in a fixed order and only then calls the private
 * constructor. If any child is absent, no object is made and the exception names the first missing
 * id.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.auth.presentation.views.SharedAuthHeaderLinksView;
import com.fenratia.mobile.components.views.SchwabUIButton;
import com.fenratia.mobile.components.views.SchwabUITextView;

/**
 * Holds one reference per required view; since instances come only from bind, every field is set
 * and non-null in any object a caller receives.
 */
public final class SwsFragmentApproveConfirmationBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose return type narrows View to the concrete
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SchwabUIButton approvalConfirmationBtn;

  @NonNull
  public final AppCompatTextView approvalConfirmationFooter;

  @NonNull
  public final SharedAuthHeaderLinksView approvalConfirmationHeaderLinks;

  @NonNull
  public final AppCompatImageView approvalConfirmationImage;

  /**
   * Not a view but the nested binding for the included logo, built in bind from the view with id
   * approval_confirmation_logo.
   */
  @NonNull
  public final SwsHostAppLogoBinding approvalConfirmationLogo;

  @NonNull
  public final RelativeLayout approvalConfirmationLogoWrapper;

  @NonNull
  public final SchwabUIButton approvalConfirmationPhone;

  @NonNull
  public final SchwabUITextView approvalConfirmationSubhead;

  @NonNull
  public final AppCompatTextView approvalConfirmationTitle;

  @NonNull
  public final SchwabUITextView approvalRejectHelpMessage;

  @NonNull
  public final SchwabUITextView approvalRejectPasswordLink;

  @NonNull
  public final SchwabUIButton approvalRejectPhoneBtn;

  @NonNull
  public final SchwabUITextView approvalRejectRecommendation;

  /**
   * Private, so bind is the only way to build one; the argument order must match the call at the
   * end of bind, since several parameters share a type and a swap would still compile.
   */
  private SwsFragmentApproveConfirmationBinding(@NonNull ScrollView rootView,
      @NonNull SchwabUIButton approvalConfirmationBtn,
      @NonNull AppCompatTextView approvalConfirmationFooter,
      @NonNull SharedAuthHeaderLinksView approvalConfirmationHeaderLinks,
      @NonNull AppCompatImageView approvalConfirmationImage,
      @NonNull SwsHostAppLogoBinding approvalConfirmationLogo,
      @NonNull RelativeLayout approvalConfirmationLogoWrapper,
      @NonNull SchwabUIButton approvalConfirmationPhone,
      @NonNull SchwabUITextView approvalConfirmationSubhead,
      @NonNull AppCompatTextView approvalConfirmationTitle,
      @NonNull SchwabUITextView approvalRejectHelpMessage,
      @NonNull SchwabUITextView approvalRejectPasswordLink,
      @NonNull SchwabUIButton approvalRejectPhoneBtn,
      @NonNull SchwabUITextView approvalRejectRecommendation) {
    this.rootView = rootView;
    this.approvalConfirmationBtn = approvalConfirmationBtn;
    this.approvalConfirmationFooter = approvalConfirmationFooter;
    this.approvalConfirmationHeaderLinks = approvalConfirmationHeaderLinks;
    this.approvalConfirmationImage = approvalConfirmationImage;
    this.approvalConfirmationLogo = approvalConfirmationLogo;
    this.approvalConfirmationLogoWrapper = approvalConfirmationLogoWrapper;
    this.approvalConfirmationPhone = approvalConfirmationPhone;
    this.approvalConfirmationSubhead = approvalConfirmationSubhead;
    this.approvalConfirmationTitle = approvalConfirmationTitle;
    this.approvalRejectHelpMessage = approvalRejectHelpMessage;
    this.approvalRejectPasswordLink = approvalRejectPasswordLink;
    this.approvalRejectPhoneBtn = approvalRejectPhoneBtn;
    this.approvalRejectRecommendation = approvalRejectRecommendation;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsFragmentApproveConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsFragmentApproveConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater.inflate returns the parent, not
    // the layout's root, and bind would get the wrong view; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.sws_fragment_approve_confirmation, parent, false);
    // Attaching is done by hand; a true flag with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsFragmentApproveConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup and breaks on null, so after the block id holds the
    // first missing view's id; reaching the return means all thirteen were found.
    missingId: {
      id = R.id.approval_confirmation_btn;
      // findChildViewById searches rootView's descendants; its generic result is cast to the
      // declared type here, so a view of another class under this id throws ClassCastException
      // instead of giving null.
      SchwabUIButton approvalConfirmationBtn = ViewBindings.findChildViewById(rootView, id);
      if (approvalConfirmationBtn == null) {
        break missingId;
      }

      id = R.id.approval_confirmation_footer;
      AppCompatTextView approvalConfirmationFooter = ViewBindings.findChildViewById(rootView, id);
      if (approvalConfirmationFooter == null) {
        break missingId;
      }

      id = R.id.approval_confirmation_header_links;
      SharedAuthHeaderLinksView approvalConfirmationHeaderLinks = ViewBindings.findChildViewById(rootView, id);
      if (approvalConfirmationHeaderLinks == null) {
        break missingId;
      }

      id = R.id.approval_confirmation_image;
      AppCompatImageView approvalConfirmationImage = ViewBindings.findChildViewById(rootView, id);
      if (approvalConfirmationImage == null) {
        break missingId;
      }

      id = R.id.approval_confirmation_logo;
      // Looked up as a plain View and then wrapped by SwsHostAppLogoBinding.bind; the field keeps
      // that nested binding.
      View approvalConfirmationLogo = ViewBindings.findChildViewById(rootView, id);
      if (approvalConfirmationLogo == null) {
        break missingId;
      }
      SwsHostAppLogoBinding binding_approvalConfirmationLogo = SwsHostAppLogoBinding.bind(approvalConfirmationLogo);

      id = R.id.approval_confirmation_logo_wrapper;
      RelativeLayout approvalConfirmationLogoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (approvalConfirmationLogoWrapper == null) {
        break missingId;
      }

      id = R.id.approval_confirmation_phone;
      SchwabUIButton approvalConfirmationPhone = ViewBindings.findChildViewById(rootView, id);
      if (approvalConfirmationPhone == null) {
        break missingId;
      }

      id = R.id.approval_confirmation_subhead;
      SchwabUITextView approvalConfirmationSubhead = ViewBindings.findChildViewById(rootView, id);
      if (approvalConfirmationSubhead == null) {
        break missingId;
      }

      id = R.id.approval_confirmation_title;
      AppCompatTextView approvalConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (approvalConfirmationTitle == null) {
        break missingId;
      }

      id = R.id.approval_reject_help_message;
      SchwabUITextView approvalRejectHelpMessage = ViewBindings.findChildViewById(rootView, id);
      if (approvalRejectHelpMessage == null) {
        break missingId;
      }

      id = R.id.approval_reject_password_link;
      SchwabUITextView approvalRejectPasswordLink = ViewBindings.findChildViewById(rootView, id);
      if (approvalRejectPasswordLink == null) {
        break missingId;
      }

      id = R.id.approval_reject_phone_btn;
      SchwabUIButton approvalRejectPhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (approvalRejectPhoneBtn == null) {
        break missingId;
      }

      id = R.id.approval_reject_recommendation;
      SchwabUITextView approvalRejectRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (approvalRejectRecommendation == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a ScrollView throws ClassCastException
      // here, after every lookup succeeded.
      return new SwsFragmentApproveConfirmationBinding((ScrollView) rootView,
          approvalConfirmationBtn, approvalConfirmationFooter, approvalConfirmationHeaderLinks,
          approvalConfirmationImage, binding_approvalConfirmationLogo,
          approvalConfirmationLogoWrapper, approvalConfirmationPhone, approvalConfirmationSubhead,
          approvalConfirmationTitle, approvalRejectHelpMessage, approvalRejectPasswordLink,
          approvalRejectPhoneBtn, approvalRejectRecommendation);
    }
    // getResourceName gives the package:type/entry form, e.g. ending in
    // id/approval_reject_phone_btn when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a fully filled object or this exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
