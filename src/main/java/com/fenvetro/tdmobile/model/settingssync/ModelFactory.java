/*
 * Holds one model instance, given at construction or through setModel; getModel throws
 * NullPointerException for as long as that instance is null.
 */
package com.fenvetro.tdmobile.model.settingssync;

import javax.annotation.Nonnull;

public class ModelFactory<T> {

    public T model;

    public ModelFactory(T model) {
        this.model = model;
    }

    @Nonnull
    public T getModel() {
        if (model == null) {
            throw new NullPointerException("Model items must be defined at application startup.");
        }
        return model;
    }

    public void setModel(@Nonnull T model) {
        this.model = model;
    }
}
