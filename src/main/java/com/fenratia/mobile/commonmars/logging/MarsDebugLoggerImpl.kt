/*
 * Extends Timber's debug tree so that each log line carries package, class, method and line
 * fields. createStackElementTag packs those fields into a tag joined by a five-dash delimiter. log
 * then splits that tag back into a LogModel, sets the real priority, prepends the model text to
 * the message, and shortens the tag to the prefix plus the class name before handing off to
 * Timber. The companion functions replace or remove every planted tree.
 */
package com.fenratia.mobile.commonmars.logging

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

@SuppressLint("LogNotTimber")
class MarsDebugLoggerImpl(
    override val logPrefix: String,
    override val deviceDetails: LoggerDeviceDetails,
    override val userDetails: UserDetails = UserDetails(PROSPECT),
    private val remoteLogEnabled: Boolean = false,
) : Timber.DebugTree(), MarsDebugLogger {

    override val dateFormat = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
    override val timeFormat = SimpleDateFormat(TIME_FORMAT, Locale.getDefault())

    override fun convertStringToLogModel(logString : String?): MarsDebugLogger.LogModel {
        // A null string yields all placeholder values. A string with fewer than five parts gets
        // placeholders for the missing positions through getOrElse.
        val logModelList = logString?.split(TAG_FIELD_DELIMITER) ?: listOf(
            PRIORITY_NOT_FOUND,
            PACKAGE_NAME_NOT_FOUND,
            CLASS_NAME_NOT_FOUND,
            METHOD_NAME_NOT_FOUND,
            LINE_NUMBER_NOT_FOUND
        )
        return MarsDebugLogger.LogModel(
            priority = logModelList.getOrElse(0) { PRIORITY_NOT_FOUND },
            packageName = logModelList.getOrElse(1) { PACKAGE_NAME_NOT_FOUND },
            className = logModelList.getOrElse(2) { CLASS_NAME_NOT_FOUND },
            method = logModelList.getOrElse(3) { METHOD_NAME_NOT_FOUND },
            lineNumber = logModelList.getOrElse(4) { LINE_NUMBER_NOT_FOUND }
        )
    }

    @Override
    override fun createStackElementTag(element: StackTraceElement): String {
        // The priority is unknown when the tag is built, so a placeholder is stored here; log
        // overwrites it once the priority is known.
        val logModel: MarsDebugLogger.LogModel = MarsDebugLogger.LogModel(
            priority = PRIORITY_NOT_FOUND,
            packageName = element.className.substringBeforeLast('.'),
            className = super.createStackElementTag(element) ?: CLASS_NAME_NOT_FOUND,
            method = element.methodName,
            lineNumber = element.lineNumber.toString()
        )
        return String.format(
            TAG_FIELD_FORMAT,
            logModel.priority,
            logModel.packageName,
            logModel.className,
            logModel.method,
            logModel.lineNumber
        )
    }

    fun recordMessage(message: String?) {
        // No-op
    }

    @Override
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {

        val tagFields = tag?.split(TAG_FIELD_DELIMITER) ?: emptyList()
        var newMessage = message
        var newTag = tag
        // Only tags that contain the delimiter are rewritten. A plain tag or a null tag passes
        // through unchanged.
        if (tagFields.size > 1) {
            val logModel = convertStringToLogModel(tag)
            logModel.priority = convertPriorityToString(priority)
            newMessage = logModel.toString() + newMessage

            newTag = "${logPrefix}_${logModel.className}"
        }

        recordMessage(newMessage)

        super.log(priority, newTag, newMessage, t)
    }

    companion object {

        fun initLogging(tree: Timber.Tree) {
            // Uprooting first means a repeated call cannot plant duplicate trees, which would log
            // each message twice.
            Timber.uprootAll()
            Timber.plant(tree)
        }

        fun stopLogging() {
            Timber.uprootAll()
        }

        const val PROSPECT = "PROSPECT"

        const val PRIORITY_NOT_FOUND = "PRIORITY_NOT_FOUND"
        const val PACKAGE_NAME_NOT_FOUND = "PACKAGE_NAME_NOT_FOUND"
        const val CLASS_NAME_NOT_FOUND = "CLASS_NAME_NOT_FOUND"
        const val METHOD_NAME_NOT_FOUND = "METHOD_NAME_NOT_FOUND"
        const val LINE_NUMBER_NOT_FOUND = "LINE_NUMBER_NOT_FOUND"

        const val TAG_FIELD_DELIMITER = "-----"
        const val TAG_FIELD_FORMAT = "%s$TAG_FIELD_DELIMITER%s$TAG_FIELD_DELIMITER%s$TAG_FIELD_DELIMITER%s$TAG_FIELD_DELIMITER%s"
        const val DATE_FORMAT = "MM-dd-yyyy"
        const val TIME_FORMAT = "hh:mm:ss:SSS"
    }
}
