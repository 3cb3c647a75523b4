/*
 * Shares either an order or a chart image through a chooser dialog that is requested over the
 * application's UI event bus. Both entry points first ask a chooser history model whether any app
 * can take a send intent. They then put that intent, plus the order or symbol, into the bundle for
 * ActivityChooserDialog. For charts, the bitmap is first written as a PNG into an external sharing
 * directory on a background task. createMessage and getHistoryFileName read that bundle back, and
 * modifyIntent picks the shared text by target app: Facebook, Twitter, or an e-mail text for the
 * rest.
 */
package com.fenvetro.tdmobile.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ComponentInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActivityChooserModelWrapper;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.utils.IOUtils;
import com.fenvetro.tdmobile.utils.IntentUtils;
import com.fenvetro.tosmobile.api.OrderEventTO;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

import unnamed.ChartShareMessage;
import unnamed.OrderShareMessage;

/**
 * Chart & order sharing manager
 */
public class ShareManager {

    /**
     * History names for the chooser model; getHistoryFileName maps a bundle back to one of them,
     * so order shares and chart shares keep separate histories.
     */
    public static final String SHARE_CHART = "shareChart";
    public static final String SHARE_ORDER = "shareOrder";

    public enum ShareTarget {
        FACEBOOK,
        TWITTER,
        OTHER,
    }

    /**
     * Does nothing for a null order or when no app handles the text send intent; otherwise the
     * order is converted with TradeBuilder and posted.
     */
    public static void showShareOrderChooser(@NonNull Activity activity, @Nullable OrderEventTO order) {
        if (order == null) return;
        ActivityChooserModelWrapper chooser = getActivityChooser(activity, SHARE_ORDER);
        Intent initIntent = IntentUtils.createSendTextIntent("subj", "text");
        chooser.setIntent(initIntent);
        // check that there are some activities
        if (chooser.getActivityCount() > 0) {
            postOrderChooserEvent(activity, initIntent, order);
        }
    }


    public static void showShareChartChooser(final @NonNull Activity activity, @Nullable final Bitmap bitmap, final String symbol) {
        if (bitmap == null) {
            Toast.makeText(activity, activity.getString(R.string.cannot_share_chart), Toast.LENGTH_SHORT).show();
            return;
        }
        ActivityChooserModelWrapper chooser = getActivityChooser(activity, SHARE_CHART);
        // This intent carries no file and is used only to count matching apps; the intent that is
        // actually shared is built after the PNG is saved.
        Intent initIntent = IntentUtils.createSendImageIntent(activity, "body", "subject", null);
        chooser.setIntent(initIntent);
        // check that there are some activities
        if (chooser.getActivityCount() == 0) return;
        // The PNG is written off the main thread, and onPostExecute posts the dialog event back on
        // it. If saving fails (no mounted storage, no directory, IO error), the file is null and
        // no dialog or toast appears.
        new AsyncTask<Void, Void, File>() {
            @Override
            protected File doInBackground(Void... params) {
                return saveChartBitmap(bitmap, activity);
            }

            @Override
            protected void onPostExecute(File file) {
                if (file != null) {
                    openChartChooser(activity, symbol, IntentUtils.createSendImageIntent(activity, null, null, file));
                }
            }
        }.execute();
    }

    public static File saveChartBitmap(Bitmap bitmap, Context context) {
        return writeChartToFile(bitmap, context);
    }

    public static void openChartChooser(Context context, String symbol, Intent intent) {
        postChartChooserEvent(context, symbol, intent);
    }

    public static ShareTarget getShareTarget(ResolveInfo ri) {
        // Lowercasing with Locale.US makes the match case-insensitive. Facebook is checked first,
        // so a class name containing both words gives FACEBOOK.
        String component = getComponentName(ri).toLowerCase(Locale.US);
        if (component.contains("facebook")) {
            return ShareTarget.FACEBOOK;
        } else if (component.contains("twitter")) {
            return ShareTarget.TWITTER;
        } else {
            return ShareTarget.OTHER;
        }
    }

    public static String getComponentName(@NonNull ResolveInfo ri) {
        // Activity info is preferred; service info is used only when there is no activity, and
        // null comes back when both are absent.
        ComponentInfo ci = ri.activityInfo;
        if (ci == null) {
            ci = ri.serviceInfo;
        }
        return ci == null ? null : ci.name;
    }

    /**
     * The resolved app's class name decides which message text buildShareIntent puts into a copy
     * of the intent.
     */
    public static Intent modifyIntent(Intent intent, ResolveInfo info, ShareMessage message) {
        return buildShareIntent(intent, getShareTarget(info), message);
    }

    /**
     * On a background task, deletes PNG files last modified more than one day ago (24*60*60*1000 =
     * 86,400,000 ms). Subdirectories are skipped, and any exception ends the pass silently; the
     * directory may be created by this call.
     */
    @SuppressWarnings("unused")
    public static void cleanupSharingDirectory(final Context context) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    File dir = getSharingDirectory(context);
                    if (dir == null) return null;
                    File[] files = dir.listFiles(new FilenameFilter() {
                        @Override
                        public boolean accept(File dir, String filename) {
                            return IOUtils.FileType.PNG.isValidExtension(filename);
                        }
                    });
                    // listFiles returns null on an IO error or when the path is not a directory.
                    if (files == null) return null;
                    long now = System.currentTimeMillis();
                    long oneDay = 24 * 60 * 60 * 1000;
                    long deleteFrom = now - oneDay;
                    for (File f : files) {
                        if (!f.isDirectory() && f.lastModified() < deleteFrom) {
                            f.delete();
                        }
                    }
                } catch (Exception e) {
                    // ignored
                }
                return null;
            }
        }.execute();
    }

    @Nullable
    public static File getOrCreateSharingDirectory(@NonNull Context context) throws IOException {
        // Null here means there is no place to write, which callers treat as a failed save.
        boolean canWrite = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        if (!canWrite) return null;
        File fileDir = new File(context.getExternalFilesDir(null), "chart_sharing");
        // mkdirs returns true only when the directory is created by this call, so the marker file
        // is made once; an existing directory goes straight to the isDirectory check.
        boolean dirExists = fileDir.mkdirs();
        if (dirExists) {
            // keep media scanners out of the newly created directory
            File noMediaFile = new File(fileDir, ".nomedia");
            boolean created = noMediaFile.createNewFile();
            // When the marker cannot be created, null is returned even though the directory now
            // exists; a later call sees mkdirs false and returns the directory.
            if (!created) return null;
        }
        if (!fileDir.isDirectory()) return null;
        return fileDir;
    }

    public static ShareMessage createMessage(Context context, Bundle args) {
        ShareMessage message;
        // The keys match those set by postOrderChooserEvent and postChartChooserEvent. A bundle
        // with an order gives an order message; any other bundle gives a chart message for its
        // symbol.
        TradeBuilder builder = (TradeBuilder) args.getSerializable("order");
        if (builder != null) {
            message = new OrderShareMessage(context, builder);
        } else {
            message = new ChartShareMessage(context, args.getString("symbol"));
        }
        return message;
    }

    public static String getHistoryFileName(Bundle args) {
        // A bundle without a symbol counts as an order share, matching the history name used by
        // showShareOrderChooser.
        return null == args.getString("symbol") ?
                SHARE_ORDER : SHARE_CHART;
    }

    public static ActivityChooserModelWrapper getActivityChooser(
            Context context, String history) {
        return ActivityChooserModelWrapper.get(context, history);
    }

    public static void postChartChooserEvent(Context context, String symbol, Intent intent) {
        Bundle arguments = new Bundle();
        arguments.putString("symbol", symbol);
        arguments.putParcelable("intent", intent);
        // The dialog is reached only through the UI event bus, as a fragment event flagged to show
        // as a dialog.
        publishUiEvent(context, new ShowFragmentEvent(
                ActivityChooserDialog.class,
                arguments
                ).setShowAsDialog(true));
    }

    public static void postOrderChooserEvent(Context context, Intent intent, OrderEventTO order) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("order", TradeBuilder.from(context, order));
        arguments.putParcelable("intent", intent);
        publishUiEvent(context, new ShowFragmentEvent(
                ActivityChooserDialog.class,
                arguments
        ).setShowAsDialog(true));
    }

    public static void publishUiEvent(Context context, UiEvent event) {
        TDApplication.get(context).getUiEventBus().publishEvent(event);
    }

    @Nullable
    public static File writeChartToFile(Bitmap bitmap, Context context) {
        try {
            File dir = getOrCreateSharingDirectory(context);
            if (dir == null)
                return null;
            // The file is named by the current time in milliseconds plus .png; an IOException from
            // directory setup or writing yields null.
            File path = new File(dir, Long.toString(System.currentTimeMillis()) + ".png");
            compressBitmapToFile(bitmap, path);
            return path;
        } catch (IOException e) {
            return null;
        }
    }

    public static void compressBitmapToFile(Bitmap bitmap, File path) throws IOException {
        OutputStream os = new FileOutputStream(path);
        try {
            // PNG is lossless, so the quality value of 100 has no effect; the stream is closed in
            // finally even when compress throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        } finally {
            os.close();
        }
    }

    @Nullable
    public static File getSharingDirectory(Context context) throws IOException {
        return getOrCreateSharingDirectory(context);
    }

    public static Intent buildShareIntent(Intent originalIntent, ShareTarget targetApp, ShareMessage message) {
        Intent modifiedIntent = new Intent(originalIntent);
        // A copy is edited, so the caller's intent stays unchanged. The subject is cleared and the
        // e-mail text is the default body; Facebook and Twitter targets then overwrite EXTRA_TEXT.
        modifiedIntent.putExtra(Intent.EXTRA_SUBJECT, (String)null);
        modifiedIntent.putExtra(Intent.EXTRA_TEXT, message.getEmailMessage());

        switch (targetApp) {
            case FACEBOOK:
                modifiedIntent.putExtra(Intent.EXTRA_TEXT, message.getFacebookMessage());
                break;
            case TWITTER:
                modifiedIntent.putExtra(Intent.EXTRA_TEXT, message.getTwitterMessage());
                break;

            default:
                // keep the e-mail message for other apps
                break;
        }
        return modifiedIntent;
    }

}
