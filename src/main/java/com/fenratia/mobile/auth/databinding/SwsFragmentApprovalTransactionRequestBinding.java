/*
 * Binds the transaction approval screen. It is a ScrollView root with approve and reject buttons,
 * title and detail text, an image, an initial progress bar, header links, two layout containers
 * and an included logo. Each child is kept as a plain view reference except the logo. bind wraps
 * the logo in its own nested binding by passing the found view to SwsHostAppLogoBinding.bind. Both
 * inflate overloads end in bind, which checks the ten ids in field order. It throws naming the
 * first missing id, or returns a binding with every reference set.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.auth.presentation.views.SharedAuthHeaderLinksView;

public final class SwsFragmentApprovalTransactionRequestBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton approvalTransactionApprove;

  @NonNull
  public final TextView approvalTransactionDetail;

  @NonNull
  public final SharedAuthHeaderLinksView approvalTransactionHeaderLinks;

  @NonNull
  public final ImageView approvalTransactionImage;

  @NonNull
  public final ProgressBar approvalTransactionInitialProgressBar;

  @NonNull
  public final LinearLayout approvalTransactionLayout;

  /**
   * Held as a nested binding rather than a View, built from the view found under
   * approval_transaction_logo, so callers reach the logo's parts through it.
   */
  @NonNull
  public final SwsHostAppLogoBinding approvalTransactionLogo;

  /**
   * A separate RelativeLayout found by its own id; it is bound independently of the logo binding,
   * not looked up through it.
   */
  @NonNull
  public final RelativeLayout approvalTransactionLogoWrapper;

  @NonNull
  public final AppCompatButton approvalTransactionReject;

  @NonNull
  public final TextView approvalTransactionTitle;

  @NonNull
  public static SwsFragmentApprovalTransactionRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent-supplied layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsFragmentApprovalTransactionRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so root is the ScrollView itself; with true, inflate would return the
    // parent, and the cast in bind would fail.
    View root = inflater.inflate(R.layout.sws_fragment_approval_transaction_request, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  private SwsFragmentApprovalTransactionRequestBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton approvalTransactionApprove,
      @NonNull TextView approvalTransactionDetail,
      @NonNull SharedAuthHeaderLinksView approvalTransactionHeaderLinks,
      @NonNull ImageView approvalTransactionImage,
      @NonNull ProgressBar approvalTransactionInitialProgressBar,
      @NonNull LinearLayout approvalTransactionLayout,
      @NonNull SwsHostAppLogoBinding approvalTransactionLogo,
      @NonNull RelativeLayout approvalTransactionLogoWrapper,
      @NonNull AppCompatButton approvalTransactionReject,
      @NonNull TextView approvalTransactionTitle) {
    this.rootView = rootView;
    this.approvalTransactionApprove = approvalTransactionApprove;
    this.approvalTransactionDetail = approvalTransactionDetail;
    this.approvalTransactionHeaderLinks = approvalTransactionHeaderLinks;
    this.approvalTransactionImage = approvalTransactionImage;
    this.approvalTransactionInitialProgressBar = approvalTransactionInitialProgressBar;
    this.approvalTransactionLayout = approvalTransactionLayout;
    this.approvalTransactionLogo = approvalTransactionLogo;
    this.approvalTransactionLogoWrapper = approvalTransactionLogoWrapper;
    this.approvalTransactionReject = approvalTransactionReject;
    this.approvalTransactionTitle = approvalTransactionTitle;
  }

  @NonNull
  public static SwsFragmentApprovalTransactionRequestBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each null check breaks to the throw below with id still on the failed lookup. If
    // approval_transaction_image is missing, the first three lookups succeed, and the message
    // names the image.
    missingId: {
      id = R.id.approval_transaction_approve;
      AppCompatButton approvalTransactionApprove = ViewBindings.findChildViewById(rootView, id);
      if (approvalTransactionApprove == null) {
        break missingId;
      }

      id = R.id.approval_transaction_detail;
      TextView approvalTransactionDetail = ViewBindings.findChildViewById(rootView, id);
      if (approvalTransactionDetail == null) {
        break missingId;
      }

      id = R.id.approval_transaction_header_links;
      SharedAuthHeaderLinksView approvalTransactionHeaderLinks = ViewBindings.findChildViewById(rootView, id);
      if (approvalTransactionHeaderLinks == null) {
        break missingId;
      }

      id = R.id.approval_transaction_image;
      ImageView approvalTransactionImage = ViewBindings.findChildViewById(rootView, id);
      if (approvalTransactionImage == null) {
        break missingId;
      }

      id = R.id.approval_transaction_initial_progress_bar;
      ProgressBar approvalTransactionInitialProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (approvalTransactionInitialProgressBar == null) {
        break missingId;
      }

      id = R.id.approval_transaction_layout;
      LinearLayout approvalTransactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (approvalTransactionLayout == null) {
        break missingId;
      }

      id = R.id.approval_transaction_logo;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding built next.
      View approvalTransactionLogo = ViewBindings.findChildViewById(rootView, id);
      if (approvalTransactionLogo == null) {
        break missingId;
      }
      // Runs only after the null check passes. If the nested bind throws, the remaining lookups
      // are skipped, and that exception, not the one below, reaches the caller.
      SwsHostAppLogoBinding binding_approvalTransactionLogo = SwsHostAppLogoBinding.bind(approvalTransactionLogo);

      id = R.id.approval_transaction_logo_wrapper;
      RelativeLayout approvalTransactionLogoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (approvalTransactionLogoWrapper == null) {
        break missingId;
      }

      id = R.id.approval_transaction_reject;
      AppCompatButton approvalTransactionReject = ViewBindings.findChildViewById(rootView, id);
      if (approvalTransactionReject == null) {
        break missingId;
      }

      id = R.id.approval_transaction_title;
      TextView approvalTransactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (approvalTransactionTitle == null) {
        break missingId;
      }

      // The cast requires a ScrollView root. The constructor receives the nested logo binding, not
      // the raw view found under approval_transaction_logo.
      return new SwsFragmentApprovalTransactionRequestBinding((ScrollView) rootView,
          approvalTransactionApprove, approvalTransactionDetail, approvalTransactionHeaderLinks,
          approvalTransactionImage, approvalTransactionInitialProgressBar, approvalTransactionLayout,
          binding_approvalTransactionLogo, approvalTransactionLogoWrapper, approvalTransactionReject,
          approvalTransactionTitle);
    }
    // getResourceName maps the failed id to its resource name so the exception reads as the layout
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
