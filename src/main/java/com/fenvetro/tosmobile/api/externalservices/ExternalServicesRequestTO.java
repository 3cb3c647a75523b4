/*
 * Holds a set of external service types as a request that can be frozen, copied, diffed against a
 * base, patched, and written to or read from the custom stream format. Callers edit the set
 * through addServiceType or removeServiceType. Both go through changeServiceTypes, so the field is
 * first replaced by the set's change() result. setReadOnly freezes the set together with the
 * inherited state, and EMPTY is the frozen instance that getEmptyInstance returns. Serialization
 * writes inherited fields first, then the set, and refuses protocol versions below 41.
 */
package com.fenvetro.tosmobile.api.externalservices;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.tosmobile.api.ChangeRequestExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

public class ExternalServicesRequestTO extends ChangeRequestExtended {
	/**
	 * Shared frozen default: the static block marks it read-only right after construction, and
	 * ExternalServicesResponseTO starts its request field at this instance.
	 */
	public static final ExternalServicesRequestTO EMPTY = new ExternalServicesRequestTO();

	static {
		EMPTY.setReadOnly();
	}

	public EnumSetTO<ExternalServiceTypeEnum> serviceTypes = EnumSetTO.emptyEnumSet();

	public void addServiceType(ExternalServiceTypeEnum type) {
		checkReadOnly();
		changeServiceTypes().add(type);
	}

	public void setServiceTypes(EnumSetTO<ExternalServiceTypeEnum> serviceTypes) {
		checkReadOnly();
		checkIfNull(serviceTypes);
		this.serviceTypes = serviceTypes;
	}

	public EnumSetTO<ExternalServiceTypeEnum> getServiceTypes() {
		return serviceTypes;
	}

	/**
	 * Reassigns the field to whatever change() returns before handing it out, so edits land on
	 * that returned set rather than on the set held before, such as the initial emptyEnumSet()
	 * value.
	 */
	public EnumSetTO<ExternalServiceTypeEnum> changeServiceTypes() {
		checkReadOnly();
		serviceTypes = serviceTypes.change();
		return serviceTypes;
	}

	public void removeServiceType(ExternalServiceTypeEnum type) {
		checkReadOnly();
		changeServiceTypes().remove(type);
	}

	@Override
	public ExternalServicesRequestTO change() {
		return (ExternalServicesRequestTO)super.change();
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public boolean canEqual(Object o) {
		return o instanceof ExternalServicesRequestTO;
	}

	@Override
	public boolean equals(Object o) {
    	if (o == this) {
    		return true;
		}
    	if (!(o instanceof ExternalServicesRequestTO)) {
    		return false;
		}
    	ExternalServicesRequestTO r = (ExternalServicesRequestTO)o;
		// r.canEqual(this) lets a subclass on the other side refuse the comparison, which keeps
		// equals symmetric; a null set equals only a null set.
		return r.canEqual(this) && super.equals(o) &&
				(serviceTypes == null ? r.serviceTypes == null : serviceTypes.equals(r.serviceTypes));
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = result * 31 + (serviceTypes == null ? 0 : serviceTypes.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "ExternalServicesRequestTO(super=" + super.toString() + ", serviceTypes=" + serviceTypes + ")";
	}

	@Override
	public boolean setReadOnly() {
		if (super.setReadOnly()) {
			// The nested set is frozen only when the superclass call reports true, and that same
			// result is passed back to the caller.
			ReadOnlyUtil.setReadOnly(serviceTypes);
			return true;
		}
		return false;
	}

	@Override
	public ExternalServicesRequestTO cloneInternal() {
		ExternalServicesRequestTO clone = new ExternalServicesRequestTO();
		copySelf(clone);
		return clone;
	}

	public void copySelf(ExternalServicesRequestTO to) {
    	super.copySelf(to);
    	// Assigns the reference, so the clone holds the same set instance as the source.
    	to.serviceTypes = serviceTypes;
	}

	@Override
	public void diffImpl(DiffableObject base) {
    	super.diffImpl(base);
		ExternalServicesRequestTO b = (ExternalServicesRequestTO)base;
		serviceTypes = (EnumSetTO<ExternalServiceTypeEnum>)Util.diff(serviceTypes, b.serviceTypes);
	}

	@Override
	public void patchImpl(DiffableObject diff) {
    	super.patchImpl(diff);
    	ExternalServicesRequestTO d = (ExternalServicesRequestTO)diff;
    	serviceTypes = (EnumSetTO<ExternalServiceTypeEnum>)Util.patch(serviceTypes, d.serviceTypes);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();
		// Versions below 41 fail on both read and write; from 41 up, inherited fields come first
		// and the set second, the same order writeSelf uses.
		if (protocolVersion < 41) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
					+ protocolVersion);
		}
    	super.readSelf(in);
    	serviceTypes = (EnumSetTO<ExternalServiceTypeEnum>)in.readCustomSerializable();
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();
		if (protocolVersion < 41) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
					+ protocolVersion);
		}
		super.writeSelf(out);
		out.writeCustomSerializable(serviceTypes);
	}
}
