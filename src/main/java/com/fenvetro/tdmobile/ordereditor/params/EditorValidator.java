package com.fenvetro.tdmobile.ordereditor.params;

/**
 * Used to validate values in editor fields and views.
 */
public class EditorValidator extends Validator {

    public boolean inputValid = true;

    public boolean isInputValid() {
        return inputValid;
    }

    @Override
    public boolean isValid() {
        // Valid only when the base checks pass and the last reported input is valid.
        return super.isValid() && inputValid;
    }

    public void setInputValid(boolean inputValid) {
        this.inputValid = inputValid;
        // Listeners are notified on every call, even when the value did not change.
        notifyListeners();
    }
}
