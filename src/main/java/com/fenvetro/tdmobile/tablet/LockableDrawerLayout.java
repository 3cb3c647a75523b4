/*
 * DrawerLayout in which a drawer can be locked open as part of the layout. Locking sets
 * LOCK_MODE_LOCKED_OPEN and removes the scrim. Gestures that start in the area beside locked
 * drawers are not intercepted by the drawer layout and go to the content. Unlocking closes the
 * drawer if it is open and puts the default scrim back when a drawer next closes.
 */
package com.fenvetro.tdmobile.tablet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public class LockableDrawerLayout extends DrawerLayout {

    /**
     * Set on ACTION_DOWN and cleared on UP or CANCEL, so the decision made at the start of a
     * gesture holds for all of its moves.
     */
    public boolean touchStartedInDrawer;

    public final DrawerListener scrimRestoreListener = new SimpleDrawerListener() {
        @Override
        public void onDrawerClosed(View drawerView) {
            removeDrawerListener(this);
            // The listener removes itself, so the scrim is restored once per unlock.
            setScrimColor(0x99000000); // default DrawerLayout scrim color
        }
    };

    public LockableDrawerLayout(Context context) {
        super(context);
    }

    public LockableDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableDrawerLayout(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
    }

    public final boolean isTouchOnLockedDrawer(final MotionEvent event) {
        int screenWidth = getWidth();
        int eventX = (int) event.getRawX();
        int leftBounds = 0;
        int rightBounds = screenWidth;
        boolean foundLocked = false;

        // The content area lies between a locked start drawer's width and the width minus a locked
        // end drawer's width. Example: width 1000 with a locked start drawer 300 wide and the end
        // drawer unlocked gives raw x 300 to 1000.
        if (isDrawerLocked(Gravity.START)) {
            foundLocked = true;
            View view = findDrawerView(Gravity.START);
            if (view != null) {
                leftBounds = view.getWidth();
            }
        }
        if (isDrawerLocked(Gravity.END)) {
            foundLocked = true;
            View view = findDrawerView(Gravity.END);
            if (view != null) {
                rightBounds = screenWidth - view.getWidth();
            }
        }

        // False when no drawer is locked, so unlocked drawers keep the default interception.
        return foundLocked && eventX >= leftBounds && eventX <= rightBounds;
    }

    public final View findDrawerView(int gravity) {
        // Relative gravity is resolved against the layout direction, so START finds the left child
        // in LTR and the right one in RTL; the first matching child is returned.
        final int absGrav = GravityCompat.getAbsoluteGravity(gravity,
                ViewCompat.getLayoutDirection(this));

        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            if ((getDrawerGravity(child) & Gravity.HORIZONTAL_GRAVITY_MASK) == (absGrav & Gravity.HORIZONTAL_GRAVITY_MASK)) {
                return child;
            }
        }

        return null;
    }

    public final int getDrawerGravity(View drawerView) {
        final int gravity = ((DrawerLayout.LayoutParams) drawerView.getLayoutParams()).gravity;
        return GravityCompat.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(this));
    }

    public boolean isDrawerLocked(int drawerGravity) {
        return getDrawerLockMode(drawerGravity) == LOCK_MODE_LOCKED_OPEN;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        final int action = MotionEventCompat.getActionMasked(event);
        boolean handled = touchStartedInDrawer;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                handled = isTouchOnLockedDrawer(event);
                touchStartedInDrawer = handled;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchStartedInDrawer = false;
        }

        // A gesture that started beside a locked drawer is never intercepted; any other gesture is
        // left to DrawerLayout.
        return !handled && super.onInterceptTouchEvent(event);
    }

    public void setDrawerLocked(int drawerGravity, boolean locked) {
        // Returns early when the drawer is already in the requested state, so repeated unlocks do
        // not add the listener again.
        if (isDrawerLocked(drawerGravity) == locked) {
            return;
        }
        if (locked) {
            // The scrim is removed so the content beside the drawer that stays open is not dimmed.
            setScrimColor(0);
            int lockMode = LOCK_MODE_LOCKED_OPEN;
            setDrawerLockMode(lockMode, drawerGravity);
        } else {
            addDrawerListener(scrimRestoreListener);
            int lockMode = LOCK_MODE_UNLOCKED;
            setDrawerLockMode(lockMode, drawerGravity);
            if (isDrawerOpen(drawerGravity)) {
                closeDrawer(drawerGravity);
            }
        }
    }
}
