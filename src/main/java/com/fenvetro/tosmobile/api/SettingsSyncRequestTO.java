/*
 * Builds a change request that asks to save, load or delete settings, chosen by an int type code
 * and carrying two key-value lists, userSettings and settingsToDelete. Both lists start as
 * ListTO.emptyList(), and their setters reject null through checkIfNull. setType accepts only the
 * codes 0 through 6. isActionRequest is false only for LOAD_SETTINGS. Streaming needs protocol
 * version 47 or later, and settingsToDelete goes on the wire only from version 72, ahead of type
 * and userSettings.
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

public class SettingsSyncRequestTO extends ChangeRequestExtended {

    public SettingsSyncRequestTO cloneInternal() {
        SettingsSyncRequestTO copy = new SettingsSyncRequestTO();
        copySelf(copy);
        return copy;
    }

    /**
     * These are the type codes. setType's range check uses UNDEFINED (0) as its lower bound and
     * SAVE_AND_DELETE_SETTINGS_CROSS_PLATFORM (6) as its upper bound, so adding a code above 6
     * means moving that bound.
     */
    public static final int SAVE_SETTINGS = 1;
    public static final int LOAD_SETTINGS = 2;
    public static final int DELETE_SETTINGS = 3;
    public static final int DELETE_SETTINGS_CROSS_PLATFORM = 4;
    public static final int SAVE_AND_DELETE_SETTINGS = 5;
    public static final int SAVE_AND_DELETE_SETTINGS_CROSS_PLATFORM = 6;
    public static final int UNDEFINED = 0;

    /**
     * A shared read-only request with type UNDEFINED and two empty lists, returned by
     * getEmptyInstance.
     */
    public static final SettingsSyncRequestTO EMPTY = new SettingsSyncRequestTO();
    static { EMPTY.setReadOnly(); }

    public SettingsSyncRequestTO() {
        userSettings = ListTO.emptyList();
        settingsToDelete = ListTO.emptyList();
    }

    /**
     * setType range-checks the type, but readSelf and patchImpl assign it directly.
     */
    public  int type;
    public  ListTO<KeyValuePairTO> userSettings; // Not null
    public ListTO<KeyValuePairTO> settingsToDelete;

    public SettingsSyncRequestTO getEmptyInstance() {
        return EMPTY;
    }

    public SettingsSyncRequestTO change() {
        return (SettingsSyncRequestTO) super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof SettingsSyncRequestTO;
    }

    /**
     * Copies the parent's state first; both lists are shared by reference with the copy.
     */
    public void copySelf(SettingsSyncRequestTO copy) {
        super.copySelf(copy);
        copy.settingsToDelete = settingsToDelete;
        copy.type = type;
        copy.userSettings = userSettings;
    }

    public ListTO<KeyValuePairTO> getSettingsToDelete() {
        return settingsToDelete;
    }

    public void setSettingsToDelete(ListTO<KeyValuePairTO> settingsToDelete) {
        checkReadOnly();
        checkIfNull(settingsToDelete);
        this.settingsToDelete = settingsToDelete;
    }

    public int getType() {
        return type;
    }

    public ListTO<KeyValuePairTO> getUserSettings() {
        return userSettings;
    }

    @Override
    public void diffImpl(DiffableObject another) {
        super.diffImpl(another);
        SettingsSyncRequestTO t = (SettingsSyncRequestTO) another;
        settingsToDelete = (ListTO<KeyValuePairTO>) Util.diff(settingsToDelete, t.settingsToDelete);
        // The int value goes through Util.diff like the lists.
        type = Util.diff(type, t.type);
        userSettings = (ListTO<KeyValuePairTO>) Util.diff(userSettings, t.userSettings);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if(!(o instanceof SettingsSyncRequestTO)) return false;
        SettingsSyncRequestTO other = (SettingsSyncRequestTO) o;
        // The other object's canEqual decides first, which keeps equals symmetric with subclasses.
        if(!other.canEqual((Object)this)) return false;
        if(!super.equals(o)) return false;
        if(  settingsToDelete == null ?   other.settingsToDelete !=  null :   !  settingsToDelete.equals(  other.settingsToDelete)) return false;
        if(  type !=   other.type) return false;
        if(  userSettings == null ?   other.userSettings !=  null :   !  userSettings.equals(  other.userSettings)) return false;
        return true;
    }

    /**
     * For example, type 2 gives false, while 0, 1 and 3 to 6 give true, including UNDEFINED.
     */
    public boolean isActionRequest() {
        return type != LOAD_SETTINGS;
    }

    public void setType(int type) {
        checkReadOnly();
        // For example, -1 and 7 throw IllegalArgumentException, while 0 is accepted. The check
        // runs after checkReadOnly.
        if (type < UNDEFINED || SAVE_AND_DELETE_SETTINGS_CROSS_PLATFORM < type)
            throw new IllegalArgumentException("Invalid type: " + type);
        this.type = type;
    }

    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // Freezes both lists only when the parent reports the switch to read-only.
            ReadOnlyUtil.setReadOnly(settingsToDelete);
            ReadOnlyUtil.setReadOnly(userSettings);
            return true;
        }
        return false;
    }

    public void setUserSettings(ListTO<KeyValuePairTO> userSettings) {
        checkReadOnly();
        checkIfNull(userSettings);
        this.userSettings = userSettings;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (settingsToDelete == null ? 0 : settingsToDelete.hashCode());
        // The int type is added directly, with no null case.
        result = prime * result + type;
        result = prime * result + (userSettings == null ? 0 : userSettings.hashCode());
        return result;
    }

    @Override
    public void patchImpl(DiffableObject another) {
        super.patchImpl(another);
        SettingsSyncRequestTO t = (SettingsSyncRequestTO) another;
        settingsToDelete = (ListTO<KeyValuePairTO>) Util.patch(settingsToDelete, t.settingsToDelete);
        type = Util.patch(type, t.type);
        userSettings = (ListTO<KeyValuePairTO>) Util.patch(userSettings, t.userSettings);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version < 47)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        // At version 60 the stream holds the parent's fields, then type and userSettings. At
        // version 72 it holds the parent's fields, settingsToDelete, type and userSettings. Below
        // 72 settingsToDelete keeps whatever value the instance already had.
        if (version >= 72) {
            settingsToDelete = (ListTO<KeyValuePairTO>) in.readCustomSerializable();
        }
        type = in.readCompactInt();
        userSettings = (ListTO<KeyValuePairTO>) in.readCustomSerializable();
    }

    /**
     * Prints type and userSettings, then the parent's text; settingsToDelete is not printed.
     */
    public String toString() {
        return "SettingsSyncRequestTO{" +
                ", type=" + type +
                ", userSetting=" + userSettings +
                super.toString() +
                "}";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 47)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        // This version check must mirror readSelf, or a reader would take the list bytes as the
        // type.
        if (version >= 72) {
            out.writeCustomSerializable(settingsToDelete);
        }
        out.writeCompactInt(type);
        out.writeCustomSerializable(userSettings);
    }
}
