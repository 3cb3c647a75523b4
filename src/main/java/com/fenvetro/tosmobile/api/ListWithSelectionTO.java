/*
 * Generic list of transfer objects plus an int index that marks the selected element, in the
 * diffable transfer format. The index is stored apart from the list. setSelection and setList
 * accept any value, and only isSelectionValid, getSelectedObject and getNamedItem check an index
 * against the current size. setSelectedObject finds an element by equals, moves the index to it
 * and reports whether the index changed. One read-only EMPTY instance serves every element type
 * through emptyList, and stream I/O writes the list and then the index, rejecting protocol
 * versions below 13.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class ListWithSelectionTO<E extends TransferObject> extends DiffableObject {

    /**
     * Typed with a wildcard because this one instance stands in for every E; the static block
     * marks it read-only.
     */
    public static final ListWithSelectionTO<?> EMPTY;
    static {
        EMPTY = new ListWithSelectionTO<>();
        EMPTY.setReadOnly();
    }

    public ListTO list = ListTO.emptyList();
    public int selection;

    public ListWithSelectionTO() {
    }

    /**
     * Variant of setReadOnly() that passes the element type to the list's own setReadOnly. It
     * returns nothing, and it does nothing more when the base call returns false.
     */
    public void setReadOnly(Class<? extends TransferObject> elementType) {
        if (super.setReadOnly()) {
            list.setReadOnly(elementType);
        }
    }

    @Override
    public ListWithSelectionTO<E> cloneInternal() {
        ListWithSelectionTO to = new ListWithSelectionTO<>();
        copySelf(to);
        return to;
    }

    @Override
    public ListWithSelectionTO<?> getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public ListWithSelectionTO<E> change() {
        return (ListWithSelectionTO) super.change();
    }

    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(list);
            return true;
        }
        return false;
    }

    /**
     * Because of erasure the unchecked cast does nothing at runtime, so every caller gets the same
     * EMPTY object whatever E is.
     */
    public static <E extends TransferObject> ListWithSelectionTO<E> emptyList() {
        return (ListWithSelectionTO<E>) EMPTY;
    }

    public boolean canEqual(Object other) {
        return other instanceof ListWithSelectionTO;
    }

    public ListTO<E> changeList() {
        checkReadOnly();
        return list = list.change();
    }

    /**
     * Goes through setList, so it meets the same checkReadOnly as any setter; selection is not
     * reset.
     */
    public void clear() {
        setList(ListTO.emptyList());
    }

    public void copySelf(ListWithSelectionTO<E> to) {
        super.copySelf(to);
        to.list = list;
        to.selection = selection;
    }

    @Override
    public void diffImpl(DiffableObject src) {
        super.diffImpl(src);
        ListWithSelectionTO src2 = (ListWithSelectionTO) src;
        list = (ListTO) Util.diff(list, src2.list);
        // Primitive int overload of Util.diff, applied to selection after the list.
        selection = Util.diff(selection, src2.selection);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof ListWithSelectionTO))
            return false;
        ListWithSelectionTO other = (ListWithSelectionTO) o;
        if (!other.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        Object this$list = list;
        Object other$list = other.list;
        if (this$list == null ? other$list != null : !this$list.equals(other$list))
            return false;
        int this$selection = selection;
        int other$selection = other.selection;
        if (!(this$selection == other$selection))
            return false;
        return true;
    }

    public ListTO<E> getList() {
        return list;
    }

    public NamedItem getNamedItem(int index) {
        // size() reports 0 for a null list, so any index on a null list fails this range check.
        if (index < 0 || index >= size()) {
            throw new IllegalArgumentException("out of bounds");
        }
        TransferObject to = list.get(index);
        if (!(to instanceof NamedItem)) {
            throw new IllegalStateException("sorry, object isn't NamedItem");
        }
        return (NamedItem) to;
    }

    public String getSelectedName() {
        // Casts without the instanceof test that getNamedItem uses, so a selected element that is
        // not a NamedItem raises ClassCastException here.
        NamedItem item = (NamedItem) getSelectedObject();
        return item.getName();
    }

    public E getSelectedObject() {
        if (!isSelectionValid()) {
            throw new IllegalStateException("invalid selection");
        }
        return (E) list.get(selection);
    }

    public int getSelection() {
        return selection;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        Object $list = list;
        result = result * 31 + ($list == null ? 0 : $list.hashCode());
        result = result * 31 + selection;
        return result;
    }

    public boolean isSelectionValid() {
        // Example: with 3 elements, selections 0 to 2 are valid and -1 or 3 are not; a null list
        // is never valid.
        return list != null && (selection >= 0 && selection < list.size());
    }

    @Override
    public void patchImpl(DiffableObject src) {
        super.patchImpl(src);
        ListWithSelectionTO src2 = (ListWithSelectionTO) src;
        list = (ListTO) Util.patch(list, src2.list);
        selection = Util.patch(selection, src2.selection);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version < 13)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        list = (ListTO) in.readCustomSerializable();
        // Compact int decoding pairs with writeCompactInt in writeSelf, and the list comes before
        // selection in both directions.
        selection = in.readCompactInt();
    }

    public void setList(ListTO<E> list) {
        checkReadOnly();
        checkIfNull(list);
        this.list = list;
    }

    public boolean setSelectedObject(E selectedObject) {
        checkReadOnly();
        if (list == null) {
            throw new IllegalStateException("list is null");
        }
        int index = -1;
        // Linear scan using each element's equals. The first match wins, so in [A, B, A] selecting
        // A gives index 0.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(selectedObject)) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            throw new IllegalArgumentException("object not found in list");
        }
        boolean changed = false;
        // Returns true only when the index moves. Selecting the element that is already selected
        // returns false, but checkReadOnly has still run.
        if (index != selection) {
            changed = true;
        }
        selection = index;
        return changed;
    }

    public void setSelection(int selection) {
        checkReadOnly();
        this.selection = selection;
    }

    public int size() {
        return list != null ? list.size() : 0;
    }

    @Override
    public String toString() {
        return "ListWithSelectionTO(super=" + super.toString() + ", list=" + list + ", selection=" + selection + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 13)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        out.writeCustomSerializable(list);
        out.writeCompactInt(selection);
    }
}
