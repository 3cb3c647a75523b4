/*
 * Gives typed access to the debug_settings_fragment layout: a RelativeLayout root with ten child
 * views. Among them are three SwitchCompat toggles, a Spinner, a radio group with a radio button,
 * and a text field with an apply button and a TextView about a blue domain list URL. Both inflate
 * overloads end in bind, which looks up each child by app id in a fixed order and throws naming
 * the first id it cannot find. Fields are final and set once in the constructor.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class DebugSettingsFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button applyBlueDomainListUrlChanges;

  @NonNull
  public final EditText blueDomainListUrl;

  @NonNull
  public final RadioButton blueRadioDomainListUrl;

  @NonNull
  public final RadioGroup blueRadioGroup;

  @NonNull
  public final TextView currentBlueDomainListUrl;

  @NonNull
  public final SwitchCompat displayLeaks;

  /**
   * Looked up by id as a descendant of the root, not taken from the root itself.
   */
  @NonNull
  public final LinearLayout domainUrlContainer;

  @NonNull
  public final SwitchCompat enablePerformanceDiagnostics;

  @NonNull
  public final SwitchCompat forceNetliqGraph;

  @NonNull
  public final Spinner launchDarklyPicker;

  /**
   * Takes the root and all ten children in the order bind resolves them, which is alphabetical by
   * id.
   */
  public DebugSettingsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button applyBlueDomainListUrlChanges, @NonNull EditText blueDomainListUrl,
      @NonNull RadioButton blueRadioDomainListUrl, @NonNull RadioGroup blueRadioGroup,
      @NonNull TextView currentBlueDomainListUrl, @NonNull SwitchCompat displayLeaks,
      @NonNull LinearLayout domainUrlContainer,
      @NonNull SwitchCompat enablePerformanceDiagnostics, @NonNull SwitchCompat forceNetliqGraph,
      @NonNull Spinner launchDarklyPicker) {
    this.rootView = rootView;
    this.applyBlueDomainListUrlChanges = applyBlueDomainListUrlChanges;
    this.blueDomainListUrl = blueDomainListUrl;
    this.blueRadioDomainListUrl = blueRadioDomainListUrl;
    this.blueRadioGroup = blueRadioGroup;
    this.currentBlueDomainListUrl = currentBlueDomainListUrl;
    this.displayLeaks = displayLeaks;
    this.domainUrlContainer = domainUrlContainer;
    this.enablePerformanceDiagnostics = enablePerformanceDiagnostics;
    this.forceNetliqGraph = forceNetliqGraph;
    this.launchDarklyPicker = launchDarklyPicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the parent only lends layout parameters. The view is attached by the
    // explicit addView below when attachToParent is true, and is bound in either case.
    View root = inflater.inflate(R.layout.debug_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugSettingsFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Ten lookups run in sequence, and the first null breaks out with id still holding that view's
    // id. For example, with every view present except display_leaks, the block stops after five
    // successful lookups and the message names display_leaks, so later views are not checked.
    missingId: {
      id = R.id.apply_blue_domain_list_url_changes;
      Button applyBlueDomainListUrlChanges = ViewBindings.findChildViewById(rootView, id);
      if (applyBlueDomainListUrlChanges == null) {
        break missingId;
      }

      id = R.id.blue_domain_list_url;
      EditText blueDomainListUrl = ViewBindings.findChildViewById(rootView, id);
      if (blueDomainListUrl == null) {
        break missingId;
      }

      // The radio button and its group are looked up separately by id; bind does not check that
      // the button sits inside the group.
      id = R.id.blue_radio_domain_list_url;
      RadioButton blueRadioDomainListUrl = ViewBindings.findChildViewById(rootView, id);
      if (blueRadioDomainListUrl == null) {
        break missingId;
      }

      id = R.id.blue_radio_group;
      RadioGroup blueRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (blueRadioGroup == null) {
        break missingId;
      }

      id = R.id.current_blue_domain_list_url;
      TextView currentBlueDomainListUrl = ViewBindings.findChildViewById(rootView, id);
      if (currentBlueDomainListUrl == null) {
        break missingId;
      }

      id = R.id.display_leaks;
      SwitchCompat displayLeaks = ViewBindings.findChildViewById(rootView, id);
      if (displayLeaks == null) {
        break missingId;
      }

      id = R.id.domain_url_container;
      LinearLayout domainUrlContainer = ViewBindings.findChildViewById(rootView, id);
      if (domainUrlContainer == null) {
        break missingId;
      }

      id = R.id.enable_performance_diagnostics;
      SwitchCompat enablePerformanceDiagnostics = ViewBindings.findChildViewById(rootView, id);
      if (enablePerformanceDiagnostics == null) {
        break missingId;
      }

      id = R.id.force_netliq_graph;
      SwitchCompat forceNetliqGraph = ViewBindings.findChildViewById(rootView, id);
      if (forceNetliqGraph == null) {
        break missingId;
      }

      id = R.id.launch_darkly_picker;
      Spinner launchDarklyPicker = ViewBindings.findChildViewById(rootView, id);
      if (launchDarklyPicker == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all ten lookups succeed, so a root of
      // another type throws ClassCastException instead of the missing-view message.
      return new DebugSettingsFragmentBinding((RelativeLayout) rootView,
          applyBlueDomainListUrlChanges, blueDomainListUrl, blueRadioDomainListUrl, blueRadioGroup,
          currentBlueDomainListUrl, displayLeaks, domainUrlContainer, enablePerformanceDiagnostics,
          forceNetliqGraph, launchDarklyPicker);
    }
    // getResourceName turns the stored int into the full package:type/entry name, which is what
    // the exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
