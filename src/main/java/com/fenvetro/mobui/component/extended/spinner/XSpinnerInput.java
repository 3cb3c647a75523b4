package com.fenvetro.mobui.component.extended.spinner;

import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.component.extended.XInputBox;
import com.fenvetro.mobui.platform.event.NavigationEvent;

/**
 * Spinner's text input component
 */
public class XSpinnerInput extends XInputBox {

    /** Flag allows zero value */
    protected boolean allowZero = true;
    /** Flag forces action */
    private boolean forceAction = false;

    /** Current step */
    protected int step;
    /** Minimum value */
    protected int minValue;
    /** Maximum value */
    protected int maxValue;
    /** Spinner value itself */
    protected int value;
    /** Pending value set in case of component is edited */
    protected int pendingValue;
    /**
     * Spinner's state, including spinner value. Used for command processing to prevent unneeded action,
     * if no actual action was done
     */
    protected int storedState;

    /**
     * Creates spinner
     * @param startValue initial value of spinner
     * @param step Step of spinner
     * @param min Minimum value of spinner
     * @param max Maximum value of spinner
     * @param allowZero if true, produces actions when value is changed to 0 by clicking buttons or manual editing, ignore
     *                  getting values set to 0 otherwise
     * @param font Font of spinner
     */
    public XSpinnerInput(int startValue, int step, int min, int max, boolean allowZero, Font font) {
        super("", font);
        this.font = font;
        this.step = step;
        this.minValue = min;
        this.maxValue = max;
        this.allowZero = allowZero;

        hSpacing = 0;
        vSpacing = 0;

        // Sets the initial value
        setValue(startValue);
    }

    /**
     * Creates spinner, with step = 1, limits from 0 to Integer.MAX_VALUE, 0 value allowed and the default font
     * of the root's metrics
     * @param startValue initial value of spinner
     */
    public XSpinnerInput(int startValue) {
        this(startValue, 1, 0, Integer.MAX_VALUE, true, UIRoot.getDefaultRoot().getMetrics().getDefaultFont());
    }

    /**
     * Creates spinner with the default font of the root's metrics
     * @param startValue initial value of spinner
     * @param step Step of spinner
     * @param min Minimum value of spinner
     * @param max Maximum value of spinner
     * @param allowZero if true, produces actions when value is changed to 0 by clicking buttons or manual editing, ignore
     *        getting values set to 0 otherwise
     */
    public XSpinnerInput(int startValue, int step, int min, int max, boolean allowZero) {
        this(startValue, step, min, max, allowZero, UIRoot.getDefaultRoot().getMetrics().getDefaultFont());
    }

    /**
     * Returns the int step as a double.
     */
    public double getStep() {
        return step;
    }

    /**
     * Returns string representation of value
     */
    public String getStringValue() {
        return value + "";
    }

    /**
     * Returns string representation of maximal value.
     */
    public String getMaxStringValue() {
        return maxValue + "";
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getValue() {
        return value;
    }

    /**
     * Sets current component's value.
     * Note: If component is in edit mode, this method pend value; value will be applied
     * after component leaving edit mode.
     * @param value value to be set
     */
    public void setValue(int value) {
        // The pending value is stored even outside edit mode, so releaseActiveScreen can restore
        // the last value set when editing is cancelled.
        pendingValue = value;
        if (!isEdited()) {
            setValueInternal(value);
            storeState();
        }
    }

    /**
     * Internal method for setting value.
     * It is used for changing text as well
     */
    protected void setValueInternal(int value) {
        // The text is also rewritten when only it differs from the value, e.g. after manual edits.
        if (this.value != value || !getStringValue().equals(getText())) {
            this.value = value;
            updateTextByValue();
        }
    }

    /**
     * Internal method for updating text according to value.
     */
    protected void updateTextByValue() {
        setTextInternal(value + "");
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    /**
     * This method allows to set double value to spinner. The double value will be converted to integer
     * @param value the double value to set
     */
    public void setDoubleValue(double value) {
        // The fraction is dropped by casting toward zero, so 2.9 gives 2 and -2.9 gives -2, then
        // the result is clamped to the range.
        int v = (int) value;
        if (v < minValue)
            setValueInternal(minValue);
        else if (v > maxValue)
            setValueInternal(maxValue);
        else
            setValueInternal(v);
    }

    /**
     * @see com.fenvetro.mobui.component.extended.XInputBox#addChar2CursorPosition(char)
     */
    @Override
    protected boolean addChar2CursorPosition(char ch) {
        // Only '.' and '0' to '9' pass, since '/' is the one other character between '.' and '9'.
        if (ch < '.' || ch > '9' || ch == '/') // accept only digits and '.'
            return false;
        // do not accept twice dots
        if (ch == '.')
            if (getText().indexOf(new String(new char[] { ch })) != -1)
                return false;

        return super.addChar2CursorPosition(ch);
    }

    /**
     * Converts current text to value
     */
    protected void convertValue() {
        int v;
        try {
            // The text may hold a dot that the input accepts, but parseInt then fails and the old
            // value is kept.
            v = Integer.parseInt(getText());
            if (v != 0 || allowZero) { // Проверяем: если нулевые входы запрещены
                // и пользователь ввел 0, то его проигнорируем.
                value = v;
            }
        } catch (NumberFormatException e) {
            // do nothing
        }
    }

    /**
     * Internal method for checking and correcting validity of current value
     */
    protected void correctValue() {
        value = Math.max(value, minValue);
        value = Math.min(value, maxValue);
    }

    /**
     * Action performed when spinner's increment button is pushed.<br>
     * @return true if action was done, or false if spinner's value has reached its maximum
     */
    public boolean spinRight() {
        boolean result;
        // The sum is taken as long so it cannot overflow near Integer.MAX_VALUE, for example with the default maximum.
        if (((long) value + step) <= maxValue) {
            setValueInternal(value + step);
            // When zero is not allowed the spinner steps over it, e.g. from -1 to 1 with step 1,
            // without checking the limit again.
            if (!allowZero && value == 0) { // Если 0 входные данные запрещены
                setValueInternal(value + step); // пропускаем 0, не обращаем внимания на result
            }
            // fireChangeEvent parses the text back, clamps the value to the range and rewrites the
            // text before notifying.
            fireChangeEvent();
            invalidateAndRepaint();
            result = true;
        } else
            // Ничего не делать, если достигнут предел.
            result = false;
        return result;
    }

    /**
     * Action performed when spinner's decrement button is pushed
     * @return true if action was done, or false if spinner's value has reached its minimum
     */
    public boolean spinLeft() {
        boolean result;
        // value - step can overflow near Integer.MIN_VALUE.
        if ((value - step) >= minValue) {
            setValueInternal(value - step);
            if (!allowZero && value == 0) { // Если 0 входные данные запретщены
                setValueInternal(value - step); // пропускаем 0, не обращаем внимания на result
            }
            fireChangeEvent();
            invalidateAndRepaint();
            result = true;
        } else
            // Ничего не делать, если достигнут предел.
            result = false;
        return result;
    }

    @Override
    protected void fireChangeEvent() {
        // Text is parsed first, so manual edits win over the value; an unparsable text leaves the
        // value unchanged.
        convertValue();
        correctValue();
        updateTextByValue();
        super.fireChangeEvent();
    }

    /**
     * @see com.fenvetro.mobui.component.extended.XInputBox#processNavigationEventInternal(com.fenvetro.mobui.platform.event.NavigationEvent)
     */
    @Override
    protected boolean processNavigationEventInternal(NavigationEvent navigationEvent) {
        // action 5 is the fire action
        if (5 == navigationEvent.getAction()) {
            setEdit(false);
            // forceAction makes isStateChanged report a change for this event even if the value
            // stayed the same.
            forceAction = true;
            fireChangeEvent();
            forceAction = false;
        }
        return super.processNavigationEventInternal(navigationEvent);
    }

    /**
     * @see com.fenvetro.mobui.component.extended.XInputBox#releaseActiveScreen(boolean)
     */
    @Override
    public void releaseActiveScreen(boolean valueUpdated) {
        super.releaseActiveScreen(valueUpdated);

        // When editing is confirmed the event is forced; the text is parsed and the value is then
        // clamped.
        forceAction = valueUpdated;
        if (valueUpdated) {
            convertValue();
            correctValue();
            updateTextByValue();
            super.fireChangeEvent();
            forceAction = false;
        } else {
            // When cancelled the pending value is applied again, restoring any value set while
            // editing.
            setValue(pendingValue);
        }
    }

    /**
     * @see com.fenvetro.mobui.component.extended.XInputBox#storeState()
     */
    @Override
    protected void storeState() {
        storedState = value;
        super.storeState();
    }

    /**
     * @see com.fenvetro.mobui.component.extended.XInputBox#isStateChanged()
     */
    @Override
    protected boolean isStateChanged() {
        // Unless forced, a change is reported only when both the value and the base state differ
        // from the stored state.
        return forceAction || ((storedState != value) && super.isStateChanged());
    }
}
