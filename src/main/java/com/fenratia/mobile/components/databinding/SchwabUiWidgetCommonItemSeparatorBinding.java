/*
 * Binds a separator layout made of a single view, which serves as both the root and the
 * widgetCommonItemSeparator field. inflate builds the view without attaching it, adds it to the
 * parent only on request, and then passes it to bind. bind makes no id lookups.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenratia.mobile.components.R;

public final class SchwabUiWidgetCommonItemSeparatorBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View widgetCommonItemSeparator;

  public SchwabUiWidgetCommonItemSeparatorBinding(@NonNull View rootView,
      @NonNull View widgetCommonItemSeparator) {
    this.rootView = rootView;
    this.widgetCommonItemSeparator = widgetCommonItemSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiWidgetCommonItemSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiWidgetCommonItemSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schwab_ui_widget_common_item_separator, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiWidgetCommonItemSeparatorBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view fills both fields, so getRoot() and widgetCommonItemSeparator return one
    // object.
    return new SchwabUiWidgetCommonItemSeparatorBinding(rootView, rootView);
  }
}
