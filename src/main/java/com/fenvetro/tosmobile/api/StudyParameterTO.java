/*
 * Describes one named parameter of a study. It holds a type code from the constants below, a value
 * kept as a string and, for enumerated parameters, a list of StudyParameterEnumValueTO choices.
 * The type can be assigned only once. setValue(int) copies the string of the chosen enum entry
 * into value, so the list must be filled before a choice is picked by index. Equality and hashing
 * cover all four fields. Serialization needs protocol version 2, and the enum list travels only
 * from version 12, ahead of the other fields.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.mobtr.api.TransferObject;

import java.io.IOException;

public class StudyParameterTO extends TransferObject implements NamedItem, CustomSerializable {
    /**
     * Type codes stored in type. setType can assign only while type is UNDEFINED; any other code
     * blocks later calls.
     */
    public static final int UNDEFINED = 0;
    public static final int INTEGER = 1;
    public static final int DOUBLE = 2;
    public static final int PRICE_FIELD = 3;
    public static final int STRING = 4;
    public static final int ENUM = 5;

    private static final long serialVersionUID = 5430720218386856205L;
    public static final StudyParameterTO EMPTY = new StudyParameterTO();
    static {
        EMPTY.setReadOnly();
    }

    private String name;
    private int type;
    private String value;
    private ListTO enumValues;

    public StudyParameterTO ( ) {
        name = "";
        type = UNDEFINED;
        value = "";
        enumValues = ListTO.EMPTY;
    }

    public String getName() {
        return name;
    }

    public void setName(String _name) {
        checkReadOnly();
        if (_name == null)
            throw new NullPointerException();
        name = _name;
    }

    public int getType() {
        return type;
    }

    public void setType(int _type) {
        checkReadOnly();
        // The type is write-once: after setType(INTEGER), a later setType(DOUBLE) throws
        // IllegalStateException. Setting UNDEFINED leaves it open for another call.
        if (type != UNDEFINED)
            throw new IllegalStateException("Type of this StudyParameterTO has already been set");
        type = _type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String _value) {
        checkReadOnly();
        value = _value;
    }

    public void setValue(int index) {
        checkReadOnly();
        // Takes the entry at index from enumValues and keeps only its string; the entry must be a
        // StudyParameterEnumValueTO or the cast fails. Later changes to the list do not alter
        // value.
        value = ((StudyParameterEnumValueTO)enumValues.get(index)).getValue();
    }

    public ListTO getEnumValues() {
        return enumValues;
    }

    public ListTO changeEnumValues() {
        // Replaces the held list with its change() result and returns it, so the entries the
        // caller adds go into the list this parameter holds.
        return enumValues = (ListTO)enumValues.change();
    }

    public void setEnumValues(ListTO _enumValues) {
        checkReadOnly();
        if (_enumValues == null)
            throw new NullPointerException();
        enumValues = _enumValues;
    }

    public boolean equals(Object other) {
        boolean result;
        if (this == other)
            result = true;
        else if (!(other instanceof StudyParameterTO))
            result = false;
        else {
            StudyParameterTO o = (StudyParameterTO)other;
            result = name.equals(o.name) && type == o.type && value.equals(o.value) && enumValues.equals(o.enumValues);
        }
        return result;
    }

    public int hashCode() {
        // A base-29 fold of the name hash, type, value hash and list hash, nested in that order.
        return name.hashCode() + (type + (value.hashCode() + enumValues.hashCode() * 29) * 29) * 29;
    }

    public String toString() {
        StringBuffer _s = new StringBuffer();
        _s.append(name);
        _s.append("{");
        _s.append("type=");
        _s.append(type);
        _s.append(", ");
        _s.append("value=");
        _s.append(value);
        _s.append(", ");
        _s.append("enumValues=");
        _s.append(enumValues);
        _s.append("}");
        return _s.toString();
    }

    protected Object cloneInternal() {
        StudyParameterTO __tmp__ = new StudyParameterTO();
        copySelf(__tmp__);
        return __tmp__;
    }

    protected void copySelf(StudyParameterTO to) {
        super.copySelf(to);
        to.name = name;
        to.type = type;
        to.value = value;
        // The clone shares the enum list reference with this object.
        to.enumValues = enumValues;
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int pv = in.getProtocolVersion();
        if (pv < 2)
            throw new IOException("Unable to serialize/deserialize this class for protocol version " + pv);
        super.readSelf(in);
        // From version 12 the enum choices come first on the wire. Below version 12 they are not
        // sent, and the field keeps its current value, ListTO.EMPTY on a fresh instance. Name,
        // type and value follow in that order, matching writeSelf.
        if (pv >= 12)
            enumValues = (ListTO)in.readCustomSerializable();
        name = in.readString();
        type = in.readCompactInt();
        value = in.readString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int pv = out.getProtocolVersion();
        if (pv < 2)
            throw new IOException("Unable to serialize/deserialize this class for protocol version " + pv);
        super.writeSelf(out);
        if (pv >= 12)
            out.writeCustomSerializable(enumValues);
        out.writeString(name);
        out.writeCompactInt(type);
        out.writeString(value);
    }
}
