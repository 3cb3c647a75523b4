package com.fenvetro.tdmobile.model.logging;

/**
 * Performs tdmobile model logging.
 */
public interface TdmLogger {
    /**
     * Every method has an empty default, so an implementation overrides only the calls it cares
     * about.
     */
    default void breadcrumb(TdmLogger.ID id, String message, String info) {
        // Does nothing by default.
    }

    default void metric(TdmLogger.ID id, String category, long value) {
        // Does nothing by default.
    }

    default void error(Throwable throwable) {
        // Does nothing by default.
    }

    /**
     * Tags the source of a breadcrumb or metric.
     */
    enum ID {
        CHART_STYLE,
        ;
    }

}
