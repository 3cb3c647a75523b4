package net.selrofen.android;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view of the SDK's dialogs.
 */
public class GlanceTextView extends AppCompatTextView
{
    public GlanceTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
