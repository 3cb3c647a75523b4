/*
 * Carries a position item together with its list of balances groups. It adds that list to the
 * equality, hashing, cloning, diff/patch, read-only and stream handling inherited from
 * PositionItemTO. Each override first delegates to the superclass for inherited state and then
 * handles balancesGroups. A shared read-only EMPTY instance serves as the empty value, and stream
 * reads and writes are refused below protocol version 59.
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

public class SymbolPositionsTO extends PositionItemTO {

  public static final SymbolPositionsTO EMPTY = new SymbolPositionsTO();
  /**
   * Starts as ListTO.emptyList(); equals and hashCode still treat a null list as its own value,
   * which hashes to 0.
   */
  public ListTO balancesGroups;

  public SymbolPositionsTO() {
    this.balancesGroups = ListTO.emptyList();
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof SymbolPositionsTO)) {
      return false;
    } else {
      SymbolPositionsTO other = (SymbolPositionsTO)o;
      // canEqual lets a subclass decline equality with this class, which keeps equals symmetric
      // when one side is a subclass.
      if (!other.canEqual(this)) {
        return false;
      } else if (!super.equals(o)) {
        return false;
      } else {
        ListTO groups = this.balancesGroups;
        ListTO otherGroups = other.balancesGroups;
        if (groups == null) {
          if (otherGroups != null) {
            return false;
          }
        } else if (!groups.equals(otherGroups)) {
          return false;
        }

        return true;
      }
    }
  }

  public boolean canEqual(Object o) {
    return o instanceof SymbolPositionsTO;
  }

  public int hashCode() {
    int superHash = super.hashCode();
    int result = superHash * 31;
    ListTO groups = this.balancesGroups;
    int hash = result + (groups == null ? 0 : groups.hashCode());
    return hash;
  }

  public ListTO<BalancesGroupTO> getBalancesGroups() {
    return this.balancesGroups;
  }

  /**
   * If checkReadOnly or checkIfNull throws, the field keeps its previous list.
   */
  public void setBalancesGroups(ListTO<BalancesGroupTO> balancesGroups) {
    this.checkReadOnly();
    this.checkIfNull(balancesGroups);
    this.balancesGroups = balancesGroups;
  }

  public SymbolPositionsTO cloneInternal() {
    SymbolPositionsTO clone = new SymbolPositionsTO();
    this.copySelf(clone);
    return clone;
  }

  public SymbolPositionsTO change() {
    return (SymbolPositionsTO)super.change();
  }

  /**
   * Copies the reference only, so the clone and the source share one list instance.
   */
  public void copySelf(SymbolPositionsTO target) {
    super.copySelf(target);
    target.balancesGroups = this.balancesGroups;
  }

  /**
   * Replaces this object's list with Util.diff of the current list and the other object's list.
   * The cast throws ClassCastException if object is another type; patchImpl works the same way
   * with Util.patch.
   */
  public void diffImpl(DiffableObject object) {
    super.diffImpl(object);
    ListTO<BalancesGroupTO> otherGroups = ((SymbolPositionsTO)object).balancesGroups;
    this.balancesGroups = (ListTO)Util.diff(this.balancesGroups, otherGroups);
  }

  public void patchImpl(DiffableObject object) {
    super.patchImpl(object);
    ListTO<BalancesGroupTO> otherGroups = ((SymbolPositionsTO)object).balancesGroups;
    this.balancesGroups = (ListTO)Util.patch(this.balancesGroups, otherGroups);
  }

  public PositionItemTO getEmptyInstance() {
    return EMPTY;
  }

  /**
   * Superclass fields are read first and the list last, mirroring writeSelf; changing either order
   * would misalign the stream.
   */
  public void readSelf(CustomInputStream in) throws IOException {
    byte minVersion = 59;
    int version = in.getProtocolVersion();
    if (version < minVersion) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
    } else {
      super.readSelf(in);
      this.balancesGroups = (ListTO<BalancesGroupTO>)in.readCustomSerializable();
    }
  }

  public void writeSelf(CustomOutputStream out) throws IOException {
    byte minVersion = 59;
    int version = out.getProtocolVersion();
    if (version < minVersion) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
    } else {
      super.writeSelf(out);
      out.writeCustomSerializable(this.balancesGroups);
    }
  }

  /**
   * The list is marked read-only only when the superclass call returns true, and that result is
   * passed back.
   */
  public boolean setReadOnly() {
    if (super.setReadOnly()) {
      ReadOnlyUtil.setReadOnly(this.balancesGroups);
      return true;
    } else {
      return false;
    }
  }

  public String toString() {
    String superString = super.toString();
    return "SymbolPositionsTO(super=" + superString + ", balancesGroups=" + this.balancesGroups + ")";
  }

  static {
    // Runs after EMPTY is constructed, so the instance returned by getEmptyInstance is read-only.
    EMPTY.setReadOnly();
  }
}
