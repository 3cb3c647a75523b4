/*
 * Binds open_restrictions_view, a LinearLayout with a header row (text and an expand/collapse
 * mark), a divider and a ListView of restrictions. inflate creates the tree and calls bind, which
 * fetches each child by id in order and throws on the first one missing. The root LinearLayout is
 * exposed twice, as rootView and as marginCallWidget, so code using either field works on the same
 * object.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class OpenRestrictionsViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView expandCollapseMark;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final LinearLayout marginCallWidget;

  @NonNull
  public final ListView openRestrictionsList;

  public OpenRestrictionsViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView expandCollapseMark, @NonNull LinearLayout header,
      @NonNull TextView headerText, @NonNull View horizontalDivider,
      @NonNull LinearLayout marginCallWidget, @NonNull ListView openRestrictionsList) {
    this.rootView = rootView;
    this.expandCollapseMark = expandCollapseMark;
    this.header = header;
    this.headerText = headerText;
    this.horizontalDivider = horizontalDivider;
    this.marginCallWidget = marginCallWidget;
    this.openRestrictionsList = openRestrictionsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenRestrictionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenRestrictionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still gives the root the parent's layout params; the view
    // is attached only through addView.
    View root = inflater.inflate(R.layout.open_restrictions_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenRestrictionsViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The id variable is updated before every lookup so a break leaves it pointing at the
      // missing view.
      id = R.id.expand_collapse_mark;
      ImageView expandCollapseMark = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseMark == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      // marginCallWidget is the root itself, not a child, so this step cannot break; a root that
      // is not a LinearLayout throws ClassCastException instead.
      LinearLayout marginCallWidget = (LinearLayout) rootView;

      id = R.id.open_restrictions_list;
      // Checked last: if every earlier child exists but open_restrictions_list does not, id holds
      // R.id.open_restrictions_list and the exception message carries its resource name.
      ListView openRestrictionsList = ViewBindings.findChildViewById(rootView, id);
      if (openRestrictionsList == null) {
        break missingId;
      }

      return new OpenRestrictionsViewBinding((LinearLayout) rootView, expandCollapseMark, header,
          headerText, horizontalDivider, marginCallWidget, openRestrictionsList);
    }
    // getResourceName turns the numeric id into a readable name, so the error shows which layout
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
