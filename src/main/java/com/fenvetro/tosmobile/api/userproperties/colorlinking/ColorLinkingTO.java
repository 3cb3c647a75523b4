package com.fenvetro.tosmobile.api.userproperties.colorlinking;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.struct.MapTO;
import com.fenvetro.tosmobile.api.SymbolTO;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Set;

/**
 * Color links.
 *
 */
public class ColorLinkingTO extends DiffableObject {
    /**
     * Shared read-only default instance; mutate only a copy obtained through change().
     */
    public static final ColorLinkingTO EMPTY = new ColorLinkingTO();

    static {
        EMPTY.setReadOnly();
    }

    /* properties */
    public MapTO colorToSymbol = MapTO.emptyMap();

    public ColorLinkingTO() {
    }

    @Override
    public ColorLinkingTO change() {
        return (ColorLinkingTO)super.change();
    }

    @Override
    public ColorLinkingTO cloneInternal() {
        ColorLinkingTO obj = new ColorLinkingTO();
        copySelf(obj);
        return obj;
    }

    public boolean canEqual(Object other) {
        return other instanceof ColorLinkingTO;
    }

    /**
     * Puts color link, replacing any link already stored for the color.
     *
     * @param color color link color.
     * @param symbol system symbol of color link.
     * @param displaySymbol display symbol of color link.
     */
    public void changeLink(ColorEnum color, String symbol, String displaySymbol) {
        checkReadOnly();
        checkIfNull(color);
        checkIfNull(symbol);
        checkIfNull(displaySymbol);
        // Takes a writable map before writing, so the shared empty map or a map shared with a copy
        // is not modified in place.
        colorToSymbol = colorToSymbol.change();
        // A color holds at most one link; putting a color again replaces its earlier symbol pair.
        colorToSymbol.put(color, new SymbolTO(symbol, displaySymbol));
    }

    /**
     * Erases all color links stored in TO.
     */
    public void clear() {
        checkReadOnly();
        // As in changeLink, obtains a writable map so shared maps stay untouched.
        colorToSymbol = colorToSymbol.change();
        colorToSymbol.clear();
    }

    public void copySelf(ColorLinkingTO arg1) {
        super.copySelf(arg1);
        // Copies the map reference only; the clone shares it until one side calls change() on it.
        arg1.colorToSymbol = colorToSymbol;
    }

    @Override
    public void diffImpl(DiffableObject arg0) {
        super.diffImpl(arg0);
        ColorLinkingTO arg1 = (ColorLinkingTO)arg0;
        // Reduces the map to its difference from the other object's map; patchImpl applies such a
        // difference.
        colorToSymbol = (MapTO)Util.diff(colorToSymbol, arg1.colorToSymbol);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof ColorLinkingTO))
            return false;
        ColorLinkingTO other = (ColorLinkingTO)o;
        if (!other.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        MapTO this$colorToSymbol = colorToSymbol;
        MapTO other$colorToSymbol = other.colorToSymbol;
        // Null maps compare equal to each other, which keeps equals consistent with hashCode
        // below.
        if (this$colorToSymbol == null ? (other$colorToSymbol != null) : !this$colorToSymbol.equals(other$colorToSymbol))
            return false;
        return true;
    }

    public MapTO<ColorEnum, SymbolTO> getColorToSymbol() {
        return colorToSymbol;
    }

    /**
     * Returns display symbol of color link for specified color.
     * If there is no such color link in TO then it returns NULL.
     *
     * @param color color link color.
     * @return display symbol if found, otherwise {@code NULL}.
     */
    public String getDisplaySymbol(ColorEnum color) {
        SymbolTO symbolTO = (SymbolTO)colorToSymbol.get(color);
        return symbolTO != null ? symbolTO.getDisplaySymbol() : null;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    /**
     * Returns system symbol of color link for specified color.
     * If there is no such color link in TO then it returns NULL.
     *
     * @param color color link color.
     * @return system symbol if found, otherwise {@code NULL}.
     */
    public String getSystemSymbol(ColorEnum color) {
        SymbolTO symbolTO = (SymbolTO)colorToSymbol.get(color);
        return symbolTO != null ? symbolTO.getSystemSymbol() : null;
    }

    @Override
    public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        MapTO $colorToSymbol = colorToSymbol;
        result = result * PRIME + ($colorToSymbol == null ? 0 : $colorToSymbol.hashCode());
        return result;
    }

    public void visit(ColorLinkVisitor visitor) {
        // Visiting order follows the map's key set order, not color ordinal order.
        for (ColorEnum color : (Set<ColorEnum>)colorToSymbol.keySet()) {
            SymbolTO symbolTO = (SymbolTO)colorToSymbol.get(color);
            // Every stored value is non-null because changeLink rejects null symbols.
            visitor.visit(color, symbolTO.getSystemSymbol(), symbolTO.getDisplaySymbol());
        }
    }

    @Override
    public void patchImpl(DiffableObject arg0) {
        super.patchImpl(arg0);
        ColorLinkingTO arg1 = (ColorLinkingTO)arg0;
        colorToSymbol = (MapTO)Util.patch(colorToSymbol, arg1.colorToSymbol);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Rejects protocol versions below 40 before any bytes are read or written, matching
        // ColorEnum.
        if (in.getProtocolVersion() < 40) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + in.getProtocolVersion());
        }
        super.readSelf(in);
        colorToSymbol = (MapTO)in.readCustomSerializable();
    }

    public void setColorToSymbol(MapTO<ColorEnum, SymbolTO> colorToSymbol) {
        checkReadOnly();
        checkIfNull(colorToSymbol);
        this.colorToSymbol = colorToSymbol;
    }

    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // Freezes the map only when this object first becomes read-only, so the map's state
            // follows its owner.
            ReadOnlyUtil.setReadOnly(colorToSymbol);
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "ColorLinkingTO(super=" + super.toString() + ", colorToSymbol=" + colorToSymbol + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        if (out.getProtocolVersion() < 40) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + out.getProtocolVersion());
        }
        super.writeSelf(out);
        out.writeCustomSerializable(colorToSymbol);
    }
}
