package com.fenratia.mobile.components.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID

/**
 * RecyclerView adapter that lays out a list of [Section]s one after the other, in the order they
 * were added. Sections are kept by tag; a section added without one gets a random tag.
 * Changes to sections are shown after the usual notify calls.
 */
open class SectionedRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val sections = LinkedHashMap<String, Section>()
    private val viewTypeBases = HashMap<String, Int>()
    private var nextViewTypeBase = 0

    /**
     * The sections by tag, in display order.
     */
    val sectionsMap: Map<String, Section>
        get() = sections

    /**
     * Adds the section at the end under a new random tag and returns that tag.
     */
    fun addSection(section: Section): String {
        val tag = UUID.randomUUID().toString()
        addSection(tag, section)
        return tag
    }

    /**
     * Adds the section at the end; a section already under this tag is replaced in place.
     */
    fun addSection(tag: String, section: Section) {
        sections[tag] = section
        viewTypeBases[tag] = nextViewTypeBase
        nextViewTypeBase += VIEW_TYPE_COUNT
    }

    fun removeSection(tag: String) {
        sections.remove(tag)
        viewTypeBases.remove(tag)
    }

    fun removeAllSections() {
        sections.clear()
        viewTypeBases.clear()
    }

    override fun getItemCount(): Int = sections.values.sumOf { it.getSectionItemsTotal() }

    override fun getItemViewType(position: Int): Int {
        var start = 0
        for ((tag, section) in sections) {
            val total = section.getSectionItemsTotal()
            if (position < start + total) {
                val base = viewTypeBases.getValue(tag)
                return base + rowKind(section, position - start, total)
            }
            start += total
        }
        throw IndexOutOfBoundsException("Invalid position $position")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val base = viewType - viewType % VIEW_TYPE_COUNT
        val tag = viewTypeBases.entries.first { it.value == base }.key
        val section = sections.getValue(tag)
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType % VIEW_TYPE_COUNT) {
            TYPE_HEADER -> section.getHeaderViewHolder(
                inflater.inflate(section.headerResourceId!!, parent, false)
            )
            TYPE_FOOTER -> Section.SimpleViewHolder(
                inflater.inflate(section.footerResourceId!!, parent, false)
            )
            TYPE_LOADING -> Section.SimpleViewHolder(
                inflater.inflate(section.loadingResourceId, parent, false)
            )
            else -> section.getItemViewHolder(
                inflater.inflate(section.itemResourceId, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var start = 0
        for (section in sections.values) {
            val total = section.getSectionItemsTotal()
            if (position < start + total) {
                val inSection = position - start
                when (rowKind(section, inSection, total)) {
                    TYPE_HEADER -> section.onBindHeaderViewHolder(holder)
                    TYPE_FOOTER, TYPE_LOADING -> Unit
                    else -> section.onBindItemViewHolder(
                        holder,
                        if (section.showsHeader) inSection - 1 else inSection
                    )
                }
                return
            }
            start += total
        }
        throw IndexOutOfBoundsException("Invalid position $position")
    }

    private fun rowKind(section: Section, inSection: Int, total: Int): Int = when {
        section.showsHeader && inSection == 0 -> TYPE_HEADER
        section.showsFooter && inSection == total - 1 -> TYPE_FOOTER
        section.state == Section.State.LOADING -> TYPE_LOADING
        else -> TYPE_ITEM
    }

    companion object {
        private const val VIEW_TYPE_COUNT = 4
        private const val TYPE_HEADER = 0
        private const val TYPE_FOOTER = 1
        private const val TYPE_ITEM = 2
        private const val TYPE_LOADING = 3
    }
}
