/*
 * Gives read and write access to a start value and an end value of type T.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core.data;

public interface BiPointed<T> {

    // Getters

    T getStart();

    T getEnd();

    // Setters

    void setStart(T start);

    void setEnd(T end);
}
