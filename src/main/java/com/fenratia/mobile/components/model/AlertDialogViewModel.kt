package com.fenratia.mobile.components.model

/**
 * View model to display an Alert Dialog.
 *
 * - [message], the message of the Alert.
 * - [title], the title of the Alert, can be null.
 * - [titleContentDescription], the content description for title, can be null.
 * - [messageContentDescription], the content description for the message, can be null.
 */
class AlertDialogViewModel(
    val title: String? = null,
    val message: String,
    val titleContentDescription: String? = "",
    val messageContentDescription: String? = "",
)
