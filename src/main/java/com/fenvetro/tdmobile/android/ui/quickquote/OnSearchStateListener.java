/*
 * Callbacks for a search UI being activated and deactivated.
 */
package com.fenvetro.tdmobile.android.ui.quickquote;

public interface OnSearchStateListener {

    void onActivate();

    void onDeactivate();

    /**
     * Does nothing on both callbacks, so subclasses override only the callback they need.
     */
    class Template implements OnSearchStateListener {

        @Override
        public void onActivate() {

        }

        @Override
        public void onDeactivate() {

        }
    }
}
