/*
 * Immutable holder for the text of one order-defaults validation error; the getter returns the
 * field unchanged.
 */
package com.fenvetro.tdmobile.model.ordereditor.defaults;

import javax.annotation.Nonnull;

public class OrderDefaultsValidationError {
    public final String message;

    public OrderDefaultsValidationError(String message) {
        this.message = message;
    }

    @Nonnull
    public String getMessage() {
        return message;
    }
}
