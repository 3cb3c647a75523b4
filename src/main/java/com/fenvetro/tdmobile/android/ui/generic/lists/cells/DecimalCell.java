/*
 * Pairs a data field with title resource ids, a format code and a fraction flag, plus one mutable
 * colorize flag. Factories fill omitted arguments with 0 or false, and getShortTitleId falls back
 * to the full title when the short id is 0. EMPTY is a shared raw instance whose isEmpty returns
 * true, handed out by empty() for any type parameter. equals and hashCode cover every field,
 * colorize included, so setColored changes a cell's equality and hash.
 */
package com.fenvetro.tdmobile.android.ui.generic.lists.cells;

/**
 * Cell that holds a data field together with its title ids, display format and flags.
 *
 * @param <T> -- the data type
 */
public class DecimalCell<T> {
    @SuppressWarnings("rawtypes")
    public static final DecimalCell EMPTY = new DecimalCell(0, 0, null) {
        @Override
        public boolean isEmpty() {
            return true;
        }
    };
    /**
     * Stored as Object and cast back to T in getField, which lets the raw EMPTY hold null.
     */
    public final Object field;
    public final int titleId;
    public final int shortTitleId;
    public final int format;
    public final boolean checkFraction;
    /**
     * The only non-final field, set through the chaining setColored.
     */
    public boolean colorize;

    public DecimalCell(int titleId, int shortTitleId, T data) {
        // Defaults to format 0 and checkFraction false.
        this(titleId, shortTitleId, data, 0, false);
    }
    public DecimalCell(int titleId, int shortTitleId, T data, int format, boolean fraction) {
        this.titleId = titleId;
        this.shortTitleId = shortTitleId;
        this.field = data;
        this.format = format;
        this.checkFraction = fraction;
    }

    public static <X> DecimalCell<X> newCell(int titleId, X data) {
        // shortTitleId is 0 here, so getShortTitleId returns titleId.
        return new DecimalCell<>(titleId, 0, data);
    }
    public static <X> DecimalCell<X> newCell(int titleId, X data, int format) {
        return new DecimalCell<>(titleId, 0, data, format, false);
    }
    public static <X> DecimalCell<X> newCell(int titleId, X data, int format, boolean fraction) {
        return new DecimalCell<>(titleId, 0, data, format, fraction);
    }
    /**
     * Same as newCell but with checkFraction true and format 0.
     */
    public static <X> DecimalCell<X> newFractionCell(int titleId, X data) {
        return new DecimalCell<>(titleId, 0, data, 0, true);
    }
    public static <X> DecimalCell<X> newFractionCell(int titleId, X data, int format) {
        return new DecimalCell<>(titleId, 0, data, format, true);
    }
    public static <X> DecimalCell<X> newCell(int titleId, int shortTitleId, X data) {
        return new DecimalCell<>(titleId, shortTitleId, data);
    }
    public static <X> DecimalCell<X> newCell(int titleId, int shortTitleId, X data, int format) {
        return new DecimalCell<>(titleId, shortTitleId, data, format, false);
    }
    public static <X> DecimalCell<X> newCell(int titleId, int shortTitleId, X data, int format, boolean fraction) {
        return new DecimalCell<>(titleId, shortTitleId, data, format, fraction);
    }
    @SuppressWarnings("unchecked")
    public static <X> DecimalCell<X> empty() {
        // The unchecked cast lets one instance serve any X; its field is null and both title ids
        // are 0.
        return EMPTY;
    }

    public T getField() {
        //noinspection unchecked
        return (T) field;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getShortTitleId() {
        // Example: newCell(5, data) stores shortTitleId 0, so this returns 5; newCell(5, 7, data)
        // returns 7.
        return shortTitleId == 0 ? titleId : shortTitleId;
    }

    public int getFormat() {
        return format;
    }

    public boolean isCheckFraction() {
        return checkFraction;
    }

    public boolean isEmpty() {
        return false;
    }

    public boolean isColorize() {
        return colorize;
    }

    /**
     * Mutates and returns this so it can be chained after a factory call.
     */
    public DecimalCell<T> setColored(boolean colored) {
        colorize = colored;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof rather than a class check, so EMPTY, an anonymous subclass, equals any plain
        // cell with ids 0, format 0, false flags and a null field.
        if (!(o instanceof DecimalCell)) return false;

        DecimalCell that = (DecimalCell) o;

        if (checkFraction != that.checkFraction) return false;
        if (colorize != that.colorize) return false;
        if (format != that.format) return false;
        if (titleId != that.titleId) return false;
        if (shortTitleId != that.shortTitleId) return false;
        // A null field equals only a null field.
        if (field != null ? !field.equals(that.field) : that.field != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals with the usual multiplier 31, so equal cells get
        // equal hashes.
        int result = titleId;
        result = 31 * result + shortTitleId;
        result = 31 * result + (field != null ? field.hashCode() : 0);
        result = 31 * result + format;
        result = 31 * result + (checkFraction ? 1 : 0);
        result = 31 * result + (colorize ? 1 : 0);
        return result;
    }
}
