/*
 * Carries the answer to a quote-sources request: the request it answers plus two lists of
 * QuoteSourceTO, a flat list indexed by source type and a list of root sources. Instances are
 * mutable until setReadOnly freezes them together with their three children, and diffImpl and
 * patchImpl compute and apply field-by-field deltas through Util. writeSelf and readSelf put the
 * fields on the wire after the base fields in the fixed order request, rootSources, sources, and
 * both refuse protocol versions below 23. The shared EMPTY instance is the default returned by
 * getEmptyInstance and the baseline for isEmpty.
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

public class QuoteSourcesResponseTO extends UpdateResponseExtended {
    /**
     * Shared default instance, marked read-only by the static block right after construction.
     */
    public static final QuoteSourcesResponseTO EMPTY = new QuoteSourcesResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Fields start as shared empty defaults rather than null, though equals and hashCode still
     * handle null values.
     */
    public QuoteSourcesRequestTO request = QuoteSourcesRequestTO.EMPTY;
    public ListTO sources = ListTO.emptyList();
    public ListTO rootSources = ListTO.emptyList();

    @Override
    public QuoteSourcesRequestTO changeRequest() {
        // Refused on a frozen response; the result of request.change() is written back into the
        // field before it is returned, so edits made on the returned request are seen by this
        // response.
        checkReadOnly();
        return request = request.change();
    }

    @Override
    public QuoteSourcesResponseTO cloneInternal() {
        QuoteSourcesResponseTO result = new QuoteSourcesResponseTO();
        copySelf(result);
        return result;
    }

    @Override
    public QuoteSourcesRequestTO getChangeRequest() {
        return request;
    }

    @Override
    public QuoteSourcesResponseTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public QuoteSourcesResponseTO change() {
        return (QuoteSourcesResponseTO) super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof QuoteSourcesResponseTO;
    }

    /**
     * Assigns the same request and list references to the target, so the copy shares them with
     * this object; cloneInternal relies on this after creating a fresh instance.
     */
    public void copySelf(QuoteSourcesResponseTO quoteSourcesResponseTO) {
        super.copySelf(quoteSourcesResponseTO);
        quoteSourcesResponseTO.request = this.request;
        quoteSourcesResponseTO.rootSources = this.rootSources;
        quoteSourcesResponseTO.sources = this.sources;
    }

    @Override
    public void diffImpl(DiffableObject diff) {
        super.diffImpl(diff);
        // The cast assumes diff is a QuoteSourcesResponseTO; each field becomes Util.diff of this
        // value against the other's, in the same field order patchImpl uses.
        QuoteSourcesResponseTO quoteSourcesResponseTOThat = (QuoteSourcesResponseTO) diff;
        this.request = (QuoteSourcesRequestTO) Util.diff(this.request, quoteSourcesResponseTOThat.request);
        this.rootSources = (ListTO) Util.diff(this.rootSources, quoteSourcesResponseTOThat.rootSources);
        this.sources = (ListTO) Util.diff(this.sources, quoteSourcesResponseTOThat.sources);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof QuoteSourcesResponseTO)) {
            return false;
        } else {
            QuoteSourcesResponseTO other = (QuoteSourcesResponseTO) o;
            // Asking the other object's canEqual keeps equals symmetric when a subclass narrows
            // canEqual.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                label53:
                {
                    Object thisRequest = this.request;
                    Object otherRequest = other.request;
                    if (thisRequest == null) {
                        if (otherRequest == null) {
                            break label53;
                        }
                    } else if (thisRequest.equals(otherRequest)) {
                        break label53;
                    }

                    return false;
                }

                Object thisRootSources = this.rootSources;
                Object otherRootSources = other.rootSources;
                if (thisRootSources == null) {
                    if (otherRootSources != null) {
                        return false;
                    }
                } else if (!thisRootSources.equals(otherRootSources)) {
                    return false;
                }

                Object thisSources = this.sources;
                Object otherSources = other.sources;
                if (thisSources == null) {
                    if (otherSources != null) {
                        return false;
                    }
                } else if (!thisSources.equals(otherSources)) {
                    return false;
                }

                return true;
            }
        }
    }

    public ListTO<QuoteSourceTO> getRootSources() {
        return rootSources;
    }

    public QuoteSourceTO getSourceByType(QuoteSourceTypeEnum quoteSourceTypeEnum) {
        // The enum constant's ordinal is used directly as the list index, so sources must be
        // ordered by QuoteSourceTypeEnum ordinal; for example, the constant with ordinal 2 returns
        // sources.get(2).
        int sourceType = quoteSourceTypeEnum.ordinal();
        // Identity test: only the exact ListTO.EMPTY instance raises this exception, while any
        // other list, including an empty one, goes on to get().
        if (sources == ListTO.EMPTY) {
            throw new IllegalStateException("Quote sources are not recieved yet!");
        }
        return (QuoteSourceTO) sources.get(sourceType);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds in the same three fields that equals compares, multiplying by 31 at each step and
        // counting null as 0, so equal objects hash alike.
        result = result * 31 + (request == null ? 0 : request.hashCode());
        result = result * 31 + (rootSources == null ? 0 : rootSources.hashCode());
        result = result * 31 + (sources == null ? 0 : sources.hashCode());
        return result;
    }

    public boolean isEmpty() {
        // True when this response equals the shared default, base fields included.
        return this.equals(EMPTY);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        QuoteSourcesResponseTO quoteSourcesResponseTOThat = (QuoteSourcesResponseTO) diff;
        this.request = (QuoteSourcesRequestTO) Util.patch(this.request, quoteSourcesResponseTOThat.request);
        this.rootSources = (ListTO) Util.patch(this.rootSources, quoteSourcesResponseTOThat.rootSources);
        this.sources = (ListTO) Util.patch(this.sources, quoteSourcesResponseTOThat.sources);
    }

    @Override
    public void readSelf(CustomInputStream stream) throws IOException {
        int protocolVersion = stream.getProtocolVersion();
        // Versions before 23 have no layout for this class, so reading and writing both fail with
        // InvalidObjectException.
        if (protocolVersion < 23) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }

        super.readSelf(stream);
        // Read order must match writeSelf: request, rootSources, then sources.
        this.request = (QuoteSourcesRequestTO) stream.readCustomSerializable();
        this.rootSources = (ListTO) stream.readCustomSerializable();
        this.sources = (ListTO) stream.readCustomSerializable();
    }

    @Override
    public boolean setReadOnly() {
        // Children are frozen only when the base call returns true; on false nothing further is
        // touched.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(this.request);
            ReadOnlyUtil.setReadOnly(this.rootSources);
            ReadOnlyUtil.setReadOnly(this.sources);
            return true;
        } else {
            return false;
        }
    }

    public void setRequest(QuoteSourcesRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    /**
     * Replaces both lists as a pair after the read-only check; rootSources is stored before
     * sources is null-checked.
     */
    public void setRootSources(ListTO<QuoteSourceTO> rootSources, ListTO<QuoteSourceTO> sources) {
        checkReadOnly();
        checkIfNull(rootSources);
        this.rootSources = rootSources;
        checkIfNull(sources);
        this.sources = sources;
    }

    @Override
    public String toString() {
        // Field order here differs from the wire order and has no effect on serialization.
        return "QuoteSourcesResponseTO(super=" + super.toString() + ", request=" + this.request + ", sources=" + this.sources + ", rootSources=" + this.rootSources + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream stream) throws IOException {
        int protocolVersion = stream.getProtocolVersion();
        if (protocolVersion < 23) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }

        super.writeSelf(stream);
        // This order fixes the wire format and is mirrored in readSelf.
        stream.writeCustomSerializable(request);
        stream.writeCustomSerializable(rootSources);
        stream.writeCustomSerializable(sources);
    }

}
