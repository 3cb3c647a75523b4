/*
 * Wraps the chat_users_list layout: a LinearLayout root holding a NonSwipeableViewPager found
 * under R.id.pager. inflate creates the tree and bind resolves the pager, returning the binding or
 * throwing when the pager is absent.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.NonSwipeableViewPager;

public final class ChatUsersListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final NonSwipeableViewPager pager;

  public ChatUsersListBinding(@NonNull LinearLayout root, @NonNull NonSwipeableViewPager pager) {
    this.root = root;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatUsersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUsersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params while inflating. The addView below attaches the root
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_users_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUsersListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the pager is missing, id is still R.id.pager, so the thrown message names it through
      // getResourceName. A root that is not a LinearLayout fails later at the cast instead.
      id = R.id.pager;
      NonSwipeableViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new ChatUsersListBinding((LinearLayout) rootView, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
