package com.fenvetro.mobui.component;

import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.platform.event.NavigationEvent;
import com.fenvetro.mobui.platform.event.PointerEvent;

/**
 * A spinner is an input box with arrows located on the right and left edges
 */
public class Spinner extends InputBox {

    protected int value;
    protected int step;
    protected int minValue;
    protected int maxValue;

    /**
     * Creates a spinner component with default font and default max value
     * @param startValue initial value
     */
    public Spinner(int startValue) {
        this(startValue, 1, 0, Integer.MAX_VALUE, UIRoot.getDefaultRoot().getMetrics().getDefaultFont());
    }

    /**
     * Creates a spinner component with default font
     * @param startValue initial value
     * @param step initial step value
     * @param minValue minimum possible value
     * @param maxValue maximum possible value
     */
    public Spinner(int startValue, int step, int minValue, int maxValue) {
        this(startValue, step, minValue, maxValue, UIRoot.getDefaultRoot().getMetrics().getDefaultFont());
    }

    /**
     * Creates a spinner component
     * @param startValue initial value
     * @param step initial step value
     * @param minValue minimum possible value
     * @param maxValue maximum possible value
     * @param font font used to display the value
     */
    public Spinner(int startValue, int step, int minValue, int maxValue, Font font) {
        super("", font);
        setBorderWidth(6);
        setPaddingWidth(4);
        setEditMode(false);
        this.value = startValue;
        this.font = font;
        this.step = step;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getPreferredWidth() {
        // Sized for as many digit-"0" widths as the max value has characters, plus padding on both
        // sides, so for example a max of 9999 reserves four digit widths.
        return font.stringWidth("0") * getMaxStringValue().length() + paddingWidth * 2;
    }

    @Override
    public int getPreferredHeight() {
        return font.getHeight() + paddingHeight * 2;
    }

    @Override
    protected void drawBorder(Graphics g) {
        // The arrows are drawn only while focused and not editing, because that is when left and
        // right navigation steps the value.
        if (isFocusOwner() && !isEditMode) {
            // Draw background
            g.setColor(getFocusedColor());
            // A negative offset, so the fill spills outward over the border area; with borderWidth
            // 6 it starts 5 pixels left of the component origin.
            int hDelta = 1 - borderWidth;
            int vDelta = 1 - borderHeight;
            g.fillRectWH(hDelta, vDelta, width - 2 * hDelta, height - 2 * vDelta);
            // draw arrows
            g.setColor(getBgcolor());
            int heightCenter = height / 2;
            // The arrow height comes from borderWidth, not borderHeight, so with a border of 6
            // each arrow is 6 pixels tall.
            int halfVerticalSize = borderWidth / 2;
            int horizontalSpacingForVertex = hDelta + 1;
            // triangle and its outline - left arrow
            g.fillTriangle(horizontalSpacingForVertex, heightCenter,
                    0, heightCenter - halfVerticalSize,
                    0, heightCenter + halfVerticalSize);
            // The outline reaches to x = -1, one pixel past the filled triangle's base, to cover
            // the edge that the fill leaves open.
            g.drawLine(horizontalSpacingForVertex, heightCenter, -1,
                    heightCenter - halfVerticalSize);
            g.drawLine(horizontalSpacingForVertex, heightCenter, -1,
                    heightCenter + halfVerticalSize);
            // triangle and its outline - right arrow
            g.fillTriangle(width - horizontalSpacingForVertex - 1, heightCenter,
                    width, heightCenter - halfVerticalSize,
                    width, heightCenter + halfVerticalSize);
            g.drawLine(width - horizontalSpacingForVertex - 1, heightCenter,
                    width, heightCenter - halfVerticalSize);
            g.drawLine(width - horizontalSpacingForVertex - 1, heightCenter,
                    width, heightCenter + halfVerticalSize);
        } else {
            // else just color border
            g.setColor(getDisabledBorderColor());
            g.drawRectWH(0, 0, width, height);
        }
    }

    @Override
    protected char[] getDisplayText() {
        return getStringValue().toCharArray();
    }

    @Override
    public void clearComponentArea(Graphics g) {
        if (parent != null) {
            g.setColor(parent.getBgcolor());
            // Clears past the component by two hSpacing on each side, so that arrows drawn outside
            // the bounds are erased too.
            g.fillRectWH(x - 2 * hSpacing, y - vSpacing, width + 4 * hSpacing, height + 2 * vSpacing);
        }
    }

    @Override
    protected boolean processNavigationEventInternal(NavigationEvent event) {
        if (isEditMode) {
            return super.processNavigationEventInternal(event);
        }
        // In edit mode the navigation goes to the text editing above; otherwise 1 and 2 step the
        // value and 5 toggles edit mode.
        switch (event.getAction()) {
            case NavigationEvent.NAVIGATION_LEFT: // left
                // If the value is already at a bound, the event is left unconsumed so navigation
                // can move on.
                if (spinLeft()) return true;
                break;
            case NavigationEvent.NAVIGATION_RIGHT: // right
                if (spinRight()) return true;
                break;
            case NavigationEvent.NAVIGATION_ACTION: // center
                // Edit mode is toggled only when enterActiveScreen does not handle the press;
                // either way the event is consumed.
                if (!enterActiveScreen()) {
                    isEditMode = !isEditMode;
                }
                return true;
            default:
        }
        return false;
    }

    protected boolean spinRight() {
        // The sum is taken in long so that it cannot wrap near Integer.MAX_VALUE, which is the
        // default maximum.
        if ((long) value + step <= maxValue) {
            value += step;
            correctCursorPosition();
            fireChangeEvent();
            invalidateAndRepaint();
            return true;
        }
        return false;
    }

    protected boolean spinLeft() {
        // Steps only when the whole step fits; with min 0, step 5 and value 3, nothing changes.
        if (value - step >= minValue) {
            value -= step;
            correctCursorPosition();
            fireChangeEvent();
            invalidateAndRepaint();
            return true;
        }
        return false;
    }

    @Override
    protected boolean processPointerInternal(PointerEvent pointerEvent) {
        if (pointerEvent.getType() == PointerEvent.POINTER_RELEASED) {
            if (super.pointerInArea(pointerEvent)) {
                if (enterActiveScreen()) {
                    return true;
                }
                if (!isEditMode) {
                    setEditMode(true);
                }
                invalidate();
                // A press inside the area starts editing and goes on to the text box; a press
                // outside spins toward the side it landed on.
                return super.processPointerInternal(pointerEvent);
            } else {
                if (isEditMode) {
                    setEditMode(false);
                    invalidate();
                }
                //fire spinning
                return pointerEvent.getX() < x ? spinLeft() : spinRight();
            }
        }
        return false;
    }

    @Override
    protected boolean pointerInArea(PointerEvent pointerEvent) {
        int px = pointerEvent.getX();
        int py = pointerEvent.getY();
        // Widened horizontally by two hSpacing on each side, matching the cleared area, but not
        // widened vertically.
        return (px > x - 2 * hSpacing && px < x + width + 2 * hSpacing) && (py > y && py < y + height);
    }

    /**
     * Returns step value
     * @return step value
     */
    public double getStep() {
        return step;
    }

    /**
     * Returns current value in String format
     * @return text display
     */
    public String getStringValue() {
        // Shows the value as plain decimal with no padding, so its length can change as the value
        // changes.
        return value + "";
    }

    /**
     * Returns String representation of max value
     * @return max value in String format
     */
    public String getMaxStringValue() {
        return maxValue + "";
    }

    /**
     * Sets step value according to given parameter
     * @param step step value
     */
    public void setStep(int step) {
        this.step = step;
    }

    /**
     * Get value represented by spinner
     * @return value
     */
    public int getValue() {
        return value;
    }

    /**
     * Not clamped here, unlike setDoubleValue and typed input.
     */
    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Get max value
     * @return max value
     */
    public int getMaxValue() {
        return maxValue;
    }

    /**
     * Sets max required value
     * @param maxValue max value
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * Get min value
     * @return min value
     */
    public int getMinValue() {
        return minValue;
    }

    /**
     * Sets min required value
     * @param minValue min value
     */
    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public void setDoubleValue(double value) {
        // The cast truncates toward zero before clamping, so -0.7 becomes 0.
        int intValue = (int) value;
        if (intValue < minValue) {
            this.value = minValue;
        } else if (intValue > maxValue) {
            this.value = maxValue;
        } else {
            this.value = intValue;
        }
    }

    @Override
    protected void addChar2CursorPosition(char c) {
        // Accepts '.' and digits; a '.' always fails parsing and is dropped by the catch below.
        if (c >= '.' && c <= '9' && c != '/')
            try {
                String text = getStringValue();
                // The edited text is parsed back into the value, then clamped, so the text shown
                // afterwards can differ from what was typed.
                value = Integer.parseInt(text.substring(0, cursorPosition) + c +
                        text.substring(cursorPosition));
                correctValue();
                // The cursor moves on even when clamping changed the text length.
                cursorPosition++;
                fireChangeEvent();
            } catch (NumberFormatException ne) { }
    }

    @Override
    protected void removeCharFromCursorPosition() {
        if (cursorPosition >= 1) {
            try {
                String text = getStringValue();
                // Deleting the only digit leaves an empty string, which fails to parse and leaves
                // the value unchanged.
                value = Integer.parseInt(text.substring(0, cursorPosition - 1) +
                        text.substring(cursorPosition));
                correctValue();
                cursorPosition--;
                fireChangeEvent();
            } catch (NumberFormatException ne) { }
        }
    }

    protected void correctValue() {
        // If minValue is greater than maxValue, the result is maxValue.
        value = Math.max(value, minValue);
        value = Math.min(value, maxValue);
    }
}
