/*
 * Platform event carrying the single character of a key press, fixed at construction.
 */
package com.fenvetro.mobui.platform.event;

public class KeyEvent extends PlatformEvent {
    private char keyChar;

    public KeyEvent(char keyChar) {
        super();
        this.keyChar = keyChar;
    }

    public char getKeyChar() {
        return keyChar;
    }
}
