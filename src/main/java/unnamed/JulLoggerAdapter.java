package unnamed;

import com.fenvetro.pipestone.common.util.logging.LogLevel;
import com.fenvetro.pipestone.common.util.logging.impl.BaseLogger;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Passes log calls to a {@code java.util.logging} logger. VERBOSE maps to FINER, DEBUG to FINE,
 * INFO to INFO, WARN to WARNING and ERROR to SEVERE; templates use the JUL (MessageFormat)
 * placeholders {@code {0}}, {@code {1}}, ...
 */
public class JulLoggerAdapter extends BaseLogger {

    public final Logger logger;

    public JulLoggerAdapter(Logger logger) {
        this.logger = logger;
    }

    public static Level toJulLevel(LogLevel level) {
        switch (level) {
            case VERBOSE: return Level.FINER;
            case DEBUG: return Level.FINE;
            case INFO: return Level.INFO;
            case WARN: return Level.WARNING;
            case ERROR:
            default: return Level.SEVERE;
        }
    }

    @Override
    public void log(LogLevel level, String message) {
        logger.log(toJulLevel(level), message);
    }

    @Override
    public void log(LogLevel level, String message, Throwable e) {
        logger.log(toJulLevel(level), message, e);
    }

    @Override
    public void log(LogLevel level, String message, Object... args) {
        logger.log(toJulLevel(level), message, args);
    }

    @Override
    public boolean isLevelEnabled(LogLevel level) {
        return logger.isLoggable(toJulLevel(level));
    }
}
