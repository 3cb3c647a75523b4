/*
 * Binds media_channels_fragment, a FrameLayout whose only bound child is an included basic list
 * layout. bind finds that child by generic_fragment_content and wraps it with
 * BasicListBinding.bind. The returned binding exposes the list only through that nested object.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class MediaChannelsFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Nested binding; the list's views are reached through its own fields.
   */
  @NonNull
  public final BasicListBinding genericFragmentContent;

  public MediaChannelsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull BasicListBinding genericFragmentContent) {
    this.rootView = rootView;
    this.genericFragmentContent = genericFragmentContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaChannelsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaChannelsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the FrameLayout root is returned. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.media_channels_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaChannelsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.generic_fragment_content;
      View genericFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentContent == null) {
        break missingId;
      }
      // Any exception from BasicListBinding.bind propagates as is, rather than being turned into
      // the missing-ID message below.
      BasicListBinding binding_genericFragmentContent = BasicListBinding.bind(genericFragmentContent);

      return new MediaChannelsFragmentBinding((FrameLayout) rootView,
          binding_genericFragmentContent);
    }
    // generic_fragment_content is the single lookup, so it is the only ID this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
