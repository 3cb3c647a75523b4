/*
 * Binds an article section row whose root is a ConstraintLayout that the binding owns. Both
 * inflate overloads inflate the layout without attaching it, add it to the parent only when asked,
 * and hand the new root to bind. bind casts the root and resolves four required child views by ID.
 * A missing child ends in a NullPointerException naming its resource, and a root of another type
 * ends in a ClassCastException.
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

public final class SchwabUiArticleSectionRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root by cast rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout articleContainer;

  @NonNull
  public final SchwabUITextView commentary;

  @NonNull
  public final SchwabUITextView content;

  @NonNull
  public final SchwabUITextView footer;

  @NonNull
  public final SchwabUIImageView image;

  public SchwabUiArticleSectionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout articleContainer, @NonNull SchwabUITextView commentary,
      @NonNull SchwabUITextView content, @NonNull SchwabUITextView footer,
      @NonNull SchwabUIImageView image) {
    this.rootView = rootView;
    this.articleContainer = articleContainer;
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
  public static SchwabUiArticleSectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no parent LayoutParams and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiArticleSectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the parent supply layout params for the root while attaching
    // stays under this method's control; if attachToParent is true with a null parent, the addView
    // call throws a NullPointerException.
    View root = inflater.inflate(R.layout.schwab_ui_article_section_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiArticleSectionRowBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its ID for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when all children exist.
      ConstraintLayout articleContainer = (ConstraintLayout) rootView;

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

      return new SchwabUiArticleSectionRowBinding((ConstraintLayout) rootView, articleContainer,
          commentary, content, footer, image);
    }
    // If commentary is found but content is not, id holds R.id.content here and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
