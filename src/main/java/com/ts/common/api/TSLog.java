package com.ts.common.api;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Levels rise with verbosity from NONE (0) to VERBOSE (5), so a message can be kept when its level
 * is at or below the configured level.
 */
public interface TSLog {

    /* No Logging */
    int LOG_LEVEL_NONE = 0;
    /**
     * The primary use of this logging level is to monitor for unanticipated errors in the SDK
     */
    int LOG_LEVEL_ERROR = 1;
    /**
     * The primary use of this logging level is to provide insight into warnings that the SDK encountered
     */
    int LOG_LEVEL_WARNING = 2;
    /**
     * The primary use of this logging level is to provide an overview of the most important information being passed through the SDK
     */
    int LOG_LEVEL_INFO = 3;
    /**
     * The primary use of this logging level is to assist during development
     */
    int LOG_LEVEL_DEBUG = 4;
    /**
     * USE WITH CAUTION - The primary use of this logging level is to assist with debugging during development
     */
    int LOG_LEVEL_VERBOSE = 5;

    /**
     * Receives each log entry. The level is one of the LOG_LEVEL values, and err may be null when
     * no exception goes with the message.
     */
    interface Logger {
        void log(int level, @NonNull String tag, @NonNull String msg, @Nullable Throwable err);
    }

    /**
     * Defines the available levels used by the SDK to determine the verbosity of logs
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({LOG_LEVEL_NONE, LOG_LEVEL_ERROR, LOG_LEVEL_WARNING, LOG_LEVEL_INFO, LOG_LEVEL_DEBUG, LOG_LEVEL_VERBOSE})
    @interface LogLevel {
    }
}
