/*
 * Adds a lock toggle button to an editable spinner row: each tap flips the locked flag, swaps the
 * lock icon and notifies the registered listener, while setLocked changes state silently. The
 * row's text field is set not to open the soft keyboard on focus.
 */
package com.fenvetro.tdmobile.android.ui.misc.spinners;

import android.view.View;
import android.widget.ImageButton;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

public class LockableSpinnerHolder<T> extends EditableSpinnerHolder<T> {

    public interface OnLockedChangedListener {
        void onLockedChanged(boolean isLocked);
    }

    public final ImageButton lockButton;
    public boolean isLocked;
    public OnLockedChangedListener lockedChangedListener;

    public LockableSpinnerHolder(View itemView, SpinnerValue<T> value) {
        super(itemView, value);
        this.lockButton = itemView.findViewById(android.R.id.icon);
        lockButton.setOnClickListener(v -> onLockButtonClicked(v));
        // Starts unlocked with the unlocked icon; no listener is set yet, so nothing is notified.
        setLocked(false);
        textView.setShowSoftInputOnFocus(false);
    }

    private void onLockButtonClicked(View v) {
        applyLocked(!isLocked);
    }

    /**
     * Unlike setLocked, also notifies the listener when one is set.
     */
    public final void applyLocked(boolean isLocked) {
        setLocked(isLocked);
        if (lockedChangedListener != null) {
            lockedChangedListener.onLockedChanged(isLocked);
        }
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setLockButtonVisibility(boolean visible) {
        UiUtils.changeVisibility(lockButton, visible);
    }

    public void setLocked(boolean isLocked) {
        lockButton.setImageResource(isLocked ? R.drawable.ic_oe_lock : R.drawable.ic_oe_lock_unlocked);
        this.isLocked = isLocked;
    }

    public void setOnLockedStateChangedListener(OnLockedChangedListener listener) {
        lockedChangedListener = listener;
    }
}
