package com.ts.coresdk.crypto.api

import androidx.annotation.Keep
import com.ts.coresdk.crypto.TSCryptographyManager
import com.ts.coresdk.crypto.TSCryptographyManagerImp

/**
 * Entry point of the core SDK's cryptography for the modules.
 */
@Keep
object CryptographyManager : TSCryptographyManager by TSCryptographyManagerImp
