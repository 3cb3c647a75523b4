/*
 * Describes one plotted curve of a drawing: its color, line style, width, visibility and curve
 * type, plus three long values, decimalCoeff, numerator and denominator. Each constructor after
 * the first delegates to the previous one and then sets its extra fields. Any field not passed in
 * keeps its declared default. Visibility is stored inverted in hidden and read or written through
 * isVisible and setVisible. The clone, equality, diff, patch and stream methods follow the same
 * pattern as the other drawing transfer objects, with numerator and denominator sent only from
 * protocol 75 on.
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
import lombok.ToString;

@NoArgsConstructor
@ToString(callSuper = true)
public class DrawingCurveTO extends DiffableObject {

    /**
     * Shared empty curve returned by getEmptyInstance; the static block marks it read-only when
     * the class loads.
     */
    public static final DrawingCurveTO EMPTY = new DrawingCurveTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Defaults to the shared DrawingColorTO.EMPTY rather than null.
     */
    public @Getter DrawingColorTO color = DrawingColorTO.EMPTY;

    public @Getter LineStyleEnum style = LineStyleEnum.UNDEFINED;

    public @Getter int width;

    /**
     * Stored inverted, so the default false means the curve is visible.
     */
    public boolean hidden;

    public @Getter long decimalCoeff;

    public @Getter DrawingCurveTypeEnum type = DrawingCurveTypeEnum.MAIN;

    /**
     * Both default to 1 and keep that value after a read from a stream older than protocol 75.
     */
    public @Getter long numerator = 1L;

    public @Getter long denominator = 1L;

    public DrawingCurveTO(
        DrawingColorTO color,
        LineStyleEnum style,
        int width
    ) {
        // type is not set here and stays at its default, MAIN.
        this.color = color;
        this.style = style;
        this.width = width;
    }

    public DrawingCurveTO(
        DrawingCurveTypeEnum type,
        DrawingColorTO color,
        LineStyleEnum style,
        int width
    ) {
        this(color, style, width);
        this.type = type;
    }

    public DrawingCurveTO(
        DrawingCurveTypeEnum type,
        DrawingColorTO color,
        LineStyleEnum style,
        int width,
        boolean visible,
        long decimalCoeff
    ) {
        this(type, color, style, width);
        // Goes through setVisible so that the flag is stored inverted in hidden.
        setVisible(visible);
        this.decimalCoeff = decimalCoeff;
    }

    public DrawingCurveTO(
        DrawingCurveTypeEnum type,
        DrawingColorTO color,
        LineStyleEnum style,
        int width,
        boolean visible,
        long decimalCoeff,
        long numerator,
        long denominator
    ) {
        this(type, color, style, width, visible, decimalCoeff);
        this.numerator = numerator;
        this.denominator = denominator;
    }

    public boolean isVisible() {
        return !hidden;
    }

    @Override
    public DrawingCurveTO cloneInternal() {
        DrawingCurveTO copy = new DrawingCurveTO();
        copySelf(copy);
        return copy;
    }

    public void copySelf(DrawingCurveTO copy) {
        super.copySelf(copy);
        // color is copied by reference, so the clone and the original share one DrawingColorTO.
        copy.color = color;
        copy.decimalCoeff = decimalCoeff;
        copy.denominator = denominator;
        copy.hidden = hidden;
        copy.numerator = numerator;
        copy.style = style;
        copy.type = type;
        copy.width = width;
    }

    @Override
    @java.lang.SuppressWarnings("all")
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public DrawingCurveTO change() {
        return (DrawingCurveTO) super.change();
    }

    public void setColor(DrawingColorTO color) {
        // checkIfNull runs before checkReadOnly here and in setStyle, the reverse of setType.
        checkIfNull(color);
        checkReadOnly();
        this.color = color;
    }

    public void setDecimalCoeff(long decimalCoeff) {
        checkReadOnly();
        this.decimalCoeff = decimalCoeff;
    }

    public void setDenominator(long denominator) {
        checkReadOnly();
        this.denominator = denominator;
    }

    public void setNumerator(long numerator) {
        checkReadOnly();
        this.numerator = numerator;
    }

    @Override
    public boolean setReadOnly() {
        if (!super.setReadOnly())
            return false;
        // Once the superclass accepts the change, color, style and type are all handed to
        // ReadOnlyUtil.setReadOnly; if it declines, none of them is and false is returned.
        ReadOnlyUtil.setReadOnly(this.color);
        ReadOnlyUtil.setReadOnly(this.style);
        ReadOnlyUtil.setReadOnly(this.type);
        return true;
    }

    public void setStyle(LineStyleEnum style) {
        checkIfNull(style);
        checkReadOnly();
        this.style = style;
    }

    public void setType(DrawingCurveTypeEnum type) {
        checkReadOnly();
        checkIfNull(type);
        this.type = type;
    }

    public void setVisible(boolean visible) {
        checkReadOnly();
        this.hidden = !visible;
    }

    public void setWidth(int width) {
        checkReadOnly();
        this.width = width;
    }

    // Lets subclasses refuse equality with instances of this class.
    public boolean canEqual(Object o) {
        return o instanceof DrawingCurveTO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof DrawingCurveTO))
            return false;
        DrawingCurveTO other = (DrawingCurveTO) o;
        if (!other.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        if (color == null ? other.color != null : !color.equals(other.color))
            return false;
        if (decimalCoeff != other.decimalCoeff)
            return false;
        if (denominator != other.denominator)
            return false;
        if (hidden != other.hidden)
            return false;
        if (numerator != other.numerator)
            return false;
        if (style == null ? other.style != null : !style.equals(other.style))
            return false;
        if (type == null ? other.type != null : !type.equals(other.type))
            return false;
        return width == other.width;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + (color == null ? 0 : color.hashCode());
        // Casting a long to int keeps only its low 32 bits, so decimalCoeff values 1 and (1L <<
        // 32) + 1 add the same term; equals still tells them apart.
        result = result * 31 + (int) decimalCoeff;
        result = result * 31 + (int) denominator;
        result = result * 31 + (hidden ? 1 : 0);
        result = result * 31 + (int) numerator;
        result = result * 31 + (style == null ? 0 : style.hashCode());
        result = result * 31 + (type == null ? 0 : type.hashCode());
        return result * 31 + width;
    }

    @Override
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        // Casts base to DrawingCurveTO, then replaces each listed field by Util.diff of its own
        // value against the base's value.
        DrawingCurveTO myTarget = (DrawingCurveTO) base;
        color = (DrawingColorTO) Util.diff(color, myTarget.color);
        decimalCoeff = Util.diff(decimalCoeff, myTarget.decimalCoeff);
        denominator = Util.diff(denominator, myTarget.denominator);
        numerator = Util.diff(numerator, myTarget.numerator);
        style = (LineStyleEnum) Util.diff(style, myTarget.style);
        type = (DrawingCurveTypeEnum) Util.diff(type, myTarget.type);
        width = Util.diff(width, myTarget.width);
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        // Mirrors diffImpl field for field, using Util.patch with the values carried by diff.
        DrawingCurveTO myTarget = (DrawingCurveTO) diff;
        color = (DrawingColorTO) Util.patch(color, myTarget.color);
        decimalCoeff = Util.patch(decimalCoeff, myTarget.decimalCoeff);
        denominator = Util.patch(denominator, myTarget.denominator);
        numerator = Util.patch(numerator, myTarget.numerator);
        style = (LineStyleEnum) Util.patch(style, myTarget.style);
        type = (DrawingCurveTypeEnum) Util.patch(type, myTarget.type);
        width = Util.patch(width, myTarget.width);
    }

    @Override
    public void readSelf(CustomInputStream stream) throws IOException {
        int protocolVersion = stream.getProtocolVersion();
        // Versions below 46 are rejected before super.readSelf runs, so nothing is assigned.
        if (protocolVersion < 46) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(stream);
        this.color = (DrawingColorTO) stream.readCustomSerializable();
        this.decimalCoeff = stream.readCompactLong();
        // Below protocol 75, denominator and numerator are absent and keep their current values.
        // Because they sit either side of hidden, the read order differs by version: at 60 it is
        // color, decimalCoeff, hidden, style, type, width, and at 75 denominator comes before
        // hidden and numerator after it.
        if (protocolVersion >= 75) {
            this.denominator = stream.readCompactLong();
        }
        this.hidden = stream.readBoolean();
        if (protocolVersion >= 75) {
            this.numerator = stream.readCompactLong();
        }
        this.style = (LineStyleEnum) stream.readCustomSerializable();
        this.type = (DrawingCurveTypeEnum) stream.readCustomSerializable();
        this.width = stream.readCompactInt();
    }

    @Override
    public void writeSelf(CustomOutputStream stream) throws IOException {
        int protocolVersion = stream.getProtocolVersion();
        if (protocolVersion < 46) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(stream);
        // The write order, including the two version-gated longs around hidden, must match
        // readSelf exactly.
        stream.writeCustomSerializable(this.color);
        stream.writeCompactLong(this.decimalCoeff);
        if (protocolVersion >= 75) {
            stream.writeCompactLong(this.denominator);
        }
        stream.writeBoolean(this.hidden);
        if (protocolVersion >= 75) {
            stream.writeCompactLong(this.numerator);
        }
        stream.writeCustomSerializable(this.style);
        stream.writeCustomSerializable(this.type);
        stream.writeCompactInt(this.width);
    }
}
