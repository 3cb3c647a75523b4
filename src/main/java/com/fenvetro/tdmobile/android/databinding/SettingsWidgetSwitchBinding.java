/*
 * Wraps the settings_widget_switch layout, whose root is itself the switch, so bind casts that one
 * root into both fields. A caller can inflate a new instance or bind a view that is already
 * inflated, and both paths end in bind.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class SettingsWidgetSwitchBinding implements ViewBinding {
  @NonNull
  public final SwitchCompat rootView;

  @NonNull
  public final SwitchCompat switchWidget;

  public SettingsWidgetSwitchBinding(@NonNull SwitchCompat rootView,
      @NonNull SwitchCompat switchWidget) {
    this.rootView = rootView;
    this.switchWidget = switchWidget;
  }

  @Override
  @NonNull
  public SwitchCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsWidgetSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsWidgetSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params. Attaching
    // is a separate step below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.settings_widget_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsWidgetSwitchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SwitchCompat switchWidget = (SwitchCompat) rootView;

    return new SettingsWidgetSwitchBinding((SwitchCompat) rootView, switchWidget);
  }
}
