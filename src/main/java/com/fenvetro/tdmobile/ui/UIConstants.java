/*
 * Holds the app's shared look and the helpers that apply it. It defines a base color palette with
 * role aliases and metric-derived insets. It also has number, dollar, quantity and time formatters
 * over the Decimal and LongDecimal encodings, plus factories that build buttons, labels, inputs,
 * spinners, forms and combo boxes with matching font, height, insets and menu priority. The
 * text-drawing helpers swap the Graphics font for a size-reduced one and restore it before
 * returning. The two dialog helpers push a dialog and lock PageHolder; their button commands call
 * the listener, pop the dialog and unlock, in that order.
 */
package com.fenvetro.tdmobile.ui;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.LongDecimal;
import com.fenvetro.mobui.Color;
import com.fenvetro.mobui.Container;
import com.fenvetro.mobui.Dialog;
import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.Insets;
import com.fenvetro.mobui.RGBA;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.ScrollBarContainer;
import com.fenvetro.mobui.Size;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.component.DummyComponent;
import com.fenvetro.mobui.component.extended.XButton;
import com.fenvetro.mobui.component.extended.XCheckBox;
import com.fenvetro.mobui.component.extended.XComboBox;
import com.fenvetro.mobui.component.extended.XFormContainer;
import com.fenvetro.mobui.component.extended.XInputBox;
import com.fenvetro.mobui.component.extended.XLabel;
import com.fenvetro.mobui.component.extended.XPasswordField;
import com.fenvetro.mobui.component.extended.segment.XSegmentControl;
import com.fenvetro.mobui.component.extended.spinner.XSpinner;
import com.fenvetro.mobui.component.extended.spinner.XSpinnerInput;
import com.fenvetro.mobui.event.Command;
import com.fenvetro.mobui.layout.BorderLayout;
import com.fenvetro.mobui.layout.RowGridLayout;
import com.fenvetro.mobui.layout.VerticalFlowLayout;
import com.fenvetro.mobui.listener.DialogAnswerListener;
import com.fenvetro.tdmobile.components.LockCheckBox;
import com.fenvetro.tdmobile.components.MultiLabel;
import com.fenvetro.tdmobile.components.SizeFont;
import com.fenvetro.tdmobile.components.SizeReducingComboBox;
import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;
import com.fenvetro.tdmobile.model.platform.PlatformDependentModelImpl;
import com.fenvetro.tdmobile.ui.navigation.AppMenuPriorityGroups;
import com.fenvetro.tdmobile.ui.utils.AlertDelegate;
import com.fenvetro.tdmobile.ui.utils.FontHelper;

import java.util.Calendar;
import java.util.Date;

public class UIConstants {
    /**
     * Base palette; the role constants and GRADIENT_E below refer to these, so changing a base
     * value changes every alias that points to it.
     */
    public static final int COLOR_BG = 0x18181f;
    public static final int COLOR_A = 0xffffff;
    public static final int COLOR_B = 0x9c9c9c;
    public static final int COLOR_C = 0xffcc00;
    public static final int COLOR_D = 0xff0000;
    public static final int COLOR_E = 0x00ce00;
    public static final int COLOR_F = 0x8acaff;
    public static final int COLOR_G = 0x545454;
    public static final int COLOR_H = 0x000000;
    public static final int COLOR_I = 0xff7f7f;
    public static final int COLOR_J = 0xe65400;

    /**
     * Start and end pairs for gradients; GRADIENT_E reuses COLOR_BG and COLOR_H instead of literal
     * values.
     */
    public static final int GRADIENT_A_START = 0x4d4d4d;
    public static final int GRADIENT_A_END = 0x2b2b2b;

    public static final int GRADIENT_B_START = 0x181930;
    public static final int GRADIENT_B_END = 0x0e0e15;

    public static final int GRADIENT_C_START = 0x1d1f33;
    public static final int GRADIENT_C_END = 0x07070a;

    public static final int GRADIENT_D_START = 0x2694ff;
    public static final int GRADIENT_D_END = 0x001cbb;

    public static final int GRADIENT_E_START = COLOR_BG;
    public static final int GRADIENT_E_END = COLOR_H;

    public static final int GRADIENT_F_START = 0x630000;
    public static final int GRADIENT_F_END = 0x2b0300;

    public static final int GRADIENT_G_START = 0xffbd24;
    public static final int GRADIENT_G_END = 0xe68a05;

    public static final int GRADIENT_H_START = 0x467498;
    public static final int GRADIENT_H_END = 0x012744;

    /**
     * Kept as RGBA objects built by Color.fromRGBA, unlike the plain int palette above.
     */
    public static final RGBA lockImageRgba = Color.fromRGBA(0x80000000);
    public static final RGBA partialLockRgba = Color.fromRGBA(0xc01f1818);

    /**
     * Role names mapped onto the base palette; several roles share one base color, for example
     * button, account and header text all resolve to COLOR_A.
     */
    public static final int COLOR_BUTTON_TEXT = COLOR_A;
    public static final int COLOR_ACCOUNT_TEXT = COLOR_A;
    public static final int COLOR_ACCOUNT_TEXT_SELECTED = COLOR_C;
    public static final int COLOR_ACCOUNT_DESCRIPTION = COLOR_B;
    public static final int COLOR_MIDNAT_TITLE = COLOR_B;
    public static final int COLOR_MIDNAT_VALUE = COLOR_A;
    public static final int COLOR_COST_OF_TRADE = COLOR_C;
    public static final int COLOR_SELECTED_ROW = COLOR_F;
    public static final int COLOR_SEPARATOR = COLOR_G;
    public static final int COLOR_PROGRESS = COLOR_J;
    public static final int COLOR_HEADER_TEXT = COLOR_A;
    public static final int COLOR_QUOTE_UP = COLOR_E;
    public static final int COLOR_QUOTE_DOWN = COLOR_D;
    public static final int COLOR_QUOTE_UNCHANGED = COLOR_A;
    public static final int COLOR_ACCOUNT_HEADER_TEXT = COLOR_B;
    public static final int COLOR_DEFAULT_LABEL = COLOR_B;

    public static final int SCROLL_WIDTH = 5;
    /**
     * Page margin taken from HeightMetric; one side of FORM_INSETS adds SCROLL_WIDTH to it so form
     * content clears the scroll bar.
     */
    public static final int PAGE_INSET = HeightMetric.METRIC_A.getHeight();


    public static final String IMAGE_DROPDOWN = "Dropdown";
    public static final String IMAGE_DROPDOWN_RIGHT = "DropdownRight";
    public static final String DASH_SYMBOL = "-";

    /**
     * Bit flags for formatDecimalNumber, combined with |; each is a distinct power of two, so any
     * mix can be tested with &.
     */
    public static final int FORMAT_NA_EMPTY = 1;
    public static final int FORMAT_PERCENT = 2;
    public static final int FORMAT_TRIM_B = 4;
    public static final int FORMAT_TRIM_M = 8;
    public static final int FORMAT_TRIM_K = 16;
    public static final int FORMAT_SIGN = 32;
    public static final int FORMAT_SIZE_PREFIX = 64;
    public static final int FORMAT_OINT_PREXIX = 128;

    /**
     * Default two-column width ratios used by the no-argument createXFormContainer.
     */
    private static final int[] FORM_RATIOS = {45, 55};

    public static final Insets FORM_INSETS = new Insets(0, PAGE_INSET, 0, PAGE_INSET + SCROLL_WIDTH);
    public static final Insets FULLSCREEN_INSETS = new Insets(0, 0, 0, SCROLL_WIDTH);
    public static final Insets PROXY_INSETS = new Insets(0, 0, 0, 0);

    /**
     * Shared constraint objects for full-width and zero-inset children of vertical flow layouts.
     */
    public static final VerticalFlowLayout.Constraints FULLSCREEN_CONSTRAINTS =
            new VerticalFlowLayout.Constraints(FULLSCREEN_INSETS);

    public static final VerticalFlowLayout.Constraints PROXY_CONSTRAINTS =
            new VerticalFlowLayout.Constraints(PROXY_INSETS);

    /**
     * True only for finite values; the formatters and getDollarColor use it to route NaN and
     * infinity away from arithmetic and formatting.
     */
    public static boolean isDecimalNumber(int d) {
        return !Decimal.isNaN(d) && !Decimal.isInfinite(d);
    }

    public static boolean isLongDecimalNumber(long ld) {
        return !LongDecimal.isNaN(ld) && !LongDecimal.isInfinite(ld);
    }

    /**
     * Formats in stages. Invalid input returns early with "" under FORMAT_NA_EMPTY, or "-"
     * otherwise, and skips every other flag. Valid input is then formatted as a percent or a
     * scaled value, followed by the optional plus sign and the Size and OInt prefixes, in that
     * order.
     */
    public static String formatDecimalNumber(int dec, int flags) {
        String res;
        String tag = "-";
        if (!isDecimalNumber(dec)) {
            return (((flags & FORMAT_NA_EMPTY) != 0) ? "" : tag);
        }
        if ((flags & FORMAT_PERCENT) != 0) {
            // Multiplying by 100 moves two digits left of the point, so the result needs two fewer
            // decimals, floored at zero: 0.1234 at precision 4 becomes 12.34 composed at precision
            // 2, then % is appended.
            int resPrecision = Decimal.getPrecision(dec) - 2;
            if (resPrecision < 0) resPrecision = 0;
            int percent = Decimal.compose(Decimal.toDouble(dec) * 100, resPrecision, resPrecision);
            res = Decimal.toString(percent) + '%';
        } else {
            double v = Decimal.toDouble(dec);
            // Thresholds are checked largest first and each needs its own flag. So 2,500,000 with
            // only FORMAT_TRIM_K gives 2500 composed at precision 2 plus k, while FORMAT_TRIM_M
            // gives 2.5 plus M. Negative values never reach a threshold, so they are never scaled.
            if (v >= 1000000000L && (flags & FORMAT_TRIM_B) != 0) {
                res = Decimal.toString(Decimal.compose(v / 1000000000, 2, 2)) + 'B';
            } else if (v >= 1000000 && (flags & FORMAT_TRIM_M) != 0) {
                res = Decimal.toString(Decimal.compose(v / 1000000, 2, 2)) + 'M';
            } else if (v >= 1000 && (flags & FORMAT_TRIM_K) != 0) {
                res = Decimal.toString(Decimal.compose(v / 1000, 2, 2)) + 'k';
            } else {
                res = Decimal.toString(dec);
            }
        }
        // Only strictly positive values get the plus; zero and negatives are left as formatted.
        if ((flags & FORMAT_SIGN) != 0 && Decimal.toDouble(dec) > 0) {
            res = '+' + res;
        }

        if ((flags & FORMAT_SIZE_PREFIX) != 0) {
            res = "Size: " + res;
        }
        if ((flags & FORMAT_OINT_PREXIX) != 0) {
            // With the OInt flag, a zero value yields an empty string, discarding even the Size
            // prefix added just above.
            res = (Decimal.toDouble(dec)) == 0 ? "" : "OInt: " + res;
        }
        return res;
    }

    /**
     * Inserts thousands separators and the dollar sign. It strips a leading minus, keeps
     * everything from the first '.' as the tail, then moves the integer digits into the tail three
     * at a time from the right, with a comma before each group after the first.
     */
    private static String decorateDollarValue(String res) {
        boolean isNegative = false;
        if ("-".equals(res.substring(0, 1))) {
            isNegative = true;
            res = res.substring(1);
        }
        String tail = "";
        int tailIndex = res.indexOf(".");
        if (tailIndex != -1) {
            tail = res.substring(tailIndex);
            res = res.substring(0, tailIndex);
        }
        int i;
        boolean firstStep = true;
        // Trace for -1234567.89: the tail is .89 and the digits are 1234567. Step one moves 567,
        // step two adds a comma and 234, and step three adds a comma and the remaining 1, giving
        // 1,234,567.89.
        while (res.length() != 0) {
            if (!firstStep) {
                tail = "," + tail;
            } else {
                firstStep = false;
            }
            if (res.length() <= 3) {
                tail = res + tail;
                break;
            }
            i = res.length() - 3;
            tail = res.substring(i) + tail;
            res = res.substring(0, i);
        }
        // Negative amounts are shown in parentheses instead of with a minus, so -1234567.89
        // becomes ($1,234,567.89).
        if (isNegative) {
            tail = "($" + tail + ")";
        } else {
            tail = "$" + tail;
        }
        return tail;
    }

    /**
     * Invalid input gives a bare "-" with no dollar decoration.
     */
    public static String formatDecimalDollar(int dec) {
        if (!isDecimalNumber(dec)) return "-";
        return decorateDollarValue(Decimal.toString(dec));
    }

    /**
     * Same flow as formatDecimalDollar, for the long encoding.
     */
    public static String formatLongDecimalDollar(long dec) {
        if (!isLongDecimalNumber(dec)) return "-";
        return decorateDollarValue(LongDecimal.toString(dec));
    }

    /**
     * Signed quantity text: 5 gives +5, -3 gives -3, and zero gives an empty string.
     */
    public static String formatQty(int qty) {
        return qty == 0 ? "" : (qty > 0 ? "+" : "") + qty;
    }

    /**
     * Takes a plain int, so Decimal-encoded values go through getDecimalChangeColor, which reduces
     * them to their sign first.
     */
    public static int getChangeColor(int change) {
        return change > 0 ? COLOR_QUOTE_UP : change < 0 ? COLOR_QUOTE_DOWN : COLOR_QUOTE_UNCHANGED;
    }

    public static int getDecimalChangeColor(int change) {
        return getChangeColor(Decimal.sign(change));
    }

    /**
     * Only finite negative values become COLOR_D; zero, positives, NaN and infinity stay COLOR_A.
     */
    public static int getDollarColor(int dec) {
        int color = UIConstants.COLOR_A;
        if (UIConstants.isDecimalNumber(dec))
            if (Decimal.toDouble(dec) < 0) {
                color = COLOR_D;
            }

        return color;
    }

    /**
     * Last two decimal digits, zero-padded: 7 gives 07 and 123 gives 23; formatTime uses it for
     * minutes.
     */
    public static String dig2(int num) {
        return "" + num / 10 % 10 + num % 10;
    }

    /**
     * Uses Calendar.getInstance, so the fields follow the device's default time zone. The output
     * is month/day/year, then the unpadded 12-hour hour, two-digit minutes and am or pm.
     */
    public static String formatTime(long MIL) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(MIL));
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int day = c.get(Calendar.DAY_OF_MONTH);
        int month = c.get(Calendar.MONTH) + 1; // January == 0
        int year = c.get(Calendar.YEAR);
        int min = c.get(Calendar.MINUTE);
        String ampm = "am";
        // 12-hour conversion: hour 0 becomes 12am, 12 becomes 0 and then 12pm, and 13 becomes 1pm.
        if (hour >= 12) {
            ampm = "pm";
            hour -= 12;
        }
        if (hour == 0) {
            hour = 12;
        }
        return (month + "/" + day + "/" + year + " " + hour + ":" + dig2(min) + ampm);
    }

    /**
     * Both font methods return FONT_NORMAL_BOLD; the input factories use inputFont, while labels
     * and checkboxes use defaultFont.
     */
    public static Font defaultFont() {
        return FontHelper.FONT_NORMAL_BOLD;
    }

    public static Font inputFont() {
        return FontHelper.FONT_NORMAL_BOLD;
    }

    /**
     * Plain buttons get the Action style with an empty background and METRIC17 height, the same as
     * createColoredActionButton, not the METRIC15 height of createColoredButton.
     */
    public static XButton createXButton(String title) {
        return createColoredActionButton(title, "");
    }

    public static XButton createColoredButton(String title, String layoutBg) {
        XButton button = new XButton(title, "", layoutBg);
        button.setFgColor(COLOR_A);
        button.setPreferredHeight(HeightMetric.METRIC15.getHeight());
        button.setInsets(getButtonInsets());
        // Puts the button's menu action in the shared component default group, the same group the
        // segment control uses.
        button.getActionMenuItem().setPriority(AppMenuPriorityGroups.COMPONENT_DEFAULT_ACTION_MENU_GROUP);
        button.setCenterByAscend(true);
        return button;
    }

    public static XButton createColoredActionButton(String title, String bgColor) {
        XButton button = new XButton(title, "Action", bgColor);
        button.setFgColor(COLOR_A);
        button.setPreferredHeight(HeightMetric.METRIC17.getHeight());
        button.setInsets(getButtonInsets());
        button.getActionMenuItem().setPriority(AppMenuPriorityGroups.COMPONENT_DEFAULT_ACTION_MENU_GROUP);
        button.setCenterByAscend(true);
        return button;
    }

    public static XLabel createXLabel(String title) {
        return createXLabel(title, COLOR_DEFAULT_LABEL, 1, HeightMetric.METRIC15);
    }

    /**
     * The one-argument overload passes COLOR_DEFAULT_LABEL, alignment 1 and METRIC15.
     */
    public static XLabel createXLabel(String title, int color, int align, HeightMetric hm) {
        XLabel textLabel = new XLabel(title, defaultFont(), align);
        textLabel.setFgColor(color);
        textLabel.setPreferredHeight(hm.getHeight());
        return textLabel;
    }

    public static XCheckBox createXCheckBox(String title) {
        XCheckBox cb = new XCheckBox(title, defaultFont());
        cb.setFgColor(COLOR_B);
        cb.setPreferredHeight(HeightMetric.METRIC15.getHeight());
        return cb;

    }

    /**
     * Unlike createXCheckBox, this leaves color and font to LockCheckBox and only sets the height.
     */
    public static LockCheckBox createLockCheckBox(String title) {
        LockCheckBox cb = new LockCheckBox(title);
        cb.setPreferredHeight(HeightMetric.METRIC15.getHeight());
        return cb;
    }

    /**
     * Builds the styled box first, then attaches the hint label; the password overload follows the
     * same pattern.
     */
    public static XInputBox createXInputBox(String initialValue, XLabel hintLabel) {
        XInputBox result = createXInputBox(initialValue);
        result.setHintLabel(hintLabel);
        return result;
    }

    public static XInputBox createXInputBox(String initialValue) {
        XInputBox ib = new XInputBox(initialValue);
        ib.setInsets(UIConstants.getButtonInsets());
        // Every input factory here calls setFocusedColor(0) on its input component, so inputs
        // share one focused look.
        ib.setFocusedColor(0);
        ib.setPreferredHeight(HeightMetric.METRIC15.getHeight());
        ib.setFont(UIConstants.inputFont());
        return ib;
    }

    public static XPasswordField createXPasswordField(String initialValue, int maxSymbols, XLabel hintLabel) {
        XPasswordField result = createXPasswordField(initialValue, maxSymbols);
        result.setHintLabel(hintLabel);
        return result;
    }

    public static XPasswordField createXPasswordField(String initialValue, int maxSymbols) {
        XPasswordField pf = new XPasswordField(initialValue, maxSymbols);
        pf.setInsets(UIConstants.getButtonInsets());
        pf.setFocusedColor(0);
        pf.setPreferredHeight(HeightMetric.METRIC15.getHeight());
        pf.setFont(UIConstants.inputFont());
        return pf;
    }

    /**
     * The focused color goes on the supplied input, while height and font go on the wrapping
     * spinner; createQtySpinnerInput already styles its own insets, focused color and font.
     */
    public static XSpinner createXSpinner(XSpinnerInput input) {
        XSpinner spinner = new XSpinner(input);
        input.setFocusedColor(0);
        spinner.setPreferredHeight(HeightMetric.METRIC15.getHeight());
        spinner.setFont(UIConstants.inputFont());
        return spinner;
    }

    public static XSpinnerInput createQtySpinnerInput() {
        XSpinnerInput spinnerInput = new XSpinnerInput(1, 1, Integer.MIN_VALUE, Integer.MAX_VALUE, false);
        spinnerInput.setInsets(UIConstants.getButtonInsets());
        spinnerInput.setFocusedColor(0);
        spinnerInput.setFont(UIConstants.inputFont());
        return spinnerInput;
    }

    /**
     * Segments use the METRIC17 height of action buttons, the shared button insets, and COLOR_C
     * for the active segment.
     */
    public static XSegmentControl createXSegmentControl() {
        XSegmentControl segment = new XSegmentControl(HeightMetric.METRIC17.getHeight());
        segment.setButtonInsets(UIConstants.getButtonInsets());
        segment.setSegmentMenuItemsPriority(AppMenuPriorityGroups.COMPONENT_DEFAULT_ACTION_MENU_GROUP);
        segment.setTextColor(UIConstants.COLOR_BUTTON_TEXT);
        segment.setActiveColor(UIConstants.COLOR_C);
        return segment;
    }

    /**
     * The column count is the length of the ratio array, so {45, 55} yields two columns. The
     * container's insets get METRIC_B on the left and right and METRIC01 on the top and bottom.
     */
    public static XFormContainer createXFormContainer(int[] columnRatios) {
        XFormContainer res = new XFormContainer(columnRatios.length, columnRatios);
        Insets insets = res.getInsets();
        int hGap = HeightMetric.METRIC_B.getHeight();
        int vGap = HeightMetric.METRIC01.getHeight();
        insets.left = hGap;
        insets.right = hGap;
        insets.top = vGap;
        insets.bottom = vGap;
        return res;
    }

    public static XFormContainer createXFormContainer() {
        return createXFormContainer(FORM_RATIOS);
    }

    public static XComboBox createXComboBox() {
        // Built with null, then given the same METRIC15 height and button insets as the other
        // input widgets.
        XComboBox cb = new SizeReducingComboBox(null);
        cb.setPreferredHeight(HeightMetric.METRIC15.getHeight());
        cb.setInsets(UIConstants.getButtonInsets());
        cb.setFgColor(COLOR_A);
        cb.setAlign(1);
        return cb;
    }

    /**
     * If either the 0x10 or 0x20 bit is set, delegates to drawTextWithSizeReducing with 0x40
     * added. Otherwise it draws with a size-reduced font into a rectangle whose height is
     * temporarily changed, forcing 0x20 and 0x40.
     */
    public static Size drawTextWithSizeReducingB(Graphics g, String text, Rectangle r, int alignment) {
        Size res;
        if ((alignment & 0x10) != 0 || (alignment & 0x20) != 0) {
            res = drawTextWithSizeReducing(g, text, r, alignment | 0x40);
        } else {
            Font originalFont = g.getFont();
            int h0 = originalFont.getHeightToBaseline();
            int l0 = originalFont.getLeading();
            // keep only the horizontal alignment bits
            int opt0 = (alignment & 3);
            SizeFont szf = FontHelper.projectTextWithSizeReducing(originalFont, text, r.w);
            g.setFont(szf.getFont());

            // r belongs to the caller, so its height is saved and restored after drawing. For
            // example, r.h 40, baseline height 14 and leading 2 give (40 + 14 - 2) / 2 = 26 during
            // the draw.
            int h1 = r.h;
            r.h = (h1 + h0 - l0) / 2;
            res = GraphicsUtil.drawTextWithTruncation(g, text, r, opt0 | 0x20 | 0x40);
            r.h = h1;
            // Restores the caller's font so later drawing on g is unaffected.
            g.setFont(originalFont);
        }
        return res;
    }

    public static Size drawTextWithSizeReducing(Graphics g, String text, Rectangle r, int alignment) {

        Font originalFont = g.getFont();
        Size textSize;

        // The font is projected from the current one to fit the text within r.w, then the text is
        // drawn with truncation into r and the original font is put back.
        SizeFont szf = FontHelper.projectTextWithSizeReducing(originalFont, text, r.w);
        g.setFont(szf.getFont());
        textSize = GraphicsUtil.drawTextWithTruncation(g, text, r, alignment);
        g.setFont(originalFont);

        return textSize;
    }

    /**
     * Created once by getButtonInsets and returned to every caller, so all buttons, inputs,
     * spinners, segments and combo boxes share one Insets object.
     */
    public static Insets buttonInsets;

    /**
     * Synchronized so concurrent first calls through this method create only one instance.
     */
    public static synchronized Insets getButtonInsets() {
        if (buttonInsets == null) {
            buttonInsets = new Insets(0, HeightMetric.METRIC_B.getHeight(), 0, HeightMetric.METRIC_B.getHeight());
        }
        return buttonInsets;
    }

    /**
     * Returns right after pushing the dialog; the answer arrives later through delegate. Both
     * buttons call the listener before popping the dialog and unlocking PageHolder.
     */
    public static void askCustomYesNo(final String title, final String message, final DialogAnswerListener delegate) {
        final UIRoot uiRoot = UIRoot.getDefaultRoot();

        final ScrollBarContainer sc = new ScrollBarContainer();
        // The title is painted in fillBackground into a band METRIC10 high, which is why the top
        // inset adds METRIC10 to the gap.
        final Dialog dialog = new Dialog(0) {

            @Override
            protected void fillBackground(Graphics g) {
                super.fillBackground(g);
                PlatformDependentModelImpl.drawDialogTitle(title, g, width, HeightMetric.METRIC10.getHeight());
            }
        };
        int gap = HeightMetric.METRIC_A.getHeight();
        int b = HeightMetric.METRIC_B.getHeight();
        dialog.setInsets(new Insets(HeightMetric.METRIC10.getHeight() + gap, gap, gap, gap));
        dialog.setLayout(new BorderLayout());


        sc.setBgcolor(0);
        sc.setLayout(new VerticalFlowLayout());

        MultiLabel mlTitle = new MultiLabel();
        mlTitle.setText(message);
        mlTitle.setFgColor(UIConstants.COLOR_ACCOUNT_DESCRIPTION);
        mlTitle.setAlignment(128);
        // The right inset adds SCROLL_WIDTH so the message text clears the scroll bar.
        sc.add(mlTitle, new VerticalFlowLayout.Constraints(
                new Insets(0, b, 0, b + UIConstants.SCROLL_WIDTH)));

        DummyComponent focusHolder = new DummyComponent(0, 0);
        focusHolder.setFocusable(true);
        sc.add(focusHolder);

        dialog.add(sc, "CENTER");

        String yesCaption = "Yes";
        XButton yesButton = UIConstants.createXButton(yesCaption);
        yesButton.setCommand(new Command() {
            public void execute() {
                // The listener runs before the dialog is popped and the page unlocked, so
                // PageHolder is still locked while it runs.
                delegate.dialogAnswered(true);
                UIRoot.getDefaultRoot().getDialogManager().pop(dialog);
                PageHolder.getInstance().setLocked(false);
            }
        });

        String noCaption = "No";
        XButton noButton = UIConstants.createXButton(noCaption);
        noButton.setCommand(new Command() {
            public void execute() {
                delegate.dialogAnswered(false);
                UIRoot.getDefaultRoot().getDialogManager().pop(dialog);
                PageHolder.getInstance().setLocked(false);
            }
        });

        Container south = new Container();
        // Yes and No share one row, with gap spacing between them.
        south.setLayout(new RowGridLayout(gap));
        south.add(yesButton);
        south.add(noButton);
        dialog.add(south, "SOUTH");


        uiRoot.getDialogManager().push(dialog);
        // The lock is set after pushing; only the two button commands release it.
        PageHolder.getInstance().setLocked(true);

    }

    /**
     * Shows nothing and never calls delegate when putAlertToStack refuses the alert item.
     * Otherwise it builds the same titled layout as askCustomYesNo with a single OK button.
     */
    public static void showCustomAlert(final String title, final String message, final AlertDelegate delegate) {
        final UIRoot uiRoot = UIRoot.getDefaultRoot();
        final UIRoot.AlertItem alertItem = new UIRoot.AlertItem(title, message, false);
        boolean canShowAlert = uiRoot.putAlertToStack(alertItem);
        if(canShowAlert){
            final ScrollBarContainer sc = new ScrollBarContainer();
            final Dialog dialog = new Dialog(0) {
                @Override
                protected void fillBackground(Graphics g) {
                    super.fillBackground(g);
                    PlatformDependentModelImpl.drawDialogTitle(title, g, width, HeightMetric.METRIC10.getHeight());
                }
            };
            int gap = HeightMetric.METRIC_A.getHeight();
            int b = HeightMetric.METRIC_B.getHeight();
            dialog.setInsets(new Insets(HeightMetric.METRIC10.getHeight() + gap, gap, gap, gap));
            dialog.setLayout(new BorderLayout());


            sc.setBgcolor(0);
            sc.setLayout(new VerticalFlowLayout());

            MultiLabel mlTitle = new MultiLabel();
            mlTitle.setText(message);
            mlTitle.setFgColor(UIConstants.COLOR_ACCOUNT_DESCRIPTION);
            mlTitle.setAlignment(128);
            sc.add(mlTitle, new VerticalFlowLayout.Constraints(
                    new Insets(0, b, 0, b + UIConstants.SCROLL_WIDTH)));

            DummyComponent focusHolder = new DummyComponent(0, 0);
            focusHolder.setFocusable(true);
            sc.add(focusHolder);

            dialog.add(sc, "CENTER");

            String okCaption = "OK";
            XButton xButton = UIConstants.createXButton(okCaption);
            xButton.setCommand(new Command() {
                public void execute() {
                    // The alert item leaves the root's stack before onOk runs; the dialog is
                    // popped and PageHolder unlocked after it.
                    uiRoot.removeAlertFromStack(alertItem);
                    delegate.onOk();
                    UIRoot.getDefaultRoot().getDialogManager().pop(dialog);
                    PageHolder.getInstance().setLocked(false);
                }
            });
            Container south = new Container();
            south.setLayout(new VerticalFlowLayout());
            // spacer above the OK button
            south.add(new DummyComponent(gap, gap));
            south.add(xButton);
            dialog.add(south, "SOUTH");

            uiRoot.getDialogManager().push(dialog);
            PageHolder.getInstance().setLocked(true);
        }

    }

    /**
     * Pass-through to the platform model factory singleton, keyed by identifier.
     */
    public static DataStorage getDataStorage(String identifier) {
        return PlatformDependentModelFactory.getInstance().getStorage(identifier);
    }

}
