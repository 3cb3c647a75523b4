/*
 * Binds the fragment_loading_data layout to one object with a final field per child. Its root
 * FrameLayout holds two ViewStubs, a LinearLayout, three TextViews and a second FrameLayout.
 * inflate creates the tree and passes its root to bind, which finds the seven children by id in a
 * fixed order and calls the constructor once all are present. The first absent child ends binding
 * with a NullPointerException naming its id. The binding keeps the stub objects themselves, not
 * the views they inflate later.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class FragmentLoadingDataBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Once ViewStub.inflate() runs, the stub removes itself from its parent and is replaced by the
   * inflated view, so this field no longer points into the hierarchy. The view returned by
   * inflate() is the one to keep.
   */
  @NonNull
  public final ViewStub contentStub;

  @NonNull
  public final ViewStub errorAction;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final LinearLayout genericFragmentContent;

  @NonNull
  public final TextView orderErrorMessage;

  @NonNull
  public final TextView orderErrorSpecialMessage;

  @NonNull
  public final FrameLayout orderErrorView;

  public FragmentLoadingDataBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub contentStub, @NonNull ViewStub errorAction,
      @NonNull TextView errorMessage, @NonNull LinearLayout genericFragmentContent,
      @NonNull TextView orderErrorMessage, @NonNull TextView orderErrorSpecialMessage,
      @NonNull FrameLayout orderErrorView) {
    this.rootView = rootView;
    this.contentStub = contentStub;
    this.errorAction = errorAction;
    this.errorMessage = errorMessage;
    this.genericFragmentContent = genericFragmentContent;
    this.orderErrorMessage = orderErrorMessage;
    this.orderErrorSpecialMessage = orderErrorSpecialMessage;
    this.orderErrorView = orderErrorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_loading_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingDataBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.content_stub;
      // bind must run before this stub is inflated. Once the stub is replaced it is no longer
      // found under rootView, so bind breaks out here naming content_stub.
      ViewStub contentStub = ViewBindings.findChildViewById(rootView, id);
      if (contentStub == null) {
        break missingId;
      }

      id = R.id.error_action;
      ViewStub errorAction = ViewBindings.findChildViewById(rootView, id);
      if (errorAction == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.generic_fragment_content;
      LinearLayout genericFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentContent == null) {
        break missingId;
      }

      id = R.id.order_error_message;
      TextView orderErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (orderErrorMessage == null) {
        break missingId;
      }

      id = R.id.order_error_special_message;
      TextView orderErrorSpecialMessage = ViewBindings.findChildViewById(rootView, id);
      if (orderErrorSpecialMessage == null) {
        break missingId;
      }

      // Example: if every earlier child is found but order_error_view is not, id is
      // R.id.order_error_view when the block breaks, and the message names that id alone.
      id = R.id.order_error_view;
      FrameLayout orderErrorView = ViewBindings.findChildViewById(rootView, id);
      if (orderErrorView == null) {
        break missingId;
      }

      // The bound root must be a FrameLayout; any other root class throws ClassCastException at
      // this cast.
      return new FragmentLoadingDataBinding((FrameLayout) rootView, contentStub, errorAction,
          errorMessage, genericFragmentContent, orderErrorMessage, orderErrorSpecialMessage,
          orderErrorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
