/*
 * Describes one plot of a study: its name, a drawing style code from the constants below, and a
 * color as an int. The name must not be null and starts empty, which isEmpty reports; type starts
 * at UNDEFINED and color at 0. Setters run the read-only check first, and the shared EMPTY
 * instance is locked during class initialization. Serialization needs protocol version 2 and sends
 * color, name and type in that order.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.TransferObject;

import java.io.IOException;

public class StudyPlotTO extends TransferObject implements CustomSerializable {
    /**
     * Style codes stored in type; setType accepts any int, so the field is not limited to these
     * values.
     */
    public final static int UNDEFINED = 0;
    public final static int BASELINE = 1;
    public final static int LINE = 2;
    public final static int HYSTOGRAM = 3;
    public final static int POINTS = 4;

    private static final long serialVersionUID = 1802795432440186979L;
    public static final StudyPlotTO EMPTY = new StudyPlotTO();
    static {
        EMPTY.setReadOnly();
    }

    private String name;
    private int type;
    private int color;

    public StudyPlotTO ( ) {
        name = "";
        type = UNDEFINED;
    }

    /**
     * Returns true if this object is empty: ie. name is empty: see EMPTY
     */
    public boolean isEmpty() {
        // Only the name decides emptiness; type and color are ignored.
        return name.length() == 0;
    }

    public String getName() {
        return name;
    }

    public void setName(String _name) {
        checkReadOnly();
        if (_name == null)
            throw new NullPointerException();
        name = _name;
    }

    public int getType() {
        return type;
    }

    public void setType(int _type) {
        checkReadOnly();
        type = _type;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int _color) {
        checkReadOnly();
        color = _color;
    }

    public boolean equals(Object other) {
        boolean result;
        if (this == other)
            result = true;
        else if (!(other instanceof StudyPlotTO))
            result = false;
        else {
            StudyPlotTO o = (StudyPlotTO)other;
            // All three fields must match, while hashCode uses only name and color.
            result = name.equals(o.name) && type == o.type && color == o.color;
        }
        return result;
    }

    public int hashCode() {
        // Type is left out, so plots that differ only in type hash alike. For example, a color of
        // 2 adds 58 to the name hash.
        return name.hashCode() + color * 29;
    }

    public String toString() {
        StringBuffer _s = new StringBuffer();
        _s.append("StudyPlotTO");
        _s.append("{");
        _s.append("name=");
        _s.append(name);
        _s.append(", ");
        _s.append("type=");
        _s.append(type);
        _s.append(", ");
        _s.append("color=");
        _s.append(color);
        _s.append("}");
        return _s.toString();
    }

    protected Object cloneInternal() {
        StudyPlotTO __tmp__ = new StudyPlotTO();
        copySelf(__tmp__);
        return __tmp__;
    }

    protected void copySelf(StudyPlotTO to) {
        super.copySelf(to);
        to.name = name;
        to.type = type;
        to.color = color;
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int pv = in.getProtocolVersion();
        if (pv < 2)
            throw new IOException("Unable to serialize/deserialize this class for protocol version " + pv);
        super.readSelf(in);
        // The read order color, name, type must stay identical to writeSelf.
        color = in.readCompactInt();
        name = in.readString();
        type = in.readCompactInt();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int pv = out.getProtocolVersion();
        if (pv < 2)
            throw new IOException("Unable to serialize/deserialize this class for protocol version " + pv);
        super.writeSelf(out);
        out.writeCompactInt(color);
        out.writeString(name);
        out.writeCompactInt(type);
    }
}
