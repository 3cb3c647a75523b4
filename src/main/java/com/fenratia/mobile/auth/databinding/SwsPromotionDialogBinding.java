/*
 * Binds a promotion dialog layout with a title, a message and yes/no buttons into typed fields.
 * inflate inflates the layout and calls bind, and bind can also take a view that was inflated
 * elsewhere. bind checks the four children in a fixed order and builds the binding only if all of
 * them exist. getRoot and promoteBiometricBottomSheet return the same view.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.components.views.SchwabUIButton;

public final class SwsPromotionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout promoteBiometricBottomSheet;

  @NonNull
  public final TextView promotionMessageText;

  @NonNull
  public final SchwabUIButton promotionNoBtn;

  @NonNull
  public final TextView promotionTitleText;

  @NonNull
  public final SchwabUIButton promotionYesBtn;

  /**
   * This is reached only from bind, after all four lookups have succeeded.
   */
  private SwsPromotionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout promoteBiometricBottomSheet, @NonNull TextView promotionMessageText,
      @NonNull SchwabUIButton promotionNoBtn, @NonNull TextView promotionTitleText,
      @NonNull SchwabUIButton promotionYesBtn) {
    this.rootView = rootView;
    this.promoteBiometricBottomSheet = promoteBiometricBottomSheet;
    this.promotionMessageText = promotionMessageText;
    this.promotionNoBtn = promotionNoBtn;
    this.promotionTitleText = promotionTitleText;
    this.promotionYesBtn = promotionYesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsPromotionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsPromotionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is attached only by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.sws_promotion_dialog, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsPromotionDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails this cast before any lookup.
      ConstraintLayout promoteBiometricBottomSheet = (ConstraintLayout) rootView;

      // The id is set before each search, so a break leaves id pointing at the missing view.
      id = R.id.promotion__message_text;
      TextView promotionMessageText = ViewBindings.findChildViewById(rootView, id);
      if (promotionMessageText == null) {
        break missingId;
      }

      id = R.id.promotion_no_btn;
      SchwabUIButton promotionNoBtn = ViewBindings.findChildViewById(rootView, id);
      if (promotionNoBtn == null) {
        break missingId;
      }

      id = R.id.promotion_title_text;
      TextView promotionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (promotionTitleText == null) {
        break missingId;
      }

      id = R.id.promotion_yes_btn;
      SchwabUIButton promotionYesBtn = ViewBindings.findChildViewById(rootView, id);
      if (promotionYesBtn == null) {
        break missingId;
      }

      return new SwsPromotionDialogBinding((ConstraintLayout) rootView, promoteBiometricBottomSheet,
          promotionMessageText, promotionNoBtn, promotionTitleText, promotionYesBtn);
    }
    // The exception names only the first missing view in lookup order: message, no button, title,
    // then yes button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
