/*
 * Binds the small article row, another layout merged directly into a caller-supplied parent that
 * then acts as the binding root. inflate attaches the layout's children to the parent and passes
 * the parent to bind. bind looks up four required child views by ID, keeps them in final fields,
 * and throws a NullPointerException naming the first one not found.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUIArticleFootnote;
import com.fenratia.mobile.components.views.SchwabUIPromoStatusBadge;
import com.fenratia.mobile.components.views.SchwabUIShapeableImageView;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiArticleRowSmallBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SchwabUIPromoStatusBadge smallArticleBadge;

  @NonNull
  public final SchwabUIArticleFootnote smallArticleFootnote;

  @NonNull
  public final SchwabUIShapeableImageView smallArticleImage;

  /**
   * Named title, unlike the other fields, because it binds the view with the plain ID title, which
   * is looked up under the whole parent.
   */
  @NonNull
  public final SchwabUITextView title;

  public SchwabUiArticleRowSmallBinding(@NonNull View rootView,
      @NonNull SchwabUIPromoStatusBadge smallArticleBadge,
      @NonNull SchwabUIArticleFootnote smallArticleFootnote,
      @NonNull SchwabUIShapeableImageView smallArticleImage, @NonNull SchwabUITextView title) {
    this.rootView = rootView;
    this.smallArticleBadge = smallArticleBadge;
    this.smallArticleFootnote = smallArticleFootnote;
    this.smallArticleImage = smallArticleImage;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiArticleRowSmallBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its ID for the error message.
    int id;
    // Checks run badge, footnote, image, title; for a row missing only its image, id is
    // R.id.smallArticleImage when the break happens, and the message names that resource.
    missingId: {
      id = R.id.small_article_badge;
      SchwabUIPromoStatusBadge smallArticleBadge = ViewBindings.findChildViewById(rootView, id);
      if (smallArticleBadge == null) {
        break missingId;
      }

      id = R.id.smallArticleFootnote;
      SchwabUIArticleFootnote smallArticleFootnote = ViewBindings.findChildViewById(rootView, id);
      if (smallArticleFootnote == null) {
        break missingId;
      }

      id = R.id.smallArticleImage;
      SchwabUIShapeableImageView smallArticleImage = ViewBindings.findChildViewById(rootView, id);
      if (smallArticleImage == null) {
        break missingId;
      }

      id = R.id.title;
      SchwabUITextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SchwabUiArticleRowSmallBinding((View) rootView, smallArticleBadge,
          smallArticleFootnote, smallArticleImage, title);
    }
    // This point is reached only through a break, so id is the ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SchwabUiArticleRowSmallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since the annotation alone does not stop one at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's children to parent; the returned view is not kept because bind
    // searches the parent itself.
    inflater.inflate(R.layout.schwab_ui_article_row_small, parent);
    return bind(parent);
  }
}
