/*
 * Binds the initial screen layout, a RelativeLayout holding a progress bar, to typed references.
 * inflate builds the tree from the layout resource and calls bind. bind uses the root itself as
 * clweInitialFragment and requires the progress bar by ID, throwing NullPointerException with its
 * resource name when it is absent.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.auth.R;

public final class SwsFragmentClweInitialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root to RelativeLayout rather than looking it up, so a
   * root of another type throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout clweInitialFragment;

  @NonNull
  public final ProgressBar clweInitialProgressBar;

  private SwsFragmentClweInitialBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clweInitialFragment,
      @NonNull ProgressBar clweInitialProgressBar) {
    this.rootView = rootView;
    this.clweInitialFragment = clweInitialFragment;
    this.clweInitialProgressBar = clweInitialProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsFragmentClweInitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsFragmentClweInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only shapes layout params. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.sws_fragment_clwe_initial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsFragmentClweInitialBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Only one lookup can fail, so on the error path id always holds the progress bar's ID.
    missingId: {
      RelativeLayout clweInitialFragment = (RelativeLayout) rootView;

      id = R.id.clwe_initial_progress_bar;
      ProgressBar clweInitialProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (clweInitialProgressBar == null) {
        break missingId;
      }

      return new SwsFragmentClweInitialBinding((RelativeLayout) rootView, clweInitialFragment,
          clweInitialProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
