/*
 * Binds the medium_sa article row by inflating its layout into a caller's parent and then finding
 * five views beneath it: badge, footnote, image, play button and title. The field set and lookup
 * order match the medium-row binding; only the inflated layout resource differs. bind checks ids
 * and not the layout, so any views carrying these five ids satisfy it. A missing id ends the
 * lookup with a NullPointerException naming it.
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

public final class SchwabUiArticleRowMediumSaBinding implements ViewBinding {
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

  public SchwabUiArticleRowMediumSaBinding(@NonNull View rootView,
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
  public static SchwabUiArticleRowMediumSaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This is the one step that differs from the medium-row binding: it inflates
    // schwab_ui_article_row_medium_sa. The views are attached to parent.
    inflater.inflate(R.layout.schwab_ui_article_row_medium_sa, parent);
    return bind(parent);
  }

  @NonNull
  public static SchwabUiArticleRowMediumSaBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it identifies the first absent view. For
    // example, if only the play button is missing, the message names medium_article_play_button.
    int id;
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

      // All five lookups returned views, so every NonNull field is filled.
      return new SchwabUiArticleRowMediumSaBinding(rootView, mediumArticleBadge,
          mediumArticleFootnote, mediumArticleImage, mediumArticlePlayButton, mediumArticleTitle);
    }
    // Turns the missing integer id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
