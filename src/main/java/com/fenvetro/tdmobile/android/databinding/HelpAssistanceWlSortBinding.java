/*
 * Binds the help_assistance_wl_sort layout, a ConstraintLayout root with one required TextView,
 * tv_sort_wl. inflate passes the new view to bind, which either returns a binding holding both
 * views or throws a NullPointerException naming the missing id.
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

public final class HelpAssistanceWlSortBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSortWl;

  public HelpAssistanceWlSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSortWl) {
    this.rootView = rootView;
    this.tvSortWl = tvSortWl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpAssistanceWlSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpAssistanceWlSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so the same bind path runs whether or not the
    // view is added to parent. Attaching with a null parent throws.
    View root = inflater.inflate(R.layout.help_assistance_wl_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpAssistanceWlSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_sort_wl;
      TextView tvSortWl = ViewBindings.findChildViewById(rootView, id);
      if (tvSortWl == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // ConstraintLayout.
      return new HelpAssistanceWlSortBinding((ConstraintLayout) rootView, tvSortWl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
