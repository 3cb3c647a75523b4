/*
 * Defines a fixed set of borrow status values, each pairing a numeric id with a display name, and
 * maps incoming ids back to these shared instances through fromId.
 */
package com.fenvetro.tosmobile.api.borrow;

public final class BorrowStatus {
    public static final BorrowStatus UNDEFINED = new BorrowStatus(0, "");
    public static final BorrowStatus NA = new BorrowStatus(1, "N/A");
    public static final BorrowStatus NTB = new BorrowStatus(2, "NTB");
    public static final BorrowStatus HTB = new BorrowStatus(3, "HTB");
    public static final BorrowStatus ETB = new BorrowStatus(4, "ETB");

    public final int id;
    public final String name;

    /**
     * The constructor is public, so other instances can exist, but fromId only ever returns one of
     * the five constants above.
     */
    public BorrowStatus(int id, String name) {
        this.id = id;
        this.name = name;
    }

    // Unknown ids map to UNDEFINED.
    public static BorrowStatus fromId(long id) {
        // The long id is narrowed to int before matching, so high bits are dropped first; for
        // example 4294967298L narrows to 2 and yields NTB.
        switch ((int) id) {
            case 1:
                return NA;
            case 2:
                return NTB;
            case 3:
                return HTB;
            case 4:
                return ETB;
            default:
                return UNDEFINED;
        }
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
