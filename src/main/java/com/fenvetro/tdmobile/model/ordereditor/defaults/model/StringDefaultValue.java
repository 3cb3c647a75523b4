/*
 * A default-value record for one user property whose choices are a ListWithSelectionTO of named
 * objects; the list is stored as given.
 */
package com.fenvetro.tdmobile.model.ordereditor.defaults.model;

import com.fenvetro.tosmobile.api.ListWithSelectionTO;
import com.fenvetro.tosmobile.api.NamedTransferObject;
import com.fenvetro.tosmobile.api.userproperties.UserPropertyEnum;

public class StringDefaultValue extends OrderDefaultValue {
    /**
     * Final reference to the list passed in; the list itself is not copied.
     */
    public final ListWithSelectionTO<NamedTransferObject> values;

    public StringDefaultValue(UserPropertyEnum type, ListWithSelectionTO<NamedTransferObject> values) {
        super(type);
        this.values = values;
    }

    public ListWithSelectionTO<NamedTransferObject> getValues() {
        return values;
    }
}
