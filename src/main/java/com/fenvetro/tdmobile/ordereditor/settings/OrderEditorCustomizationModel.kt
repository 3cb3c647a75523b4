/*
 * Keeps the ordered list of order-editor sections, each with an enabled flag and a per-order
 * applicability flag, and persists it to DataStorage as a count plus indexed name and value keys.
 * reload reads the stored list, appends default types it lacks, and recomputes applicability for
 * the given order; when nothing usable is stored, it falls back to defaults. swap and
 * setSectionEnabled change only the in-memory list, and save writes it back. The settings-sync
 * listener is attached only while at least one subscriber exists; each sync update or error
 * reloads the last order and then calls every subscriber.
 */
package com.fenvetro.tdmobile.ordereditor.settings

import android.content.Context

import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.model.DataStorage
import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModel
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncListener
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncModel
import com.fenvetro.tdmobile.ordereditor.settings.model.EditorInitialConfigType
import com.fenvetro.tdmobile.ordereditor.settings.model.OrderEditorSection
import com.fenvetro.tdmobile.ordereditor.settings.model.OrderEditorSectionType
import com.fenvetro.tdmobile.utils.model.isDescriptionEmpty
import com.fenvetro.tdmobile.utils.model.isRiskProfileAvailable
import com.fenratia.thinkorswim.Log

import java.util.Collections

class OrderEditorCustomizationModel(context: Context) {

    private val storage: DataStorage = createStorage()

    /**
     * Callbacks run by notifyListeners; settingsListener is registered with settingsSyncModel
     * exactly while this list is non-empty.
     */
    private val listeners: MutableList<Function0<Unit>> = mutableListOf()

    /**
     * Last order given to reload or resetToDefaults; sync callbacks reload against it and leave
     * sections untouched while it is null.
     */
    var currentOrder: OrderEntryModel? = null

    private val settingsListener = createSettingsListener()

    private val settingsSyncModel = DI.appComponent.platformDependentModel.settingsSyncFactory
        .model as SettingsSyncModel

    /**
     * Working copy, empty until reload or resetToDefaults runs, so isSectionVisible returns false
     * before then.
     */
    private var sections: List<OrderEditorSection> = listOf()

    /**
     * Sections that setSectionEnabled repositions; RISK_PROFILE joins the set only when UiUtils
     * reports the device is not a tablet.
     */
    val movableSectionTypes: MutableSet<OrderEditorSectionType> =
        mutableSetOf(OrderEditorSectionType.RULES,
            OrderEditorSectionType.DESCRIPTION,
            OrderEditorSectionType.BALANCES).apply {
            if (!UiUtils.isTablet(context)) add(OrderEditorSectionType.RISK_PROFILE)
        }

    fun subscribe(listener: Function0<Unit>) {
        // Registering only on the first subscriber keeps the sync model from holding
        // settingsListener twice.
        if (listeners.isEmpty()) settingsSyncModel.addListener(settingsListener)
        listeners.add(listener)
    }

    fun unsubscribe(listener: Function0<Unit>) {
        // Removes one occurrence, so a function subscribed twice keeps the sync listener attached
        // until it is removed twice.
        listeners.remove(listener)
        if (listeners.isEmpty()) settingsSyncModel.removeListener(settingsListener)
    }

    /**
     * True once the count key exists in storage, even if the stored count is zero.
     */
    fun hasSavedData(): Boolean = storage.hasValue(STORAGE_KEY_SECTION_COUNT)

    fun setupInitialConfigIfNeed(configType: EditorInitialConfigType) {
        Log.d(TAG, "setupInitialConfigIfNeed(): configType=$configType")
        // Both configs use the default order: NEW_CONFIG enables only DESCRIPTION, OLD_CONFIG
        // enables every section; other types write nothing, and existing data is overwritten
        // without checking hasSavedData.
        when (configType) {
            EditorInitialConfigType.NEW_CONFIG -> persistSections(defaultSections())
            EditorInitialConfigType.OLD_CONFIG -> persistSections(oldConfigSections())
            else -> return
        }
    }

    fun isSectionMovable(sectionType: OrderEditorSectionType) = sectionType in movableSectionTypes

    fun isSectionVisible(sectionType: OrderEditorSectionType): Boolean {
        val section = sections.firstOrNull { it.type == sectionType }
        return section != null && section.isEnabled && section.isApplicableToOrder
    }

    fun reload(order: OrderEntryModel): Boolean {
        currentOrder = order

        val savedSections = loadSavedSections()
        // An empty result covers both a missing count and stored names that all failed to map, and
        // in either case defaults are used but not persisted; the return value reports which path
        // ran.
        return if (savedSections.isNotEmpty()) {
            sections = updateApplicability(addMissingSections(savedSections), order)
            true
        } else {
            resetToDefaults(order)
            false
        }
    }

    fun resetToDefaults(order: OrderEntryModel) {
        currentOrder = order
        sections = updateApplicability(defaultSections(), order)
    }

    fun getUnsavedSections(order: OrderEntryModel): List<OrderEditorSection> {
        // Saved sections are not passed through addMissingSections here, so a type appended by
        // reload counts as absent and is reported until save runs.
        val newSections = updateApplicability(loadSavedSections(), order)
        if (newSections != sections) {
            // Collects each in-memory section that is absent from storage, sits at a different
            // index, or differs in enabled state; for example, stored [DESCRIPTION, RULES] against
            // in-memory [RULES, DESCRIPTION] returns both.
            return sections.foldIndexed(mutableListOf()) { index, list, section ->
                val newSection =
                    newSections.firstOrNull { inSection -> inSection.type == section.type }
                if (newSection == null) {
                    list.add(section)
                } else {
                    val newSectionIndex = newSections.indexOf(newSection)
                    if (section.isEnabled != newSection.isEnabled || index != newSectionIndex)
                        list.add(section)
                }
                list
            }
        }
        // Lists that are equal, applicability flags included, mean nothing is unsaved.
        return listOf()
    }

    fun getSections(): List<OrderEditorSection> = sections.toList()

    fun save() = persistSections(sections)

    fun swap(from: OrderEditorSectionType, to: OrderEditorSectionType) {
        val indexFrom = sections.indexOfFirst { it.type == from }
        val indexTo = sections.indexOfFirst { it.type == to }
        // An unknown type on either side makes the swap a no-op; nothing is persisted until save.
        if (indexFrom != -1 && indexTo != -1) {
            sections = sections.toMutableList().apply { Collections.swap(this, indexFrom, indexTo) }
        }
    }

    fun setSectionEnabled(
        section: OrderEditorSection,
        isEnabled: Boolean
    ) {
        val index = sections.indexOfFirst { it.type == section.type }

        if (index == -1) return
        val updatedSection = sections[index].copy(isEnabled = isEnabled)

        // A movable section is removed before getMoveToNewIndex runs, so the index is computed
        // without it; a fixed section only has its flag replaced in place.
        sections = if (isSectionMovable(section.type)) {
            sections.toMutableList().apply {
                removeAt(index)
                add(
                    getMoveToNewIndex(
                        isEnabled,
                        this
                    ), updatedSection
                )
            }
        } else {
            sections.toMutableList().apply {
                this[index] = updatedSection
            }
        }
    }

    private fun loadSavedSections(): List<OrderEditorSection> {
        return if (storage.hasValue(STORAGE_KEY_SECTION_COUNT)) {
            val sectionsCount = storage.getInt(STORAGE_KEY_SECTION_COUNT)
            // Entries are rebuilt in stored index order and marked applicable until
            // updateApplicability runs; names that getByName does not map become null and are
            // filtered out, so the result can be shorter than the count.
            List(sectionsCount) { sectionIndex ->
                val sectionName = storage.getString(sectionNameKey(sectionIndex))
                val sectionValue = storage.getInt(sectionValueKey(sectionIndex))
                OrderEditorSectionType.getByName(sectionName!!)?.let { type ->
                    OrderEditorSection(
                        type,
                        sectionValue == STORAGE_BOOLEAN_TRUE_VALUE,
                        true
                    )
                }
            }.filterNotNull()
        } else listOf()
    }

    private fun addMissingSections(sections: List<OrderEditorSection>): List<OrderEditorSection> {
        var result = sections
        val editorSections =
            result.associateByTo(mutableMapOf()) { it.type }
        // Default types absent from the stored list are appended at the end in default order,
        // disabled unless DESCRIPTION.
        val notExisted = defaultSections().filter { section -> editorSections[section.type] == null }
        if (notExisted.isNotEmpty()) {
            result = result.toMutableList().apply { addAll(notExisted) }
        }
        return result
    }

    private fun updateApplicability(
        sections: List<OrderEditorSection>,
        order: OrderEntryModel
    ): List<OrderEditorSection> {
        return sections.map {
            val applicable = isSectionApplicable(it.type, order)
            // Only sections whose flag changes are copied; the others stay the same instances.
            if (it.isApplicableToOrder != applicable) {
                it.copy(isApplicableToOrder = applicable)
            } else {
                it
            }
        }
    }

    /**
     * Index 2 gives "section_name_2", and sectionValueKey gives "section_value_2".
     */
    private fun sectionNameKey(index: Int) = "${STORAGE_KEY_SECTION_NAME}_$index"

    private fun sectionValueKey(index: Int) = "${STORAGE_KEY_SECTION_VALUE}_$index"

    private fun isSectionApplicable(sectionType: OrderEditorSectionType, order: OrderEntryModel) =
        when (sectionType) {
            OrderEditorSectionType.RISK_PROFILE -> order.isRiskProfileAvailable
            OrderEditorSectionType.RULES -> order.isConditionsApplicable
            OrderEditorSectionType.TAX_LOT_METHOD -> order.taxLotSettingValues.size() > 0
            OrderEditorSectionType.EXCHANGE_SELECTOR -> order.exchangeList.size() > 0
            OrderEditorSectionType.DESCRIPTION -> !order.isDescriptionEmpty()
            else -> true
        }

    private fun createStorage(): DataStorage =
        DI.appComponent.platformDependentModel.settingsSyncFactory.storageFactory.getStorage(
            STORAGE_KEY
        )

    private fun defaultSections(): List<OrderEditorSection> {
        return defaultSectionTypes.map {
            // Only DESCRIPTION starts enabled; applicability is set later by updateApplicability.
            OrderEditorSection(it, it == OrderEditorSectionType.DESCRIPTION)
        }
    }

    // An enabled section goes right after the last enabled movable section;
    // a disabled one goes to the first disabled movable section's place.
    private fun getMoveToNewIndex(
        isEnabled: Boolean,
        sections: MutableList<OrderEditorSection>
    ): Int {

        val lastEnabledIndex = sections.indexOfLast {
            isSectionMovable(it.type) && it.isEnabled
        }

        // Example: after removal the list is [DESCRIPTION on, BALANCES on, RULES off, ...].
        // Disabling a movable section finds RULES at 2, so the section is inserted at 2, ahead of
        // the other disabled ones. Enabling it instead finds BALANCES as the last enabled at 1, so
        // it is inserted at 2.
        return if (!isEnabled) {
            val firstDisabledIndex = sections.indexOfFirst {
                isSectionMovable(it.type) && !it.isEnabled
            }
            when {
                firstDisabledIndex != -1 -> firstDisabledIndex
                // With no disabled movable section, it goes after the last enabled one, or to the
                // front if neither exists.
                lastEnabledIndex != -1 -> lastEnabledIndex + 1
                else -> 0
            }
        } else if (lastEnabledIndex != -1) { lastEnabledIndex + 1 } else { 0 }
    }

    private fun persistSections(sections: List<OrderEditorSection>) {
        Log.d(TAG, "save: sections=$sections")
        // The count bounds loading, so entries left over from an older, longer list are never read
        // back.
        storage.setInt(STORAGE_KEY_SECTION_COUNT, sections.size)
        sections.forEachIndexed { sectionIndex, section ->
            val sectionValue = if (section.isEnabled) STORAGE_BOOLEAN_TRUE_VALUE else 0
            storage.setString(sectionNameKey(sectionIndex), section.type.name)
            storage.setInt(sectionValueKey(sectionIndex), sectionValue)
        }
        storage.flush()
    }

    private fun oldConfigSections(): List<OrderEditorSection> {
        // Same order as defaultSections, but every section is enabled.
        return defaultSectionTypes.map {
            OrderEditorSection(it, true)
        }
    }

    private fun notifyListeners() {
        this.listeners.forEach {
            it.invoke()
        }
    }

    private fun createSettingsListener() = object : SettingsSyncListener {
        // A data update and a sync error take the same path, reloading against currentOrder and
        // then notifying; the result of reload is ignored.
        override fun settingsDataUpdated() {
            currentOrder?.let { reload(it) }
            notifyListeners()
        }
        override fun settingsUpToDate() {}
        override fun settingsSyncError() {
            currentOrder?.let { reload(it) }
            notifyListeners()
        }
    }

    companion object {
        private val TAG = OrderEditorCustomizationModel::class.java.simpleName
        /**
         * Default display order, followed by defaultSections, oldConfigSections and
         * addMissingSections.
         */
        private val defaultSectionTypes = listOf(
            OrderEditorSectionType.DESCRIPTION,
            OrderEditorSectionType.RULES,
            OrderEditorSectionType.RISK_PROFILE,
            OrderEditorSectionType.PRICE_SLIDER,
            OrderEditorSectionType.TAX_LOT_METHOD,
            OrderEditorSectionType.EXCHANGE_SELECTOR,
            OrderEditorSectionType.BALANCES
        )
    }
}
