/*
 * Wraps a layout whose root is a single TextView, exposed both through getRoot and as title.
 * inflate creates the view, optionally attaches it to parent, and passes it to bind. bind checks
 * for null and casts, with no id lookups.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class StyleSectionListItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView title;

  public StyleSectionListItemBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StyleSectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StyleSectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw NullPointerException; the
    // inflater itself never attaches.
    View root = inflater.inflate(R.layout.style_section_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StyleSectionListItemBinding bind(@NonNull View rootView) {
    // Without a child lookup nothing else would reject null before the cast, so the check is
    // explicit here. It throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // title and rootView are the same object; a root of another class throws ClassCastException.
    TextView title = (TextView) rootView;

    return new StyleSectionListItemBinding((TextView) rootView, title);
  }
}
