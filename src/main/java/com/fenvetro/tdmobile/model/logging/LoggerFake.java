package com.fenvetro.tdmobile.model.logging;

/**
 * Fake logger for initialization convenience.
 */
public class LoggerFake implements TdmLogger {
    // By default calls TdmLogger default methods, i.e. does nothing
}
