/*
 * Holds the footer row layout: a LinearLayout root with one text child. Both inflate methods end
 * in bind, which looks the text view up by id and either returns the holder or throws naming the
 * missing id.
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
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiFooterRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SchwabUITextView text;

  public SchwabUiFooterRowBinding(@NonNull LinearLayout rootView, @NonNull SchwabUITextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiFooterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiFooterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only sets the root's layout params; the root joins it just below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.schwab_ui_footer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiFooterRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one id is checked, so any failure here reports R.id.text through the resource-name
      // message below.
      id = R.id.text;
      SchwabUITextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type fails this cast even when the text view is
      // found.
      return new SchwabUiFooterRowBinding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
