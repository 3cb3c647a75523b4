/*
 * A collapsible panel whose header button switches the container between two layouts. When
 * collapsed, the container holds only the tall button. When expanded, it holds an inner vertical
 * panel: a header row, split by the given width percentage into the button column and headerPanel,
 * above expandPanel. Clicking the button calls setExpanded with the opposite state, lays out the
 * root container again and gives focus back to the button. XButtonTransformer keeps two sets of
 * text, colors and background names, indexed 0 for state true and 1 for false, and paints the set
 * that matches its state; setBackgoundImages must run before painting because paintBackground
 * reads that array.
 */
package com.fenvetro.tdmobile.components;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Container;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.ImageData;
import com.fenvetro.mobui.Insets;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.component.extended.XButton;
import com.fenvetro.mobui.event.ActionListener;
import com.fenvetro.mobui.layout.TableLayout;
import com.fenvetro.mobui.layout.VerticalFlowLayout;
import com.fenvetro.mobui.platform.event.PointerEvent;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.UIController;
import com.fenvetro.tdmobile.ui.navigation.AppMenuPriorityGroups;

/**
 * Container-like component that has title.
 */
public class TitledExpandingPanel extends Container {

    public static final String IMAGE_BUTTON_NOT_EXPANDED = "UnderlyingDetails";
    public static final String IMAGE_BUTTON_EXPANDED = "UnderlaingDetailsLegsOpened";
    public static final String IMAGE_BUTTON = "ColumnLayoutButton";
    public static final String TAB_LINE = "TabLine";
    /**
     * These are static finals, so they are read once when the class initializes; the button uses
     * them as horizontal insets when it paints.
     */
    public static final int A_GAP = HeightMetric.METRIC_A.getHeight();
    public static final int B_GAP = HeightMetric.METRIC_B.getHeight();

    /**
     * Attached to this container only while expanded; it stacks the header row above expandPanel.
     */
    protected final Container panel = new Container();
    protected final Container buttonPanel = new Container();
    /**
     * An OpaqueContainer, so its area is cleared by filling it with its own background colour.
     */
    protected final Container expandPanel = new OpaqueContainer();
    protected final Container headerPanel = new Container();
    protected final XButtonTransformer button;

    protected boolean isExpanded;
    /**
     * Height of the region below the button's text strip where buttonImage is painted, and only
     * while collapsed; the default of 0 gives an empty region.
     */
    protected int buttonImageHeight;
    protected Paint buttonImage;

    public TitledExpandingPanel(final String[] expandedTitleParts, int[] colors1, final String[] nonExpandedTitleParts,
                                final int[] colors2, int expandedButtonWidthPercent)
    {
        // The expanded title goes into the state-true slot, and setState(true) is called only when
        // expanded, so it shows in the header row and the other title shows on the collapsed
        // button.
        button = new XButtonTransformer(expandedTitleParts, colors1, nonExpandedTitleParts, colors2, false);
        button.setFgColor(0xFFFFFF);
        button.setBackgoundImages(IMAGE_BUTTON_EXPANDED, IMAGE_BUTTON_NOT_EXPANDED);
        button.setActionListener(new ActionListener() {
            public void actionPerformed(Component source) {
                setExpanded(!isExpanded());
                // The panel's height changes with its state, so the whole root is laid out again
                // and siblings move with it.
                UIRoot.getDefaultRoot().getRootContainer().performLayout();
                // setExpanded has just moved the button to a different parent, so focus is
                // requested again to keep it on the button.
                button.acquireFocus();
            }
        });
        buttonPanel.setLayout(new VerticalFlowLayout());

        DetailsPanel expandHeader = new DetailsPanel(0, 0);
        int aGap = HeightMetric.METRIC_A.getHeight();
        expandHeader.setInsets(new Insets(0, aGap, 0, aGap));
        expandHeader.setFocusable(true);
        // For example, 30 gives a 30/70 split: the button column takes 30 percent and headerPanel
        // takes the remaining 70.
        expandHeader.setLayout(new TableLayout(new int[]{expandedButtonWidthPercent, 100 - expandedButtonWidthPercent}));
        expandHeader.setImageName(TAB_LINE);
        expandHeader.add(buttonPanel);
        expandHeader.add(headerPanel);

        panel.setLayout(new VerticalFlowLayout());
        panel.add(expandHeader);
        panel.add(expandPanel);

        setLayout(new VerticalFlowLayout());
        // Builds the first collapsed tree; without this call the container would have no children
        // until the first toggle.
        setExpanded(false);
    }

    public void setButtonImageHeight(int buttonImageHeight) {
        this.buttonImageHeight = buttonImageHeight;
    }

    public void setButtonImage(Paint image) {
        buttonImage = image;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean isExpanded) {
        // Clears this container's children on every call, so only one of button or panel is
        // attached at a time.
        removeAll();
        button.setState(isExpanded);
        this.isExpanded = isExpanded;

        if (isExpanded) {
            // In the header row the button is only a text strip METRIC15 high.
            button.setPreferredHeight(HeightMetric.METRIC15.getHeight());
            buttonPanel.add(button);
            add(panel);
        } else {
            // The button is taken out of buttonPanel before it is added directly to this
            // container, so it never has two parents.
            buttonPanel.removeAll();
            // Standing alone, the button is METRIC60 high, which leaves room below its METRIC15
            // text strip for buttonImage.
            button.setPreferredHeight(HeightMetric.METRIC60.getHeight());
            add(button);

        }

        invalidateAndRepaint();
    }

    public Container getHeaderPanel() {
        return headerPanel;
    }

    public Container getExpandPanel() {
        return expandPanel;
    }

    protected static class OpaqueContainer extends Container {

        public void clearContainerArea(Graphics g, int destX, int destY,
                                       int srcX, int srcY, int rectWidth, int rectHeight)
        {
            // Fills the destination rectangle with the background colour; the source coordinates
            // are not used.
            g.setColor(getBgcolor());
            g.fillRectWH(destX, destY, rectWidth, rectHeight);
        }
    }

    /**
     * UI component represents the header of a panel allowing for expanding and collapsing.
     * The button arrow changes to indicate state after clicking on the header.
     *
     * The background image also changes
     */
    // the text can be changed on the fly, based on the state (collapsed/expanded)
    protected class XButtonTransformer extends XButton {


        /**
         * Index 0 is used for state true and index 1 for false; the array is null until
         * setBackgoundImages is called.
         */
        private String[] stateBackground;
        private String[][] stateText;
        private int[][] stateColors;

        private boolean state;

        /**
         * @param wordsStateTrue these text values are drawn as foreground on the button, optional
         */
        XButtonTransformer(String[] wordsStateTrue, int[] colorsStateTrue,
            String[] wordsStateFalse, int[] colorsStateFalse, boolean initialState)
        {
            super("");

            // Either array may be null; paintForeground draws no text for a null word array and
            // falls back to the foreground colour for a null colour array.
            stateText = new String[][]{wordsStateTrue, wordsStateFalse};
            stateColors = new int[][]{colorsStateTrue, colorsStateFalse};
            state = initialState;

            // setState later changes this label between "Expand" and "Collapse".
            getActionMenuItem().setItemName("Expand");
            getActionMenuItem().setPriority(AppMenuPriorityGroups.COMPONENT_DEFAULT_ACTION_MENU_GROUP);
        }

        XButtonTransformer(String textStateTrue, int colorStateTrue,
            String textStatrFalse, int colorStateFalse, boolean initialState)
        {
            // Wraps each single text and colour into a one-element array for the main constructor.
            this(new String[] { textStateTrue }, new int[] { colorStateTrue },
                new String[] { textStatrFalse }, new int[] { colorStateFalse }, initialState);
        }

        @Override
        protected boolean processPointerEvent(PointerEvent event) {
            return super.processPointerEvent(event);
        }

        void setState(boolean newState) {
            state = newState;
            getActionMenuItem().setItemName(newState ? "Collapse" : "Expand");
        }

        @Override
        public void setSize(int w, int h) {
            super.setSize(w, h);
        }

        void setBackgoundImages(String backgroundStateTrue, String backgroundStateFalse) {
            if (backgroundStateTrue == null || backgroundStateFalse == null) {
                throw new IllegalArgumentException("XButtonTransformer: invalid background");
            }
            stateBackground = new String[] { backgroundStateTrue, backgroundStateFalse};
        }

        @Override
        protected void paintBackground(Graphics g) {
            // In state true the image is scaled horizontally from x 0 to width minus A_GAP; in
            // state false it is inset by A_GAP on both sides and scaled both ways using the fixed
            // details-panel image height.
            if (state) {
                String imageName = stateBackground[0];
                GraphicsUtil.drawHScaledImage(g, imageName,
                    isOver(), false, 0, 0, width - A_GAP, height);
            } else {
                String imageName = stateBackground[1];
                GraphicsUtil.drawHvScaledImage(g, imageName,
                    isOver(), false, A_GAP, 0, width - A_GAP * 2, height, UIController.DEFAULT_DETAILS_PANEL_IMAGE_HEIGHT);
            }
        }

        @Override
        protected void paintForeground(Graphics g) {
            int height15 = HeightMetric.METRIC15.getHeight();

            // Works only in the top METRIC15 strip, inset by B_GAP on each side; the extra A_GAP
            // cut follows the background, both sides when false and only the right side when true.
            Rectangle rect = new Rectangle(width, height15).cutLeftRight(B_GAP);
            if (!state) {
                rect.cutLeftRight(A_GAP);
            } else {
                rect.cutRight(A_GAP);
            }

            String imageName;
            // The arrow follows the outer panel's isExpanded field, not the button's state flag.
            if (isExpanded) {
                imageName = "Dropdown";
            } else {
                imageName = "DropdownRight";
            }
            ImageData image = GraphicsUtil.getStateImage(imageName, isOver(), isPressed(), height15);
            GraphicsUtil.drawAlignedImage(g, rect, 17, image);
            // What remains of rect after this cut is the area for the text.
            rect.cutLeft(image.getWidth());

            // Horizontal space left for the text
            int freeSpace = rect.w;

            String[] text = stateText[state ? 0 : 1];
            int[] colors = stateColors[state ? 0 : 1];
            int spaceGap = font.stringWidth(" ");

            if (text != null) {
                // Compute the space left after the text
                if (text[0] != null) {
                    // freeSpace ends as the width left after every word plus one space before each
                    // later word; for example, a 200 px rect with words of 50 and 40 px and a 5 px
                    // space leaves 200-50-45=105, and cutLeft(52) then centers the text.
                    freeSpace -= font.stringWidth(text[0]);
                }
                for (int i = 1; i < text.length; i++) {
                    freeSpace -= (font.stringWidth(text[i]) + spaceGap); // NB: spaceGap is for the preceding " "
                }

                if (freeSpace > 0) {
                    // Free space found after drawing button text. Let's center it
                    rect.cutLeft(freeSpace / 2);
                }

                boolean defaultColor = false;
                // Falls back to the foreground colour for every word when no colours are given or
                // there are fewer colours than words.
                if((colors == null) || (colors.length < text.length)) { defaultColor = true; }

                g.setFont(font);
                // Each word is truncated to the remaining width, then rect advances by that word's
                // width plus a space; drawing stops once the width is used up.
                for (int i = 0; rect.w > 0 && i < text.length; i++) {
                    g.setColor(defaultColor ? getFgColor() : colors[i]);
                    GraphicsUtil.drawTextWithTruncation(g, text[i], rect, 1);
                    rect.cutLeft(g.getStringWidth(text[i]) + spaceGap);
                }
            }

            // Paints below the text strip, starting at y METRIC15, only while collapsed; the
            // region's height is buttonImageHeight.
            if (!isExpanded && buttonImage != null) {
                g.pushRegion(0, height15, width, buttonImageHeight);
                buttonImage.paint(g, width, buttonImageHeight);
                g.popContext();
            }
        }
    }
}
