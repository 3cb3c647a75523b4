/*
 * Holds the text, colour and font of a text-note drawing and supports copying, diffing and
 * patching against a base, value equality, read-only freezing and protocol-gated binary
 * serialization. Every override calls the superclass first and then handles color, font and text
 * in that order. The stream layout written by writeSelf (color, font, then the text as a plain
 * string) must match what readSelf reads, and both reject protocol versions below 46. A frozen
 * EMPTY instance is the shared default returned by getEmptyInstance.
 */
package com.fenvetro.tosmobile.api.drawings;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class TextNoteDrawingDataTO extends DiffableObject {

    /**
     * Shared sentinel frozen in the static block below, so setters called on it run into
     * checkReadOnly.
     */
    public final static TextNoteDrawingDataTO EMPTY = new TextNoteDrawingDataTO();

    public String text = "";

    /**
     * Nested fields default to their types' EMPTY sentinels rather than null.
     */
    public DrawingColorTO color = DrawingColorTO.EMPTY;

    public DrawingFontTO font = DrawingFontTO.EMPTY;

    static {
        EMPTY.setReadOnly();
    }

    @Override
    public TextNoteDrawingDataTO cloneInternal() {
        TextNoteDrawingDataTO copy = new TextNoteDrawingDataTO();
        // copySelf assigns references only, so the clone shares its color and font objects with
        // this one.
        copySelf(copy);
        return copy;
    }

    @Override
    public TextNoteDrawingDataTO change() {
        return (TextNoteDrawingDataTO) super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof TextNoteDrawingDataTO;
    }

    public void copySelf(TextNoteDrawingDataTO copy) {
        super.copySelf(copy);
        copy.color = color;
        copy.font = font;
        copy.text = text;
    }

    @Override
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        TextNoteDrawingDataTO o = (TextNoteDrawingDataTO) base;
        color = (DrawingColorTO) Util.diff(color, o.color);
        font = (DrawingFontTO) Util.diff(font, o.font);
        // Each field becomes the Util.diff result against the base's value, in the same order that
        // patchImpl applies.
        text = (String) Util.diff(text, o.text);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TextNoteDrawingDataTO)) {
            return false;
        }
        TextNoteDrawingDataTO other = (TextNoteDrawingDataTO) o;
        // The reverse canEqual check keeps equality symmetric when a subclass narrows canEqual.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        Object this$color = color;
        Object other$color = other.color;
        if (this$color == null) {
            if (other$color != null) {
                return false;
            }
        } else if (!this$color.equals(other$color)) {
            return false;
        }
        Object this$font = font;
        Object other$font = other.font;
        if (this$font == null) {
            if (other$font != null) {
                return false;
            }
        } else if (!this$font.equals(other$font)) {
            return false;
        }
        Object this$text = text;
        Object other$text = other.text;
        if (this$text == null) {
            if (other$text != null) {
                return false;
            }
        } else if (!this$text.equals(other$text)) {
            return false;
        }
        return true;
    }

    public DrawingColorTO getColor() {
        return color;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public DrawingFontTO getFont() {
        return font;
    }

    public String getText() {
        return text;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        Object $color = color;
        result = result * 31 + ($color == null ? 0 : $color.hashCode());
        Object $font = font;
        result = result * 31 + ($font == null ? 0 : $font.hashCode());
        Object $text = text;
        result = result * 31 + ($text == null ? 0 : $text.hashCode());
        return result;
    }

    @Override
    public void patchImpl(DiffableObject base) {
        super.patchImpl(base);
        TextNoteDrawingDataTO o = (TextNoteDrawingDataTO) base;
        color = (DrawingColorTO) Util.patch(color, o.color);
        font = (DrawingFontTO) Util.patch(font, o.font);
        // Rebuilds each field from the base through Util.patch, in the order diffImpl produced
        // them.
        text = (String) Util.patch(text, o.text);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Older protocol versions are rejected before super.readSelf or any field is read.
        if (protocolVersion < 46) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(in);
        color = (DrawingColorTO) in.readCustomSerializable();
        font = (DrawingFontTO) in.readCustomSerializable();
        // The text is read with readString rather than readCustomSerializable and must stay third
        // to match writeSelf.
        text = in.readString();
    }

    public void setColor(DrawingColorTO color) {
        checkReadOnly();
        checkIfNull(color);
        this.color = color;
    }

    public void setFont(DrawingFontTO font) {
        checkReadOnly();
        checkIfNull(font);
        this.font = font;
    }

    @Override
    public boolean setReadOnly() {
        // Returns false without touching color or font when the superclass reports false; text
        // needs no freezing call because a String is immutable.
        if (!super.setReadOnly()) {
            return false;
        }
        ReadOnlyUtil.setReadOnly(color);
        ReadOnlyUtil.setReadOnly(font);
        return true;
    }

    public void setText(String text) {
        checkReadOnly();
        // Every setter checks the frozen state first, then passes the value through checkIfNull
        // before storing it.
        checkIfNull(text);
        this.text = text;
    }

    @Override
    public String toString() {
        return "TextNoteDrawingDataTO(super=" + super.toString() + ", text=" + text + ", color=" + color + ", font="
                + font + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 46) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(out);
        // Writes color, font, then text in the order readSelf expects; reordering these calls
        // would misassign fields on the reading side.
        out.writeCustomSerializable(color);
        out.writeCustomSerializable(font);
        out.writeString(text);
    }
}
