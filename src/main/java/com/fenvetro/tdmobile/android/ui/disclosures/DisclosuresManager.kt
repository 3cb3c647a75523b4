/*
 * Wraps the DisclosuresLO singleton for the whole app. It reads current disclosures and error
 * state straight from that live object and sends change requests that accept disclosures or fetch
 * all of them versus only those awaiting approval. The listener registered in init republishes the
 * list through disclosuresReadyLiveData on every dataChanged from that object. It resets that
 * LiveData to null when the object stops being up to date, so observers must treat null as no
 * data.
 */
package com.fenvetro.tdmobile.android.ui.disclosures

import androidx.lifecycle.MutableLiveData
import com.fenvetro.mobtr.api.IntListTO
import com.fenvetro.mobtr.model.LiveObject
import com.fenvetro.mobtr.model.LiveObjectListener
import com.fenvetro.tdmobile.dagger.scopes.AppScope
import com.fenvetro.tosmobile.api.disclosures.DisclosureRequestTO
import com.fenvetro.tosmobile.api.disclosures.DisclosureResponseTO
import com.fenvetro.tosmobile.api.disclosures.DisclosureTO
import com.fenvetro.tosmobile.model.DisclosuresLO
import com.fenratia.thinkorswim.Log

@AppScope
class DisclosuresManager {

    private val tag = "DisclosureManager"
    private val disclosuresLO: DisclosuresLO = DisclosuresLO.getInstance()
    private var allDisclosuresRequested = false

    /**
     * Created lazily, so the MutableLiveData exists only once something reads it or the listener
     * writes to it.
     */
    private val disclosuresReadyLazy = lazy { MutableLiveData<List<DisclosureTO>>() }
    val disclosuresReadyLiveData: MutableLiveData<List<DisclosureTO>> by disclosuresReadyLazy

    val isLoaded get() = disclosuresLO.isUpToDate
    val errorMessage: String get() = disclosuresLO.disclosures.error
    fun hasErrorMessage() = disclosuresLO.disclosures.hasError()
    /**
     * Read through the live object on each access, so callers always get its latest snapshot.
     */
    val disclosures: List<DisclosureTO> get() = disclosuresLO.disclosures.disclosures

    private val disclosureLOListener: LiveObjectListener<DisclosureRequestTO, DisclosureResponseTO> = object : LiveObjectListener<DisclosureRequestTO, DisclosureResponseTO> {
        override fun becomeUpToDate(liveObj: LiveObject<DisclosureRequestTO, DisclosureResponseTO>?) {
            Log.d(tag, "Live object became up to date: " + (disclosuresLO == liveObj))
        }

        override fun dataChanged(liveObj: LiveObject<DisclosureRequestTO, DisclosureResponseTO>?) {
            Log.d(tag, "Live object's data changed: " + (disclosuresLO == liveObj))
            // Only updates for this manager's own live object, and because it uses setValue it
            // must run on the main thread.
            if (liveObj == disclosuresLO) {
                disclosuresReadyLiveData.value = liveObj.current.disclosures
            }
        }

        override fun becomeNotUpToDate(liveObj: LiveObject<DisclosureRequestTO, DisclosureResponseTO>?) {
            Log.d(tag, "Live object became not up to date: " + (disclosuresLO == liveObj))
            // Publishes null rather than an empty list, which separates stale data from a loaded
            // list with no entries.
            clearDisclosures()
        }

        override fun becomeInactive(liveObj: LiveObject<DisclosureRequestTO, DisclosureResponseTO>?) {}
    }

    init {
        disclosuresLO.addLiveObjectListener(disclosureLOListener)
    }

    fun clearDisclosures() {
        disclosuresReadyLiveData.value = null
    }
    fun acceptDisclosure(id: Int) {
        // Sends a one-element id list as the accepted ids.
        val acceptedDisclosures = IntListTO()
        acceptedDisclosures.addInt(id)
        val request = disclosuresLO.newChangeRequest()
        request.acceptedDisclosureIds = acceptedDisclosures
        disclosuresLO.requestChange(request)
    }
    fun acceptDisclosures() {
        val acceptedDisclosures = IntListTO()
        // Collects the id of every loaded disclosure, so one request accepts them all. If nothing
        // is loaded, the request goes out with an empty list.
        for (disclosure in disclosures) {
            acceptedDisclosures.addInt(disclosure.disclosureId)
        }
        val request = disclosuresLO.newChangeRequest()
        request.acceptedDisclosureIds = acceptedDisclosures
        disclosuresLO.requestChange(request)
    }

    fun fetchAllDisclosures() {
        val request = disclosuresLO.newChangeRequest()
        request.allDisclosures = true
        // Sets the accepted ids to empty so that this fetch carries no acceptance.
        request.acceptedDisclosureIds = IntListTO.EMPTY
        disclosuresLO.requestChange(request, true)
        this.allDisclosuresRequested = false
    }
    fun fetchDisclosuresForApproval() {
        val request = disclosuresLO.newChangeRequest()
        // Unlike fetchAllDisclosures, leaves acceptedDisclosureIds as newChangeRequest returns it.
        request.allDisclosures = false
        disclosuresLO.requestChange(request, true)
    }

    fun finalize() {
        disclosuresLO.removeLiveObjectListener(disclosureLOListener)
    }

    companion object {
        const val LOGIN_DISCLOSURE = "LOGIN_DISCLOSURE"
        const val MESSAGES_DISCLOSURE = "MESSAGES_DISCLOSURE"
        const val DISCLOSURE = "DISCLOSURE"
        const val DISCLOSURE_ID = "DISCLOSURE_ID"
        const val DISCLOSURE_ACCEPTED = "DISCLOSURE_ACCEPTED"
        const val NEEDS_ACCEPT = "NEEDS_ACCEPT"
        const val DISCLOSURE_MESSAGE_TEXT = "DISCLOSURE_MESSAGE_TEXT"
    }
}
