/*
 * List that tracks a selected index, with access by index or object, a validity check for the
 * selection, and stepping the selection forward and back.
 */
package com.fenvetro.tdmobile.model;

import java.util.List;

public interface ListWithSelection<T> {
    int getSelection();

    void setSelection(int index);

    void setSelectedObject(T selected);

    T getSelectedObject();

    T tryGetSelected();

    boolean isSelectionValid();

    T get(int index);

    List<T> getOriginalList();

    int indexOf(T obj);

    int size();

    void moveSelectionNext();

    void moveSelectionBack();
}
