/*
 * Checked exception naming the parameter and the raw text that could not be parsed.
 */
package com.fenvetro.tdmobile.android.schema.parameters;

public class SchemaParameterParseException extends Exception {
    public SchemaParameterParseException(String name, String value) {
        super(String.format("Cannot parse parameter '%s'. Value string = %s", name, value));
    }
}
