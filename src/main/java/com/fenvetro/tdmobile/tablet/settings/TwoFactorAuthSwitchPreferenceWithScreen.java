/*
 * Switch preference for the two-factor authentication toggle, where only the switch widget can
 * change the value. onClick is overridden to do nothing, so tapping the row does not toggle it.
 * Each bind detaches the listener, sets the widget from the stored state and reattaches it. When
 * callChangeListener refuses a flip, neither the stored value nor the widget is put back, so the
 * widget keeps the user's position until the next bind or updateNotificationsSwitch call.
 */
package com.fenvetro.tdmobile.tablet.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceViewHolder;
import androidx.preference.SwitchPreference;

import com.fenvetro.tdmobile.android.R;

/**
 * Extended class of {@link SwitchPreference} used for the Two Factor Authentication toggle.
 */

public class TwoFactorAuthSwitchPreferenceWithScreen extends SwitchPreference {

    public SwitchCompat switchControl;
    /**
     * Constructor context, used to resolve the summary text colour.
     */
    public Context mContext;

    public TwoFactorAuthSwitchPreferenceWithScreen(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    public TwoFactorAuthSwitchPreferenceWithScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public TwoFactorAuthSwitchPreferenceWithScreen(Context context) {
        super(context);
        mContext = context;
    }

    public final CheckedChangeListener checkedChangeListener = new CheckedChangeListener();

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        View switchView = holder.findViewById(R.id.switchWidget);
        // instanceof is false for null, so a layout without the switch widget skips this block
        // without a separate null check.
        if ( switchView instanceof Checkable) {
            final Checkable switchCheckable = (Checkable) switchView;
            final boolean isAComp = (switchCheckable instanceof SwitchCompat);
            if(isAComp) {
                switchControl = ((SwitchCompat) switchCheckable);
                switchControl.setOnCheckedChangeListener(null);
            }
            updateNotificationsSwitch();
            if(isAComp) {
                switchControl = ((SwitchCompat) switchCheckable);
                switchControl.setOnCheckedChangeListener(checkedChangeListener);
            }
        }
        TextView summary = (TextView) holder.findViewById(android.R.id.summary);
        // Unlike SwitchPreferenceWithScreen, a layout with no summary view is tolerated here.
        if (summary != null)
            summary.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text));

    }


    /**
     * Replaces the default toggle-on-click behaviour.
     */
    @Override
    public void onClick() {
        // do nothing
    }

    /**
     * Does nothing until a SwitchCompat has been bound.
     */
    public void updateNotificationsSwitch() {
        if (switchControl != null) {
            switchControl.setChecked(isChecked());
        }
    }

    public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // On refusal nothing is reverted, so the widget and the stored value can differ until
            // the next resync.
            if (callChangeListener(isChecked)) {
                setChecked(isChecked);
            }
        }
    }
}
