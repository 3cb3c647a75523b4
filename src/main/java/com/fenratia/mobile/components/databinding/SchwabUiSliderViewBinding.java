/*
 * Binds the schwab_ui_slider_view layout: a RelativeLayout root holding a seek bar and a backdrop
 * view. inflate creates the tree and calls bind. bind looks up the seek bar and then the backdrop,
 * and throws a NullPointerException naming the first id it cannot find. Callers get a binding only
 * when both children exist.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUISeekBar;
import com.fenratia.mobile.components.views.SchwabUISliderBackdrop;

public final class SchwabUiSliderViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Required child; bind returns no binding without it.
   */
  @NonNull
  public final SchwabUISeekBar seekBar;

  /**
   * Required child, looked up after the seek bar.
   */
  @NonNull
  public final SchwabUISliderBackdrop sliderBackdrop;

  public SchwabUiSliderViewBinding(@NonNull RelativeLayout rootView,
      @NonNull SchwabUISeekBar seekBar, @NonNull SchwabUISliderBackdrop sliderBackdrop) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.sliderBackdrop = sliderBackdrop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiSliderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiSliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here for layout params only. The root is attached solely by the addView
    // below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.schwab_ui_slider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiSliderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing. Here that is
      // seek_bar first, then slider_backdrop.
      id = R.id.seek_bar;
      // The generic lookup casts to SchwabUISeekBar on assignment, so a view of the wrong type
      // with this id throws ClassCastException.
      SchwabUISeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.slider_backdrop;
      SchwabUISliderBackdrop sliderBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (sliderBackdrop == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a root of another type is reported only after both
      // children were found.
      return new SchwabUiSliderViewBinding((RelativeLayout) rootView, seekBar, sliderBackdrop);
    }
    // id still holds the value set before the failed lookup, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
