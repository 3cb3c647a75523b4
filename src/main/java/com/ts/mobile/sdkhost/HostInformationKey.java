/*
 * Lists the keys a caller can pass to ask the host for information, with lookup by position.
 */
package com.ts.mobile.sdkhost;

public enum HostInformationKey {
   Version,
   Platform,
   FingerprintSupported,
   HostProvidedFeatures,
   FaceIdKeyBioProtectionSupported,
   ImageAcquitisionSupported,
   AudioAcquitisionSupported,
   PersistentKeysSupported,
   DyadicPresent,
   StdSigningKeyIsHardwareProtectedSignAndEncryptKey,
   Fido2ClientPresent,
   DeviceBiometricsSupported,
   DeviceBiometricsFPContinuation,
   DeviceBiometricsUsesSign,
   DevicePersistenceMode,
   Fido2RelyingParty;

   
   /**
    * Position lookup depends on declaration order: 0 gives Version and 15 gives Fido2RelyingParty,
    * and reordering the constants changes every mapping.
    */
   public static HostInformationKey valueOf(Integer value) {
      return HostInformationKey.class.getEnumConstants()[value];
   }
   
}
