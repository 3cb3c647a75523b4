/*
 * A text view that hides its text through PrivateDataTransformationMethod and, while privacy mode
 * or autolock privacy is active, replaces any requested text color with a cached "data not
 * changed" color from the theme. Colors passed in while privacy is active are discarded rather
 * than stored, so the caller has to set the color again after privacy turns off.
 */
package com.fenvetro.tdmobile.android.ui.privacy;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;

public class PrivateDataTextView extends AppCompatTextView {

    public ColorStateList cachedDataNotChangedColors;

    public PrivateDataTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTransformationMethod(new PrivateDataTransformationMethod());
    }

    @Override
    public void setTextColor(ColorStateList colors) {
        ColorStateList dataNotChangedColorStateList = getDataNotChangedColorStateList();
        // The color list is resolved before the check on every call, so the cache is filled even
        // when privacy is off.
        super.setTextColor(isPrivacyActive() ? dataNotChangedColorStateList : colors);
    }

    private ColorStateList getDataNotChangedColorStateList() {
        // Loaded from the theme on first use and reused after that. A later theme change is not
        // picked up by this instance.
        if (cachedDataNotChangedColors == null) {
            cachedDataNotChangedColors = ThemeManager.getDataNotChangedColorStateList(getContext());
        }
        return cachedDataNotChangedColors;
    }

    @Override
    public void setTextColor(int color) {
        ColorStateList dataNotChangedColorStateList = getDataNotChangedColorStateList();
        // The int overload uses the list's default color, because it cannot accept a state list.
        super.setTextColor(isPrivacyActive() ? dataNotChangedColorStateList.getDefaultColor() : color);
    }

    public final boolean isPrivacyActive() {
        return PrivacyModeHelper.isPrivacyModeOn(getContext()) || PrivacyModeHelper.getAutolockPrivacyOn();
    }
}
