/*
 * Draws a horizontal price scale with marks for the mid and nat prices and a mark or thumb for a
 * current price, and in touch mode lets the user drag that thumb to pick a new current price.
 * setPrices puts the smaller price on the left, sets the scale's end prices and flags, and paint
 * turns prices into x positions through price2Pixel. drawLeftLabels and drawRightLabels place the
 * captions and prices through drawText. Pointer events set dragActive and currentThumbX, and
 * setValueByPixel maps the pointer back to a price through pixel2Price, stores it in
 * decimalCurrent and notifies the ChangeListener.
 */
package com.fenvetro.tdmobile.components;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.ImageData;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.component.extended.XComponent;
import com.fenvetro.mobui.event.ChangeListener;
import com.fenvetro.mobui.platform.event.PointerEvent;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.UIController;
import com.fenvetro.tdmobile.ui.utils.FontHelper;

public class MidNatPricesComponent extends XComponent {
    private int decimalLeftBorder = 0;
    private int decimalLeftMark = 0;
    private int decimalRightBorder = 0;
    private int decimalRightMark = 0;
    private int decimalCurrent = 0;

    private boolean dragActive;
    /**
     * Thumb centre in pixels while a drag is active, -1 otherwise; while dragging, paintTouch
     * draws the thumb here instead of at decimalCurrent.
     */
    private int currentThumbX = -1;

    private ChangeListener listener;

    /**
     * True when nat is below mid, so the left label reads Nat and the right one Mid.
     */
    private boolean flipLabels;

    /**
     * Set when mid equals nat; price2Pixel then uses its fixed centre/off-scale mapping instead of
     * a linear one.
     */
    private boolean midEqualsNat;

    /**
     * Set by setPrices outside touch mode or when the price gap is NaN; the touch thumb and marks
     * are then hidden and pointer events are not handled.
     */
    private boolean notDefined;

    /**
     * Image resource names looked up through GraphicsUtil; drawImage stretches each one to the
     * full component height.
     */
    public static final String IMAGE_THUMB = "MNTouchButton";

    public static final String IMAGE_TOUCH_SCALE = "MNTouchScale";

    /** Mark for the mid and nat prices on the touch scale */
    public static final String IMAGE_TOUCH_MARK = "MNTouchMark";
    public static final String IMAGE_TOUCH_OUT_LEFT = "MNTouchOutLeft";
    public static final String IMAGE_TOUCH_OUT_RIGHT = "MNTouchOutRight";

    public static final String IMAGE_NON_TOUCH_SCALE = "MNNonTouchScale";
    /** Current value mark */
    public static final String IMAGE_NON_TOUCH_MARK = "MNNonTouchMark";

    public static final String IMAGE_NON_TOUCH_OUT_LEFT = "MNNonTouchOutLeft";
    public static final String IMAGE_NON_TOUCH_OUT_RIGHT = "MNNonTouchOutRight";

    //drawText mode bits
    private static final int LEFT_X = 1;
    private static final int RIGHT_X = 2;
    private static final int CENTER_X = 4;
    private static final int ESTIMATE_LEFT = 8;
    private static final int ESTIMATE_RIGHT = 16;
    private static final int NO_DRAW = 32;

    public MidNatPricesComponent() {
        super("null");
        setFocusable(false);
        setPreferredHeight((isTouch() ? HeightMetric.METRIC17 : HeightMetric.METRIC15).getHeight());
    }

    /**
     * In touch mode, mid 10.0 and nat 12.0 give delta 2, marks 10.0 and 12.0, and borders 9.6 and
     * 12.4, a 20% margin on each side. Mid 12.0 and nat 10.0 give the same marks with flipLabels
     * true.
     */
    public void setPrices(int midDouble, int natDouble, int currentDouble) {
        flipLabels = false;
        double delta = Decimal.toDouble(natDouble) - Decimal.toDouble(midDouble);
        int left = midDouble;
        int right = natDouble;

        if (delta < 0) {
            left = natDouble;
            right = midDouble;
            delta = -delta;
            flipLabels = true;
        }

        this.decimalLeftMark = left;
        this.decimalRightMark = right;

        midEqualsNat = false;
        if (delta == 0) {
            midEqualsNat = true;
            notDefined = false;
            // With equal marks the borders become int sentinels, which price2Pixel's midEqualsNat
            // branch places at the centre.
            decimalLeftBorder = Integer.MIN_VALUE;
            decimalRightBorder = Integer.MAX_VALUE;
        } else if (!Double.isNaN(delta) && isTouch()){
            double gap = 0.2;
            decimalLeftBorder = Decimal.compose(Decimal.toDouble(left) - delta * gap);
            decimalRightBorder = Decimal.compose(Decimal.toDouble(right) + delta * gap);
            notDefined = false;
        } else {
            decimalLeftBorder = 0;
            decimalRightBorder = 0;
            notDefined = true;
        }

        // During a drag the incoming current price is ignored; the value is recomputed from the
        // thumb's pixel against the new borders.
        if (!dragActive) {
            decimalCurrent = currentDouble;
            invalidateAndRepaint();
        } else {
            setValueByPixel(currentThumbX, getThumbImage().getWidth());
        }
    }

    @Override
    public int getPreferredWidth() {
        return UIRoot.getDefaultRoot().getMetrics().getScreenWidth();
    }

    private boolean isTouch() {
        return UIController.getInstance().getDeviceConfiguration().isTouch();
    }

    private int price2Pixel(int price) {
        return price2Pixel(price, width, decimalLeftBorder, decimalRightBorder);
    }

    /**
     * Linear map of price from borderLeft..borderRight onto 0..width, rounded by adding 0.5 before
     * truncation. Borders 9.6 and 12.4, width 280, price 10.0: 0.4*280/2.8+0.5 = 40.5, so pixel
     * 40. Prices outside the borders give pixels below 0 or above width.
     */
    private int price2Pixel(int price, int width, int borderLeft, int borderRight) {
        // With no range, a mark or border sentinel goes to width/2, higher prices to 2*width and
        // lower ones to -width. Both lie off the scale, so drawImage refuses them and the
        // out-of-range images are used.
        if (midEqualsNat) {
            if (price == Integer.MAX_VALUE || price == Integer.MIN_VALUE || price == decimalLeftMark ) {
                price = (int) (width * 0.5);
            } else {
                if (Decimal.compare(price, decimalLeftMark) > 0) {
                    price = width * 2;
                } else {
                    price = -width;
                }
            }
            return price;
        }

        double deltaWidth = Decimal.toDouble(borderRight) - Decimal.toDouble(borderLeft);
        double priceDelta = Decimal.toDouble(price) - Decimal.toDouble(borderLeft);
        int decimal = (int) (priceDelta * width / deltaWidth + 0.5);
        return decimal;
    }

    /**
     * Inverse of price2Pixel on the component's own borders, composed with the precision of the
     * current price. Borders 9.6 and 12.4, width 280, x 140: 9.6 + 140*2.8/280 = 11.0.
     */
    private int pixel2Price(int x) {
        double deltaWidth = Decimal.toDouble(decimalRightBorder) - Decimal.toDouble(decimalLeftBorder);
        double decimal = x * deltaWidth / width + Decimal.toDouble(decimalLeftBorder);
        int precision = Decimal.getPrecision(decimalCurrent);
        int price = Decimal.compose(decimal, precision, precision);
        return price;
    }

    /**
     * Draws img centred on x only when it fits fully within 0..width. The false return lets
     * callers switch to an out-of-range image.
     */
    private boolean drawImage(Graphics g, ImageData img, int x) {
        int w = img.getWidth();
        if (x - w / 2 >= 0 && x - w / 2 + w <= width) {
            g.drawImage(x - w / 2,
                    0,
                    w,
                    height,
                    img.getImageObj()
            );
            return true;
        }
        return false;
    }

    private ImageData getThumbImage() {
        return GraphicsUtil.getStateImage(IMAGE_THUMB, false, false, height);
    }

    @Override
    public void paint(Graphics g) {
        g.setFont(FontHelper.FONT_SMALL_PLAIN);
        if (isTouch()) {
            paintTouch(g);
        } else {
            paintNonTouch(g);
        }
    }

    /**
     * Labels are laid out first. The bar spans from the right edge of the left price text to the
     * left edge of the right price text, inset by half the mark width. The current price is mapped
     * onto it with the marks, not the borders, as ends. Outside them an out-of-range image is
     * drawn at the component's left or right edge.
     */
    private void paintNonTouch(Graphics g) {
        Rectangle r = new Rectangle(width, height).subRectV(30, 70);

        //get imageMark
        ImageData imgMark = GraphicsUtil.getStateImage(IMAGE_NON_TOUCH_MARK, false, false, height);

        //render text
        //calculate x
        int leftPriceTextRight = drawLeftLabels(g, r);
        // drawRightLabels resets r.x to width, so the r.x left by drawLeftLabels does not affect
        // it.
        int rightPriceTextLeft = drawRightLabels(g, r);
        int left = leftPriceTextRight + imgMark.getWidth() / 2;
        int right = rightPriceTextLeft - imgMark.getWidth() / 2;
        //render bar
        int w = right - left;
        int x = left + price2Pixel(decimalCurrent, w, decimalLeftMark, decimalRightMark);

        GraphicsUtil.drawHScaledImage(g, IMAGE_NON_TOUCH_SCALE, false, false, left, 0, w, height);
        if (x >= left && x <= right) {
            drawImage(g, GraphicsUtil.getStateImage(IMAGE_NON_TOUCH_MARK, false, false, height), x);
        } else if (x < left) {
            ImageData img = GraphicsUtil.getStateImage(IMAGE_NON_TOUCH_OUT_LEFT, false, false, height);
            drawImage(g, img, img.getWidth() / 2);
        } else {
            ImageData img = GraphicsUtil.getStateImage(IMAGE_NON_TOUCH_OUT_RIGHT, false, false, height);
            // x = width - w + w/2 centres the image so it sits against the right edge.
            drawImage(g, img, width - img.getWidth() + img.getWidth() / 2);
        }
    }

    /**
     * Draws the grey caption, then the white price, and returns the price text's right edge. In
     * touch mode with distinct marks the price is first measured centred under its mark; it is
     * drawn there only if that start lies right of the caption's end, else right after the
     * caption. After setPrices every non-touch case sets notDefined or midEqualsNat, so there the
     * price simply follows the caption.
     */
    private int drawLeftLabels(Graphics g, Rectangle r) {
        String leftPrice = Decimal.toString(decimalLeftMark);
        g.setColor(0x9C9C9C);
        int leftPriceTextRight = drawText(g, flipLabels ? "Nat " : "Mid ", r, LEFT_X | ESTIMATE_RIGHT);
        g.setColor(0xFFFFFF);
        if (notDefined || midEqualsNat) {
            r.x = leftPriceTextRight;
            leftPriceTextRight = drawText(g, leftPrice, r, LEFT_X | ESTIMATE_RIGHT);
        } else {
            r.x = price2Pixel(decimalLeftMark);
            int priceWithImageMarkLeft = drawText(g, leftPrice, r, CENTER_X | ESTIMATE_LEFT | NO_DRAW);
            if (isTouch() && priceWithImageMarkLeft > leftPriceTextRight) {
                leftPriceTextRight = drawText(g, leftPrice, r, CENTER_X | ESTIMATE_RIGHT);
            } else {
                r.x = leftPriceTextRight;
                leftPriceTextRight = drawText(g, leftPrice, r, LEFT_X | ESTIMATE_RIGHT);
            }
        }
        return leftPriceTextRight;
    }

    /**
     * Mirror of drawLeftLabels anchored at the right edge: returns the price text's left edge, and
     * uses the centred position only if its right end stays left of the caption.
     */
    private int drawRightLabels(Graphics g, Rectangle r) {
        int rightPriceTextLeft;
        String rightPrice = Decimal.toString(decimalRightMark);
        r.x = width;
        g.setColor(0x9C9C9C);
        rightPriceTextLeft = drawText(g, flipLabels ? " Mid" : " Nat", r, RIGHT_X | ESTIMATE_LEFT);
        g.setColor(0xFFFFFF);
        if (notDefined || midEqualsNat) {
            r.x = rightPriceTextLeft;
            rightPriceTextLeft = drawText(g, rightPrice, r, RIGHT_X | ESTIMATE_LEFT);
        } else {
            r.x = price2Pixel(decimalRightMark);
            int priceWithImageMarkRight = drawText(g, rightPrice, r, CENTER_X | ESTIMATE_RIGHT | NO_DRAW);
            if (isTouch() && priceWithImageMarkRight < rightPriceTextLeft) {
                rightPriceTextLeft = drawText(g, rightPrice, r, CENTER_X | ESTIMATE_LEFT);
            } else {
                r.x = rightPriceTextLeft;
                rightPriceTextLeft = drawText(g, rightPrice, r, RIGHT_X | ESTIMATE_LEFT);
            }
        }
        return rightPriceTextLeft;
    }

    /**
     * The scale spans the full width, so the thumb and marks are placed by price2Pixel against the
     * borders. Labels are drawn last, over the marks, in the default font.
     */
    private void paintTouch(Graphics g) {
        GraphicsUtil.drawHScaledImage(g, IMAGE_TOUCH_SCALE, false, false, 0, 0, width, height);

        if (!notDefined) {
            int v = dragActive ? currentThumbX : price2Pixel(decimalCurrent);
            if(!drawImage(g, getThumbImage(), v)) {
                // A thumb whose left edge is at or before 0 counts as off the left side; any other
                // thumb that failed to fit is off the right.
                if (v - getThumbImage().getWidth()/2 <= 0) {
                    ImageData img = GraphicsUtil.getStateImage(IMAGE_TOUCH_OUT_LEFT, false, false, height);
                    drawImage(g, img, img.getWidth() / 2);
                } else {
                    ImageData img = GraphicsUtil.getStateImage(IMAGE_TOUCH_OUT_RIGHT, false, false, height);
                    drawImage(g, img, width - img.getWidth() + img.getWidth() / 2);
                }
            }
            drawImage(g, GraphicsUtil.getStateImage(IMAGE_TOUCH_MARK, false, false, height), price2Pixel(decimalLeftMark));
            drawImage(g, GraphicsUtil.getStateImage(IMAGE_TOUCH_MARK, false, false, height), price2Pixel(decimalRightMark));
        }

        g.setFont(UIRoot.getDefaultRoot().getMetrics().getDefaultFont());
        Rectangle r = new Rectangle(width, height).subRectV(60, 40).cutBottom(HeightMetric.METRIC01.getHeight());

        drawLeftLabels(g, r);
        drawRightLabels(g, r);
    }

    /** Draws text at r.x, vertically centered in the rectangle. CENTER_X centers the text at r.x,
     * RIGHT_X ends it at r.x, otherwise it starts at r.x. NO_DRAW only measures.
     * Returns the left edge of the text, or its right edge when ESTIMATE_RIGHT is set. */
    private int drawText(Graphics g, String text, Rectangle r, int mode) {
        Font font = g.getFont();
        int x = r.x;
        int y = r.y + (r.h - font.getHeight())/2;
        int w = font.stringWidth(text);

        // LEFT_X and ESTIMATE_LEFT have no branch of their own; they give the default start-at-r.x
        // placement and left-edge result.
        if ((mode & CENTER_X) != 0) {
            x -= w / 2;
        } else if ((mode & RIGHT_X) != 0) {
            x -= w;
        }
        if ((mode & NO_DRAW) != NO_DRAW) {
            g.drawString(x, y, text);
        }

        if ((mode & ESTIMATE_RIGHT) != 0) {
            x += w;
        }

        return x;
    }

    /**
     * The pointer x becomes a price and is mapped back to pixels, so the check uses the position
     * of the rounded price. The price is stored, and the listener called, only when the thumb
     * there fits fully inside the component and the price differs. Each defined case repaints, so
     * a dragged thumb still moves.
     */
    private void setValueByPixel(int x, int thumbWidth) {
        if (!notDefined) {
            int priceNew = pixel2Price(x);
            int newImageCenter = price2Pixel(priceNew);
            if (newImageCenter - thumbWidth / 2 >= 0 && thumbWidth / 2 + newImageCenter < width) {
                if (decimalCurrent != priceNew) {
                    decimalCurrent = priceNew;
                    if (listener != null) {
                        listener.valueChanged(this);
                    }
                }
            }
            invalidateAndRepaint();
        }
    }

    @Override
    protected boolean processPointerEvent(PointerEvent event) {
        // Only touch devices with a defined scale and distinct marks react; each event is then
        // consumed.
        if (isTouch() && !notDefined && !midEqualsNat) {
            int w = getThumbImage().getWidth();
            int x = event.getX();
            switch (event.getType()) {
                // Types 1, 3 and 4: a running drag follows the pointer while pointerInArea holds;
                // otherwise a drag starts only if x lies within half the thumb width plus 5 pixels
                // of the thumb centre. Thumb centre 140, width 40: x from 115 to 165 starts a
                // drag.
                case 1:
                case 3:
                case 4:
                    if (dragActive) {
                        if (pointerInArea(event)) {
                            currentThumbX = x;
                            setValueByPixel(x, w);
                        }
                        break;
                    }
                    int v = price2Pixel(decimalCurrent);
                    int deltaX = 5;
                    // start dragging only when the pointer is near the thumb
                    if (x >= v - deltaX - w / 2 && x <= v + deltaX + w / 2) {
                        dragActive = true;
                        // The thumb starts at its own centre, not at the pointer, so an off-centre
                        // grab does not move it; the listener is notified although the value is
                        // unchanged.
                        currentThumbX = v;
                        if (listener != null) {
                            listener.valueChanged(this);
                        }
                    }
                    break;
                // Types 2 and 5 end the drag. A final position inside the area is applied;
                // otherwise a repaint puts the thumb back at decimalCurrent.
                case 2:
                case 5:
                    currentThumbX = -1;
                    dragActive = false;
                    if (pointerInArea(event)) {
                        setValueByPixel(x, w);
                        return true;
                    }
                    invalidateAndRepaint();
                    break;
                default:
                    break;
            }
            return true;
        }
        return false;
    }

    public void setChangeListener(ChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Current price in the same Decimal encoding that setPrices takes.
     */
    public int getDecimalCurrent() {
        return decimalCurrent;
    }
}
