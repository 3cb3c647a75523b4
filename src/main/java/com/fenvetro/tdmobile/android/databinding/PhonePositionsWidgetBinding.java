/*
 * Binds the phone_positions_widget layout: an empty-state label, a StretchGridLayout, a day label
 * and a content container under a FrameLayout root. inflate creates the tree and passes it to
 * bind. bind resolves the four children in a fixed order and builds the binding. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.widget.StretchGridLayout;

public final class PhonePositionsWidgetBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * Its id comes from the platform's resources, not the app's, unlike the other three fields.
   */
  @NonNull
  public final TextView empty;

  @NonNull
  public final StretchGridLayout grid;

  @NonNull
  public final TextView plDay;

  @NonNull
  public final LinearLayout widgetContent;

  public PhonePositionsWidgetBinding(@NonNull FrameLayout rootView, @NonNull TextView empty,
      @NonNull StretchGridLayout grid, @NonNull TextView plDay,
      @NonNull LinearLayout widgetContent) {
    this.rootView = rootView;
    this.empty = empty;
    this.grid = grid;
    this.plDay = plDay;
    this.widgetContent = widgetContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhonePositionsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhonePositionsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only shapes layout params during inflation. Attachment happens
    // separately via addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.phone_positions_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhonePositionsWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the framework id android.R.id.empty. If this view is missing, getResourceName yields
      // the android:id/empty name rather than an app resource name.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.grid;
      // The implicit cast means the layout must declare this id as StretchGridLayout or a
      // subclass, or ClassCastException follows.
      StretchGridLayout grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.pl_day;
      TextView plDay = ViewBindings.findChildViewById(rootView, id);
      if (plDay == null) {
        break missingId;
      }

      id = R.id.widget_content;
      LinearLayout widgetContent = ViewBindings.findChildViewById(rootView, id);
      if (widgetContent == null) {
        break missingId;
      }

      // A cast to FrameLayout here fails for any other root class, after all four lookups have
      // already succeeded.
      return new PhonePositionsWidgetBinding((FrameLayout) rootView, empty, grid, plDay,
          widgetContent);
    }
    // id holds whichever of the four lookups failed first, in the order checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
