/*
 * Keeps the list of release notes and tracks which ones the user has already read. A dynamic
 * property picks the source: when release notes are disabled, list and content fetches go straight
 * to the data controller; when enabled, the list is requested through a shared live object. That
 * object's listener converts each incoming entry into a ReleaseNotesEntry and hands the list to
 * the controller. Lookups and unread checks read the controller's list, while the read marker
 * lives in ReleaseNotesStorage. The listener is attached in init and detached in finalize.
 */
package com.fenvetro.tdmobile.messages.releasenotes

import com.fenvetro.mobtr.model.LiveObject
import com.fenvetro.mobtr.model.LiveObjectListener
import com.fenvetro.tdmobile.android.app.Installation
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.model.transport.RequestExecutorListener
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel
import com.fenvetro.tosmobile.api.releasenotes.ReleaseNotesRequestTO
import com.fenvetro.tosmobile.api.releasenotes.ReleaseNotesResponseTO
import com.fenvetro.tosmobile.api.releasenotes.ReleaseNotesTO
import com.fenvetro.tosmobile.model.ReleaseNotesLO
import java.util.ArrayList
import javax.inject.Inject

class ReleaseNotesModel {
    /**
     * Set by injection in init; fetchReleaseContent reads its version name, so it must not be used
     * before injection.
     */
    @Inject lateinit var installation: Installation

    private val releaseNotesLO: ReleaseNotesLO = ReleaseNotesLO.getInstance()
    private val releaseNotesDataController: ReleaseNotesDataController =
        ReleaseNotesDataController()
    private val releaseNotesStorage: ReleaseNotesStorage = ReleaseNotesStorage()
    private val releaseNotesLiveObjectListener:
        LiveObjectListener<ReleaseNotesRequestTO, ReleaseNotesResponseTO> =
            object : LiveObjectListener<ReleaseNotesRequestTO, ReleaseNotesResponseTO> {
                override fun dataChanged(
                    response: LiveObject<ReleaseNotesRequestTO, ReleaseNotesResponseTO>
                ) {
                    // Reacts only to the shared release notes object, and the whole response is
                    // converted and handed over at once. A version string that fails to parse
                    // arrives as 0.0, or with sub-version 0.
                    if (response == releaseNotesLO) {
                        val newReleaseNotes: MutableList<ReleaseNotesEntry> = ArrayList()
                        response.current.releaseNotes.forEach {
                            val version: Version =
                                ReleaseNotesUtils.convertStringToVersion(it.version)
                            val entry = ReleaseNotesEntry(version, it.date, it.url)
                            newReleaseNotes.add(entry)
                        }

                        releaseNotesDataController.setReleaseNotes(newReleaseNotes)
                    }
                }

                // Status changes are ignored; only data changes matter here.
                override fun becomeUpToDate(
                    response: LiveObject<ReleaseNotesRequestTO, ReleaseNotesResponseTO>
                ) {}

                override fun becomeNotUpToDate(
                    response: LiveObject<ReleaseNotesRequestTO, ReleaseNotesResponseTO>
                ) {}

                override fun becomeInactive(
                    response: LiveObject<ReleaseNotesRequestTO, ReleaseNotesResponseTO>
                ) {}
            }

    // Stores request result status
    var fetchReleaseNotesFailureStatus: Boolean = false

    companion object {
        const val LOG_TAG = "ReleaseNotesModel"
    }

    init {
        DI.getAppComponent().inject(this)

        // The listener is registered on a process-wide instance, so it stays attached until
        // finalize removes it.
        releaseNotesLO.addLiveObjectListener(releaseNotesLiveObjectListener)
    }

    // Release notes data processing
    fun addReleaseNoteContentRequestListener(requestExecutorListener: RequestExecutorListener?) {
        releaseNotesDataController.addReleaseNoteContentRequestListener(requestExecutorListener)
    }

    fun addReleaseNotesListRequestListener(requestExecutorListener: RequestExecutorListener?) {
        releaseNotesDataController.addReleaseNotesListRequestListener(requestExecutorListener)
    }

    fun fetchReleaseContent(releaseNoteVersion: Version) {
        // A known entry supplies its own URL. Otherwise the path depends on whether release notes
        // are enabled, and the enabled path fetches content with an empty URL.
        val releaseEntry = getRelease(releaseNoteVersion)
        if (releaseEntry != null) {
            releaseNotesDataController.fetchReleaseNotesContent(
                releaseNoteVersion.toString(),
                installation.googleVersionName,
                releaseEntry.url
            )
        } else {
            if (!DynamicPropertiesModel.getInstance().isReleaseNotesEnabled) {
                releaseNotesDataController.fetchSpecificReleaseInfo(releaseNoteVersion.toString())
            } else {
                releaseNotesDataController.fetchReleaseNotesContent(
                    releaseNoteVersion.toString(),
                    installation.googleVersionName,
                    ""
                )
            }
        }
    }

    fun fetchReleaseNotes() {
        if (!DynamicPropertiesModel.getInstance().isReleaseNotesEnabled) {
            releaseNotesDataController.updateReleasesList()
        } else {
            // The request carries a fixed app key and goes through the live object, so the result
            // arrives later in dataChanged rather than being returned here.
            val request: ReleaseNotesRequestTO = releaseNotesLO.newReleaseNotesRequest()
            val relNotes: ReleaseNotesTO = ReleaseNotesTO()
            relNotes.setAppKey("tos_mob_android")
            request.setReleaseNote(relNotes)
            releaseNotesLO.requestChange(request, true)
        }
    }

    fun finalize() {
        // Detaches from the shared live object so it stops calling back into this model.
        releaseNotesLO.removeLiveObjectListener(releaseNotesLiveObjectListener)
    }

    /**
     * Linear scan that returns the first entry whose main and sub versions both match, or null if
     * none does, including when the list is still empty.
     */
    fun getRelease(version: Version): ReleaseNotesEntry? {
        val releaseNotes: List<ReleaseNotesEntry> = releaseNotesDataController.releaseNotes
        for (entry: ReleaseNotesEntry in releaseNotes) {
            if (entry.version.compareTo(version) == 0) {
                return entry
            }
        }
        return null
    }

    fun getReleaseNotes(): List<ReleaseNotesEntry> = releaseNotesDataController.releaseNotes

    fun getSpecificReleaseNoteVersionUrl(): String =
        releaseNotesDataController.specificReleaseNoteVersionUrl

    fun hasUnreadReleaseNotes(): Boolean {
        val releaseNotes = releaseNotesDataController.releaseNotes
        var hasUnreadReleaseNotes: Boolean = false
        if (releaseNotes.isNotEmpty()) {
            // Treats the first entry as the newest, so the list is expected newest first. For
            // example, last read 2.3 and first entry 2.4 gives true, while last read 2.4 gives
            // false.
            val newestVersion =
                Version(
                    releaseNotes[0].mainVersion, // NEWEST VERSION
                    releaseNotes[0].subVersion // NEWEST SUB-VERSION
                )
            val lastSeenVersion = releaseNotesStorage.latestReadVersion
            hasUnreadReleaseNotes = (lastSeenVersion.compareTo(newestVersion) < 0)
        }
        return hasUnreadReleaseNotes
    }

    fun releaseIsNew(releaseVersion: Version): Boolean {
        // Only a strictly greater version counts as new. With nothing stored, the last read
        // version is 0.0, so any version above 0.0 is new.
        val lastSeenVersion = releaseNotesStorage.latestReadVersion
        return (releaseVersion.compareTo(lastSeenVersion) > 0)
    }

    fun removeReleaseNoteContentRequestListener(
        requestExecutorListener: RequestExecutorListener?
    ) {
        releaseNotesDataController.removeReleaseNoteContentRequestListener(requestExecutorListener)
    }

    fun removeReleaseNotesListRequestListener(
        requestExecutorListener: RequestExecutorListener?
    ) {
        releaseNotesDataController.removeReleaseNotesListRequestListener(requestExecutorListener)
    }

    fun setReleaseRead(version: Version) {
        // Keeps the stored marker from moving backwards: with 3.1 stored, marking 3.0 or 3.1 read
        // changes nothing, while 3.2 replaces it.
        if (!releaseIsNew(version)) {
            return
        }

        // Update latest read version if new one is greater
        releaseNotesStorage.latestReadVersion = version
    }
}
