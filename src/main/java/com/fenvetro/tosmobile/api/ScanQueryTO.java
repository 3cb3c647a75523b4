/*
 * Describes one scan query: lists of field filters and studies, an underlying id, an intersects
 * id, a result limit, and a sort field with its direction. As a DiffableObject it spells out
 * cloning, diffing, patching, equality, hashing and the custom wire format field by field after
 * the superclass step, and every setter calls checkReadOnly first. Its read-only EMPTY instance is
 * the default query held by ScanQueryRequestTO and ScanQueryResponseTO, and get and delete
 * requests carry it.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.study.StudyTO;

import java.io.IOException;
import java.io.InvalidObjectException;

public class ScanQueryTO extends DiffableObject {
  /**
   * EMPTY keeps the ListTO.emptyList() defaults of the two lists and the zero, false or null
   * defaults of the other fields before the static block marks it read-only.
   */
  public static final ScanQueryTO EMPTY = new ScanQueryTO();
  protected ListTO<ScanFieldFilterTO> filterFields = ListTO.emptyList();
  protected ListTO<StudyTO> filterStudies = ListTO.emptyList();
  protected int intersectsId;
  protected int limit;
  /**
   * Starts as null; equals, hashCode and toString all handle that case, while setSortField refuses
   * null.
   */
  protected String sortField;
  protected boolean sortAscending;
  protected int underlyingId;

  static { EMPTY.setReadOnly(); }

    /**
     * The new instance takes every field from copySelf, and the two lists are shared by reference
     * rather than duplicated.
     */
    @SuppressWarnings("CloneDoesntCallSuperClone")
    @Override
    public ScanQueryTO cloneInternal() {
        ScanQueryTO copy = new ScanQueryTO();
        copySelf(copy);
        return copy;
    }

    @Override
    public ScanQueryTO getEmptyInstance() {
        return EMPTY;
    }

    /**
     * Checks that <code>other</code> is a <b>non-null</b> instance of <b>this class</b>.
     * @param other object to check
     */
    public boolean canEqual(Object other) {
        return other instanceof ScanQueryTO;
    }

    public void copySelf(ScanQueryTO copy) {
        super.copySelf(copy);
        copy.filterFields = this.filterFields;
        copy.filterStudies = this.filterStudies;
        copy.intersectsId = this.intersectsId;
        copy.limit = this.limit;
        copy.sortAscending = this.sortAscending;
        copy.sortField = this.sortField;
        copy.underlyingId = this.underlyingId;
    }

    @Override
    public void diffImpl(DiffableObject oldRaw) {
        // Each listed field is reduced against the older snapshot through Util.diff, and patchImpl
        // below takes the same fields in the same order, so the two methods must change together.
        super.diffImpl(oldRaw);
        ScanQueryTO old = (ScanQueryTO)oldRaw;
        filterFields = (ListTO)Util.diff(filterFields, old.filterFields);
        filterStudies = (ListTO)Util.diff(filterStudies, old.filterStudies);
        intersectsId = Util.diff(intersectsId, old.intersectsId);
        limit = Util.diff(limit, old.limit);
        sortField = (String)Util.diff(sortField, old.sortField);
        underlyingId = Util.diff(underlyingId, old.underlyingId);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof ScanQueryTO))
            return false;
        ScanQueryTO that = (ScanQueryTO)other;
        // Asking that.canEqual(this) keeps equality symmetric when a subclass restricts canEqual.
        if (!that.canEqual(this))
            return false;
        if (!super.equals(that))
            return false;
        if (this.filterFields == null ? that.filterFields != null : !this.filterFields.equals(that.filterFields))
            return false;
        if (this.filterStudies == null ? that.filterStudies != null : !this.filterStudies.equals(that.filterStudies))
            return false;
        if (this.intersectsId != that.intersectsId)
            return false;
        if (this.limit != that.limit)
            return false;
        if (this.sortAscending != that.sortAscending)
            return false;
        if (this.sortField == null ? that.sortField != null : !this.sortField.equals(that.sortField))
            return false;
        if (this.underlyingId != that.underlyingId)
            return false;
        return true;
    }

    /**
     * Returns the stored list object itself; nothing is copied here.
     */
    public ListTO<ScanFieldFilterTO> getFilterFields() {
        return this.filterFields;
    }

    public ListTO<StudyTO> getFilterStudies() {
        return this.filterStudies;
    }

    public int getIntersectsId() {
        return this.intersectsId;
    }

    public int getLimit() {
        return this.limit;
    }

    public String getSortField() {
        return this.sortField;
    }

    public int getUnderlyingId() {
        return this.underlyingId;
    }

    @Override
    public int hashCode() {
        // Each step computes result = 31 * result + fieldHash. For example, from a running value
        // of 2, adding limit 5 gives 67; sortAscending adds 1 for true and 0 for false, and a null
        // sortField adds 0.
        int result = super.hashCode();
        result = 31 * result + (this.filterFields == null ? 0 : this.filterFields.hashCode());
        result = 31 * result + (this.filterStudies == null ? 0 : this.filterStudies.hashCode());
        result = 31 * result + this.intersectsId;
        result = 31 * result + this.limit;
        result = 31 * result + (this.sortAscending ? 1 : 0);
        result = 31 * result + (this.sortField == null ? 0 : this.sortField.hashCode());
        result = 31 * result + this.underlyingId;
        return result;
    }

    public boolean isSortAscending() {
        return this.sortAscending;
    }

    @Override
    public void patchImpl(DiffableObject diffRaw) {
        super.patchImpl(diffRaw);
        ScanQueryTO diff = (ScanQueryTO)diffRaw;
        filterFields = (ListTO)Util.patch(filterFields, diff.filterFields);
        filterStudies = (ListTO)Util.patch(filterStudies, diff.filterStudies);
        intersectsId = Util.patch(intersectsId, diff.intersectsId);
        limit = Util.patch(limit, diff.limit);
        sortField = (String)Util.patch(sortField, diff.sortField);
        underlyingId = Util.patch(underlyingId, diff.underlyingId);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Protocol versions below 22 are refused before any byte is read. Then the superclass part
        // comes first, followed by the seven fields in the order writeSelf writes them; the casts
        // to typed lists are unchecked, so element types are not verified here.
        int version = in.getProtocolVersion();
        if (version < 22)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        filterFields = (ListTO<ScanFieldFilterTO>)in.readCustomSerializable();
        filterStudies = (ListTO<StudyTO>)in.readCustomSerializable();
        intersectsId = in.readCompactInt();
        limit = in.readCompactInt();
        sortAscending = in.readBoolean();
        sortField = in.readString();
        underlyingId = in.readCompactInt();
    }

    public void setFilterFields(ListTO<ScanFieldFilterTO> filterFields) {
        checkReadOnly();
        checkIfNull(filterFields);
        this.filterFields = filterFields;
    }

    public void setFilterStudies(ListTO<StudyTO> filterStudies) {
        checkReadOnly();
        checkIfNull(filterStudies);
        this.filterStudies = filterStudies;
    }

    public void setIntersectsId(int intersectsId) {
        checkReadOnly();
        this.intersectsId = intersectsId;
    }

    public void setLimit(int limit) {
        checkReadOnly();
        this.limit = limit;
    }
    public void setSortAscending(boolean sortAscending) {
        checkReadOnly();
        this.sortAscending = sortAscending;
    }

    /**
     * Null is refused here, even though a new instance holds null in this field until this setter
     * is called.
     */
    public void setSortField(String sortField) {
        checkReadOnly();
        checkIfNull(sortField);
        this.sortField = sortField;
    }

    public void setUnderlyingId(int underlyingId) {
        checkReadOnly();
        this.underlyingId = underlyingId;
    }

    @Override
    public boolean setReadOnly() {
        // Of the fields, only the two lists are passed to ReadOnlyUtil, and only when the
        // superclass reports true; the other fields are changed through setters that call
        // checkReadOnly.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(this.filterFields);
            ReadOnlyUtil.setReadOnly(this.filterStudies);
            return true;
        }
        return false;
    }

    @Override
    public ScanQueryTO change() {
        // Narrows the return type so callers get a ScanQueryTO without casting.
        return (ScanQueryTO)super.change();
    }

    @Override
    public String toString() {
        return "ScanQueryTO(super=" + super.toString() + ", filterFields=" + this.filterFields + ", filterStudies=" + this.filterStudies + ", underlyingId=" + this.underlyingId + ", intersectsId=" + this.intersectsId + ", limit=" + this.limit + ", sortField=" + this.sortField + ", sortAscending=" + this.sortAscending + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        // The field order here is alphabetical and must match readSelf one for one; a mismatch
        // shifts every later value on the stream.
        int version = out.getProtocolVersion();
        if (version < 22)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        out.writeCustomSerializable(filterFields);
        out.writeCustomSerializable(filterStudies);
        out.writeCompactInt(intersectsId);
        out.writeCompactInt(limit);
        out.writeBoolean(sortAscending);
        out.writeString(sortField);
        out.writeCompactInt(underlyingId);
    }
}
