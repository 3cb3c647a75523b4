/*
 * Shows every flag in a list where each row toggles a local override. A toolbar search field
 * narrows the list as text is typed.
 */
package com.fenratia.mobile.feature_flagging

import android.os.Bundle
import android.view.Menu
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView

class OverrideActivity : AppCompatActivity(), SearchView.OnQueryTextListener {

    /**
     * Created with the activity, and it reads the client's flags at construction, so
     * FeatureKit.init must have run first.
     */
    private val adapter = OverrideAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.override_activity)
        setSupportActionBar(findViewById(R.id.toolbar))
        findViewById<RecyclerView>(R.id.overrideList).adapter = adapter
    }

    override fun onDestroy() {
        // Detaching the adapter removes the flag listeners its rows registered.
        findViewById<RecyclerView>(R.id.overrideList).adapter = null
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.filter, menu)
        val item = menu?.findItem(R.id.action_search)
        // R.menu.filter must give action_search a SearchView action view for this cast to hold.
        val searchView = item?.actionView as SearchView
        searchView.setOnQueryTextListener(this)
        // Keep the search field expanded instead of collapsed to an icon
        (item.actionView as SearchView).setIconifiedByDefault(false)
        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Returning false leaves submit to the SearchView's default handling, since filtering
        // already happens on each change.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Runs on every keystroke. Empty text matches every flag, because every key contains an
        // empty string.
        adapter.filter(newText)
        return true
    }
}
