package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * A helper class for reading the character-oriented parts of PNM formats.
 */
public class PnmReader {
    /**
     * The input stream from which data is read.
     */
    public final InputStream input;

    /**
     * Creates a new reader for the specified input.
     * @param input binary input stream.
     */
    public PnmReader(final InputStream input) {
        this.input = input;
    }

    /**
     * Reads the next character; if it starts a comment, skips the comment up to the end of line.
     * @return the character read, or the line terminator that ends a comment.
     * @throws IOException If the file can not be completely read because of premature end of file.
     */
    public char readSkippingComments() throws IOException {
        char c = readChar();
        // Only a '#' read at this position starts a comment. Returning the terminator lets callers
        // treat the whole comment as whitespace.
        if (c == '#') {                                     // Char '#' signify the start of comments.
            while (c != '\n'  &&  c != '\r') {              // Accept the comments as terminated by any line terminator.
                c = readChar();
            }
        }
        return c;
    }

    /**
     * Reads the next character.
     * @return the next character.
     * @throws IOException If the file can not be completely read because of premature end of file.
     */
    public final char readChar() throws IOException {
        final int c = input.read();
        // read() gives -1 at end of stream. Every read in this class treats that as an error, so
        // no method returns a partial result at EOF.
        if (c < 0) {
            throw new IOException("PNM: Unexpected EOF");
        }
        // One byte maps to one char in the 0-255 range, so multi-byte encodings are not decoded.
        return (char) c;
    }

    /**
     * Reads the current line of text.
     * @return the line, excluding the line separator. {@code null} if the line is empty.
     * @throws IOException If the file can not be completely read because of premature end of file.
     */
    public String readLine() throws IOException {
        final StringBuilder builder = new StringBuilder();
        while (true) {
            final char c = readChar();
            // CRLF ends the line at '\r' and leaves the '\n' unread, so the next readLine call
            // returns null for it.
            if (c == '\n' || c == '\r') break;
            builder.append(c);
        }
        return builder.length() > 0 ? builder.toString() : null;
    }

    /**
     * Returns the value as a character sequence terminated by the next white space.
     * @return the value as a character sequence.
     * @throws IOException If the file can not be completely read because of premature end of file.
     */
    public String readToken() throws IOException {
        char c;
        // Skips leading whitespace and comments, since a comment yields its line terminator.
        do {
            c = readSkippingComments();
        } while (Character.isWhitespace(c));
        final StringBuilder builder = new StringBuilder();
        // The whitespace that ends the token is consumed. A '#' ends the token too: "12#c\n"
        // yields "12".
        while (!Character.isWhitespace(c)) {
            builder.append(c);
            c = readSkippingComments();
        }
        return builder.toString();
    }
}
