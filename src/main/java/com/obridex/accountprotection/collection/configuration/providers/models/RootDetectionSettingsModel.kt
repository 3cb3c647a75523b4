/*
 * Holds root-detection settings as five string lists and a string map; equals compares each
 * collection through ListUtil helpers and reports false on any thrown error.
 */
package com.obridex.accountprotection.collection.configuration.providers.models

import androidx.annotation.Keep
import com.ts.coresdk.ListUtil
import java.util.HashMap

@Keep
data class RootDetectionSettingsModel(
    val suPathsList: List<String>,
    val rootAppsList: List<String>,
    val dangerousAppsList: List<String>,
    val rootCloakAppsList: List<String>,
    val readOnlyPathsList: List<String>,
    val dangerousPropertiesList: HashMap<String, String>,
) {
    override fun equals(other: Any?): Boolean {
        return try {
            // Null or another type is unequal; the smart cast lets the else branch read other's
            // fields.
            if (other == null || other !is RootDetectionSettingsModel) {
                false
            } else {
                // && stops at the first mismatching collection, skipping the later helper calls.
                ListUtil.compareLists(suPathsList, other.suPathsList) &&
                    ListUtil.compareLists(rootAppsList, other.rootAppsList) &&
                    ListUtil.compareLists(dangerousAppsList, other.dangerousAppsList) &&
                    ListUtil.compareLists(rootCloakAppsList, other.rootCloakAppsList) &&
                    ListUtil.compareLists(readOnlyPathsList, other.readOnlyPathsList) &&
                    ListUtil.compareMaps(dangerousPropertiesList, other.dangerousPropertiesList)
            }
        } catch (ex: Throwable) {
            // Errors thrown by the helpers become inequality instead of escaping from equals.
            false
        }
    }
}
