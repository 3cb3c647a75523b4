/*
 * Edit text that shows one chosen value as a chip: the whole text is covered by a WatchlistChip
 * span whose drawable is a bitmap of a rounded background, the ellipsized text and a clear icon.
 * setChip stores the value and renders it only once the view has a width, and onSizeChanged
 * renders it again for the new width. Tapping the clear icon or editing the text to anything other
 * than the chip value empties the field, clears chipText and notifies the ChipStateListener. While
 * a chip is shown, the cursor is kept at the end of the text.
 */
package com.fenvetro.tdmobile.android.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.calendar.WatchlistChip;

public class ChipsEditText extends AppCompatEditText {
    public final float chipHeight;
    public final float chipTextSize;
    public final int chipPadding;
    public final Drawable chipBackground;

    public final View.OnTouchListener touchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            Layout layout = getLayout();
            if (layout != null) {
                // We need X start of the text, not the grid, so find first char x coordinate
                float cursor = layout.getPrimaryHorizontal(0);

                final Drawable[] drawables = getCompoundDrawables();
                if (drawables[0] != null) {
                    // It we have any compound drawables, apply their size and padding to found chip offset
                    final Drawable first = drawables[0];
                    cursor += first.getBounds().width() + getChipPadding();
                }

                final float upperBound = cursor;
                final float touchX = event.getX();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Check if clear button was tapped in this case
                    // Find chips and check if event is inside it
                    WatchlistChip[] chips = getText().getSpans(0, getText().length(), WatchlistChip.class);
                    for (WatchlistChip chip : chips) {
                        // Example: chips start at x 10, the bitmap is 300 wide, the icon 48 and
                        // the padding 8, so taps from 254 up to 310 clear the chip.
                        float chipRight = upperBound + chip.getDrawable().getBounds().width();
                        // Check if X coordinates are in range of the clear button
                        if (touchX >= chipRight - getClearIcon().getIntrinsicWidth() - getChipPadding()
                                && touchX < chipRight) {
                            removeChip();
                            return true;
                        }
                    }
                }
            }
            // Returning false lets the normal EditText touch handling run for every other tap.
            return false;
        }
    };
    /**
     * The value shown as a chip, or null when there is none; kept so the chip can be rendered
     * again when the size changes.
     */
    public String chipText;
    public Drawable clearIcon;
    public ChipStateListener chipStateListener;

    public interface ChipStateListener {
        void onChipCleared();
    }

    public ChipsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new ChipTextWatcher());
        setOnTouchListener(touchListener);
        chipHeight = getResources().getDimension(R.dimen.calendar_chip_height);
        chipTextSize = getResources().getDimension(R.dimen.calendar_chip_text_size);
        chipPadding = getResources().getDimensionPixelOffset(R.dimen.calendar_chip_padding);
        chipBackground = context.getDrawable(R.drawable.chip_background);
        clearIcon = context.getDrawable(ThemeManager.getRes(context, R.attr.iconClearChip));
    }

    private int getChipPadding() {
        return chipPadding;
    }

    private Drawable getClearIcon() {
        return clearIcon;
    }

    private String getChipText() {
        return chipText;
    }

    public void clearChip(Editable editable) {
        int textLength = getText().length();
        WatchlistChip[] spans = editable.getSpans(0, textLength, WatchlistChip.class);
        // Cleared before deleting, so the text changes made by the deletes do not make the watcher
        // call clearChip again.
        chipText = null;
        for (WatchlistChip span : spans) {
            editable.delete(editable.getSpanStart(span), editable.getSpanEnd(span));
        }
        ChipStateListener listener = chipStateListener;
        if (listener != null) {
            listener.onChipCleared();
        }
    }

    public final float calculateMaxTextWidth() {
        // Compute available width: full width minus paddings minus padding for clear icon with padding
        return getWidth() - getPaddingLeft() - getPaddingRight() - getChipPadding() * 3 - clearIcon.getIntrinsicWidth();
    }

    public final WatchlistChip createChip(String match) {
        Layout layout = getLayout();
        TextPaint paint = getPaint();
        float textSize = paint.getTextSize();
        int color = paint.getColor();
        // Rendering changes the editor's own paint, setting its text size to the chip size and,
        // when a background is drawn, its color; both are put back below.
        Bitmap drawable = renderChipBitmap(match, paint, layout);
        Drawable bitmapDrawable = new BitmapDrawable(getResources(), drawable);
        // Bounds match the bitmap, and the touch listener reads this width to find the clear icon.
        bitmapDrawable.setBounds(0, 0, drawable.getWidth(), drawable.getHeight());
        WatchlistChip result = new WatchlistChip(bitmapDrawable);
        paint.setTextSize(textSize);
        paint.setColor(color);
        return result;
    }

    public final CharSequence buildChipText(String match) {
        // Setup spannable text with the chip.
        int matchIndex = match.length();
        Spannable result = new SpannableString(match);
        // Exclusive bounds at both ends keep text typed before or after the chip out of the span.
        result.setSpan(createChip(match), 0, matchIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }

    public final Bitmap renderChipBitmap(String match, TextPaint paint, @SuppressWarnings("UnusedParameters") Layout layout) {
        final int chipHeightInt = (int) ChipsEditText.this.chipHeight;
        float[] widths = new float[1];
        // Measured with the paint's current text size, before ellipsizeText switches it to the
        // chip size.
        paint.getTextWidths(" ", widths); // Space width
        final CharSequence chipText =
                ellipsizeText(match, paint, calculateMaxTextWidth() - widths[0]);

        final int chipWidth;
        // (padding + text + padding + icon + padding)
        int textWidth = (int) Math.floor(paint.measureText(chipText, 0, chipText.length()));
        // Example: text measuring 200.7 is floored to 200, and with padding 8 and icon 48 the chip
        // is 24 + 200 + 48 = 272 wide.
        chipWidth = (getChipPadding() * 3) + textWidth + getClearIcon().getIntrinsicWidth();

        Bitmap result = Bitmap.createBitmap(chipWidth, chipHeightInt, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // Without a background drawable the bitmap keeps its size but stays blank.
        if (chipBackground != null) {
            chipBackground.setBounds(0, 0, chipWidth, chipHeightInt);
            chipBackground.draw(canvas);
            paint.setColor(getContext().getResources().getColor(ThemeManager.getRes(getContext(), R.attr.primaryTextColorNoState)));
            canvas.drawText(chipText, 0, chipText.length(), getChipPadding(), computeTextBaseline((String) chipText, paint,
                    chipHeightInt), paint);

            // The clear icon must be a BitmapDrawable for this cast; it is drawn at the top, one
            // padding in from the right edge.
            canvas.drawBitmap(((BitmapDrawable) getClearIcon()).getBitmap(),
                    chipWidth - getChipPadding() - getClearIcon().getIntrinsicWidth(), 0, null);
        }
        return result;
    }

    public final CharSequence ellipsizeText(CharSequence chipText, TextPaint paint, float maxTextWidth) {
        // Set max allowed text size
        paint.setTextSize(ChipsEditText.this.chipTextSize);
        final CharSequence ellipsizedText;
        if (maxTextWidth <= 0) {
            new StringBuilder().append("Max width is negative: ").append(maxTextWidth);
        }

        // Truncate text to fit for available width
        ellipsizedText = TextUtils.ellipsize(chipText, paint, maxTextWidth, TextUtils.TruncateAt.END);
        return ellipsizedText;
    }

    public final WatchlistChip findChip() {
        WatchlistChip[] spans = getText().getSpans(0, getText().length(), WatchlistChip.class);
        // Only the first span counts; applyChip only ever sets one.
        return spans.length > 0 ? spans[0] : null;
    }

    /**
     * Computes text baseline position to make the text centered vertically in the given height.
     *
     * @return text baseline y coordinate
     */
    public final float computeTextBaseline(String text, TextPaint paint, int height) {
        // Compute the even value of inter-line space for text to be centered on the canvas
        final Rect textRect = new Rect();
        paint.getTextBounds(text, 0, text.length(), textRect);
        float textHeight = textRect.bottom - textRect.top;
        // The remaining height, truncated to whole pixels, is split evenly above and below the
        // text.
        final int spaceBetweenLines = (int) (height - textHeight);
        // Text baseline should be between two lines if we want text to be centered on the canvas
        float textY = height - spaceBetweenLines / 2 - (int) paint.descent();
        return textY;
    }

    public final void applyChip(String chip) {
        // The new text equals chipText, so the watcher keeps the chip.
        setText(buildChipText(chip));
        setSelection(getText().length());
    }

    public final void moveCursorToEndIfChip() {
        WatchlistChip chip = findChip();
        if (chip != null) {
            // Keep the cursor at the end of the text while a chip is shown
            setSelection(getText().length());
        }
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            moveCursorToEndIfChip();
            CharSequence text = getText();
            // Any focus gain puts the cursor at the end, with or without a chip.
            setSelection(text != null && text.length() > 0
                    ? text.length() : 0);
        } else {
            UiUtils.ensureKeyboardClosed(this, getContext());
        }
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        moveCursorToEndIfChip();
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        String chip = getChipText();
        if (chip != null) {
            // Renders the chip again because the allowed text width depends on the view width.
            applyChip(chip);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isFocused()) {
            // Cursor position is not changed before the view is focused
            return super.onTouchEvent(event);
        }
        // Keep the cursor at the end of the text after a tap.
        boolean result = super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            moveCursorToEndIfChip();
        }
        return result;
    }

    public void removeChip() {
        String text = getChipText();
        // Emptying the text makes the watcher clear the chip and notify the listener; nothing
        // happens when there is no chip value.
        if (!TextUtils.isEmpty(text)) {
            setText(null);
        }
    }

    public void setChip(String chip) {
        chipText = chip;
        // Before layout the width is 0 and the text width limit would be negative, so
        // onSizeChanged applies the chip instead.
        if (getWidth() != 0) {
            applyChip(chip);
        }
    }

    public void setChipStateListener(ChipStateListener listener) {
        chipStateListener = listener;
    }

    public class ChipTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public void afterTextChanged(Editable editable) {

            // Remove the chip if we have one and the new text doesn't equal the chip text.
            if (getChipText() != null && !getChipText().equals(editable.toString())) {
                // Editing or deleting text removes the whole chip rather than part of it.
                clearChip(editable);
            }
        }
    }
}
