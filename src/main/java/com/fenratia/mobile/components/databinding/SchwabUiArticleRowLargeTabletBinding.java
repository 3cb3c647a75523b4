/*
 * Binds the tablet variant of the large article row. Its views are inflated into a caller's parent
 * and then found by id beneath that parent. It carries the same eight children as the large-row
 * binding plus a Guideline, so bind requires nine views. The first one not found ends the lookup
 * with a NullPointerException naming its resource. getRoot returns the parent from inflate, or the
 * view passed to bind, and every field stays fixed after construction.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUIArticleFootnote;
import com.fenratia.mobile.components.views.SchwabUIButton;
import com.fenratia.mobile.components.views.SchwabUIShapeableImageView;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiArticleRowLargeTabletBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SchwabUIArticleFootnote firstFootnote;

  @NonNull
  public final Flow footnoteGroup;

  /**
   * Unlike the large-row binding, this one requires a Guideline. Views that lack the guideline id
   * fail in bind even if the other eight are present.
   */
  @NonNull
  public final Guideline guideline;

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

  public SchwabUiArticleRowLargeTabletBinding(@NonNull View rootView,
      @NonNull SchwabUIArticleFootnote firstFootnote, @NonNull Flow footnoteGroup,
      @NonNull Guideline guideline, @NonNull SchwabUIShapeableImageView largeArticleImage,
      @NonNull SchwabUIButton readMoreButton, @NonNull SchwabUIArticleFootnote secondFootnote,
      @NonNull SchwabUITextView subtitle, @NonNull SchwabUIArticleFootnote thirdFootnote,
      @NonNull SchwabUITextView title) {
    this.rootView = rootView;
    this.firstFootnote = firstFootnote;
    this.footnoteGroup = footnoteGroup;
    this.guideline = guideline;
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
  public static SchwabUiArticleRowLargeTabletBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the tablet layout's views to parent. The binding below then searches parent, so
    // rootView becomes the caller's own container.
    inflater.inflate(R.layout.schwab_ui_article_row_large_tablet, parent);
    return bind(parent);
  }

  @NonNull
  public static SchwabUiArticleRowLargeTabletBinding bind(@NonNull View rootView) {
    // id follows the lookup order, with guideline third after footnoteGroup. A missing guideline
    // is therefore reported only when both footnote-related views were found first.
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

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      // All nine lookups succeeded, so every NonNull field receives a real view.
      return new SchwabUiArticleRowLargeTabletBinding(rootView, firstFootnote, footnoteGroup,
          guideline, largeArticleImage, readMoreButton, secondFootnote, subtitle, thirdFootnote,
          title);
    }
    // The message uses the resource name of the first missing id. For example, a missing title
    // yields a name ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
