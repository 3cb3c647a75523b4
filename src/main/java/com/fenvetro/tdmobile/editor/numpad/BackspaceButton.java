/*
 * Numpad key that deletes the character just before the cursor and takes its icon and tint from
 * theme attributes. Each tap is reported to clickstream analytics before any edit happens.
 */
package com.fenvetro.tdmobile.editor.numpad;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

public class BackspaceButton implements BaseNumpad.Button {
    @Override
    public void apply(EditText editView, boolean isEmptyValue) {
        DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.NUM_PAD_DELETE);

        // Nothing is deleted when the value counts as empty. Otherwise the cursor must sit past
        // position 0 and within the text, and a minus sign just before the cursor is kept. For
        // example, "-5" with the cursor at 2 becomes "-", and further taps leave "-" unchanged.
        if (!isEmptyValue) {
            int selStart = editView.getSelectionStart();
            Editable editable = editView.getText();

            if (editable.length() >= selStart && selStart > 0) {
                String existingText = editable.subSequence(selStart - 1, selStart).toString();

                if (!"-".equals(existingText)) {
                    editable.delete(selStart - 1, selStart);
                }
            }
        }
    }

    @Override
    public void bindView(View button) {
        int backspaceRes = ThemeManager.getRes(button.getContext(), R.attr.icBackspace);
        ImageView backspace = (ImageView)button;
        backspace.setImageDrawable(button.getContext().getDrawable(backspaceRes));
        // The tint attribute follows the view's enabled state, which BaseNumpad.bindButton sets
        // before calling bindView.
        int colorAttr = button.isEnabled() ? android.R.attr.textColorPrimary : R.attr.primaryTextColor;
        UiUtils.tintImageView(backspace, colorAttr);
    }
}
