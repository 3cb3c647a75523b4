/*
 * Binds the level 2 settings layout, a LinearLayout holding three AppCompatCheckedTextView items
 * for exchange, histograms and studies. inflate creates it from R.layout.level2_settings and bind
 * finds each item by id. All three are required, and the first absent one ends binding with a
 * NullPointerException naming it.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class Level2SettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView exchangeItem;

  @NonNull
  public final AppCompatCheckedTextView histogramsItem;

  @NonNull
  public final AppCompatCheckedTextView studiesItem;

  public Level2SettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckedTextView exchangeItem,
      @NonNull AppCompatCheckedTextView histogramsItem,
      @NonNull AppCompatCheckedTextView studiesItem) {
    this.rootView = rootView;
    this.exchangeItem = exchangeItem;
    this.histogramsItem = histogramsItem;
    this.studiesItem = studiesItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Level2SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Level2SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so the root keeps the parent's layout params; a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.level2_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Level2SettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run exchange, histograms, studies; for example, a layout with only exchange_item
      // gets past the first check and the message names histograms_item.
      id = R.id.exchange_item;
      AppCompatCheckedTextView exchangeItem = ViewBindings.findChildViewById(rootView, id);
      if (exchangeItem == null) {
        break missingId;
      }

      id = R.id.histograms_item;
      AppCompatCheckedTextView histogramsItem = ViewBindings.findChildViewById(rootView, id);
      if (histogramsItem == null) {
        break missingId;
      }

      id = R.id.studies_item;
      AppCompatCheckedTextView studiesItem = ViewBindings.findChildViewById(rootView, id);
      if (studiesItem == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; with another root type the ClassCastException comes
      // after all three lookups have succeeded.
      return new Level2SettingsBinding((LinearLayout) rootView, exchangeItem, histogramsItem,
          studiesItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
