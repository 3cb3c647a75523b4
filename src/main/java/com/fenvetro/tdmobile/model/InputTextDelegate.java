/*
 * Callback receiving entered text, or a cancel notice instead.
 */
package com.fenvetro.tdmobile.model;

public interface InputTextDelegate {
    void onInputText(String text);

    void onCancel();
}
