/*
 * Binds an editable spinner layout (edit box, optional label, optional up and down buttons) to a
 * SpinnerValue and keeps the text, the current value and the button states in step. Typed text
 * goes through textWatcher to valueCorrector, and the corrected value is stored by
 * setInternalValueAndNotifyListener. Button clicks parse the text, step the value and write it
 * back through commitValue, which detaches the watcher while it writes. On focus gain the value is
 * saved as pendingValue, and it is restored if the field is left empty. valueChangeListener fires
 * only after setData or initializeHolder has set valueInitialized, and a sign filter is put in
 * front of every filter array.
 */
package com.fenvetro.tdmobile.android.ui.misc.spinners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.generic.ViewHolder;
import com.fenvetro.tdmobile.android.ui.utils.TextWatcherTemplate;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.CloseEditText;
import com.fenvetro.tdmobile.editor.numpad.NumpadAdapter;
import com.fenvetro.tdmobile.utils.FunctionalUtils;
import com.fenvetro.tdmobile.widget.EditableSpinnerMaskView;

import java.util.ArrayList;
import java.util.List;

/**
 * V is the raw value type passed to OnValueChangeListener through SpinnerValue.rawValue().
 */
public class EditableSpinnerHolder<V> implements ViewHolder<SpinnerValue<V>> {

    /**
     * Called with the new raw value only once valueInitialized is set and the raw value differs
     * from the previous one.
     */
    public interface OnValueChangeListener<V> {
        void onValueChanged(V newValue);
    }

    /**
     * Receives inputValid after each parse attempt and each commit.
     */
    public interface OnValueCheckListener {
        void onValueCheck(boolean isValid);
    }

    public interface OnKeyboardClosedListener {
        void onKeyboardClosed();
    }

    public interface OnButtonClickListener {
        void onUpButtonClick();
        void onDownButtonClick();
    }

    /**
     * Called only when visibility actually flips, not on repeated show or hide calls.
     */
    public interface OnVisibilityChangedListener {
        void onVisibilityChanged(boolean visible);
    }

    public final View rootView;
    @Nullable
    protected final TextView labelView;
    /**
     * Gets a fresh generated id in the constructor, so several holders inflated from the same
     * layout do not share the edit_box id.
     */
    protected final CloseEditText textView;
    public final View upButton;
    public final View downButton;
    public final int errorTextColor;
    @Nullable
    public SpinnerValue currentValue;

    /**
     * Captured before any recoloring, so applyDefaultTextColor can always return to the layout's
     * original colors.
     */
    public final ColorStateList defaultTextColors;

    public SpinnerValueCorrector valueCorrector;
    @Nullable
    public OnValueChangeListener valueChangeListener;
    @Nullable
    public OnButtonClickListener buttonClickListener;
    public OnKeyboardClosedListener keyboardClosedListener;
    public OnValueCheckListener valueCheckListener;
    /**
     * Written by markTextViewState and showParseError and reported through notifyValueCheck.
     */
    public boolean inputValid;
    public OnVisibilityChangedListener visibilityListener;
    /**
     * When true, touches on the text and buttons ask the parent not to intercept, so a scrolling
     * container does not steal them.
     */
    public boolean disallowInterceptTouches;
    /**
     * When true, losing focus closes the keyboard and commits the current value back to the text.
     */
    public boolean closeKeyboardOnUnFocus = true;
    /**
     * Gates valueChangeListener so that binding and filling the first value do not report a
     * change.
     */
    public boolean valueInitialized;

    /**
     * When set, a typed minus is diverted to this listener instead of entering the text.
     */
    public FunctionalUtils.Informed signClickListener;

    public EditableSpinnerHolder(View rootView) {
        this(rootView, (SpinnerValue<V>) null);
    }

    public EditableSpinnerHolder(View rootView, @Nullable SpinnerValue<V> currentValue) {
        this(rootView, currentValue, new DefaultSpinnerValueCorrector());
    }

    @SuppressLint("ClickableViewAccessibility")
    public EditableSpinnerHolder(View rootView, @Nullable SpinnerValue<V> currentValue, @NonNull SpinnerValueCorrector<V> valueCorrector) {
        this.rootView = rootView;

        textView = rootView.findViewById(R.id.edit_box);
        textView.setId(View.generateViewId());
        if(currentValue != null) {
            // Input type and filters are applied only when a value is given; otherwise setData
            // applies them later.
            textView.setInputType(currentValue.getInputType());
            textView.setFilters(withSignFilter(currentValue.getInputFilters()));
        }
        textView.setOnEditorActionListener(EditableSpinnerHolder::onEditorAction);
        textView.setOnFocusChangeListener(focusListener);
        textView.setOnTouchListener(touchListener);
        // currentTextWatcher is recorded so that setTextWatcher and setTextWithoutWatcher remove
        // exactly the watcher that is attached.
        textView.addTextChangedListener(currentTextWatcher = textWatcher);
        textView.setOnClickListener(this::onTextViewClick);
        textView.setOnCloseListener(this::notifyKeyboardClosed);

        defaultTextColors = textView.getTextColors();
        errorTextColor = Color.RED;
        labelView = rootView.findViewById(R.id.label);

        this.valueCorrector = valueCorrector;

        upButton = rootView.findViewById(R.id.up_spinner_btn);
        if(upButton != null) {
            upButton.setOnClickListener(upButtonClickListener);
            upButton.setOnTouchListener(touchListener);
        }

        downButton = rootView.findViewById(R.id.down_spinner_btn);
        if(downButton !=  null) {
            downButton.setOnClickListener(downButtonClickListener);
            downButton.setOnTouchListener(touchListener);
        }

        if(currentValue != null) {
            // bindValue runs before fillEditText, so the watcher triggered by the fill compares
            // against this value, and no listener fires because valueInitialized is still false.
            bindValue(currentValue);
            fillEditText(currentValue.toText());
        }
        // If the view already holds focus, the focus handler is run by hand so that pendingValue
        // and the activated state match.
        if(textView.hasFocus()) {
            focusListener.onFocusChange(textView, true);
        }
    }

    @Override
    public void setData(SpinnerValue<V> newValue) {
        textView.setInputType(newValue.getInputType());
        textView.setFilters(withSignFilter(newValue.getInputFilters()));
        if(currentValue == null ||
                currentValue.getMax() != newValue.getMax() ||
                currentValue.getMin() != newValue.getMin() ||
                currentValue.getStep() != newValue.getStep() ||
                !currentValue.isEqualAllowZeros(newValue)) {
            valueInitialized = true;
            bindValue(newValue);
            fillEditText(newValue.toText());
        }
    }

    public void clearFocus() {
        textView.clearFocus();
    }

    public void collapse() {
        UiUtils.collapse(rootView);
    }

    /**
     * Needs a bound currentValue; the phone variant anchors the numpad to a target view and a mask
     * view.
     */
    public NumpadAdapter createPhoneNumpadAdapter(View target,
                                                  EditableSpinnerMaskView rootMaskView) {
        return currentValue.createNumpadAdapter(getContext(),
                true, target, rootMaskView);
    }

    public NumpadAdapter createTabletNumpadAdapter() {
        return currentValue.createNumpadAdapter(getContext(),
                false, null, null);
    }

    public void disable() {
        setEnabled(false);
    }

    public void enable() {
        setEnabled(true);
    }

    public void expand() {
        UiUtils.expand(rootView);
    }

    /**
     * Empty text marks the field invalid and red. setText fires the attached watcher unless the
     * caller removed it, and the cursor is then moved to the end.
     */
    public void fillEditText(String text) {
        markTextViewState(!TextUtils.isEmpty(text));
        textView.setText(text);
        textView.setSelection(textView.getText().length());
    }

    public void setLabelVisibility(boolean visibility) {
        UiUtils.changeVisibility(labelView, visibility);
    }
    public EditText getEditView() {
        return textView;
    }

    public SpinnerValue<V> getValue() {
        return currentValue;
    }

    public SpinnerValueCorrector<V> getValueValidator() {
        return valueCorrector;
    }

    public void hide() {
        setVisibility(false);
    }

    /**
     * Enables change notifications only when a value has already been bound.
     */
    public void initializeHolder() {
        if(currentValue != null) {
            valueInitialized = true;
        }
    }
    public boolean isInputValid() {
        return inputValid;
    }

    /**
     * getGlobalVisibleRect returns false when no part of the root is visible on screen.
     */
    public boolean isOffScreen() {
        Rect scrollBounds = new Rect();
        return !rootView.getGlobalVisibleRect(scrollBounds);
    }

    public boolean isVisible() {
        return rootView.getVisibility() == View.VISIBLE;
    }

    public void markTextViewState(boolean valid) {
        if(valid) {
            applyDefaultTextColor();
        } else {
            applyErrorTextColor();
        }
        inputValid = valid;
    }

    /**
     * Also activates the root, so its activated-state styling shows together with focus.
     */
    public void requestFocus() {
        textView.requestFocus();
        setActivated(true);
    }

    public void setCloseKeyboardOnUnFocus(boolean closeOnUnFocus) {
        this.closeKeyboardOnUnFocus = closeOnUnFocus;
    }

    public void setControlColor(ColorDrawable colorDrawable) {
        rootView.setBackground(colorDrawable);
    }

    public void setDisallowInterceptTouches(boolean disallow) {
        this.disallowInterceptTouches = disallow;
    }

    public void setEditorActionListener(TextView.OnEditorActionListener editorActionListener) {
        textView.setOnEditorActionListener(editorActionListener);
    }

    public void setEnabled(boolean enabled) {
        if(upButton != null) upButton.setEnabled(enabled);
        if(downButton != null) downButton.setEnabled(enabled);
        textView.setEnabled(enabled);
    }

    /**
     * Always binds the value, but notifies only after initialization and only on a raw-value
     * change by equals; for example, old 5 and new 5 produce no call.
     */
    public void setInternalValueAndNotifyListener(SpinnerValue<V> newValue) {
        SpinnerValue<V> oldValue = currentValue;
        bindValue(newValue);
        if(valueInitialized && (oldValue == null || !oldValue.rawValue().equals(newValue.rawValue()))) {
            if(valueChangeListener != null) { valueChangeListener.onValueChanged(newValue.rawValue()); }
        }
    }

    public void setLabel(CharSequence label) {
        if(labelView != null) labelView.setText(label);
    }
    public void setLabel(int labelRes) {
        if(labelView != null) labelView.setText(labelRes);
    }

    public void setLabelColor(int color) {
        if(labelView != null) labelView.setTextColor(color);
    }

    public void setMoveCursorToEndOnFocus(boolean moveCursorToEnd) {
        textView.setMoveCursorToEndOnFocus(moveCursorToEnd);
    }

    public void setOnButtonClickListener(OnButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    public void setOnKeyboardClosedListener(OnKeyboardClosedListener keyboardClosedListener) {
        this.keyboardClosedListener = keyboardClosedListener;
    }

    public View.OnFocusChangeListener textFocusChangeListener;
    public void setOnTextFocusChangeListener(View.OnFocusChangeListener textFocusChangeListener) {
        this.textFocusChangeListener = textFocusChangeListener;
    }

    public void setOnValueChangeListener(OnValueChangeListener<V> valueChangeListener) {
        this.valueChangeListener = valueChangeListener;
    }

    public void setOnValueCheckListener(OnValueCheckListener valueCheckListener) {
        this.valueCheckListener = valueCheckListener;
    }

    public void setShowSoftInputOnFocus(boolean show) {
        textView.setShowSoftInputOnFocus(show);
    }

    public void setSignClickListener(FunctionalUtils.Informed signClickListener) {
        this.signClickListener = signClickListener;
    }

    /**
     * Done closes the keyboard and consumes the action; any other action returns false so default
     * handling continues.
     */
    public static boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if(actionId == EditorInfo.IME_ACTION_DONE) {
            UiUtils.ensureKeyboardClosed(v);
            return true;
        }
        return false;
    }

    /**
     * Value held when focus was gained; committed back if the field is empty when focus is lost.
     */
    public SpinnerValue pendingValue;
    public TextWatcher currentTextWatcher;
    public final View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Focus changes that arrive during a layout pass are ignored.
            if(textView.isInLayout()) return;
            // Emptiness is measured before the commit below rewrites the text, otherwise an
            // emptied field would no longer look empty.
            boolean isEmpty = TextUtils.getTrimmedLength(textView.getText()) == 0;
            if(closeKeyboardOnUnFocus && !hasFocus) {
                UiUtils.ensureKeyboardClosed(textView);
                commitValue(getValue());
            }
            // A non-editable value clears the text on focus, so the user types from a blank field.
            if(hasFocus && currentValue != null && !currentValue.isEditable()) {
                fillEditText("");
            }
            if(textFocusChangeListener != null) {
                textFocusChangeListener.onFocusChange(v, hasFocus);
            }
            if(hasFocus) {
                pendingValue = currentValue;
            } else {
                // An emptied field restores the focus-time value, overriding the commit above.
                if(isEmpty) {
                    commitValue(pendingValue);
                }
                pendingValue = null;
            }
            setActivated(hasFocus);
        }
    };

    public void setTextWatcher(TextWatcher textWatcher) {
        textView.removeTextChangedListener(currentTextWatcher);
        currentTextWatcher = textWatcher;
        textView.addTextChangedListener(currentTextWatcher);
    }
    /**
     * lastText keeps the text from before each edit, so the corrector sees both the old and the
     * new text.
     */
    public TextWatcher textWatcher = new TextWatcherTemplate() {
        public String lastText = "";

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            lastText = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Text of up to nine characters keeps the default color. Longer text turns red, and
            // the focus-time value's text replaces lastText, so the corrector works from that
            // value.
            if(s.length() <= 9) {
                applyDefaultTextColor();
            } else {
                applyErrorTextColor();
                if(pendingValue != null) {
                    lastText = pendingValue.toText();
                }
            }
            SpinnerValue newValue = valueCorrector.getCorrectedValueBy(currentValue, lastText, s.toString());
            setInternalValueAndNotifyListener(newValue);
        }
    };

    /**
     * Hidden means GONE, so the row gives up its layout space; the view state is set every time,
     * but the listener is told only on a transition.
     */
    public void setVisibility(boolean visibility) {
        boolean fromVisible = isVisible();
        rootView.setVisibility(visibility ? View.VISIBLE : View.GONE);
        if(fromVisible == visibility) return;
        if(visibilityListener != null) {
            visibilityListener.onVisibilityChanged(visibility);
        }
    }

    public void setVisibilityListener(OnVisibilityChangedListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    public void setValueValidator(SpinnerValueCorrector<V> valueCorrector) {
        this.valueCorrector = valueCorrector;
    }

    public void show() {
        setVisibility(true);
    }

    /**
     * A single instance lets withSignFilter find earlier copies by identity and skip them.
     */
    public final InputFilter signInputFilter = this::filterSignInput;

    private void informSignClick() {
        signClickListener.inform();
    }

    /**
     * A click reruns the focus logic even when focus is already held, refreshing pendingValue and
     * clearing the text of a non-editable value.
     */
    private void onTextViewClick(View v) {
        focusListener.onFocusChange(textView, true);
    }

    /**
     * Parses the typed text first, so uncommitted edits become the base for the step; the stepped
     * value then goes through the corrector and is committed.
     */
    public final View.OnClickListener upButtonClickListener = v -> {
        currentValue = parseTextValue();
        commitValue(valueCorrector.getCorrectedValueBy(currentValue, currentValue.nextValue()));
        notifyUpButtonClick();
    };

    public final View.OnClickListener downButtonClickListener = v -> {
        currentValue = parseTextValue();
        commitValue(valueCorrector.getCorrectedValueBy(currentValue, currentValue.previousValue()));
        notifyDownButtonClick();
    };

    public final View.OnTouchListener touchListener = (v, event) -> {
        if(disallowInterceptTouches) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Returning false leaves normal click and focus handling in place.
        return false;
    };

    // A typed minus is swallowed and reported to the sign click listener instead
    public final CharSequence filterSignInput(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if(signClickListener !=  null && "-".equals(source.subSequence(start, end).toString())) {
            TDApplication.get(getContext()).getHandler().post(this::informSignClick);
            return "";
        }
        return null;
    }

    public final void applyErrorTextColor() {
        textView.setTextColor(errorTextColor);
    }

    public final void applyDefaultTextColor() {
        textView.setTextColor(defaultTextColors);
    }

    public final void notifyKeyboardClosed() {
        if(keyboardClosedListener != null) { keyboardClosedListener.onKeyboardClosed(); }
    }

    public final void notifyDownButtonClick() {
        if(buttonClickListener != null) { buttonClickListener.onDownButtonClick(); }
    }

    public final void notifyUpButtonClick() {
        if(buttonClickListener != null) { buttonClickListener.onUpButtonClick(); }
    }

    public final void notifyValueCheck() {
        if(valueCheckListener != null) { valueCheckListener.onValueCheck(inputValid); }
    }

    /**
     * Delegates to currentValue.fromText, which may throw NumberFormatException on bad text.
     */
    public final SpinnerValue parseValue(String text) {
        return currentValue.fromText(text);
    }
    @Nullable
    public final SpinnerValue parseTextSafely(String text) {
        try {
            SpinnerValue newValue = parseValue(text);
            markTextViewState(newValue.isEqual(text));
            return newValue;
        } catch(NumberFormatException nfe) {
            showParseError(nfe);
            return null;
        } finally {
            notifyValueCheck();
        }
    }

    /**
     * The text is written with the watcher detached so the corrector is not run again. Validity is
     * then reported, and last the value is bound and listeners are told.
     */
    public final void commitValue(SpinnerValue newValue) {
        setTextWithoutWatcher(newValue);
        notifyValueCheck();
        setInternalValueAndNotifyListener(newValue);
    }

    private Context getContext() {
        return textView.getContext();
    }

    /**
     * Each button is enabled only when a step in its direction exists and the value is editable;
     * this replaces whatever setEnabled last set.
     */
    public final void bindValue(@NonNull SpinnerValue newValue) {
        currentValue = newValue;
        if(upButton != null) upButton.setEnabled(newValue.hasNext() && newValue.isEditable());
        if (downButton != null) downButton.setEnabled(newValue.hasPrevious() && newValue.isEditable());
    }

    public final void setActivated(boolean selected) {
        rootView.setActivated(selected);
    }

    /**
     * Falls back to currentValue when the text cannot be parsed.
     */
    public final SpinnerValue parseTextValue() {
        SpinnerValue newValue = parseTextSafely(getText());
        return newValue != null ? newValue : currentValue;
    }

    public final String getText() {
        return textView.getText().toString();
    }

    public final void setTextWithoutWatcher(SpinnerValue value) {
        textView.removeTextChangedListener(currentTextWatcher);
        fillEditText(value.toText());
        textView.addTextChangedListener(currentTextWatcher);
    }

    /**
     * Marks the field invalid and red.
     */
    public final void showParseError(NumberFormatException nfe) {
        new StringBuilder().append("Cannot set value: ").append(nfe.getMessage());
        applyErrorTextColor();
        inputValid = false;
    }

    /**
     * Puts the sign filter first so it sees the raw input before the other filters. Copies of it
     * already in the array are dropped, so reapplying filters does not stack duplicates; a null or
     * empty array gives just the sign filter.
     */
    public final InputFilter[] withSignFilter( InputFilter[] filters ) {
        if ( filters == null || filters.length == 0 ) {
            return new InputFilter[] { signInputFilter };
        }
        else {
            List<InputFilter> list = new ArrayList<>();
            list.add(signInputFilter);
            for ( InputFilter filter : filters ) {
                if ( filter != signInputFilter ) {
                    list.add(filter);
                }
            }
            return list.toArray( new InputFilter[list.size()]);
        }
    }
}
