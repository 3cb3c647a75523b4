/*
 * Holds the reply to a tax-lot query: the TaxLotRequestTO it answers and a map from string keys to
 * lists of TaxLotTO, on top of an update-response base class. The embedded request is exposed
 * through getChangeRequest and changeRequest; changeRequest also replaces the field with
 * request.change(). It follows the same lifecycle as the request type: a frozen shared EMPTY,
 * setters guarded by checkReadOnly, and setReadOnly freezing both fields. Clone, diff, patch,
 * equals, hashCode and stream I/O each handle the base class first, then request, then taxLotsMap.
 */
package com.fenvetro.tosmobile.api.taxlots;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.struct.MapTO;
import com.fenvetro.tosmobile.api.UpdateResponseExtended;
import lombok.Getter;
import lombok.ToString;

@ToString(of = {
	"request",
	"taxLotsMap"
}, includeFieldNames = true, callSuper = true)
public class TaxLotResponseTO extends UpdateResponseExtended {
    
//-------------------- static declarations --------------------

    public static final TaxLotResponseTO EMPTY;
    
    static {
        // Frozen at class load; its request is TaxLotRequestTO.EMPTY and its map is
        // MapTO.emptyMap().
        EMPTY = new TaxLotResponseTO();
        EMPTY.setReadOnly();
    }
    
//--------------------  instance section  --------------------

    /** 
     * Overriden variant of <code>cloneInternal</code> method
     *
     * @see com.fenvetro.mobtr.api.DiffableObject#cloneInternal()
     */
    @Override
    @SuppressWarnings({"MethodDoesntCallSuperMethod"})
    public TaxLotResponseTO cloneInternal() {
        // A shallow copy: the clone shares the same request object and map object as this
        // response.
        final TaxLotResponseTO clone = new TaxLotResponseTO();
        copySelf(clone);
        return clone;
    }

    /** 
     * Overriden variant of <code>getEmptyInstance</code> method
     *
     * @see com.fenvetro.mobtr.api.DiffableObject#getEmptyInstance()
     */
    @Override
    @SuppressWarnings({"MethodDoesntCallSuperMethod"})
    public TaxLotResponseTO getEmptyInstance() {
        return EMPTY;
    }

    /**
     *  Shadowed variant of <code>change</code> method
     *
     *  @see com.fenvetro.mobtr.api.DiffableObject#change()
     */
    @Override
    @SuppressWarnings({"MethodDoesntCallSuperMethod"})
    public TaxLotResponseTO change() {
        return ((TaxLotResponseTO) super.change());
    }

    /**
     *  Shadowed variant of <code>changeRequest</code> method
     */
    @Override
    public TaxLotRequestTO changeRequest() {
        // A frozen response refuses the call. Otherwise request is replaced by request.change()
        // and that same object is returned, so edits made through the returned request land in the
        // one this response holds. On a fresh response, change() is first called on the shared
        // TaxLotRequestTO.EMPTY.
        checkReadOnly();
        return (request = request.change());
    }

// property: request
    public TaxLotRequestTO request = TaxLotRequestTO.EMPTY;

    // The read-only check runs before checkIfNull, so a frozen response rejects even a valid
    // request.
    public void setRequest(TaxLotRequestTO value) {
        checkReadOnly();
        checkIfNull(value);
        request = value;
    }

// property: taxLotsMap
    @Getter public MapTO<String, ListTO<TaxLotTO>> taxLotsMap = MapTO.emptyMap();

    // The map is stored by reference, so the caller and this response share it until setReadOnly
    // freezes it.
    public void setTaxLotsMap(MapTO<String, ListTO<TaxLotTO>> value) {
        checkReadOnly();
        checkIfNull(value);
        taxLotsMap = value;
    }
    
    /**
     * @return - embedded change request
     */ 
    @Override
    public ChangeRequest getChangeRequest() {
        // Returns the field itself, typed as the base ChangeRequest, so after changeRequest it is
        // the changed copy.
        return request;
    }

    /**
     * Copies own fields into <code>target</code>
     * 
     * @param target - object to copy into 
     */
    public void copySelf(TaxLotResponseTO target) {
        // The superclass state is copied first, then both fields by reference.
        super.copySelf(target);
        target.request = request;
        target.taxLotsMap = taxLotsMap;
    }
    
    /**
     * Diffs itself against <code>oldObject</code>
     * 
     * @param oldObject - object to subtract from 
     */
    @Override
    public void diffImpl(DiffableObject oldObject) {
        // The superclass is diffed first, then request and taxLotsMap are each replaced by their
        // Util.diff result, so this object holds the difference afterwards.
        super.diffImpl(oldObject);
        // The cast requires oldObject to be a TaxLotResponseTO; any other type throws
        // ClassCastException.
        final TaxLotResponseTO old = (TaxLotResponseTO) oldObject;

// property: request
        request = (TaxLotRequestTO) Util.diff(request, old.request);

// property: taxLotsMap
        taxLotsMap = (MapTO<String, ListTO<TaxLotTO>>) Util.diff(taxLotsMap, old.taxLotsMap);
    }

    /**
     * Patches itself with data from <code>diff</code> object
     * 
     * @param diff - object with changes 
     */
    @Override
    public void patchImpl(DiffableObject diff) {
        // Mirrors diffImpl: the superclass first, then each field is merged with the patch's value
        // in the same order.
        super.patchImpl(diff);
        final TaxLotResponseTO patch = (TaxLotResponseTO) diff;

// property: request
        request = (TaxLotRequestTO) Util.patch(request, patch.request);

// property: taxLotsMap
        taxLotsMap = (MapTO<String, ListTO<TaxLotTO>>) Util.patch(taxLotsMap, patch.taxLotsMap);
    }

    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // Both fields are frozen only on a first-time freeze reported by the superclass; a
            // repeated call returns false.
            ReadOnlyUtil.setReadOnly(request);
            ReadOnlyUtil.setReadOnly(taxLotsMap);
            return true;
        }
        return false;
    }

    // equals calls this on the other object, so a subclass that narrows it can refuse to be equal
    // to a plain TaxLotResponseTO.
    public boolean canEqual(Object other) {
        return other instanceof TaxLotResponseTO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TaxLotResponseTO)) {
            return false;
        }
        final TaxLotResponseTO other = (TaxLotResponseTO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // Null-tolerant: two null requests compare equal, while a null request and a non-null one
        // do not.
        if (request == null ? other.request != null : !request.equals(other.request)) {
            return false;
        }
        return taxLotsMap == null ? other.taxLotsMap == null : taxLotsMap.equals(other.taxLotsMap);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // With super hash h, request hash r and map hash m the result is (h*31 + r)*31 + m; a null
        // field contributes 0.
        result = result * 31 + (request == null ? 0 : request.hashCode());
        result = result * 31 + (taxLotsMap == null ? 0 : taxLotsMap.hashCode());
        return result;
    }

    /**
     * @throws java.io.IOException 
     */
    @Override
    public void readSelf(final com.fenvetro.mobtr.api.io.custom.CustomInputStream stream) throws java.io.IOException {
        int protocolVersion = stream.getProtocolVersion();
        
        // Versions below 88 fail before the base class reads anything.
        if (protocolVersion < 88) {
            throw new java.io.InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                    protocolVersion);
        }
        super.readSelf(stream);
        // The order mirrors writeSelf: base fields, request, then taxLotsMap, each read as a
        // custom-serializable object and cast back to its field type.
        request = (TaxLotRequestTO) stream.readCustomSerializable();
        taxLotsMap = (MapTO<String, ListTO<TaxLotTO>>) stream.readCustomSerializable();
    }

    /**
     * @throws java.io.IOException 
     */
    @Override
    public void writeSelf(final com.fenvetro.mobtr.api.io.custom.CustomOutputStream stream) throws java.io.IOException {
        int protocolVersion = stream.getProtocolVersion();
        
        if (protocolVersion < 88) {
            throw new java.io.InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                    protocolVersion);
        }
        super.writeSelf(stream);
        // This order defines the wire layout, so any change here must be matched in readSelf.
        stream.writeCustomSerializable(request);
        stream.writeCustomSerializable(taxLotsMap);
    }

}
