/*
 * Pairs two plot indices, upper and lower, with a positive and a negative color, all stored as
 * ints. Both indices start at UNDEFINED_PLOT and the colors at 0. setPlots sets the two indices
 * together, setColors goes through the two color setters, and each setter runs the read-only check
 * first. equals compares all four ints and hashCode folds them with a factor of 29. Serialization
 * needs protocol version 5 or later and writes the four values as compact ints in a fixed order
 * that readSelf mirrors.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.TransferObject;

import java.io.IOException;

public class StudyCloudTO extends TransferObject implements CustomSerializable {
    /**
     * Marks a plot index that has not been set; if either plot holds it, isEmpty returns true.
     */
    public static final int UNDEFINED_PLOT = -1;

    private static final long serialVersionUID = 2050498133389093262L;
    public static final StudyCloudTO EMPTY = new StudyCloudTO();
    static {
        EMPTY.setReadOnly();
    }

    private int upper_plot;
    private int lower_plot;
    private int negative_color;
    /**
     * The colors have no explicit default and start at 0.
     */
    private int positive_color;

    public StudyCloudTO ( ) {
        upper_plot = UNDEFINED_PLOT;
        lower_plot = UNDEFINED_PLOT;
    }

    /**
     * Returns true if this object is empty: ie. plots are undefined; see EMPTY
     */
    public boolean isEmpty() {
        // The object counts as empty as soon as either plot is undefined, so after setPlots(0,
        // UNDEFINED_PLOT) it is still empty.
        return upper_plot == UNDEFINED_PLOT || lower_plot == UNDEFINED_PLOT;
    }

    public int getUpperPlot() {
        return upper_plot;
    }

    public int getLowerPlot() {
        return lower_plot;
    }

    /**
     * Both indices are stored as given with no range check, so UNDEFINED_PLOT can be set again.
     */
    public void setPlots(int _upper_plot, int _lower_plot) {
        checkReadOnly();
        upper_plot = _upper_plot;
        lower_plot = _lower_plot;
    }

    public int getPositiveColor() {
        return positive_color;
    }

    public void setPositiveColor(int _positive_color) {
        checkReadOnly();
        positive_color = _positive_color;
    }

    public int getNegativeColor() {
        return negative_color;
    }

    public void setNegativeColor(int _negative_color) {
        checkReadOnly();
        negative_color = _negative_color;
    }

    /**
     * Sets the positive color first and then the negative one, each through its own setter and
     * read-only check.
     */
    public void setColors(int positive_color, int negative_color) {
        setPositiveColor(positive_color);
        setNegativeColor(negative_color);
    }

    public boolean equals(Object other) {
        boolean result;
        if (this == other)
            result = true;
        else if (!(other instanceof StudyCloudTO))
            result = false;
        else {
            StudyCloudTO o = (StudyCloudTO)other;
            result = upper_plot == o.upper_plot && lower_plot == o.lower_plot && positive_color == o.positive_color && negative_color == o.negative_color;
        }
        return result;
    }

    public int hashCode() {
        // A nested base-29 fold. With upper 1, lower 2, positive 3 and negative 4: first 3+4*29 =
        // 119, then 2+119*29 = 3453, then 1+3453*29 = 100138.
        return upper_plot + (lower_plot + (positive_color + negative_color * 29) * 29) * 29;
    }

    public String toString() {
        StringBuffer _s = new StringBuffer();
        _s.append("StudyCloudTO");
        _s.append("{");
        _s.append("upper_plot=");
        _s.append(upper_plot);
        _s.append(", ");
        _s.append("lower_plot=");
        _s.append(lower_plot);
        _s.append(", ");
        _s.append("positive_color=");
        _s.append(positive_color);
        _s.append(", ");
        _s.append("negative_color=");
        _s.append(negative_color);
        _s.append("}");
        return _s.toString();
    }

    protected Object cloneInternal() {
        StudyCloudTO __tmp__ = new StudyCloudTO();
        copySelf(__tmp__);
        return __tmp__;
    }

    protected void copySelf(StudyCloudTO to) {
        super.copySelf(to);
        to.upper_plot = upper_plot;
        to.lower_plot = lower_plot;
        to.positive_color = positive_color;
        to.negative_color = negative_color;
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int pv = in.getProtocolVersion();
        if (pv < 5)
            throw new IOException("Unable to serialize/deserialize this class for protocol version " + pv);
        super.readSelf(in);
        // The wire order is lower, negative, positive, upper. writeSelf uses the same order, so
        // any change must be made in both methods.
        lower_plot = in.readCompactInt();
        negative_color = in.readCompactInt();
        positive_color = in.readCompactInt();
        upper_plot = in.readCompactInt();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int pv = out.getProtocolVersion();
        if (pv < 5)
            throw new IOException("Unable to serialize/deserialize this class for protocol version " + pv);
        super.writeSelf(out);
        out.writeCompactInt(lower_plot);
        out.writeCompactInt(negative_color);
        out.writeCompactInt(positive_color);
        out.writeCompactInt(upper_plot);
    }
}
