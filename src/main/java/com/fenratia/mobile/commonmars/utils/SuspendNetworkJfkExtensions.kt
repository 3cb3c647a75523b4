/*
 * Wraps SuspendNetwork requests so that each call returns a typed result whose error side is
 * JfkErrorBody, using a Gson instance given by the caller or defaultGson. Every function builds a
 * request target from its url, headers, query and Gson, then passes that target, plus any payload,
 * to the SuspendNetwork overload of the same verb. Calls with a typed body build the target with
 * jfkNetworkPayloadTarget and both the request and response types. Fetch, multipart posts and
 * bodyless deletes use jfkNetworkTarget with the response type alone. The functions are inline
 * with reified type parameters, so the concrete types reach the target builders at each call site.
 */
package com.fenratia.mobile.commonmars.utils

import com.google.gson.Gson
import com.fenratia.mobile.commoninterface.data.MultipartBodyPart
import com.fenratia.mobile.commoninterface.data.SuspendNetwork

// Gson-based SuspendNetwork extensions that parse error bodies as JfkErrorBody.
// Each one is deprecated in favour of its common-network counterpart named in @Deprecated.

@Deprecated(
    message = "Use com.fenratia.mobile.network.fetch(url, ..., serializer = Serializer.Gson()) from common-network instead",
    replaceWith = ReplaceWith(
        expression = "this.fetch<ResponseType, JfkErrorBody>(url = url, headers = headers, query = query, serializer = Serializer.Gson(gson))",
        "com.fenratia.mobile.network.fetch",
        "com.fenratia.mobile.network.json_utils.Serializer"
    )
)
/**
 * Headers and query default to empty maps. Unlike the other verbs, the success type here is
 * nullable, so callers must handle a null ResponseType even when the request succeeds.
 */
suspend inline fun <reified ResponseType : Any> SuspendNetwork.fetch(
    url: String,
    headers: Map<String, String> = mapOf(),
    query: Map<String, String> = mapOf(),
    gson: Gson = defaultGson
): SuspendNetwork.Result<ResponseType?, JfkErrorBody> {
    // Delegates with only the built target; no payload argument is passed.
    return fetch(
        jfkNetworkTarget<ResponseType>(url, headers, query, gson)
    )
}

@Deprecated(
    message = "Use com.fenratia.mobile.network.post(url, payload, ..., serializer = Serializer.Gson()) from common-network instead",
    replaceWith = ReplaceWith(
        expression = "this.post<RequestType, ResponseType, JfkErrorBody>(url = url, payload = payload, headers = headers, query = query, serializer = Serializer.Gson(gson))",
        "com.fenratia.mobile.network.post",
        "com.fenratia.mobile.network.json_utils.Serializer"
    )
)
/**
 * Both type parameters are reified because jfkNetworkPayloadTarget is given both, together with
 * the Gson, while the payload itself goes to the underlying post as a separate argument.
 */
suspend inline fun <reified RequestType : Any, reified ResponseType : Any> SuspendNetwork.post(
    url: String,
    payload: RequestType,
    headers: Map<String, String> = mapOf(),
    query: Map<String, String> = mapOf(),
    gson: Gson = defaultGson
): SuspendNetwork.Result<ResponseType, JfkErrorBody> {
    return post(
        target = jfkNetworkPayloadTarget<RequestType, ResponseType>(url, headers, query, gson),
        payload = payload
    )
}

@Deprecated(
    message = "Use com.fenratia.mobile.network.postMultiPart(url, payloadDescriptions, ..., serializer = Serializer.Gson()) from common-network instead",
    replaceWith = ReplaceWith(
        expression = "this.postMultiPart<ResponseType, JfkErrorBody>(url = url, payloadDescriptions = payloadDescriptions, *payload, headers = headers, query = query, serializer = Serializer.Gson(gson))",
        "com.fenratia.mobile.network.postMultiPart",
        "com.fenratia.mobile.network.json_utils.Serializer"
    )
)
/**
 * The parts have the fixed type MultipartBodyPart, so the target is built with the response type
 * only. Because headers, query and gson follow the vararg, callers must pass them by name.
 */
suspend inline fun <reified ResponseType : Any> SuspendNetwork.postMultiPart(
    url: String,
    payloadDescriptions: Map<String, String>,
    vararg payload: MultipartBodyPart,
    headers: Map<String, String> = mapOf(),
    query: Map<String, String> = mapOf(),
    gson: Gson = defaultGson
): SuspendNetwork.Result<ResponseType, JfkErrorBody> {
    // Spreads the vararg into a new array so it can be passed by name as payload to the
    // target-taking postMultiPart.
    return postMultiPart(
        target = jfkNetworkTarget<ResponseType>(url, headers, query, gson),
        payloadDescriptions = payloadDescriptions,
        payload = arrayOf(*payload)
    )
}

@Deprecated(
    message = "Use com.fenratia.mobile.network.put(url, payload, ..., serializer = Serializer.Gson()) from common-network instead",
    replaceWith = ReplaceWith(
        expression = "this.put<RequestType, ResponseType, JfkErrorBody>(url = url, payload = payload, headers = headers, query = query, serializer = Serializer.Gson(gson))",
        "com.fenratia.mobile.network.put",
        "com.fenratia.mobile.network.json_utils.Serializer"
    )
)
/**
 * Has the same shape as post and differs only in the SuspendNetwork put overload it delegates to.
 */
suspend inline fun <reified RequestType : Any, reified ResponseType : Any> SuspendNetwork.put(
    url: String,
    payload: RequestType,
    headers: Map<String, String> = mapOf(),
    query: Map<String, String> = mapOf(),
    gson: Gson = defaultGson
): SuspendNetwork.Result<ResponseType, JfkErrorBody> {
    return put(
        target = jfkNetworkPayloadTarget<RequestType, ResponseType>(url, headers, query, gson),
        payload = payload
    )
}

@Deprecated(
    message = "Use com.fenratia.mobile.network.delete(url, payload, ..., serializer = Serializer.Gson()) from common-network instead",
    replaceWith = ReplaceWith(
        expression = "this.delete<RequestType, ResponseType, JfkErrorBody>(url = url, payload = payload, headers = headers, query = query, serializer = Serializer.Gson(gson))",
        "com.fenratia.mobile.network.delete",
        "com.fenratia.mobile.network.json_utils.Serializer"
    )
)
/**
 * Delete with a typed body. It is told apart from the bodyless overload below by its payload
 * parameter and its second type argument.
 */
suspend inline fun <reified RequestType : Any, reified ResponseType : Any> SuspendNetwork.delete(
    url: String,
    payload: RequestType,
    headers: Map<String, String> = mapOf(),
    query: Map<String, String> = mapOf(),
    gson: Gson = defaultGson
): SuspendNetwork.Result<ResponseType, JfkErrorBody> {
    return delete(
        target = jfkNetworkPayloadTarget<RequestType, ResponseType>(url, headers, query, gson),
        payload = payload
    )
}

@Deprecated(
    message = "Use com.fenratia.mobile.network.delete(url, ..., serializer = Serializer.Gson()) from common-network instead",
    replaceWith = ReplaceWith(
        expression = "this.delete<ResponseType, JfkErrorBody>(url = url, headers = headers, query = query, serializer = Serializer.Gson(gson))",
        "com.fenratia.mobile.network.delete",
        "com.fenratia.mobile.network.json_utils.Serializer"
    )
)
/**
 * Bodyless delete: only a response type is needed, so the target comes from jfkNetworkTarget and
 * no payload is sent.
 */
suspend inline fun <reified ResponseType : Any> SuspendNetwork.delete(
    url: String,
    headers: Map<String, String> = mapOf(),
    query: Map<String, String> = mapOf(),
    gson: Gson = defaultGson
): SuspendNetwork.Result<ResponseType, JfkErrorBody> {
    return delete(
        target = jfkNetworkTarget<ResponseType>(url, headers, query, gson)
    )
}
