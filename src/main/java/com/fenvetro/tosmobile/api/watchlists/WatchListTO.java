/*
 * A transfer object for one watch list: name, id, flags, instrument list, level, the legacy
 * category and the newer type and category. It builds on DiffableObject's clone, diff/patch and
 * read-only machinery. The constructor gives every field a non-null default, and EMPTY is a frozen
 * default instance returned by getEmptyInstance. Setters call checkReadOnly before writing, and
 * setters for reference fields also call checkIfNull. readSelf and writeSelf mirror each other
 * field by field, with later fields gated by protocol version, so the reader must see the same
 * version the writer used.
 */
package com.fenvetro.tosmobile.api.watchlists;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.InstrumentTO;

import java.io.IOException;
import java.io.InvalidObjectException;

public class WatchListTO extends DiffableObject {
    /**
     * The constructor gives id this same value, so a default instance carries it.
     */
    public static final int ID_INVALID = 0;

    public LegacyWatchListCategoryEnum categoryLegacy;
    public String name;
    public int id;
    public boolean editable;
    public boolean dynamic;
    public ListTO<InstrumentTO> instruments;
    public boolean accountDependent;
    public int level;
    public WatchlistTypeEnum type;
    public WatchlistCategoryEnum category;

    public static final WatchListTO EMPTY = new WatchListTO();

    static {
        // Freezes the shared default together with the nested objects that setReadOnly below
        // reaches.
        EMPTY.setReadOnly();
    }

    public WatchListTO() {
        // Every reference field starts non-null. name starts as "", so new WatchListTO().isEmpty()
        // returns true.
        this.categoryLegacy = LegacyWatchListCategoryEnum.LOCAL;
        this.name = "";
        this.id = 0;
        this.editable = false;
        this.dynamic = false;
        this.instruments = ListTO.emptyList();
        this.accountDependent = false;
        this.level = 0;
        this.type = WatchlistTypeEnum.UNDEFINED;
        this.category = WatchlistCategoryEnum.OTHER;
    }

    /**
     * copySelf assigns references, so the clone shares its instrument list and enum objects with
     * this instance.
     */
    public WatchListTO cloneInternal() {
        WatchListTO clone = new WatchListTO();
        this.copySelf(clone);
        return clone;
    }

    public WatchListTO change() {
        return (WatchListTO) super.change();
    }

    public boolean canEqual(Object obj) {
        return obj instanceof WatchListTO;
    }

    /**
     * Stores whatever instruments.change() returns and hands back that same object. Callers should
     * edit the returned list, not one they fetched earlier through getInstruments.
     */
    public ListTO<InstrumentTO> changeInstruments() {
        this.checkReadOnly();
        return this.instruments = this.instruments.change();
    }

    public void copySelf(WatchListTO clone) {
        // The base class state is copied first; after that each field is assigned by reference.
        super.copySelf(clone);
        clone.accountDependent = this.accountDependent;
        clone.category = this.category;
        clone.categoryLegacy = this.categoryLegacy;
        clone.dynamic = this.dynamic;
        clone.editable = this.editable;
        clone.id = this.id;
        clone.instruments = this.instruments;
        clone.level = this.level;
        clone.name = this.name;
        clone.type = this.type;
    }

    public void diffImpl(DiffableObject diff) {
        // Apart from the call on instruments, only level takes part in the diff. Name, id, flags
        // and the enums are left unchanged.
        this.instruments.diffEmpty();
        WatchListTO arg = (WatchListTO) diff;
        level = Util.diff(level, arg.level);
    }

    public void patchImpl(DiffableObject diff) {
        this.instruments.patchEmpty();
        WatchListTO arg = (WatchListTO) diff;
        level = Util.patch(level, arg.level);
    }

    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof WatchListTO)) return false;
        WatchListTO arg = (WatchListTO) obj;
        // Checking canEqual on the other object as well means a subclass that narrows canEqual is
        // refused in both directions.
        if (!arg.canEqual(this)) return false;
        if (!super.equals(obj)) return false;
        if (accountDependent != arg.accountDependent) return false;
        if (category == null ? arg.category != null : !category.equals(arg.category))
            return false;
        if (categoryLegacy == null ? arg.categoryLegacy != null : !categoryLegacy.equals(arg.categoryLegacy))
            return false;
        if (dynamic != arg.dynamic) return false;
        if (editable != arg.editable) return false;
        if (id != arg.id) return false;
        if (instruments == null ? arg.instruments != null : !instruments.equals(arg.instruments))
            return false;
        if (level != arg.level) return false;
        if (name == null ? arg.name != null : !name.equals(arg.name)) return false;
        if (type == null ? arg.type != null : !type.equals(arg.type)) return false;
        return true;
    }

    public WatchlistCategoryEnum getCategory() {
        return category;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public int getId() {
        return id;
    }

    public ListTO<InstrumentTO> getInstruments() {
        return instruments;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public WatchlistTypeEnum getType() {
        return type;
    }

    public int hashCode() {
        // Combines the same fields that equals compares, in the same order, each step multiplying
        // by 31, so equal objects produce equal hashes.
        int result = super.hashCode();
        result = result * 31 + (accountDependent ? 1 : 0);
        result = result * 31 + (category == null ? 0 : category.hashCode());
        result = result * 31 + (categoryLegacy == null ? 0 : categoryLegacy.hashCode());
        result = result * 31 + (dynamic ? 1 : 0);
        result = result * 31 + (editable ? 1 : 0);
        result = result * 31 + id;
        result = result * 31 + (instruments == null ? 0 : instruments.hashCode());
        result = result * 31 + level;
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (type == null ? 0 : type.hashCode());
        return result;
    }

    public boolean isAccountDependent() {
        return accountDependent;
    }

    public boolean isDynamic() {
        return dynamic;
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean isEmpty() {
        // Emptiness depends only on the name. A list with id 5 and a name of "" still counts as
        // empty.
        return name.isEmpty();
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version < 6)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        // After the base state, fields are read in alphabetical order, not declaration order, and
        // this sequence must match writeSelf exactly.
        super.readSelf(in);
        // A field whose version gate fails keeps its constructor default. At version 25, dynamic
        // (20+) and instruments (19+) are read, but accountDependent, level, category and type
        // stay false, 0, OTHER and UNDEFINED.
        if (version >= 30) {
            this.accountDependent = in.readBoolean();
        }
        if (version >= 41) {
            this.category = (WatchlistCategoryEnum) in.readCustomSerializable();
        }
        // The legacy category, editable, id and name are read at every accepted version.
        this.categoryLegacy = (LegacyWatchListCategoryEnum) in.readCustomSerializable();
        if (version >= 20) {
            this.dynamic = in.readBoolean();
        }
        this.editable = in.readBoolean();
        this.id = in.readCompactInt();
        if (version >= 19) {
            this.instruments = (ListTO<InstrumentTO>) in.readCustomSerializable();
        }
        if (version >= 38) {
            this.level = in.readCompactInt();
        }
        this.name = in.readString();
        if (version >= 41) {
            this.type = (WatchlistTypeEnum) in.readCustomSerializable();
        }
    }

    public void setAccountDependent(boolean accountDependent) {
        this.checkReadOnly();
        this.accountDependent = accountDependent;
    }

    public void setCategory(WatchlistCategoryEnum category) {
        this.checkReadOnly();
        this.checkIfNull(category);
        this.category = category;
    }

    public void setDynamic(boolean dynamic) {
        this.checkReadOnly();
        this.dynamic = dynamic;
    }

    public void setEditable(boolean editable) {
        this.checkReadOnly();
        this.editable = editable;
    }

    public void setId(int id) {
        this.checkReadOnly();
        this.id = id;
    }

    public void setInstruments(ListTO<InstrumentTO> instruments) {
        this.checkReadOnly();
        this.checkIfNull(instruments);
        this.instruments = instruments;
    }

    public void setLevel(int level) {
        this.checkReadOnly();
        this.level = level;
    }

    public void setName(String name) {
        this.checkReadOnly();
        this.checkIfNull(name);
        this.name = name;
    }

    /**
     * Nested objects are frozen only when the base call returns true. Otherwise this returns false
     * and leaves them alone. name is a String and is not passed on.
     */
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(this.category);
            ReadOnlyUtil.setReadOnly(this.categoryLegacy);
            ReadOnlyUtil.setReadOnly(this.instruments);
            ReadOnlyUtil.setReadOnly(this.type);
            return true;
        }
        return false;
    }

    public void setType(WatchlistTypeEnum type) {
        this.checkReadOnly();
        this.checkIfNull(type);
        this.type = type;
    }

    public String toString() {
        return "WatchListTO(" + "super=" + super.toString() + ", categoryLegacy=" + this.categoryLegacy + ", name=" + this.name + ", id=" + this.id + ", editable=" + this.editable + ", dynamic=" + this.dynamic + ", instruments=" + this.instruments + ", accountDependent=" + this.accountDependent + ", level=" + this.level + ", type=" + this.type + ", category=" + this.category + ")";
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 6)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        // Each gate here must match the one in readSelf, or the reader would take the following
        // bytes as the wrong field.
        if (version >= 30) {
            out.writeBoolean(this.accountDependent);
        }
        if (version >= 41) {
            out.writeCustomSerializable(this.category);
        }
        out.writeCustomSerializable(this.categoryLegacy);
        if (version >= 20) {
            out.writeBoolean(this.dynamic);
        }
        out.writeBoolean(this.editable);
        out.writeCompactInt(this.id);
        if (version >= 19) {
            out.writeCustomSerializable(this.instruments);
        }
        if (version >= 38) {
            out.writeCompactInt(this.level);
        }
        out.writeString(this.name);
        if (version >= 41) {
            out.writeCustomSerializable(this.type);
        }
    }

}
