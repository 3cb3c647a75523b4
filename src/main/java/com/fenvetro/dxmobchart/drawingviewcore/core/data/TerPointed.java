/*
 * Gives read and write access to three ordered values of type T: first, second and third.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core.data;

public interface TerPointed<T> {

    // Getters

    T getFirst();

    T getSecond();

    T getThird();

    // Setters

    void setFirst(T first);

    void setSecond(T second);

    void setThird(T third);
}
