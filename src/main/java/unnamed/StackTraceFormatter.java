package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Turns a throwable into the text printStackTrace would write, for logging on a String stream.
 */
public final class StackTraceFormatter {
    private StackTraceFormatter() {}

    public static String stackTraceToString(Throwable throwable) {
        if (throwable == null) {
            return "null";
        }
        StringWriter writer = new StringWriter();
        PrintWriter printer = new PrintWriter(writer);
        throwable.printStackTrace(printer);
        printer.flush();
        return writer.toString();
    }
}
