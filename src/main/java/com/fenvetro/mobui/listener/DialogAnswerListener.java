/*
 * Callback for a yes/no dialog's result; the argument is true when yes was pressed.
 */
package com.fenvetro.mobui.listener;

public interface DialogAnswerListener {

    public void dialogAnswered(boolean yesPressed);

}
