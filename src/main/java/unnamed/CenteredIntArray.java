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
    public static final int halfLength(int[] $this$halfLength) {
        return $this$halfLength.length / 2;
    }

    /**
     * returns the element with index `middle + index` of the array
     */
    public static final int getMiddle(int[] $this$getMiddle, int index) {
        // The index may be negative. For length 5 the middle is 2, so -2..2 maps to 0..4. For
        // length 4, -2..1 maps to 0..3.
        return $this$getMiddle[index + halfLength($this$getMiddle)];
    }

    /**
     * sets the given [value] as the element with index `middle+index` on the [IntArray]
     */
    public static final void setMiddle(int[] $this$setMiddle, int index, int value) {
        $this$setMiddle[index + halfLength($this$setMiddle)] = value;
    }
}
