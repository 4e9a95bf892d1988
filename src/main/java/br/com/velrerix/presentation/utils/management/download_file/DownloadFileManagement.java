/*
 * Runs an HTTP download on a background thread through a shared OkHttpClient and copies the body
 * to fileFor(name), replacing any earlier copy. A static downloading flag is shared by all
 * instances, and a startDownload call made while it is set is refused with onDownloadCancelled.
 * The outcome is posted with runOnUiThread: the notification comes first when it is enabled, then
 * the listener. openFile shows the saved copy through a FileProvider view intent, or starts the
 * download when no copy exists.
 */
package br.com.velrerix.presentation.utils.management.download_file;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import br.com.velrerix.domain.model.download.DownloadFile;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file, one at a time, into the app's downloads folder under the given sub-folder, and
 * tells the listener on the main thread when it is saved or cancelled. When asked, a saved file
 * also shows a notification with its name, whose tap opens it.
 */
public class DownloadFileManagement {

    /**
     * A single client for every instance, so connections and threads are pooled together.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Static and volatile, because it is set on the caller's thread, cleared on the download
     * thread and read through any instance.
     */
    private static volatile boolean downloading;

    private final Activity activity;
    private final DownloadFileListener listener;
    private final String folderName;
    /**
     * False unless the four-argument constructor sets it.
     */
    private boolean showNotification;

    public DownloadFileManagement(Activity activity, DownloadFileListener listener, String folderName) {
        this.activity = activity;
        this.listener = listener;
        this.folderName = folderName;
    }

    public DownloadFileManagement(Activity activity, DownloadFileListener listener, String folderName, boolean showNotification) {
        this(activity, listener, folderName);
        this.showNotification = showNotification;
    }

    public static boolean isDownloading() {
        return downloading;
    }

    /** Where a file of that name is saved. */
    public File fileFor(String fileName) {
        // Resolves under getExternalFilesDir(DIRECTORY_DOWNLOADS); e.g. folder "docs" and name
        // "a.pdf" give .../Download/docs/a.pdf.
        return new File(new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), folderName), fileName);
    }

    public void startDownload(DownloadFile file) {
        // A refused start reports cancel at once on the calling thread rather than through a post.
        if (downloading) {
            listener.onDownloadCancelled();
            return;
        }
        downloading = true;
        new Thread(() -> {
            boolean saved = false;
            try (Response response = CLIENT.newCall(new Request.Builder().url(file.getUri()).build()).execute()) {
                // A non-2xx status leaves saved false, so the listener hears cancel.
                if (response.isSuccessful() && response.body() != null) {
                    File target = fileFor(file.getFileName());
                    // Creates the sub-folder on first use; when it already exists mkdirs just
                    // returns false.
                    target.getParentFile().mkdirs();
                    try (InputStream in = response.body().byteStream()) {
                        Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                    saved = true;
                }
            } catch (IOException | IllegalArgumentException e) {
                saved = false;
            }
            // Cleared before the UI post, so the listener can already start another download.
            downloading = false;
            boolean done = saved;
            activity.runOnUiThread(() -> {
                if (done && showNotification) notifySaved(fileFor(file.getFileName()));
                if (done) listener.onDownloadFinished();
                else listener.onDownloadCancelled();
            });
        }).start();
    }

    /** Opens the file in an app that views it when it is saved on the device, else downloads it. */
    public boolean openFile(DownloadFile file) {
        // Only the file's existence is checked; a file with the same name opens without its
        // content being checked.
        File saved = fileFor(file.getFileName());
        if (!saved.exists()) {
            // Returns true even when the start is refused; the listener reports the outcome.
            startDownload(file);
            return true;
        }
        try {
            activity.startActivity(viewIntent(saved));
            return true;
        } catch (ActivityNotFoundException e) {
            // False means no installed app handles ACTION_VIEW for this type.
            return false;
        }
    }

    /** An app that views the saved file, reading it through the app's file provider. */
    private Intent viewIntent(File saved) {
        // getUriForFile needs a FileProvider registered under this package-name-plus-".provider"
        // authority.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", saved);
        String extension = MimeTypeMap.getFileExtensionFromUrl(saved.getName());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /** The finished download's notification: the file's name; a tap opens the file. */
    private void notifySaved(File saved) {
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android O on; creating one whose id already exists changes
            // nothing, so this runs each time.
            manager.createNotificationChannel(new NotificationChannel("channel_downloads", "Downloads", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The name's hash serves as both the request code and the notification id, so files with
        // the same name replace one notification, and FLAG_UPDATE_CURRENT refreshes its intent.
        PendingIntent open = PendingIntent.getActivity(activity, saved.getName().hashCode(), viewIntent(saved),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(saved.getName().hashCode(), new NotificationCompat.Builder(activity, "channel_downloads")
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle(saved.getName())
                .setContentText("Download concluído. Toque para abrir.")
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }
}
