/*
 * Describes a cloud fill between two study plots: the indices of an upper and a lower plot, plus a
 * positive and a negative color, all as plain ints. Both plot indices start as UNDEFINED_PLOT, and
 * isEmpty reports the cloud as unset until both hold another value. Setters pass through
 * checkReadOnly, so calls on the shared EMPTY instance, marked read-only at class load, go through
 * that check. For protocol versions 5 and above, the four ints are streamed as compact ints in one
 * fixed order shared by readSelf and writeSelf.
 */
package com.fenvetro.tosmobile.api.study;

import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class StudyCloudTO extends TransferObject {
    public static final StudyCloudTO EMPTY ;
    static {
        EMPTY = new StudyCloudTO();
        EMPTY.setReadOnly();
    }

    /**
     * Marker value for a plot index that has not been set; both plot fields start with it.
     */
    public static final int UNDEFINED_PLOT = -1;

    public int upperPlot = UNDEFINED_PLOT;
    public int lowerPlot = UNDEFINED_PLOT;
    public int positiveColor;
    public int negativeColor;

    public StudyCloudTO() {
        super();
    }

    /**
     * Either missing index is enough. setPlots(3, -1) leaves the cloud empty, while setPlots(3, 0)
     * does not, because only -1 is the marker.
     */
    public boolean isEmpty() {
        return upperPlot == UNDEFINED_PLOT || lowerPlot == UNDEFINED_PLOT;
    }

    @Override
    public StudyCloudTO change() {
        return (StudyCloudTO) super.change();
    }

    @Override
    public StudyCloudTO cloneInternal() {
        StudyCloudTO to = new StudyCloudTO();
        copySelf(to);
        return to;
    }

    public boolean canEqual(Object o) {
        return o instanceof StudyCloudTO;
    }

    /**
     * Copies the four ints field by field after the superclass state; cloneInternal builds its
     * copy through this method.
     */
    public void copySelf(StudyCloudTO to) {
        super.copySelf(to);
        to.lowerPlot = lowerPlot;
        to.negativeColor = negativeColor;
        to.positiveColor = positiveColor;
        to.upperPlot = upperPlot;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StudyCloudTO)) {
            return false;
        }
        StudyCloudTO to = (StudyCloudTO) o;
        if (!to.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        if (lowerPlot != to.lowerPlot) {
            return false;
        }
        if (negativeColor != to.negativeColor) {
            return false;
        }
        if (positiveColor != to.positiveColor) {
            return false;
        }
        return upperPlot == to.upperPlot;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals checks them. With super hash h, lower 2, both
        // colors 0 and upper 1, the result is h*31^4 + 2*31^3 + 1 = h*923521 + 59583, wrapping on
        // int overflow.
        return (((super.hashCode() * 31 + lowerPlot) * 31 + negativeColor) * 31 + positiveColor) * 31 + upperPlot;
    }

    public int getLowerPlot() {
        return lowerPlot;
    }

    public int getNegativeColor() {
        return negativeColor;
    }

    public int getPositiveColor() {
        return positiveColor;
    }

    public int getUpperPlot() {
        return upperPlot;
    }

    /**
     * Sets both indices under one read-only check; passing -1 for either index leaves isEmpty
     * true.
     */
    public void setPlots(int upperPlot, int lowerPlot) {
        checkReadOnly();
        this.upperPlot = upperPlot;
        this.lowerPlot = lowerPlot;
    }

    /**
     * Sets the positive and negative colors.
     * @param positiveColor - positive color
     * @param negativeColor - negative color
     */
    public void setColors(int positiveColor, int negativeColor) {
        // Goes through the single-color setters, so each assignment is preceded by its own
        // checkReadOnly call.
        setPositiveColor(positiveColor);
        setNegativeColor(negativeColor);
    }

    public void setPositiveColor(int positiveColor) {
        checkReadOnly();
        this.positiveColor = positiveColor;
    }

    public void setNegativeColor(int negativeColor) {
        checkReadOnly();
        this.negativeColor = negativeColor;
    }

    @Override
    public String toString() {
        return "StudyCloudTO(super=" + super.toString() + ", upper_plot=" + upperPlot + ", lower_plot=" + lowerPlot
                + ", positive_color=" + positiveColor + ", negative_color=" + negativeColor + ")";
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int v = in.getProtocolVersion();
        if (v < 5)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);
        super.readSelf(in);
        // The order lower, negative, positive, upper must match writeSelf exactly, because the
        // values are read back purely by position.
        lowerPlot = in.readCompactInt();
        negativeColor = in.readCompactInt();
        positiveColor = in.readCompactInt();
        upperPlot = in.readCompactInt();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int v = out.getProtocolVersion();
        if (v < 5)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);
        super.writeSelf(out);
        out.writeCompactInt(lowerPlot);
        out.writeCompactInt(negativeColor);
        out.writeCompactInt(positiveColor);
        out.writeCompactInt(upperPlot);
    }

}
