/*
 * Holds regex templates; matches returns true if any template matches the whole URL, because
 * Pattern.matches requires a full match. An empty list matches nothing.
 */
package com.fenratia.mobile.terms.presentation.view

import java.util.Arrays
import java.util.regex.Pattern

class WhiteTemplatesMatcher {

    var whiteTemplates: List<String> = ArrayList()

    constructor()

    constructor(whiteTemplates: List<String>) {
        this.whiteTemplates = whiteTemplates
    }

    fun matches(url: String?): Boolean {

        for (template in whiteTemplates) {
            if (Pattern.matches(template, url)) {
                return true
            }
        }

        return false
    }

    fun setWhiteTemplates(whiteTemplateDomainList: Array<String>) {
        // Arrays.asList wraps the array in a fixed-size list.
        whiteTemplates = Arrays.asList<String>(*whiteTemplateDomainList)
    }
}
