/*
 * Binds option_details_fragment, a FrameLayout root holding a name TextView, price and change
 * TextViews, a scrolling editor, option fields, a FixedTabsView of option types and a values area.
 * bind checks eleven child ids in a fixed order and throws on the first one absent. Two children
 * are included layouts wrapped in their own bindings, ProgressBinding and OptionsValuesBinding, so
 * callers reach their inner views through those objects rather than through raw views.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.widget.FixedTabsView;

public final class OptionDetailsFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final ScrollView editorContent;

  @NonNull
  public final LinearLayout genericFragmentContent;

  /**
   * Nested binding for the included progress layout, built in bind from the view with id
   * generic_fragment_progress.
   */
  @NonNull
  public final ProgressBinding genericFragmentProgress;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView netChange;

  @NonNull
  public final TextView netChangePercent;

  @NonNull
  public final LinearLayout optionFields;

  @NonNull
  public final FixedTabsView optionTypeTabs;

  /**
   * Nested binding over the view with id options_values.
   */
  @NonNull
  public final OptionsValuesBinding optionsValues;

  @NonNull
  public final ConstraintLayout valuesLayout;

  public OptionDetailsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView currentPrice, @NonNull ScrollView editorContent,
      @NonNull LinearLayout genericFragmentContent,
      @NonNull ProgressBinding genericFragmentProgress, @NonNull TextView name,
      @NonNull TextView netChange, @NonNull TextView netChangePercent,
      @NonNull LinearLayout optionFields, @NonNull FixedTabsView optionTypeTabs,
      @NonNull OptionsValuesBinding optionsValues, @NonNull ConstraintLayout valuesLayout) {
    this.rootView = rootView;
    this.currentPrice = currentPrice;
    this.editorContent = editorContent;
    this.genericFragmentContent = genericFragmentContent;
    this.genericFragmentProgress = genericFragmentProgress;
    this.name = name;
    this.netChange = netChange;
    this.netChangePercent = netChangePercent;
    this.optionFields = optionFields;
    this.optionTypeTabs = optionTypeTabs;
    this.optionsValues = optionsValues;
    this.valuesLayout = valuesLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only lends layout params; addView below attaches the
    // view when requested.
    View root = inflater.inflate(R.layout.option_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionDetailsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // id is refreshed before every lookup so a break leaves it naming the missing view.
      id = R.id.current_price;
      TextView currentPrice = ViewBindings.findChildViewById(rootView, id);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.id.editor_content;
      ScrollView editorContent = ViewBindings.findChildViewById(rootView, id);
      if (editorContent == null) {
        break missingId;
      }

      id = R.id.generic_fragment_content;
      LinearLayout genericFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentContent == null) {
        break missingId;
      }

      id = R.id.generic_fragment_progress;
      // Found as a plain View because it is passed straight to ProgressBinding.bind rather than
      // stored; only the wrapping binding is kept.
      View genericFragmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentProgress == null) {
        break missingId;
      }
      // Runs only after the null check, so ProgressBinding.bind never receives a missing view from
      // here; an exception thrown inside it propagates out of this bind before the remaining
      // lookups run.
      ProgressBinding binding_genericFragmentProgress = ProgressBinding.bind(genericFragmentProgress);

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.net_change;
      TextView netChange = ViewBindings.findChildViewById(rootView, id);
      if (netChange == null) {
        break missingId;
      }

      id = R.id.net_change_percent;
      TextView netChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (netChangePercent == null) {
        break missingId;
      }

      id = R.id.option_fields;
      LinearLayout optionFields = ViewBindings.findChildViewById(rootView, id);
      if (optionFields == null) {
        break missingId;
      }

      id = R.id.optionTypeTabs;
      // This id is spelled optionTypeTabs, unlike the snake_case ids around it, so the layout's id
      // must keep that exact spelling.
      FixedTabsView optionTypeTabs = ViewBindings.findChildViewById(rootView, id);
      if (optionTypeTabs == null) {
        break missingId;
      }

      id = R.id.options_values;
      View optionsValues = ViewBindings.findChildViewById(rootView, id);
      if (optionsValues == null) {
        break missingId;
      }
      // Same pattern as the progress view: the raw view is wrapped, and only binding_optionsValues
      // reaches the constructor.
      OptionsValuesBinding binding_optionsValues = OptionsValuesBinding.bind(optionsValues);

      id = R.id.values_layout;
      ConstraintLayout valuesLayout = ViewBindings.findChildViewById(rootView, id);
      if (valuesLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all eleven lookups succeed, so a wrong
      // root type throws ClassCastException rather than a missing-view error.
      return new OptionDetailsFragmentBinding((FrameLayout) rootView, currentPrice, editorContent,
          genericFragmentContent, binding_genericFragmentProgress, name, netChange, netChangePercent,
          optionFields, optionTypeTabs, binding_optionsValues, valuesLayout);
    }
    // Example: if every view up to option_fields exists but optionTypeTabs does not, id is
    // R.id.optionTypeTabs and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
