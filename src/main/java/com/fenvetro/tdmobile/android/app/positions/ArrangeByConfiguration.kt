/*
 * Keeps the positions "arrange by" choice as a process-wide lazy singleton, restoring it at
 * construction from the storage bound to PositionsModel's persistentId and falling back to
 * SPREAD_OFF. setArrangeBy is the single write path: it persists the enum name, flushes, then
 * notifies registered listeners with the previous and new values. setArrangeByAndRequest builds on
 * it, re-requesting positions data and reporting the spread toggle to clickstream only when the
 * value actually changed.
 */
package com.fenvetro.tdmobile.android.app.positions

import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.model.DataStorage
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory
import com.fenvetro.tdmobile.model.positions.PositionsModel
import com.fenvetro.tdmobile.utils.TextUtils
import com.fenvetro.tosmobile.api.positionsgrouping.BalancesArrangeByEnum
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter

import javax.inject.Inject

class ArrangeByConfiguration {

    @Inject
    lateinit var clickstreamReporter: ClickstreamReporter

    private val storageKey = "ARRANGE_BY"

    var arrangeBy: BalancesArrangeByEnum = BalancesArrangeByEnum.SPREAD_OFF
        private set

    interface ArrangeByChangedListener {
        fun onArrangeByChanged(prevArrangeBy: BalancesArrangeByEnum?, arrangeBy: BalancesArrangeByEnum?)
    }

    private val listeners = ArrayList<ArrangeByChangedListener>()
    private val storage: DataStorage

    /**
     * Injection runs first so clickstreamReporter is set before any setter call; a stored name
     * that matches no enum constant throws, is caught, and leaves the SPREAD_OFF default.
     */
    init {
        DI.getAppComponent().inject(this)
        storage = PlatformDependentModelFactory.getInstance().getStorage(PositionsModel.getInstance().persistentId)
        // restore
        val s = storage.getString("ARRANGE_BY")
        if (!TextUtils.isEmpty(s)) {
            try {
                arrangeBy = BalancesArrangeByEnum.valueOf(s!!)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    private fun notifyArrangeByChanged(prevArrangeBy: BalancesArrangeByEnum, arrangeBy: BalancesArrangeByEnum) {
        for (e in listeners) {
            e.onArrangeByChanged(prevArrangeBy, arrangeBy)
        }
    }

    fun addArrangeByChangedListener(arrangeByChangedListener: ArrangeByChangedListener) {
        listeners.add(arrangeByChangedListener)
    }

    fun removeArrangeByChangedListener(arrangeByChangedListener: ArrangeByChangedListener) {
        listeners.remove(arrangeByChangedListener)
    }

    /**
     * Returns false and does nothing when the value is unchanged; otherwise the field is updated
     * before notifying, so listeners reading arrangeBy already see the new value.
     */
    fun setArrangeBy(arrangeBy: BalancesArrangeByEnum): Boolean {
        if (this.arrangeBy != arrangeBy) {
            val prevArrangeBy = this.arrangeBy
            this.arrangeBy = arrangeBy
            // store new 'arrange by'
            storage.setString(storageKey, arrangeBy.name())
            storage.flush()
            notifyArrangeByChanged(prevArrangeBy, arrangeBy)
            return true
        }
        return false
    }

    fun setArrangeByAndRequest(arrangeBy: BalancesArrangeByEnum): Boolean {
        if (setArrangeBy(arrangeBy)) {
            PositionsModel.getInstance().setNeedsSendingRequest()
            PositionsModel.getInstance().sendRequestIfNeeded()

            // Reports true only when the new value is SPREAD_ON.
            clickstreamReporter.trackPositionsGroupBySpreadEnable(BalancesArrangeByEnum.SPREAD_ON == arrangeBy)

            return true
        }
        return false
    }

    /**
     * Singleton pattern implementation
     */
    companion object INSTANCE {

        /**
         * Kotlin's default lazy is synchronized, so concurrent first access still builds one
         * instance.
         */
        private val lazyInstance: Lazy<ArrangeByConfiguration> = lazy { ArrangeByConfiguration() }

        val instance: ArrangeByConfiguration
            get() = lazyInstance.value
    }
}
