package com.fenvetro.mobui.component.extended.segment;

import com.fenvetro.mobui.component.extended.XButton;
import com.fenvetro.mobui.event.Command;

/**
 * Button of {@link XSegmentControl}.
 */
public class XSegmentButton extends XButton {

    /**
     * Prefixed to the button text to name its action menu item, so "Buy" becomes "Select Buy".
     */
    private final static String SELECT_LABEL = "Select ";
    public final static int TYPE_LEFT = 0;
    public final static int TYPE_CENTRAL = 1;
    public final static int TYPE_RIGHT = 2;

    private int textColor = 0xC0C0C0;
    private int activeColor = 0xFFFFFF;
    protected String baseImageName = "Segment";
    protected String leftImageName = "SegmentLeft";
    protected String rightImageName = "SegmentRight";

    // Each button has it's position (ordinal). It is used to detect which one was pressed
    private int ordinal;

    /**
     * Constructs button of segment.
     * @param text Button's text
     * @param type Type of button. As soon as XSegmentControl is some kind of tabpanel
     *        {@link #TYPE_LEFT}, {@link #TYPE_CENTRAL} or {@link #TYPE_RIGHT} has to be stated.
     * @param ordinal Position of button
     */
    public XSegmentButton(String text, int type, int ordinal) {
        super(text);
        this.ordinal = ordinal;

        String bgImageName;

        // Any type other than the three constants falls back to the central image.
        switch (type) {
        case TYPE_CENTRAL:
            bgImageName = baseImageName;
            break;
        case TYPE_LEFT:
            bgImageName = leftImageName;
            break;
        case TYPE_RIGHT:
            bgImageName = rightImageName;
            break;
        default:
            bgImageName = baseImageName;
        }

        setBgImageName(bgImageName);

        // Pressing the button only reports itself to its listener; the control decides whether the
        // pushed segment changes.
        setCommand(new Command() {

            @Override
            public void execute() {
                listener.actionPerformed(XSegmentButton.this);
            }
        });
    }

    @Override
    public void setText(String text) {
        super.setText(text);
        getActionMenuItem().setItemName(SELECT_LABEL + text);
    }

    @Override
    public int getFgColor() {
        // With no parent there is no control to ask, so isPushed would fail on the cast and the
        // plain text color is used.
        if (parent == null)
            return textColor;
        else
            return isPushed() ? activeColor : textColor;
    }

    public int getOrdinal() {
        return ordinal;
    }

    public void setOrdinal(int ordinal) {
        this.ordinal = ordinal;
    }

    @Override
    protected boolean isPressed() {
        // The pushed segment stays drawn as pressed after release; outside a segment control the
        // normal pressed state applies.
        if (parent != null && parent instanceof XSegmentControl) {
            return pressed || isPushed();
        } else
            return super.isPressed();
    }

    private boolean isPushed() {
        // The parent must be an XSegmentControl; a button is pushed when its ordinal matches the
        // control's pushed number.
        return ((XSegmentControl) parent).getPushedButtonNumber() == ordinal;
    }

    public void setActiveColor(int activeColor) {
        this.activeColor = activeColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
