/*
 * Holds a named value with its default for one query parameter. The typed subclasses fill in the
 * value from a URI.
 */
package com.fenvetro.tdmobile.android.schema.parameters;

import java.util.regex.Pattern;

public abstract class SchemaParameter<T> {
    /**
     * The comma separator shared by the list-valued parameters, such as symbols and studies.
     */
    protected static final Pattern STRING_ARRAY_SEPARATOR = Pattern.compile(",");

    protected final String name;
    public final Object defaultValue;
    /**
     * Stored as Object and cast back in getValue, so a wrongly typed value fails only where the
     * caller uses it.
     */
    public Object value;

    public SchemaParameter(String name) {
        this(name, null);
    }

    public SchemaParameter(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        // setValue runs during construction, before any subclass fields are assigned. The
        // overrides here only delegate to super.
        setValue(defaultValue);
    }

    public String getName() {
        return name;
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        return (T) value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public void setValueToDefault() {
        setValue((T) defaultValue);
    }
}
