/*
 * List preference that can show one extra description line: setDescription stores a string
 * resource id, and each bind writes that text into the row's R.id.description view.
 */
package com.fenvetro.tdmobile.tablet.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceViewHolder;

import com.fenvetro.tdmobile.android.R;

public class CustomListPreference extends ListPreference {

  private int descriptionResId;

  public CustomListPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public CustomListPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public CustomListPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomListPreference(Context context) {
    super(context);
  }

  public void setDescription(@StringRes int resId) {
    // Takes effect at the next bind; a row already on screen keeps its old text until it is
    // rebound.
    this.descriptionResId = resId;
  }

  @Override
  public void onBindViewHolder(PreferenceViewHolder holder) {
    super.onBindViewHolder(holder);
    TextView descriptionView = (TextView) holder.findViewById(R.id.description);
    // Zero means no description has been set. A layout without the view is also skipped, and in
    // both cases the view's existing text is left unchanged.
    if (descriptionView != null && descriptionResId != 0) {
      descriptionView.setText(descriptionResId);
    }
  }
}
