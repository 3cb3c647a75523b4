/*
 * Builds the debug settings view model from the data URI of the launching intent. For that view
 * model class, create passes in the application, the blue domains URL query parameter and the
 * environments parsed from the blue environment list parameter. Any other class goes to the
 * default AndroidViewModelFactory.
 */
package com.fenvetro.tdmobile.android.ui.login.debugscreen

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CombineDebugSettingsViewModelFactory(private val application: Application, private val intent: Intent) :
    ViewModelProvider.AndroidViewModelFactory(application) {

    companion object {
        const val INTENT_GREEN_DOMAINS_URL_PARAM = "greenDomainsUrl"
        const val INTENT_BLUE_DOMAINS_URL_PARAM = "blueDomainsUrl"
        const val INTENT_GREEN_ENV_LIST_PARAM = "greenEnvListUrl"
        const val INTENT_BLUE_ENV_LIST_PARAM = "blueEnvListUrl"
        const val INTENT_TRANSFERS_PARAM = "transfersParams"
    }

    enum class EnvironmentType {
        Prod,
        Qa,
        Dev;
    }

    /**
     * One parsed entry holds its type, an https URL built from the host and a display name.
     */
    data class Environment(val type: EnvironmentType, val url: Uri, val name: String)

    // The parameter holds comma-separated triples of type code, name and host;
    // parsing stops at the first malformed entry, keeping what was read so far.
    private fun parseEnvironments(intent: Intent, intentParamName: String): List<Environment> {
        val result = ArrayList<Environment>()
        try {
            // Newlines are removed before splitting, so a value that wraps across lines still
            // parses.
            val environments = intent.data?.getQueryParameter(intentParamName)?.filterNot { it == '\n' }
                ?.split(",")?.toTypedArray() ?: return result
            (environments.indices step 3).lastOrNull() ?: return result
            for (i in environments.indices step 3) {
                val type = when (environments[i]) {
                    "p" -> EnvironmentType.Prod
                    "q" -> EnvironmentType.Qa
                    "d" -> EnvironmentType.Dev
                    else -> throw IllegalStateException()
                }
                result.add(Environment(type, Uri.parse("https://${environments[i + 2]}"), environments[i + 1]))
            }
        } catch (e: Exception) {
        }
        return result
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CombineDebugSettingsViewModel::class.java)) {
            return CombineDebugSettingsViewModel(
                application,
                intent.data?.getQueryParameter(INTENT_BLUE_DOMAINS_URL_PARAM),
                parseEnvironments(intent, INTENT_BLUE_ENV_LIST_PARAM),
            ) as T
        }
        // AndroidViewModelFactory handles AndroidViewModel subclasses that take an Application
        // constructor argument.
        return super.create(modelClass)
    }
}
