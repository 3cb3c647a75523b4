/*
 * Holds the Context that StorageImpl uses to open default preferences.
 */
package com.fenratia.mobile.storage

import android.content.Context

class StorageProvider(val context: Context)
