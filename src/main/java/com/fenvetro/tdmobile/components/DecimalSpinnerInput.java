/*
 * A spinner whose value, step and bounds are Decimal-encoded ints, shown as decimal text. Spinning
 * adds or subtracts the step in double arithmetic and accepts the result only if it stays within
 * the bound. setDoubleValue and correctValue clamp to the bounds instead. A NaN value shows as
 * empty text while the field is focused.
 */
package com.fenvetro.tdmobile.components;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobui.component.extended.spinner.XSpinnerInput;
import com.fenvetro.tdmobile.ui.UIConstants;

public class DecimalSpinnerInput extends XSpinnerInput {

	public DecimalSpinnerInput(int startValue, int minValue, int maxValue) {
		super(startValue, 16, minValue, maxValue, true);
		setFocusedColor(0x000000);
		setInsets(UIConstants.getButtonInsets());
	}
	
	public void focusGained(){
		super.focusGained();
		if (Decimal.isNaN(value)){
			setText(""); // reset value if NaN
		}
	}

	protected void updateTextByValue() {
		setTextInternal(Decimal.toString(value));
	}
	
	protected void convertValue() {
		try {
			// Text that does not parse leaves value unchanged.
			double d = Double.parseDouble(getText());
			value = Decimal.compose(d);
		} catch (NumberFormatException e){}
	}

	public void setDoubleValue(double d) {
		int dec = Decimal.compose(d);
		
		// Out-of-range input is clamped to the nearest bound, and then the text and cursor are
		// updated to match.
		if (Decimal.compare(dec, maxValue) > 0)
			value = maxValue;
		else if (Decimal.compare(dec, minValue) < 0)
			value = minValue;
		else
			value = dec;
		updateTextByValue();
		resetCursorIfNeeded();
	}

	private void resetCursorIfNeeded() {
		int length = getText().length();
		if(cursorPosition > length) 
			cursorPosition = length;
	}

	/**
	 * The result keeps the larger precision of value and step. For example, a value with precision
	 * 2 and a step with precision 1 give a result with precision 2.
	 */
	protected int makeNewValue(boolean increase){
		double dStep = Decimal.toDouble(step);
		
		return Decimal.compose(Decimal.toDouble(value) + (increase ? dStep : -dStep), 0, Math
				.max(Decimal.getPrecision(value), Decimal.getPrecision(step)));
	}
	
	
	public boolean spinLeft() {
		checkStep();
		
		int newVal = makeNewValue(false);
		
		// A step past minValue is refused: the method returns false without clamping or firing a
		// change.
		if (Decimal.compare(newVal, minValue) >= 0){
			setValueInternal(newVal);
	        fireChangeEvent();
			invalidateAndRepaint();
			return true;
		} 
		
		return false;
	}
	
	public boolean spinRight() {
		checkStep();
		
		int newVal = makeNewValue(true);
		
		if (Decimal.compare(newVal, maxValue) <= 0){
			setValueInternal(newVal);
			fireChangeEvent();
			invalidateAndRepaint();
			return true;
		} 
		
		return false;
	}
	
	private void checkStep() {
		// Runs before each spin so that makeNewValue never steps by zero or a negative amount.
		if (Decimal.toDouble(step) <= 0.0)
			step = ((value & 0xF) + 0x10);
	}

	protected void correctValue() {
		// NaN is left as it is; only real values are clamped.
		if (!Decimal.isNaN(value)){
			if (Decimal.compare(value, minValue) < 0) {
				value = minValue;
			} else if (Decimal.compare(value, maxValue) > 0)
				value = maxValue;
		}
	}

	public String getStringValue() {
		return isFocusOwner() && Decimal.isNaN(value) ? "" : Decimal.toString(value);
	}
}
