/*
 * Callback that receives the new screen orientation, one of the two constants declared here.
 */
package com.fenvetro.mobui;

public interface GlobalLayoutListener {
    public final static int ORIENTATION_LANDSCAPE = 1;
    public final static int ORIENTATION_PORTRAIT = 2;
    public void layoutChanged(int newLayourOrientation);
}
