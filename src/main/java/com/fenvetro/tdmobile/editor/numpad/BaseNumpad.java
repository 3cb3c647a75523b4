/*
 * Walks a view tree and turns every view with id numpad_button into a key backed by a Button from
 * a NumpadAdapter, numbering the keys in depth-first order. Each click is routed to that Button
 * against the edit view the subclass supplies. When a key changes the text, the listener gets
 * onEdit with the old text, then onSubmit or onSign for those keys. Enabling or disabling the
 * container rebinds every key so each picks up the new state.
 */
package com.fenvetro.tdmobile.editor.numpad;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

public abstract class BaseNumpad {

    /**
     * No-op listener for callers that want to override only some callbacks.
     */
    public static class SimpleNumpadListener implements NumpadListener {
        @Override public void onEdit(String oldValue) { }
        @Override public void onSubmit() { }
        @Override public void onSign() { }
    }

    public interface NumpadListener {
        void onEdit(String oldValue);

        default void onSubmit() { }
        default void onSign() { }
    }

    public final NumpadAdapter adapter;
    public final NumpadListener listener;
    public final ViewGroup container;

    public BaseNumpad(ViewGroup container, NumpadAdapter adapter, NumpadListener listener) {
        this.adapter = adapter;
        this.listener = listener;
        this.container = container;
        container.setEnabled(true);
        bindButtons(container, 0);
    }

    /**
     * Returns the next free position, so nested groups continue the numbering. For example, a row
     * of 5 keys followed by a nested row of 5 gives positions 0–4 and 5–9, which must match the
     * adapter's list order. A view with the button id is not searched inside.
     */
    public final int bindButtons(ViewGroup root, int index) {
        int childCount = root.getChildCount();
        int buttonNumber = index;
        for (int i = 0; i < childCount; i++) {
            View child = root.getChildAt(i);
            if (child.getId() == R.id.numpad_button) {
                bindButton(child, buttonNumber);
                buttonNumber++;
            } else if (child instanceof ViewGroup){
                buttonNumber = bindButtons((ViewGroup)child, buttonNumber);
            }
        }
        return buttonNumber;
    }

    public final void bindButton(View view, int position) {
        // Keys take the container's enabled state before bindView, so a Button can style itself by
        // isEnabled or override it, as EmptyButton does by disabling itself.
        view.setEnabled(container.isEnabled());
        Button button = adapter.createHolder(position);
        // The Button is stored in the view's tag, where clickListener reads it back.
        view.setTag(button);
        button.bindView(view);
        view.setOnClickListener(clickListener);
    }

    /**
     * A single listener is shared by all keys.
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            EditText editView = getEditView();
            // The text is captured before apply so that onEdit fires only on a real change.
            // onSubmit and onSign are still called whether or not the text changed, and nothing is
            // called without a listener.
            String oldValue = editView.getText().toString();

            Button button = (Button)v.getTag();
            button.apply(editView, isEmptyValue()); //isEmpty says us if we need to replace existing value.

            if (listener != null) {
                if (!oldValue.equals(editView.getText().toString())) {
                    listener.onEdit(oldValue);
                }
                if (button.isSubmit()) {
                    listener.onSubmit();
                } else if (button.isSign()){
                    listener.onSign();
                }
            }
        }
    };

    /**
     * True when the current value should be replaced rather than edited; SymbolButton then
     * overwrites the text, while the backspace and sign keys do nothing.
     */
    public abstract boolean isEmptyValue();

    public abstract EditText getEditView();

    public boolean isVisible() {
        return UiUtils.isVisible(container);
    }

    /**
     * Rebinding from position 0 reapplies the adapter's Buttons and the new enabled state to every
     * key.
     */
    public void setEnabled(boolean enabled) {
        container.setEnabled(enabled);
        bindButtons(container, 0);
    }

    public void setVisible(boolean visible) {
        UiUtils.changeVisibility(container, visible);
    }

    public interface Button {
        void apply(EditText editView, boolean isEmptyValue);
        void bindView(View view);
        default boolean isSubmit() { return false; }
        default boolean isSign() { return false; }
    }
}
