package com.fenvetro.tdmobile.model.chart.drawings;

import com.fenvetro.tdmobile.model.ModelEvent;

/**
 * Model event written as an anonymous class: firing it maps the event onto one listener call.
 */
public abstract class ModelEventTypeMapper<T> implements ModelEvent<T> {

    public abstract void map(T listener);

    @Override
    public void fire(T listener) {
        map(listener);
    }
}
