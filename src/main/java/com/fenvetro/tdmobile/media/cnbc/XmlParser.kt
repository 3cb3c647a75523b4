package com.fenvetro.tdmobile.media.cnbc

import org.apache.commons.lang.StringEscapeUtils

class XmlParser {

    companion object {

        /**
         * Extracts int value
         *
         * @param text xml
         * @param tag tag
         * @param [def] default value to return
         */
        fun extractInt(text: String, tag: String, def: Int): Int {
            // Falls back to def when the tag is absent, its body has anything but digits, or the
            // number overflows Int (toInt throws and the exception is swallowed).
            var value = def
            try {
                // The tag is inserted into the pattern unescaped, so regex metacharacters in it
                // change what matches; only the first occurrence is read.
                val regex = "<$tag>(\\d+)</$tag>".toRegex()
                val matcher = regex.find(text)
                if (matcher != null && matcher.groups.size > 1) {
                    matcher.groups[1]?.let {
                        value = it.value.toInt()
                    }
                }
            } catch (e: Exception) {
            }
            return value
        }

        /**
         * Extracts String value
         *
         * @param text xml
         * @param tag tag
         * @param [def] default value to return
         */
        fun extractString(text: String, tag: String, def: String?): String? {
            var value = def
            try {
                // Lazy match takes the text up to the first closing tag, so nested tags of the
                // same name are cut short.
                val regex = "<$tag>(.*?)</$tag>".toRegex()
                // Newlines are stripped because "." does not match them; multi-line values come
                // back joined without line breaks.
                val matcher = regex.find(text.replace("\n", ""))
                if (matcher != null && matcher.groups.size > 1) {
                    matcher.groups[1]?.let {
                        // XML entities such as &amp; are decoded; an empty element yields an empty
                        // string, not def.
                        value = StringEscapeUtils.unescapeXml(it.value)
                    }
                }
            } catch (e: Exception) {
            }
            return value
        }
    }
}
