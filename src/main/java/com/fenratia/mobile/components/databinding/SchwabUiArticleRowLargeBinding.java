/*
 * Binds the large article row, whose views are inflated into a caller-supplied parent and then
 * looked up beneath it. The binding exposes a title, a subtitle, a large image, a read-more
 * button, three footnote views and a Flow helper. getRoot returns the parent passed to inflate, or
 * whatever view bind was given. bind requires all eight children and throws NullPointerException
 * naming the first missing id. Once built, the fields are final and never looked up again.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUIArticleFootnote;
import com.fenratia.mobile.components.views.SchwabUIButton;
import com.fenratia.mobile.components.views.SchwabUIShapeableImageView;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiArticleRowLargeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SchwabUIArticleFootnote firstFootnote;

  /**
   * Flow is a ConstraintLayout helper. It is still required like the visible children, so views
   * without this id cannot be bound.
   */
  @NonNull
  public final Flow footnoteGroup;

  @NonNull
  public final SchwabUIShapeableImageView largeArticleImage;

  @NonNull
  public final SchwabUIButton readMoreButton;

  @NonNull
  public final SchwabUIArticleFootnote secondFootnote;

  @NonNull
  public final SchwabUITextView subtitle;

  @NonNull
  public final SchwabUIArticleFootnote thirdFootnote;

  @NonNull
  public final SchwabUITextView title;

  public SchwabUiArticleRowLargeBinding(@NonNull View rootView,
      @NonNull SchwabUIArticleFootnote firstFootnote, @NonNull Flow footnoteGroup,
      @NonNull SchwabUIShapeableImageView largeArticleImage,
      @NonNull SchwabUIButton readMoreButton, @NonNull SchwabUIArticleFootnote secondFootnote,
      @NonNull SchwabUITextView subtitle, @NonNull SchwabUIArticleFootnote thirdFootnote,
      @NonNull SchwabUITextView title) {
    this.rootView = rootView;
    this.firstFootnote = firstFootnote;
    this.footnoteGroup = footnoteGroup;
    this.largeArticleImage = largeArticleImage;
    this.readMoreButton = readMoreButton;
    this.secondFootnote = secondFootnote;
    this.subtitle = subtitle;
    this.thirdFootnote = thirdFootnote;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiArticleRowLargeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, with the message "parent", before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent attaches the views to it. Binding parent afterwards, rather than a
    // returned view, is what makes rootView the parent.
    inflater.inflate(R.layout.schwab_ui_article_row_large, parent);
    return bind(parent);
  }

  @NonNull
  public static SchwabUiArticleRowLargeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. The order is firstFootnote, footnoteGroup, largeArticleImage,
    // readMoreButton, secondFootnote, subtitle, thirdFootnote, title. So if both subtitle and
    // title are absent, the message names subtitle.
    int id;
    missingId: {
      id = R.id.firstFootnote;
      SchwabUIArticleFootnote firstFootnote = ViewBindings.findChildViewById(rootView, id);
      if (firstFootnote == null) {
        break missingId;
      }

      id = R.id.footnoteGroup;
      Flow footnoteGroup = ViewBindings.findChildViewById(rootView, id);
      if (footnoteGroup == null) {
        break missingId;
      }

      id = R.id.largeArticleImage;
      SchwabUIShapeableImageView largeArticleImage = ViewBindings.findChildViewById(rootView, id);
      if (largeArticleImage == null) {
        break missingId;
      }

      id = R.id.readMoreButton;
      SchwabUIButton readMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (readMoreButton == null) {
        break missingId;
      }

      id = R.id.secondFootnote;
      SchwabUIArticleFootnote secondFootnote = ViewBindings.findChildViewById(rootView, id);
      if (secondFootnote == null) {
        break missingId;
      }

      id = R.id.subtitle;
      SchwabUITextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.thirdFootnote;
      SchwabUIArticleFootnote thirdFootnote = ViewBindings.findChildViewById(rootView, id);
      if (thirdFootnote == null) {
        break missingId;
      }

      id = R.id.title;
      SchwabUITextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reaching this point means all eight lookups returned views, which satisfies the NonNull
      // fields.
      return new SchwabUiArticleRowLargeBinding(rootView, firstFootnote, footnoteGroup,
          largeArticleImage, readMoreButton, secondFootnote, subtitle, thirdFootnote, title);
    }
    // Converts the integer id back to its resource name so the exception says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
