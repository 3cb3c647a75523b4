/*
 * Binds a tablet medium article row whose layout is merged straight into a caller-supplied parent,
 * so the parent itself is the binding root. inflate adds the layout's children to the parent and
 * hands the parent to bind. bind resolves five required child views by ID and keeps them in final
 * fields. A missing child ends in a NullPointerException that names its resource; otherwise
 * callers reach the views through the fields and the parent through getRoot.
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
import com.fenratia.mobile.components.views.SchwabUIImageView;
import com.fenratia.mobile.components.views.SchwabUIPromoStatusBadge;
import com.fenratia.mobile.components.views.SchwabUIShapeableImageView;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiArticleRowMediumTabletBinding implements ViewBinding {
  /**
   * Holds the parent passed to bind, not a view inflated from the layout, and getRoot returns it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final SchwabUIPromoStatusBadge mediumArticleBadge;

  @NonNull
  public final SchwabUIArticleFootnote mediumArticleFootnote;

  @NonNull
  public final SchwabUIShapeableImageView mediumArticleImage;

  @NonNull
  public final SchwabUIImageView mediumArticlePlayButton;

  @NonNull
  public final SchwabUITextView mediumArticleTitle;

  /**
   * Only stores the references; bind is the path that checks each one exists before calling this.
   */
  public SchwabUiArticleRowMediumTabletBinding(@NonNull View rootView,
      @NonNull SchwabUIPromoStatusBadge mediumArticleBadge,
      @NonNull SchwabUIArticleFootnote mediumArticleFootnote,
      @NonNull SchwabUIShapeableImageView mediumArticleImage,
      @NonNull SchwabUIImageView mediumArticlePlayButton,
      @NonNull SchwabUITextView mediumArticleTitle) {
    this.rootView = rootView;
    this.mediumArticleBadge = mediumArticleBadge;
    this.mediumArticleFootnote = mediumArticleFootnote;
    this.mediumArticleImage = mediumArticleImage;
    this.mediumArticlePlayButton = mediumArticlePlayButton;
    this.mediumArticleTitle = mediumArticleTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiArticleRowMediumTabletBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its ID for the error message.
    int id;
    // Lookups run in field order, so when several children are missing the message names the first
    // one, e.g. a missing badge is reported even if the title is gone too.
    missingId: {
      id = R.id.medium_article_badge;
      SchwabUIPromoStatusBadge mediumArticleBadge = ViewBindings.findChildViewById(rootView, id);
      if (mediumArticleBadge == null) {
        break missingId;
      }

      id = R.id.medium_article_footnote;
      SchwabUIArticleFootnote mediumArticleFootnote = ViewBindings.findChildViewById(rootView, id);
      if (mediumArticleFootnote == null) {
        break missingId;
      }

      id = R.id.medium_article_image;
      SchwabUIShapeableImageView mediumArticleImage = ViewBindings.findChildViewById(rootView, id);
      if (mediumArticleImage == null) {
        break missingId;
      }

      id = R.id.medium_article_play_button;
      SchwabUIImageView mediumArticlePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (mediumArticlePlayButton == null) {
        break missingId;
      }

      id = R.id.medium_article_title;
      SchwabUITextView mediumArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (mediumArticleTitle == null) {
        break missingId;
      }

      return new SchwabUiArticleRowMediumTabletBinding((View) rootView, mediumArticleBadge,
          mediumArticleFootnote, mediumArticleImage, mediumArticlePlayButton, mediumArticleTitle);
    }
    // id still holds the last ID tried, and getResourceName turns it into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SchwabUiArticleRowMediumTabletBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this rejects a null parent before
    // inflation; with no parent there would be nothing to attach to or search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this form of inflate attaches the inflated children to it, so bind
    // below finds them by searching the parent.
    inflater.inflate(R.layout.schwab_ui_article_row_medium_tablet, parent);
    return bind(parent);
  }
}
