/*
 * Builds a row of segment buttons from an array of texts, laid out side by side by a
 * RowGridLayout. Each button reports its clicks back to this control, which records the pushed
 * index and notifies its own listener only when that index changes. The buttons read the index
 * through getPushedButtonNumber to draw themselves pushed. Insets, height and colours are copied
 * into buttons only when setButtons builds them, so those setters must be called first.
 */
package com.fenvetro.mobui.component.extended.segment;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Container;
import com.fenvetro.mobui.Insets;
import com.fenvetro.mobui.component.extended.XButton;
import com.fenvetro.mobui.event.ActionListener;
import com.fenvetro.mobui.layout.RowGridLayout;

/**
 * Segmented data control.
 */
public class XSegmentControl extends Container implements ActionListener {

    /**
     * Single external listener; it receives this control, not the button, as the event source.
     */
    protected ActionListener actionListener;

    private String[] buttonText = new String[1];
    /**
     * Starts at 1, so with only one button (ordinal 0) no button is drawn pushed until one is
     * chosen.
     */
    private int pushedButtonNumber = 1;
    protected Insets buttonInsets = new Insets(0);

    private int textColor = 0xC0C0C0;
    private int activeColor = 0xFFFFFF;
    private int prefHeight;

    public XSegmentControl(int prefHeight) {
        setLayout(new RowGridLayout(0));
        this.prefHeight = prefHeight;
    }

    /**
     * Adds buttons to segment.
     * @param buttonText Buttons text
     */
    public void setButtons(String[] buttonText) {
        // For arrays of the same length, the buttons are rebuilt only if some text differs. An
        // identical array, or equal texts, keeps the existing buttons and their menu priorities.
        if (buttonText.length == this.buttonText.length) {
            if (buttonText == this.buttonText)
                return;

            boolean needUpdate = false;
            for (int i = 0; i < buttonText.length; i++) {
                if (!buttonText[i].equals(this.buttonText[i])) {
                    needUpdate = true;
                    break;
                }
            }

            if (!needUpdate)
                return;
        }

        // The caller's array is kept by reference, so setTextAt writes into it.
        this.buttonText = buttonText;

        removeAll();
        for (int i = 0; i < buttonText.length; i++) {
            String s = buttonText[i];
            // With three texts the types are LEFT, CENTRAL, RIGHT; with one text it gets LEFT
            // because the i == 0 test wins.
            int type = XSegmentButton.TYPE_CENTRAL;
            if (i == 0)
                type = XSegmentButton.TYPE_LEFT;
            else if (i == buttonText.length - 1)
                type = XSegmentButton.TYPE_RIGHT;

            XSegmentButton btn = new XSegmentButton(s, type, i);
            // Every button shares the same Insets object held by this control.
            btn.setInsets(buttonInsets);
            btn.setPreferredHeight(prefHeight);
            // Clicks come back to actionPerformed below rather than going to the external listener
            // directly.
            btn.setActionListener(this);
            btn.setTextColor(textColor);
            btn.setActiveColor(activeColor);

            add(btn);
        }
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void removeActionListener() {
        setActionListener(null);
    }

    public void setTextAt(int buttonNumber, String text) {
        // Only the upper bound is checked here.
        if (buttonNumber >= buttonText.length)
            throw new IllegalArgumentException("No such button");

        buttonText[buttonNumber] = text;
        ((XSegmentButton) getComponent(buttonNumber)).setText(text);
    }

    protected void fireActionEvent() {
        if (actionListener != null) {
            actionListener.actionPerformed(this);
        }
    }

    @Override
    public void actionPerformed(Component source) {
        int ordinal = ((XSegmentButton) source).getOrdinal();

        // Clicking the button that is already pushed fires no event.
        if (ordinal != pushedButtonNumber) {
            setPushedButtonNumber(ordinal);
            fireActionEvent();
        }
    }

    public int getPushedButtonNumber() {
        return pushedButtonNumber;
    }

    public void setPushedButtonNumber(int pushedButtonNumber) {
        // Called before and after the change so that both the old and the new pushed button are
        // repainted.
        invalidatePushedButton();
        this.pushedButtonNumber = pushedButtonNumber;
        invalidatePushedButton();
    }

    private void invalidatePushedButton() {
        // Skips indexes with no component, for example the initial 1 when there is a single
        // button.
        if (pushedButtonNumber > -1 && pushedButtonNumber < getComponentCount())
            getComponent(pushedButtonNumber).invalidateAndRepaint();
    }

    /**
     * Sets segment menu items priorities.
     * @param priority New menu priority for all segment's button menu items.
     */
    public void setSegmentMenuItemsPriority(int priority) {
        int size = getComponentCount();
        for (int i = 0; i < size; i++) {
            Component c = getComponent(i);
            // Only XButton children have a menu item to update.
            if (c instanceof XButton) {
                ((XButton) c).getActionMenuItem().setPriority(priority);
            }
        }
    }

    public void setButtonInsets(Insets buttonInsets) {
        this.buttonInsets = buttonInsets;
    }

    public void setActiveColor(int activeColor) {
        this.activeColor = activeColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
