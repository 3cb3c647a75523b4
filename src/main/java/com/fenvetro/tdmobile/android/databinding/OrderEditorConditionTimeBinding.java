/*
 * Binds the order_editor_condition_time layout, whose root is a ClosableContainerView, and exposes
 * the date_value and time_value TextViews. The root appears twice, as rootView and as
 * timeConditionContainer; both fields refer to the same object. The inflate overloads inflate the
 * layout detached and pass its root to bind, which throws a NullPointerException naming the first
 * missing child id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.ordereditor.conditions.ClosableContainerView;

public final class OrderEditorConditionTimeBinding implements ViewBinding {
  @NonNull
  public final ClosableContainerView rootView;

  @NonNull
  public final TextView dateValue;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by a child lookup.
   */
  @NonNull
  public final ClosableContainerView timeConditionContainer;

  @NonNull
  public final TextView timeValue;

  public OrderEditorConditionTimeBinding(@NonNull ClosableContainerView rootView,
      @NonNull TextView dateValue, @NonNull ClosableContainerView timeConditionContainer,
      @NonNull TextView timeValue) {
    this.rootView = rootView;
    this.dateValue = dateValue;
    this.timeConditionContainer = timeConditionContainer;
    this.timeValue = timeValue;
  }

  @Override
  @NonNull
  public ClosableContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEditorConditionTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with a null parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEditorConditionTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so root is the ClosableContainerView itself.
    View root = inflater.inflate(R.layout.order_editor_condition_time, parent, false);
    if (attachToParent) {
      // With attachToParent set to true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderEditorConditionTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // date_value is looked up before the root is cast, so a missing date_value is reported as a
      // missing view even when the root has the wrong type.
      id = R.id.date_value;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      // The root view itself is the time condition container.
      ClosableContainerView timeConditionContainer = (ClosableContainerView) rootView;

      id = R.id.time_value;
      TextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      // A root that is not a ClosableContainerView fails at the earlier cast, after date_value is
      // found; the cast here repeats the first one on the same object.
      return new OrderEditorConditionTimeBinding((ClosableContainerView) rootView, dateValue,
          timeConditionContainer, timeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
