/*
 * Holds an up button and a down button laid out side by side, right-aligned at the top, and
 * forwards their presses to a HeaderSpinnerDelegate as UP or DOWN. The custom layout places only
 * visible children, spaces them by a step of one tenth of the container height, and gives each its
 * preferred size. Each button's preferred width is the width of its background image at the
 * button's preferred height, and that height depends on whether the device is touch. The buttons
 * also expose menu items whose labels and priorities are set through this class.
 */
package com.fenvetro.tdmobile.components;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Container;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.ImageData;
import com.fenvetro.mobui.Layout;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.component.extended.XButton;
import com.fenvetro.mobui.event.ActionListener;
import com.fenvetro.tdmobile.ui.HeightMetric;

public class HeaderSpinner extends Container implements ActionListener {

    public static final String IMAGE_HEADER_BUTTON_UP = "HeaderButtonUp";
    public static final String IMAGE_HEADER_BUTTON_DOWN = "HeaderButtonDown";

    private HeaderSpinnerDelegate delegate;
    
    /**
     * Read once per instance; it selects the taller button height on touch devices.
     */
    private final boolean isTouch = UIRoot.getDefaultRoot().getDeviceConfiguration().isTouch();
    private XButton buttonUp;
    private XButton buttonDown;

    public HeaderSpinner() {
        super();

        setLayout(new Layout() {

                  /**
                   * Lays out visible components in a row at the top, aligned to the
                   * right side. Each next component starts at the right side from previous.
                   */
                  @Override
                  public void doLayout() {
                      if (getComponentCount()==0) return;

                      int containerWidth = container.getWidth();
                      // The first pass totals the preferred widths of visible children so the
                      // second pass can start from the right.
                      int componentsWidth = 0;
                      int visibleCount = 0;
                      for (int i = 0; i < getComponentCount(); i++) {
                              Component comp = getComponent(i);
                              if (comp.isVisible()) {
                                  componentsWidth += comp.getPreferredWidth();
                                  visibleCount++;
                              }
                      }
                      int step = getStep();
                      // lastYCoord ends as the height of the tallest visible child.
                      lastYCoord = 0;
                      // Right-aligns the visible row, leaving one step between visible children, so
                      // the last child ends at the right edge.
                      int x = containerWidth - componentsWidth - (visibleCount - 1) * step;
                      // With width 200, height 50 (step 5) and two 40-wide buttons, x starts at
                      // 115: the first child sits at 115 and the second at 160, ending at 200.
                      for (int i = 0; i < getComponentCount(); i++) {
                              Component comp = getComponent(i);
                              if (comp.isVisible()) {
                                  int h = comp.getPreferredHeight();
                                  int w = comp.getPreferredWidth();
                                  comp.setPosition(x, 0);
                                  comp.setSize(w, h);

                                  if (h > lastYCoord)
                                      lastYCoord = h;
                                  // Advances past this child plus one step; hidden children take
                                  // no space.
                                  x += w + step;
                              }
                      }
                  }

                  // Gap between components: a tenth of the container height.
                  private int getStep() {
                      // Depends on the current height, so the preferred width changes once the
                      // container is sized.
                      return container.getHeight() / 10;
                  }

                  @Override
                  public int getPreferredContainerWidth() {
                      int w = 0;
                      int step = getStep();
                      for (int i = 0; i < getComponentCount(); i++) {
                              Component comp = getComponent(i);
                              if (comp.isVisible()) {
                                  w += comp.getPreferredWidth() + step;
                              }
                      }
                      // Removes the trailing step added after the last visible child, leaving
                      // steps only between children.
                      return w-step;
                  }

                  @Override
                  public int getPreferredContainerHeight() {
                      int h = 0;
                      for (int i = 0; i < getComponentCount(); i++) {
                              Component comp = getComponent(i);
                              if (comp.isVisible()) {
                                  int hh = comp.getPreferredHeight();
                                  if (hh > h) {
                                      h = hh;
                                  }
                              }
                      }
                      // Height of the tallest visible child; 0 when none is visible.
                      return h;
                  }
              });        
        
        // buttonUp is added first, so the layout places it to the left of buttonDown.
        buttonUp = createButton(IMAGE_HEADER_BUTTON_UP);
        buttonUp.setActionListener(this);
        buttonUp.addCustomPositionFlags(24);

        buttonDown = createButton(IMAGE_HEADER_BUTTON_DOWN);
        buttonDown.setActionListener(this);
        buttonDown.addCustomPositionFlags(24);
    }

    private XButton createButton(String imageName) {
        XButton b = new XButton("") {
            public int getPreferredWidth() {
                // The width follows the state image at the preferred height, using the current
                // hover and pressed state.
                ImageData img = GraphicsUtil.getStateImage(bgImageName, isOver(), isPressed(), getPreferredHeight());
                return img.getWidth();
            }
        };
        b.setBgImageName(imageName); 
        
        b.setPreferredHeight(isTouch ? HeightMetric.METRIC15.getHeight() : HeightMetric.METRIC10.getHeight());
        // Adds the button to this container, so creation order sets layout order.
        add(b);
        return b;
    }

    /**
     * Empty body; this method paints nothing behind the buttons.
     */
    protected void fillBackground(Graphics g) {
    }

    public void actionPerformed(Component source) {
        // Any source other than buttonDown is reported as UP; with no delegate, presses are
        // dropped.
        if (delegate != null)
            delegate.onHeaderSpinnerButton(this, source == buttonDown ? HeaderSpinnerDelegate.DOWN : HeaderSpinnerDelegate.UP);
    }

    public HeaderSpinnerDelegate getDelegate() {
        return delegate;
    }

    public void setDelegate(HeaderSpinnerDelegate delegate) {
        this.delegate = delegate;
    }

    public void setMenuItemsPriorities(int priority) {
        // Both buttons share one menu priority.
        buttonUp.getDisplayableItemAsMenuItem().setPriority(priority);
        buttonDown.getDisplayableItemAsMenuItem().setPriority(priority);
    }

    public void setMenuItemsLabels(String spinUp, String spinDown) {
        buttonUp.getDisplayableItemAsMenuItem().setItemName(spinUp);
        buttonDown.getDisplayableItemAsMenuItem().setItemName(spinDown);
    }

    
}
