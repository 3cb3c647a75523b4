/*
 * A switch preference that sends changes made on its widget through the preference change listener
 * before the stored value changes. Each bind detaches the listener from the SwitchCompat, sets the
 * widget from the stored checked state, then reattaches it, so that programmatic set fires no
 * callback. When the user flips the switch, CheckedChangeListener calls callChangeListener. On
 * refusal it reverts the widget to the stored value, with the listener removed during the revert
 * so it does not trigger itself.
 */
package com.fenvetro.tdmobile.tablet.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.preference.PreferenceViewHolder;
import androidx.preference.SwitchPreference;

import com.fenvetro.tdmobile.android.R;

/**
 * Extended class of {@link SwitchPreference} which forwards changes of its switch widget through the preference change listener.
 */

public class SwitchPreferenceWithScreen extends SwitchPreference {

    /**
     * Holds the last bound SwitchCompat so updateNotificationsSwitch can refresh the widget
     * outside a bind. It is null until a SwitchCompat widget has been bound.
     */
    protected SwitchCompat switchControl;

    public SwitchPreferenceWithScreen(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SwitchPreferenceWithScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchPreferenceWithScreen(Context context) {
        super(context);
    }

    public final CheckedChangeListener checkedChangeListener = new CheckedChangeListener();

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        View switchView = holder.findViewById(R.id.switchWidget);
        // A widget that is Checkable but not a SwitchCompat gets no listener, and switchControl
        // keeps whatever it held before.
        if (switchView != null && switchView instanceof Checkable) {
            final Checkable switchCheckable = (Checkable) switchView;
            final boolean isAComp = (switchCheckable instanceof SwitchCompat);
            if(isAComp) {
                switchControl = ((SwitchCompat) switchCheckable);
                // Detaching first keeps the setChecked inside updateNotificationsSwitch from being
                // taken for a user change and sent to callChangeListener.
                switchControl.setOnCheckedChangeListener(null);
            }
            updateNotificationsSwitch();
            if(isAComp) {
                switchControl = ((SwitchCompat) switchCheckable);
                switchControl.setOnCheckedChangeListener(checkedChangeListener);
            }
        }
        final TextView summary = (TextView) holder.findViewById(android.R.id.summary);
        summary.setTextColor(getContext().getResources().getColor(R.color.gray_text));
    }

    /**
     * Does nothing before the first bind, because switchControl is still null then.
     */
    public void updateNotificationsSwitch() {
        if (switchControl != null) {
            switchControl.setChecked(isChecked());
        }
    }

    public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The stored value changes only if the change listener accepts it; on refusal the
            // widget is reverted to the stored value.
            if (callChangeListener(isChecked)) {
                setChecked(isChecked);
            } else {
                buttonView.setOnCheckedChangeListener(null);
                buttonView.setChecked(SwitchPreferenceWithScreen.this.isChecked());
                buttonView.setOnCheckedChangeListener(this);
            }
        }
    }
}
