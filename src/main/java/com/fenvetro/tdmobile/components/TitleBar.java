/*
 * Builds a page header with five horizontal slots: two zero-size spacers around a left view, a
 * title view and a right view. The slots are laid out by TitleBarLayout on touch devices and by a
 * TableLayout otherwise. Swapping a view through setLeftView, setRightView or setTitleView first
 * unregisters the old view's custom position items from the shared holder, then setComponent
 * registers the new ones. The background is a gradient drawn once into a lazily created frame
 * buffer. The buffer is disposed whenever the size changes or resources are freed, and rebuilt on
 * the next paint.
 */
package com.fenvetro.tdmobile.components;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Container;
import com.fenvetro.mobui.FrameBuffer;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.Insets;
import com.fenvetro.mobui.Layout;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.component.DummyComponent;
import com.fenvetro.mobui.component.extended.XButton;
import com.fenvetro.mobui.layout.SimpleLayout;
import com.fenvetro.mobui.layout.TableLayout;
import com.fenvetro.mobui.navigation.CustomPositionItem;
import com.fenvetro.mobui.navigation.CustomPositionItemsHolder;
import com.fenvetro.mobui.navigation.NavigationHelper;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.UIController;
import com.fenvetro.tdmobile.ui.navigation.PageHolderUIComponent;
import com.fenvetro.tdmobile.ui.utils.FontHelper;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Component used to display title of current page.
 * May contain few separate components, like title, left and right buttons.
 */
public class TitleBar extends Container implements PageHolderUIComponent {

    /**
     * Slot positions in the containers array; slots 0 and 4 hold DummyComponent spacers and take
     * no view.
     */
    private static final int LEFT_VIEW_INDEX = 1;
    private static final int RIGHT_VIEW_INDEX = 3;
    private static final int TITLE_VIEW_INDEX = 2;

    /**
     * One child container per slot, each added in index order so that the layouts can find slots
     * by position.
     */
    private Container[] containers;
    /**
     * Cached background; null until the first paint and again after a resize or
     * freeContainerResources.
     */
    private FrameBuffer frameBuffer;

    /**
     * Custom position item last placed directly into the left or right slot; setLeftView and
     * setRightView fall back to it when their slot is empty.
     */
    protected CustomPositionItem leftItem;
    protected CustomPositionItem rightItem;
    
    public TitleBar() {
//      two different title bar layouts used for touch-less and touch devices
        boolean touch = UIRoot.getDefaultRoot().getDeviceConfiguration().isTouch();
        Layout layout;
        if (touch) {
            layout = new TitleBarLayout();
        } else {
            // Only the title slot, index 2, gets a nonzero value, so the side slots carry no share
            // of their own.
            int[] pc = {0, 0, 100, 0, 0};
            layout = new TableLayout(pc);
        }
        setLayout(layout);
        insets.left = HeightMetric.METRIC_A.getHeight();
        insets.right = HeightMetric.METRIC_A.getHeight();

        // Five slots, which TitleBarLayout.doLayout requires before it places anything.
        containers = new Container[5];
        for (int i = 0; i < containers.length; i++) {
            containers[i] = new Container();
            containers[i].setLayout(new SimpleLayout());
            add(containers[i]);
        }
        
        containers[0].add(new DummyComponent());
        containers[containers.length-1].add(new DummyComponent());
    }
    
    public void setSize(int width, int height) {
        // An unchanged size keeps the buffer; a new size drops it so checkFrameBuffer redraws the
        // gradient at the new dimensions.
        if (width != this.width || height != this.height) {
            super.setSize(width, height);
            if (frameBuffer != null) {
                frameBuffer.dispose();
                frameBuffer = null;
            }
        }        
    }
    
    public int getPreferredWidth() {
        return UIRoot.getDefaultRoot().getMetrics().getScreenWidth();
    }

    
    /**
     * get title bar height based on device type
     */
    public static int getTitleBarHeight() {
        return UIController.isTouch() ? HeightMetric.METRIC15.getHeight() : HeightMetric.METRIC10.getHeight();
    }
    
    public int getPreferredHeight() {
        return getTitleBarHeight();
    }

    private void setComponent(Component c, int index) {
        Container container = containers[index];
        // A null component empties the slot; this path does not unregister custom items, which is
        // why setLeftView, setRightView and setTitleView do it first.
        if (c == null) {
            if (container.getComponentCount() != 0) {
                container.removeAll();
            }
        } else if (container.getComponentCount() != 1
                || container.getComponent(0) != c) {
            // Registration happens only when the slot content really changes, so setting the same
            // component twice does not add its items to the holder twice.
            handleCustomPositionItem(c, index, true);
            container.removeAll();
            container.add(c);
        }
    }
    
    /**
     * Adds (addState true) or removes the component's custom position items in the holder. A
     * direct item in the left or right slot is also stored in leftItem or rightItem and given
     * position flags. For a container, all nested items are collected and registered, but neither
     * field is touched.
     */
    private void handleCustomPositionItem(Component c, int index, boolean addState){
        if (c instanceof CustomPositionItem) {
            CustomPositionItem item = (CustomPositionItem) c;
            if (addState) {
                switch (index) {
                case LEFT_VIEW_INDEX:
                    leftItem = item;
                    leftItem.addCustomPositionFlags(8);
                    break;
                case RIGHT_VIEW_INDEX:
                    rightItem = item;
                    // The flag given to the right item depends on whether the device has soft
                    // keys; the left item always gets the same flag.
                    rightItem.addCustomPositionFlags(UIRoot.getDefaultRoot().getDeviceConfiguration()
                            .hasSoftKeys() ? 2 : 8);
                }
                // Also reached for the title slot, where the item is registered without being
                // stored in a field.
                getCustomItemsHolder().addItem(item);
            } else {
                getCustomItemsHolder().removeItem(item);
                switch (index) {
                case LEFT_VIEW_INDEX:
                    leftItem = null;
                    break;
                case RIGHT_VIEW_INDEX:
                    rightItem = null;
                }
            }
        } else if (c instanceof Container) {
            Vector vector = new Vector();
            NavigationHelper.getAllCustomItemsFromContainer((Container) c,
                    vector);
            Enumeration en = vector.elements();
            if (addState) {
                while (en.hasMoreElements()) {
                    getCustomItemsHolder().addItem((CustomPositionItem) en.nextElement());
                }
            } else {
                while (en.hasMoreElements()) {
                    getCustomItemsHolder().removeItem((CustomPositionItem) en.nextElement());
                }
            }
        }
    }

    /**
     * Passing the current view again unregisters nothing and changes nothing. Passing null
     * unregisters the old view and empties the slot.
     */
    public void setLeftView(Component component) {
        Container container = containers[LEFT_VIEW_INDEX];
        Component comp;
        if (!container.isEmpty()) {
            comp = container.getComponent(0);
        } else  {
            // An empty slot can still have a registered leftItem, so it is unregistered too.
            comp = (Component) leftItem;
        }
        if (comp != null && component != comp){
            handleCustomPositionItem(comp, LEFT_VIEW_INDEX, false); 
        }
        setComponent(component, LEFT_VIEW_INDEX);
    }

    public void setRightView(Component component) {
        Container container = containers[RIGHT_VIEW_INDEX];
        Component comp;
        if (!container.isEmpty()) {
            comp = container.getComponent(0);
        } else {
            comp = (Component) rightItem;
        }
        if (comp != null && component != comp) {
            handleCustomPositionItem(comp, RIGHT_VIEW_INDEX, false);
        }
        setComponent(component, RIGHT_VIEW_INDEX);
    }

    /**
     * Unlike the side slots, there is no stored item to fall back to, so an empty title slot
     * unregisters nothing.
     */
    public void setTitleView(Component component) {
        Container container = containers[TITLE_VIEW_INDEX];
        if (!container.isEmpty() && container.getComponent(0) != component) {
            handleCustomPositionItem(container.getComponent(0), TITLE_VIEW_INDEX, false);
        }
        setComponent(component, TITLE_VIEW_INDEX);
    }

    /**
     * Component areas are not cleared; the background comes from the frame buffer.
     */
    protected void clearComponentArea(Graphics g, Component c, int index) {
    }

    private void checkFrameBuffer(){
        if (frameBuffer == null){
            frameBuffer = UIRoot.getDefaultRoot().createFrameBuffer(getWidth(), getHeight());
            // The gradient stops one row short of the bottom; that last row is then drawn as a
            // solid line.
            GraphicsUtil.drawVertivalGradient(frameBuffer.getFrameGraphics(), 0, 0, getWidth(), getHeight() - 1, 0x4D4D4D, 0x2B2B2B);
            frameBuffer.getFrameGraphics().setColor(0);
            frameBuffer.getFrameGraphics().drawLine(0, getHeight() - 1, getWidth(), getHeight() - 1);
        }        
    }
    
    protected void fillBackground(Graphics g) {
        checkFrameBuffer();
        // Copies the whole buffer at the bar's own x and y.
        frameBuffer.paint(g, x, y, 0, 0, getWidth(), getHeight());
    }
        
    /**
     * Copies only the requested sub-rectangle of the buffer, so a repaint of part of the bar
     * restores the matching part of the gradient.
     */
    public void clearContainerArea(Graphics g, int destX, int destY, int srcX, int srcY, int rectWidth, int rectHeight) {
        checkFrameBuffer();
        frameBuffer.paint(g, destX, destY, srcX, srcY, rectWidth, rectHeight);
    }
        
    
    /**
     * Layout that places title bar components on touch devices.
     */
    private static class TitleBarLayout extends Layout {

        
        /**
         * Components always filled in a strict order :
         * 
         * 0 - used as dummy spacer 1 - used as left button 2 - used as title
         * (usually one component) 3 - used as right button 4 - used as dummy
         * spacer
         */
        public void doLayout() {
            
            Insets insets = container.getInsets();
            int x = insets.left;
            int y = insets.top;
            // Assumes the bottom inset equals the top inset; likewise the width assumes the right
            // inset equals the left one, which the constructor sets to the same metric.
            int actualHeight = container.getHeight() - y * 2;
            int actualWidth = container.getWidth() - x * 2;

            int count = getComponentCount();
            if (count == 5) {
                Component lSpacer = getComponent(0);
                Component rSpacer = getComponent(count - 1);
                lSpacer.setPosition(x, y);
                lSpacer.setSize(0, 0);
                rSpacer.setPosition(x + actualWidth, y);
                rSpacer.setSize(0, 0);
//              get maximum preferred width from both buttons to get symmetrical view
                Component left = getComponent(1);
                Component right = getComponent(count - 2);
                int w = Math.max(left.getPreferredWidth(), right.getPreferredWidth());
//              no more than a third of the available width
                w = Math.min(w, actualWidth / 3);
                // Example: width 320, side insets 10 give actualWidth 300; preferred button widths
                // 60 and 80 give w = min(80, 100) = 80, so left sits at 10 and right at 230.
                left.setPosition(x, y);
                left.setSize(w, actualHeight);
                right.setPosition(x + actualWidth - w, y);
                right.setSize(w, actualHeight);
//              central component must be in center, but it's sides not must intersect others, 
//              so we change available width after setting left and right components 
                x += w;
                // Continuing the example: x becomes 90 and actualWidth 320 − 180 = 140, so the
                // title spans 90..230 and meets both buttons without overlap.
                actualWidth = container.getWidth() - x * 2;
                Component central = getComponent(count / 2);
                central.setPosition(x, y);
                central.setSize(actualWidth, actualHeight);
            }
        }
        
        /**
         * The widths of all slots are summed, spacers included, while the height is the tallest
         * slot.
         */
        public int getPreferredContainerWidth() {
            int w = 0;
            for (int i = 0; i < getComponentCount(); i++) {
                w += getComponent(i).getPreferredWidth();
            }
            return w;
        }

        public int getPreferredContainerHeight() {
            int h = 0;
            for (int i = 0; i < getComponentCount(); i++) {
                h = Math.max(h, getComponent(i).getPreferredHeight());
            }
            return h;
        }
    }

    public static TitleBarLabel createLabel(String text) {
        return new TitleBarLabel(text);
    }

    /**
     * A label with a second text is switched to parity mode.
     */
    public static TitleBarLabel createLabel(String text, String subjection) {
        TitleBarLabel result = new TitleBarLabel(text, subjection);
        result.setMode(TitleBarLabel.MODE_PARITY);
        return result;
    }

    public static XButton createButton(String name) {
        // A plain button is a colored one with an empty style class name.
        return createColoredButton(name, "");
    }

    public static XButton createBackButton(String name) {
        TitleBarButton button = new BackButton("", name);
        return setupButton(button);
    }

    public static XButton createBackButton() {
        return createBackButton("");
    }
    
    /**
     * Every factory button gets the same height as the touch title bar and the normal plain font.
     */
    private static TitleBarButton setupButton(TitleBarButton button) {
        button.setPreferredHeight(HeightMetric.METRIC15.getHeight());
        button.setFont(FontHelper.FONT_NORMAL_PLAIN);
        return button;        
    }

    public static XButton createColoredButton(String name, String cssClassName) {
        return setupButton(new TitleBarButton(name, cssClassName));
    }

    /**
     * Frees only the frame buffer; a later paint recreates it through checkFrameBuffer.
     */
    protected void freeContainerResources() {
        if (frameBuffer != null) {
            frameBuffer.dispose();
            frameBuffer = null;
        }
        
    }

    /**
     * Exposes the same holder that handleCustomPositionItem registers into.
     */
    public CustomPositionItemsHolder getCommonCustomItemHolder() {
        return getCustomItemsHolder();
    }
   

}
