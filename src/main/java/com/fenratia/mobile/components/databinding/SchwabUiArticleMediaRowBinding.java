/*
 * Wraps one inflated media-row layout and gives direct access to its root ConstraintLayout and
 * four child views through final fields. Callers either use one of the two inflate overloads or
 * pass an existing view to bind. Both paths end in bind, which looks up each child by id and stops
 * at the first one that is absent. After construction the object holds only fixed references and
 * does no further lookups.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUIImageView;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiArticleMediaRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SchwabUITextView commentary;

  @NonNull
  public final SchwabUITextView content;

  @NonNull
  public final SchwabUITextView footer;

  @NonNull
  public final SchwabUIImageView image;

  public SchwabUiArticleMediaRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull SchwabUITextView commentary, @NonNull SchwabUITextView content,
      @NonNull SchwabUITextView footer, @NonNull SchwabUIImageView image) {
    this.rootView = rootView;
    this.commentary = commentary;
    this.content = content;
    this.footer = footer;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiArticleMediaRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout params from the layout's root are not applied, and the view
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiArticleMediaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params but does not add the
    // view. The view is attached only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.schwab_ui_article_media_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiArticleMediaRowBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.commentary;
      SchwabUITextView commentary = ViewBindings.findChildViewById(rootView, id);
      if (commentary == null) {
        break missingId;
      }

      id = R.id.content;
      SchwabUITextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.footer;
      SchwabUITextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.image;
      SchwabUIImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when all four children were found.
      return new SchwabUiArticleMediaRowBinding((ConstraintLayout) rootView, commentary, content,
          footer, image);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing footer
    // gives a message ending in id/footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
