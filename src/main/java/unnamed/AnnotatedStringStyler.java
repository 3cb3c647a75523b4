/*
 * Wraps a Compose AnnotatedString.Builder so that span styles can be added through it; addStyle
 * applies spanStyle to the builder's range from start to end.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

import org.jetbrains.annotations.NotNull;

public final class AnnotatedStringStyler {
    public final AnnotatedString.Builder builder;

    public AnnotatedStringStyler(@NotNull AnnotatedString.Builder builder) {
        this.builder = builder;
    }

    public final void addStyle(SpanStyle spanStyle, int start, int end) {
        this.builder.addStyle(spanStyle, start, end);
    }
}
