/*
 * Names two token kinds, Sign and Otp, with lookup by position.
 */
package com.ts.mobile.sdkhost;

public enum DyadicTokenType {
   Sign,
   Otp;

   
   /**
    * Indexes the constants by position: 0 gives Sign and 1 gives Otp.
    */
   public static DyadicTokenType valueOf(Integer value) {
      return DyadicTokenType.class.getEnumConstants()[value];
   }
   
}
