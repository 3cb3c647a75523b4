/*
 * Immutable holder for feedback phone details: a list of numbers, each with an optional caption,
 * plus an optional title and message shown with them. The fields are public and final, and each
 * getter returns the same reference the constructor received.
 */
package com.fenvetro.tdmobile.model.vendor;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class FeedbackPhone {

    public final List<PhoneWithCaption> numbers;

    public final String title;

    public final String message;

    public FeedbackPhone(List<PhoneWithCaption> numbers, String title, String message) {
        this.numbers = numbers;
        this.title = title;
        this.message = message;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    @Nonnull
    public List<PhoneWithCaption> getNumbers() {
        return numbers;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    /**
     * One dialable number with an optional caption; VendorCustomizationProvider passes null as the
     * caption for every number except the second international one.
     */
    public static final class PhoneWithCaption {

        public final String number;

        public final String comment;

        public PhoneWithCaption(String number, @Nullable String comment) {
            this.number = number;
            this.comment = comment;
        }

        @Nullable
        public String getComment() {
            return comment;
        }

        @Nonnull
        public String getNumber() {
            return number;
        }
    }
}
