/*
 * Callback telling a listener that the editor quote table has been refilled.
 */
package com.fenvetro.tdmobile.model;

public interface EditorQuotesTableListener {
    void onQuotesTableUpdate();
}
