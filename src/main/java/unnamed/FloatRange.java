/*
 * Closed float interval for Kotlin range APIs, with both bounds inclusive. A range whose start
 * exceeds its end is empty, and empty ranges compare equal to each other and hash to -1 whatever
 * their bounds.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

public final class FloatRange implements ClosedFloatingPointRange {
   public final float start;
   public final float endInclusive;

   public boolean contains(float value) {
      // A NaN value fails both comparisons, so it is never contained.
      return value >= this.start && value <= this.endInclusive;
   }

   public Float getEndInclusive() {
      return this.endInclusive;
   }

   public Float getStart() {
      return this.start;
   }

   /**
    * The generic overload requires a Number, so any other Comparable throws ClassCastException.
    */
   public boolean contains(Comparable value) {
      return this.contains(((Number)value).floatValue());
   }

   public boolean isOrdered(float v1, float v2) {
      return v1 <= v2;
   }

   public boolean equals(Object other) {
      boolean result;
      if(other instanceof FloatRange) {
         // Two empty ranges skip the bound checks and are equal; for example, 5..1 equals 3..2.
         if(!this.isEmpty() || !((FloatRange)other).isEmpty()) {
            if(this.start != ((FloatRange)other).start) {
               result = false;
               return result;
            }

            if(this.endInclusive != ((FloatRange)other).endInclusive) {
               result = false;
               return result;
            }
         }

         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public int hashCode() {
      return this.isEmpty()?-1:31 * Float.hashCode(this.start) + Float.hashCode(this.endInclusive);
   }

   public boolean isEmpty() {
      boolean empty;
      // Any comparison with NaN is false, so a NaN bound makes the range empty; for example,
      // NaN..1 is empty.
      if(this.start <= this.endInclusive) {
         empty = false;
      } else {
         empty = true;
      }

      return empty;
   }

   public String toString() {
      return this.start + ".." + this.endInclusive;
   }

   public FloatRange(float start, float endInclusive) {
      this.start = start;
      this.endInclusive = endInclusive;
   }

   public boolean lessThanOrEquals(Comparable a, Comparable b) {
      float v1 = ((Number)a).floatValue();
      float v2 = ((Number)b).floatValue();
      return isOrdered(v1, v2);
   }
}
