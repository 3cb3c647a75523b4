/*
 * Gives read and write access to a single value of type T.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core.data;

public interface Pointed<T> {

    // Getter

    T getPoint();

    // Setter

    void setPoint(T point);
}
