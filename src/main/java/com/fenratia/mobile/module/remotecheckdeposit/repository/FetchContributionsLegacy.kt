/*
 * Fetches contributions by passing this SuspendNetwork's fetch a ContributionsTarget built with a
 * fresh Gson serializer; callers cannot choose kotlinx Json here.
 */
package com.fenratia.mobile.module.remotecheckdeposit.repository

import com.fenratia.mobile.commoninterface.data.SuspendNetwork
import com.fenratia.mobile.network.json_utils.Serializer

suspend fun SuspendNetwork.fetchContributionsLegacy(
    url: String,
    headers: Map<String, String>,
    query: Map<String, String>,
) = fetch(ContributionsTarget(url, headers, query, Serializer.Gson()))
