package com.fenvetro.tdmobile.editor.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class HeightWrappingViewPager extends ViewPager {
  public HeightWrappingViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    // Only an AT_MOST height is wrapped; EXACTLY and UNSPECIFIED keep the default measurement.
    boolean wrapHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST;

    if (!wrapHeight) return;

    // Re-measure with the tallest child height as the exact height
    int w = getMeasuredWidth();
    int h = getMeasuredHeight();
    int w_spec = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
    int h_spec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST);

    // An empty pager keeps its own height.
    int max_h = getChildCount() > 0 ? 0 : h;
    int n = getChildCount();
    for (int i = 0; i < n; i++) {
      View child = getChildAt(i);
      // Each child is measured at the exact pager width, capped at the current height.
      child.measure(w_spec, h_spec);

      int ch = child.getMeasuredHeight();
      if (ch > max_h)
        max_h = ch;
    }
    h_spec = MeasureSpec.makeMeasureSpec(max_h, MeasureSpec.EXACTLY);
    // The second pass fixes the pager and its pages to the tallest child's height.
    super.onMeasure(w_spec, h_spec);
  }
}
