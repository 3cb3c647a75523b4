/*
 * Finds toolbar and navigation objects for a Fragment, either from a parent
 * NavigationHostDialogFragment or from the hosting activity, and reads or sets its arguments.
 * Lookups prefer the dialog host when the fragment sits directly in one, and throw
 * IllegalStateException when neither source fits.
 */
package com.fenvetro.tdmobile.utils

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.fenvetro.tdmobile.android.ui.generic.GenericActivity
import com.fenvetro.tdmobile.android.ui.generic.GenericMainActivity
import com.fenvetro.tdmobile.android.ui.generic.ToolbarHolder
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.tablet.NavigationHelper
import com.fenvetro.tdmobile.tablet.NavigationHostDialogFragment
import java.io.Serializable
import kotlin.reflect.KClass
import kotlin.reflect.jvm.jvmName

fun Fragment.getToolbarHolder(): ToolbarHolder {
    return if (isInsideDialogHost()) {
        val hostFragment = (parentFragment as NavigationHostDialogFragment)
        hostFragment.toolbarHolder
    } else {
        val activity = activity
        if (activity is GenericActivity) {
            activity.toolbarHolder
        } else {
            throw IllegalStateException("Unable to locate ${ToolbarHolder::class.jvmName}")
        }
    }
}

/**
 * Outside a dialog host the activity must be a GenericMainActivity, not just the GenericActivity
 * that getToolbarHolder accepts.
 */
fun Fragment.getNavigationHelper(): NavigationHelper {
    return if (isInsideDialogHost()) {
        val hostFragment = (parentFragment as NavigationHostDialogFragment)
        hostFragment.navigationHelper
    } else {
        val activity = activity
        if (activity is GenericMainActivity) {
            activity.navigationHelper
        } else {
            throw IllegalStateException("Unable to locale ${NavigationHelper::class.jvmName}")
        }
    }
}

fun Fragment.isInsideDialogHost(): Boolean {
    return (parentFragment is NavigationHostDialogFragment)
}

fun Fragment.dismissDialogHost() {
    if (!isInsideDialogHost()) {
        throw IllegalStateException("Fragment is not inside ${NavigationHostDialogFragment::class.simpleName}")
    }
    (parentFragment as NavigationHostDialogFragment).dismiss()
}

/**
 * Returns Nothing, so it can follow an elvis operator, as in getSerializableArgument, to end a
 * lookup with an exception naming the argument.
 */
fun Fragment.requireArgument(argumentName: String): Nothing {
    throw IllegalStateException("${this::class.simpleName} requires argument with name: $argumentName")
}

/**
 * Replaces any existing arguments with a new Bundle filled by initBlock and returns the same
 * fragment, so it chains onto a constructor call.
 */
fun <T : Fragment> T.withArguments(initBlock: Bundle.() -> Unit): T {
    val args = Bundle()
    initBlock(args)
    arguments = args
    return this
}

@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T : Serializable> Fragment.getSerializableArgument(argumentName: String, type: KClass<T>): T {
    return (
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(argumentName, type.java)
        } else {
            arguments?.getSerializable(argumentName) as T?
        }
    ) ?: requireArgument(argumentName)
}

/**
 * requireContext throws when the fragment is not attached.
 */
val Fragment.isTablet: Boolean get() = UiUtils.isTablet(requireContext())
