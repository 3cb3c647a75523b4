/*
 * Describes one input parameter of a study: its name, label, an int type code from the constants,
 * a value kept as a string, and a list of allowed StudyParameterEnumValueTO entries for enumerated
 * parameters. The constructor gives every field a non-null default, and setters call checkReadOnly
 * and, for object fields, checkIfNull. The type can only be set while it is still UNDEFINED, and
 * setValueFromEnum copies the value from an entry in enumValues. Serialization requires protocol
 * version 2, adds enumValues from version 12 and the label from version 30, and always streams
 * name, type and value last.
 */
package com.fenvetro.tosmobile.api.study;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class StudyParameterTO extends DiffableObject implements NamedItem {
    public static final StudyParameterTO EMPTY ;
    static {
        EMPTY = new StudyParameterTO();
        EMPTY.setReadOnly();
    }

    public StudyParameterTO() {
        super();
        type = UNDEFINED;
        value = "";
        name = "";
        enumValues = ListTO.emptyList();
        label = "";
    }

    /**
     * Type codes stored in type; nothing in this class parses value or checks it against them.
     */
    public static final int UNDEFINED = 0;
    public static final int INTEGER = 1;
    public static final int DOUBLE = 2;
    public static final int PRICE_FIELD = 3;
    public static final int STRING = 4;
    public static final int ENUM = 5;

    /**
     * Replaced as a whole by setEnumValues or changeEnumValues, and shared by reference with
     * clones through copySelf.
     */
    public ListTO<StudyParameterEnumValueTO> enumValues;

    public String label;

    public String name;

    public int type;

    public String value;

    public ListTO<StudyParameterEnumValueTO> getEnumValues() {
        return enumValues;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    @Override
    public StudyParameterTO cloneInternal() {
        StudyParameterTO to = new StudyParameterTO();
        copySelf(to);
        return to;
    }

    @Override
    public StudyParameterTO change() {
        return (StudyParameterTO) super.change();
    }

    public boolean canEqual(Object o) {
        return o instanceof StudyParameterTO;
    }

    /**
     * Reassigns the field to the list that enumValues.change() returns and hands that list back.
     * Afterwards the field and the returned list are the same object, which a reference taken
     * earlier from getEnumValues may not be.
     */
    public ListTO<StudyParameterEnumValueTO> changeEnumValues() {
        checkReadOnly();
        return enumValues = enumValues.change();
    }

    /**
     * Shallow copy: the clone gets the same enumValues list object and the same immutable strings.
     */
    public void copySelf(StudyParameterTO to) {
        super.copySelf(to);
        to.enumValues = enumValues;
        to.label = label;
        to.name = name;
        to.type = type;
        to.value = value;
    }

    @Override
    public void diffImpl(DiffableObject object) {
        enumValues.diffEmpty();
    }

    @Override
    public void patchImpl(DiffableObject object) {
        // Only enumValues takes part, through patchEmpty; the argument is not read.
        enumValues.patchEmpty();
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StudyParameterTO)) {
            return false;
        }
        StudyParameterTO to = (StudyParameterTO) o;
        if (!to.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        if (enumValues == null ? to.enumValues != null : !enumValues.equals(to.enumValues)) {
            return false;
        }
        if (label == null ? to.label != null : !label.equals(to.label)) {
            return false;
        }
        if (name == null ? to.name != null : !name.equals(to.name)) {
            return false;
        }
        if (type != to.type) {
            return false;
        }
        if (value == null ? to.value != null : !value.equals(to.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 31 + (enumValues == null ? 0 : enumValues.hashCode());
        result = result * 31 + (label == null ? 0 : label.hashCode());
        // Folds super, enumValues, label, name, type and value in the same order equals checks
        // them, multiplying by 31 at each step.
        result = (result * 31 + (name == null ? 0 : name.hashCode())) * 31 + type;
        return result * 31 + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "StudyParameterTO(super=" + super.toString() + ", name=" + name + ", type=" + type + ", value=" + value
                + ", enumValues=" + enumValues + ", label=" + label + ")";
    }

    public void setType(int type) {
        checkReadOnly();
        // One-time setter: after setType(INTEGER), a call to setType(DOUBLE) throws
        // IllegalStateException. setType(UNDEFINED) leaves the field at 0, so a later call can
        // still set it.
        if(this.type != UNDEFINED) {
            throw new IllegalStateException("Type of this StudyParameterTO has already been set");
        }
        this.type = type;
    }

    public void setValue(String value) {
        checkReadOnly();
        checkIfNull(value);
        this.value = value;
    }

    /**
     * index must lie within enumValues. With entries whose values are a and b, setValueFromEnum(1)
     * sets value to b.
     */
    public void setValueFromEnum(int index){
        checkReadOnly();
        value = enumValues.get(index).getValue();
    }

    public void setEnumValues(ListTO<StudyParameterEnumValueTO> enumValues) {
        checkReadOnly();
        checkIfNull(enumValues);
        this.enumValues = enumValues;
    }

    public void setLabel(String label) {
        checkReadOnly();
        checkIfNull(label);
        this.label = label;
    }

    public void setName(String name) {
        checkReadOnly();
        checkIfNull(name);
        this.name = name;
    }

    @Override
    public boolean setReadOnly() {
        // Cascades to enumValues only when super.setReadOnly() returns true; otherwise nothing
        // changes and false is returned.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(enumValues);
            return true;
        }
        return false;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int v = in.getProtocolVersion();
        if (v < 2)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);
        super.readSelf(in);
        // Older streams lack these fields. For versions 12 to 29 the list is read but label is
        // not, and below 12 neither is read. A field that is skipped keeps its value from before
        // the read, which on a fresh instance is the constructor default.
        if (v >= 12)
            enumValues = (ListTO<StudyParameterEnumValueTO>) in.readCustomSerializable();
        if (v >= 30)
            label = in.readString();
        name = in.readString();
        type = in.readCompactInt();
        value = in.readString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int v = out.getProtocolVersion();
        if (v < 2)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);
        super.writeSelf(out);
        // Writes under the same version gates and in the same order as readSelf, so a reader at
        // the same version consumes exactly these values.
        if (v >= 12)
            out.writeCustomSerializable(enumValues);
        if (v >= 30)
            out.writeString(label);
        out.writeString(name);
        out.writeCompactInt(type);
        out.writeString(value);
    }

}
