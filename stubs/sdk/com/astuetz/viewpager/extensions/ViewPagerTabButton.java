/* Stand-in for the astuetz android-viewpagertabs library, which no registry serves: only the members this app calls. */
package com.astuetz.viewpager.extensions;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A tab of a pager's tab strip: a text view whose look follows its selected state.
 */
public class ViewPagerTabButton extends TextView {
    public ViewPagerTabButton(Context context) {
        super(context);
    }

    public ViewPagerTabButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPagerTabButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
