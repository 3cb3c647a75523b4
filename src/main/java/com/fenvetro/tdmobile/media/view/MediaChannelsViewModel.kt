/*
 * Keeps the media channel playback list for a screen, reloading it from a channel source on a
 * timer and re-publishing it when playback status changes or a channel is clicked. A liveData
 * coroutine wakes each minute and reloads only when nothing was loaded yet or the source's refresh
 * period has passed; otherwise it re-emits the latest value. A MediatorLiveData copies each list
 * into one shared container and pushes that container again on status changes. The source and
 * mediator are created lazily on first use.
 */
package com.fenvetro.tdmobile.media.view

import android.app.Application
import android.content.Context
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tdmobile.android.ui.learningcenter.ChannelPlayerHelper
import com.fenvetro.tdmobile.media.DefaultMediaChannelFactory
import com.fenvetro.tdmobile.media.MediaChannel
import com.fenvetro.tdmobile.media.MediaChannelsSource
import com.fenvetro.tdmobile.media.MediaChannelsSourceFactory
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * @property lastUpdateTime defines the time of the last playback list update.
 *
 * @property channelsSourceLiveData returns data once in one minute.
 *
 * @property channelsLiveData returns the playback list model; it is emitted again when the user
 * clicks on a channel or the playback status changes.
 */
open class MediaChannelsViewModel(
    application: Application
) : MvvmViewModel(application as TDApplication) {

    /**
     * Lazy, so the overridable builder runs on first use instead of during construction, before a
     * subclass is initialised.
     */
    private val channelsSourceLazy = lazy(::buildMediaChannelsSource)

    private val channelsSource
        get() = channelsSourceLazy.value

    private val channelFactory = DefaultMediaChannelFactory(application)

    private val mediaPlayerHolder = tdApplication.mediaPlayerHolder

    private val channelPlayerHelper = ChannelPlayerHelper(tdApplication)

    private val channelsContainer = ChannelListContainer()

    var listLayoutInstanceState: Parcelable? = null

    private var lastUpdateTime = 0L

    private val channelsSourceLiveData = liveData<List<MediaChannel>> {
        while (coroutineContext.isActive) {
            val updatePeriod = channelsSource.refreshPeriod
            // A refresh period of 0 disables reloads after the first load. With a period of 300000
            // ms and 250000 ms elapsed, the latest value is re-emitted; on the next tick (310000
            // ms) it reloads, so reloads can be up to a minute late.
            val isUpdateOverdue = updatePeriod != 0L
                    && ((System.currentTimeMillis() - lastUpdateTime) >= updatePeriod)
            // latestValue is this LiveData's current value, so a restarted block reuses it instead
            // of reloading.
            val currentValue = latestValue
            if (currentValue == null || isUpdateOverdue) {
                emit(loadChannels())
                // Stamped after loading finishes, so the load time is not counted toward the
                // period.
                lastUpdateTime = System.currentTimeMillis()
            } else {
                emit(currentValue)
            }
            //Check for updates in a minute. Latest contains the value that the user sees.
            delay(CHANNELS_UPDATE_PERIOD)
        }
    }

    private val mutableChannelsLiveDataLazy = lazy(::buildChannelsLiveData)

    private val mutableChannelsLiveData
        get() = mutableChannelsLiveDataLazy.value

    /**
     * Data model of the playback list.
     */
    val channelsLiveData: LiveData<ListContainer<MediaChannel>>
        get() = mutableChannelsLiveData

    private fun buildChannelsLiveData(): MutableLiveData<ListContainer<MediaChannel>> {
        val result = MediatorLiveData<ListContainer<MediaChannel>>()
        result.addSource(channelsSourceLiveData) {
            // The same container instance is reused for every emission; observers must re-read its
            // contents each time.
            channelsContainer.channels = it
            result.value = channelsContainer
        }
        val mediaPlayerStatus = mediaPlayerHolder.getPlaybackStatusLiveData()
        result.addSource(mediaPlayerStatus) {
            // A status change before the first load publishes the empty container.
            result.value = channelsContainer
        }
        return result
    }

    /**
     * It loads a playback list.
     */
    private suspend fun loadChannels(): List<MediaChannel> =
        channelsSource.getMediaChannels()
            .map { it.toMediaChannel(channelFactory) }

    open fun buildMediaChannelsSource(): MediaChannelsSource =
        MediaChannelsSourceFactory(tdApplication).getTraderTvChannelsSource()

    fun onChannelClick(mediaChannel: MediaChannel, activityContext: Context) {
        channelPlayerHelper.playChannel(mediaChannel, activityContext)
        // setValue must run on the main thread; this also creates the mediator if nothing has read
        // it yet.
        mutableChannelsLiveData.value = channelsContainer
    }

    /**
     * A model of the playback list.
     */
    inner class ChannelListContainer : ListContainer<MediaChannel> {
        var channels: List<MediaChannel> = emptyList()

        /**
         * An index outside the current list throws IndexOutOfBoundsException.
         */
        override fun get(index: Int): MediaChannel = channels[index]

        override fun size(): Int = channels.size
    }

    companion object {
        // One minute
        const val CHANNELS_UPDATE_PERIOD = 60_000L
    }
}
