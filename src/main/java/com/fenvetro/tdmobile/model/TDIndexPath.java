/*
 * Represents a path into a nested structure as an ordered list of ints, where any prefix of a path
 * is an ancestor of it. indexPathByAddingIndex and indexPathByRemovingLastIndex build their
 * results on copies and leave the receiver alone, while push and popLastElement change the path in
 * place. Equality and hash code come from the index list, so paths with the same indices compare
 * equal.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.mobtr.api.IntListTO;

public class TDIndexPath {
    public final IntListTO indices;

    public TDIndexPath() {
        this.indices = new IntListTO();
    }

    public TDIndexPath(IntListTO indices) {
        // clone is used as a defensive copy
        this.indices = (IntListTO) indices.clone();
    }

    public TDIndexPath(int[] indices) {
        this();
        for (int i = 0; i < indices.length; ++i)
            push(indices[i]);
    }

    /**
     * Goes through the copying constructor above, using the other path's list.
     */
    public TDIndexPath(TDIndexPath indices) {
        this(indices.indices);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TDIndexPath)) return false;

        TDIndexPath that = (TDIndexPath) o;

        return indices.equals(that.indices);
    }

    @Override
    public int hashCode() {
        return indices.hashCode();
    }

    public TDIndexPath indexPathByAddingIndex(int index) {
        TDIndexPath newIndexPath = new TDIndexPath(indices);
        newIndexPath.push(index);
        return newIndexPath;
    }

    public TDIndexPath indexPathByRemovingLastIndex() {
        TDIndexPath newIndexPath = new TDIndexPath(indices);
        // Throws IllegalStateException when this path is empty, just as popLastElement does.
        newIndexPath.popLastElement();
        return newIndexPath;
    }

    /**
     * A path counts as a child of itself and of the empty path, because startsWith accepts equal
     * paths and empty prefixes; e.g. [1,2] is a child of both [1] and [1,2].
     */
    public boolean isChildOf(TDIndexPath parent) {
        return startsWith(parent);
    }

    public boolean isParentOf(TDIndexPath child) {
        return child.startsWith(this);
    }

    public boolean isEmpty() {
        return indices.isEmpty();
    }

    public int length() {
        return indices.size();
    }

    public int get(int i) {
        return indices.getInt(i);
    }

    public int[] toArray() {
        int[] dest = new int[indices.size()];
        for (int i = 0; i < indices.size(); ++i) {
            dest[i] = indices.getInt(i);
        }
        return dest;
    }

    public void push(int value) {
        indices.addInt(value);
    }

    public int popLastElement() {
        if (isEmpty()) {
            throw new IllegalStateException("there is no elements");
        }
        // Removes and returns the last index; e.g. [1,2] becomes [1] and 2 is returned.
        return indices.removeIntAt(indices.size() - 1);
    }

    // checks that the index path starts with the other index path
    public boolean startsWith(TDIndexPath indexPath) {
        // A longer prefix can never match, and this check also keeps get(i) within this path's
        // bounds.
        if (indexPath.length() > this.length()) return false;
        for (int i = 0; i < indexPath.length(); ++i) {
            if (indexPath.get(i) != this.get(i)) return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TDIndexPath{");
        if (isEmpty()) {
            sb.append("empty");
        } else {
            // For example, the indices 1, 2, 3 print as "TDIndexPath{indices=1,2,3}".
            sb.append("indices=").append(indices.getInt(0));
            for (int i = 1; i < indices.size(); ++i) {
                sb.append(',').append(indices.getInt(i));
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
