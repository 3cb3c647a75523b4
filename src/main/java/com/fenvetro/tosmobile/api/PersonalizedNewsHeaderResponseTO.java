/*
 * Holds a personalized news feed response: a list of news headers, the portfolio symbols and
 * industries, a last-update stamp and the request that produced them. A new instance starts with
 * empty lists and the shared empty request, so its reference fields begin non-null. Every mutator
 * runs checkReadOnly before it touches a field. setReadOnly passes each nested value to
 * ReadOnlyUtil only when the superclass call succeeds. Copying, diffing, patching and streaming
 * all handle the superclass state first and then the five fields, and writeSelf and readSelf must
 * keep the same field order for a stream to round-trip.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class PersonalizedNewsHeaderResponseTO extends UpdateResponseExtended {
    /**
     * Shared template returned by getEmptyInstance; the static block below calls setReadOnly on it
     * right after it is built.
     */
    public static final PersonalizedNewsHeaderResponseTO EMPTY = new PersonalizedNewsHeaderResponseTO();

    /**
     * Replaces the stored request with whatever its change() returns and hands back that same
     * object, so edits made through the result are what getChangeRequest later returns. The guard
     * runs first, so if it throws, the field keeps its old value.
     */
    public PersonalizedNewsHeaderRequestTO changeRequest() {
        checkReadOnly();
        request = request.change();
        return request;
    }

    public PersonalizedNewsHeaderResponseTO cloneInternal() {
        PersonalizedNewsHeaderResponseTO newObject = new PersonalizedNewsHeaderResponseTO();
        copySelf(newObject);
        return newObject;
    }

    /**
     * Same pattern as changeRequest for the news list: the field is swapped for the list's
     * change() result before it is returned, so the caller edits the very list this response
     * holds.
     */
    public ListTO<NewsHeaderTO> changeNews() {
        checkReadOnly();
        newsHeaders = newsHeaders.change();
        return newsHeaders;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public ListTO<NewsHeaderTO> getNewsHeaders() {
        return newsHeaders;
    }

    public ListTO<IndustryTO> getPortfolioIndustries() {
        return portfolioIndustries;
    }

    public ListTO<SymbolTO> getPortfolioSymbols() {
        return portfolioSymbols;
    }

    public PersonalizedNewsHeaderResponseTO getEmptyInstance() {
        return EMPTY;
    }

    public PersonalizedNewsHeaderResponseTO change() {
        return (PersonalizedNewsHeaderResponseTO) super.change();
    }

    public void setLastUpdate(long lastUpdate) {
        checkReadOnly();
        this.lastUpdate = lastUpdate;
    }

    /**
     * Both checks run before the assignment, so a call that throws leaves the previous list in
     * place.
     */
    public void setPortfolioIndustries(ListTO<IndustryTO> portfolioIndustries) {
        checkReadOnly();
        checkIfNull(portfolioIndustries);
        this.portfolioIndustries = portfolioIndustries;
    }

    public void setPortfolioSymbols(ListTO<SymbolTO> portfolioSymbols) {
        checkReadOnly();
        checkIfNull(portfolioSymbols);
        this.portfolioSymbols = portfolioSymbols;
    }

    public void setRequest(PersonalizedNewsHeaderRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    /**
     * Accepts this class and any subclass; equals calls it on the other object, so a subclass that
     * narrows it cannot be equal to a plain instance in one direction only.
     */
    public boolean canEqual(Object other) {
        return other instanceof PersonalizedNewsHeaderResponseTO;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof PersonalizedNewsHeaderResponseTO)) {
            return false;
        }

        PersonalizedNewsHeaderResponseTO that = (PersonalizedNewsHeaderResponseTO) other;
        if (!that.canEqual(this)) {
            return false;
        }

        // Superclass state is compared before the own fields; each reference field is then
        // compared null-safely, with two nulls counting as equal.
        if (!super.equals(other)) {
            return false;
        }

        if (lastUpdate != that.lastUpdate) {
            return false;
        }

        Object this$newsHeaders = newsHeaders;
        Object that$newsHeaders = that.newsHeaders;
        if (this$newsHeaders == null ? that$newsHeaders != null : !this$newsHeaders.equals(that$newsHeaders)) {
            return false;
        }

        Object this$portfolioIndustries = portfolioIndustries;
        Object that$portfolioIndustries = that.portfolioIndustries;
        if (this$portfolioIndustries == null ? that$portfolioIndustries != null : !this$portfolioIndustries.equals(that$portfolioIndustries)) {
            return false;
        }

        Object this$portfolioSymbols = portfolioSymbols;
        Object that$portfolioSymbols = that.portfolioSymbols;
        if (this$portfolioSymbols == null ? that$portfolioSymbols != null : !this$portfolioSymbols.equals(that$portfolioSymbols)) {
            return false;
        }

        Object this$request = request;
        Object that$request = that.request;
        if (this$request == null ? that$request != null : !this$request.equals(that$request)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int result;
        result = super.hashCode();

        // The cast keeps only the low 32 bits, so for example a lastUpdate of 4294967301 (2^32 +
        // 5) adds the same value as 5; equal objects still hash alike because equals compares the
        // full long.
        result = result * 31 + (int) lastUpdate;

        Object $newsHeaders = newsHeaders;
        result = result * 31 + ($newsHeaders == null ? 0 : $newsHeaders.hashCode());

        Object $portfolioIndustries = portfolioIndustries;
        result = result * 31 + ($portfolioIndustries == null ? 0 : $portfolioIndustries.hashCode());

        Object $portfolioSymbols = portfolioSymbols;
        result = result * 31 + ($portfolioSymbols == null ? 0 : $portfolioSymbols.hashCode());

        Object $request = request;
        result = result * 31 + ($request == null ? 0 : $request.hashCode());

        return result;
    }

    public String toString() {
        Object nested = super.toString();
        Object nested$request = request;
        Object nested$newsHeaders = newsHeaders;
        Object nested$portfolioSymbols = portfolioSymbols;
        Object nested$portfolioIndustries = portfolioIndustries;
        Long nested$lastUpdate = Long.valueOf(lastUpdate);
        return "PersonalizedNewsHeaderResponseTO(super=" + nested + ", request=" + nested$request + ", newsHeaders=" + nested$newsHeaders + ", portfolioSymbols=" + nested$portfolioSymbols + ", portfolioIndustries=" + nested$portfolioIndustries + ", lastUpdate=" + nested$lastUpdate + ")";
    }

    public PersonalizedNewsHeaderRequestTO getChangeRequest() {
        return request;
    }

    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(newsHeaders);
            ReadOnlyUtil.setReadOnly(portfolioIndustries);
            ReadOnlyUtil.setReadOnly(portfolioSymbols);
            ReadOnlyUtil.setReadOnly(request);
            return true;
        }
        return false;
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int v = out.getProtocolVersion();
        // Protocol versions below 69 are refused: version 68 throws InvalidObjectException before
        // anything is written, while 69 writes the superclass state and then the five fields.
        if (v < 69) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);
        } else {
            super.writeSelf(out);
            // This sequence is the wire layout: lastUpdate, newsHeaders, portfolioIndustries,
            // portfolioSymbols, request; readSelf consumes them in the same order, and changing
            // one side alone shifts every later value.
            out.writeCompactLong(lastUpdate);
            out.writeCustomSerializable(newsHeaders);
            out.writeCustomSerializable(portfolioIndustries);
            out.writeCustomSerializable(portfolioSymbols);
            out.writeCustomSerializable(request);
            return;
        }
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int v = in.getProtocolVersion();
        if (v < 69) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);
        } else {
            super.readSelf(in);
            lastUpdate = in.readCompactLong();
            // Raw casts: the list element types are not checked here, and an object at this
            // position that is not a ListTO fails with ClassCastException.
            newsHeaders = (ListTO) in.readCustomSerializable();
            portfolioIndustries = (ListTO) in.readCustomSerializable();
            portfolioSymbols = (ListTO) in.readCustomSerializable();
            request = (PersonalizedNewsHeaderRequestTO) in.readCustomSerializable();
            return;
        }
    }

    /**
     * Shallow copy: the lists and the request are assigned by reference, so the copy and the
     * original share those objects; cloneInternal relies on this after creating a fresh instance.
     */
    public void copySelf(PersonalizedNewsHeaderResponseTO copy) {
        super.copySelf(copy);
        copy.lastUpdate = lastUpdate;
        copy.newsHeaders = newsHeaders;
        copy.portfolioIndustries = portfolioIndustries;
        copy.portfolioSymbols = portfolioSymbols;
        copy.request = request;
    }

    /**
     * diffObject must be of this class or the cast throws ClassCastException; each field is
     * replaced by Util.diff of its current value and the other object's value, and patchImpl below
     * mirrors the step with Util.patch.
     */
    public void diffImpl(DiffableObject diffObject) {
        super.diffImpl(diffObject);
        PersonalizedNewsHeaderResponseTO that = (PersonalizedNewsHeaderResponseTO) diffObject;
        lastUpdate = Util.diff(lastUpdate, that.lastUpdate);
        newsHeaders = (ListTO) Util.diff(newsHeaders, that.newsHeaders);
        portfolioIndustries = (ListTO) Util.diff(portfolioIndustries, that.portfolioIndustries);
        portfolioSymbols = (ListTO) Util.diff(portfolioSymbols, that.portfolioSymbols);
        request = (PersonalizedNewsHeaderRequestTO) Util.diff(request, that.request);
    }

    public void patchImpl(DiffableObject diffObject) {
        super.patchImpl(diffObject);
        PersonalizedNewsHeaderResponseTO diff = (PersonalizedNewsHeaderResponseTO) diffObject;
        lastUpdate = Util.patch(lastUpdate, diff.lastUpdate);
        newsHeaders = (ListTO) Util.patch(newsHeaders, diff.newsHeaders);
        portfolioIndustries = (ListTO) Util.patch(portfolioIndustries, diff.portfolioIndustries);
        portfolioSymbols = (ListTO) Util.patch(portfolioSymbols, diff.portfolioSymbols);
        request = (PersonalizedNewsHeaderRequestTO) Util.patch(request, diff.request);
    }

    /**
     * Reference fields begin on empty values rather than null, and lastUpdate begins at zero.
     */
    public PersonalizedNewsHeaderResponseTO() {
        request = PersonalizedNewsHeaderRequestTO.EMPTY;
        newsHeaders = ListTO.emptyList();
        portfolioSymbols = ListTO.emptyList();
        portfolioIndustries = ListTO.emptyList();
        lastUpdate = 0L;
    }

    static {
        // Runs after the EMPTY initializer above because static initializers execute in textual
        // order, so the shared instance exists before setReadOnly is called on it.
        EMPTY.setReadOnly();
    }

    public PersonalizedNewsHeaderRequestTO request;

    public ListTO<NewsHeaderTO> newsHeaders;
    public ListTO<SymbolTO> portfolioSymbols;
    public ListTO<IndustryTO> portfolioIndustries;
    public long lastUpdate;
}
