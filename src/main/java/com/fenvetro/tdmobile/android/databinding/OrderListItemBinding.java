/*
 * Holds typed references to the ten child views of one list entry: three ImageViews, five
 * TextViews, a ProgressBar and a nested RelativeLayout. bind resolves them strictly in the order
 * listed, from advanced_type to title_container. The first null lookup jumps out of the labeled
 * block with id still naming that view, and that name becomes the exception text. Only when all
 * ten are found is the root cast to RelativeLayout and the binding built; both inflate overloads
 * reach this same path.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class OrderListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView advancedType;

  @NonNull
  public final ImageView conditionType;

  @NonNull
  public final ImageView icMso;

  @NonNull
  public final TextView markPrice;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView title;

  /**
   * A child container found by id, separate from rootView, though both are RelativeLayout.
   */
  @NonNull
  public final RelativeLayout titleContainer;

  /**
   * Arguments come in the alphabetical order of the field names, the same order bind uses;
   * swapping two arguments of the same type, such as the TextViews, would still compile but link
   * views to the wrong fields.
   */
  public OrderListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView advancedType, @NonNull ImageView conditionType,
      @NonNull ImageView icMso, @NonNull TextView markPrice, @NonNull ProgressBar progressBar,
      @NonNull TextView status, @NonNull TextView subtitle, @NonNull TextView timestamp,
      @NonNull TextView title, @NonNull RelativeLayout titleContainer) {
    this.rootView = rootView;
    this.advancedType = advancedType;
    this.conditionType = conditionType;
    this.icMso = icMso;
    this.markPrice = markPrice;
    this.progressBar = progressBar;
    this.status = status;
    this.subtitle = subtitle;
    this.timestamp = timestamp;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; the detached inflation against parent
    // supplies the root's layout parameters before addView.
    View root = inflater.inflate(R.layout.order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Example: if progress_bar is absent, the four lookups before it succeed and id is left at
    // R.id.progress_bar. status through title_container are never searched, so only the earliest
    // missing view is reported even when several are gone.
    missingId: {
      id = R.id.advanced_type;
      ImageView advancedType = ViewBindings.findChildViewById(rootView, id);
      if (advancedType == null) {
        break missingId;
      }

      id = R.id.condition_type;
      ImageView conditionType = ViewBindings.findChildViewById(rootView, id);
      if (conditionType == null) {
        break missingId;
      }

      id = R.id.ic_mso;
      ImageView icMso = ViewBindings.findChildViewById(rootView, id);
      if (icMso == null) {
        break missingId;
      }

      id = R.id.mark_price;
      TextView markPrice = ViewBindings.findChildViewById(rootView, id);
      if (markPrice == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every lookup starts from rootView, not from titleContainer, so where a view sits below the
      // root does not change which field it fills.
      id = R.id.title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      return new OrderListItemBinding((RelativeLayout) rootView, advancedType, conditionType,
          icMso, markPrice, progressBar, status, subtitle, timestamp, title, titleContainer);
    }
    // Reached only through a break, so id always holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
