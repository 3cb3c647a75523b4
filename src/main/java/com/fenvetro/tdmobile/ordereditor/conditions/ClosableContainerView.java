/*
 * A frame layout that wraps its XML-declared child in an inflated section that has a labelled
 * switch. After inflation, the child is moved into the section's content container, which expands
 * when the switch is checked and collapses when it is unchecked. A toggle made through the switch
 * animates and notifies an optional ChangeListener with the closed flag, which is the inverse of
 * checked. setContainerState applies a state without animation and without notifying. The checked
 * flag is saved and restored through SavedStateBoolean instead of by the switch itself.
 */
package com.fenvetro.tdmobile.ordereditor.conditions;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.SwitchCompat;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.SavedStateBoolean;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

public class ClosableContainerView extends FrameLayout {

    public ChangeListener changeListener;
    public final FrameLayout rootView;
    public final ViewGroup contentContainer;
    public final SwitchCompat toggleSwitch;
    public final TextView labelView;

    public final CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            UiUtils.performExpandCollapseAnimation(contentContainer, isChecked);
            if (changeListener != null) {
                // The listener receives closed, not checked, so turning the switch on reports
                // false.
                changeListener.onStateChange(!isChecked);
            }
        }
    };

    public ClosableContainerView(Context context) {
        this(context, null);
    }

    public ClosableContainerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClosableContainerView(Context context,
                                 @Nullable AttributeSet attrs,
                                 int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ClosableContainerView(Context context,
                                 AttributeSet attrs,
                                 int defStyleAttr,
                                 int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        rootView = (FrameLayout) inflate(getContext(),
                R.layout.order_editor_condition_closable_section, null);
        contentContainer = rootView.findViewById(R.id.content_container);
        toggleSwitch = rootView.findViewById(R.id.button);
        labelView = rootView.findViewById(R.id.label);
        toggleSwitch.setOnCheckedChangeListener(checkedListener);
        // With the switch's own saving disabled, onSaveInstanceState carries its checked value.
        // Restoring then goes through setContainerState, which neither animates nor notifies.
        toggleSwitch.setSaveEnabled(false);
    }

    public boolean isClosed() {
        return !toggleSwitch.isChecked();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Expects a child at index 0 declared in XML. That child is moved into the content
        // container, and the inflated section becomes this view's direct child.
        View inflatedChild = getChildAt(0);
        removeViewAt(0);
        contentContainer.addView(inflatedChild);
        addView(rootView);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof SavedStateBoolean) {
            SavedStateBoolean savedState = (SavedStateBoolean) state;
            super.onRestoreInstanceState(savedState.getSuperState());
            setContainerState(savedState.getValue());
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedStateBoolean savedState = new SavedStateBoolean(superState);
        savedState.setValue(toggleSwitch.isChecked());
        return savedState;
    }

    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setContainerState(boolean expand) {
        // The listener is detached while checking, so programmatic changes skip the animation and
        // the ChangeListener. Visibility is set directly in its place.
        toggleSwitch.setOnCheckedChangeListener(null);
        toggleSwitch.setChecked(expand);
        contentContainer.setVisibility(expand ? View.VISIBLE : View.GONE);
        toggleSwitch.setOnCheckedChangeListener(checkedListener);
    }

    public void setContent(View view) {
        // Any earlier content is removed, so the container always holds exactly the given view.
        contentContainer.removeAllViews();
        contentContainer.addView(view);
    }

    public void setSwitchLabel(@StringRes int stringId) {
        labelView.setText(stringId);
    }

    public interface ChangeListener {

        void onStateChange(boolean closed);
    }
}
