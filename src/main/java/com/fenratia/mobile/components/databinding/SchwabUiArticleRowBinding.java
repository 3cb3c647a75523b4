/*
 * Binds the article-row layout, which is inflated straight into a caller's parent rather than into
 * a root of its own. inflate adds the layout's views to that parent and then binds the parent
 * itself, so getRoot returns the parent and not a view from the layout. bind looks up five
 * children by id in a fixed order and throws on the first absent one. On success the fields keep
 * those references for the life of the binding.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUIImageView;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiArticleRowBinding implements ViewBinding {
  @NonNull
  public final View rootView;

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

  public SchwabUiArticleRowBinding(@NonNull View rootView,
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
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiArticleRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the message "parent", because the views have no other place to be added.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why parent is the view
    // searched next.
    inflater.inflate(R.layout.schwab_ui_article_row, parent);
    return bind(parent);
  }

  @NonNull
  public static SchwabUiArticleRowBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it names the first missing view; for
    // example, if articleContainer is absent, no other lookup runs.
    int id;
    missingId: {
      id = R.id.articleContainer;
      ConstraintLayout articleContainer = ViewBindings.findChildViewById(rootView, id);
      if (articleContainer == null) {
        break missingId;
      }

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

      // rootView is stored as a plain View without a cast, so any root type is accepted.
      return new SchwabUiArticleRowBinding(rootView, articleContainer, commentary, content, footer,
          image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
