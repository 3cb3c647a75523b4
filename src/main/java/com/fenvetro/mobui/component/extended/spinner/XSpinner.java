/*
 * Puts a decrement button, an XSpinnerInput and an increment button in a row. Button clicks reach
 * actionPerformed, which steps the input; edits made inside the input reach valueChanged. Both
 * paths end in fireChangeEvent, which invalidates the container and notifies the one change
 * listener. The button width comes from the button background image scaled to the current height,
 * and in touch mode the input is inset by half a button width on each side.
 */
package com.fenvetro.mobui.component.extended.spinner;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Container;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.ImageData;
import com.fenvetro.mobui.Layout;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.event.ActionListener;
import com.fenvetro.mobui.event.ChangeListener;
import com.fenvetro.mobui.scalable.ScalableFactory;

/**
 * Spinner component
 */
public class XSpinner extends Container implements ActionListener, ChangeListener {

    protected ChangeListener changeListener;

    private XSpinnerButton downButton = new XSpinnerButton(false);
    private XSpinnerButton upButton = new XSpinnerButton(true);
    private XSpinnerInput input;

    private final boolean touchMode;

    public XSpinner(XSpinnerInput spinnerInput) {
        input = spinnerInput;
        // Read once at construction, so the layout gap does not follow later device changes.
        touchMode = UIRoot.getDefaultRoot().getDeviceConfiguration().isTouch();

        downButton.setActionListener(this);
        upButton.setActionListener(this);
        input.setChangeListener(this);

        setLayout(new Layout() {

            private int buttonWidth = -1;
            private int lastHeight = -1;

            private void recalculateButtonWidth() {
                // The width is cached per height; it is recomputed only when the height changes,
                // and never while the height is 0.
                if (height == 0 || (lastHeight == height && buttonWidth != -1))
                    return; // Already calculated
                // Button width is taken from the background image scaled to the current height
                ImageData buttonImg =
                        ScalableFactory.getInstance().getImageSource().getImage(downButton.getBgImageName(), height);
                buttonWidth = buttonImg.getWidth();
                lastHeight = height;
            }

            @Override
            public void doLayout() {
                recalculateButtonWidth();

                // Example with width 200, height 40 and buttonWidth 40 in touch mode: i = 20, so
                // the input starts at x = 62 and is 200 - 84 - 40 - 1 = 75 wide. The up button
                // starts at 160.
                int i = touchMode ? (buttonWidth / 2) : 0;

                downButton.setPosition(0, 0);
                downButton.setSize(buttonWidth, height);

                upButton.setPosition(width - buttonWidth, 0);
                upButton.setSize(buttonWidth, height);

                input.setPosition(buttonWidth + i + 2, 0);
                // Leaves a 2-pixel gap plus i on each side, and one more pixel on the right.
                input.setSize(width - (buttonWidth + 2) * 2 - i * 2 - 1, height);
            }

            @Override
            public int getPreferredContainerWidth() {
                recalculateButtonWidth();
                // The preferred width leaves out the gaps and the touch inset used by doLayout.
                return input.getPreferredWidth() + buttonWidth * 2;
            }

            @Override
            public int getPreferredContainerHeight() {
                return input.getPreferredHeight();
            }
        });

        add(downButton);
        add(input);
        add(upButton);
    }

    public void setPreferredHeight(int h) {
        input.setPreferredHeight(h);
        downButton.setPreferredHeight(h);
        upButton.setPreferredHeight(h);
    }

    /**
     * Do not paint any background at all
     */
    @Override
    protected void fillBackground(Graphics g) {
        // do nothing
    }

    // ************** ActionListener

    @Override
    public void actionPerformed(Component source) {
        // Any source other than downButton is treated as the up button.
        if (source == downButton)
            input.spinLeft();
        else // source == upButton
            input.spinRight();

        // Fires even when the spin stopped at a limit and the value did not change.
        fireChangeEvent();
    }

    // ************** ChangeListener

    @Override
    public void valueChanged(Component source) {
        fireChangeEvent();
    }

    // ************** Custom methods

    public void setChangeListener(ChangeListener listener) {
        changeListener = listener;
    }

    public void removeChangeListener() {
        changeListener = null;
    }

    protected void fireChangeEvent() {
        invalidate();

        if (changeListener != null)
            changeListener.valueChanged(this);
    }

    @Override
    public void removeAllCascade() {
        // do nothing
    }

}
