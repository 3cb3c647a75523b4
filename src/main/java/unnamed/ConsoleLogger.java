package unnamed;

import com.fenvetro.pipestone.common.util.logging.LogLevel;
import com.fenvetro.pipestone.common.util.logging.impl.BaseLogger;

import java.io.PrintStream;
import java.text.MessageFormat;

/**
 * Logger that prints every level to a stream as {@code LEVEL [name] message}; templates use the
 * {@link MessageFormat} placeholders {@code {0}}, {@code {1}}, ...
 */
public class ConsoleLogger extends BaseLogger {

    public final String name;
    public final PrintStream stream;

    public ConsoleLogger(String name, PrintStream stream) {
        this.name = name;
        this.stream = stream;
    }

    @Override
    public void log(LogLevel level, String message) {
        stream.println(level + " [" + name + "] " + message);
    }

    @Override
    public void log(LogLevel level, String message, Throwable e) {
        // One lock for the line and the trace, so concurrent output does not interleave them.
        synchronized (stream) {
            log(level, message);
            if (e != null)
                e.printStackTrace(stream);
        }
    }

    @Override
    public void log(LogLevel level, String message, Object... args) {
        log(level, args == null || args.length == 0 ? message : MessageFormat.format(message, args));
    }

    @Override
    public boolean isLevelEnabled(LogLevel level) {
        return true;
    }
}
