/*
 * Lists flag keys from the client, and each row shows the flag's effective value. Clicking a row
 * flips that value by setting a local override. Each bound row registers a real-time listener that
 * refreshes the whole list when its flag changes. boundHolders tracks those rows so that recycling
 * and detaching unregister their listeners.
 */
package com.fenratia.mobile.feature_flagging

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

class OverrideAdapter : RecyclerView.Adapter<OverrideAdapter.OverrideViewHolder>() {

    /**
     * Sorted snapshot of the flag keys, replaced only by filter.
     */
    private var keys = FeatureKit.ldClient.allFlags().keys.toList().sorted()

    /**
     * Holders whose listener is currently registered.
     */
    private val boundHolders = mutableSetOf<OverrideViewHolder>()

    override fun onBindViewHolder(holder: OverrideViewHolder, position: Int) {
        val key = keys[position]
        holder.bind(key)
        boundHolders.add(holder)
    }

    override fun onViewRecycled(holder: OverrideViewHolder) {
        holder.unbind()
        boundHolders.remove(holder)
    }

    /**
     * Runs when the activity sets the adapter to null, and drops every listener still held.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        boundHolders.forEach { it.unbind() }
        boundHolders.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OverrideViewHolder {
        return OverrideViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.override_option,
                parent,
                false
            )
        )
    }

    /**
     * Case-insensitive substring match against a fresh flag list. For example, the query "Beta"
     * keeps "new_beta_ui".
     */
    fun filter(query: String?) {
        val list = FeatureKit.ldClient.allFlags().keys.toList()
        query?.let {
            keys = list.filter { flag ->
                flag.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))
            }.sorted()
        } ?: run {
            keys = list
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return keys.size
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class OverrideViewHolder(root: View) : RecyclerView.ViewHolder(root) {

        private lateinit var key: String
        private lateinit var listener: VariationListener

        init {
            root.setOnClickListener {
                // Flips the effective value, not the remote one. A flag that is false remotely
                // with no override becomes overridden to true, and a second click stores false.
                val newValue = !FeatureKit.checkVariation(key)
                FeatureKit.setVariationOverride(key, newValue)
                // Rebinds all rows so every toggle reflects the new override.
                notifyDataSetChanged()
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        fun bind(key: String) {
            this.key = key
            itemView.findViewById<TextView>(R.id.tagName).text = key
            itemView.findViewById<AppCompatToggleButton>(R.id.tagValue).isChecked = FeatureKit.checkVariation(key)
            // A reused holder still has the previous key's listener. Removing it first keeps one
            // listener per holder.
            if (::listener.isInitialized) {
                FeatureKit.removeRealTimeListener(listener)
            }
            listener = FeatureKit.createRealTimeListener(key) {
                notifyDataSetChanged()
            }
        }

        /**
         * Assumes bind has already run, since listener is lateinit.
         */
        fun unbind() {
            FeatureKit.removeRealTimeListener(listener)
        }
    }
}
