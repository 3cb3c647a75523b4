/*
 * Describes one custom calendar (id, name, description, color, icon and a list of events) as a
 * diffable transfer object. The same six fields run through copySelf, diffImpl, patchImpl, equals,
 * hashCode and both stream methods, so a new field must be added to each of them. readSelf and
 * writeSelf handle the base fields first, then color, description, events, icon, id and name in
 * that fixed order. Both refuse protocol versions below 28, and icon is on the wire only from
 * version 30. The read-only EMPTY instance is the empty instance used by diffs.
 */
package com.fenvetro.tosmobile.api.ccalendar;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Custom calendar.
 */
public class CustomCalendarTO extends DiffableObject {

    /**
     * Shared instance returned by getEmptyInstance and marked read-only in the static block, so
     * its setters go through checkReadOnly.
     */
    public static final CustomCalendarTO EMPTY = new CustomCalendarTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Keeps the field defaults: both ints at 0, the strings empty and events set to the shared
     * empty list.
     */
    public CustomCalendarTO() {
        // empty public constructors
    }

    /**
     * Id of the calendar.
     */
    public int id;

    /**
     * Name of the calendar.
     */
    public String name = "";

    /**
     * Description of the calendar.
     */
    public String description = "";

    /**
     * Color code of the calendar.
     */
    public int color;

    /**
     * Events in the calendar.
     */
    public ListTO<CustomEventTO> events = ListTO.emptyList();

    /**
     * Icon of the calendar.
     */
    public String icon = "";

    @Override
    public CustomCalendarTO cloneInternal() {
        CustomCalendarTO instance = new CustomCalendarTO();
        copySelf(instance);
        return instance;
    }

    @Override
    public CustomCalendarTO change() {
        return (CustomCalendarTO) super.change();
    }

    public void copySelf(CustomCalendarTO originObj) {
        super.copySelf(originObj);
        originObj.color = this.color;
        originObj.description = this.description;
        // Copies the list reference, so the clone and this object share one events list.
        originObj.events = this.events;
        originObj.icon = this.icon;
        originObj.id = this.id;
        originObj.name = this.name;
    }

    @Override
    public void diffImpl(DiffableObject oldObj) {
        super.diffImpl(oldObj);
        // Each field becomes the output of Util.diff against the matching field of oldObj; the
        // casts require oldObj to be a CustomCalendarTO.
        color = Util.diff(color, ((CustomCalendarTO) oldObj).color);
        description = (String) Util.diff(description, ((CustomCalendarTO) oldObj).description);
        events = (ListTO) Util.diff(events, ((CustomCalendarTO) oldObj).events);
        icon = (String) Util.diff(icon, ((CustomCalendarTO) oldObj).icon);
        id = Util.diff(id, ((CustomCalendarTO) oldObj).id);
        name = (String) Util.diff(name, ((CustomCalendarTO) oldObj).name);
    }

    @Override
    public CustomCalendarTO getEmptyInstance() {
        return EMPTY;
    }

    public int getColor() {
        return color;
    }

    public String getDescription() {
        return description;
    }

    public ListTO<CustomEventTO> getEvents() {
        return events;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setColor(int color) {
        // Int setters only check read-only state; the String and list setters also call
        // checkIfNull, since those fields hold objects.
        checkReadOnly();
        this.color = color;
    }

    public void setDescription(String description) {
        checkReadOnly();
        checkIfNull(description);
        this.description = description;
    }

    public void setEvents(ListTO<CustomEventTO> events) {
        checkReadOnly();
        checkIfNull(events);
        this.events = events;
    }

    public void setIcon(String icon) {
        checkReadOnly();
        checkIfNull(icon);
        this.icon = icon;
    }

    public void setId(int id) {
        checkReadOnly();
        this.id = id;
    }

    public void setName(String name) {
        checkReadOnly();
        checkIfNull(name);
        this.name = name;
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        color = Util.patch(color, ((CustomCalendarTO) diff).getColor());
        description = (String) Util.patch(description, ((CustomCalendarTO) diff).getDescription());
        // The diff's values are read through the getters and merged into each field by Util.patch.
        events = (ListTO) Util.patch(events, ((CustomCalendarTO) diff).getEvents());
        icon = (String) Util.patch(icon, ((CustomCalendarTO) diff).getIcon());
        id = Util.patch(id, ((CustomCalendarTO) diff).getId());
        name = (String) Util.patch(name, ((CustomCalendarTO) diff).getName());
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Gate on the stream's protocol: version 27 throws, versions 28 and 29 read every field
        // except icon, and version 30 or higher reads icon as well.
        if (protocolVersion < 28)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol" + " version " + protocolVersion);
        super.readSelf(in);
        color = in.readCompactInt();
        description = in.readString();
        events = (ListTO<CustomEventTO>) in.readCustomSerializable();
        // Below version 30 nothing is read for icon, so the field keeps the value it already held.
        if (protocolVersion >= 30) {
            icon = in.readString();
        }
        // id and name come after icon on the wire, so the version check must cover exactly the
        // icon read to keep them aligned.
        id = in.readCompactInt();
        name = in.readString();
    }

    /**
     * Makes this object and its events read-only.
     */
    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // Events are made read-only only when the base call returns true, and that true is
            // returned to the caller.
            ReadOnlyUtil.setReadOnly(events);
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "CustomCalendarTO(" +
                "super=" + super.toString() +
                ", id=" + id +
                ", name=" + name +
                ", description=" + description +
                ", color=" + color +
                ", events=" + events +
                ", icon=" + icon +
                ')';
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 28)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol" + " version " + protocolVersion);
        super.writeSelf(out);
        out.writeCompactInt(color);
        out.writeString(description);
        out.writeCustomSerializable(events);
        // Must match the icon check in readSelf: writing icon at version 28 or 29 would shift id
        // and name for a reader at that version.
        if (protocolVersion >= 30) {
            out.writeString(icon);
        }
        out.writeCompactInt(id);
        out.writeString(name);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CustomCalendarTO)) return false;
        final CustomCalendarTO other = (CustomCalendarTO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        // Ints are compared directly; the object fields use a null-safe check where two nulls
        // count as equal.
        if (this.color != other.color) return false;
        final Object this$description = this.description;
        final Object other$description = other.description;
        if (this$description == null ? other$description != null : !this$description.equals(other$description)) return false;
        final Object this$events = this.events;
        final Object other$events = other.events;
        if (this$events == null ? other$events != null : !this$events.equals(other$events)) return false;
        final Object this$icon = this.icon;
        final Object other$icon = other.icon;
        if (this$icon == null ? other$icon != null : !this$icon.equals(other$icon)) return false;
        if (this.id != other.id) return false;
        final Object this$name = this.name;
        final Object other$name = other.name;
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof CustomCalendarTO;
    }

    @Override
    public int hashCode() {
        // Folds each field into the base hash with multiplier 31, in the same order as equals; a
        // null object field contributes 0.
        int result = super.hashCode();
        result = result * 31 + this.color;
        final Object $description = this.description;
        result = result * 31 + ($description == null ? 0 : $description.hashCode());
        final Object $events = this.events;
        result = result * 31 + ($events == null ? 0 : $events.hashCode());
        final Object $icon = this.icon;
        result = result * 31 + ($icon == null ? 0 : $icon.hashCode());
        result = result * 31 + this.id;
        final Object $name = this.name;
        result = result * 31 + ($name == null ? 0 : $name.hashCode());
        return result;
    }

}
