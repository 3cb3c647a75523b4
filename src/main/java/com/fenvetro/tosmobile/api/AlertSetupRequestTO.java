/*
 * Describes an alert-setup change request made of an AlertSetupTO payload, a filter string and an
 * update flag, on top of ChangeRequestExtended. It can only be streamed at protocol version 8 or
 * later, where readSelf and writeSelf move alertSetup, filter and update in that order after the
 * superclass part. Setters run checkReadOnly before assigning. EMPTY is a read-only shared
 * default, and AlertSetupResponseTO also starts from it.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class AlertSetupRequestTO extends ChangeRequestExtended {

    public static final AlertSetupRequestTO EMPTY = new AlertSetupRequestTO();

    public static final String FIRST_FILTER = "FIRST";

    static {
        EMPTY.setReadOnly();
    }

    public AlertSetupRequestTO() {
        super(false);
    }

    public AlertSetupTO alertSetup = AlertSetupTO.EMPTY;
    public void setAlertSetup(AlertSetupTO alertSetup) {
        checkReadOnly();
        checkIfNull(alertSetup);
        this.alertSetup = alertSetup;
    }

    public boolean update;
    public void setUpdate(boolean update) {
        checkReadOnly();
        this.update = update;
    }

    /**
     * Starts as the empty string, which isEmpty treats as no filter; setFilter checks the argument
     * with checkIfNull.
     */
    public String filter = "";
    public void setFilter(String filter) {
        checkReadOnly();
        checkIfNull(filter);
        this.filter = filter;
    }

    public AlertSetupTO getAlertSetup() {
        return alertSetup;
    }

    public boolean isUpdate() {
        return update;
    }

    public String getFilter() {
        return filter;
    }

    @Override
    public boolean isEmpty() {
        // True only when all three parts hold their defaults: an empty alertSetup, update false
        // and an empty filter. Setting update alone is enough to make the request non-empty.
        return alertSetup.isEmpty() && !update && filter.isEmpty();
    }

    // This class is not supported before protocol version 8
    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Versions below 8 raise InvalidObjectException before anything is read. Protocol 7 fails,
        // while protocol 8 reads the superclass part, then alertSetup, filter and update.
        if (protocolVersion >= 8) {
            super.readSelf(in);
            alertSetup = (AlertSetupTO) in.readCustomSerializable();
            filter = in.readString();
            update = in.readBoolean();
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        // Uses the same threshold and field order as readSelf; the boolean comes last, so
        // reordering either method breaks the other.
        if (protocolVersion >= 8) {
            super.writeSelf(out);
            out.writeCustomSerializable(alertSetup);
            out.writeString(filter);
            out.writeBoolean(update);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
    }

    @Override
    public AlertSetupRequestTO cloneInternal() {
        AlertSetupRequestTO to = new AlertSetupRequestTO();
        copySelf(to);
        return to;
    }

    @Override
    public AlertSetupRequestTO change() {
        return (AlertSetupRequestTO) super.change();
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public boolean canEqual(Object o) {
        return o instanceof AlertSetupRequestTO;
    }

    /**
     * Reference copy after the superclass step; the clone shares the alertSetup object with this
     * request.
     */
    public void copySelf(AlertSetupRequestTO to) {
        super.copySelf(to);
        to.alertSetup = alertSetup;
        to.filter = filter;
        to.update = update;
    }

    @Override
    public void diffImpl(DiffableObject object) {
        super.diffImpl(object);
        // Replaces alertSetup and filter with Util.diff of each against the argument's matching
        // field, after the superclass step.
        AlertSetupRequestTO to = (AlertSetupRequestTO) object;
        alertSetup = (AlertSetupTO) Util.diff(alertSetup, to.alertSetup);
        filter = (String) Util.diff(filter, to.filter);
    }

    @Override
    public void patchImpl(DiffableObject object) {
        super.patchImpl(object);
        AlertSetupRequestTO to = (AlertSetupRequestTO) object;
        alertSetup = (AlertSetupTO) Util.patch(alertSetup, to.alertSetup);
        filter = (String) Util.patch(filter, to.filter);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AlertSetupRequestTO)) {
            return false;
        }
        AlertSetupRequestTO to = (AlertSetupRequestTO) o;
        if (!to.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        if (alertSetup == null ? to.alertSetup != null : !alertSetup.equals(to.alertSetup)) {
            return false;
        }
        if (filter == null ? to.filter != null : !filter.equals(to.filter)) {
            return false;
        }
        return update == to.update;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + (alertSetup == null ? 0 : alertSetup.hashCode());
        result = result * 31 + (filter == null ? 0 : filter.hashCode());
        // update contributes 1 or 0 as the last term, after alertSetup and filter, matching the
        // fields that equals compares.
        return result * 31 + (update ? 1 : 0);
    }

    @Override
    public boolean setReadOnly() {
        // Only alertSetup is frozen here. filter is an immutable String and update is a primitive,
        // so neither has inner state to freeze.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(alertSetup);
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "AlertSetupRequestTO(super=" + super.toString() + ", alert_setup=" + alertSetup + ", update=" + update
                + ", filter=" + filter + ")";
    }
}
