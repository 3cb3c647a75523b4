/*
 * Holds one row of a confirmation as a diffable transfer object: a title, a value, a section name,
 * an order index and a list of fees. The static EMPTY instance is read-only and is returned by
 * getEmptyInstance. Clones share field references through copySelf, and addFees swaps in
 * fees.change() before appending. Serialization writes the superclass part, then fees from
 * protocol 65, then orderIndex and section from 73, then title and value; readSelf reads them in
 * that same order and rejects versions below 35. setReadOnly extends the read-only mark to the
 * fees list.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class ConfirmationRowTO extends DiffableObject {

    public static final ConfirmationRowTO EMPTY = new ConfirmationRowTO();
    static {
        EMPTY.setReadOnly();
    }

    /**
     * Set only through a constructor, setOrderIndex, patching or readSelf; a stream older than
     * protocol 73 does not touch it.
     */
    public int orderIndex;
    public String section = "";
    public String title = "";
    public String value = "";
    /**
     * Starts as ListTO.emptyList() rather than null, so getFeesCount works on a freshly built row.
     */
    public ListTO<FeeTO> fees = ListTO.emptyList();

    public ConfirmationRowTO() {
    }

    /**
     * Leaves fees at its empty default; the three strings are null-checked before any field is
     * assigned.
     */
    public ConfirmationRowTO(String title, String value, String section, int orderIndex) {
        checkIfNull(title);
        checkIfNull(value);
        checkIfNull(section);
        this.title = title;
        this.value = value;
        this.section = section;
        this.orderIndex = orderIndex;
    }

    public ConfirmationRowTO(String title, String value, String section, int orderIndex, ListTO<FeeTO> fees) {
        checkIfNull(title);
        checkIfNull(value);
        checkIfNull(section);
        checkIfNull(fees);
        this.title = title;
        this.value = value;
        this.section = section;
        this.orderIndex = orderIndex;
        this.fees = fees;
    }

    @Override
    public ConfirmationRowTO cloneInternal() {
        ConfirmationRowTO result = new ConfirmationRowTO();
        copySelf(result);
        return result;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public ConfirmationRowTO change() {
        return (ConfirmationRowTO) super.change();
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof ConfirmationRowTO))
            return false;
        ConfirmationRowTO that = (ConfirmationRowTO) o;
        // The reverse canEqual check stops a subclass that restricts canEqual from comparing equal
        // to this class in only one direction.
        if (!that.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        if (this.getOrderIndex() != that.getOrderIndex())
            return false;
        String this$section = this.getSection();
        Object that$section = that.getSection();
        if ((this$section == null) ? (that$section != null) : !this$section.equals(that$section))
            return false;
        String this$title = this.getTitle();
        Object that$title = that.getTitle();
        if ((this$title == null) ? (that$title != null) : !this$title.equals(that$title))
            return false;
        String this$value = this.getValue();
        Object that$value = that.getValue();
        if ((this$value == null) ? (that$value != null) : !this$value.equals(that$value))
            return false;
        ListTO this$fees = this.getFees();
        Object that$fees = that.getFees();
        if ((this$fees == null) ? (that$fees != null) : !this$fees.equals(that$fees))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        // Fields are hashed in a different order than equals checks them, but the same five fields
        // plus the superclass hash are covered, so equal rows still hash alike.
        ListTO $fees = this.getFees();
        result = result * PRIME + ($fees == null ? 0 : $fees.hashCode());
        result = result * PRIME + getOrderIndex();
        String $section = this.getSection();
        result = result * PRIME + ($section == null ? 0 : $section.hashCode());
        String $title = this.getTitle();
        result = result * PRIME + ($title == null ? 0 : $title.hashCode());
        String $value = this.getValue();
        result = result * PRIME + ($value == null ? 0 : $value.hashCode());
        return result;
    }

    public boolean canEqual(Object o) {
        return (o instanceof ConfirmationRowTO);
    }

    public int getOrderIndex() {
        return this.orderIndex;
    }

    public String getSection() {
        return this.section;
    }

    public String getTitle() {
        return this.title;
    }

    public String getValue() {
        return this.value;
    }

    public ListTO<FeeTO> getFees() {
        return this.fees;
    }

    public int getFeesCount() {
        return this.fees.size();
    }

    public FeeTO getFees(int i) {
        return this.fees.get(i);
    }

    /**
     * Returns false for a null or empty list; getFeesCount and getFees(int) use the list directly.
     */
    public boolean hasFees() {
        return (this.fees != null && !this.fees.isEmpty());
    }

    public void setOrderIndex(int orderIndex) {
        checkReadOnly();
        this.orderIndex = orderIndex;
    }

    public void setSection(String section) {
        checkReadOnly();
        checkIfNull(section);
        this.section = section;
    }

    public void setTitle(String title) {
        checkReadOnly();
        checkIfNull(title);
        this.title = title;
    }

    public void setValue(String value) {
        checkReadOnly();
        checkIfNull(value);
        this.value = value;
    }

    public void setFees(ListTO<FeeTO> fees) {
        checkReadOnly();
        checkIfNull(fees);
        this.fees = fees;
    }

    public void addFees(FeeTO fees) {
        checkReadOnly();
        checkIfNull(fees);
        // Replaces fees with fees.change() before adding, so the append goes to the list change()
        // returns rather than straight into a list that a clone may share through copySelf.
        this.fees = this.fees.change();
        this.fees.add(fees);
    }

    public void copySelf(ConfirmationRowTO result) {
        super.copySelf(result);
        result.orderIndex = orderIndex;
        result.section = section;
        result.title = title;
        result.value = value;
        // Copies the list reference, not its elements, so the original and the copy hold the same
        // ListTO until one of them replaces it.
        result.fees = fees;
    }

    @Override
    public String toString() {
        return "ConfirmationRowTO(super=" + super.toString() + ", title=" + getTitle() + ", value=" + getValue() + ", section=" + getSection() + ", orderIndex=" + getOrderIndex() + ", fees=" + getFees() + ")";
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version >= 35)
            super.readSelf(in);
        else
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        // Fees are on the wire only from protocol 65, and orderIndex and section only from 73. At
        // version 70, for example, the reader takes fees, skips both newer fields, then reads
        // title and value, leaving orderIndex and section as they were.
        if (version >= 65)
            fees = (ListTO) in.readCustomSerializable();
        if (version >= 73)
            orderIndex = in.readCompactInt();
        if (version >= 73)
            section = in.readString();
        title = in.readString();
        value = in.readString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version >= 35)
            super.writeSelf(out);
        else
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        // These version gates must match readSelf exactly, or title and value are read from the
        // wrong position.
        if (version >= 65)
            out.writeCustomSerializable(this.fees);
        if (version >= 73)
            out.writeCompactInt(this.orderIndex);
        if (version >= 73)
            out.writeString(this.section);
        out.writeString(this.title);
        out.writeString(this.value);
    }

    @Override
    public void diffImpl(DiffableObject d) {
        super.diffImpl(d);
        ConfirmationRowTO diff = (ConfirmationRowTO) d;
        // Each field, orderIndex included, is replaced by what Util.diff returns for it and the
        // other row's value, after the superclass fields.
        this.fees = (ListTO) Util.diff(this.fees, diff.fees);
        this.orderIndex = Util.diff(this.orderIndex, diff.orderIndex);
        this.section = (String) Util.diff(this.section, diff.section);
        this.title = (String) Util.diff(this.title, diff.title);
        this.value = (String) Util.diff(this.value, diff.value);
    }

    @Override
    public void patchImpl(DiffableObject base) {
        super.patchImpl(base);
        ConfirmationRowTO diff = (ConfirmationRowTO) base;
        // Each field is replaced by Util.patch of its current value and the base row's value, in
        // the same field order as diffImpl.
        this.fees = (ListTO) Util.patch(this.fees, diff.fees);
        this.orderIndex = Util.patch(this.orderIndex, diff.orderIndex);
        this.section = (String) Util.patch(this.section, diff.section);
        this.title = (String) Util.patch(this.title, diff.title);
        this.value = (String) Util.patch(this.value, diff.value);
    }

    @Override
    public boolean setReadOnly() {
        // Marks fees read-only only when the superclass call returns true; on false the list is
        // left untouched and false is returned.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(fees);
            return true;
        }
        return false;
    }
}
