/*
 * Holds a user's feature flags, account codes, links, nickname and permission bits as a transfer
 * object. Every setter calls checkReadOnly before changing state, and the string setters also
 * reject null. Three on/off permissions share the permissions integer as bit flags, which
 * hasPermission and setPermission read and write. readSelf and writeSelf walk the fields in one
 * fixed sequence, skip each field that the stream's protocol version predates, and refuse versions
 * below 12 entirely. copySelf, equals, hashCode and toString each cover all sixteen fields
 * declared here.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * A transfer instance of user properties.
 */
public class UserPropertiesTO extends TransferObject {

    /**
     * Shared frozen instance built in the static block; its fields keep their declared defaults.
     */
    public static final UserPropertiesTO EMPTY;

    static {
        EMPTY = new UserPropertiesTO();
        EMPTY.setReadOnly();
    }

    /**
     * Boolean flags with no initializer start false.
     */
    public boolean allowedPushNotifications;
    public boolean allowedWatchCNBC;
    public boolean allowedWatchTT;
    public boolean checkDepositAllowed;
    /**
     * String fields start as "" rather than null. primaryAccountCode and myTradeUrl have no
     * accessors here and are set through the public field or by readSelf.
     */
    public String primaryAccountCode = "";
    public String defaultAccountCode = "";
    public boolean delayedQuotes;
    public String edgeApiUrl = "";
    public boolean greenAccounts;
    public boolean marketDepthAllowed;
    public boolean marketDepthAllowedForFutures;
    public String myTradeUrl = "";
    public String nickname = "";
    public String nicknameProperty = "";
    public boolean orderConfirmation;
    /**
     * Bit set whose values 1, 2 and 4 are the three constants below; a value of 5 means the first
     * and third are on. Any other bits are carried through serialization, copying and equality
     * unchanged.
     */
    public int permissions;

    // --------------- permission attachers -------------------

    private static final int FRPS = 1;
    /**
     * Each constant is a distinct power of two, so the flags can be combined in permissions
     * without overlapping.
     */
    private static final int CHPR = 2;
    private static final int MALC = 4;

    private boolean hasPermission(int permission) {
        // A non-zero result after masking means the bit is set. For example, 6 & 2 = 2 gives true,
        // and 6 & 1 = 0 gives false.
        return (permissions & permission) != 0;
    }

    private void setPermission(boolean has, int permission) {
        // The read-only check comes first, so every permission setter is guarded by it.
        checkReadOnly();
        // Sets or clears only the given bit. For example, setting 2 on 5 gives 7, and clearing 1
        // from 7 gives 6.
        if (has)
            permissions |= permission;
        else
            permissions &= ~permission;
    }

    /** Returns true if the user allowed to trade futures spreads, false otherwise. */
    public boolean isFuturesSpreadsAllowed() {
        return hasPermission(FRPS);
    }

    /** Sets whether the user allowed to trade futures spreads. */
    public void setFuturesSpreadsAllowed(boolean futuresSpreadsAllowed) {
        setPermission(futuresSpreadsAllowed, FRPS);
    }

    /** Returns true if the user allowed to change password, false otherwise. */
    public boolean isChangePasswordAllowed() {
        return hasPermission(CHPR);
    }

    /** Sets whether the user allowed to change password. */
    public void setChangePasswordAllowed(boolean changePasswordAllowed) {
        setPermission(changePasswordAllowed, CHPR);
    }

    /** Returns true if the user's device is subjects for mandatory auto-lock, false otherwise. */
    @Deprecated
    public boolean isMandatoryAutoLockAllowed() {
        return hasPermission(MALC);
    }

    /** Sets whether the user's device is subjects for mandatory auto-lock. */
    @Deprecated
    public void setMandatoryAutoLockAllowed(boolean mandatoryAutoLockAllowed) {
        setPermission(mandatoryAutoLockAllowed, MALC);
    }

    // ----------- end of permission attachers ----------------

    /** Returns whether push notification is allowed. */
    public boolean isAllowedPushNotifications() {
        return allowedPushNotifications;
    }

    /** Sets whether push notification is allowed. */
    public void setAllowedPushNotifications(boolean allowedPushNotifications) {
        checkReadOnly();
        this.allowedPushNotifications = allowedPushNotifications;
    }

    /** Returns whether watching CNBC is allowed. */
    public boolean isAllowedWatchCNBC() {
        return allowedWatchCNBC;
    }

    /** Sets whether watching CNBC is allowed. */
    public void setAllowedWatchCNBC(boolean allowedWatchCNBC) {
        checkReadOnly();
        this.allowedWatchCNBC = allowedWatchCNBC;
    }

    /** Returns whether watching TT is allowed. */
    @Deprecated
    public boolean isAllowedWatchTT() {
        return allowedWatchTT;
    }

    /** Sets whether watching TT is allowed. */
    @Deprecated
    public void setAllowedWatchTT(boolean allowedWatchTT) {
        checkReadOnly();
        this.allowedWatchTT = allowedWatchTT;
    }

    /** Returns whether check deposit feature exists. */
    public boolean isCheckDepositAllowed() {
        return checkDepositAllowed;
    }

    /** Sets whether check deposit feature exists. */
    public void setCheckDepositAllowed(boolean checkDepositAllowed) {
        checkReadOnly();
        this.checkDepositAllowed = checkDepositAllowed;
    }

    /** Returns default account code of the user. */
    public String getDefaultAccountCode() {
        return defaultAccountCode;
    }

    /** Sets the default account code. */
    public void setDefaultAccountCode(String defaultAccountCode) {
        checkReadOnly();
        // The read-only check runs before the null check, so a frozen object is rejected whatever
        // the argument.
        checkIfNull(defaultAccountCode);
        this.defaultAccountCode = defaultAccountCode;
    }

    /** Returns whether the user is on delayed quotes. */
    public boolean isDelayedQuotes() {
        return delayedQuotes;
    }

    /** Sets whether the user is on delayed quotes. */
    public void setDelayedQuotes(boolean delayedQuotes) {
        checkReadOnly();
        this.delayedQuotes = delayedQuotes;
    }

    /** Returns url of edge-api. */
    public String getEdgeApiUrl() {
        return edgeApiUrl;
    }

    /** Sets url of edge-api. */
    public void setEdgeApiUrl(String edgeApiUrl) {
        checkReadOnly();
        checkIfNull(edgeApiUrl);
        this.edgeApiUrl = edgeApiUrl;
    }
    /** Returns whether the user has Green accounts. */
    public boolean hasGreenAccounts() {
        return greenAccounts;
    }

    /** Sets whether the user has Green accounts. */
    public void setGreenAccounts(boolean greenUser) {
        checkReadOnly();
        // The parameter name differs from the field, but the value goes straight into
        // greenAccounts.
        this.greenAccounts = greenUser;
    }

    /** Returns whether the user is allowed to see market depth. */
    public boolean isMarketDepthAllowed() {
        return marketDepthAllowed;
    }

    /** Sets whether the user is allowed to see market depth. */
    public void setMarketDepthAllowed(boolean marketDepthAllowed) {
        checkReadOnly();
        this.marketDepthAllowed = marketDepthAllowed;
    }

    /** Returns whether the user is allowed to see futures market depth. */
    public boolean isMarketDepthAllowedForFutures() {
        return marketDepthAllowedForFutures;
    }

    /** Sets whether the user is allowed to see futures market depth. */
    public void setMarketDepthAllowedForFutures(boolean marketDepthAllowedForFutures) {
        checkReadOnly();
        this.marketDepthAllowedForFutures = marketDepthAllowedForFutures;
    }

    /** Returns nickname of the user. */
    public String getNickname() {
        return nickname;
    }

    /** Sets nickname of the user. */
    public void setNickname(String nickname) {
        checkReadOnly();
        checkIfNull(nickname);
        this.nickname = nickname;
    }

    /** Returns nicknameProperty of the user. */
    public String getNicknameProperty() {
        return nicknameProperty;
    }

    /** Sets nicknameProperty of the user. */
    public void setNicknameProperty(String nicknameProperty) {
        checkReadOnly();
        checkIfNull(nicknameProperty);
        this.nicknameProperty = nicknameProperty;
    }

    /** Returns whether the user wants to receive dialog with order confirmation. */
    public boolean isOrderConfirmation() {
        return orderConfirmation;
    }

    /** Sets whether the user wants to receive dialog with order confirmation. */
    public void setOrderConfirmation(boolean orderConfirmation) {
        checkReadOnly();
        this.orderConfirmation = orderConfirmation;
    }

    /**
     * No-argument constructor used by cloneInternal and by the EMPTY setup.
     */
    public UserPropertiesTO() {
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // Versions below 12 throw before the superclass reads anything; writeSelf enforces the
        // same floor.
        if (version < 12) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(in);

        // Fields are read in a fixed order that does not follow their version thresholds.
        // writeSelf must use the same order and conditions, or every later field is read from the
        // wrong bytes. For example, at version 30 the reader takes allowedPushNotifications,
        // allowedWatchCNBC, allowedWatchTT, primaryAccountCode, defaultAccountCode, delayedQuotes,
        // greenAccounts and orderConfirmation, and skips the rest.
        if (version >= 25) {
            allowedPushNotifications = in.readBoolean();
        }
        if (version >= 21) {
            allowedWatchCNBC = in.readBoolean();
        }
        if (version >= 25) {
            allowedWatchTT = in.readBoolean();
        }
        if (version >= 35)
            checkDepositAllowed = in.readBoolean();
        // Read at every accepted version, like orderConfirmation, because neither has a version
        // condition.
        primaryAccountCode = in.readString();
        if (version >= 26)
            defaultAccountCode = in.readString();
        // A skipped field is left as it was, which for a freshly built instance is false, "" or 0.
        if (version >= 14) {
            delayedQuotes = in.readBoolean();
        }
        if (version >= 35)
            edgeApiUrl = in.readString();
        if (version >= 27) {
            greenAccounts = in.readBoolean();
        }
        if (version >= 37) {
            marketDepthAllowed = in.readBoolean();
        }
        // This field needs version 86 although it sits between fields gated at 37 and 39. A stream
        // at version 50, for example, goes straight from marketDepthAllowed to myTradeUrl.
        if (version >= 86) {
            marketDepthAllowedForFutures = in.readBoolean();
        }
        if (version >= 39) {
            myTradeUrl = in.readString();
        }
        if (version >= 39) {
            nickname = in.readString();
        }
        if (version >= 39) {
            nicknameProperty = in.readString();
        }
        orderConfirmation = in.readBoolean();
        if (version >= 42) {
            // Permissions use the compact int encoding, matching writeCompactInt in writeSelf.
            // Below version 42 the bits keep their current value.
            permissions = in.readCompactInt();
        }
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 12) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(out);

        // Each condition here mirrors the one at the same position in readSelf. A new field must
        // be added at the same place in both methods with the same version test.
        if (version >= 25) {
            out.writeBoolean(allowedPushNotifications);
        }
        if (version >= 21) {
            out.writeBoolean(allowedWatchCNBC);
        }
        if (version >= 25) {
            out.writeBoolean(allowedWatchTT);
        }
        if (version >= 35)
            out.writeBoolean(checkDepositAllowed);
        out.writeString(primaryAccountCode);
        if (version >= 26)
            out.writeString(defaultAccountCode);
        if (version >= 14) {
            out.writeBoolean(delayedQuotes);
        }
        if (version >= 35)
            out.writeString(edgeApiUrl);
        if (version >= 27) {
            out.writeBoolean(greenAccounts);
        }
        if (version >= 37) {
            out.writeBoolean(marketDepthAllowed);
        }
        if (version >= 86) {
            out.writeBoolean(marketDepthAllowedForFutures);
        }
        if (version >= 39) {
            out.writeString(myTradeUrl);
        }
        if (version >= 39) {
            out.writeString(nickname);
        }
        if (version >= 39) {
            out.writeString(nicknameProperty);
        }
        // Written unconditionally, like primaryAccountCode, for every version from 12 up.
        out.writeBoolean(orderConfirmation);
        if (version >= 42) {
            out.writeCompactInt(permissions);
        }
    }

    @Override
    public UserPropertiesTO change() {
        return (UserPropertiesTO)super.change();
    }

    @Override
    public UserPropertiesTO cloneInternal() {
        UserPropertiesTO to = new UserPropertiesTO();
        // The clone receives the same String references and the primitive values, including the
        // whole permissions bit set.
        copySelf(to);
        return to;
    }

    public boolean canEqual(Object other) {
        return other instanceof UserPropertiesTO;
    }

    public void copySelf(UserPropertiesTO to) {
        // Superclass state is copied first, then all sixteen fields declared here.
        super.copySelf(to);
        to.allowedPushNotifications = this.allowedPushNotifications;
        to.allowedWatchCNBC = this.allowedWatchCNBC;
        to.allowedWatchTT = this.allowedWatchTT;
        to.checkDepositAllowed = this.checkDepositAllowed;
        to.primaryAccountCode = this.primaryAccountCode;
        to.defaultAccountCode = this.defaultAccountCode;
        to.delayedQuotes = this.delayedQuotes;
        to.edgeApiUrl = this.edgeApiUrl;
        to.greenAccounts = this.greenAccounts;
        to.marketDepthAllowed = this.marketDepthAllowed;
        to.marketDepthAllowedForFutures = this.marketDepthAllowedForFutures;
        to.myTradeUrl = this.myTradeUrl;
        to.nickname = this.nickname;
        to.nicknameProperty = this.nicknameProperty;
        to.orderConfirmation = this.orderConfirmation;
        to.permissions = this.permissions;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserPropertiesTO)) return false;
        final UserPropertiesTO other = (UserPropertiesTO) o;
        // canEqual is asked of the other object so that a subclass which narrows canEqual refuses
        // the comparison from either side.
        if (!other.canEqual(this)) return false;
        // Superclass fields must match before the declared fields are compared one by one. Strings
        // are compared with equals, and two nulls count as equal.
        if (!super.equals(o)) return false;
        if (this.allowedPushNotifications != other.allowedPushNotifications) return false;
        if (this.allowedWatchCNBC != other.allowedWatchCNBC) return false;
        if (this.allowedWatchTT != other.allowedWatchTT) return false;
        if (this.checkDepositAllowed != other.checkDepositAllowed) return false;
        final Object this$primaryAccountCode = this.primaryAccountCode;
        final Object other$primaryAccountCode = other.primaryAccountCode;
        if (this$primaryAccountCode == null ? other$primaryAccountCode != null : !this$primaryAccountCode.equals(other$primaryAccountCode)) return false;
        final Object this$defaultAccountCode = this.defaultAccountCode;
        final Object other$defaultAccountCode = other.defaultAccountCode;
        if (this$defaultAccountCode == null ? other$defaultAccountCode != null : !this$defaultAccountCode.equals(other$defaultAccountCode)) return false;
        if (this.delayedQuotes != other.delayedQuotes) return false;
        final Object this$edgeApiUrl = this.edgeApiUrl;
        final Object other$edgeApiUrl = other.edgeApiUrl;
        if (this$edgeApiUrl == null ? other$edgeApiUrl != null : !this$edgeApiUrl.equals(other$edgeApiUrl)) return false;
        if (this.greenAccounts != other.greenAccounts) return false;
        if (this.marketDepthAllowed != other.marketDepthAllowed) return false;
        if (this.marketDepthAllowedForFutures != other.marketDepthAllowedForFutures) return false;
        final Object this$myTradeUrl = this.myTradeUrl;
        final Object other$myTradeUrl = other.myTradeUrl;
        if (this$myTradeUrl == null ? other$myTradeUrl != null : !this$myTradeUrl.equals(other$myTradeUrl)) return false;
        final Object this$nickname = this.nickname;
        final Object other$nickname = other.nickname;
        if (this$nickname == null ? other$nickname != null : !this$nickname.equals(other$nickname)) return false;
        final Object this$nicknameProperty = this.nicknameProperty;
        final Object other$nicknameProperty = other.nicknameProperty;
        if (this$nicknameProperty == null ? other$nicknameProperty != null : !this$nicknameProperty.equals(other$nicknameProperty)) return false;
        if (this.orderConfirmation != other.orderConfirmation) return false;
        if (this.permissions != other.permissions) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        // Starts from the superclass hash. For each field it multiplies by 31 and adds 1 or 0 for
        // a boolean, the string hash or 0 for a null string, or the raw permissions value. For
        // example, a running result of 2 followed by a true flag becomes 2*31+1 = 63.
        int result = super.hashCode();
        result = result * PRIME + (this.allowedPushNotifications ? 1 : 0);
        result = result * PRIME + (this.allowedWatchCNBC ? 1 : 0);
        result = result * PRIME + (this.allowedWatchTT ? 1 : 0);
        result = result * PRIME + (this.checkDepositAllowed ? 1 : 0);
        final Object $primaryAccountCode = this.primaryAccountCode;
        result = result * PRIME + ($primaryAccountCode == null ? 0 : $primaryAccountCode.hashCode());
        final Object $defaultAccountCode = this.defaultAccountCode;
        result = result * PRIME + ($defaultAccountCode == null ? 0 : $defaultAccountCode.hashCode());
        result = result * PRIME + (this.delayedQuotes ? 1 : 0);
        final Object $edgeApiUrl = this.edgeApiUrl;
        result = result * PRIME + ($edgeApiUrl == null ? 0 : $edgeApiUrl.hashCode());
        result = result * PRIME + (this.greenAccounts ? 1 : 0);
        result = result * PRIME + (this.marketDepthAllowed ? 1 : 0);
        result = result * PRIME + (this.marketDepthAllowedForFutures ? 1 : 0);
        final Object $myTradeUrl = this.myTradeUrl;
        result = result * PRIME + ($myTradeUrl == null ? 0 : $myTradeUrl.hashCode());
        final Object $nickname = this.nickname;
        result = result * PRIME + ($nickname == null ? 0 : $nickname.hashCode());
        final Object $nicknameProperty = this.nicknameProperty;
        result = result * PRIME + ($nicknameProperty == null ? 0 : $nicknameProperty.hashCode());
        result = result * PRIME + (this.orderConfirmation ? 1 : 0);
        result = result * PRIME + this.permissions;
        return result;
    }

    @Override
    public String toString() {
        return "UserPropertiesTO(super=" + super.toString() + ", defaultAccountCode=" + this.primaryAccountCode + ", defaultAccountCode2=" + this.defaultAccountCode + ", orderConfirmation=" + this.orderConfirmation + ", delayedQuotes=" + this.delayedQuotes + ", allowedWatchCNBC=" + this.allowedWatchCNBC + ", allowedWatchTT=" + this.allowedWatchTT + ", allowedPushNotifications=" + this.allowedPushNotifications + ", greenAccounts=" + this.greenAccounts + ", checkDepositAllowed=" + this.checkDepositAllowed + ", marketDepthAllowed=" + this.marketDepthAllowed + ", marketDepthAllowedForFutures=" + this.marketDepthAllowedForFutures + ", permissions=" + this.permissions + ", edgeApiUrl=" + this.edgeApiUrl + ", myTradeUrl=" + this.myTradeUrl + ", nicknameProperty=" + this.nicknameProperty + ", nickname=" + this.nickname + ")";
    }
}
