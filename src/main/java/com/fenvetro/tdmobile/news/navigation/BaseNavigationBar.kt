package com.fenvetro.tdmobile.news.navigation

import android.view.View
import android.widget.TextView
import com.fenvetro.tdmobile.android.R

/**
 * Prepares base view for navigation bar. 2 buttons and 1 informational text (news meter) among them.
 * @param baseView navigation bar view
 */
abstract class BaseNavigationBar internal constructor(private val baseView: View) {
    /**
     * Refreshes both buttons and the "n of total" meter from the current index; call again after
     * each page change, since nothing here listens to the pager.
     */
    fun updateNavigationBar(newsAmount: Int) {
        val currentItem = currentNewsIndex()

        updateOlderVisibility(currentItem, newsAmount)
        updateNewsMeter(currentItem, newsAmount)
        updateNewerVisibility(currentItem)
    }

    private fun updateNewsMeter(currentNews: Int, newsAmount: Int) {
        val text = newsMeter
        text.visibility = View.VISIBLE

        // The meter is 1-based: index 0 of 5 items shows "1" and "5".
        text.text = String.format(baseView.context.getString(R.string.news_number_of_total_pattern), currentNews + 1, newsAmount)
    }

    /**
     * Update "newer" news button visibility and state.
     * @param currentNews current news index
     */
    private fun updateNewerVisibility(currentNews: Int) {
        // Index 0 is the newest item, so the newer button is hidden there; INVISIBLE keeps its
        // space so the meter does not shift.
        val isVisible = currentNews != 0
        newerButton.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Update "older" news button visibility and state
     * @param currentNews current news index
     * @param newsAmount common news amount
     */
    private fun updateOlderVisibility(currentNews: Int, newsAmount: Int) {
        // With newsAmount 5, index 4 is the oldest and hides the older button. With newsAmount 0,
        // this compares against -1, so the button stays visible.
        val isVisible = currentNews != newsAmount - 1
        olderButton.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    // Events
    init {
        // Runs during base construction, before subclass properties are set; the listeners only
        // reach the abstract methods on click, when those properties are ready.
        newerButton.setOnClickListener { this.onNewerClick(it) }
        olderButton.setOnClickListener { this.onOlderClick(it) }
    }

    /**
     * Looked up on every access rather than cached.
     */
    val newerButton: View
        get() = baseView.findViewById(R.id.newer)
    val newsMeter: TextView
        get() = baseView.findViewById<View>(R.id.news_meter) as TextView

    val olderButton: View
        get() = baseView.findViewById(R.id.older)

    abstract fun currentNewsIndex(): Int

    abstract fun setOlderNews()

    abstract fun setNewerNews()


    private fun onOlderClick(view: View) {
        setOlderNews()
    }

    private fun onNewerClick(view: View) {
        setNewerNews()
    }

}
