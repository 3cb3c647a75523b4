/*
 * Describes a study setup: a name, three flags, and four ListTO lists of parameters, plots, clouds
 * and categories. The lists start as ListTO.emptyList(). The add and change methods first replace
 * the field with the list's change() result, then add or hand out a modifiable element. When the
 * study itself becomes read-only, setReadOnly also freezes the lists. patchImpl and diffImpl
 * combine the name and the four lists with another StudyTO through Util. readSelf and writeSelf
 * move the fields in one fixed order, with some fields gated on protocol version, and refuse
 * versions below 2.
 */
package com.fenvetro.tosmobile.api.study;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Represents data for a study setup.
 */
public class StudyTO extends StudyBaseTO {

    /**
     * Shared empty study, also returned by getEmptyInstance. Freezing it in the static block runs
     * the setReadOnly override below, which also freezes its lists.
     */
    public static final StudyTO EMPTY;

    static {
        EMPTY = new StudyTO();
        EMPTY.setReadOnly();
    }

    public String name = "";
    /**
     * The lists are held as raw ListTO. Typed views come from the getters, and single elements are
     * cast when they are read.
     */
    public ListTO parameters = ListTO.emptyList();
    public ListTO plots = ListTO.emptyList();
    public ListTO clouds = ListTO.emptyList();
    /**
     * overlaying and movable default to true, and watchlistStudy to false. On a fresh instance
     * these defaults remain when an older stream omits movable or watchlistStudy.
     */
    public boolean overlaying = true;
    public ListTO categories = ListTO.emptyList();
    public boolean movable = true;

    public boolean watchlistStudy;

    @Override
    public StudyTO cloneInternal() {
        StudyTO clone = new StudyTO();
        copySelf(clone);
        return clone;
    }

    @Override
    public StudyTO getEmptyInstance() {
        return EMPTY;
    }

    /**
     * Creates and returns a modifiable copy object of this if this instance is read-only
     * or returns <b>this</b> if this instance is already modifiable.
     */
    @Override
    public StudyTO change() {
        return (StudyTO) super.change();
    }

    ///////////////////////////////////////////////////////////////////////////
    //                          Embedded Accessors                           //
    ///////////////////////////////////////////////////////////////////////////

    public int getParametersCount() {
        return parameters.size();
    }

    public StudyParameterTO getParameter(int index) {
        // The element is cast to StudyParameterTO, so a list holding another type fails here with
        // ClassCastException.
        return (StudyParameterTO) parameters.get(index);
    }

    public void addParameter(StudyParameterTO parameter) {
        checkReadOnly();
        checkIfNull(parameter);
        // The field takes the result of change(), so the added parameter lands in the list this
        // study holds, whether change() returned the same list or a modifiable copy.
        parameters = parameters.change();
        parameters.add(parameter);
    }

    public StudyParameterTO changeParameter(int index) {
        checkReadOnly();
        parameters = parameters.change();
        // Returns the element from changeAt for editing in place. The list is made modifiable
        // first, for the same reason as in addParameter.
        return (StudyParameterTO) parameters.changeAt(index);
    }

    public void setParameters(ListTO<StudyParameterTO> parameters) {
        checkReadOnly();
        checkIfNull(parameters);
        // Stores the given list reference as it is. That list is frozen only when this study is
        // later made read-only.
        this.parameters = parameters;
    }

    public ListTO<StudyParameterTO> getParameters() {
        return parameters;
    }

    public int getPlotsCount() {
        return plots.size();
    }

    public StudyPlotTO getPlot(int index) {
        return (StudyPlotTO) plots.get(index);
    }

    public void addPlot(StudyPlotTO plot) {
        checkReadOnly();
        checkIfNull(plot);
        // Same pattern as addParameter: the list returned by change() replaces the field before
        // the plot is added. addCloud and the change methods follow it too.
        plots = plots.change();
        plots.add(plot);
    }

    public StudyPlotTO changePlot(int index) {
        checkReadOnly();
        plots = plots.change();
        return (StudyPlotTO) plots.changeAt(index);
    }

    public void setPlots(ListTO<StudyPlotTO> plots) {
        checkReadOnly();
        checkIfNull(plots);
        this.plots = plots;
    }

    public ListTO<StudyPlotTO> getPlots() {
        return plots;
    }

    public int getCloudsCount() {
        return clouds.size();
    }

    public StudyCloudTO getCloud(int index) {
        return (StudyCloudTO) clouds.get(index);
    }

    public void addCloud(StudyCloudTO cloud) {
        checkReadOnly();
        checkIfNull(cloud);
        clouds = clouds.change();
        clouds.add(cloud);
    }

    public StudyCloudTO changeCloud(int index) {
        checkReadOnly();
        clouds = clouds.change();
        return (StudyCloudTO) clouds.changeAt(index);
    }

    public void setClouds(ListTO<StudyCloudTO> clouds) {
        checkReadOnly();
        checkIfNull(clouds);
        this.clouds = clouds;
    }

    public ListTO<StudyCloudTO> getClouds() {
        return clouds;
    }

    ///////////////////////////////////////////////////////////////////////////
    //////////////////////  Base and Embedded Accessors  ///////////////////////
    ///////////////////////////////////////////////////////////////////////////

    public void setName(String name) {
        checkReadOnly();
        checkIfNull(name);
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setOverlaying(boolean overlaying) {
        checkReadOnly();
        this.overlaying = overlaying;
    }

    public boolean isOverlaying() {
        return overlaying;
    }

    public void setCategories(ListTO<StudyCategoryTO> categories) {
        checkReadOnly();
        checkIfNull(categories);
        // Categories have only a setter. Unlike the other three lists, they have no add or change
        // methods.
        this.categories = categories;
    }

    @Override
    public ListTO<StudyCategoryTO> getCategories() {
        return categories;
    }

    public void setMovable(boolean movable) {
        checkReadOnly();
        this.movable = movable;
    }

    public boolean isMovable() {
        return movable;
    }

    /**
     * This flag is written to and read from streams only at protocol 39 and above.
     */
    public void setWatchlistStudy(boolean watchlist) {
        checkReadOnly();
        watchlistStudy = watchlist;
    }

    public boolean isWatchlistStudy() {
        return watchlistStudy;
    }

    @Override
    public void patchImpl(DiffableObject obj) {
        // Applies the superclass patch first, then patches the name and the four lists through
        // Util.patch. movable, overlaying and watchlistStudy are not touched here.
        super.patchImpl(obj);
        StudyTO other = (StudyTO) obj;
        this.categories = (ListTO) Util.patch(this.categories, other.categories);
        this.clouds = (ListTO) Util.patch(this.clouds, other.clouds);
        this.name = (String) Util.patch(this.name, other.name);
        this.parameters = (ListTO) Util.patch(this.parameters, other.parameters);
        this.plots = (ListTO) Util.patch(this.plots, other.plots);
    }

    @Override
    public void diffImpl(DiffableObject obj) {
        super.diffImpl(obj);
        StudyTO other = (StudyTO) obj;
        // Follows patchImpl: the same five fields are each replaced by the result of Util.diff
        // against the other study, and the flags are left as they are.
        this.categories = (ListTO) Util.diff(this.categories, other.categories);
        this.clouds = (ListTO) Util.diff(this.clouds, other.clouds);
        this.name = (String) Util.diff(this.name, other.name);
        this.parameters = (ListTO) Util.diff(this.parameters, other.parameters);
        this.plots = (ListTO) Util.diff(this.plots, other.plots);
    }

    @Override
    public boolean setReadOnly() {
        // The four lists are frozen only when super.setReadOnly() returns true. Otherwise nothing
        // else is done and false is passed on.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(this.categories);
            ReadOnlyUtil.setReadOnly(this.clouds);
            ReadOnlyUtil.setReadOnly(this.parameters);
            ReadOnlyUtil.setReadOnly(this.plots);
            return true;
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof StudyTO)) return false;
        StudyTO other = (StudyTO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;

        // Lists are compared through ListTO.equals and the flags by value. Every field compared
        // here is also folded into hashCode.
        if (this.categories == null ? other.categories != null : !this.categories.equals(other.categories)) return false;
        if (this.clouds == null ? other.clouds != null : !this.clouds.equals(other.clouds)) return false;
        if (this.movable != other.movable) return false;
        if (this.name == null ? other.name != null : !this.name.equals(other.name)) return false;
        if (this.overlaying != other.overlaying) return false;
        if (this.parameters == null ? other.parameters != null : !this.parameters.equals(other.parameters)) return false;
        if (this.plots == null ? other.plots != null : !this.plots.equals(other.plots)) return false;
        if (this.watchlistStudy != other.watchlistStudy) return false;
        return true;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof StudyTO;
    }

    @Override
    public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        // Booleans add 1 or 0 and null references add 0, folding in the same fields that equals
        // compares.
        result = (result * PRIME) + ((this.categories == null) ? 0 : this.categories.hashCode());
        result = (result * PRIME) + ((this.clouds == null) ? 0 : this.clouds.hashCode());
        result = (result * PRIME) + (this.movable ? 1 : 0);
        result = (result * PRIME) + ((this.name == null) ? 0 : this.name.hashCode());
        result = (result * PRIME) + (this.overlaying ? 1 : 0);
        result = (result * PRIME) + ((this.parameters == null) ? 0 : this.parameters.hashCode());
        result = (result * PRIME) + ((this.plots == null) ? 0 : this.plots.hashCode());
        result = (result * PRIME) + (this.watchlistStudy ? 1 : 0);
        return result;
    }

    public boolean isEmpty() {
        // Emptiness depends only on the name, not on the lists or flags.
        return name.isEmpty();
    }

    @Override
    public String toString() {
        return "StudyTO(super=" + super.toString() + ", name=" + this.name + ", parameters=" + this.parameters
            + ", plots=" + this.plots + ", clouds=" + this.clouds + ", overlaying=" + this.overlaying
            + ", categories=" + this.categories + ", movable=" + this.movable
            + ", watchlistStudy=" + this.watchlistStudy + ")";
    }

    public void copySelf(StudyTO dest) {
        super.copySelf(dest);
        // After copying, both studies hold the same list instances. Edits through the add and
        // change methods go through change() first.
        dest.categories = this.categories;
        dest.clouds = this.clouds;
        dest.movable = this.movable;
        dest.name = this.name;
        dest.overlaying = this.overlaying;
        dest.parameters = this.parameters;
        dest.plots = this.plots;
        dest.watchlistStudy = this.watchlistStudy;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Below protocol 2 the class cannot be carried, so reading stops with
        // InvalidObjectException.
        if (protocolVersion < 2) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.readSelf(in);
        // Each gated field is read only from the protocol version its test names (categories 12,
        // clouds 5, movable 31). For an older stream, the field keeps its current value.
        if (protocolVersion >= 12) {
            categories = (ListTO) in.readCustomSerializable();
        }
        if (protocolVersion >= 5) {
            clouds = (ListTO) in.readCustomSerializable();
        }
        if (protocolVersion >= 31) {
            movable = in.readBoolean();
        }
        // The name, overlaying, parameters and plots are present at every accepted protocol
        // version and are read in this fixed order.
        name = in.readString();
        overlaying = in.readBoolean();
        parameters = (ListTO) in.readCustomSerializable();
        plots = (ListTO) in.readCustomSerializable();
        // For a stream below protocol 39, watchlistStudy keeps its current value, which is false
        // on a fresh instance.
        if (protocolVersion >= 39) {
            watchlistStudy = in.readBoolean();
        }
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 2) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.writeSelf(out);
        // Writes fields in exactly the order and under the same version tests as readSelf.
        // Changing one side alone would shift every later field on the other side.
        if (protocolVersion >= 12) {
            out.writeCustomSerializable(categories);
        }
        if (protocolVersion >= 5) {
            out.writeCustomSerializable(clouds);
        }
        if (protocolVersion >= 31) {
            out.writeBoolean(movable);
        }
        out.writeString(name);
        out.writeBoolean(overlaying);
        out.writeCustomSerializable(parameters);
        out.writeCustomSerializable(plots);
        if (protocolVersion >= 39) {
            out.writeBoolean(watchlistStudy);
        }
    }

}
