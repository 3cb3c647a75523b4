package com.fenvetro.tosmobile.util;

/**
 * Helper class that provide works with bit flags.
 */
public class BitFlags {
   /**
    * This is true if any bit of flag is set in flags, not only when all of them are.
    */
   public static boolean has(int flags, int flag) {
      return (flags & flag) != 0;
   }

   /**
    * Setting ORs the bits in and clearing masks them out, so a multi-bit flag changes together.
    * For example, set(0b101, 0b100, false) gives 0b001.
    */
   public static int set(int flags, int flag, boolean value) {
      return value ? flags | flag : flags & ~flag;
   }
}
