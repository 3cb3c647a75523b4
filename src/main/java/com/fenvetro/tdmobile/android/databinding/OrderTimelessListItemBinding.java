/*
 * Holds typed references to the views of the order_timeless_list_item layout: a RelativeLayout
 * root with three ImageViews, four TextViews and a nested title container. inflate builds the
 * layout from XML and hands its root to bind. bind looks up each child by id and fails fast if any
 * is absent, so a constructed binding has every field set. Callers read or change the fields
 * directly, and getRoot gives the view to place in a list or screen.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class OrderTimelessListItemBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the view it is given to RelativeLayout,
   * so any other root type fails with ClassCastException.
   */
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
  public final TextView status;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleContainer;

  public OrderTimelessListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView advancedType, @NonNull ImageView conditionType,
      @NonNull ImageView icMso, @NonNull TextView markPrice, @NonNull TextView status,
      @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull RelativeLayout titleContainer) {
    this.rootView = rootView;
    this.advancedType = advancedType;
    this.conditionType = conditionType;
    this.icMso = icMso;
    this.markPrice = markPrice;
    this.status = status;
    this.subtitle = subtitle;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTimelessListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from XML are not resolved against a parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTimelessListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, because attachment is false here, so the add
    // below is the only attach step. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.order_timeless_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTimelessListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when one comes back null the break
    // leaves id naming exactly that view. Lookups run in field order, so the first missing view is
    // the one reported.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      return new OrderTimelessListItemBinding((RelativeLayout) rootView, advancedType,
          conditionType, icMso, markPrice, status, subtitle, title, titleContainer);
    }
    // For example, if the title TextView is absent, id is R.id.title and the message ends with
    // that id's full resource name, of the form package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
