/*
 * Keeps a stack of navigation entries and shows the entry on top as a fragment in the fragment
 * container. setupState replaces the whole stack and shows its top entry. navigateBack first lets
 * the visible fragment consume the press. If the fragment does not consume it, navigateBack pops
 * the stack and swaps in a newly created fragment for the new top. Fragments are tagged with their
 * entry's class name, so findFragment can look them up again by tag.
 */
package com.fenvetro.tdmobile.tablet

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.FragmentNavigable
import com.fenratia.thinkorswim.Log
import java.util.Deque
import java.util.LinkedList

@StabilityInferred(parameters = 0)
class NavigationManager(val fragmentManager: FragmentManager) {

    /**
     * The head of the deque is the visible entry, and push and pop both act on the head.
     * showTopEntry and navigateBack read the head with first, which throws on an empty deque, so
     * setupState must run before navigateBack.
     */
    private val entryStack: Deque<NavigationEntry> = LinkedList()

    private fun removeAllFragments() {
        // Removes every fragment the manager holds, not only those added here, in one transaction.
        val fragments = fragmentManager.fragments
        if(fragments.isEmpty()) return

        val transaction = fragmentManager.beginTransaction()
        fragments.forEach {
            transaction.remove(it)
        }
        transaction.commit()
    }

    private fun findFragment(entry: NavigationEntry): Fragment? {
        return when (entry) {
            is NavigationEntry.ClassNameNavigationEntry -> {
                // The tag looked up here is the same class-name string that getEntryTag supplies
                // when the fragment is added.
                return fragmentManager.findFragmentByTag(entry.className)
            }
        }
    }

    private fun findOrCreateFragment(entry: NavigationEntry): Fragment {
        return findFragment(entry) ?: createFragment(entry)
    }

    private fun getEntryTag(entry: NavigationEntry): String {
        return when (entry) {
            is NavigationEntry.ClassNameNavigationEntry -> {
                entry.className
            }
        }
    }

    private fun createFragment(entry: NavigationEntry): Fragment {
        return when (entry) {
            is NavigationEntry.ClassNameNavigationEntry -> {
                // The class name must name a Fragment subclass with a no-argument constructor.
                // Otherwise forName or newInstance throws, or the cast fails.
                val clazz = Class.forName(entry.className)
                val instance = clazz.newInstance() as Fragment
                instance.arguments = entry.arguments
                instance
            }
        }
    }

    fun canNavigateBack(): Boolean {
        // At least two entries are required, so the bottom entry is never popped.
        return entryStack.size > 1
    }

    private fun showTopEntry() {
        val entry = entryStack.first
        val fragment = findOrCreateFragment(entry)

        val transaction = fragmentManager.beginTransaction()
        // Uses add rather than replace, so existing fragments remain in the container. setupState
        // removes them first when the stack was not empty.
        transaction.add(R.id.fragment_container, fragment, getEntryTag(entry))
        transaction.commit()
    }

    fun navigateBack(): Boolean {
        Log.d(LOG_TAG, "navigateBack: stack.size=${entryStack.size}")
        // The entry stays on the stack while the fragment is asked to handle back, so it remains
        // when the fragment consumes the press.
        val entry = entryStack.first()
        val fragment = findFragment(entry)

        // Only FragmentNavigable fragments can handle back. A fragment that is not found counts as
        // not handled.
        val isHandledByFragment = if (fragment is FragmentNavigable) {
            fragment.onBackPressed()
        } else {
            false
        }

        Log.d(LOG_TAG, "navigateBack: isHandledByFragment=$isHandledByFragment, entry=$entry, fragment=$fragment")
        if (isHandledByFragment) return true

        // Checked before the pop, so this is true only if at least one entry remains to show.
        if (!canNavigateBack()) {
            return false
        }
        entryStack.pop()

        // If no fragment carries the top entry's tag, the stack is still popped but the container
        // is left untouched. Example: with stack [B, A] and B shown, back pops B, then one
        // transaction removes B's fragment and adds a new A fragment tagged with A's class name.
        fragment?.let {
            val transaction = fragmentManager.beginTransaction()
            transaction.remove(fragment)

            val targetEntry = entryStack.first()
            val targetFragment = createFragment(targetEntry)
            transaction.add(R.id.fragment_container, targetFragment, getEntryTag(targetEntry))

            transaction.commit()
        }

        return true
    }

    fun setupState(vararg entries: NavigationEntry) {
        if (entryStack.isNotEmpty()) {
            removeAllFragments()
            entryStack.clear()
        }

        // Pushed in reverse so the first given entry ends up on top of the stack.
        entries.reversed().forEach {
            // For example, setupState(A, B) leaves A at the head with B below it, and A is shown.
            entryStack.push(it)
        }

        showTopEntry()
    }

    companion object {
        private val LOG_TAG = NavigationManager::class.java.simpleName
    }
}
