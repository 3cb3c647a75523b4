/*
 * Binds the personalized_news_list_industry_item layout: a ConstraintLayout root with a
 * SymbolTextView under symbols and TextViews under time and title. bind looks the three up in that
 * order and returns an instance only if all are found; otherwise the first absent id is named in a
 * NullPointerException. Calling inflate with a parent and attachToParent false creates a detached
 * view that still gets the parent's layout parameters.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.symbolview.SymbolTextView;

public final class PersonalizedNewsListIndustryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * SymbolTextView is the app's own widget type; the layout must use it, or a subclass, under the
   * symbols id for the cast in bind to succeed.
   */
  @NonNull
  public final SymbolTextView symbols;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  public PersonalizedNewsListIndustryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SymbolTextView symbols, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.symbols = symbols;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalizedNewsListIndustryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalizedNewsListIndustryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout parameters on the item,
    // while insertion is left to the caller unless attachToParent is set.
    View root = inflater.inflate(R.layout.personalized_news_list_industry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalizedNewsListIndustryItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.symbols;
      SymbolTextView symbols = (SymbolTextView) ViewBindings.findChildViewById(rootView, id);
      if (symbols == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails for any other root, so bind must receive the item's
      // root view, not a child.
      return new PersonalizedNewsListIndustryItemBinding((ConstraintLayout) rootView, symbols, time,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
