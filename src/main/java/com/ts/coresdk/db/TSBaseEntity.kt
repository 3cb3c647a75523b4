package com.ts.coresdk.db

import androidx.annotation.Keep

/**
 * Base type of the rows the core SDK stores in [CDatabase]; a [com.ts.coresdk.TSBaseDao] encrypts
 * and decrypts them as a whole.
 */
@Keep
abstract class TSBaseEntity
