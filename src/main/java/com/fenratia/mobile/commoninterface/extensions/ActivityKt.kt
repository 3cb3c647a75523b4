/*
 * Starts activities named by a reified type parameter, so callers write launchActivity<Foo>()
 * instead of passing a class. The init lambda runs on the Intent before it is sent, so extras or
 * flags set there take effect.
 */
package com.fenratia.mobile.commoninterface.extensions

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

inline fun <reified T> AppCompatActivity.launchActivity(
    requestCode: Int = -1,
    options: Bundle? = null,
    init: Intent.() -> Unit = {},
) {

    val intent = Intent(this, T::class.java)
    intent.init()
    // The default requestCode of -1 is negative, and Android returns no result to onActivityResult
    // for a negative code.
    startActivityForResult(intent, requestCode, options)
}

inline fun <reified T> AppCompatActivity.launchActivity(
    options: Bundle? = null,
    init: Intent.() -> Unit = {},
) {

    val intent = Intent(this, T::class.java)
    intent.init()
    startActivity(intent, options)
}

inline fun <reified T> newIntent(context: Context): Intent = Intent(context, T::class.java)
