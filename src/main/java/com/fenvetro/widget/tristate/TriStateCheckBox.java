package com.fenvetro.widget.tristate;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Checkbox for a group of items with a third, partly checked state (SOME), drawn as
 * indeterminate. A tap checks all items unless all are checked, in which case it clears them.
 * The listener hears every change of state, also those made with {@link #setState}.
 */
public class TriStateCheckBox extends MaterialCheckBox {

    public interface OnStateChangedListener {
        void onStateChanged(TriStateCheckBox checkBox, TriStateState state);
    }

    @Nullable
    private OnStateChangedListener onStateChangedListener;

    public TriStateCheckBox(Context context) {
        super(context);
        init();
    }

    public TriStateCheckBox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TriStateCheckBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addOnCheckedStateChangedListener((checkBox, checkedState) -> {
            OnStateChangedListener listener = onStateChangedListener;
            if (listener != null) {
                listener.onStateChanged(this, toTriState(checkedState));
            }
        });
    }

    public void setOnStateChangedListener(@Nullable OnStateChangedListener listener) {
        this.onStateChangedListener = listener;
    }

    @NonNull
    public TriStateState getState() {
        return toTriState(getCheckedState());
    }

    public void setState(@NonNull TriStateState state) {
        switch (state) {
            case ALL:
                setCheckedState(STATE_CHECKED);
                break;
            case SOME:
                setCheckedState(STATE_INDETERMINATE);
                break;
            case NONE:
            default:
                setCheckedState(STATE_UNCHECKED);
                break;
        }
    }

    private static TriStateState toTriState(int checkedState) {
        if (checkedState == STATE_CHECKED) {
            return TriStateState.ALL;
        } else if (checkedState == STATE_INDETERMINATE) {
            return TriStateState.SOME;
        }
        return TriStateState.NONE;
    }
}
