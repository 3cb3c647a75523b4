/*
 * Holds a drawing color either as a palette index or as a packed 32-bit ARGB value, and
 * isIndexColor tells the two apart by the sign of index. setArgb checks each channel against
 * 0–255, packs them into argb and sets index to -1, and getArgb unpacks them again. Like its
 * sibling classes, it copies, compares, diffs, patches and streams argb, index and palette. The
 * stream carries palette only from protocol 75 on.
 */
package com.fenvetro.tosmobile.api.drawings;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

import lombok.Getter;
import lombok.NoArgsConstructor;

@NoArgsConstructor
public class DrawingColorTO extends DiffableObject {

    /**
     * Shared read-only default returned by getEmptyInstance and used as the initial color of
     * DrawingCurveTO.
     */
    public static final DrawingColorTO EMPTY = new DrawingColorTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Non-negative values mean an index color; setArgb stores -1 to mark a direct ARGB color. The
     * no-arg constructor leaves it at 0, so a default instance counts as an index color.
     */
    public @Getter int index;

    public @Getter DrawingPaletteEnum palette = DrawingPaletteEnum.SIMPLE;

    /**
     * Bits 24–31 hold alpha, 16–23 red, 8–15 green and 0–7 blue.
     */
    public int argb;

    public DrawingColorTO(int index) {
        this.index = index;
    }

    public DrawingColorTO(int index, DrawingPaletteEnum palette) {
        checkReadOnly();
        this.index = index;
        this.palette = palette;
    }

    /**
     * Goes through setArgb, so an out-of-range channel throws IllegalArgumentException and index
     * becomes -1.
     */
    public DrawingColorTO(int a, int r, int g, int b) {
        setArgb(a,r,g,b);
    }

    public boolean isIndexColor() {
        return index >= 0;
    }

    @Override
    public DrawingColorTO cloneInternal() {
        DrawingColorTO copy = new DrawingColorTO();
        copySelf(copy);
        return copy;
    }

    public void copySelf(DrawingColorTO copy) {
        super.copySelf(copy);
        copy.argb = argb;
        copy.index = index;
        copy.palette = palette;
    }

    @Override
    @java.lang.SuppressWarnings("all")
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public DrawingColorTO change() {
        return (DrawingColorTO) super.change();
    }

    public int[] getArgb() {
        int[] parts = new int[4];
        // The & 0xFF mask drops sign bits brought in by the arithmetic shift: for argb 0x80FF4010
        // the result is {128, 255, 64, 16}, not a negative alpha.
        parts[0] = (argb >> 24) & 0xFF;
        parts[1] = (argb >> 16) & 0xFF;
        parts[2] = (argb >> 8) & 0xFF;
        parts[3] = argb & 0xFF;
        return parts;
    }

    public void setArgb(int a, int r, int g, int b) {
        checkReadOnly();
        // index is set to -1 before any channel is checked, so a rejected call still leaves index
        // at -1 while argb keeps its old value.
        index = -1;
        // For example, (255, 0, 128, 0) packs to 0xFF008000; any alpha above 127 makes the int
        // negative, which getArgb undoes with its masks.
        argb = (checkComponent(a, "alpha") << 24) | (checkComponent(r, "red") << 16) |
           (checkComponent(g, "green") << 8) | checkComponent(b, "blue");
    }

    public final int checkComponent(int component, String name) {
        // Returns the value unchanged when it is in range, so it can sit inline in the packing
        // expression.
        if (component < 0 || component > 255)
            throw new IllegalArgumentException("Illegal color(" + name + ") component: " + component + ". " + "Value must be in range [0-255].");
        return component;
    }

    public void setIndex(int index) {
        checkReadOnly();
        this.index = index;
    }

    @Override
    public boolean setReadOnly() {
        if (!super.setReadOnly())
            return false;
        ReadOnlyUtil.setReadOnly(this.palette);
        return true;
    }

    // Lets subclasses refuse equality with instances of this class.
    public boolean canEqual(Object o) {
        return o instanceof DrawingColorTO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof DrawingColorTO))
            return false;
        DrawingColorTO other = (DrawingColorTO) o;
        if (!other.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        if (argb != other.argb)
            return false;
        if (index != other.index)
            return false;
        if (palette == null ? other.palette != null : !palette.equals(other.palette))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes argb, index and palette into the superclass hash in turn, covering the same fields
        // equals compares.
        int result = (super.hashCode() * 31 + argb) * 31 + index;
        return result * 31 + (palette == null ? 0 : palette.hashCode());
    }

    @Override
    public String toString() {
        return "DrawingColorTO(super=" + super.toString() + ", index=" + index + ", argb=" + argb + ", palette=" + palette + ")";
    }

    @Override
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        DrawingColorTO myTarget = (DrawingColorTO) base;
        argb = Util.diff(argb, myTarget.argb);
        index = Util.diff(index, myTarget.index);
        palette = (DrawingPaletteEnum) Util.diff(palette, myTarget.palette);
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        DrawingColorTO myTarget = (DrawingColorTO) diff;
        argb = Util.patch(argb, myTarget.argb);
        index = Util.patch(index, myTarget.index);
        palette = (DrawingPaletteEnum) Util.patch(palette, myTarget.palette);
    }

    @Override
    public void readSelf(CustomInputStream stream) throws IOException {
        int protocolVersion = stream.getProtocolVersion();
        if (protocolVersion < 46) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(stream);
        this.argb = stream.readCompactInt();
        this.index = stream.readCompactInt();
        // Streams below 75 carry no palette, so the field keeps its current value, SIMPLE on a
        // newly built instance.
        if (protocolVersion >= 75) {
            this.palette = (DrawingPaletteEnum) stream.readCustomSerializable();
        }
    }

    @Override
    public void writeSelf(CustomOutputStream stream) throws IOException {
        int protocolVersion = stream.getProtocolVersion();
        if (protocolVersion < 46) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(stream);
        // argb and index go out as compact ints in this order, which readSelf follows.
        stream.writeCompactInt(this.argb);
        stream.writeCompactInt(this.index);
        if (protocolVersion >= 75) {
            stream.writeCustomSerializable(this.palette);
        }
    }
}
