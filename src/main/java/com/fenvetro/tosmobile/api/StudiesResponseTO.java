/*
 * Holds a response that carries the request it answers, a list of studies and a list of study
 * price fields, on top of UpdateResponseExtended. Setters call checkReadOnly first, and list edits
 * go through change(): addStudy and changeStudy swap the list for its change() result before
 * writing into it. Once the superclass switches to read-only, setReadOnly also locks both lists
 * with their element classes, which are loaded by name on first use and cached in static fields.
 * diffImpl and patchImpl handle the superclass state and then the three fields. readSelf and
 * writeSelf share one wire order that depends on the protocol version and reject anything below 2.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;

public class StudiesResponseTO extends UpdateResponseExtended implements CustomSerializable {
    /**
     * Element class for the studies list, loaded on the first setReadOnly that reaches the lists
     * and reused on every later call.
     */
    static Class studyTOClass;
    static Class studyPriceFieldTOClass;
    private static final long serialVersionUID = 6259960956386027192L;
    /**
     * Shared default returned by getEmptyInstance; the static block below locks it right after
     * creation.
     */
    public static final StudiesResponseTO EMPTY = new StudiesResponseTO();
    static {
        EMPTY.setReadOnly();
    }

    /**
     * Starts as StudiesRequestTO.EMPTY; setRequest rejects null.
     */
    private StudiesRequestTO request = StudiesRequestTO.EMPTY;
    private ListTO studies; // of StudyTO
    private ListTO price_fields; // of StudyPriceFieldTO

    public StudiesResponseTO ( ) {
        studies = ListTO.EMPTY;
        price_fields = ListTO.EMPTY;
    }

    /**
     * Returns the same object as getRequest, typed as ChangeRequest.
     */
    public ChangeRequest getChangeRequest() {
        return request;
    }

    public StudiesRequestTO getRequest() {
        return request;
    }

    /**
     * Replaces the held request with the result of its change() and returns it, so the caller
     * edits the object this response now holds.
     */
    public ChangeRequest changeRequest() {
        return request = (StudiesRequestTO)request.change();
    }

    public void setRequest(StudiesRequestTO _request) {
        checkReadOnly();
        if (_request == null)
            throw new NullPointerException();
        request = _request;
    }

    
    /**
     * Returns the number of studies in the list
     */
    public int size() {
        return studies.size();
    }

    /**
     * Returns study in the list
     */
    public StudyTO getStudy(int index) {
        return (StudyTO)studies.get(index);
    }

    /**
     * Adds study to the list
     */
    public void addStudy(StudyTO study) {
        checkReadOnly();
        if (study == null)
            throw new NullPointerException();
        // The list is replaced with its change() result before the add, so the study goes into the
        // list this response holds from then on.
        studies = (ListTO)studies.change();
        studies.add(study);
    }

    /**
     * Initiates changing study in the list
     */
    public StudyTO changeStudy(int index) {
        checkReadOnly();
        // Both the element and the list are swapped for their change() results, and the element is
        // set back at the same index; the returned study is the instance passed to set.
        StudyTO study = (StudyTO)getStudy(index).change();
        studies = (ListTO)studies.change();
        studies.set(index, study);
        return study;
    }

    public int getStudyPriceFieldsCount() {
        return price_fields.size();
    }

    public StudyPriceFieldTO getStudyPriceField(int index) {
        return (StudyPriceFieldTO)price_fields.get(index);
    }

    public ListTO getStudyPriceFields() {
        return price_fields;
    }

    public void setStudyPriceFields(ListTO _price_fields) {
        checkReadOnly();
        if (_price_fields == null)
            throw new NullPointerException();
        price_fields = _price_fields;
    }

    public boolean equals(Object other) {
        boolean result;
        if (this == other)
            result = true;
        else if (!(other instanceof StudiesResponseTO))
            result = false;
        else {
            StudiesResponseTO o = (StudiesResponseTO)other;
            // The superclass state and all three fields must match; the lists are compared with
            // their own equals.
            result = super.equals(other) && request.equals(o.request) && studies.equals(o.studies) && price_fields.equals(o.price_fields);
        }
        return result;
    }

    public int hashCode() {
        // Mixes only the superclass hash and the request. For example, a super hash of 2 and a
        // request hash of 5 give 2*31+5 = 67. Equal objects still hash alike, because equals
        // checks both parts.
        return super.hashCode() * 31 + request.hashCode();
    }

    public String toString() {
        StringBuffer _s = new StringBuffer();
        // The request's text comes first, followed by the superclass text and the two lists inside
        // braces.
        _s.append(request);
        _s.append("{");
        _s.append(super.toString());
        _s.append(", ");
        _s.append("studies=");
        _s.append(studies);
        _s.append(", ");
        _s.append("price_fields=");
        _s.append(price_fields);
        _s.append("}");
        return _s.toString();
    }

    protected void diffImpl(DiffableObject other) {
        super.diffImpl(other);
        // The cast throws ClassCastException unless other is a StudiesResponseTO; each field is
        // then replaced by its diff against the matching field of other.
        StudiesResponseTO o = (StudiesResponseTO)other;
        request = (StudiesRequestTO)request.diff(o.request);
        studies = (ListTO)Util.diff(studies, o.studies);
        price_fields = (ListTO)Util.diff(price_fields, o.price_fields);
    }

    protected void patchImpl(DiffableObject other) {
        super.patchImpl(other);
        StudiesResponseTO o = (StudiesResponseTO)other;
        // The request is patched in place through its own patch call, while the lists are replaced
        // by what Util.patch returns.
        request.patch(o.request);
        studies = (ListTO)Util.patch(studies, o.studies);
        price_fields = (ListTO)Util.patch(price_fields, o.price_fields);
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public boolean setReadOnly() {
        boolean result;
        // The lists are locked only when the superclass switch succeeds; otherwise the method
        // returns false and leaves the lists untouched.
        if (super.setReadOnly()) {
            ListTO _studies = studies;
            Class _class;
            // The class is loaded by name only while the static cache is null, and then stored
            // there for later calls.
            if (studyTOClass == null) {
                _class = loadClass("com.fenvetro.tosmobile.api.StudyTO");
                studyTOClass = _class;
            } else
                _class = studyTOClass;
            // Locks the studies list with StudyTO as its element class; the price field list below
            // gets StudyPriceFieldTO in the same way.
            _studies.setReadOnly(_class);
            ListTO _price_fields = price_fields;
            Class _class0;
            if (studyPriceFieldTOClass == null) {
                _class0 = loadClass("com.fenvetro.tosmobile.api.StudyPriceFieldTO");
                studyPriceFieldTOClass = _class0;
            } else
                _class0 = studyPriceFieldTOClass;
            _price_fields.setReadOnly(_class0);
            result = true;
        } else
            result = false;
        return result;
    }

    static Class loadClass(String name) {
        try {
            // A missing class becomes a NoClassDefFoundError with the original message, so callers
            // need not handle a checked exception.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    protected Object cloneInternal() {
        StudiesResponseTO __tmp__ = new StudiesResponseTO();
        copySelf(__tmp__);
        return __tmp__;
    }

    /**
     * Copies references, not contents: the clone shares the request and both lists with this
     * object.
     */
    protected void copySelf(StudiesResponseTO to) {
        super.copySelf(to);
        to.request = request;
        to.studies = studies;
        to.price_fields = price_fields;
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int pv = in.getProtocolVersion();
        // Versions below 2 cannot carry this class, so reading fails with IOException before
        // anything is read from the stream.
        if (pv < 2)
            throw new IOException("Unable to serialize/deserialize this class for protocol version " + pv);
        super.readSelf(in);
        // Price fields are on the wire only from version 3. For version 2 the field keeps its
        // current value, ListTO.EMPTY on a fresh instance. The read order price_fields, request,
        // studies must match writeSelf exactly.
        if (pv >= 3)
            price_fields = (ListTO)in.readCustomSerializable();
        request = (StudiesRequestTO)in.readCustomSerializable();
        studies = (ListTO)in.readCustomSerializable();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int pv = out.getProtocolVersion();
        if (pv < 2)
            throw new IOException("Unable to serialize/deserialize this class for protocol version " + pv);
        super.writeSelf(out);
        // Written first when present, so that readSelf can read the fields in the same order.
        if (pv >= 3)
            out.writeCustomSerializable(price_fields);
        out.writeCustomSerializable(request);
        out.writeCustomSerializable(studies);
    }
}
