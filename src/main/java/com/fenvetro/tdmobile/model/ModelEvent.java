package com.fenvetro.tdmobile.model;

/**
 * One event kind, which dispatches itself to a listener of type T.
 */
public interface ModelEvent<T> {
    void fire(T listener);
}
