/*
 * Top and bottom extension flags, which DrawingModelImpl stores on its DrawingTO.
 */
package com.fenvetro.tosmobile.api.drawings.models.base;

public interface ExtendedVertical {

    boolean isTopExtended();
    boolean isBottomExtended();

    void setTopExtended(boolean topExtended);
    void setBottomExtended(boolean bottomExtended);

}
