/*
 * Builds the close-account instruction text from five string resources, one per line, and puts a
 * bullet span at the start of each item. The result is stored in instructions and also returned.
 */
package com.fenvetro.tdmobile.tablet.settings

import android.app.Application
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BulletSpan
import androidx.compose.runtime.internal.StabilityInferred
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel

@StabilityInferred(parameters = 0)
class CloseAccountsViewModel(
    app: Application
) : MvvmViewModel(app as TDApplication) {
    var instructions: SpannableString? = null

    private fun addBulletSpan(s: String, txt: String) {
        // indexOf finds the first occurrence of the item, and the span covers only the item's
        // first character. Example: with a one-character separator and a first item of length 4,
        // the first item starts at index 1, so its span is [1, 2).
        val i = txt.indexOf(s)
        val bulletSpan = BulletSpan(20)
        // If instructions is null, nothing is set. buildCloseAccountInstructions assigns
        // instructions before calling this.
        instructions?.setSpan(bulletSpan, i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun buildCloseAccountInstructions(): SpannableString? {
        val instructions = mutableListOf<String>()
        instructions.add(getString(R.string.close_account_bullets_item1))
        instructions.add(getString(R.string.close_account_bullets_item2))
        instructions.add(getString(R.string.close_account_bullets_item3))
        instructions.add(getString(R.string.close_account_bullets_item4))
        instructions.add(getString(R.string.close_account_bullets_item5))

        val systemLineSeperator = System.lineSeparator()
        val stringBuilder = StringBuilder()
        for(instruction in instructions) {
            // Each item gets a separator before it, so the text begins with a line break and has
            // none at the end.
            stringBuilder.append(systemLineSeperator + instruction)
        }
        val full = stringBuilder.toString()
        val instructionsString = SpannableString(full)
        // This assignment must come before the loop below, because addBulletSpan writes its spans
        // through this field.
        this.instructions = instructionsString
        for(instruction in instructions) {
            addBulletSpan(instruction , full)
        }
        return this.instructions
    }
}
