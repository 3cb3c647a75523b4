/*
 * Pairs a quick-quote request with the list of instruments returned for it, on top of the parent
 * update-response type. The request is reported as the change request. changeRequest and
 * changeInstruments replace a field with its change() result and hand that back, so callers edit
 * it rather than the shared defaults. Serialization needs protocol version 19 or later and writes
 * the parent fields, then instruments, then request; diff, patch and copySelf follow the same
 * per-field pattern. Making an instance read-only also makes its list and request read-only.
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

public class QuickQuoteResponseTO extends UpdateResponseExtended {

	/**
	 * Both fields start as shared empty values, so edits should go through changeRequest and
	 * changeInstruments rather than mutating these objects in place.
	 */
	public QuickQuoteRequestTO request = QuickQuoteRequestTO.EMPTY;
	public ListTO<InstrumentTO> instruments = ListTO.emptyList();
	
	public static final QuickQuoteResponseTO EMPTY = new QuickQuoteResponseTO();
	static {
		EMPTY.setReadOnly();
	}

	@Override
	public QuickQuoteRequestTO getChangeRequest() {
		return request;
	}
	
	
	public QuickQuoteRequestTO changeRequest() {
		this.checkReadOnly();
		// The read-only check runs before the field is replaced, and the change() result is stored
		// back so later getChangeRequest calls return the same object the caller now edits.
		this.request = this.request.change();
		return this.request;
	}

	
	public int getInstrumentsCount() {
		return instruments.size();
	}
	
	
	public InstrumentTO getInstrument(int index) {
		// Bounds checking is left to ListTO.get.
		return instruments.get(index);
	}


    public ListTO<InstrumentTO> getInstruments() {
		return instruments;
	}

	public ListTO<InstrumentTO> changeInstruments() {
		this.checkReadOnly();
		this.instruments = this.instruments.change();
		return this.instruments;
	}

	
	public void setRequest(QuickQuoteRequestTO request) {
		this.checkReadOnly();
		this.checkIfNull(request);
		this.request = request;
	}

	public String toString() {
		return "QuickQuoteResponseTO(super=" + super.toString() + ", request=" + this.request + ", instruments=" + this.instruments + ")";
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = super.hashCode();
		result = PRIME * result + ((instruments == null) ? 0 : instruments.hashCode());
		result = PRIME * result + ((request == null) ? 0 : request.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (!(obj instanceof QuickQuoteResponseTO)) return false;
		final QuickQuoteResponseTO other = (QuickQuoteResponseTO) obj;
		if (!other.canEqual(this)) return false;
		if (!super.equals(obj)) return false;
		if (instruments == null) {
			if (other.instruments != null) return false;
		} else if (!instruments.equals(other.instruments)) return false;
		if (request == null) {
			if (other.request != null) return false;
		} else if (!request.equals(other.request)) return false;
		return true;
	}

	public boolean canEqual(Object other) {
		return other instanceof QuickQuoteResponseTO;
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		if (version < 19)
		throw new InvalidObjectException(
            "Unable to serialize/deserialize this class for protocol version " + version);
		super.readSelf(in);
		// Must mirror writeSelf order, instruments before request, or the two values are read into
		// the wrong fields.
		instruments = in.readCustomSerializable();
		request = in.readCustomSerializable();
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if (version < 19)
		throw new InvalidObjectException(
            "Unable to serialize/deserialize this class for protocol version " + version);
		super.writeSelf(out);
		out.writeCustomSerializable(instruments);
		out.writeCustomSerializable(request);
	}

	@Override
	public void diffImpl(DiffableObject base) {
		super.diffImpl(base);
		QuickQuoteResponseTO proto = (QuickQuoteResponseTO) base;
		instruments = Util.diff(instruments, proto.instruments);
		request = Util.diff(request, proto.request);
	}

	@Override
	public void patchImpl(DiffableObject diff) {
		super.patchImpl(diff);
		QuickQuoteResponseTO proto = (QuickQuoteResponseTO) diff;
		instruments = Util.patch(instruments, proto.instruments);
		request = Util.patch(request, proto.request);
	}
	public void copySelf(QuickQuoteResponseTO dest) {
		super.copySelf(dest);
        // Plain reference assignment: the clone shares the same list and request objects with this
        // instance.
        dest.instruments = instruments;
        dest.request = request;
	}

	@Override
	public QuickQuoteResponseTO cloneInternal() {
		QuickQuoteResponseTO copy = new QuickQuoteResponseTO();
		copySelf(copy);
		return copy;
	}

	@Override
	public QuickQuoteResponseTO change() {
		return (QuickQuoteResponseTO) super.change();
	}
	public boolean setReadOnly() {
		// The nested list and request are frozen only when the parent call returns true; otherwise
		// they are left as they are.
		boolean result = super.setReadOnly();
		if (result) {
			ReadOnlyUtil.setReadOnly(instruments);
			ReadOnlyUtil.setReadOnly(request);
		}
		return result;
	}
    @Override
    public QuickQuoteResponseTO getEmptyInstance() {
        return EMPTY;
    }

}
