/*
 * FieldsContainer whose default set is a static set left empty here, so requests carry only custom
 * and mandatory fields.
 */
package com.fenvetro.tdmobile.quotes.model;

import com.fenvetro.mobtr.api.struct.EnumSetTO;

public class DefaultFieldsContainer extends FieldsContainer {

    public static final EnumSetTO defaultFields = new EnumSetTO();

    @Override
    public EnumSetTO getDefaultFields() {
        return defaultFields;
    }
}
