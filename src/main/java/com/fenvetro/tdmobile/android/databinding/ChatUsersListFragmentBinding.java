/*
 * Wraps the chat_users_list_fragment layout: a FrameLayout root with a content FrameLayout, an
 * empty-state TextView, a nested progress view wrapped in ProgressBinding and a users ListView.
 * inflate builds the tree and passes it to bind, which resolves the four children in a fixed
 * order. bind returns a binding only when all four exist; otherwise it throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class ChatUsersListFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout genericFragmentContent;

  @NonNull
  public final TextView genericFragmentEmpty;

  @NonNull
  public final ProgressBinding genericFragmentProgress;

  @NonNull
  public final ListView usersList;

  public ChatUsersListFragmentBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout genericFragmentContent, @NonNull TextView genericFragmentEmpty,
      @NonNull ProgressBinding genericFragmentProgress, @NonNull ListView usersList) {
    this.root = root;
    this.genericFragmentContent = genericFragmentContent;
    this.genericFragmentEmpty = genericFragmentEmpty;
    this.genericFragmentProgress = genericFragmentProgress;
    this.usersList = usersList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatUsersListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUsersListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. Attaching is done by addView, so attachToParent set
    // to true requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_users_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUsersListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so a break leaves id on the first missing child. With
    // content and users_list both absent, the message names generic_fragment_content.
    missingId: {
      id = R.id.generic_fragment_content;
      FrameLayout genericFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentContent == null) {
        break missingId;
      }

      id = R.id.generic_fragment_empty;
      TextView genericFragmentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentEmpty == null) {
        break missingId;
      }

      id = R.id.generic_fragment_progress;
      View genericFragmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentProgress == null) {
        break missingId;
      }
      // The progress child is wrapped in ProgressBinding before users_list is checked, so a
      // missing users_list still throws afterwards, once that wrapping has already run.
      ProgressBinding binding_genericFragmentProgress = ProgressBinding.bind(genericFragmentProgress);

      id = R.id.users_list;
      ListView usersList = ViewBindings.findChildViewById(rootView, id);
      if (usersList == null) {
        break missingId;
      }

      return new ChatUsersListFragmentBinding((FrameLayout) rootView, genericFragmentContent,
          genericFragmentEmpty, binding_genericFragmentProgress, usersList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
