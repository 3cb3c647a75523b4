/*
 * Pairs the label from LabeledContainer with a spinner built around an XSpinnerInput. Values,
 * steps and the quantity are read and written through that input. The spinner is added to a parent
 * and shown or hidden together with the label.
 */
package com.fenvetro.tdmobile.ui.editor;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobui.Container;
import com.fenvetro.mobui.component.extended.spinner.XSpinner;
import com.fenvetro.mobui.component.extended.spinner.XSpinnerInput;
import com.fenvetro.tdmobile.ui.UIConstants;

/**
 * Nested spinner
 */
public class SpinnerContainer extends LabeledContainer {

    private XSpinnerInput input;
    private XSpinner spinner;

    public SpinnerContainer(String name) {
        this(name, new XSpinnerInput(1));
    }

    public SpinnerContainer(String name, XSpinnerInput input) {
        super(name);
        input.setFocusedColor(0);
        this.input = input;
        // The spinner wraps the same input object that getInput returns, so edits made through
        // either one are seen by both.
        spinner = UIConstants.createXSpinner(this.input);
    }

    public XSpinnerInput getInput() {
        return input;
    }

    public XSpinner getSpinner() {
        return spinner;
    }

    public void setValue(double x) {
        input.setDoubleValue(x);
    }

    public void setValue(int value) {
        input.setValue(value);
    }

    public void setIncrement(double step) {
        input.setStep(Decimal.compose(step));
    }

    public void setIncrement(int step) {
        input.setStep(step);
    }

    /**
     * Rejects zero and any magnitude above 999,999,999 with NumberFormatException. For example, 0
     * throws, 5000 returns 5000, and 1,000,000,000 throws.
     */
    public int getQty() throws NumberFormatException {
        int res = input.getValue();
        if(res < -999999999 || res > 999999999 || res == 0) {
            throw new NumberFormatException("wrong quantity entered");
        }
        return res;
    }

    public void addTo(Container c) {
        // The label parts are added first, so the spinner follows them in the parent container.
        super.addTo(c);
        c.add(spinner);
    }

    protected void setVisible(boolean b) {
        super.setVisible(b);
        spinner.setVisible(b);
    }

}
