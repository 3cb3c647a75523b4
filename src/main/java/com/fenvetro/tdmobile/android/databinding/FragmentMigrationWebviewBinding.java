/*
 * Binds the fragment_migration_webview layout, whose root LinearLayout holds an ImageButton, a
 * ProgressBar and a WebView. inflate builds the tree, and bind finds the three children by id in
 * that order before calling the constructor. If one is missing, bind throws a NullPointerException
 * naming the first id it could not find.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class FragmentMigrationWebviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ProgressBar fragmentProgressBar;

  @NonNull
  public final WebView webViewContent;

  public FragmentMigrationWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ProgressBar fragmentProgressBar,
      @NonNull WebView webViewContent) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.fragmentProgressBar = fragmentProgressBar;
    this.webViewContent = webViewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMigrationWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMigrationWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_migration_webview, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMigrationWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Ids are matched exactly as declared in R.id, so the mixed naming of closeButton and
      // webView_content must stay in step with the layout.
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.fragment_progress_bar;
      ProgressBar fragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgressBar == null) {
        break missingId;
      }

      id = R.id.webView_content;
      WebView webViewContent = ViewBindings.findChildViewById(rootView, id);
      if (webViewContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new FragmentMigrationWebviewBinding((LinearLayout) rootView, closeButton,
          fragmentProgressBar, webViewContent);
    }
    // getResourceName returns the full name, so the message carries the package and type as well
    // as the entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
