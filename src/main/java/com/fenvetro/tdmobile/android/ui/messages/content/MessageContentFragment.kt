/*
 * Shows one NotificationMessage in a dialog-style fragment. onCreate reads the message from the
 * arguments built by ShowMessageContentEvent, and onViewCreated then fills the title, the
 * timestamp and the body. The body goes through a formatter from MessageContentFormatterFactory,
 * which returns DefaultMessageContentFormatter and wraps the content in a SpannableString. The
 * binding lives only between onViewCreated and onDestroyView, and the home button pops the back
 * stack.
 */
package com.fenvetro.tdmobile.android.ui.messages.content

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.MessageContentFragmentBinding
import com.fenvetro.tdmobile.messages.NotificationMessage
import com.fenvetro.tdmobile.tablet.GenericDialogFragment
import com.fenvetro.tdmobile.utils.DateUtils

class MessageContentFragment : GenericDialogFragment() {
    /**
     * Held only while the view exists and cleared in onDestroyView, so the fragment does not keep
     * the destroyed view hierarchy.
     */
    private var binding: MessageContentFragmentBinding? = null
    private lateinit var notificationMessage: NotificationMessage

    private val formatterFactory = MessageContentFormatterFactory()

    override fun getScreenName(): String {
        return "Message Content"
    }

    override fun getDialogLayoutId(): Int {
        return R.layout.message_content_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which reads this lateinit message; requireArguments
        // throws if the fragment was created without arguments.
        notificationMessage = ShowMessageContentEvent.getMessage(requireArguments())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds to the message_content child, not to the fragment's root view.
        val binding = MessageContentFragmentBinding.bind(view.findViewById(R.id.message_content))
        this.binding = binding
        binding?.apply {
            messageTitle.text = notificationMessage.getText(requireContext())

            val timestamp = notificationMessage.timestamp
            messageTimestamp.text = DateUtils.getFormattedDateTime(timestamp)
            // A timestamp of zero or below hides the row, although its formatted text is still set
            // just above.
            messageTimestamp.visibility = if (timestamp > 0) View.VISIBLE else View.GONE

            val formattedContent = formatterFactory.getContentFormatter().formatMessageContent(notificationMessage, messageText)
            messageText.text = formattedContent
            // Lets clickable spans in the content react to taps; SpannableString keeps such spans
            // when the content is already Spanned.
            messageText.movementMethod = LinkMovementMethod.getInstance()
            // Content of length zero hides the body view completely.
            messageText.visibility = if (TextUtils.isEmpty(formattedContent)) View.GONE else View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun getActionBarTitle(): String {
        return resources.getString(R.string.messages)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow pops the parent fragment manager's back stack instead of leaving it to
            // the base class.
            parentFragmentManager.popBackStack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Turns a message into displayable text; the TextView is passed so implementations can use its
     * context.
     */
    interface MessageContentFormatter {
        fun formatMessageContent(notificationMessage: NotificationMessage, contentTextView: TextView): Spannable
    }

    inner class MessageContentFormatterFactory {
        fun getContentFormatter(): MessageContentFormatter {
            return DefaultMessageContentFormatter()
        }
    }

    class DefaultMessageContentFormatter : MessageContentFormatter {
        override fun formatMessageContent(notificationMessage: NotificationMessage, contentTextView: TextView): Spannable {
            // The SpannableString constructor copies any spans from a Spanned content, so a plain
            // string comes back with no styling.
            return SpannableString(notificationMessage.getContent(contentTextView.context))
        }
    }
}
