/*
 * Builds and starts Android intents for sharing text or images, opening files, links, app
 * settings, the dial pad, mail clients and the full-screen player. It also reads typed arrays and
 * notification descriptions back out of intents. Files are shared through a FileProvider whose
 * authority is the package name plus ".provider". The "Protected" and "Safety" methods rely on
 * isActionableIntent to check first that some activity other than the system fallback handles the
 * intent, while the other methods that start activities do so without checking.
 */
package com.fenvetro.tdmobile.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.media.player.fullscreen.FullScreenPlayerActivity;
import com.fenvetro.tdmobile.android.ui.messages.NotificationActionBuilder;
import com.fenvetro.tdmobile.android.ui.messages.actions.NotificationAction;
import com.fenvetro.tdmobile.media.MediaChannel;

import java.io.File;
import java.lang.reflect.Array;

public class IntentUtils {

    public static Intent createSendImageIntent(Context context, String message, String subject, File imageFile) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);

        if (imageFile != null) {
            // getUriForFile throws IllegalArgumentException when the file lies outside the
            // provider's configured paths; the MIME type stays image/png even when no file is
            // attached.
            Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", imageFile);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
        }

        intent.putExtra(Intent.EXTRA_TEXT, message);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.setType("image/png");
        return intent;
    }

    public static Intent createOpenFileIntent(File file, @NonNull Context context, @NonNull String type) {
        if (file == null) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
        intent.setDataAndType(uri, type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // Returns null for a null file or when no activity handles this URI and type; otherwise a
        // chooser wraps the intent.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            return Intent.createChooser(intent, context.getString(R.string.select_app));

        } else {
            return null;
        }
    }

    public static Intent createSendTextIntent(String subject, String text) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.setType("text/plain");
        return intent;
    }

    public static void openUrlWithFlag(Context context, String url, int flag) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // setFlags replaces any existing flags rather than adding to them.
        intent.setFlags(flag);
        context.startActivity(intent);
    }

    /**
     * Copies the extra's elements into a new array whose runtime component type is aClass; a
     * missing extra gives null, and an element of another type throws ArrayStoreException.
     */
    public static <T> T[] getSerializableArrayExtra(Intent intent, String name, Class<T> aClass) {
        //noinspection unchecked
        Object[] objects = (Object[]) intent.getSerializableExtra(name);
        if (objects != null) {
            //noinspection unchecked
            T[] result = (T[]) Array.newInstance(aClass, objects.length);
            for (int i = 0; i < objects.length; i++) {
                //noinspection unchecked
                result[i] = (T) objects[i];
            }
            return result;
        } else {
            return null;
        }
    }

    public static boolean containsURI(Intent intent) {
        // A null intent gives false.
        return intent != null && Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null;
    }

    public static String intentDesc(@NonNull Intent intent) {
        // Returns "" when the intent carries no packed notification action; otherwise the
        // parameters go through validateParameters before the description is built.
        Bundle extras = NotificationActionBuilder.getPackedAction(intent);
        if (extras != null) {
            NotificationAction action = NotificationActionBuilder.unpackAction(extras);
            String[] parameters = NotificationActionBuilder.unpackParameters(extras);
            action.validateParameters(parameters);
            return NotificationActionBuilder.buildNotificationDesc(action.getName(), parameters);
        } else {
            return "";
        }
    }

    public static void openDeviceSettings(String action, Context context) {
        Intent intent = new Intent(action);
        // The "package:" URI points the settings screen at this app, and FLAG_ACTIVITY_NEW_TASK
        // lets a non-Activity context start it.
        Uri uri = Uri.parse("package:" + context.getPackageName());
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openFullScreenPlayerActivity(@NonNull MediaChannel channel, @NonNull Context context) {
        Intent playerActivityRequest = new Intent();
        playerActivityRequest.setClass(context, FullScreenPlayerActivity.class);
        playerActivityRequest.putExtra("channel", channel);
        context.startActivity(playerActivityRequest);
    }

    public static boolean isActionableIntent(Context context, @NonNull Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        // resolveActivity returns null when nothing matches, and a match on the system fallback
        // component also counts as not actionable.
        ComponentName fallback = ComponentName.unflattenFromString("com.android.fallback/.Fallback");
        ComponentName componentName = intent.resolveActivity(packageManager);
        return (componentName != null) && !componentName.equals(fallback);
    }

    public static boolean checkPhoneIntentSafety(Context context) {
        // A bare "tel:" URI only probes whether a handler exists.
        return isActionableIntent(context, new Intent(
                Intent.ACTION_VIEW, Uri.parse("tel:")));
    }

    public static boolean checkMailIntentSafety(Context context) {
        return isActionableIntent(context, new Intent(
                Intent.ACTION_VIEW, Uri.parse("mailto:")));
    }

    public static boolean openPhoneCallProtected(Context context, @NonNull String phoneNumber) {
        Uri number = Uri.parse("tel:" + phoneNumber);
        // ACTION_DIAL opens the dialer with the number filled in, without placing the call; the
        // result tells whether anything was started.
        Intent call = new Intent(Intent.ACTION_DIAL, number);
        if (isActionableIntent(context, call)) {
            context.startActivity(call);
            return true;
        } else {
            return false;
        }
    }

    public static boolean openMailClientProtected(Context context, @NonNull String mail) {
        Uri builtUri = Uri.parse("mailto:" + mail);
        // ACTION_SENDTO with a mailto: URI matches apps that handle mail links; the chooser title
        // comes from resources.
        final Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(builtUri);
        if (isActionableIntent(context, intent)) {
            context.startActivity(Intent.createChooser(intent,
                    context.getResources().getString(R.string.intent_send_email)));
            return true;
        } else {
            return false;
        }
    }

    public static void openMailClient(Context context, String email) {
        Intent intent = new Intent(Intent.ACTION_SEND);

        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});

        context.startActivity(Intent.createChooser(intent, null));
    }

    public static void openUrl(Context context, String url) {
        new StringBuilder().append("openUrl: ").append(url);
        // Started without a resolution check, so startActivity throws ActivityNotFoundException
        // when nothing can view the URL.
        final Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(i);
    }
}
