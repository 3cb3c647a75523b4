/*
 * View pager that switches pages without smooth scrolling and sizes its height to the current
 * page's fragment view. After the normal measure pass, it measures that page's view with the
 * pager's own specs and picks a height according to the height spec mode. The adapter must be a
 * GenericViewPagerAdapter.
 */
package com.fenvetro.tdmobile.tablet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.ui.widget.NonSwipeableViewPager;

public class WrapContentHeightViewPager extends NonSwipeableViewPager {

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false); // pages are always switched without smooth scrolling
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, false); // pages are always switched without smooth scrolling
    }

    // height follows the current page's measured height
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getAdapter() != null) {
            // Any other adapter type causes a ClassCastException here.
            GenericViewPagerAdapter adapter = (GenericViewPagerAdapter) getAdapter();
            final Fragment innerView = adapter.getPage(getCurrentItem());
            if (innerView != null) {
                View view = innerView.getView();
                if (view != null) {
                    // The view is null before the fragment creates it. The height then resolves to
                    // 0 unless the spec is EXACTLY.
                    view.measure(widthMeasureSpec, heightMeasureSpec);
                }
                int height = resolveHeight(heightMeasureSpec, view);
                setMeasuredDimension(getMeasuredWidth(), height);
            }
        }
    }

    /**
     * Example: EXACTLY 400 gives 400 whatever the child's height; AT_MOST 500 gives 320 for a 320
     * child and 500 for a 600 child; UNSPECIFIED gives the child's own height.
     */
    public final int resolveHeight(int heightMeasureSpec, View child) {
        int result;
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.UNSPECIFIED) { // uses child size
            result = child != null ? child.getMeasuredHeight() : 0;
        } else {  // AT_MOST -> cap height by a specific size
            int childHeight = (child != null ? child.getMeasuredHeight() : 0);
            result = Math.min(childHeight, specSize);
        }
        return result;
    }

}
