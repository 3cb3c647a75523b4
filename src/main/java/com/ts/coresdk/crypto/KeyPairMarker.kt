package com.ts.coresdk.crypto

import androidx.annotation.Keep

/**
 * A tag interface for TS key pairs.
 */
@Keep
interface KeyPairMarker
