/*
 * Holds the views of a color value row: the RelativeLayout root, the same root again as clickArea,
 * an ImageButton found by id color and a TextView found by the platform title id. Both inflate
 * overloads end in bind, which checks the two child ids in order. It throws a NullPointerException
 * naming the first one missing.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class ColorValueItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final RelativeLayout clickArea;

  @NonNull
  public final ImageButton color;

  @NonNull
  public final TextView title;

  public ColorValueItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clickArea, @NonNull ImageButton color, @NonNull TextView title) {
    this.rootView = rootView;
    this.clickArea = clickArea;
    this.color = color;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row itself; attaching, when asked, happens
    // on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.color_value_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorValueItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // The click area is the root itself, so it needs no lookup and sets no id; the cast throws
      // ClassCastException for a non-RelativeLayout root before any child is checked.
      RelativeLayout clickArea = (RelativeLayout) rootView;

      id = R.id.color;
      ImageButton color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      // Uses the framework id android.R.id.title, so a missing title is reported as
      // android:id/title.
      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ColorValueItemBinding((RelativeLayout) rootView, clickArea, color, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
