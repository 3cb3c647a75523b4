/*
 * Implements PlatformDependentModel by passing alerts to UIController, storage lookups to the
 * DataStorageFactory singleton and sounds to SystemSoundsPlayerImpl, and builds a modal
 * trading-password dialog. In that dialog one CancelCommand serves both the Cancel button and a
 * navigation action, while the OK button reads the password field. Both pop the dialog from the
 * default root's dialog manager before calling the InputTextDelegate. Icons for the note label are
 * built on first use and then cached.
 */
package com.fenvetro.tdmobile.model.platform;

import com.fenvetro.mobui.Container;
import com.fenvetro.mobui.Dialog;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.Insets;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.component.extended.XButton;
import com.fenvetro.mobui.component.extended.XInputBox;
import com.fenvetro.mobui.event.Command;
import com.fenvetro.mobui.layout.BorderLayout;
import com.fenvetro.mobui.layout.RowGridLayout;
import com.fenvetro.mobui.layout.VerticalFlowLayout;
import com.fenvetro.mobui.platform.event.NavigationEvent;
import com.fenvetro.tdmobile.components.MultiLabel;
import com.fenvetro.tdmobile.components.RichLabel;
import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.model.InputTextDelegate;
import com.fenvetro.tdmobile.model.PlatformDependentModel;
import com.fenvetro.tdmobile.model.SystemSoundsPlayer;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.UIConstants;
import com.fenvetro.tdmobile.ui.UIController;
import com.fenvetro.tdmobile.ui.utils.FontHelper;

import java.util.Hashtable;

public class PlatformDependentModelImpl implements PlatformDependentModel {

    private Hashtable icons;
    private static final String TRADING_PASSWORD_NOTE = "Note: To change trading password settings go to Account page and click SECURITY";
    private static final String TRADING_PASSWORD_NOTE_NON_TOUCH = "Note: To change trading password settings go to Account page and then to Security Settings.";

    /**
     * Builds the table on the first call and returns the same table afterwards; synchronized so
     * that two threads cannot each build one. Its only key, SECURITY, maps to a shield image sized
     * to METRIC15.
     */
    private synchronized Hashtable getIcons() {
        if (icons == null) {
            icons = new Hashtable();
            icons.put("SECURITY", GraphicsUtil.getStateImage("ShieldIcon", false, false, HeightMetric.METRIC15.getHeight()));
        }
        return icons;
    }

    /**
     * Cancels a dialog by popping its target first and then telling the delegate. setTarget must
     * be called before execute, because the dialog is created after the command.
     */
    private static class CancelCommand implements Command {
        private Dialog target;
        private final InputTextDelegate delegate;

        public void setTarget(Dialog target) {
            this.target = target;
        }

        public CancelCommand(InputTextDelegate delegate) {
            this.delegate = delegate;
        }

        public void execute() {
            UIRoot.getDefaultRoot().getDialogManager().pop(target);
            delegate.onCancel();
        }
    }

    /**
     * Draws a header strip: a black line on row 0, a grey line on row 1, then a dark gradient from
     * row 2 covering half the height (height 40 gives 20 rows). The title goes in white on top of
     * a black outline.
     */
    public static void drawDialogTitle(String title, Graphics g, int width, int height) {
        g.setColor(0);
        g.drawLine(0, 0, width, 0);
        g.setColor(0x545454);
        g.drawLine(0, 1, width, 1);
        GraphicsUtil.drawVertivalGradient(g, 0, 2, width, height / 2, 0x181930, 0x0E0E15);
        g.setFont(FontHelper.FONT_BIG_PLAIN);
        // The black title is drawn at the four diagonal one-pixel offsets, so the white pass drawn
        // last gets a dark rim.
        g.setColor(0);
        UIConstants.drawTextWithSizeReducing(g, title, new Rectangle(1, 1, width, height), 4);
        UIConstants.drawTextWithSizeReducing(g, title, new Rectangle(-1, -1, width, height), 4);
        UIConstants.drawTextWithSizeReducing(g, title, new Rectangle(1, -1, width, height), 4);
        UIConstants.drawTextWithSizeReducing(g, title, new Rectangle(-1, 1, width, height), 4);
        g.setColor(0xFFFFFF);
        UIConstants.drawTextWithSizeReducing(g, title, new Rectangle(0, 0, width, height), 4);
    }

    public void showAlert(String title, String message) {
        UIController.getInstance().showAlert(title, message);
    }

    public DataStorage getStorage(String name) {
        return DataStorageFactory.getInstance().getStorage(name);
    }

    public SystemSoundsPlayer getSystemSoundsPlayer() {
        return SystemSoundsPlayerImpl.getInstance();
    }

    /**
     * Builds and pushes the dialog, then returns at once; the delegate receives the result later
     * through onInputText or onCancel.
     */
    public void showTradingPasswordInput(final String title, final InputTextDelegate delegate) {
        final int gap = HeightMetric.METRIC_A.getHeight();
        final int b = HeightMetric.METRIC_B.getHeight();
        // Only the touch note contains the word SECURITY, which is the single key in getIcons.
        final String s = UIController.isTouch() ? TRADING_PASSWORD_NOTE : TRADING_PASSWORD_NOTE_NON_TOUCH;
        final CancelCommand cancelCommand = new CancelCommand(delegate);
        final Dialog dialog = new Dialog(0) {
            protected void fillBackground(Graphics g) {
                super.fillBackground(g);
                // Paints the title over the normal background, using the METRIC10 height that the
                // top inset reserves.
                drawDialogTitle(title, g, width, HeightMetric.METRIC10.getHeight());
            }

            protected boolean processNavigationEventInternal(NavigationEvent navigationEvent) {
                // Action 8 cancels the dialog, and the event still goes on to the default handler
                // afterwards.
                if (navigationEvent.getAction() == 8) {
                    cancelCommand.execute();
                }
                return super.processNavigationEventInternal(navigationEvent);
            }
        };
        // Until this call the command's target is null, so it must run before the dialog can
        // receive input.
        cancelCommand.setTarget(dialog);
        // The top inset is the title height plus the gap, so content starts below the painted
        // title; for example, METRIC10 of 30 and a gap of 5 give 35.
        dialog.setInsets(new Insets(HeightMetric.METRIC10.getHeight() + gap, gap, gap, gap));
        dialog.setLayout(new BorderLayout());
        final Container c = new Container();
        c.setLayout(new VerticalFlowLayout());
        final MultiLabel noteLabel = new RichLabel(getIcons());
        noteLabel.setText(s);
        noteLabel.setFgColor(0x9C9C9C);
        noteLabel.setAlignment(128);
        // The note gets METRIC_B insets on the left and right and none above or below.
        c.add(noteLabel, new VerticalFlowLayout.Constraints(new Insets(0, b, 0, b)));

        final XInputBox input = UIConstants.createXPasswordField("", 10);
        input.setHint("PASSWORD");
        c.add(input);
        dialog.add(c, "CENTER");
        XButton okButton = UIConstants.createXButton("OK");
        okButton.setCommand(new Command() {
            public void execute() {
                // Pops the dialog before handing over the typed text, so the delegate runs after
                // the dialog is removed.
                UIRoot.getDefaultRoot().getDialogManager().pop(dialog);
                delegate.onInputText(input.getText());
            }
        });
        XButton cancelButton = UIConstants.createXButton("Cancel");
        cancelButton.setCommand(cancelCommand);
        Container btnContainer = new Container();
        btnContainer.setLayout(new RowGridLayout(HeightMetric.METRIC01.getHeight()));
        // Cancel is added before OK, so it takes the first cell of the row grid.
        btnContainer.add(cancelButton);
        btnContainer.add(okButton);
        dialog.add(btnContainer, "SOUTH");
        // Pushed last, after every child and command is in place.
        UIRoot.getDefaultRoot().getDialogManager().push(dialog);
    }
}
