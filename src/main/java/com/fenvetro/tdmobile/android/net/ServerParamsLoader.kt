/*
 * Fetches server meta parameters over HTTP on the IO dispatcher and keeps the raw response in a
 * two-level cache, keyed by whether the server selection is blue or green. loadParams launches on
 * the Main dispatcher and calls fetchParams. That tries the network, waits two seconds and tries
 * once more, then falls back to the cache, storing whatever it gets in params. The listener
 * callbacks report only whether a network attempt succeeded.
 */
package com.fenvetro.tdmobile.android.net

import android.net.Uri
import com.fenvetro.tdmobile.analytics.firebase.Firebase
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.net.cache.Cache
import com.fenvetro.tdmobile.android.net.cache.CacheChain
import com.fenvetro.tdmobile.android.net.cache.InMemoryCache
import com.fenvetro.tdmobile.android.net.cache.PersistentCache
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tosmobile.meta.ServerMetaParams
import com.fenratia.thinkorswim.Log
import java.nio.charset.Charset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Class responsible for downloading Server Meta parameters
 *
 * @param [application] a link to current [TDApplication]
 * @param [serverInfo] information about current server, including environment and selected blue/green domain
 */
internal class ServerParamsLoader(val application: TDApplication, val serverInfo: ServerInfo) {

    /**
     * Written by fetchParams; stays null if both network attempts and the cache lookup produce
     * nothing.
     */
    var params: ServerMetaParams? = null
    private val installation = application.installationInfo
    private val clientBuild = installation.clientBuildInfo
    private val logTag = "ServerParamsLoader"
    private val firebase : Firebase =
        DI.appComponent.firebase
    /**
     * Combines an in-memory cache and a persistent cache stored under the "_serverparams" name;
     * cacheParams writes and loadCachedParams reads through this one object.
     */
    private val cache: Cache<String, ByteArray> = CacheChain<String, ByteArray>()
        .addCache(InMemoryCache())
        .addCache(PersistentCache(application, PersistentCache.Marshaller.SIMPLE_MARSHALLER, "_serverparams"))

    /**
     * Appends the encoded path to the base URL and adds four query parameters describing device
     * firmware, device name and client build; "tls" is always sent as "true".
     */
    private fun buildParamsUrl(baseUrl: String): String {
        return Uri.parse(baseUrl)
            .buildUpon()
            .appendEncodedPath("Mobile/params")
            .appendQueryParameter("os", installation.deviceFirmwareVersion)
            .appendQueryParameter("model", installation.deviceName)
            .appendQueryParameter("build", clientBuild.toString())
            .appendQueryParameter("tls", "true")
            .build()
            .toString()
    }

    /**
     * Only logs: a params set lacking the "TOS" platform domain is still returned and cached by
     * loadParamsFromNetwork. The scan stops at the first matching platform.
     */
    private fun validateParams(metaParams: ServerMetaParams) {
        var found = false
        for (i in 0 until metaParams.platformsCount) {
            val platform = metaParams.getPlatform(i)

            if ("TOS" == platform.domain) {
                found = true
                break
            }
        }

        if (found) {
            Log.d(logTag, "Loaded params has TOS domain")
        } else {
            Log.crashlytics(logTag, "TOS domain is missing in loaded params")
        }
    }


    /**
     * Performs loading of params from remote server, falling back to local cache
     *
     * @return true if parameters were 'recently' fetched from server, false - if they could not be 'recently' fetched
     * from server, in which case the cached parameters (if any) are used.
     */
    suspend fun fetchParams(): Boolean = withContext(Dispatchers.IO) {
        // Stays true if either network attempt parses; it becomes false whenever the cache
        // fallback runs, even if the cache has nothing.
        var loadedRecentParams = true

        // This trace covers only the first network attempt, while PARAMS_LOAD in loadParams spans
        // the whole fetch, including the retry and the cache fallback.
        firebase.startTimer(Firebase.TraceName.PARAMS_LOAD_NETWORK)
        params = loadParamsFromNetwork(serverInfo)
        firebase.stopTimer(Firebase.TraceName.PARAMS_LOAD_NETWORK)

        if (params == null) {
            // Awaited at once, so this acts as a sequential second attempt; delay suspends the
            // coroutine rather than blocking the IO thread.
            params = async {
                delay(2000)
                loadParamsFromNetwork(serverInfo)
            }.await()
        }

        if (params == null) {
            loadedRecentParams = false
            params = loadCachedParams()
        }

        return@withContext loadedRecentParams
    }

    private fun loadCachedParams(): ServerMetaParams? {
        // Uses the same blue/green key choice as cacheParams, so each side reads back only its own
        // last response.
        val key = if (serverInfo.isBlue()) PARAMETERS_BLUE_KEY else PARAMETERS_GREEN_KEY
        val loadedParams = cache.get(key) as ByteArray?

        return if (loadedParams != null) {
            parseParams(loadedParams)
        } else null
    }

    private fun loadParamsFromNetwork(serverInfo: ServerInfo): ServerMetaParams? {
        val domain = serverInfo.selection
        val domainListUrl = domain.domainListUrl

        var loadedParams: ServerMetaParams? = null
        // With no domain list URL there is no request, and null is returned, which leads
        // fetchParams to the retry and then the cache.
        if (domainListUrl != null) {
            val url = buildParamsUrl(domainListUrl)
            val loader = HttpLoaderImpl()
            val xml = loader.loadData(url)

            if (xml != null) {
                loadedParams = parseParams(xml)
                // Bytes are cached only after they parse, so an unparseable response never
                // replaces a good cached copy.
                if (loadedParams != null) {
                    validateParams(loadedParams)
                    cacheParams(xml)
                }
            }
        }

        return loadedParams
    }

    private fun parseParams(rawParams: ByteArray): ServerMetaParams? {
        var loadedParams: ServerMetaParams? = null
        try {
            // ISO-8859-1 maps every byte to one character, so decoding itself cannot fail; any
            // parse error is caught and yields null.
            val charset = Charset.forName("ISO8859_1")
            loadedParams = ServerMetaParams.fromJSON(String(rawParams, charset))
        } catch (e: Throwable) {
            Log.e(
                logTag,
                "Cannot parse server parameters", e
            )
        }

        return loadedParams
    }

    private fun cacheParams(loadedParams: ByteArray) {
        val key = if (serverInfo.isBlue()) PARAMETERS_BLUE_KEY else PARAMETERS_GREEN_KEY
        cache.put(key, loadedParams)
    }


    companion object {
        private const val PARAMETERS_GREEN_KEY = "parameters_green_key"
        private const val PARAMETERS_BLUE_KEY = "parameters_blue_key"
    }

    /**
     * Loads Server Params in IO thread from network with fallback to cache and invokes a provided callback on Main/UI
     * thread on completion.
     *
     * @param listener a listener to notify that params load completed.
     */
    fun loadParams(listener: OnLoadingCompletedListener) {
        firebase.startTimer(Firebase.TraceName.PARAMS_LOAD)
        // A new scope is created on each call and is never cancelled by this class, so the
        // listener runs on the main thread even after the caller is gone.
        CoroutineScope(Dispatchers.Main).launch {
            val networkLoadingCompleted = fetchParams()
            firebase.stopTimer(Firebase.TraceName.PARAMS_LOAD)
            // onLoadingFailed is still called when cached params were loaded into params, so
            // callers may read params in either case.
            if (networkLoadingCompleted) {
                listener.onLoadingCompleted()
            } else {
                listener.onLoadingFailed()
            }
        }
    }

}
