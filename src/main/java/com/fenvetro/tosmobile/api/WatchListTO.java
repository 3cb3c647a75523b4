/*
 * Holds a watch list's category, name, numeric id, editable and dynamic flags, and a ListTO of
 * instruments. Setters call checkReadOnly first, and the shared EMPTY instance is marked read-only
 * when the class loads. Serialization needs protocol version 6 or later, adds instruments from
 * version 19 and dynamic from version 20. Both read paths end by replacing the category with the
 * registered constant of the same name. Cloning copies every field, and the copy shares the
 * instruments list with the original.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.me.ObjectInputStream;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.TransferObject;

import java.io.IOException;

public class WatchListTO extends TransferObject implements CustomSerializable {
    private static final long serialVersionUID = 951445275623721482L;
    public static final WatchListTO EMPTY = new WatchListTO();
    /**
     * Category defaults to LOCAL, and name, id, flags and instruments default to empty, zero or
     * false.
     */
    private WatchListCategoryEnum category = WatchListCategoryEnum.LOCAL;
    private String name = "";
    private int id = 0;
    private boolean editable = false;
    private boolean dynamic = false;
    private ListTO instruments = ListTO.EMPTY;

    static {
        EMPTY.setReadOnly();
    }

    public boolean isDynamic() {
        return this.dynamic;
    }

    public void setDynamic(boolean isDynamicList) {
        checkReadOnly();
        this.dynamic = isDynamicList;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        checkReadOnly();
        if (name == null) {
            throw new NullPointerException();
        }
        this.name = name;
    }

    public boolean isEmpty() {
        // Only the name decides emptiness, so a list with an id but a name of "" counts as empty.
        return this.name.length() == 0;
    }

    public TransferObject getEmptyInstance() {
        return EMPTY;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        checkReadOnly();
        this.id = id;
    }

    public WatchListCategoryEnum getCategory() {
        return this.category;
    }

    public void setCategory(WatchListCategoryEnum category) {
        checkReadOnly();
        if (category == null) {
            throw new NullPointerException();
        }
        this.category = category;
    }

    public boolean isEditable() {
        return this.editable;
    }

    public void setEditable(boolean editable) {
        checkReadOnly();
        this.editable = editable;
    }

    public ListTO getInstruments() {
        return this.instruments;
    }

    public void setInstruments(ListTO instruments) {
        checkReadOnly();
        if (instruments == null) {
            throw new NullPointerException();
        }
        this.instruments = instruments;
    }

    public ListTO changeInstruments() {
        checkReadOnly();
        // Reassigns the field to the list returned by change() and hands that list to the caller
        // for editing; setInstruments instead replaces it whole.
        this.instruments = (ListTO) this.instruments.change();
        return this.instruments;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means an instance of a subclass never equals a WatchListTO, even
        // when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WatchListTO that = (WatchListTO) o;
        if (this.dynamic != that.dynamic || this.editable != that.editable || this.id != that.id) {
            return false;
        }
        if (this.category != null) {
            if (!this.category.equals(that.category)) {
                return false;
            }
        } else if (that.category != null) {
            return false;
        }
        if (this.instruments != null) {
            if (!this.instruments.equals(that.instruments)) {
                return false;
            }
        } else if (that.instruments != null) {
            return false;
        }
        if (this.name != null) {
            return this.name.equals(that.name);
        }
        return that.name == null;
    }

    public int hashCode() {
        int result;
        if (this.category != null) {
            result = this.category.hashCode();
        } else {
            result = 0;
        }
        // Combines category, name, id, editable, dynamic and instruments in that order with factor
        // 31. With a null category, name hash 0, id 2, editable true, dynamic false and
        // instruments hash 0, the steps give 0, 2, 63, 1953 and finally 60543.
        return 31 * (31 * (31 * (31 * ((31 * result) + (this.name != null ? this.name.hashCode() : 0)) + this.id) + (this.editable ? 1 : 0)) + (this.dynamic ? 1 : 0)) + (this.instruments != null ? this.instruments.hashCode() : 0);
    }

    public String toString() {
        return "WatchListTO{category=" + this.category + ", name='" + this.name + '\'' + ", id=" + this.id + ", editable=" + this.editable + ", dynamic=" + this.dynamic + ", instruments=" + this.instruments + '}';
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // After default reading, the category is swapped for the registered constant of the same
        // name; an unknown name raises IOException from readResolve.
        this.category = (WatchListCategoryEnum) this.category.readResolve();
    }

    /**
     * The stream argument is not read here; the method only canonicalizes the category and must
     * run after the category has been read.
     */
    private void readSelfCustom(CustomInputStream in) throws IOException {
        this.category = (WatchListCategoryEnum) this.category.readResolve();
    }

    protected Object cloneInternal() {
        WatchListTO copy = new WatchListTO();
        copySelf(copy);
        return copy;
    }

    protected void copySelf(WatchListTO copy) {
        super.copySelf(copy);
        copy.category = this.category;
        copy.name = this.name;
        copy.id = this.id;
        copy.editable = this.editable;
        copy.dynamic = this.dynamic;
        copy.instruments = this.instruments;
    }

    @Override // com.fenvetro.mobtr.api.CustomSerializable
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 6) {
            throw new IOException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(in);
        this.category = (WatchListCategoryEnum) in.readCustomSerializable();
        // Versions 6 to 18 carry neither dynamic nor instruments, and version 19 adds instruments
        // only. At version 19 the read order is category, editable, id, instruments, name, and
        // dynamic keeps its current value.
        if (protocolVersion >= 20) {
            this.dynamic = in.readBoolean();
        }
        this.editable = in.readBoolean();
        // The id uses the compact integer encoding, so writeSelf must use writeCompactInt to
        // match.
        this.id = in.readCompactInt();
        if (protocolVersion >= 19) {
            this.instruments = (ListTO) in.readCustomSerializable();
        }
        this.name = in.readString();
        // Canonicalization comes last, after every field has been read.
        readSelfCustom(in);
    }

    @Override // com.fenvetro.mobtr.api.CustomSerializable
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 6) {
            throw new IOException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(out);
        // The fields are written in the same order, under the same version thresholds, that
        // readSelf uses to read them.
        out.writeCustomSerializable(this.category);
        if (protocolVersion >= 20) {
            out.writeBoolean(this.dynamic);
        }
        out.writeBoolean(this.editable);
        out.writeCompactInt(this.id);
        if (protocolVersion >= 19) {
            out.writeCustomSerializable(this.instruments);
        }
        out.writeString(this.name);
    }
}
