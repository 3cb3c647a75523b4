/*
 * Binds a footnote layout made of an icon and a text inside a LinearLayout root. Inflating creates
 * the layout and then calls bind, which can also wrap a view that is already inflated. bind looks
 * up the icon first and then the text, and the first one missing is named in the exception.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUIImageView;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiArticleFootnoteBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final SchwabUIImageView footnoteIcon;

  @NonNull
  public final SchwabUITextView footnoteText;

  public SchwabUiArticleFootnoteBinding(@NonNull LinearLayout rootView,
      @NonNull SchwabUIImageView footnoteIcon, @NonNull SchwabUITextView footnoteText) {
    this.rootView = rootView;
    this.footnoteIcon = footnoteIcon;
    this.footnoteText = footnoteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiArticleFootnoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiArticleFootnoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the root is attached only by the addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.schwab_ui_article_footnote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiArticleFootnoteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Each break leaves id set to the missing child, so if both are absent the message names
    // footnoteIcon.
    missingId: {
      id = R.id.footnoteIcon;
      SchwabUIImageView footnoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (footnoteIcon == null) {
        break missingId;
      }

      id = R.id.footnoteText;
      SchwabUITextView footnoteText = ViewBindings.findChildViewById(rootView, id);
      if (footnoteText == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; any other type throws ClassCastException
      // rather than the missing-view error.
      return new SchwabUiArticleFootnoteBinding((LinearLayout) rootView, footnoteIcon, footnoteText);
    }
    // getResourceName yields the package:type/entry form, so the message ends in id/footnoteIcon
    // or id/footnoteText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
