package com.fenvetro.tdmobile.ui.utils;

/**
 * AlertDelegate whose onOk does nothing.
 */
public class StubAlertDelegate implements AlertDelegate {
    public void onOk() {
    }
}
