/*
 * List preference that extends CustomListPreference with a custom dialog title, subtitle and title
 * layout id. Every constructor that receives an AttributeSet reads the layout id from XML; the
 * title and subtitle come from setters.
 */
package com.fenvetro.tdmobile.tablet.settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.fenvetro.tdmobile.android.R;

public class CustomTitleListPreference extends CustomListPreference {

  private CharSequence customDialogSubTitle;
  private int customTitleLayoutResId;
  private CharSequence customDialogTitle;

  public CustomTitleListPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    readAttributes(context, attrs);
  }

  public CustomTitleListPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    readAttributes(context, attrs);
  }

  public CustomTitleListPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(context, attrs);
  }

  public CustomTitleListPreference(Context context) {
    // Without attributes, readAttributes is not called, so the layout id stays 0 instead of the -1
    // used when the XML attribute is missing.
    super(context);
  }

  private void readAttributes(Context context, AttributeSet attrs) {
    TypedArray customTitleAttributes = context.obtainStyledAttributes(attrs, R.styleable.CustomTitleListPreference);
    // Holds -1 when the customTitleLayout attribute is absent from the XML.
    customTitleLayoutResId = customTitleAttributes.getResourceId(R.styleable.CustomTitleListPreference_customTitleLayout, -1);
    // Recycling returns the TypedArray to the system pool, so it has to follow the last read from
    // it.
    customTitleAttributes.recycle();
  }

  public void setCustomDialogSubTitle(CharSequence customDialogSubTitle) {
    this.customDialogSubTitle = customDialogSubTitle;
  }

  public void setCustomDialogTitle(CharSequence customDialogTitle) {
    this.customDialogTitle = customDialogTitle;
    // Also passed to the base dialog title, so the standard dialog shows the same text as the
    // custom copy.
    super.setDialogTitle(customDialogTitle);
  }
}
