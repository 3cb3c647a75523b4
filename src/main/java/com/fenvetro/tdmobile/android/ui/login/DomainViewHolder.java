/*
 * Binds a domain string to a title view: the server info's logo for that domain, picked for the
 * light or dark theme, becomes the left drawable with empty text, and without a logo the domain is
 * shown upper-cased.
 */
package com.fenvetro.tdmobile.android.ui.login;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;

public class DomainViewHolder extends GenericViewHolder<String> {

    public final TextView titleView;

    public DomainViewHolder(final Context context, final View item) {
        super(context);
        titleView = item.findViewById(android.R.id.title);
    }

    @Override
    public void setData(final String domain) {
        final Bitmap image = getApplication().getServerInfo().getImage(domain, ThemeManager.isLightThemeEnabled(getContext()));
        Drawable drawable = null;
        if (image != null) {
            drawable = new BitmapDrawable(getResources(), image);
        }

        // Passing null when there is no image clears a drawable left by an earlier bind.
        titleView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        titleView.setText(image != null ? "" : domain.toUpperCase());
    }
}
