/*
 * Maps up to three toggle buttons, found by TOGGLE_BUTTON_IDS, to a list of values so they act as
 * a single-choice selector. A click selects that button's value and then notifies the optional
 * listener. setSelection updates all buttons without notifying.
 */
package com.fenvetro.tdmobile.android.ui.misc;

import android.view.View;
import android.widget.CompoundButton;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.tablet.login.AbstractToggleButtons;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ToggleButtonsViewHolder<V> implements AbstractToggleButtons<V> {

    public interface OnSelectionChangedListener<V> {

        void onSelectionChanged(V value);
    }

    public static final int[] TOGGLE_BUTTON_IDS = { R.id.toggle_first_button,
            R.id.toggle_second_button, R.id.toggle_third_button };

    public final List<CompoundButton> buttons = new ArrayList<>();
    public final List<V> values;
    public OnSelectionChangedListener<V> selectionListener;
    public int selectedIndex;

    public ToggleButtonsViewHolder(View view, V... values) {
        this.values = Arrays.asList(values);

        for (int i = 0; i < values.length; i++) {
            CompoundButton button =
                    (CompoundButton) view.findViewById(TOGGLE_BUTTON_IDS[i]);
            // Buttons missing from the layout are skipped, while values keeps every entry.
            if (button == null) continue;

            button.setOnClickListener(new SelectionClickListener(values[i]));
            buttons.add(button);
        }
    }

    public V getSelectedValue() {
        return values.get(selectedIndex);
    }

    @Override
    public void setListener(OnSelectionChangedListener<V> listener) {
        selectionListener = listener;
    }

    @Override
    public void setSelection(V value) {
        // A value not in the list yields -1, which leaves every button unchecked and enabled.
        selectedIndex = values.indexOf(value);

        for (CompoundButton button : buttons) {
            // The selected button is checked and disabled so it cannot be clicked again; every
            // other button is unchecked and enabled.
            button.setChecked(selectedIndex == buttons.indexOf(button));
            button.setEnabled(selectedIndex != buttons.indexOf(button));
        }
    }

    public final class SelectionClickListener implements View.OnClickListener {

        public final V value;

        public SelectionClickListener(V value) {
            this.value = value;
        }

        @Override
        public void onClick(View v) {
            setSelection(value);
            // Selection is applied before the listener runs, so getSelectedValue already returns
            // the new value inside the callback.
            if (selectionListener != null) selectionListener.onSelectionChanged(value);
        }
    }
}
