/*
 * Common base for order default values: it holds the UserPropertyEnum that each subclass's value
 * list belongs to, fixed at construction.
 */
package com.fenvetro.tdmobile.model.ordereditor.defaults.model;

import com.fenvetro.tosmobile.api.userproperties.UserPropertyEnum;

public abstract class OrderDefaultValue {
    public final UserPropertyEnum type;

    public OrderDefaultValue(UserPropertyEnum type) {
        this.type = type;
    }

    public UserPropertyEnum getType() {
        return this.type;
    }

}
