/*
 * Base FrameLayout that keeps a checked flag and exposes it to drawables as the checked state, so
 * state-list backgrounds react to it. setChecked and toggle change the flag, refresh the drawable
 * state and notify a change listener; a separate long-click listener is only called through
 * notifyCheckLongClick.
 */
package com.fenvetro.tdmobile.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

public abstract class CheckableLayout extends FrameLayout implements Checkable {
	protected OnCheckedChangeListener checkedChangeListener;
    /**
     * Only setChecked should change this so the drawable state and listener stay in step.
     */
    protected boolean mChecked;
    private static final int[] CheckedStateSet = {
    	android.R.attr.state_checked
    };
    private OnCheckLongClickListener checkLongClickListener;
    
    public CheckableLayout(Context context) {
    	super(context);
    }
    
    public CheckableLayout(Context context, AttributeSet attrs) {
    	super(context, attrs);
    }
    
    public CheckableLayout(Context context, AttributeSet attrs, int defStyle) {
    	super(context, attrs, defStyle);
    }
    
    public OnCheckedChangeListener getCheckedChangeListener() {
        return this.checkedChangeListener;
    }
    
	public boolean isChecked() {
		return mChecked;
	}
	
	public void notifyCheckLongClick() {
		if (checkLongClickListener != null) {
			checkLongClickListener.onLongClick();
		}
	}
	
	@Override
    public int[] onCreateDrawableState(int extraSpace) {
    	// Asks for one extra slot so the checked state can be merged into the returned array.
    	final int[] drawableState = super.onCreateDrawableState(extraSpace+1);
    	if (isChecked()) {
    		View.mergeDrawableStates(drawableState, CheckedStateSet);
    	}
    	return drawableState;
    }
	
	public void setCheckLongClickListener(OnCheckLongClickListener listener) {
		checkLongClickListener = listener;
	}

	public void setChecked(boolean checked) {
		// Setting the same value again neither refreshes drawables nor calls the listener.
		if (mChecked == checked) {
    		return;
    	}
    	mChecked = checked;
    	// Drawables are refreshed before the listener runs, so the listener already sees the new
    	// look.
    	refreshDrawableState();
        if (checkedChangeListener != null)
            checkedChangeListener.onCheckedChanged(mChecked);
	}
	
	public void setCheckedChangeListener(OnCheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }

	public void toggle() {
		// Goes through setChecked so toggling also updates drawables and notifies the listener.
		setChecked(!mChecked);
	}
	
	public interface OnCheckLongClickListener {
		void onLongClick();
	}
	
	public interface OnCheckedChangeListener {
		void onCheckedChanged(boolean isChecked);
	}
}
