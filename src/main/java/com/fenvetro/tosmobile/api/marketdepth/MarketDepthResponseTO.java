/*
 * Bundles a market depth reply: the request it answers, separate ask and bid lists of quote
 * entries, and a mark price. Besides the usual clone, diff and patch, equality and versioned
 * stream I/O, it exposes the request through getChangeRequest and changeRequest, and setReadOnly
 * pushes the frozen state down into both lists and the request. copySelf copies references, so a
 * clone shares its lists and request with the original until one side replaces them.
 */
package com.fenvetro.tosmobile.api.marketdepth;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.UpdateResponseExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

public class MarketDepthResponseTO extends UpdateResponseExtended {
    /**
     * Frozen in the static block; because setReadOnly here cascades, that also calls
     * ReadOnlyUtil.setReadOnly on MarketDepthRequestTO.EMPTY and on the empty lists these fields
     * start with.
     */
    public static final MarketDepthResponseTO EMPTY = new MarketDepthResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    public long markPrice;
    /**
     * The defaults point at shared empty values instead of null, so the getters on a freshly built
     * instance return the empty request and empty lists.
     */
    public MarketDepthRequestTO request = MarketDepthRequestTO.EMPTY;
    public ListTO<MarketDepthQuotesTO> askQuotes = ListTO.emptyList();
    public ListTO<MarketDepthQuotesTO> bidQuotes = ListTO.emptyList();

    public MarketDepthResponseTO() {
    }

    /**
     * Leaves both quote lists at their empty defaults and markPrice at 0.
     */
    public MarketDepthResponseTO(MarketDepthRequestTO request) {
        checkIfNull(request);
        this.request = request;
    }

    /**
     * Each argument is checked just before it is stored; markPrice is not set and stays 0.
     */
    public MarketDepthResponseTO(MarketDepthRequestTO request, ListTO<MarketDepthQuotesTO> askQuotes, ListTO<MarketDepthQuotesTO> bidQuotes) {
        checkIfNull(request);
        this.request = request;
        checkIfNull(askQuotes);
        this.askQuotes = askQuotes;
        checkIfNull(bidQuotes);
        this.bidQuotes = bidQuotes;
    }

    @Override
    @SuppressWarnings("unchecked")
    public MarketDepthResponseTO change() {
        return (MarketDepthResponseTO) super.change();
    }

    @Override
    public MarketDepthRequestTO changeRequest() {
        // Fails before touching the request if this response is frozen. Otherwise the stored
        // request is replaced with the result of its change(), and that same object is returned,
        // so edits made through the result are the ones this response holds.
        checkReadOnly();
        return this.request = this.request.change();
    }

    @Override
    @SuppressWarnings("unchecked")
    public MarketDepthResponseTO cloneInternal() {
        MarketDepthResponseTO clone = new MarketDepthResponseTO();
        copySelf(clone);
        return clone;
    }

    public boolean canEqual(Object other) { return other instanceof MarketDepthResponseTO; }

    public void copySelf(MarketDepthResponseTO clone) {
        super.copySelf(clone);
        // Shallow copy: the clone gets the same list and request objects, not copies of them.
        clone.askQuotes = this.askQuotes;
        clone.bidQuotes = this.bidQuotes;
        clone.markPrice = this.markPrice;
        clone.request = this.request;
    }

    @Override
    public MarketDepthRequestTO getChangeRequest() {
        return this.request;
    }

    @Override
    public MarketDepthResponseTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void diffImpl(DiffableObject diffObject_) {
        super.diffImpl(diffObject_);
        MarketDepthResponseTO diffObject = (MarketDepthResponseTO)diffObject_;
        // The lists and the request are diffed through Util like the scalar field, in the same
        // order that patchImpl uses.
        this.askQuotes = (com.fenvetro.mobtr.api.ListTO<MarketDepthQuotesTO>)Util.diff(this.askQuotes, diffObject.askQuotes);
        this.bidQuotes = (com.fenvetro.mobtr.api.ListTO<MarketDepthQuotesTO>)Util.diff(this.bidQuotes, diffObject.bidQuotes);
        this.markPrice = Util.diff(this.markPrice, diffObject.markPrice);
        this.request = (MarketDepthRequestTO)Util.diff(this.request, diffObject.request);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MarketDepthResponseTO)) return false;
        MarketDepthResponseTO other = (MarketDepthResponseTO)o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        if (this.askQuotes == null ? other.askQuotes != null : !this.askQuotes.equals(other.askQuotes)) return false;
        if (this.bidQuotes == null ? other.bidQuotes != null : !this.bidQuotes.equals(other.bidQuotes)) return false;
        if (this.markPrice != other.markPrice) return false;
        if (this.request == null ? other.request != null : !this.request.equals(other.request)) return false;
        return true;
    }

    public ListTO<MarketDepthQuotesTO> getAskQuotes() {
        return this.askQuotes;
    }

    public MarketDepthQuotesTO getAskQuotesAt(int index) {
        // Index handling is left to ListTO.get; the explicit cast means that an element of the
        // wrong type, which the unchecked list cast in readSelf cannot detect, fails here with
        // ClassCastException.
        return (MarketDepthQuotesTO) this.askQuotes.get(index);
    }

    public ListTO<MarketDepthQuotesTO> getBidQuotes() {
        return this.bidQuotes;
    }

    public MarketDepthQuotesTO getBidQuotesAt(int index) {
        return (MarketDepthQuotesTO) this.bidQuotes.get(index);
    }

    public long getMarkPrice() {
        return this.markPrice;
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        hash = hash * 31 + (this.askQuotes == null ? 0 : this.askQuotes.hashCode());
        hash = hash * 31 + (this.bidQuotes == null ? 0 : this.bidQuotes.hashCode());
        // As in the quote class, only the low 32 bits of markPrice count toward the hash.
        hash = hash * 31 + (int)this.markPrice;
        hash = hash * 31 + (this.request == null ? 0 : this.request.hashCode());
        return hash;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void patchImpl(DiffableObject diffObject_) {
        super.patchImpl(diffObject_);
        MarketDepthResponseTO diffObject = (MarketDepthResponseTO)diffObject_;
        this.askQuotes = (com.fenvetro.mobtr.api.ListTO<MarketDepthQuotesTO>)Util.patch(this.askQuotes, diffObject.askQuotes);
        this.bidQuotes = (com.fenvetro.mobtr.api.ListTO<MarketDepthQuotesTO>)Util.patch(this.bidQuotes, diffObject.bidQuotes);
        this.markPrice = Util.patch(this.markPrice, diffObject.markPrice);
        this.request = (MarketDepthRequestTO)Util.patch(this.request, diffObject.request);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 37) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(in);
        // The generic casts are unchecked, so only the raw ListTO type is verified here and
        // element types are not checked until an element is used. The read order ask, bid,
        // markPrice, request must match writeSelf.
        this.askQuotes = (com.fenvetro.mobtr.api.ListTO<MarketDepthQuotesTO>) in.readCustomSerializable();
        this.bidQuotes = (com.fenvetro.mobtr.api.ListTO<MarketDepthQuotesTO>) in.readCustomSerializable();
        this.markPrice = in.readCompactLong();
        this.request = (MarketDepthRequestTO)in.readCustomSerializable();
    }

    public void setAskQuotes(ListTO<MarketDepthQuotesTO> askQuotes) {
        checkReadOnly();
        checkIfNull(askQuotes);
        this.askQuotes = askQuotes;
    }

    public void setBidQuotes(ListTO<MarketDepthQuotesTO> bidQuotes) {
        checkReadOnly();
        checkIfNull(bidQuotes);
        this.bidQuotes = bidQuotes;
    }

    public void setMarkPrice(long markPrice) {
        checkReadOnly();
        this.markPrice = markPrice;
    }

    @Override
    public boolean setReadOnly() {
        // The lists and the request are frozen only when the superclass call returns true, and
        // that result is returned unchanged; on false the children are left as they are.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(this.askQuotes);
            ReadOnlyUtil.setReadOnly(this.bidQuotes);
            ReadOnlyUtil.setReadOnly(this.request);
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        // The lists and the request are rendered through string concatenation, so a null field
        // would print as "null" rather than throw.
        return "MarketDepthResponseTO(super=" + super.toString()
                + ", markPrice=" + this.markPrice
                + ", request=" + this.request
                + ", askQuotes=" + this.askQuotes
                + ", bidQuotes=" + this.bidQuotes + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 37) {
            // Same protocol gate as readSelf; nothing is written for versions below 37.
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(out);
        out.writeCustomSerializable(this.askQuotes);
        out.writeCustomSerializable(this.bidQuotes);
        out.writeCompactLong(this.markPrice);
        out.writeCustomSerializable(this.request);
    }
}
