/*
 * Each log overload has an empty body and isLevelEnabled reports false for every level, so callers
 * that test the level first skip building messages at all.
 */
package unnamed;

import com.fenvetro.pipestone.common.util.logging.LogLevel;
import com.fenvetro.pipestone.common.util.logging.impl.BaseLogger;

/**
 * Logger that drops everything; one shared instance serves every name.
 */
public final class EmptyLogger extends BaseLogger {

    public static final EmptyLogger INSTANCE = new EmptyLogger();

    /**
     * The private constructor leaves INSTANCE as the only object.
     */
    private EmptyLogger() {
    }

    @Override
    public void log(LogLevel level, String message) {
    }

    @Override
    public void log(LogLevel level, String message, Throwable e) {
    }

    @Override
    public void log(LogLevel level, String message, Object... args) {
    }

    @Override
    public boolean isLevelEnabled(LogLevel level) {
        return false;
    }
}
