/*
 * A mutable stack of int indexes, such as a position in nested lists. push and popLastElement
 * change the path in place, while the indexPathBy methods return new copies.
 */
package com.fenvetro.tdmobile.model;

import java.util.Vector;

public class IndexPath {
    private Vector indexes = new Vector();
    
    public IndexPath() {
    }

    public int length() {
        return indexes.size();
    }

    public void push(int i) {
        indexes.addElement(new Integer(i));
    }

    public int get(int i) {
        return ((Integer) indexes.elementAt(i)).intValue();
    }

    /**
     * Throws on an empty path, unlike indexPathByRemovingLastIndex, which returns an empty path.
     */
    public void popLastElement() {
        if (length() < 1) {
            throw new IllegalArgumentException("there is no elements");
        }
        indexes.removeElementAt(indexes.size() - 1);
    }

    /**
     * Copies the path and adds index at the end: path 1,2 with index 5 gives 1,2,5, and this path
     * is unchanged.
     */
    public IndexPath indexPathByAddingIndex(int index) {
        IndexPath path = new IndexPath();
        for (int i = 0; i < length(); i++) {
            path.push(get(i));
        }
        path.push(index);
        return path;
    }

    public IndexPath indexPathByRemovingLastIndex() {
        IndexPath path = new IndexPath();
        // On an empty path the bound is -1, so the loop does not run and an empty path is
        // returned.
        for (int i = 0; i < length() - 1; i++) {
            path.push(get(i));
        }
        return path;
    }

    /**
     * Example: path 1,2 gives "IndexPath{indexes=1,2}", and an empty path gives
     * "IndexPath{empty}".
     */
    public String toString() {
        String result = "IndexPath{";

        if (length() > 0) {
            result += "indexes=";
            for (int i = 0; i < indexes.size(); i++) {
                if (i > 0) {
                    result += ",";
                }
                result += get(i);
            }
        } else {
            result += "empty";
        }

        result += "}";
        return result;
    }
}
