/*
 * A default-value record for one user property whose choices are a ListWithCustomLongTO, built on
 * the type kept by OrderDefaultValue.
 */
package com.fenvetro.tdmobile.model.ordereditor.defaults.model;

import com.fenvetro.tosmobile.api.ListWithCustomLongTO;
import com.fenvetro.tosmobile.api.userproperties.UserPropertyEnum;

public class LongDefaultValue extends OrderDefaultValue {
    /**
     * Stored as passed, with no null check, and never replaced after construction.
     */
    public final ListWithCustomLongTO values;

    public LongDefaultValue(UserPropertyEnum type, ListWithCustomLongTO values) {
        super(type);
        this.values = values;
    }

    public ListWithCustomLongTO getValues() {
        return values;
    }
}
