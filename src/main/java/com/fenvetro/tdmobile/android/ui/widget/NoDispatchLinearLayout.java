/*
 * Linear layout whose pressed state can be frozen: while blockDispatch is set, setPressed and
 * dispatchSetPressed return without calling the base class, so neither the layout nor its children
 * change pressed state.
 */
package com.fenvetro.tdmobile.android.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Has the ability to block {@link #setPressed(boolean)} and {@link #dispatchSetPressed(boolean)} to prevent the highlight of child views in drill view order
 */
@SuppressLint("NewApi")
public class NoDispatchLinearLayout extends LinearLayout {

    public boolean blockDispatch;

    public NoDispatchLinearLayout(final Context context) {
        super(context);
    }

    public NoDispatchLinearLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public NoDispatchLinearLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void dispatchSetPressed(boolean pressed) {
        if (!blockDispatch) {
            super.dispatchSetPressed(pressed);
        }
    }

    @Override
    public void setPressed(boolean pressed) {
        if (!blockDispatch) {
            super.setPressed(pressed);
        }
    }

    /**
     * Duplicating the parent's state is turned off while blocking, so this layout does not copy a
     * pressed state from its parent, and it is turned back on when unblocked.
     */
    public void setBlockDispatch(boolean blockDispatch) {
        this.blockDispatch = blockDispatch;
        setDuplicateParentStateEnabled(!blockDispatch);
    }

    public boolean isBlockDispatch() {
        return blockDispatch;
    }
}
