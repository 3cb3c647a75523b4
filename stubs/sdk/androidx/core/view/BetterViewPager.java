/* Stand-in for BetterViewPager of the material-calendarview library (jetified into androidx.core.view), which no registry serves in that form: only the members this app calls. */
package androidx.core.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The ViewPager that the calendar's month pager extends.
 */
public class BetterViewPager extends ViewPager {
    public BetterViewPager(Context context) {
        super(context);
    }

    public BetterViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
