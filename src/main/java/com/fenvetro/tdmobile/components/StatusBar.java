/*
 * Shows a status row of buttons and adds "Message Center" and "Change Account" menu items to its
 * custom items holder. On touch devices it adds an account button and a message button, both
 * reporting to actionPerformed. Otherwise it adds only a disabled message button with no listener,
 * and the menu items become the way to reach those actions. Buttons and menu commands share the
 * same onMessageCenter and onChangeAccount handlers. On non-touch devices the bar's preferred
 * height drops to zero while there are no unread messages.
 */
package com.fenvetro.tdmobile.components;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Container;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.component.extended.XButton;
import com.fenvetro.mobui.event.ActionListener;
import com.fenvetro.mobui.event.Command;
import com.fenvetro.mobui.layout.RowLayout;
import com.fenvetro.mobui.navigation.CustomPositionItemsHolder;
import com.fenvetro.mobui.navigation.menu.MenuItem;
import com.fenvetro.tdmobile.model.AccountsHelper;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.MessageCenterModel;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.UIConstants;
import com.fenvetro.tdmobile.ui.UIController;
import com.fenvetro.tdmobile.ui.navigation.AppMenuPriorityGroups;
import com.fenvetro.tdmobile.ui.navigation.PageHolderUIComponent;
import com.fenvetro.tdmobile.ui.utils.FontHelper;

public class StatusBar extends Container implements ActionListener, PageHolderUIComponent {

    public static final String STATUS_BUTTON = "StatusTouch";
    public static final String MESSAGE_NEW = "NewMessageIcon";
    private static final int MENU_ITEMS_DEFAULT_PRIORITY = AppMenuPriorityGroups.STAUS_BAR_MENU_GROUP;


    /**
     * Read once at construction; it decides which buttons exist and whether the bar can collapse.
     */
    private final boolean isTouch = UIController.isTouch();
    private XStatusButton buttonAccount;
    private XMessageButton buttonMessage;

    public StatusBar() {

        setLayout(new RowLayout(HeightMetric.METRIC_B.getHeight()));
        int gap = HeightMetric.METRIC_A.getHeight();
        // METRIC_A is used as side padding, while the RowLayout above uses METRIC_B as the gap
        // between buttons.
        insets.left = gap;
        insets.right = gap;

        if (isTouch) {

            buttonAccount = new XAccountButton();
            buttonAccount.setActionListener(this);
            add(buttonAccount);

            buttonMessage = new XMessageButton();
            buttonMessage.setActionListener(this);
            add(buttonMessage);

        } else {
            // In this branch buttonAccount stays null.
            buttonMessage = new XMessageButton();
            add(buttonMessage);
            buttonMessage.setEnabled(false);
        }

        // Both menu items are added whichever branch ran above.
        getCustomItemsHolder().addItem(new MessagesPositionItem());

        getCustomItemsHolder().addItem(new AccountPositionItem());
    }


    /**
     * Only the two buttons are registered with this listener, so any other source throws
     * IllegalArgumentException.
     */
    public void actionPerformed(Component source) {
        if (source == buttonAccount) {
            onChangeAccount();
        } else if (source == buttonMessage) {
            onMessageCenter();
        } else {
            throw new IllegalArgumentException("unknown source");
        }
    }

    private void onMessageCenter() {
        MessageCenterModel mc = MessageCenterModel.getInstance();
        // Messages are marked read and the button animation is stopped before the Messages stack
        // is shown, so the unread state is cleared by the time that stack appears.
        mc.markAllMessagesAsRead();
        buttonMessage.stopAnimation();
        UIController.getInstance().showStack("Messages");
    }

    private void onChangeAccount() {
        UIController.getInstance().showStack("Login");
    }

    public CustomPositionItemsHolder getCommonCustomItemHolder() {
        return getCustomItemsHolder();
    }

    /**
     * Base status button using the STATUS_BUTTON image, with a small font, METRIC12_5 height and
     * button insets.
     */
    static class XStatusButton extends XButton {
        public XStatusButton() {
            super("", STATUS_BUTTON);
            setFont(FontHelper.FONT_SMALL_PLAIN);
            setPreferredHeight(HeightMetric.METRIC12_5.getHeight());
            setInsets(UIConstants.getButtonInsets());
        }
    }

    private class XAccountButton extends XStatusButton {
        protected void paintForeground(Graphics g) {
            // Draws "Acc:" in one colour, then the account description in another, inside the
            // insets.
            Rectangle rect = new Rectangle(width, height).cut(getInsets());
            String descr = getDescription();
            g.setFont(font);
            g.setColor(10263708);
            // The returned width of the drawn prefix, plus a separator-height gap, is cut from the
            // left so the description starts right after "Acc:".
            int off = GraphicsUtil.drawTextWithTruncation(g, "Acc:", rect, 65).getW();
            rect.cutLeft(off + HeightMetric.getSeparatorHeight());
            g.setColor(0xFFFFFF);
            GraphicsUtil.drawTextWithTruncation(g, descr, rect, 66);

        }

        /**
         * Uses the selected account's description and falls back to the masked account code when
         * the description is null or empty.
         */
        private String getDescription() {
            AccountsModel accountsModel = AccountsModel.getInstance();
            String descr = accountsModel.selectedAccountDescription();
            if (descr == null || descr.length() == 0) {
                String code = accountsModel.selectedAccount();
                descr = AccountsHelper.maskNumbers(code);
            }
            return descr;
        }

        /**
         * Adds up the same pieces paintForeground draws (insets, "Acc:", gap and description), so
         * the button is wide enough for its full text.
         */
        public int getPreferredWidth() {
            return insets.left + insets.right + font.stringWidth("Acc:") + HeightMetric.getSeparatorHeight() + font.stringWidth(getDescription());
        }
    }

    private class MessageCommand implements Command {
        public void execute() {
            onMessageCenter();
        }
    }

    private class AccountCommand implements Command {
        public void execute() {
            onChangeAccount();
        }
    }

    /**
     * Menu entry whose command runs the same handler as the message button; MessageCommand does
     * the forwarding.
     */
    private class MessagesPositionItem extends MenuItem {
        protected MessagesPositionItem() {
            super(MENU_ITEMS_DEFAULT_PRIORITY, "Message Center", 16);
            setCommand(new MessageCommand());
        }
    }

    private class AccountPositionItem extends MenuItem {
        protected AccountPositionItem() {
            super(MENU_ITEMS_DEFAULT_PRIORITY, "Change Account", 16);
            setCommand(new AccountCommand());
        }
    }

    public int getPreferredHeight() {
        MessageCenterModel mc = MessageCenterModel.getInstance();

        int newUnreadMessagesCount = mc.getUnreadMessagesCount();

        // On touch devices the bar always keeps its layout height.
        boolean needHide = !isTouch && newUnreadMessagesCount == 0;

        return needHide ? 0 : super.getPreferredHeight();
    }
}
