/*
 * Binds the trader_education_video_list_item layout, a RelativeLayout root with an icon image and
 * two TextViews for a name and a video description. Both inflate overloads create the layout and
 * then call bind. bind resolves the three children by id, so a holder exists only once all of them
 * are found.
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

public final class TraderEducationVideoListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView videoDescription;

  public TraderEducationVideoListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull TextView name, @NonNull TextView videoDescription) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.videoDescription = videoDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TraderEducationVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. No layout params are generated for the root from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TraderEducationVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trader_education_video_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TraderEducationVideoListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order icon, name, video_description. If both icon and name are absent,
    // only icon is reported, because the first break ends the block.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.video_description;
      TextView videoDescription = ViewBindings.findChildViewById(rootView, id);
      if (videoDescription == null) {
        break missingId;
      }

      return new TraderEducationVideoListItemBinding((RelativeLayout) rootView, icon, name,
          videoDescription);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry. For
    // example, the name ends in id/video_description when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
