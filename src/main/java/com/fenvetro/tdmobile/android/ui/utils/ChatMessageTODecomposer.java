/*
 * Splits a ChatMessageTO into a list of T by visiting its paragraphs and images in order. Text
 * from a paragraph is held until an image arrives, and each image then becomes one item paired
 * with that held text. Text left over after the last image becomes one final item with no image.
 * Subclasses build the items in buildChatMessage and may override onLastMessageCallback, which
 * receives the last item only when the list is not empty.
 */
package com.fenvetro.tdmobile.android.ui.utils;

import android.text.Html;
import android.text.Spanned;

import com.fenvetro.tosmobile.api.chat.ChatMessageTO;
import com.fenvetro.tosmobile.api.chat.ImageTO;
import com.fenvetro.tosmobile.api.chat.MessageParagraphTO;
import com.fenvetro.tosmobile.api.chat.MsgStructVisitor;

import java.util.ArrayList;
import java.util.List;

public abstract class ChatMessageTODecomposer<T> {
    public List<T> decompose(final ChatMessageTO message) {
        // A one-element array, because the anonymous visitor may update a captured local only
        // through an effectively final reference.
        final String[] pendingText = {null};
        final List<T> result = new ArrayList<T>();

        message.visitMsgStruct(new MsgStructVisitor() {
            int imageIndex = 0;

            @Override
            public void visitParagraph(MessageParagraphTO paragraph) {
                // HTML is stripped, and only a non-empty result replaces the held text. For
                // paragraphs "A", "", "B" followed by an image, a single item with text "B" is
                // produced.
                Spanned spanned = Html.fromHtml(paragraph.getText().trim());
                if (spanned.length() > 0) {
                    pendingText[0] = spanned.toString().trim();
                }
            }

            @Override
            public void visitImage(ImageTO image) {
                // An image with no text before it, or directly after another image, gets null
                // text. Indexes count images from 0.
                result.add(buildChatMessage(message, pendingText[0], image, imageIndex++));
                pendingText[0] = null;
            }
        });

        if (pendingText[0] != null) {
            // Continues the numbering: after two images (indexes 0 and 1), the trailing text item
            // gets index 2.
            int imageIndex = result.size();
            result.add(buildChatMessage(message, pendingText[0], null, imageIndex));
        }

        if (result.size() > 0) {
            onLastMessageCallback(result.get(result.size() - 1));
        }
        return result;
    }

    public void onLastMessageCallback(T message) {

    }

    public abstract T buildChatMessage(ChatMessageTO message, String text, ImageTO image, int imageIndex);
}
