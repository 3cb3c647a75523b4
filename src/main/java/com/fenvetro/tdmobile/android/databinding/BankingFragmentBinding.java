/*
 * Binds the banking screen layout: inflate builds the tree from R.layout.banking_fragment, and
 * bind resolves the error panel, its icon, text and reload button, the progress overlay, the
 * bottom-sheet container and the web view by id. The root itself is exposed twice, as rootView and
 * bankingFragment, and bind throws a NullPointerException naming the first id it cannot find.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class BankingFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root instead of searching for a child with this id.
   */
  @NonNull
  public final ConstraintLayout bankingFragment;

  @NonNull
  public final FrameLayout bottomSheetContainer;

  @NonNull
  public final ConstraintLayout error;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final Button reload;

  @NonNull
  public final WebView webView;

  /**
   * Stores references as given; bind passes them by position, so argument order there must match
   * parameter order here.
   */
  public BankingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bankingFragment, @NonNull FrameLayout bottomSheetContainer,
      @NonNull ConstraintLayout error, @NonNull ImageView errorIcon, @NonNull TextView errorText,
      @NonNull FrameLayout progressBar, @NonNull Button reload, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bankingFragment = bankingFragment;
    this.bottomSheetContainer = bottomSheetContainer;
    this.error = error;
    this.errorIcon = errorIcon;
    this.errorText = errorText;
    this.progressBar = progressBar;
    this.reload = reload;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach set to false gives the root layout parameters for
    // that container while leaving attaching to the check below; a true flag with a null parent
    // fails on addView.
    View root = inflater.inflate(R.layout.banking_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankingFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Requires a ConstraintLayout root; a different root type throws ClassCastException before
      // any child is looked up.
      ConstraintLayout bankingFragment = (ConstraintLayout) rootView;

      id = R.id.bottom_sheet_container;
      FrameLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.error;
      ConstraintLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reload;
      Button reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Only reached when every child above was found.
      return new BankingFragmentBinding((ConstraintLayout) rootView, bankingFragment,
          bottomSheetContainer, error, errorIcon, errorText, progressBar, reload, webView);
    }
    // Resolves the id left by the failed lookup into its resource name, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
