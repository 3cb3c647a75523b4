/*
 * Binds one layout whose root is a ConditionSectionView to its header, content, cancel and submit
 * sub-section views, icons, texts and an included divider. inflate builds the tree from the layout
 * resource and passes its root to bind. bind finds thirteen children by id below the root, wraps
 * the divider view in its own HorizontalDividerBinding and constructs the binding. If an id cannot
 * be found, it throws with the resource name of the first one missing. The root is stored twice,
 * as rootView and as topContainer.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.ordereditor.conditions.ConditionSectionView;
import com.fenvetro.tdmobile.ordereditor.conditions.ConditionSubSectionView;

public final class OrderEditorConditionsSectionBinding implements ViewBinding {
  @NonNull
  public final ConditionSectionView rootView;

  @NonNull
  public final ConditionSubSectionView cancelConditionsContainer;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final ImageView cancelSectionIcon;

  @NonNull
  public final TextView cancelSectionText;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * This is a nested binding over the view found at R.id.divider rather than a view itself, so the
   * divider's own children are reached through it.
   */
  @NonNull
  public final HorizontalDividerBinding divider;

  @NonNull
  public final ImageView expandableIndicator;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ConditionSubSectionView submitConditionsContainer;

  @NonNull
  public final ImageView submitIcon;

  @NonNull
  public final ImageView submitSectionIcon;

  @NonNull
  public final TextView submitSectionText;

  @NonNull
  public final TextView text;

  /**
   * Holds the same object as rootView; bind fills both from the single cast root rather than
   * looking it up by id.
   */
  @NonNull
  public final ConditionSectionView topContainer;

  /**
   * Only stores the references and does no lookup or checking, so anyone calling it directly must
   * supply every view already resolved.
   */
  public OrderEditorConditionsSectionBinding(@NonNull ConditionSectionView rootView,
      @NonNull ConditionSubSectionView cancelConditionsContainer, @NonNull ImageView cancelIcon,
      @NonNull ImageView cancelSectionIcon, @NonNull TextView cancelSectionText,
      @NonNull LinearLayout contentContainer, @NonNull HorizontalDividerBinding divider,
      @NonNull ImageView expandableIndicator, @NonNull LinearLayout headerContainer,
      @NonNull ConditionSubSectionView submitConditionsContainer, @NonNull ImageView submitIcon,
      @NonNull ImageView submitSectionIcon, @NonNull TextView submitSectionText,
      @NonNull TextView text, @NonNull ConditionSectionView topContainer) {
    this.rootView = rootView;
    this.cancelConditionsContainer = cancelConditionsContainer;
    this.cancelIcon = cancelIcon;
    this.cancelSectionIcon = cancelSectionIcon;
    this.cancelSectionText = cancelSectionText;
    this.contentContainer = contentContainer;
    this.divider = divider;
    this.expandableIndicator = expandableIndicator;
    this.headerContainer = headerContainer;
    this.submitConditionsContainer = submitConditionsContainer;
    this.submitIcon = submitIcon;
    this.submitSectionIcon = submitSectionIcon;
    this.submitSectionText = submitSectionText;
    this.text = text;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConditionSectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEditorConditionsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEditorConditionsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, the ConditionSectionView
    // that bind casts, rather than the parent. attachToParent set to true requires a non-null
    // parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.order_editor_conditions_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderEditorConditionsSectionBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so it names the missing one on failure.
    int id;
    // Each step sets id before searching, so a break reports the id that failed. When several
    // views are absent, the order of the steps decides which one the message names.
    missingId: {
      id = R.id.cancel_conditions_container;
      ConditionSubSectionView cancelConditionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelConditionsContainer == null) {
        break missingId;
      }

      id = R.id.cancel_icon;
      ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.cancel_section_icon;
      ImageView cancelSectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelSectionIcon == null) {
        break missingId;
      }

      id = R.id.cancel_section_text;
      TextView cancelSectionText = ViewBindings.findChildViewById(rootView, id);
      if (cancelSectionText == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      // Fetched as a plain View because it is handed to HorizontalDividerBinding.bind; this method
      // checks only that a view with this id exists.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure raised by this nested bind surfaces
      // ahead of a missing expandable indicator or any later view.
      HorizontalDividerBinding dividerBinding = HorizontalDividerBinding.bind(divider);

      id = R.id.expandable_indicator;
      ImageView expandableIndicator = ViewBindings.findChildViewById(rootView, id);
      if (expandableIndicator == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.submit_conditions_container;
      ConditionSubSectionView submitConditionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (submitConditionsContainer == null) {
        break missingId;
      }

      id = R.id.submit_icon;
      ImageView submitIcon = ViewBindings.findChildViewById(rootView, id);
      if (submitIcon == null) {
        break missingId;
      }

      id = R.id.submit_section_icon;
      ImageView submitSectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (submitSectionIcon == null) {
        break missingId;
      }

      id = R.id.submit_section_text;
      TextView submitSectionText = ViewBindings.findChildViewById(rootView, id);
      if (submitSectionText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // There is no lookup here because findChildViewById searches only below rootView and would
      // not match the root itself, so the root is taken directly by cast.
      ConditionSectionView topContainer = (ConditionSectionView) rootView;

      // Both casts need the layout root to be a ConditionSectionView; any other root type throws
      // ClassCastException.
      return new OrderEditorConditionsSectionBinding((ConditionSectionView) rootView,
          cancelConditionsContainer, cancelIcon, cancelSectionIcon, cancelSectionText,
          contentContainer, dividerBinding, expandableIndicator, headerContainer,
          submitConditionsContainer, submitIcon, submitSectionIcon, submitSectionText, text,
          topContainer);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/name
    // form, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
