/*
 * Binds a layout whose root view is a Material Chip and exposes it both as the root and as the
 * chip field. inflate creates the chip without attaching it and adds it to the parent on request.
 * bind then casts the given view to Chip with no id lookup.
 */
package com.fenratia.mobile.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.fenratia.mobile.design.R;

public final class SchwabUiChipPrimaryViewBinding implements ViewBinding {
  @NonNull
  public final Chip rootView;

  @NonNull
  public final Chip chip;

  public SchwabUiChipPrimaryViewBinding(@NonNull Chip rootView, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiChipPrimaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiChipPrimaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schwab_ui_chip_primary_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiChipPrimaryViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for any view that is not itself a Chip, including a
    // container that only holds one.
    Chip chip = (Chip) rootView;

    // rootView and chip refer to the same Chip instance.
    return new SchwabUiChipPrimaryViewBinding((Chip) rootView, chip);
  }
}
