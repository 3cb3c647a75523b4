/*
 * Binds the help_assistance_wl_link_symbol layout, whose root is a ConstraintLayout holding one
 * required TextView. inflate creates the layout and passes it to bind, which finds tv_link_symbol
 * by id or throws a NullPointerException naming that id. The resulting object exposes the root
 * through getRoot and the text view as a final field.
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

public final class HelpAssistanceWlLinkSymbolBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLinkSymbol;

  public HelpAssistanceWlLinkSymbolBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLinkSymbol) {
    this.rootView = rootView;
    this.tvLinkSymbol = tvLinkSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpAssistanceWlLinkSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpAssistanceWlLinkSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; the view is added to it afterward when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.help_assistance_wl_link_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpAssistanceWlLinkSymbolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is recorded before the lookup so the code after the block can report it by resource
      // name when the lookup returns null.
      id = R.id.tv_link_symbol;
      TextView tvLinkSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkSymbol == null) {
        break missingId;
      }

      return new HelpAssistanceWlLinkSymbolBinding((ConstraintLayout) rootView, tvLinkSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
