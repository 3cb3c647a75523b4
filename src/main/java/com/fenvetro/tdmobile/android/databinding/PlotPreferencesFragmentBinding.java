/*
 * Binds the plot_preferences_fragment layout, a ScrollView of chart settings, into typed fields: a
 * container, a display switch, a color chooser and four labeled spinners for line format, style,
 * type and width. bind resolves each child by id in alphabetical field order and wraps the
 * included color and spinner views in their own bindings. It stops at the first absent id with a
 * NullPointerException naming it. The root ScrollView fills two fields, rootView and
 * genericFragmentContent, so both refer to the same object.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class PlotPreferencesFragmentBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout chartPrefsContainer;

  @NonNull
  public final ParameterColorBinding colorSelector;

  @NonNull
  public final SwitchCompat displaySwitch;

  /**
   * Always the same instance as rootView; it is taken from the root rather than looked up.
   */
  @NonNull
  public final ScrollView genericFragmentContent;

  @NonNull
  public final LabeledSpinnerBinding lineFormatSelector;

  @NonNull
  public final LabeledSpinnerBinding styleSelector;

  /**
   * The four LabeledSpinnerBinding fields share one type and differ only by the id each was found
   * under.
   */
  @NonNull
  public final LabeledSpinnerBinding typeSelector;

  @NonNull
  public final LabeledSpinnerBinding widthSelector;

  public PlotPreferencesFragmentBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout chartPrefsContainer, @NonNull ParameterColorBinding colorSelector,
      @NonNull SwitchCompat displaySwitch, @NonNull ScrollView genericFragmentContent,
      @NonNull LabeledSpinnerBinding lineFormatSelector, @NonNull LabeledSpinnerBinding styleSelector,
      @NonNull LabeledSpinnerBinding typeSelector, @NonNull LabeledSpinnerBinding widthSelector) {
    this.rootView = rootView;
    this.chartPrefsContainer = chartPrefsContainer;
    this.colorSelector = colorSelector;
    this.displaySwitch = displaySwitch;
    this.genericFragmentContent = genericFragmentContent;
    this.lineFormatSelector = lineFormatSelector;
    this.styleSelector = styleSelector;
    this.typeSelector = typeSelector;
    this.widthSelector = widthSelector;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlotPreferencesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlotPreferencesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means bind always gets the layout root; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.plot_preferences_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlotPreferencesFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart_prefs_container;
      LinearLayout chartPrefsContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartPrefsContainer == null) {
        break missingId;
      }

      id = R.id.color_selector;
      View colorSelector = ViewBindings.findChildViewById(rootView, id);
      if (colorSelector == null) {
        break missingId;
      }
      ParameterColorBinding binding_colorSelector = ParameterColorBinding.bind(colorSelector);

      id = R.id.display_switch;
      SwitchCompat displaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (displaySwitch == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only beneath the root, so a view that is the
      // root itself must be taken by casting; a non-ScrollView root fails here with
      // ClassCastException before the remaining ids are checked.
      ScrollView genericFragmentContent = (ScrollView) rootView;

      // From here on each break leaves id at the failing lookup; e.g. if line_format_selector is
      // missing, style, type and width are never searched.
      id = R.id.line_format_selector;
      View lineFormatSelector = ViewBindings.findChildViewById(rootView, id);
      if (lineFormatSelector == null) {
        break missingId;
      }
      LabeledSpinnerBinding binding_lineFormatSelector = LabeledSpinnerBinding.bind(lineFormatSelector);

      id = R.id.style_selector;
      View styleSelector = ViewBindings.findChildViewById(rootView, id);
      if (styleSelector == null) {
        break missingId;
      }
      LabeledSpinnerBinding binding_styleSelector = LabeledSpinnerBinding.bind(styleSelector);

      id = R.id.type_selector;
      View typeSelector = ViewBindings.findChildViewById(rootView, id);
      if (typeSelector == null) {
        break missingId;
      }
      LabeledSpinnerBinding binding_typeSelector = LabeledSpinnerBinding.bind(typeSelector);

      id = R.id.width_selector;
      View widthSelector = ViewBindings.findChildViewById(rootView, id);
      if (widthSelector == null) {
        break missingId;
      }
      LabeledSpinnerBinding binding_widthSelector = LabeledSpinnerBinding.bind(widthSelector);

      return new PlotPreferencesFragmentBinding((ScrollView) rootView, chartPrefsContainer,
          binding_colorSelector, displaySwitch, genericFragmentContent, binding_lineFormatSelector,
          binding_styleSelector, binding_typeSelector, binding_widthSelector);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
