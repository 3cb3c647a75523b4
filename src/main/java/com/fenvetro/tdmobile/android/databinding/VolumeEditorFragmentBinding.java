/*
 * Holds typed references to the views of the volume editor layout so callers need no repeated
 * lookups. Either inflate overload creates the layout and hands its root to bind. bind finds each
 * required child by id, wraps the nested layouts in their own binding classes and builds the
 * instance, and a missing child ends binding with an exception that names it. All fields are final
 * and set once in the constructor.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class VolumeEditorFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LabeledSpinnerBinding barColors;

  @NonNull
  public final LabeledSwitchBinding chartVolumes;

  /**
   * Not a separate child: bind passes the root view itself here, so this field and rootView refer
   * to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llOrderEntryConfirmation;

  @NonNull
  public final TextView symbolTicksText;

  @NonNull
  public final ParameterColorBinding volumeColorSelector;

  @NonNull
  public final TextView volumeWarning;

  @NonNull
  public final LabeledSpinnerBinding volumesLocation;

  public VolumeEditorFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LabeledSpinnerBinding barColors, @NonNull LabeledSwitchBinding chartVolumes,
      @NonNull LinearLayout llOrderEntryConfirmation, @NonNull TextView symbolTicksText,
      @NonNull ParameterColorBinding volumeColorSelector, @NonNull TextView volumeWarning,
      @NonNull LabeledSpinnerBinding volumesLocation) {
    this.rootView = rootView;
    this.barColors = barColors;
    this.chartVolumes = chartVolumes;
    this.llOrderEntryConfirmation = llOrderEntryConfirmation;
    this.symbolTicksText = symbolTicksText;
    this.volumeColorSelector = volumeColorSelector;
    this.volumeWarning = volumeWarning;
    this.volumesLocation = volumesLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolumeEditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolumeEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent, while the add happens in the explicit step below; when attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.volume_editor_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolumeEditorFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the one not found. For
    // example, if bar_colors exists but chart_volumes does not, the exception names chart_volumes.
    // The checks run in this fixed order and only the first missing view is reported.
    missingId: {
      id = R.id.bar_colors;
      View barColors = ViewBindings.findChildViewById(rootView, id);
      if (barColors == null) {
        break missingId;
      }
      // Nested layouts are found as plain Views and then wrapped by their own binding class, which
      // this binding exposes as a field.
      LabeledSpinnerBinding barColors_binding = LabeledSpinnerBinding.bind(barColors);

      id = R.id.chart_volumes;
      View chartVolumes = ViewBindings.findChildViewById(rootView, id);
      if (chartVolumes == null) {
        break missingId;
      }
      LabeledSwitchBinding chartVolumes_binding = LabeledSwitchBinding.bind(chartVolumes);

      // No lookup here: the root is cast, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view exception.
      LinearLayout llOrderEntryConfirmation = (LinearLayout) rootView;

      id = R.id.symbol_ticks_text;
      TextView symbolTicksText = ViewBindings.findChildViewById(rootView, id);
      if (symbolTicksText == null) {
        break missingId;
      }

      id = R.id.volume_color_selector;
      View volumeColorSelector = ViewBindings.findChildViewById(rootView, id);
      if (volumeColorSelector == null) {
        break missingId;
      }
      ParameterColorBinding volumeColorSelector_binding = ParameterColorBinding.bind(volumeColorSelector);

      id = R.id.volume_warning;
      TextView volumeWarning = ViewBindings.findChildViewById(rootView, id);
      if (volumeWarning == null) {
        break missingId;
      }

      id = R.id.volumes_location;
      View volumesLocation = ViewBindings.findChildViewById(rootView, id);
      if (volumesLocation == null) {
        break missingId;
      }
      LabeledSpinnerBinding volumesLocation_binding = LabeledSpinnerBinding.bind(volumesLocation);

      return new VolumeEditorFragmentBinding((LinearLayout) rootView, barColors_binding,
          chartVolumes_binding, llOrderEntryConfirmation, symbolTicksText,
          volumeColorSelector_binding, volumeWarning, volumesLocation_binding);
    }
    // Reached only through a break, and the resource name of the failing id becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
