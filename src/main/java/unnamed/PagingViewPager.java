/*
 * A BetterViewPager whose swiping can be switched off. With pagingEnabled false, both touch
 * handlers return false without calling the superclass, so the pager neither intercepts nor
 * consumes touches. Paging starts enabled.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

import androidx.core.view.BetterViewPager;

public class PagingViewPager extends BetterViewPager {

    public boolean pagingEnabled;

    public PagingViewPager(Context context) {
        super(context);
        pagingEnabled = true;
    }

    public boolean isPagingEnabled() {
        return pagingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onTouchEvent(ev);
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }
}
