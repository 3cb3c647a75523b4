/*
 * Reads a URI parameter into a constant of a given enum class, matching the text against constant
 * names after upper-casing it.
 */
package com.fenvetro.tdmobile.android.schema.parameters;

import android.content.Context;

import java.util.Locale;

public class EnumSchemaParameter<E extends Enum<E>> extends ParcelableSchemaParameter<E> {
    /**
     * Kept because Enum.valueOf needs the class at run time, which generics alone do not supply.
     */
    public final Class<E> enumClass;

    public EnumSchemaParameter(String name, Class<E> enumClass) {
        // With no default given the value stays null until readValue finds a non-empty parameter.
        this(name, enumClass, null);
    }

    public EnumSchemaParameter(String name, Class<E> enumClass, E defaultValue) {
        super(name, defaultValue);
        this.enumClass = enumClass;
    }

    @Override
    public E parseParameterValue(Context context, String value) throws SchemaParameterParseException {
        try {
            // toUpperCase uses the root locale; any failure, including an unknown name, is
            // reported as a parse exception.
            return Enum.valueOf(enumClass, value.toUpperCase(Locale.ROOT));
        } catch (Exception e) {
            throw new SchemaParameterParseException(name, value);
        }
    }
}
