/*
 * Binds the non_swipable_pager_fragment layout, exposing its root and a NonSwipeableViewPager
 * child found by ID. inflate creates the layout and calls bind; genericFragmentContent is not
 * looked up but is the root itself, so both root fields refer to the same view.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.NonSwipeableViewPager;

public final class NonSwipablePagerFragmentBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View genericFragmentContent;

  @NonNull
  public final NonSwipeableViewPager pager;

  public NonSwipablePagerFragmentBinding(@NonNull View rootView,
      @NonNull View genericFragmentContent, @NonNull NonSwipeableViewPager pager) {
    this.rootView = rootView;
    this.genericFragmentContent = genericFragmentContent;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NonSwipablePagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NonSwipablePagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching returns the layout root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.non_swipable_pager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NonSwipablePagerFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      // The root is reused instead of searched for, so this step cannot fail and the pager is the
      // only child whose absence raises the error below.
      View genericFragmentContent = rootView;

      id = R.id.pager;
      NonSwipeableViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // rootView keeps its plain View type, so no cast is made on the root here.
      return new NonSwipablePagerFragmentBinding(rootView, genericFragmentContent, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
