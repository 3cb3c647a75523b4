/*
 * Carries the request that produced a response, together with the list of external service entries
 * returned for it, with the same freeze, copy, diff, patch and stream support as the request type.
 * The request field also serves as the change request through getChangeRequest and changeRequest.
 * Services can be looked up by position or by service type. setReadOnly freezes both nested
 * objects after the inherited state. Streams carry inherited fields, then the request, then the
 * list, and reject protocol versions below 41.
 */
package com.fenvetro.tosmobile.api.externalservices;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.UpdateResponseExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

public class ExternalServicesResponseTO extends UpdateResponseExtended {
	/**
	 * Frozen shared default whose request is ExternalServicesRequestTO.EMPTY and whose list is the
	 * empty list.
	 */
	public static final ExternalServicesResponseTO EMPTY = new ExternalServicesResponseTO();

	static {
		EMPTY.setReadOnly();
	}

	public ExternalServicesRequestTO request = ExternalServicesRequestTO.EMPTY;
	public ListTO<ExternalServiceTO> services = ListTO.emptyList();

	public ExternalServicesResponseTO() {}

	/**
	 * The request goes through checkIfNull before assignment, while the service list stays at its
	 * empty default.
	 */
	public ExternalServicesResponseTO(ExternalServicesRequestTO request) {
		checkIfNull(request);
		this.request = request;
	}

	public void setRequest(ExternalServicesRequestTO request) {
		checkReadOnly();
		checkIfNull(request);
		this.request = request;
	}

	public void setServices(ListTO<ExternalServiceTO> services) {
		checkReadOnly();
		checkIfNull(services);
		this.services = services;
	}

	public ListTO<ExternalServiceTO> getServices() {
		return services;
	}

	@Override
	public ExternalServicesRequestTO getChangeRequest() {
		return request;
	}

	@Override
	public ExternalServicesRequestTO changeRequest() {
		checkReadOnly();
		this.request = request.change();
		return request;
	}

	public int servicesSize() {
		return services.size();
	}

	public ExternalServiceTO getService(int indx) {
		return services.get(indx);
	}

	/**
	 * A linear scan returns the first entry whose type matches by identity; it gives null when
	 * nothing matches, including on an empty list, so callers need a null check.
	 */
	public ExternalServiceTO getService(ExternalServiceTypeEnum type) {
		for (ExternalServiceTO service : services) {
			if (service.getType() == type) {
				return service;
			}
		}
		return null;
	}

	/**
	 * Same swap as changeRequest, applied to the list, so additions and removals go to the
	 * instance change() returns.
	 */
	public ListTO<ExternalServiceTO> changeServices() {
		checkReadOnly();
		services = services.change();
		return services;
	}

	@Override
	public ExternalServicesResponseTO change() {
		return (ExternalServicesResponseTO)super.change();
	}

	@Override
	public ExternalServicesResponseTO getEmptyInstance() {
		return EMPTY;
	}

	public boolean canEqual(Object o) {
		return o instanceof ExternalServicesResponseTO;
	}

	@Override
	public boolean equals(Object o) {
    	if (o == this) {
    		return true;
		}
    	if (!(o instanceof ExternalServicesResponseTO)) {
    		return false;
		}
    	ExternalServicesResponseTO r = (ExternalServicesResponseTO)o;
		// After the inherited comparison, both the request and the list must match, and two nulls
		// count as equal for each.
		return r.canEqual(this) && super.equals(o) &&
				(request == null ? r.request == null : request.equals(r.request)) &&
				(services == null ? r.services == null : services.equals(r.services));
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Each field folds in as result*31 plus its hash, with 0 for null; for example, super hash
		// 1, request hash 2 and services hash 3 give (1*31+2)*31+3 = 1026.
		result = result * 31 + (request == null ? 0 : request.hashCode());
		result = result * 31 + (services == null ? 0 : services.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "ExternalServicesResponseTO(super=" + super.toString() + ", request=" + request
				+ ", services=" + services + ")";
	}

	@Override
	public boolean setReadOnly() {
		if (super.setReadOnly()) {
			ReadOnlyUtil.setReadOnly(request);
			ReadOnlyUtil.setReadOnly(services);
			return true;
		}
		return false;
	}

	@Override
	public ExternalServicesResponseTO cloneInternal() {
		ExternalServicesResponseTO clone = new ExternalServicesResponseTO();
		copySelf(clone);
		return clone;
	}

	public void copySelf(ExternalServicesResponseTO to) {
    	super.copySelf(to);
    	// References are copied, so the clone shares the request and list instances with the
    	// source.
    	to.request = request;
    	to.services = services;
	}

	@Override
	public void diffImpl(DiffableObject base) {
    	super.diffImpl(base);
    	ExternalServicesResponseTO b = (ExternalServicesResponseTO)base;
    	// Each nested value is replaced by Util.diff against the base's value; patchImpl applies
    	// Util.patch to the same fields in the same order.
    	request = (ExternalServicesRequestTO)Util.diff(request, b.request);
    	services = (ListTO<ExternalServiceTO>)Util.diff(services, b.services);
	}

	@Override
	public void patchImpl(DiffableObject diff) {
    	super.patchImpl(diff);
    	ExternalServicesResponseTO d = (ExternalServicesResponseTO)diff;
    	request = (ExternalServicesRequestTO)Util.patch(request, d.request);
    	services = (ListTO<ExternalServiceTO>)Util.patch(services, d.services);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();
		// The read order must mirror writeSelf (inherited fields, request, services), or the
		// fields would be read out of alignment.
		if (protocolVersion < 41) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
					+ protocolVersion);
		}
    	super.readSelf(in);
    	request = (ExternalServicesRequestTO)in.readCustomSerializable();
    	services = (ListTO<ExternalServiceTO>)in.readCustomSerializable();
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();
		if (protocolVersion < 41) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
					+ protocolVersion);
		}
		super.writeSelf(out);
		out.writeCustomSerializable(request);
		out.writeCustomSerializable(services);
	}
}
