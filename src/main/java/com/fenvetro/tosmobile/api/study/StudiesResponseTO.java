/*
 * Bundles the result of a studies request: the request that produced it, the studies, price
 * fields, user studies, public script columns and custom columns, each list held in a ListTO.
 * Serialization writes superclass state, then the lists and the request in a version-gated order
 * in which the request sits in the middle. copySelf shares the list and request references with
 * the copy, and addStudy and changeStudy call change() on studies before editing it. setReadOnly
 * extends the read-only mark to the request and each list, while changeRequest and changeStudy
 * store changeable objects in place of the old ones and return them.
 */
package com.fenvetro.tosmobile.api.study;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.UpdateResponseExtended;
import com.fenvetro.tosmobile.api.column.CustomColumnTO;
import com.fenvetro.tosmobile.api.column.PublicScriptColumnTO;

import java.io.IOException;
import java.io.InvalidObjectException;

public class StudiesResponseTO extends UpdateResponseExtended {
    public static final StudiesResponseTO EMPTY;

    static {
        EMPTY = new StudiesResponseTO();
        EMPTY.setReadOnly();
    }

    public StudiesResponseTO() {
    }

    /**
     * Defaults to the shared StudiesRequestTO.EMPTY, and every list defaults to
     * ListTO.emptyList(), so no field starts as null.
     */
    public StudiesRequestTO request = StudiesRequestTO.EMPTY;

    public ListTO<StudyTO> studies = ListTO.emptyList();

    public ListTO<StudyPriceFieldTO> studyPriceFields = ListTO.emptyList();

    public ListTO<StudyBaseTO> userStudies = ListTO.emptyList();

    public ListTO<PublicScriptColumnTO> publicScriptColumns = ListTO.emptyList();

    public ListTO<CustomColumnTO> customColumns = ListTO.emptyList();

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Layout by version: below 2 is refused, studyPriceFields appears from 3, userStudies is
        // appended from 22, and both column lists appear from 39. For example, at version 22 the
        // reader takes studyPriceFields, request, studies and userStudies, and leaves both column
        // lists at their current values.
        int serialVersion = in.getProtocolVersion();
        if (serialVersion < 2) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + serialVersion);
        }
        super.readSelf(in);
        if (serialVersion >= 39) {
            // The casts check only that a ListTO arrives; because of generic erasure, element
            // types are not checked at this point.
            customColumns = (ListTO<CustomColumnTO>) in.readCustomSerializable();
        }
        if (serialVersion >= 3) {
            studyPriceFields = (ListTO<StudyPriceFieldTO>) in.readCustomSerializable();
        }
        if (serialVersion >= 39) {
            publicScriptColumns = (ListTO<PublicScriptColumnTO>) in.readCustomSerializable();
        }
        request = (StudiesRequestTO) in.readCustomSerializable();
        studies = (ListTO<StudyTO>) in.readCustomSerializable();
        if (serialVersion >= 22) {
            userStudies = (ListTO<StudyBaseTO>) in.readCustomSerializable();
        }
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        // Must write in exactly the order readSelf reads (customColumns, studyPriceFields,
        // publicScriptColumns, request, studies, userStudies), each behind the same version
        // condition, or a reader will assign objects to the wrong fields.
        int serialVersion = out.getProtocolVersion();
        if (serialVersion < 2) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + serialVersion);
        }
        super.writeSelf(out);
        if (serialVersion >= 39) {
            out.writeCustomSerializable(customColumns);
        }
        if (serialVersion >= 3) {
            out.writeCustomSerializable(studyPriceFields);
        }
        if (serialVersion >= 39) {
            out.writeCustomSerializable(publicScriptColumns);
        }
        out.writeCustomSerializable(request);
        out.writeCustomSerializable(studies);
        if (serialVersion >= 22) {
            out.writeCustomSerializable(userStudies);
        }
    }

    @Override
    public StudiesResponseTO cloneInternal() {
        StudiesResponseTO cp = new StudiesResponseTO();
        copySelf(cp);
        return cp;
    }

    @Override
    public StudiesResponseTO change() {
        return (StudiesResponseTO) super.change();
    }

    /**
     * Assigns the list and request references rather than copying their contents, so cp and this
     * share them until one side reassigns a field, as addStudy does through change().
     */
    public void copySelf(StudiesResponseTO cp) {
        super.copySelf(cp);
        cp.customColumns = this.customColumns;
        cp.studyPriceFields = this.studyPriceFields;
        cp.publicScriptColumns = this.publicScriptColumns;
        cp.request = this.request;
        cp.studies = this.studies;
        cp.userStudies = this.userStudies;
    }

    public boolean canEqual(Object other) {
        return other instanceof StudiesResponseTO;
    }

    @Override
    public boolean equals(Object o) {
        // Compares superclass state, then the six references through their own equals,
        // null-safely, in the same order that hashCode folds them.
        if (o == this) return true;
        if (!(o instanceof StudiesResponseTO)) return false;
        StudiesResponseTO other = (StudiesResponseTO) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        Object this$customColumns = this.customColumns;
        Object other$customColumns = other.customColumns;
        if (this$customColumns == null ? other$customColumns != null : !this$customColumns.equals(other$customColumns))
            return false;
        Object this$studyPriceFields = this.studyPriceFields;
        Object other$studyPriceFields = other.studyPriceFields;
        if (this$studyPriceFields == null ? other$studyPriceFields != null : !this$studyPriceFields.equals(other$studyPriceFields))
            return false;
        Object this$publicScriptColumns = this.publicScriptColumns;
        Object other$publicScriptColumns = other.publicScriptColumns;
        if (this$publicScriptColumns == null ? other$publicScriptColumns != null : !this$publicScriptColumns.equals(other$publicScriptColumns))
            return false;
        Object this$request = this.request;
        Object other$request = other.request;
        if (this$request == null ? other$request != null : !this$request.equals(other$request)) return false;
        Object this$studies = this.studies;
        Object other$studies = other.studies;
        if (this$studies == null ? other$studies != null : !this$studies.equals(other$studies)) return false;
        Object this$userStudies = this.userStudies;
        Object other$userStudies = other.userStudies;
        if (this$userStudies == null ? other$userStudies != null : !this$userStudies.equals(other$userStudies))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash and multiplies by 31 before adding each list's or the
        // request's hash, with null adding 0.
        int PRIME = 31;
        int result = super.hashCode();
        Object $customColumns = this.customColumns;
        result = result * PRIME + ($customColumns == null ? 0 : $customColumns.hashCode());
        Object $studyPriceFields = this.studyPriceFields;
        result = result * PRIME + ($studyPriceFields == null ? 0 : $studyPriceFields.hashCode());
        Object $publicScriptColumns = this.publicScriptColumns;
        result = result * PRIME + ($publicScriptColumns == null ? 0 : $publicScriptColumns.hashCode());
        Object $request = this.request;
        result = result * PRIME + ($request == null ? 0 : $request.hashCode());
        Object $studies = this.studies;
        result = result * PRIME + ($studies == null ? 0 : $studies.hashCode());
        Object $userStudies = this.userStudies;
        result = result * PRIME + ($userStudies == null ? 0 : $userStudies.hashCode());
        return result;
    }

    @Override
    public void diffImpl(DiffableObject diff) {
        super.diffImpl(diff);
        // The argument must be a StudiesResponseTO; the results of Util.diff are cast back to raw
        // ListTO, or to StudiesRequestTO for the request.
        StudiesResponseTO patch = (StudiesResponseTO) diff;
        this.customColumns = (ListTO) Util.diff(customColumns, patch.customColumns);
        this.studyPriceFields = (ListTO) Util.diff(studyPriceFields, patch.studyPriceFields);
        this.publicScriptColumns = (ListTO) Util.diff(publicScriptColumns, patch.publicScriptColumns);
        this.request = (StudiesRequestTO) Util.diff(request, patch.request);
        this.studies = (ListTO) Util.diff(studies, patch.studies);
        this.userStudies = (ListTO) Util.diff(userStudies, patch.userStudies);
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        // Uses the same field list as diffImpl, so the two must change together.
        StudiesResponseTO patch = (StudiesResponseTO) diff;
        this.customColumns = (ListTO) Util.patch(customColumns, patch.customColumns);
        this.studyPriceFields = (ListTO) Util.patch(studyPriceFields, patch.studyPriceFields);
        this.publicScriptColumns = (ListTO) Util.patch(publicScriptColumns, patch.publicScriptColumns);
        this.request = (StudiesRequestTO) Util.patch(request, patch.request);
        this.studies = (ListTO) Util.patch(studies, patch.studies);
        this.userStudies = (ListTO) Util.patch(userStudies, patch.userStudies);
    }

    @Override
    public StudiesResponseTO getEmptyInstance() {
        return EMPTY;
    }

    public ListTO<CustomColumnTO> getCustomColumns() {
        return customColumns;
    }

    public void setCustomColumns(ListTO<CustomColumnTO> customColumns) {
        // Both checks run before the assignment, so a rejected call leaves customColumns
        // unchanged.
        checkIfNull(customColumns);
        checkReadOnly();
        this.customColumns = customColumns;
    }

    public ListTO<StudyPriceFieldTO> getStudyPriceFields() {
        return studyPriceFields;
    }

    public int getStudyPriceFieldsCount() {
        // Counts price fields only; size() counts studies.
        return studyPriceFields.size();
    }

    public StudyPriceFieldTO getStudyPriceField(int i) {
        return studyPriceFields.get(i);
    }

    public void setStudyPriceFields(ListTO<StudyPriceFieldTO> studyPriceFields) {
        checkReadOnly();
        checkIfNull(studyPriceFields);
        this.studyPriceFields = studyPriceFields;
    }

    public ListTO<PublicScriptColumnTO> getPublicScriptColumns() {
        return publicScriptColumns;
    }

    public void setPublicScriptColumns(ListTO<PublicScriptColumnTO> publicScriptColumns) {
        checkReadOnly();
        checkIfNull(publicScriptColumns);
        this.publicScriptColumns = publicScriptColumns;
    }

    public boolean setReadOnly() {
        // Does nothing to the nested objects when super.setReadOnly returns false; only on true
        // are the request and all five lists passed to ReadOnlyUtil.setReadOnly, and the method
        // then returns true.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(customColumns);
            ReadOnlyUtil.setReadOnly(studyPriceFields);
            ReadOnlyUtil.setReadOnly(publicScriptColumns);
            ReadOnlyUtil.setReadOnly(request);
            ReadOnlyUtil.setReadOnly(studies);
            ReadOnlyUtil.setReadOnly(userStudies);
            return true;
        }
        return false;
    }

    @Override
    public StudiesRequestTO getChangeRequest() {
        return request;
    }

    @Override
    public StudiesRequestTO changeRequest() {
        // Stores request.change() back into request and returns it, so edits made through the
        // returned object are the ones this response holds.
        checkReadOnly();
        return request = request.change();
    }

    public void setRequest(StudiesRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    public ListTO<StudyTO> getStudies() {
        return studies;
    }

    public int size() {
        // Counts only the studies list, not userStudies or the other lists.
        return studies.size();
    }

    public StudyTO getStudy(int index) {
        return studies.get(index);
    }

    public void addStudy(StudyTO study) {
        // The read-only state and the study's null check are checked before studies is reassigned,
        // so a refused call leaves the list as it was.
        checkReadOnly();
        checkIfNull(study);
        studies = studies.change();
        studies.add(study);
    }

    /**
     * Replaces the entry with a changed StudyTO. Like addStudy, it takes change() on the studies
     * list before set, so a shared or frozen list is not modified.
     */
    public StudyTO changeStudy(int index) {
        checkReadOnly();
        // The study's change() result is what set writes back at the same index, so the object
        // returned is the one now held in the list.
        StudyTO study = getStudy(index).change();
        studies = studies.change();
        studies.set(index, study);
        return study;
    }

    public ListTO<StudyBaseTO> getUserStudies() {
        return userStudies;
    }

    public void setUserStudies(ListTO<StudyBaseTO> userStudies) {
        checkReadOnly();
        checkIfNull(userStudies);
        this.userStudies = userStudies;
    }

    @Override
    public String toString() {
        // Labels studyPriceFields as price_fields and lists the fields in an order that differs
        // from the wire order.
        return "StudiesResponseTO(super=" + super.toString() + ", request=" + this.request + ", studies=" + this.studies + ", price_fields=" + this.studyPriceFields + ", userStudies=" + this.userStudies + ", publicScriptColumns=" + this.publicScriptColumns + ", customColumns=" + this.customColumns + ")";
    }
}
