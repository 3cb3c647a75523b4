/*
 * Keeps two bitmap variants per domain, a plain one and a white-background one, in a cache chain
 * of an in-memory cache followed by a persistent cache, and refreshes them from the server.
 * fetchImages runs on the IO dispatcher. It picks the domains that need images, downloads both
 * variants of each one into the cache, and then calls graphicsUpdated on the main thread. getImage
 * only reads the cache, so it returns null until a fetch has stored that key. The cache key also
 * serves as the image file name on the server.
 */
package com.fenvetro.tdmobile.android.net.images

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import androidx.compose.runtime.internal.StabilityInferred

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.net.HttpLoaderImpl
import com.fenvetro.tdmobile.android.net.ServerInfo
import com.fenvetro.tdmobile.android.net.cache.Cache
import com.fenvetro.tdmobile.android.net.cache.CacheChain
import com.fenvetro.tdmobile.android.net.cache.InMemoryCache
import com.fenvetro.tdmobile.android.net.cache.PersistentCache
import com.fenvetro.tdmobile.android.net.domain.Platforms
import com.fenratia.thinkorswim.Log

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class DomainImageManager(application: TDApplication) {
    /**
     * Pixel height of the spinner dimension, sent as the "h" query parameter on every image
     * request.
     */
    private val height: Int = application.resources.getDimensionPixelSize(R.dimen.spinner_height)
    /**
     * The memory cache is added first and the persistent one, using BitmapMarshaller and
     * "_images", second; every read and write in this class goes through this chain.
     */
    private val cache: Cache<String, Bitmap> = CacheChain<String, Bitmap>().addCache(InMemoryCache()).addCache(PersistentCache(application, BitmapMarshaller(), "_images"))

    private fun buildImageName(domain: String): String {
        return "Domain$domain.png"
    }

    private fun buildImageUrl(platformUrl: String, domain: String): String {
        return Uri.parse(platformUrl).buildUpon().appendEncodedPath("Mobile/images")
            .appendEncodedPath(buildImageName(domain)).appendQueryParameter("h", height.toString())
            .build().toString()
    }

    // The white-background variant of a domain image is stored under a suffixed key
    private fun cacheKey(domain: String, whiteTheme: Boolean): String {
        return if (whiteTheme) "${domain}_WBG" else domain
    }

    fun getImage(domain: String, whiteTheme: Boolean) : Bitmap? {
        return cache.get(cacheKey(domain,whiteTheme)) as Bitmap?
    }

    private fun getDomainsToFetch(serverInfo: ServerInfo): Set<String> {
        val reload = serverInfo.isGraphicsOutdated
        val allDomains = serverInfo.platforms.domains
        val domainsToFetch = HashSet<String>()
        for (domain in allDomains) {
            val isDebugDomain = Platforms.isDebugDomain(domain)
            // A domain counts as loaded only when both variants are cached, so if one is missing
            // both are downloaded again.
            val domainImagesLoaded = cache.get(cacheKey(domain, false)) != null && cache.get(cacheKey(domain, true)) != null
            // Debug domains are skipped even when the server marks graphics as outdated.
            if (!isDebugDomain && (reload || !domainImagesLoaded)) {
                domainsToFetch.add(domain)
            }
        }
        return domainsToFetch
    }

    /**
     * Domains are downloaded one after another on the calling thread; a null response skips only
     * that variant.
     */
    private fun downloadImages(platformUrl: String, domains: Collection<String>) {
        val httpLoader = HttpLoaderImpl()
        for (domain in domains) {
            val domainKey = cacheKey(domain, false)
            val blackDomainData = httpLoader.loadData(buildImageUrl(platformUrl, domainKey))
            if (blackDomainData != null) {
                cache.put(domainKey, BitmapFactory.decodeByteArray(blackDomainData, 0, blackDomainData.size))
            }

            val whiteKey = cacheKey(domain, true)
            val whiteDomainData = httpLoader.loadData(buildImageUrl(platformUrl, whiteKey))
            if (whiteDomainData != null) {
                cache.put(whiteKey, BitmapFactory.decodeByteArray(whiteDomainData, 0, whiteDomainData.size))
            }
        }
    }


    fun fetchImages(serverInfo: ServerInfo) {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            val domainsToFetch = getDomainsToFetch(serverInfo)
            if (domainsToFetch.isNotEmpty()) {
                val url = serverInfo.selection.domainListUrl
                try {
                    downloadImages(url!!, domainsToFetch)
                } catch (e: Exception) {
                    Log.e(TAG, e.toString())
                }
            }
            // graphicsUpdated runs on the main thread whether nothing needed fetching or the
            // download threw.
            CoroutineScope(Dispatchers.Main).launch {
                serverInfo.graphicsUpdated()
            }
        }
    }

    companion object {
        private const val TAG = "DomainImageManager"
    }

}
