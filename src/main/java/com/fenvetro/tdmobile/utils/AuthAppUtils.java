/*
 * Prepares a warning view that shows the auth-app error text and makes the auth-app logo open that
 * app with a VIEW intent. The intent's URI is built by formatting one string resource with the
 * package name taken from another.
 */
package com.fenvetro.tdmobile.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.SpannedString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.R;

public class AuthAppUtils {

    public static String getAppLinkUri(Context context) {
        String appPackageName = context.getString(R.string.auth_app_package_name);
        return context.getString(R.string.app_link_uri_pattern, appPackageName);
    }

    public static Spanned getAuthErrorText(Context context) {
        CharSequence warningText = context.getText(R.string.settings_auth_app_install_login_error);
        return new SpannedString(warningText);
    }

    /**
     * The view argument is not read; the intent is started from the given context with the URI
     * from getAppLinkUri.
     */
    public static void openAuthApp(Context context, View view) {
        Intent safeIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(getAppLinkUri(context)));
        context.startActivity(safeIntent);
    }

    public static void initializeErrorView(@NonNull View view) {
        Context context = view.getContext();
        TextView warningMessageTextView = view.findViewById(R.id.warning_text);
        ImageView authAppLogo = view.findViewById(R.id.auth_app_link_logo);

        // All three ids must exist in the view, since each lookup result is used without a null
        // check. The subscript is hidden on every call.
        View subscriptTextView = view.findViewById(R.id.two_day_warning_subscript);
        subscriptTextView.setVisibility(View.GONE);

        warningMessageTextView.setText(getAuthErrorText(context));
        authAppLogo.setOnClickListener( v -> openAuthApp(context, v));
    }

    /**
     * Delegates unchanged, so the warning set-up gives the same text, hidden subscript and click
     * handler as the error set-up.
     */
    public static void initializeWarningView(@NonNull View view) {
        initializeErrorView(view);
    }
}
