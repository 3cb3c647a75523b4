/*
 * Represents a titled group of position items, itself a PositionItemTO, together with the
 * BalancesArrangeByEnum mode chosen for that group. Each lifecycle override runs the superclass
 * step first and then handles arrangeByMode, balances and title in that fixed order, and the
 * stream format depends on that order. Setters check read-only state before assigning. The frozen
 * EMPTY instance is the default that getEmptyInstance returns. Serialization is limited to
 * protocol version 59 and above.
 */
package com.fenvetro.tosmobile.api.positionsgrouping;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.PositionItemTO;

import java.io.IOException;
import java.io.InvalidObjectException;

public class BalancesGroupTO extends PositionItemTO {

    public static final BalancesGroupTO EMPTY;
    static {
        EMPTY = new BalancesGroupTO();
        EMPTY.setReadOnly();
    }

    public ListTO<PositionItemTO> balances = ListTO.emptyList();
    public String title = "";
    /**
     * The defaults avoid null: an empty list, an empty title, and INSTRUMENT as the arrangement.
     */
    public BalancesArrangeByEnum arrangeByMode = BalancesArrangeByEnum.INSTRUMENT;

    @Override
    public BalancesGroupTO cloneInternal() {
        BalancesGroupTO to = new BalancesGroupTO();
        // The clone shares the balances list and the title with this group, because copySelf
        // assigns references.
        copySelf(to);
        return to;
    }

    @Override
    public BalancesGroupTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public BalancesGroupTO change() {
        return (BalancesGroupTO) super.change();
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof BalancesGroupTO;
    }

    public void copySelf(BalancesGroupTO to) {
        super.copySelf(to);
        to.arrangeByMode = arrangeByMode;
        to.balances = balances;
        to.title = title;
    }

    @Override
    public void diffImpl(DiffableObject o) {
        super.diffImpl(o);
        BalancesGroupTO to = (BalancesGroupTO) o;
        // After the base diff, each field is replaced by the Util.diff result against the other
        // group. o must be a BalancesGroupTO, or the cast throws.
        arrangeByMode = (BalancesArrangeByEnum) Util.diff(arrangeByMode, to.arrangeByMode);
        balances = (ListTO<PositionItemTO>) Util.diff(balances, to.balances);
        title = (String) Util.diff(title, to.title);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof BalancesGroupTO))
            return false;
        BalancesGroupTO to = (BalancesGroupTO) o;
        // Checking the other side's canEqual keeps equals symmetric when a subclass limits
        // equality to its own type.
        if (!to.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        if (arrangeByMode == null ? to.arrangeByMode != null : !arrangeByMode.equals(to.arrangeByMode))
            return false;
        if (balances == null ? to.balances != null : !balances.equals(to.balances))
            return false;
        if (title == null ? to.title != null : !title.equals(to.title))
            return false;
        return true;
    }

    public BalancesArrangeByEnum getArrangeByMode() {
        return arrangeByMode;
    }

    public ListTO<PositionItemTO> getBalances() {
        return balances;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + (arrangeByMode == null ? 0 : arrangeByMode.hashCode());
        result = result * 31 + (balances == null ? 0 : balances.hashCode());
        // Null fields add 0 to the 31-based combine.
        return result * 31 + (title == null ? 0 : title.hashCode());
    }

    @Override
    public void patchImpl(DiffableObject o) {
        super.patchImpl(o);
        BalancesGroupTO to = (BalancesGroupTO) o;
        arrangeByMode = (BalancesArrangeByEnum) Util.patch(arrangeByMode, to.arrangeByMode);
        balances = (ListTO<PositionItemTO>) Util.patch(balances, to.balances);
        title = (String) Util.patch(title, to.title);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // Below 59, nothing is read and InvalidObjectException is thrown. Otherwise the fields
        // arrive as arrangeByMode, then balances, then title as a plain string, which matches
        // writeSelf.
        if (version < 59)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        arrangeByMode = (BalancesArrangeByEnum) in.readCustomSerializable();
        balances = (ListTO<PositionItemTO>) in.readCustomSerializable();
        title = in.readString();
    }

    public void setArrangeByMode(BalancesArrangeByEnum arrangeByMode) {
        checkReadOnly();
        checkIfNull(arrangeByMode);
        this.arrangeByMode = arrangeByMode;
    }

    public void setBalances(ListTO<PositionItemTO> balances) {
        checkReadOnly();
        checkIfNull(balances);
        this.balances = balances;
    }

    @Override
    public boolean setReadOnly() {
        // A false from the base stops here without freezing the children. title is a String and so
        // already immutable, which is why only the enum and the list go to ReadOnlyUtil.
        if (!super.setReadOnly())
            return false;
        ReadOnlyUtil.setReadOnly(arrangeByMode);
        ReadOnlyUtil.setReadOnly(balances);
        return true;
    }

    public void setTitle(String title) {
        checkReadOnly();
        checkIfNull(title);
        this.title = title;
    }

    @Override
    public String toString() {
        return "BalancesGroupTO(" +
            "super=" + super.toString() +
            ", balances=" + balances +
            ", title=" + title +
            ", arrangeByMode=" + arrangeByMode +
        ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 59)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        // The write order must match readSelf exactly; otherwise the reader would assign each
        // value to the wrong field.
        out.writeCustomSerializable(arrangeByMode);
        out.writeCustomSerializable(balances);
        out.writeString(title);
    }
}
