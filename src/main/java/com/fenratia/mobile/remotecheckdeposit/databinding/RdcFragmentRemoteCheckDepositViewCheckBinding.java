/*
 * Gives typed access to the enlarged check image and its button group in the view-check layout.
 * inflate builds that layout, optionally attaches it to a parent and passes the root to bind. bind
 * finds four children by ID and throws a NullPointerException naming the first one that is absent.
 */
package com.fenratia.mobile.remotecheckdeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.views.SchwabUIButton;
import com.fenratia.mobile.remotecheckdeposit.R;
import com.fenratia.mobile.status.presentation.statusDetail.pinchAndZoom.SmarterImageView;

public final class RdcFragmentRemoteCheckDepositViewCheckBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by ID only; nothing here loads an image into it, so the caller must supply one.
   */
  @NonNull
  public final SmarterImageView enlargedCheckImageView;

  /**
   * Holds the two buttons below, but all three are looked up independently from the root, so the
   * buttons need not be direct children of this group.
   */
  @NonNull
  public final LinearLayout rdcCheckDepositViewBtnGroup;

  @NonNull
  public final SchwabUIButton rdcCheckDepositViewRetakeBtn;

  @NonNull
  public final SchwabUIButton rdcCheckDepositViewUseBtn;

  public RdcFragmentRemoteCheckDepositViewCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmarterImageView enlargedCheckImageView,
      @NonNull LinearLayout rdcCheckDepositViewBtnGroup,
      @NonNull SchwabUIButton rdcCheckDepositViewRetakeBtn,
      @NonNull SchwabUIButton rdcCheckDepositViewUseBtn) {
    this.rootView = rootView;
    this.enlargedCheckImageView = enlargedCheckImageView;
    this.rdcCheckDepositViewBtnGroup = rdcCheckDepositViewBtnGroup;
    this.rdcCheckDepositViewRetakeBtn = rdcCheckDepositViewRetakeBtn;
    this.rdcCheckDepositViewUseBtn = rdcCheckDepositViewUseBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RdcFragmentRemoteCheckDepositViewCheckBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root's layout params are not set from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdcFragmentRemoteCheckDepositViewCheckBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.rdc_fragment_remote_check_deposit_view_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdcFragmentRemoteCheckDepositViewCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. If the retake button is missing, id still holds that
    // button's ID after the break, and the message names it.
    missingId: {
      id = R.id.enlarged_check_image_view;
      SmarterImageView enlargedCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (enlargedCheckImageView == null) {
        break missingId;
      }

      id = R.id.rdc_check_deposit_view_btn_group;
      LinearLayout rdcCheckDepositViewBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (rdcCheckDepositViewBtnGroup == null) {
        break missingId;
      }

      id = R.id.rdc_check_deposit_view_retake_btn;
      SchwabUIButton rdcCheckDepositViewRetakeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rdcCheckDepositViewRetakeBtn == null) {
        break missingId;
      }

      id = R.id.rdc_check_deposit_view_use_btn;
      SchwabUIButton rdcCheckDepositViewUseBtn = ViewBindings.findChildViewById(rootView, id);
      if (rdcCheckDepositViewUseBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // after all four lookups pass.
      return new RdcFragmentRemoteCheckDepositViewCheckBinding((ConstraintLayout) rootView,
          enlargedCheckImageView, rdcCheckDepositViewBtnGroup, rdcCheckDepositViewRetakeBtn,
          rdcCheckDepositViewUseBtn);
    }
    // getResourceName gives the package-qualified name, so a missing use button yields a message
    // ending in id/rdc_check_deposit_view_use_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
