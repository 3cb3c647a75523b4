/*
 * Binds the transfers account header layout, whose LinearLayout root holds one required header
 * TextView, and exposes both as fields. inflate() builds the view tree and hands it to bind().
 * bind() looks up the child and fails fast with the missing view's resource name.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.module.transfers.R;

public final class TransfersAccountHeaderViewModelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView rdcAccountPickerHeader;

  public TransfersAccountHeaderViewModelBinding(@NonNull LinearLayout root,
      @NonNull TextView rdcAccountPickerHeader) {
    this.root = root;
    this.rdcAccountPickerHeader = rdcAccountPickerHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TransfersAccountHeaderViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersAccountHeaderViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToParent false, so it returns the inflated root itself rather
    // than the parent. The parent still supplies layout params, and attaching is done by hand
    // below; passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.transfers_account_header_view_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersAccountHeaderViewModelBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left with its id for the error below.
    int id;
    missingId: {
      TextView rdcAccountPickerHeader = ViewBindings.findChildViewById(rootView, R.id.rdc_account_picker_header);
      if (rdcAccountPickerHeader == null) {
        id = R.id.rdc_account_picker_header;
        break missingId;
      }
      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new TransfersAccountHeaderViewModelBinding((LinearLayout) rootView,
          rdcAccountPickerHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example one ending in
    // id/rdc_account_picker_header, so the missing view can be traced in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
