/*
 * Wraps calendar_month_filter_panel: a LinearLayout holding a clear image, a filter button and a
 * ChipsEditText input. bind looks up the three children in turn and stops at the first one
 * missing. It reuses the root as filterPanel, so that field and rootView point to the same view.
 * The inflate overloads differ only in whether a parent is given and whether the new root is added
 * to it before binding.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.ChipsEditText;

public final class CalendarMonthFilterPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final ImageButton filter;

  @NonNull
  public final ChipsEditText filterInput;

  /**
   * Always the same object as rootView, because bind takes it from the root instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayout filterPanel;

  public CalendarMonthFilterPanelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearBtn, @NonNull ImageButton filter,
      @NonNull ChipsEditText filterInput, @NonNull LinearLayout filterPanel) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.filter = filter;
    this.filterInput = filterInput;
    this.filterPanel = filterPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarMonthFilterPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarMonthFilterPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_month_filter_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarMonthFilterPanelBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID so it can be reported by name.
    int id;
    missingId: {
      // Lookup order is clear_btn, filter, filter_input; that order decides which id appears in
      // the exception when more than one is absent.
      id = R.id.clear_btn;
      ImageView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageButton filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filter_input;
      // The inferred ChipsEditText type means the view under filter_input must really be that
      // widget, or this assignment throws ClassCastException.
      ChipsEditText filterInput = ViewBindings.findChildViewById(rootView, id);
      if (filterInput == null) {
        break missingId;
      }

      // The panel is the root itself, so no lookup or null check is needed, and this field can
      // never cause the missing-view exception.
      LinearLayout filterPanel = (LinearLayout) rootView;

      return new CalendarMonthFilterPanelBinding((LinearLayout) rootView, clearBtn, filter,
          filterInput, filterPanel);
    }
    // id still holds the last value set before the break, so the name reported is the child that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
