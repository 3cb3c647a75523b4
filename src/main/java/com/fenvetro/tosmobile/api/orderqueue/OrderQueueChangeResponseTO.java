/*
 * Carries the reply to an order-queue change: the request it answers and the order editor's
 * response. The request field backs the getChangeRequest and changeRequest overrides from
 * UpdateResponseExtended. getConfirmation and getEditRequest read straight through editorResponse.
 * Both fields start as the shared EMPTY instances of their types, and setReadOnly marks both. The
 * wire form, written after the superclass data, is the editor response and then the request, and
 * it is refused below protocol version 40.
 */
package com.fenvetro.tosmobile.api.orderqueue;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.ComplexOrderRequestTO;
import com.fenvetro.tosmobile.api.ComplexOrderResponseTO;
import com.fenvetro.tosmobile.api.OrderConfirmationTO;
import com.fenvetro.tosmobile.api.UpdateResponseExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

public class OrderQueueChangeResponseTO extends UpdateResponseExtended {
	public static final OrderQueueChangeResponseTO EMPTY = new OrderQueueChangeResponseTO();
 static {
  EMPTY.setReadOnly();
 }

	/**
	 * setEditorResponse rejects null. getConfirmation and getEditRequest depend on a non-null
	 * value here, because they call into this field without checking it.
	 */
	public ComplexOrderResponseTO editorResponse = ComplexOrderResponseTO.EMPTY;

	/**
	 * Starts as the read-only shared EMPTY request. changeRequest is the route to an editable
	 * request stored back into this field.
	 */
	public OrderQueueChangeRequestTO request = OrderQueueChangeRequestTO.EMPTY;

	public OrderQueueChangeResponseTO() {
	}

 @Override
 public OrderQueueChangeResponseTO cloneInternal() {
  final OrderQueueChangeResponseTO copy = new OrderQueueChangeResponseTO();
  copySelf(copy);
  return copy;
 }

	@Override
	public OrderQueueChangeResponseTO getEmptyInstance() {
		return EMPTY;
	}

 @Override
 public OrderQueueChangeResponseTO change() {
  return (OrderQueueChangeResponseTO) super.change();
 }

	public boolean canEqual(Object other) {
		return other instanceof OrderQueueChangeResponseTO;
	}

	@Override
	public OrderQueueChangeRequestTO changeRequest() {
		// Refuses to run on a read-only response. It then replaces the field with the result of
		// request.change(), so later reads of getChangeRequest see the object the caller edits.
		checkReadOnly();
		request = request.change();
		return request;
	}

	public void copySelf(OrderQueueChangeResponseTO other) {
		super.copySelf(other);
		other.editorResponse = editorResponse;
		// Both objects end up sharing the same editorResponse and request objects.
		other.request = request;
	}

	@Override
	public void diffImpl(DiffableObject other) {
		super.diffImpl(other);
		OrderQueueChangeResponseTO original = (OrderQueueChangeResponseTO) other;
		editorResponse = (ComplexOrderResponseTO) Util.diff(editorResponse, original.editorResponse);
		request = (OrderQueueChangeRequestTO) Util.diff(request, original.request);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof OrderQueueChangeResponseTO))
			return false;
		OrderQueueChangeResponseTO o = (OrderQueueChangeResponseTO) other;
		if (!o.canEqual(this))
			return false;
		if (!super.equals(other))
			return false;
		ComplexOrderResponseTO this_editorResponse = editorResponse;
		ComplexOrderResponseTO o_editorResponse = o.editorResponse;
		if (this_editorResponse == null ? o_editorResponse != null : !this_editorResponse.equals(o_editorResponse))
			return false;
		OrderQueueChangeRequestTO this_request = request;
		OrderQueueChangeRequestTO o_request = o.request;
		if (this_request == null ? o_request != null : !this_request.equals(o_request))
			return false;
		return true;
	}

	@Override
	public OrderQueueChangeRequestTO getChangeRequest() {
		return request;
	}

	public OrderConfirmationTO getConfirmation() {
		// The confirmation comes from the nested editor response, not from this object's own
		// fields.
		return editorResponse.getConfirmation();
	}

	public ComplexOrderRequestTO getEditRequest() {
		// This is the editor response's change request, a separate object from this class's own
		// request field.
		return editorResponse.getChangeRequest();
	}

	public ComplexOrderResponseTO getEditorResponse() {
		return editorResponse;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = super.hashCode();
		ComplexOrderResponseTO this_editorResponse = editorResponse;
		// Same 31-based fold as the other transfer objects: editorResponse first, then request.
		// Swapping the two lines would change every hash value.
		result = result * PRIME + (this_editorResponse == null ? 0 : this_editorResponse.hashCode());
		OrderQueueChangeRequestTO this_request = request;
		result = result * PRIME + (this_request == null ? 0 : this_request.hashCode());
		return result;
	}

	@Override
	public void patchImpl(DiffableObject other) {
		super.patchImpl(other);
		OrderQueueChangeResponseTO original = (OrderQueueChangeResponseTO) other;
		editorResponse = (ComplexOrderResponseTO) Util.patch(editorResponse, original.editorResponse);
		request = (OrderQueueChangeRequestTO) Util.patch(request, original.request);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		if (version < 40) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}
		super.readSelf(in);
		// Reads in the order writeSelf writes: the editor response, then the request.
		editorResponse = (ComplexOrderResponseTO) in.readCustomSerializable();
		request = (OrderQueueChangeRequestTO) in.readCustomSerializable();
	}

	public void setEditorResponse(ComplexOrderResponseTO editorResponse) {
		checkReadOnly();
		checkIfNull(editorResponse);
		this.editorResponse = editorResponse;
	}

	@Override
	public boolean setReadOnly() {
		if (super.setReadOnly()) {
			// Both nested objects are marked, but only when the superclass call returns true.
			ReadOnlyUtil.setReadOnly(editorResponse);
			ReadOnlyUtil.setReadOnly(request);
			return true;
		}
		return false;
	}

	/**
	 * Rejects null, so getChangeRequest does not return null after a call to this setter.
	 */
	public void setRequest(OrderQueueChangeRequestTO request) {
		checkReadOnly();
		checkIfNull(request);
		this.request = request;
	}

	@Override
	public String toString() {
		String super_toString = super.toString();
		OrderQueueChangeRequestTO this_request = request;
		ComplexOrderResponseTO this_editorResponse = editorResponse;
		return "OrderQueueChangeResponseTO(" + "super=" + super_toString + ", request=" + this_request + ", editorResponse=" + this_editorResponse + ")";
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if (version < 40) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}
		super.writeSelf(out);
		out.writeCustomSerializable(editorResponse);
		out.writeCustomSerializable(request);
	}
}
