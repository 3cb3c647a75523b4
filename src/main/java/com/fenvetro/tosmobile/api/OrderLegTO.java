/*
 * Holds one order leg as six plain fields and runs it through the transfer-object operations:
 * copying, value equality, hashing, text output and a positional binary encoding. cloneInternal
 * builds a fresh instance and fills it through copySelf. readSelf and writeSelf handle the
 * superclass part first, then the fields in one shared order. EMPTY holds the constructor defaults
 * and is passed to setReadOnly once, when the class loads.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;

@Deprecated
public final class OrderLegTO extends TransferObject {
    /**
     * Shared default leg. The static block passes it to setReadOnly, so treat it as shared and
     * never change its fields.
     */
    public static final OrderLegTO EMPTY;
    /**
     * Starts at 1 from the constructor, while the three template values start at 0.
     */
    public int multiplier;
    public int templateOptionType;

    public int templateExpSteps;
    public int templateStrikeSteps;
    public String side;
    public String symbol;

    /**
     * Returns the superclass result cast to this type, so a result of another class would raise
     * ClassCastException here.
     */
    @Override
    public OrderLegTO change() {
        return (OrderLegTO) super.change();
    }

    @Override
    public OrderLegTO cloneInternal() {
        OrderLegTO instance = new OrderLegTO();
        copySelf(instance);
        return instance;
    }

    /**
     * equals calls this on the other object, so both sides must accept each other's type. Because
     * the class is final, this is a plain instanceof check.
     */
    public boolean canEqual(Object other) {
        return other instanceof OrderLegTO;
    }

    /**
     * Superclass state is copied first, then every field. The strings are shared by reference,
     * which is harmless because they are immutable.
     */
    public void copySelf(OrderLegTO copyInstance) {
        super.copySelf(copyInstance);
        copyInstance.multiplier = this.multiplier;
        copyInstance.side = this.side;
        copyInstance.symbol = this.symbol;
        copyInstance.templateExpSteps = this.templateExpSteps;
        copyInstance.templateOptionType = this.templateOptionType;
        copyInstance.templateStrikeSteps = this.templateStrikeSteps;
    }

    @Override
    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OrderLegTO)) {
            return false;
        }
        OrderLegTO that = (OrderLegTO) o;
        if (!that.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        if (this.multiplier != that.multiplier) {
            return false;
        }
        String string = this.side;
        String string2 = that.side;
        if (string == null ? string2 != null : !string.equals(string2)) {
            return false;
        }
        string = this.symbol;
        string2 = that.symbol;
        if (string == null ? string2 != null : !string.equals(string2)) {
            return false;
        }
        if (this.templateExpSteps != that.templateExpSteps) {
            return false;
        }
        if (this.templateOptionType != that.templateOptionType) {
            return false;
        }
        return this.templateStrikeSteps == that.templateStrikeSteps;
    }

    @Override
    public int hashCode() {
        // Folds the superclass hash and then the same fields equals compares, multiplying by 31
        // each step. Null strings add 0, and int overflow simply wraps.
        int result = ((super.hashCode() * 31) + this.multiplier);
        String string = this.side;
        result = (result * 31) + (string == null ? 0 : string.hashCode());
        string = this.symbol;
        return ((((((result * 31) + (string == null ? 0 : string.hashCode())) * 31) + this.templateExpSteps) * 31) + this.templateOptionType) * 31 + this.templateStrikeSteps;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Values are taken back purely by position, so this order must match writeSelf exactly:
        // the superclass part, multiplier, side, symbol, expiration steps, option type, then
        // strike steps.
        super.readSelf(in);
        this.multiplier = in.readCompactInt();
        this.side = in.readString();
        this.symbol = in.readString();
        this.templateExpSteps = in.readCompactInt();
        this.templateOptionType = in.readCompactInt();
        this.templateStrikeSteps = in.readCompactInt();
    }

    @Override
    public String toString() {
        return "OrderLegTO(super=" + super.toString() + ", symbol=" + this.symbol + ", side=" + this.side + ", multiplier=" + this.multiplier + ", template_option_type=" + this.templateOptionType + ", template_strike_steps=" + this.templateStrikeSteps + ", template_exp_steps=" + this.templateExpSteps + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        super.writeSelf(out);
        out.writeCompactInt(this.multiplier);
        out.writeString(this.side);
        out.writeString(this.symbol);
        out.writeCompactInt(this.templateExpSteps);
        out.writeCompactInt(this.templateOptionType);
        out.writeCompactInt(this.templateStrikeSteps);
    }

    /**
     * Side and symbol start as empty strings rather than null.
     */
    public OrderLegTO() {
        this.symbol = "";
        this.side = "";
        this.multiplier = 1;
    }

    static {
        EMPTY = new OrderLegTO();
        EMPTY.setReadOnly();
    }
}
