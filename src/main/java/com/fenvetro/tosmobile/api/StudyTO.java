/*
 * Holds a name, an overlaying flag and four ListTO lists: parameters, plots, clouds and
 * categories. The lists start as the shared ListTO.EMPTY, and every add or change method first
 * reassigns its field to the result of change() and then edits that list. diffImpl and patchImpl
 * run Util.diff and Util.patch on the four lists only, leaving name and overlaying as they are.
 * setReadOnly passes the read-only mark down to each list together with its element class, which
 * is loaded lazily by reflection. Serialization needs protocol version 2 or later, adds clouds
 * from version 5 and categories from version 12.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;

public class StudyTO extends DiffableObject implements CustomSerializable {
    // Lazily resolved element classes for the read-only lists
    static Class studyCategoryTOClass;
    static Class studyCloudTOClass;
    static Class studyParameterTOClass;
    static Class studyPlotTOClass;
    private static final long serialVersionUID = 499444769563547288L;
    public static final StudyTO EMPTY = new StudyTO();
    private String name = "";
    /**
     * All four lists begin as the same shared ListTO.EMPTY, so a fresh StudyTO must not edit them
     * directly; the mutators go through change() first.
     */
    private ListTO parameters = ListTO.EMPTY;
    private ListTO plots = ListTO.EMPTY;
    private ListTO clouds = ListTO.EMPTY;
    /**
     * Overlaying defaults to true, and that includes the shared EMPTY instance.
     */
    private boolean overlaying = true;
    private ListTO categories = ListTO.EMPTY;

    static {
        EMPTY.setReadOnly();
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

    /**
     * Returns the whole categories list, not a single category; setCategories replaces that list
     * as a whole.
     */
    public ListTO getCategory() {
        return this.categories;
    }

    public void setCategories(ListTO categories) {
        checkReadOnly();
        if (categories == null) {
            throw new NullPointerException();
        }
        this.categories = categories;
    }

    public boolean isOverlaying() {
        return this.overlaying;
    }

    public void setOverlaying(boolean overlaying) {
        checkReadOnly();
        this.overlaying = overlaying;
    }

    public int getPlotsCount() {
        return this.plots.size();
    }

    public StudyPlotTO getPlot(int index) {
        return (StudyPlotTO) this.plots.get(index);
    }

    public void addPlot(StudyPlotTO plot) {
        checkReadOnly();
        if (plot == null) {
            throw new NullPointerException();
        }
        // Reassigning before add makes the edit go to whatever list change() returns, which
        // matters while the field still holds the shared ListTO.EMPTY.
        this.plots = (ListTO) this.plots.change();
        this.plots.add(plot);
    }

    public StudyPlotTO changePlot(int index) {
        checkReadOnly();
        this.plots = (ListTO) this.plots.change();
        // Returns the element that changeAt hands back, so callers edit the plot in place through
        // the returned object.
        return (StudyPlotTO) this.plots.changeAt(index);
    }

    public int getCloudsCount() {
        return this.clouds.size();
    }

    public StudyCloudTO getCloud(int index) {
        return (StudyCloudTO) this.clouds.get(index);
    }

    public void addCloud(StudyCloudTO cloud) {
        checkReadOnly();
        if (cloud == null) {
            throw new NullPointerException();
        }
        this.clouds = (ListTO) this.clouds.change();
        this.clouds.add(cloud);
    }

    public StudyCloudTO changeCloud(int index) {
        checkReadOnly();
        this.clouds = (ListTO) this.clouds.change();
        return (StudyCloudTO) this.clouds.changeAt(index);
    }

    public int getParametersCount() {
        return this.parameters.size();
    }

    public StudyParameterTO getParameter(int index) {
        return (StudyParameterTO) this.parameters.get(index);
    }

    public void addParameter(StudyParameterTO parameter) {
        checkReadOnly();
        if (parameter == null) {
            throw new NullPointerException();
        }
        this.parameters = (ListTO) this.parameters.change();
        this.parameters.add(parameter);
    }

    public StudyParameterTO changeParameter(int index) {
        checkReadOnly();
        this.parameters = (ListTO) this.parameters.change();
        return (StudyParameterTO) this.parameters.changeAt(index);
    }

    /**
     * Only the name decides emptiness: a study with plots but a name of "" counts as empty.
     */
    public boolean isEmpty() {
        return this.name.length() == 0;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StudyTO)) {
            return false;
        }
        StudyTO that = (StudyTO) o;
        return this.name.equals(that.name) && this.parameters.equals(that.parameters) && this.plots.equals(that.plots) && this.clouds.equals(that.clouds) && this.overlaying == that.overlaying && this.categories.equals(that.categories);
    }

    public int hashCode() {
        // overlaying is left out of the hash, which still keeps equal objects with equal hashes.
        // If the name and every list hash to 1, the result is 1+29*(1+29*(1+29*(1+29*1))) =
        // 732541; larger values wrap around as int arithmetic.
        return this.name.hashCode() + (29 * (this.parameters.hashCode() + (29 * (this.plots.hashCode() + (29 * (this.clouds.hashCode() + (29 * this.categories.hashCode())))))));
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("Study{name=").append(this.name).append(", ");
        sb.append("overlaying=").append(this.overlaying).append(", ");
        sb.append("parameters=").append(this.parameters).append(", ");
        sb.append("plots=").append(this.plots).append(", ");
        sb.append("clouds=").append(this.clouds).append(", ");
        sb.append("categories=").append(this.categories).append("}");
        return sb.toString();
    }

    @Override // com.fenvetro.mobtr.api.DiffableObject
    protected void diffImpl(DiffableObject diffBase) {
        // The cast requires diffBase to be a StudyTO, and any other type throws
        // ClassCastException; name and overlaying are not diffed.
        StudyTO b = (StudyTO) diffBase;
        this.parameters = (ListTO) Util.diff(this.parameters, b.parameters);
        this.plots = (ListTO) Util.diff(this.plots, b.plots);
        this.clouds = (ListTO) Util.diff(this.clouds, b.clouds);
        this.categories = (ListTO) Util.diff(this.categories, b.categories);
    }

    @Override // com.fenvetro.mobtr.api.DiffableObject
    protected void patchImpl(DiffableObject diffBase) {
        StudyTO b = (StudyTO) diffBase;
        this.parameters = (ListTO) Util.patch(this.parameters, b.parameters);
        this.plots = (ListTO) Util.patch(this.plots, b.plots);
        this.clouds = (ListTO) Util.patch(this.clouds, b.clouds);
        this.categories = (ListTO) Util.patch(this.categories, b.categories);
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public boolean setReadOnly() {
        // The lists are only processed when the superclass reports that this object's own state
        // changed; otherwise the method returns false and leaves the lists as they are.
        boolean ownChanged = super.setReadOnly();
        if (ownChanged) {
            ListTO parameterList = this.parameters;
            if (studyParameterTOClass == null) {
                studyParameterTOClass = loadClass("com.fenvetro.tosmobile.api.StudyParameterTO");
            }
            // Each list is marked read-only together with the class of its elements, which is
            // resolved once and cached in the static field.
            parameterList.setReadOnly(studyParameterTOClass);
            ListTO plotList = this.plots;
            if (studyPlotTOClass == null) {
                studyPlotTOClass = loadClass("com.fenvetro.tosmobile.api.StudyPlotTO");
            }
            plotList.setReadOnly(studyPlotTOClass);
            ListTO cloudList = this.clouds;
            if (studyCloudTOClass == null) {
                studyCloudTOClass = loadClass("com.fenvetro.tosmobile.api.StudyCloudTO");
            }
            cloudList.setReadOnly(studyCloudTOClass);
            ListTO categoryList = this.categories;
            if (studyCategoryTOClass == null) {
                studyCategoryTOClass = loadClass("com.fenvetro.tosmobile.api.StudyCategoryTO");
            }
            categoryList.setReadOnly(studyCategoryTOClass);
        }
        return ownChanged;
    }

    /**
     * Wraps the checked ClassNotFoundException in NoClassDefFoundError, an Error, so setReadOnly
     * does not have to declare or catch it.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    protected Object cloneInternal() {
        StudyTO copy = new StudyTO();
        copySelf(copy);
        return copy;
    }

    protected void copySelf(StudyTO copy) {
        super.copySelf(copy);
        copy.name = this.name;
        // The copy shares the same ListTO references as the original, and later edits on either
        // object go through change() before touching a list.
        copy.parameters = this.parameters;
        copy.plots = this.plots;
        copy.clouds = this.clouds;
        copy.overlaying = this.overlaying;
        copy.categories = this.categories;
    }

    @Override // com.fenvetro.mobtr.api.CustomSerializable
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 2) {
            throw new IOException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(in);
        // The read order is categories (12 and up), clouds (5 and up), name, overlaying,
        // parameters, plots. At version 5, for example, clouds is read but categories keeps its
        // current value, which is ListTO.EMPTY on a fresh instance.
        if (protocolVersion >= 12) {
            this.categories = (ListTO) in.readCustomSerializable();
        }
        if (protocolVersion >= 5) {
            this.clouds = (ListTO) in.readCustomSerializable();
        }
        this.name = in.readString();
        this.overlaying = in.readBoolean();
        this.parameters = (ListTO) in.readCustomSerializable();
        this.plots = (ListTO) in.readCustomSerializable();
    }

    @Override // com.fenvetro.mobtr.api.CustomSerializable
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 2) {
            throw new IOException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(out);
        // The fields are written in the same order, under the same version thresholds, that
        // readSelf uses to read them.
        if (protocolVersion >= 12) {
            out.writeCustomSerializable(this.categories);
        }
        if (protocolVersion >= 5) {
            out.writeCustomSerializable(this.clouds);
        }
        out.writeString(this.name);
        out.writeBoolean(this.overlaying);
        out.writeCustomSerializable(this.parameters);
        out.writeCustomSerializable(this.plots);
    }
}
