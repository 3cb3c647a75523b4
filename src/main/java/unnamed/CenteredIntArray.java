package unnamed;

/**
 * Provides access to [IntArray]s that hold elements around a middle index.
 */
public abstract class CenteredIntArray {

    /**
     * Returns the same array without copying it.
     */
    public static int[] identity(int[] underlying) {
        return underlying;
    }

    /**
     * the index after the middle of this array, thus the first element of the range [middle,size)
     * returns 0 for empty array
     */
    public static final int halfLength(int[] array) {
        return array.length / 2;
    }

    /**
     * returns the element with index `middle + index` of the array
     */
    public static final int getMiddle(int[] array, int index) {
        // The index may be negative. For length 5 the middle is 2, so -2..2 maps to 0..4. For
        // length 4, -2..1 maps to 0..3.
        return array[index + halfLength(array)];
    }

    /**
     * sets the given [value] as the element with index `middle+index` on the [IntArray]
     */
    public static final void setMiddle(int[] array, int index, int value) {
        array[index + halfLength(array)] = value;
    }
}
