package com.fenvetro.mobtr.api;

/**
 * An item that has a display name, e.g. an entry of a {@code ListWithSelectionTO} shown in a
 * spinner or combo box.
 */
public interface NamedItem {
    String getName();
}
