/*
 * Wraps text into lines of measured words that fit a width, and draws those lines with plain
 * alignment, truncation or justification. setText, setWidth and setIndent rebuild the lines array
 * through invalidateLines. That calls splitTextToLines, which first tokenizes the text with split
 * and addWord into words and break markers, then packs the words greedily into lines. Lines that
 * end in a hard break, and the final line, end with the CR_LF_WORD sentinel. paintLines reads the
 * sentinel to know which lines must not be stretched. paintMultilineText does the same for any
 * text without a component, folding extra lines into the last allowed one.
 */
package com.fenvetro.tdmobile.components;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.Size;
import com.fenvetro.mobui.layout.WidthDependent;
import com.fenvetro.tdmobile.ui.UIConstants;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Label that may be multiline
 */
public class MultiLabel extends Component implements WidthDependent {

    public static final String CR_LF = "\r\n";
    /**
     * Sentinel compared by identity (==) in paintLines, join and removeCrLf, so only this instance
     * marks a line break.
     */
    public static final Word CR_LF_WORD = new Word(CR_LF, 0);
    /**
     * splitTextToLines skips a word only when the factory returns this exact instance.
     */
    public static final Word EMPTY_WORD = new Word("", 0);

    // Size with (0;0) dimensions
    public static final Size NO_INDENT = new Size() {
        public int getW() {
            return 0;
        }

        public int getH() {
            return 0;
        }
    };
    
    /**
     * Lines of text. Each line contains list of words.
     */
    protected Word[][] lines;
    
    /**
     * Reserves indent.getW() of width on each line whose top lies within indent.getH() of the text
     * top; the default reserves nothing.
     */
    protected Size indent = NO_INDENT;

    protected String text;
    /**
     * Passed to paintLines; when its 0x87 bits equal 128 the lines are justified instead.
     */
    protected int alignment = 1;


	/**
	 * Defaults to the UI default font, white text and no spacing, and the label never takes focus.
	 */
	public MultiLabel() {
        this.font = UIConstants.defaultFont();
        this.hSpacing = 0;
        this.vSpacing = 0;
        this.setFgColor(0xffffff);
        setFocusable(false);
    }

    public int getAlignment() {
        return alignment;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    public String getText() {
        return text;
    }
    
    /**
     * Lines are rebuilt at once from the current width, so they stay in step with later setWidth
     * calls.
     */
    public void setText(String text) {
        this.text = text;
        invalidateLines();
        invalidate();
    }

    /**
     * The text area is the component width minus the left and right insets; a null font throws
     * NullPointerException from getLineHeight before any splitting.
     */
    protected void invalidateLines() {
        lines =
                splitTextToLines(width - insets.left - insets.right, text, font,
                                 indent, getLineHeight(font));
    }

    /**
     * Receives a token with no spaces or tabs. Each CR and each LF becomes its own CR_LF marker,
     * and the text between them becomes separate words: "a\r\nb" gives a, CR_LF, CR_LF, b, and
     * split later collapses the two markers into one.
     */
    private static void addWord(Vector words, String word) {
        if (word.indexOf('\r') == -1 && word.indexOf('\n') == -1) {
            words.addElement(word);
        } else {
            // Turning CR into LF lets a single loop treat both characters as breaks.
            String s = word.replace('\r', '\n');
            int wordBegin = -1;
            char[] array = s.toCharArray();
            int i;
            for (i = 0; i < array.length; i++) {
                if (array[i] == '\n') {
                    if (wordBegin != -1) {
                        words.addElement(s.substring(wordBegin, i));
                        wordBegin = -1;
                    }
                    words.addElement(CR_LF);
                } else {
                    if (wordBegin == -1) {
                        wordBegin = i;
                    }
                }
            }
            // Emits text that follows the last break.
            if (wordBegin != -1) {
                words.addElement(s.substring(wordBegin, i));
            }
        }
    }

    /**
     * Splits on spaces and tabs only, so runs of whitespace yield no empty words. Leading and
     * trailing breaks are dropped and consecutive breaks are merged into one. Example: "\nHello
     * world\n\n" tokenizes to CR_LF, Hello, world, CR_LF, CR_LF; trailing removal leaves CR_LF,
     * Hello, world; the dedupe pass then drops the leading CR_LF, giving Hello, world.
     */
    private static String[] split(String text) {
        int wordBegin = -1;

        Vector words = new Vector();

        char[] array = text.toCharArray();
        for (int i = 0; i < array.length; i++) {
            if (array[i] == ' ' || array[i] == '\t') {
                if (wordBegin != -1) {
                    addWord(words, text.substring(wordBegin, i));
                    wordBegin = -1;
                }
            } else {
                if (wordBegin == -1) {
                    wordBegin = i;
                }
            }
        }
        if (wordBegin != -1) {
            addWord(words, text.substring(wordBegin, array.length));
        }

        // ignore trailing empty lines
        while (words.size() > 0) {
            String word = (String) words.elementAt(words.size() - 1);
            if (CR_LF.equals(word)) {
                words.removeElementAt(words.size() - 1);
            } else {
                break;
            }
        }

        // ignore duplicated empty lines

        boolean dupe = true;
        // Starting with dupe set to true also drops a break at the very start of the text.
        Vector newWords = new Vector(words.size());
        Enumeration enumeration = words.elements();
        while (enumeration.hasMoreElements()) {
            String word = (String) enumeration.nextElement();
            if (CR_LF.equals(word)) {
                if (!dupe) {
                    newWords.addElement(word);
                }
                dupe = true;
            } else {
                newWords.addElement(word);
                dupe = false;
            }
        }
        words = newWords;

        String[] result = new String[words.size()];
        words.copyInto(result);
        return result;
    }

    /**
     * Split text into lines
     * @return array of lines, each line contains array of words
     */
    protected static Word[][] splitTextToLines(int textAreaWidth, String text,
                                               Font font, Size indent,
                                               int lineHeight) {
        // Measures words with font.stringWidth through a SimpleWordFactory.
        if (font == null) {
            throw new NullPointerException("font is not specified");
        }
        return splitTextToLines(textAreaWidth, text, new SimpleWordFactory(
                font), indent, lineHeight);
    }

    /**
     * Split text into lines
     * @return array of lines, each line contains array of words
     */
    protected static Word[][] splitTextToLines(int textAreaWidth, String text,
                                               WordFactory wordFactory,
                                               Size indent, int lineHeight) {
        // The indent is read before the null and zero checks below, so indent must be non-null
        // even when text is null.
        int indentW = indent.getW();
        int indentH = indent.getH();

        int y = 0;

        // The first line is indented when indentH is greater than 0, since y starts at 0.
        int lineWidth = y < indentH ? indentW : 0;

        Vector lines = new Vector();

        // A zero width or null text yields no lines.
        if (textAreaWidth == 0 || text == null) {
            return new Word[0][];
        }

        String[] words = split(text);

        // Lets a factory drop cached measurements before measuring new text; SimpleWordFactory
        // holds none.
        wordFactory.reset();
        int spaceWidth = wordFactory.getSpaceWidth();

        Vector outLine = new Vector();
        Word[] temp;

        for (int i = 0; i < words.length; i++) {
            String wordStr = words[i];
            // A hard break closes the current line with the sentinel appended and starts a new
            // line one lineHeight lower, indented again if still within the indent height.
            if (CR_LF.equals(wordStr)) {
                outLine.addElement(CR_LF_WORD);
                temp = new Word[outLine.size()];
                outLine.copyInto(temp);
                lines.addElement(temp);
                outLine = new Vector();
                y += lineHeight;
                lineWidth = y < indentH ? indentW : 0;
                continue;
            }

            Word word;
            if (CR_LF.equals(wordStr)) {
                word = CR_LF_WORD;
            } else {
                word = wordFactory.createWord(wordStr);
            }

            if (word == EMPTY_WORD) {
                continue;
            }

            // lineWidth sums the indent and word widths; outLine.size() * spaceWidth adds one
            // space per word already on the line. Example: spaceWidth 4, area 50, words of 20 and
            // 10 on the line, next word 12: 30+12+8=50 fits, while a 13-wide word gives 51 and
            // wraps. The size check puts an over-wide word alone on a line instead of emitting an
            // empty one.
            if (outLine.size() > 0 && lineWidth + word.width + outLine.size() * spaceWidth >
                textAreaWidth) {
                temp = new Word[outLine.size()];
                outLine.copyInto(temp);
                lines.addElement(temp);
                outLine = new Vector();
                outLine.addElement(word);
                // y is advanced before lineWidth is set, so the indent test here uses the y
                // of the line being started, not the one just closed.
                y += lineHeight;
                // The carried word's width starts the new line's total.
                lineWidth = y < indentH ? indentW + word.width : word.width;
            } else {
                outLine.addElement(word);
                lineWidth += word.width;
            }
        }

        // Like hard-broken lines, the last line ends with the sentinel, so justification leaves it
        // unstretched; lines closed by wrapping lack it.
        if (outLine.size() > 0) {
            // flush the last line
            outLine.addElement(CR_LF_WORD);
            temp = new Word[outLine.size()];
            outLine.copyInto(temp);
            lines.addElement(temp);
        }
        Word[][] result = new Word[lines.size()][];
        lines.copyInto(result);

        return result;
    }

    /**
     * Width of the whole text on one line, ignoring breaks and insets.
     */
    public int getPreferredWidth() {
        return font.stringWidth(text);
    }

    /**
     * Throws NullPointerException without a message when font is null.
     */
    protected static int getLineHeight(Font font) {
        if (font == null) {
            throw new NullPointerException();
        }
        return font.getHeight();
    }

    /**
     * Line count times font height plus the vertical insets; 0 while lines has never been built.
     */
    public int getPreferredHeight() {
        return lines == null ? 0 : getLineHeight(font) * lines.length +
                insets.top + insets.bottom;
    }

    /**
     * Paint lines to graphics g
     */
    protected static void paintLines(Graphics g, Rectangle r, Word[][] lines,
                                     int alignment, Size indent) {
        // Draws from the top of r; line height comes from the graphics font, which paint sets to
        // the label font first.
        int y = r.y;

        Font currentFont = g.getFont();

        int lineHeight = getLineHeight(currentFont);

        GraphicsUtil.checkHalign(alignment);

        // only one horizontal alignment (128) is justified
        int hAlign = alignment & 0x87;
        boolean justify = hAlign == 128;
        // From here hAlign is a mode flag: 0 draws each line as one joined string, and 1 justifies
        // word by word. In justify mode the 0x87 bits of alignment are replaced with 1 for the
        // truncated words drawn below.
        hAlign = 0;
        if (justify) {
            hAlign = 1;
            alignment &= ~0x87;
            alignment |= 1;
        }

        int indentW = indent.getW();
        // Shifting the indent height by r.y lets it be compared with the absolute y of each line.
        int indentH = indent.getH() + y;
        int lineIndent = y < indentH ? indentW : 0;
        for (int i = 0; i < lines.length; i++, lineIndent = y < indentH ? indentW : 0) {
            int x = r.x;
            Word[] lineText = lines[i];
            int l = lineText.length;
            // l counts only real words, leaving out the trailing sentinel.
            boolean hasBreak = l >= 1 && lineText[l - 1] == CR_LF_WORD;
            if (hasBreak) {
                l--;
            }
            // The line rectangle starts after the indent and is narrowed by it.
            Rectangle rect = new Rectangle(x + lineIndent, y, r.w - lineIndent, lineHeight);
            if (hAlign == 0) {
                // Words are joined with single spaces and the result is truncated to fit the line
                // rectangle.
                GraphicsUtil.drawTextWithTruncation(g, join(lineText, " "), rect, alignment);
            } else {
                // rect.h equals lineHeight here, so dy is 0 and ty is the line top.
                int dy = (rect.h - lineHeight) / 2; // need to fit in rect.y, rect.y + rect.h
                int ty = rect.y + dy;

                // count words weight
                int wordsWeight = 0;
                for (int j = 0; j < l; j++) {
                    Word word = lineText[j];
                    wordsWeight += word.width;
                }
                int spaceWidth = currentFont.stringWidth(" ");
                // Width left over after the words and one space between each pair.
                int freeSpace = rect.w - wordsWeight - (l - 1) * spaceWidth;

                // Lines that end in a break, and lines that overflow, are drawn with single spaces
                // only.
                if (freeSpace < 0 || hasBreak) {
                    freeSpace = 0;
                }

                for (int j = 0; j < l; j++) {

                    // Once the remaining width is no more than one space, the rest of the line's
                    // words are skipped without drawing.
                    if (rect.w <= spaceWidth) {
                        continue;
                    }
                    Word word = lineText[j];
                    // A word wider than the whole area is drawn truncated into the remaining
                    // rectangle.
                    if (word.width > r.w) {
                        GraphicsUtil.drawTextWithTruncation(g, word.content, rect, alignment);
                    } else {
                        word.regularDraw(g, rect.x, ty);
                    }

                    // Spreads freeSpace over the l-1 gaps so that the integer parts sum exactly to
                    // freeSpace. Example: freeSpace 10 and l 4 give gaps of 3, 3 and 4.
                    int plus = 0;
                    if (l > 1) {
                        plus = (j + 1) * freeSpace;
                        plus = plus / (l - 1) - (freeSpace * j) / (l - 1);
                    }
                    // Cuts the word, one space and its extra gap from the left of rect, so the
                    // next word starts at the new rect.x.
                    rect.cutLeft(word.width + spaceWidth + plus);
                }
            }
            y += lineHeight;

            // A line is still drawn when its top is at the bottom edge. Example: r.y 0, r.h 30,
            // line height 12: lines at 0, 12 and 24 are drawn, then y becomes 36 and drawing
            // stops.
            if (y > r.y + r.h) {
                // line goes off bound, stop rendering
                break;
            }
        }
    }

    /**
     * Skips the sentinel, so a line ending in a break joins without a trailing splitter.
     */
    private static String join(Word[] lineText, String splitter) {
        StringBuffer out = new StringBuffer();
        int l = lineText.length;
        for (int i = 0; i < l; i++) {
            if (lineText[i] == CR_LF_WORD) {
                continue;
            }
            if (i > 0) {
                out.append(splitter);
            }
            out.append(lineText[i].content);
        }
        return out.toString();
    }


    public static void paintMultilineText(Graphics g, String text, Rectangle r,
                                          int alignment, int maxLines,
                                          Size indent) {

        Word[][] lines =
                splitTextToLines(r.w, text, g.getFont(), indent,
                                 getLineHeight(g.getFont()));
        if (maxLines > 0 && lines.length > maxLines) {
            Word[] last = lines[maxLines - 1];

            Vector lastLine = new Vector(last.length * 2);
            int i;

            for (i = 0; i < last.length; i++) {
                lastLine.addElement(last[i]);
            }

            // Drops the break so the merged words continue the same line.
            removeCrLf(lastLine);

            for (i = maxLines; i < lines.length; i++) {
                Word[] plusLine = lines[i];
                for (int j = 0; j < plusLine.length; j++) {
                    if (CR_LF_WORD != plusLine[j]) {
                        lastLine.addElement(plusLine[j]);
                    }
                }
            }

            // The merged last line ends with the sentinel, so it is not stretched when justifying.
            lastLine.addElement(CR_LF_WORD);
            Word[] lastWords = new Word[lastLine.size()];
            lastLine.copyInto(lastWords);
            lines[maxLines - 1] = lastWords;
            Word[][] words = new Word[maxLines][];
            System.arraycopy(lines, 0, words, 0, maxLines);
            lines = words;
        }

        paintLines(g, r, lines, alignment, indent);
    }

    /**
     * Expects a non-empty vector; an empty one makes elementAt throw.
     */
    private static boolean removeCrLf(Vector line) {
        int l = line.size();
        Word last = (Word) line.elementAt(l - 1);
        boolean removed = CR_LF_WORD == last;
        if (removed) {
            line.removeElementAt(l - 1);
        }
        return removed;
    }

    public void paint(Graphics g) {
        g.setColor(getFgColor());
        g.setFont(font);
        // Draws inside the component bounds less the insets.
        paintLines(g, new Rectangle(width, height).cut(insets), lines,
                   alignment, indent);
    }

    /**
     * Lines are rebuilt only when the width actually changes.
     */
    public void setWidth(int width) {
        if (width!=this.width) {
            this.width = width;
            invalidateLines();
        }
    }

    /**
     * Creates words measured with a particular font
     */
    protected static interface WordFactory {
        /**
         * Get space width for used font
         */
        public int getSpaceWidth();
        
        /**
         * Create word for font used at creating time
         */
        public Word createWord(String str);
        
        /**
         * drops any cache
         */
        public void reset();
    }

    /**
     * Word of text together with its width
     */
    public static class Word {
        String content;
        /**
         * Measured width of content, used for wrapping and justification.
         */
        int width;

        protected Word(String content, int width) {
            this.content = content;
            this.width = width;
        }

        public void regularDraw(Graphics g, int x, int ty) {
            g.drawString(x, ty, content);
        }
    }

    /**
     * Simple factory, produces plain Words
     */
    protected static class SimpleWordFactory implements WordFactory {
        protected Font font;

        /**
         * Measured on each call, so nothing is cached.
         */
        public int getSpaceWidth() {
            return font.stringWidth(" ");
        }

        public SimpleWordFactory(Font font) {
            this.font = font;
        }

        /**
         * Returns a new Word each time, so the EMPTY_WORD identity check never matches its
         * results.
         */
        public Word createWord(String text) {
            return new Word(text, font.stringWidth(text));
        }

        public void reset() {
        }
    }

    protected Word[][] getLines() {
        return lines;
    }

    protected void setLines(Word[][] lines) {
        // Replaces the lines directly; the next setText, setWidth or setIndent call rebuilds them
        // from the text.
        this.lines = lines;
    }

    public void setIndent(Size indent) {
        // Compares dimensions rather than identity, so an equal-sized Size causes no rebuild; a
        // null indent throws.
        if(this.indent.getH() != indent.getH() || this.indent.getW() != indent.getW()) {
            this.indent = indent;
            invalidateLines();
            invalidate();
        }
    }
}
