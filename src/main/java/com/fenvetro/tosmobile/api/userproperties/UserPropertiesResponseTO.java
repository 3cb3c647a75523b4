/*
 * Holds a user-properties response: colour linking, three selectable lists, per-type order
 * defaults, a bit set of boolean options, a settings-sync switch, a generic property map and the
 * request it answers. Every object field starts as a shared EMPTY instance. Mutation goes through
 * checkReadOnly, and the change* methods reassign a field to the result of its change() before
 * handing it out. patchImpl and diffImpl apply or compute field-by-field deltas through Util.
 * readSelf and writeSelf serialize the fields in one fixed order, with later fields gated by
 * protocol version, so the two methods must stay in step.
 */
package com.fenvetro.tosmobile.api.userproperties;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.struct.MapTO;
import com.fenvetro.tosmobile.api.ListWithCustomLongTO;
import com.fenvetro.tosmobile.api.ListWithSelectionTO;
import com.fenvetro.tosmobile.api.UpdateResponseExtended;
import com.fenvetro.tosmobile.api.userproperties.colorlinking.ColorLinkingTO;
import com.fenvetro.tosmobile.api.userproperties.pldisplay.PLDisplayMethodTO;
import com.fenvetro.tosmobile.api.userproperties.settings.IntValueTO;
import com.fenvetro.tosmobile.api.userproperties.volatilitystrategy.VolatilityStrategyTO;

import java.io.IOException;
import java.io.InvalidObjectException;

public class UserPropertiesResponseTO extends UpdateResponseExtended {

    /**
     * Shared default instance, returned by getEmptyInstance; because it is frozen below, code that
     * needs a writable response has to build a new one rather than edit this.
     */
    public static final UserPropertiesResponseTO EMPTY = new UserPropertiesResponseTO();

    static {
        // Through the override further down, this also freezes the nested EMPTY objects that
        // EMPTY's fields point to.
        EMPTY.setReadOnly();
    }

    // Bit masks stored in flags
    private static final int SHOW_THEO_NET_LIQ = 1;
    /**
     * Each mask is a distinct power of two, so each option owns one bit of flags; for example,
     * analyze plus banking gives flags = 2 | 4 = 6.
     */
    private static final int ANALYZE_ENABLED = 2;
    private static final int BANKING_ENABLED = 4;
    private static final int CONDITIONAL_ORDERS_FOR_GREEN_ACCOUNTS = 8;
    private static final int ACCOUNT_UPDATE_NOTIFICATION_ALLOWED = 16;
    private static final int COST_BASIS_PL_CALCULATION_ALLOWED = 32;

    public UserPropertiesRequestTO request = UserPropertiesRequestTO.EMPTY;
    public ColorLinkingTO colorLinking = ColorLinkingTO.EMPTY;
    public ListWithSelectionTO<VolatilityStrategyTO> volatilityStrategies = ListWithSelectionTO.emptyList();
    public ListWithSelectionTO<IntValueTO> markCorporateActions = ListWithSelectionTO.emptyList();
    public ListWithSelectionTO<PLDisplayMethodTO> plDisplayMethods = ListWithSelectionTO.emptyList();
    public MapTO<UserPropertyEnum, DiffableObject> orderDefaults = MapTO.emptyMap();
    public boolean settingsSyncAllowed;
    /**
     * Bit set of the masks above; it is only sent on the wire from protocol version 49.
     */
    public long flags;
    public MapTO<String, TransferObject> properties = MapTO.emptyMap();

    // ===== FLAGS ======================

    public boolean isShowTheoNetLiq() {
        return hasFlag(SHOW_THEO_NET_LIQ);
    }

    public void setShowTheoNetLiq(boolean newValue) {
        setFlag(newValue, SHOW_THEO_NET_LIQ);
    }

    public boolean isAnalyzeEnabled() {
        return hasFlag(ANALYZE_ENABLED);
    }

    public void setAnalyzeEnabled(boolean newValue) {
        setFlag(newValue, ANALYZE_ENABLED);
    }

    public boolean isBankingEnabled() {
        return hasFlag(BANKING_ENABLED);
    }

    public void setBankingEnabled(boolean newValue) {
        setFlag(newValue, BANKING_ENABLED);
    }

    public boolean isConditionalOrdersForGreenAccountsAllowed () {
        return hasFlag(CONDITIONAL_ORDERS_FOR_GREEN_ACCOUNTS);
    }

    public void setConditionalOrdersForGreenAccountsAllowed (boolean newValue) {
        setFlag(newValue, CONDITIONAL_ORDERS_FOR_GREEN_ACCOUNTS);
    }

    public boolean isAccountUpdateNotificationAllowed () {
        return hasFlag(ACCOUNT_UPDATE_NOTIFICATION_ALLOWED);
    }

    public void setAccountUpdateNotificationAllowed (boolean newValue) {
        setFlag(newValue, ACCOUNT_UPDATE_NOTIFICATION_ALLOWED);
    }

    public boolean isCostBasisPLCalculationAllowed() {
        return hasFlag(COST_BASIS_PL_CALCULATION_ALLOWED);
    }

    public void setCostBasisPLCalculationAllowed(boolean newValue) {
        setFlag(newValue, COST_BASIS_PL_CALCULATION_ALLOWED);
    }

    /**
     * True when any bit of the mask is set: with flags = 6, hasFlag(4) gives 6 & 4 = 4, so true,
     * while hasFlag(1) gives 0, so false.
     */
    public final boolean hasFlag(int flag) {
        return (flags & flag) != 0;
    }

    public final void setFlag(boolean value, int flag) {
        checkReadOnly();
        // Setting ORs the bit in; clearing ANDs with its complement, e.g. 6 & ~2 = 4. The int
        // complement is sign-extended to long, so bits above 31 in flags are kept.
        flags = value ? flags | flag : flags & ~flag;
    }

    // ===== CHANGE ======================

    @Override
    public UserPropertiesResponseTO change() {
        return (UserPropertiesResponseTO) super.change();
    }

    /**
     * Copies references only, so dst and this share the same nested objects afterwards; edit a
     * nested object on either through its change* method, which reassigns that field.
     */
    public void copySelf(UserPropertiesResponseTO dst) {
        super.copySelf(dst);
        dst.request = request;
        dst.colorLinking = colorLinking;
        dst.volatilityStrategies = volatilityStrategies;
        dst.markCorporateActions = markCorporateActions;
        dst.plDisplayMethods = plDisplayMethods;
        dst.orderDefaults = orderDefaults;
        dst.settingsSyncAllowed = settingsSyncAllowed;
        dst.flags = flags;
        dst.properties = properties;
    }

    @Override
    public UserPropertiesRequestTO getChangeRequest() {
        return request;
    }

    @Override
    public UserPropertiesRequestTO changeRequest() {
        checkReadOnly();
        // The field is replaced by what change() returns, so the edits a caller makes through the
        // returned request land in the object this response now holds.
        request = request.change();
        return request;
    }

    @Override
    public UserPropertiesResponseTO cloneInternal() {
        // A fresh instance is not read-only, so the clone can be edited even when this one is
        // frozen.
        UserPropertiesResponseTO result = new UserPropertiesResponseTO();
        copySelf(result);
        return result;
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        // The diff must be this same class, or the cast throws ClassCastException; each listed
        // field is then merged through Util.patch, with flags merged as a plain long.
        UserPropertiesResponseTO d = (UserPropertiesResponseTO)diff;
        request = Util.patch(request, d.request);
        colorLinking = Util.patch(colorLinking, d.colorLinking);
        volatilityStrategies = Util.patch(volatilityStrategies, d.volatilityStrategies);
        markCorporateActions = Util.patch(markCorporateActions, d.markCorporateActions);
        plDisplayMethods = Util.patch(plDisplayMethods, d.plDisplayMethods);
        orderDefaults = Util.patch(orderDefaults, d.orderDefaults);
        flags = Util.patch(flags, d.flags);
        properties = Util.patch(properties, d.properties);
    }

    @Override
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        // Turns this object in place into a delta against base, field by field through Util.diff;
        // patchImpl is the matching step that applies such a delta.
        UserPropertiesResponseTO b = (UserPropertiesResponseTO)base;
        request = Util.diff(request, b.request);
        colorLinking = Util.diff(colorLinking, b.colorLinking);
        volatilityStrategies = Util.diff(volatilityStrategies, b.volatilityStrategies);
        markCorporateActions = Util.diff(markCorporateActions, b.markCorporateActions);
        plDisplayMethods = Util.diff(plDisplayMethods, b.plDisplayMethods);
        orderDefaults = Util.diff(orderDefaults, b.orderDefaults);
        flags = Util.diff(flags, b.flags);
        properties = Util.diff(properties, b.properties);
    }

    @Override
    public UserPropertiesResponseTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public boolean setReadOnly() {
        // When the superclass returns false, the nested fields are left as they are and false is
        // passed on; otherwise every nested object field is frozen too, so no child can be edited
        // through this response.
        if (!super.setReadOnly()) {
            return false;
        }

        ReadOnlyUtil.setReadOnly(request);
        ReadOnlyUtil.setReadOnly(colorLinking);
        ReadOnlyUtil.setReadOnly(volatilityStrategies);
        ReadOnlyUtil.setReadOnly(markCorporateActions);
        ReadOnlyUtil.setReadOnly(plDisplayMethods);
        ReadOnlyUtil.setReadOnly(orderDefaults);
        ReadOnlyUtil.setReadOnly(properties);

        return true;
    }

    // ===== CHANGE ======================

    public ColorLinkingTO changeColorLinking() {
        // The same reassign-then-return step as changeRequest, applied to the colour-linking
        // object; the three methods below do the same for their lists.
        checkReadOnly();
        colorLinking = colorLinking.change();
        return colorLinking;
    }

    public ListWithSelectionTO<VolatilityStrategyTO> changeVolatilityStrategies() {
        checkReadOnly();
        volatilityStrategies = volatilityStrategies.change();
        return volatilityStrategies;
    }

    public ListWithSelectionTO<IntValueTO> changeMarkCorporateActions() {
        checkReadOnly();
        markCorporateActions = markCorporateActions.change();
        return markCorporateActions;
    }

    public ListWithSelectionTO<PLDisplayMethodTO> changePLDisplayMethods() {
        checkReadOnly();
        plDisplayMethods = plDisplayMethods.change();
        return plDisplayMethods;
    }

    // ===== SERIALIZATION ======================

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Versions below 40 are rejected outright. For other versions, each field added later is
        // read only when the stream's version includes it, and a skipped field keeps its current
        // value, which is EMPTY on a new instance. The order of reads is fixed and not sorted by
        // version. At version 50, for example, the reads are colorLinking, flags,
        // markCorporateActions, request, settingsSyncAllowed and volatilityStrategies, while
        // orderDefaults (75), plDisplayMethods (60) and properties (53) are skipped.
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 40) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                protocolVersion);
        }

        super.readSelf(in);
        // These casts are unchecked, so a stream holding another type fails here with
        // ClassCastException, or later for generic element types.
        colorLinking = (ColorLinkingTO) in.readCustomSerializable();
        if (protocolVersion >= 49) {
            flags = in.readCompactLong();
        }
        if (protocolVersion >= 46) {
            markCorporateActions = (ListWithSelectionTO<IntValueTO>) in.readCustomSerializable();
        }
        if (protocolVersion >= 75) {
            orderDefaults = (MapTO<UserPropertyEnum, DiffableObject>) in.readCustomSerializable();
        }
        if (protocolVersion >= 60) {
            plDisplayMethods = (ListWithSelectionTO<PLDisplayMethodTO>) in.readCustomSerializable();
        }
        if (protocolVersion >= 53) {
            properties = (MapTO<String, TransferObject>) in.readCustomSerializable();
        }
        request = (UserPropertiesRequestTO) in.readCustomSerializable();
        if (protocolVersion >= 47) {
            settingsSyncAllowed = in.readBoolean();
        }
        if (protocolVersion >= 42) {
            volatilityStrategies = (ListWithSelectionTO<VolatilityStrategyTO>) in.readCustomSerializable();
        }
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 40) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                protocolVersion);
        }

        super.writeSelf(out);
        out.writeCustomSerializable(colorLinking);
        if (protocolVersion >= 49) {
            out.writeCompactLong(flags);
        }
        if (protocolVersion >= 46) {
            out.writeCustomSerializable(markCorporateActions);
        }
        if (protocolVersion >= 75) {
            out.writeCustomSerializable(orderDefaults);
        }
        if (protocolVersion >= 60) {
            out.writeCustomSerializable(plDisplayMethods);
        }
        if (protocolVersion >= 53) {
            out.writeCustomSerializable(properties);
        }
        out.writeCustomSerializable(request);
        if (protocolVersion >= 47) {
            out.writeBoolean(settingsSyncAllowed);
        }
        if (protocolVersion >= 42) {
            out.writeCustomSerializable(volatilityStrategies);
        }
    }

    public ColorLinkingTO getColorLinking() {
        return colorLinking;
    }

    public void setColorLinking(ColorLinkingTO colorLinking) {
        checkReadOnly();
        // Null is refused, which keeps the invariant that fields hold objects and never null; the
        // other setters do the same.
        checkIfNull(colorLinking);
        this.colorLinking = colorLinking;
    }

    public ListWithSelectionTO<VolatilityStrategyTO> getVolatilityStrategies() {
        return volatilityStrategies;
    }

    public void setVolatilityStrategies(ListWithSelectionTO<VolatilityStrategyTO> volatilityStrategies) {
        checkReadOnly();
        checkIfNull(volatilityStrategies);
        this.volatilityStrategies = volatilityStrategies;
    }

    public ListWithSelectionTO<IntValueTO> getMarkCorporateActions() {
        return markCorporateActions;
    }

    public void setMarkCorporateActions(ListWithSelectionTO<IntValueTO> markCorporateActions) {
        checkReadOnly();
        checkIfNull(markCorporateActions);
        this.markCorporateActions = markCorporateActions;
    }

    public ListWithSelectionTO<PLDisplayMethodTO> getPlDisplayMethods() {
        return plDisplayMethods;
    }

    public void setPlDisplayMethods(ListWithSelectionTO<PLDisplayMethodTO> plDisplayMethods) {
        checkReadOnly();
        checkIfNull(plDisplayMethods);
        this.plDisplayMethods = plDisplayMethods;
    }

    public void setOrderDefaultsForType(UserPropertyEnum type, DiffableObject values) {
        checkReadOnly();
        checkIfNull(type);
        checkIfNull(values);
        // The map is reassigned through change() before the type is checked, so even a rejected
        // value leaves orderDefaults replaced by that result. Only ListWithSelectionTO or
        // ListWithCustomLongTO values are stored; any other type raises a RuntimeException naming
        // its class.
        orderDefaults = orderDefaults.change();
        if (values instanceof ListWithSelectionTO || values instanceof ListWithCustomLongTO) {
            orderDefaults.put(type, values);
        } else {
            throw new RuntimeException("Invalid type of values list found for order defaults: " + values.getClass().getName());
        }
    }

    public boolean isSettingsSyncAllowed() {
        return settingsSyncAllowed;
    }

    public void setSettingsSyncAllowed(boolean settingsSyncAllowed) {
        checkReadOnly();
        this.settingsSyncAllowed = settingsSyncAllowed;
    }

    /**
     * The stored value is typed DiffableObject, so callers cast it to one of the two list types
     * that setOrderDefaultsForType accepts.
     */
    public DiffableObject getOrderDefaultsForType(UserPropertyEnum type) {
        checkIfNull(type);
        return orderDefaults.get(type);
    }

    public void setRequest(UserPropertiesRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    public MapTO<String, TransferObject> getProperties() {
        return properties;
    }

    public void setProperties(MapTO<String, TransferObject> properties) {
        checkReadOnly();
        checkIfNull(properties);
        this.properties = properties;
    }

    /**
     * Lets a subclass narrow equality; equals asks the other object whether it accepts this one,
     * which keeps the relation symmetric across subclasses.
     */
    public boolean canEqual(Object o) {
        return o instanceof UserPropertiesResponseTO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UserPropertiesResponseTO)) {
            return false;
        }
        UserPropertiesResponseTO other = (UserPropertiesResponseTO) o;
        // Checked in the other direction from the instanceof test above, so a subclass that
        // overrides canEqual can refuse to equal a plain instance.
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        if (colorLinking == null ? other.colorLinking != null : !colorLinking.equals(other.colorLinking)) {
            return false;
        }
        if (flags != other.flags) {
            return false;
        }
        if (markCorporateActions == null ? other.markCorporateActions != null
                : !markCorporateActions.equals(other.markCorporateActions)) {
            return false;
        }
        if (orderDefaults == null ? other.orderDefaults != null : !orderDefaults.equals(other.orderDefaults)) {
            return false;
        }
        if (plDisplayMethods == null ? other.plDisplayMethods != null
                : !plDisplayMethods.equals(other.plDisplayMethods)) {
            return false;
        }
        if (properties == null ? other.properties != null : !properties.equals(other.properties)) {
            return false;
        }
        if (request == null ? other.request != null : !request.equals(other.request)) {
            return false;
        }
        if (settingsSyncAllowed != other.settingsSyncAllowed) {
            return false;
        }
        if (volatilityStrategies == null ? other.volatilityStrategies != null
                : !volatilityStrategies.equals(other.volatilityStrategies)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + (colorLinking == null ? 0 : colorLinking.hashCode());
        // The cast keeps only the low 32 bits of flags; that is enough here, because equal objects
        // still have equal flags and so equal hashes.
        result = result * 31 + (int) flags;
        result = result * 31 + (markCorporateActions == null ? 0 : markCorporateActions.hashCode());
        result = result * 31 + (orderDefaults == null ? 0 : orderDefaults.hashCode());
        result = result * 31 + (plDisplayMethods == null ? 0 : plDisplayMethods.hashCode());
        result = result * 31 + (properties == null ? 0 : properties.hashCode());
        result = result * 31 + (request == null ? 0 : request.hashCode());
        result = result * 31 + (settingsSyncAllowed ? 1 : 0);
        result = result * 31 + (volatilityStrategies == null ? 0 : volatilityStrategies.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, including the nested request, so the result can be long for large
        // lists or maps.
        return "UserPropertiesResponseTO(super=" + super.toString() + ", request=" + request
                + ", colorLinking=" + colorLinking + ", volatilityStrategies=" + volatilityStrategies
                + ", markCorporateActions=" + markCorporateActions + ", plDisplayMethods=" + plDisplayMethods
                + ", orderDefaults=" + orderDefaults + ", settingsSyncAllowed=" + settingsSyncAllowed
                + ", flags=" + flags + ", properties=" + properties + ")";
    }
}
