/*
 * Holds the field sets for a quote request: defaults supplied by each subclass, a user custom set
 * and a mandatory set. The setters copy elements into the final sets, so callers keep their own
 * set objects.
 */
package com.fenvetro.tdmobile.quotes.model;

import com.fenvetro.mobtr.api.struct.EnumSetTO;

public abstract class FieldsContainer {

    public final EnumSetTO mandatoryFields = new EnumSetTO();
    public final EnumSetTO customFields = new EnumSetTO();

    public abstract EnumSetTO getDefaultFields();

    public EnumSetTO getMandatoryFields() {
        return mandatoryFields;
    }

    public EnumSetTO getCustomFields() {
        return customFields;
    }

    public void setMandatoryFields(EnumSetTO set) {
        mandatoryFields.clear();
        mandatoryFields.addAll(set);
    }

    public void setCustomFields(EnumSetTO set) {
        customFields.clear();
        customFields.addAll(set);
    }

    /**
     * Custom fields replace the defaults only when non-empty, and mandatory fields are always
     * added. Example: defaults {LAST, BID}, mandatory {VOLUME}, custom empty gives {LAST, BID,
     * VOLUME}; with custom {ASK} it gives {ASK, VOLUME}.
     */
    public EnumSetTO getRequestFields() {
        EnumSetTO requestFields = new EnumSetTO();
        if (customFields.isEmpty()) {
            requestFields.addAll(getDefaultFields());
        } else {
            requestFields.addAll(customFields);
        }
        requestFields.addAll(mandatoryFields);
        return requestFields;
    }
}
