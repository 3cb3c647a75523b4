/*
 * Wraps the quick search panel layout, whose root is a RelativeLayout, with typed references to a
 * chain icon, a color icon, a color selector frame, an optional help placeholder and the search
 * text field. Both inflate overloads inflate the layout and delegate to bind. bind resolves each
 * child by id and either returns a complete instance or throws, naming the first required view it
 * could not find.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class QuickSearchPanelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView chainIcon;

  @NonNull
  public final TextView colorIcon;

  @NonNull
  public final FrameLayout colorSelector;

  /**
   * This is the only field allowed to be null, because bind stores whatever the lookup returns for
   * this id without checking it.
   */
  @Nullable
  public final View helpPlaceholder;

  @NonNull
  public final EditText searchQuote;

  public QuickSearchPanelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chainIcon,
      @NonNull TextView colorIcon, @NonNull FrameLayout colorSelector,
      @Nullable View helpPlaceholder, @NonNull EditText searchQuote) {
    this.rootView = rootView;
    this.chainIcon = chainIcon;
    this.colorIcon = colorIcon;
    this.colorSelector = colorSelector;
    this.helpPlaceholder = helpPlaceholder;
    this.searchQuote = searchQuote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickSearchPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickSearchPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only for its layout parameters; adding it to the
    // parent is the next step and happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.quick_search_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickSearchPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chain_icon;
      ImageView chainIcon = ViewBindings.findChildViewById(rootView, id);
      if (chainIcon == null) {
        break missingId;
      }

      id = R.id.color_icon;
      TextView colorIcon = ViewBindings.findChildViewById(rootView, id);
      if (colorIcon == null) {
        break missingId;
      }

      id = R.id.color_selector;
      FrameLayout colorSelector = ViewBindings.findChildViewById(rootView, id);
      if (colorSelector == null) {
        break missingId;
      }

      // Unlike the other lookups, this one has no null check, so a layout without this id still
      // binds and leaves the field null. id is overwritten right after, so this view can never be
      // the one named in the exception.
      id = R.id.help_placeholder;
      View helpPlaceholder = ViewBindings.findChildViewById(rootView, id);

      id = R.id.search_quote;
      EditText searchQuote = ViewBindings.findChildViewById(rootView, id);
      if (searchQuote == null) {
        break missingId;
      }

      // The cast requires the bound view to be this layout's RelativeLayout root.
      return new QuickSearchPanelBinding((RelativeLayout) rootView, chainIcon, colorIcon,
          colorSelector, helpPlaceholder, searchQuote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
