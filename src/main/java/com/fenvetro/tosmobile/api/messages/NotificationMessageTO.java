/*
 * Holds one notification as a DiffableObject transfer value: a timestamp, an account code, text,
 * category, symbol, title and a numeric entity id, with a shared read-only EMPTY instance as its
 * blank template. Setters check the read-only state and check the string fields for null. Cloning,
 * diffing, patching, equality and hashing each cover all seven fields. readSelf and writeSelf
 * accept protocol versions from 22 upward but carry the seven fields only from version 43, in an
 * alphabetical field order that both sides must keep identical.
 */
package com.fenvetro.tosmobile.api.messages;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class NotificationMessageTO extends DiffableObject {

    /**
     * Built with the constructor defaults and made read-only by the static block at the end;
     * getEmptyInstance returns this one shared instance.
     */
    public static final NotificationMessageTO EMPTY = new NotificationMessageTO();
    public long time;
    public String accountCode;
    public String text;
    public String category;
    public String symbol;
    public String title;
    public long entityId;

    /**
     * All five strings start as empty strings rather than null, and time and entityId stay at 0; a
     * read below protocol 43 leaves these starting values in place.
     */
    public NotificationMessageTO() {
        this.accountCode = "";
        this.text = "";
        this.category = "";
        this.symbol = "";
        this.title = "";
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return NotificationMessageTO.EMPTY;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        // Only the read-only check applies here, since a long cannot be null.
        checkReadOnly();
        this.time = time;
    }

    public String getAccountCode() {
        return this.accountCode;
    }

    public void setAccountCode(String accountCode) {
        // Both checks run before the assignment, so any failure they raise happens before
        // accountCode changes.
        checkReadOnly();
        checkIfNull((Object)accountCode);
        this.accountCode = accountCode;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        checkReadOnly();
        checkIfNull((Object)text);
        this.text = text;
    }

    public String getCategory() {
        return this.category;
    }

    public void setCategory(String category) {
        checkReadOnly();
        checkIfNull((Object)category);
        this.category = category;
    }

    public String getSymbol() {
        return this.symbol;
    }

    public void setSymbol(String symbol) {
        checkReadOnly();
        checkIfNull((Object)symbol);
        this.symbol = symbol;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        checkReadOnly();
        checkIfNull((Object)title);
        this.title = title;
    }

    public long getEntityId() {
        return this.entityId;
    }

    public void setEntityId(long entityId) {
        checkReadOnly();
        this.entityId = entityId;
    }

    @Override
    public NotificationMessageTO cloneInternal() {
        // copySelf assigns all seven fields by reference onto the fresh instance.
        NotificationMessageTO ret = new NotificationMessageTO();
        this.copySelf(ret);
        return ret;
    }

    @Override
    public NotificationMessageTO change() {
        return (NotificationMessageTO)super.change();
    }

    @Override
    public String toString() {
        return "NotificationMessageTO(super=" + super.toString() + ", time=" + this.time + ", accountCode=" + this.accountCode + ", text=" + this.text + ", category=" + this.category + ", symbol=" + this.symbol + ", title=" + this.title + ", entityId=" + this.entityId + ")";
    }

    public void copySelf(NotificationMessageTO that) {
        // Base state first, then the seven fields in declaration order.
        super.copySelf(that);
        that.time = this.time;
        that.accountCode = this.accountCode;
        that.text = this.text;
        that.category = this.category;
        that.symbol = this.symbol;
        that.title = this.title;
        that.entityId = this.entityId;
    }

    @Override
    public void diffImpl(DiffableObject obj) {
        super.diffImpl(obj);
        // obj must be a NotificationMessageTO or the cast throws ClassCastException; after the
        // base fields, each field goes through Util.diff in declaration order.
        NotificationMessageTO n = (NotificationMessageTO)obj;
        this.time = Util.diff(this.time, n.time);
        this.accountCode = (String)Util.diff(this.accountCode, n.accountCode);
        this.text = (String)Util.diff(this.text, n.text);
        this.category = (String)Util.diff(this.category, n.category);
        this.symbol = (String)Util.diff(this.symbol, n.symbol);
        this.title = (String)Util.diff(this.title, n.title);
        this.entityId = Util.diff(this.entityId, n.entityId);
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof NotificationMessageTO)) {
            return false;
        } else {
            NotificationMessageTO other = (NotificationMessageTO)o;
            // A subclass that overrides canEqual can refuse equality with a plain
            // NotificationMessageTO, which keeps the comparison symmetric.
            if(!other.canEqual(this)) {
                return false;
            } else if(!super.equals(o)) {
                return false;
            } else if(this.time != other.time) {
                return false;
            } else {
                Object this$accountCode = this.accountCode;
                Object other$accountCode = other.accountCode;
                // Two null references count as equal, and a null on one side only makes the
                // objects unequal.
                if(this$accountCode == null) {
                    if(other$accountCode != null) {
                        return false;
                    }
                } else if(!this$accountCode.equals(other$accountCode)) {
                    return false;
                }

                Object this$text = this.text;
                Object other$text = other.text;
                if(this$text == null) {
                    if(other$text != null) {
                        return false;
                    }
                } else if(!this$text.equals(other$text)) {
                    return false;
                }

                Object this$category = this.category;
                Object other$category = other.category;
                if(this$category == null) {
                    if(other$category != null) {
                        return false;
                    }
                } else if(!this$category.equals(other$category)) {
                    return false;
                }

                Object this$symbol = this.symbol;
                Object other$symbol = other.symbol;
                if(this$symbol == null) {
                    if(other$symbol != null) {
                        return false;
                    }
                } else if(!this$symbol.equals(other$symbol)) {
                    return false;
                }

                Object this$title = this.title;
                Object other$title = other.title;
                if(this$title == null) {
                    if(other$title != null) {
                        return false;
                    }
                } else if(!this$title.equals(other$title)) {
                    return false;
                }

                if(this.entityId != other.entityId) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof NotificationMessageTO;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Fields are mixed alphabetically rather than in declaration order; the hash only has to
        // agree with equals, which compares the same seven fields.
        Object $accountCode = this.accountCode;
        result = result * 31 + ($accountCode == null?0:$accountCode.hashCode());
        Object $category = this.category;
        result = result * 31 + ($category == null?0:$category.hashCode());
        // The int cast keeps the low 32 bits, so entityId values that differ only above bit 31,
        // such as 1L and 4294967297L, contribute the same amount.
        result = result * 31 + (int)this.entityId;
        Object $symbol = this.symbol;
        result = result * 31 + ($symbol == null?0:$symbol.hashCode());
        Object $text = this.text;
        result = result * 31 + ($text == null?0:$text.hashCode());
        result = result * 31 + (int)this.time;
        Object $title = this.title;
        result = result * 31 + ($title == null?0:$title.hashCode());
        return result;
    }

    @Override
    public void patchImpl(DiffableObject obj) {
        super.patchImpl(obj);
        // Mirrors diffImpl, applying Util.patch to each field with obj's values.
        NotificationMessageTO n = (NotificationMessageTO)obj;
        this.time = Util.patch(this.time, n.time);
        this.accountCode = (String)Util.patch(this.accountCode, n.accountCode);
        this.text = (String)Util.patch(this.text, n.text);
        this.category = (String)Util.patch(this.category, n.category);
        this.symbol = (String)Util.patch(this.symbol, n.symbol);
        this.title = (String)Util.patch(this.title, n.title);
        this.entityId = Util.patch(this.entityId, n.entityId);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Below version 22 the whole object is refused before any read.
        if(protocolVersion < 22) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            super.readSelf(in);
            // Versions 22 to 42 read only the base fields, so every field of this class keeps
            // whatever value it held before, for example "" and 0 on a fresh instance.
            if(protocolVersion >= 43) {
                // The seven reads follow alphabetical field order, not declaration order, and must
                // match writeSelf exactly: accountCode, category, entityId, symbol, text, time,
                // title.
                this.accountCode = in.readString();
            }

            if(protocolVersion >= 43) {
                this.category = in.readString();
            }

            if(protocolVersion >= 43) {
                this.entityId = in.readCompactLong();
            }

            if(protocolVersion >= 43) {
                this.symbol = in.readString();
            }

            if(protocolVersion >= 43) {
                this.text = in.readString();
            }

            if(protocolVersion >= 43) {
                this.time = in.readCompactLong();
            }

            if(protocolVersion >= 43) {
                this.title = in.readString();
            }

        }
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        // Uses the same cutoff of 22 as readSelf, so writer and reader agree on which versions can
        // carry this class.
        if(protocolVersion < 22) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            super.writeSelf(out);
            // From version 43 the seven fields are written in the alphabetical order readSelf
            // expects; below it only base state is written, so a receiver keeps its own values for
            // these fields.
            if(protocolVersion >= 43) {
                out.writeString(this.accountCode);
            }

            if(protocolVersion >= 43) {
                out.writeString(this.category);
            }

            if(protocolVersion >= 43) {
                out.writeCompactLong(this.entityId);
            }

            if(protocolVersion >= 43) {
                out.writeString(this.symbol);
            }

            if(protocolVersion >= 43) {
                out.writeString(this.text);
            }

            if(protocolVersion >= 43) {
                out.writeCompactLong(this.time);
            }

            if(protocolVersion >= 43) {
                out.writeString(this.title);
            }

        }
    }

    static {
        // Runs after EMPTY is assigned because static initializers execute in textual order.
        EMPTY.setReadOnly();
    }
}
