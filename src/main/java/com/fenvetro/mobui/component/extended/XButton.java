/*
 * Implements a push button that runs an optional command and then an optional listener when it is
 * activated by navigation, by pointer release or by either of its two menu items. Both menu items
 * share one ButtonCommand, and renaming either one through setItemName renames both. The
 * constructor adds menuActionItem to the custom items holder, while buttonDisplayableItem is
 * handed out through getDisplayableItem and reports its changes back through onItemChanged. A text
 * change triggers a parent relayout because the preferred width depends on the text.
 */
package com.fenvetro.mobui.component.extended;

import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.Insets;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.event.ActionListener;
import com.fenvetro.mobui.event.Command;
import com.fenvetro.mobui.event.CommandExecuter;
import com.fenvetro.mobui.navigation.ActionInMenuSelectable;
import com.fenvetro.mobui.navigation.ChangableItem;
import com.fenvetro.mobui.navigation.CustomItemChangeListener;
import com.fenvetro.mobui.navigation.CustomPositionItem;
import com.fenvetro.mobui.navigation.CustomPositionItemsManager;
import com.fenvetro.mobui.navigation.DisplayableActionItem;
import com.fenvetro.mobui.navigation.PriorityGroupManager;
import com.fenvetro.mobui.navigation.id.Identifiable;
import com.fenvetro.mobui.navigation.id.IdentifiableCommand;
import com.fenvetro.mobui.navigation.menu.MenuItem;
import com.fenvetro.mobui.navigation.menu.MenuPositionItem;
import com.fenvetro.mobui.platform.event.NavigationEvent;

/**
 * 
 * Button displays standard form-like button
 * 
 */
public class XButton extends XFormComponent
        implements CustomPositionItem, ChangableItem,
                   CustomItemChangeListener, ActionInMenuSelectable, CommandExecuter {

    private static final String DEFAULT_MENU_ACTION = "Push";
    protected String text;
    /*the text is centered vertically by the font ascent*/
    private boolean centerByAscend;
    /**
     * Shared by both menu items and by buttonAction, so every activation path runs the same
     * command-then-listener sequence.
     */
    protected final Command buttonCommand = new ButtonCommand();

    private class ButtonCommand implements IdentifiableCommand {
        public void execute() {
            // The command runs before the listener, and either one may be absent.
            if (setCommand != null) {
                setCommand.execute();
            }
            notifyListener();
        }

        /**
         * Starts from the button's toString and replaces it with the command's id (getId if the
         * command is Identifiable, otherwise toString), then appends the listener's id found the
         * same way. E.g. command id "save" and listener id "form" give "saveform".
         */
        public String getId() {
            String id = XButton.this.toString();
            if (setCommand != null) {
                if (setCommand instanceof Identifiable) {
                    id = ((Identifiable) setCommand).getId();
                } else {
                    id = setCommand.toString();
                }
            }
            if (listener != null) {
                id +=
                      listener instanceof Identifiable
                                                      ? ((Identifiable) listener).getId()
                                                      : listener.toString();
            }
            return id;
        }
    }

    private class ButtonMenuItem extends MenuItem {

        public ButtonMenuItem(int priority, String itemName, int customPositionFlags) {
            super(priority, itemName, customPositionFlags);
        }

        /**
         * Sends any rename to both items, so the two menu entries never show different names.
         */
        public void setItemName(String itemName) {
            setSharedItemName(itemName);
        }

        /**
         * Bypasses the shared rename; setSharedItemName calls this rather than setItemName, which
         * would otherwise call back into it endlessly.
         */
        void setItemNameUnique(String itemName) {
            super.setItemName(itemName);
        }

    }

    /**
     * The custom position methods read and change the position flags of this item.
     */
    protected final ButtonMenuItem buttonDisplayableItem = new ButtonMenuItem(
            PriorityGroupManager.DEFAULT_PRIORITY_ID_MEDIUM, DEFAULT_MENU_ACTION,
            33);
    /**
     * Added to the custom items holder in the constructor and returned by getActionMenuItem.
     */
    protected final ButtonMenuItem menuActionItem = new ButtonMenuItem(
            PriorityGroupManager.DEFAULT_PRIORITY_ID_HIGHEST, DEFAULT_MENU_ACTION,
            16);

    /**
     * Creates a new XButton.
     *
     */
    public XButton(String text) {
        this(text, "Action");
    }

    public XButton(String text, String imageNamePrefix) {
        this(text, imageNamePrefix, "");
    }

    public XButton(String text, String imageNamePrefix, String imageNameSuffix) {
        // Falls back to the default font, and uses "Push" as the menu label when text is null or
        // empty.
        this(text, imageNamePrefix, imageNameSuffix,
                UIRoot.getDefaultRoot().getMetrics().getDefaultFont(),
                text != null && text.length() > 0 ? text : DEFAULT_MENU_ACTION);
    }

    public XButton(String text, String imageNamePrefix, String imageNameSuffix, Font font,
            String menuActionName) {
        // The image base name is prefix + "Button" + suffix; e.g. the one-argument constructor
        // gives "ActionButton".
        super(imageNamePrefix + "Button" + imageNameSuffix);
        isPressable = true;
        this.font = font;
        // Through ButtonMenuItem this renames both items. It runs before setText, so the menu
        // action name reaches the menu items first.
        buttonDisplayableItem.setItemName(menuActionName);
        buttonDisplayableItem.setCommand(buttonCommand);
        // The button listens to its displayable item so it can pass item changes on to
        // buttonChangeListener.
        buttonDisplayableItem.setItemChangeListener(this);
        menuActionItem.setCommand(buttonCommand);
        getCustomItemsHolder().addItem(menuActionItem);
        this.setText(text);
    }

    /**
     * @return The button text
     */
    public String getText() {
        return text;
    }

    /**
     * Sets button text if it is differs from existing
     * 
     * @param text
     */
    public void setText(String text) {
        if (!text.equals(getText())) {
            this.text = text;
            // The preferred width depends on the text, so the parent must relayout; a button with
            // no parent only repaints.
            if (parent != null) {
                parent.invalidateLayout();
            }
            invalidateAndRepaint();
        }
    }

    public int getPreferredWidth() {
        // E.g. text 40 pixels wide with left and right insets of 5 gives 50.
        return font.stringWidth(getText()) + insets.left + insets.right;
    }

    protected void paintForeground(Graphics g) {
        g.setFont(font);
        g.setColor(getFgColor());
        int alignOptions = 4;
        if (centerByAscend) {
            alignOptions |= 0x40;
        }
        // Text is confined to the area inside the insets and truncated when it does not fit.
        GraphicsUtil.drawTextWithTruncation(g, getText(), new Rectangle(insets.left, insets.top,
                width - insets.right - insets.left, height - insets.bottom - insets.top),
                alignOptions);
    }

    protected boolean processNavigationEventInternal(NavigationEvent navigationEvent) {
        int action = navigationEvent.getAction();
        // Either of these two navigation actions activates the button; any other action is not
        // consumed.
        if ((7 == action) || (5 == action)) {
            return buttonAction();
        }

        return false;
    }

    protected Boolean onReleaseAction() {
        // TRUE only when the button was enabled and ran its command.
        return buttonAction() ? Boolean.TRUE : Boolean.FALSE;
    }

    public void setCenterByAscend(boolean centerByAscend) {
        this.centerByAscend = centerByAscend;
    }

    public Insets getInsets() {
        return insets;
    }

    public void setInsets(Insets insets) {
        this.insets = insets;
    }

    /**
     * Only one command is kept; a new one replaces the old.
     */
    public void setCommand(Command cmd) {
        this.setCommand = cmd;
    }

    /**
     * Only one listener is kept; a new one replaces the old.
     */
    public void setActionListener(ActionListener l) {
        this.listener = l;
    }

    protected boolean buttonAction() {
        // A disabled button does nothing and returns false, so callers see the event as not
        // handled.
        if (isEnabled()) {
            invalidateAndRepaint();
            buttonCommand.execute();
            return true;
        }

        return false;
    }

    private void notifyListener() {
        if (listener != null) {
            listener.actionPerformed(this);
        }
    }

    protected Command setCommand;
    protected ActionListener listener;

    /*
     * functionality for changing items visibility
     */

    CustomItemChangeListener buttonChangeListener;

    private void setSharedItemName(String itemName) {
        buttonDisplayableItem.setItemNameUnique(itemName);
        menuActionItem.setItemNameUnique(itemName);
    }

    /**
     * Position flags apply only to buttonDisplayableItem; menuActionItem keeps its own flags.
     */
    public void addCustomPositionFlags(int flags) {
        buttonDisplayableItem.addCustomPositionFlags(flags);
    }

    public void setCustomPositionFlags(int flags) {
        buttonDisplayableItem.setCustomPositionFlags(flags);
    }

    public int getCustomPositionFlags() {
        return buttonDisplayableItem.getCustomPositionFlags();

    }

    public DisplayableActionItem getDisplayableItem() {
        return buttonDisplayableItem;
    }

    public MenuPositionItem getDisplayableItemAsMenuItem() {
        // Callers must check CustomPositionItemsManager.itemGoesToMenu on the flags first, or
        // catch the RuntimeException.
        if (!CustomPositionItemsManager.itemGoesToMenu(getCustomPositionFlags())) {
            throw new RuntimeException("No appropriate flags set to be in menu");
        }
        return buttonDisplayableItem;
    }

    public void setItemChangeListener(CustomItemChangeListener l) {
        this.buttonChangeListener = l;

    }

    public void onItemChanged(CustomPositionItem itemChanged) {
        if (buttonChangeListener != null) {
            // Reports the button itself, not the inner menu item, as the changed item.
            buttonChangeListener.onItemChanged(this);
        }
    }

    public MenuItem getActionMenuItem() {
        return menuActionItem;
    }

}
