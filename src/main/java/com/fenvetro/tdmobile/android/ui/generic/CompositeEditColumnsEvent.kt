/*
 * Opens EditorActivity hosting CompositeEditColumnsFragment. The argument bundle carries the
 * classes of two settings fragments and a title. The keys are private, so code outside this class
 * reads the bundle only through the unpack functions.
 */
package com.fenvetro.tdmobile.android.ui.generic

import android.os.Bundle

import com.fenvetro.tdmobile.ui.EditorActivity
import com.fenvetro.tdmobile.ui.ShowActivityEvent

open class CompositeEditColumnsEvent(
    columnsSettingsFragmentClass: Class<out GenericEditorFragment>,
    viewSettingsFragmentClass: Class<out GenericEditorFragment>,
    title: String
): ShowActivityEvent(
    EditorActivity::class.java,
    CompositeEditColumnsFragment::class.java,
    packArguments(columnsSettingsFragmentClass, viewSettingsFragmentClass, title)) {

    companion object {
        private const val COLUMNS_SETTINGS_FRAGMENT_CLASS = "COLUMNS_SETTINGS_FRAGMENT_CLASS"

        private const val VIEW_SETTINGS_FRAGMENT_CLASS = "VIEW_SETTINGS_FRAGMENT_CLASS"

        private const val FRAGMENT_TITLE = "FRAGMENT_TITLE"

        /**
         * Class objects are Serializable, so both classes can be stored in the bundle as they are.
         */
        fun packArguments(columnsSettingsFragmentClass: Class<*>,
                          viewSettingsFragmentClass: Class<*>, title: String): Bundle {
            val args = Bundle()

            args.putSerializable(COLUMNS_SETTINGS_FRAGMENT_CLASS, columnsSettingsFragmentClass)

            args.putSerializable(VIEW_SETTINGS_FRAGMENT_CLASS, viewSettingsFragmentClass)

            args.putString(FRAGMENT_TITLE, title)

            return args
        }

        fun unpackColumnsSettingsFragmentClass(args: Bundle?): Class<*>? {
            // Returns null for a null bundle or a missing key.
            return args?.getSerializable(COLUMNS_SETTINGS_FRAGMENT_CLASS) as Class<*>?
        }

        fun unpackTitle(args: Bundle?): String {
            // A null bundle or a missing title gives an empty string, which the fragment treats as
            // having no title and replaces with the columns editor's own title.
            return args?.getString(FRAGMENT_TITLE, "") ?: ""
        }

        fun unpackViewSettingsFragmentClass(args: Bundle?): Class<*>? {
            return args?.getSerializable(VIEW_SETTINGS_FRAGMENT_CLASS) as Class<*>?
        }
    }
    }
