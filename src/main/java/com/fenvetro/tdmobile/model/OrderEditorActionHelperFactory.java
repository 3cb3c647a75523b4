/*
 * Builds a plain OrderEditorActionHelper for the given model and live object.
 */
package com.fenvetro.tdmobile.model;

public class OrderEditorActionHelperFactory {

    public OrderEditorActionHelper buildHelper(Object orderEditorModel, OrderEditorLO lo) {
        return new OrderEditorActionHelper(orderEditorModel, lo);
    }
}
