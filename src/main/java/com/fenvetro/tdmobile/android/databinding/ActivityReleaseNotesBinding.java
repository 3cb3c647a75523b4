/*
 * Binds the activity_release_notes layout, a LinearLayout holding one WebView, into a binding with
 * typed fields. inflate creates the tree, and bind finds the WebView or throws a
 * NullPointerException naming its id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class ActivityReleaseNotesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WebView releaseNote;

  public ActivityReleaseNotesBinding(@NonNull LinearLayout rootView,
      @NonNull WebView releaseNote) {
    this.rootView = rootView;
    this.releaseNote = releaseNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_release_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseNotesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.releaseNote;
      // The search covers only views below the root, so a null result means no descendant has this
      // id.
      WebView releaseNote = ViewBindings.findChildViewById(rootView, id);
      if (releaseNote == null) {
        break missingId;
      }

      return new ActivityReleaseNotesBinding((LinearLayout) rootView, releaseNote);
    }
    // getResourceName maps the int id to its package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
