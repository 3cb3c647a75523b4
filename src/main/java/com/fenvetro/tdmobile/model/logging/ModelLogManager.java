/*
 * Holds one shared logger for the model code, which starts as a logger that does nothing.
 * setLogger replaces it, and passing null puts back a do-nothing logger, so setLogger never leaves
 * the field null.
 */
package com.fenvetro.tdmobile.model.logging;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ModelLogManager {
    public static final ModelLogManager instance = new ModelLogManager();
    public TdmLogger logger;

    @Nonnull
    public static ModelLogManager getInstance() {
        return instance;
    }

    /**
     * Initializes with a fake logger.
     */
    public ModelLogManager() {
        logger = new LoggerFake();
    }

    @Nonnull
    public TdmLogger getLogger() {
        return logger;
    }

    public void setLogger(@Nullable TdmLogger implementation) {
        logger = implementation == null ? new LoggerFake() : implementation;
    }
}
