/*
 * Guards the news screen's file downloads behind the external storage write permission.
 * downloadWithPermission downloads at once when the permission is already held. Otherwise it keeps
 * a PendingDownload in the shared static pendingRequest and either shows the activity's rationale
 * dialog or asks the system directly with request code 5. The activity passes its permission
 * results to handlePermissionResult, which runs the pending download on a grant or shows a denial
 * message, then clears pendingRequest.
 */
package br.com.velrerix.presentation.news.detail;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

import java.lang.ref.WeakReference;

public final class NewsDetailStoragePermission {
    public static final String[] storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Holds only one pending download; each new attempt replaces the previous one.
     */
    public static GrantableRequest pendingRequest;

    public static void downloadWithPermission(NewsDetailActivity activity, String fileName, String url, String userAgent) {
        if (PermissionUtils.hasSelfPermissions(activity, storagePermissions)) {
            activity.downloadFile(fileName, url, userAgent);
            return;
        }

        pendingRequest = new PendingDownload(activity, fileName, url, userAgent);
        if (PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
            activity.showPermissionRationale(pendingRequest);
            return;
        }

        // 5 is the request code of the storage permission request
        ActivityCompat.requestPermissions(activity, storagePermissions, 5);
    }

    public static void handlePermissionResult(NewsDetailActivity activity, int requestCode, int[] grantResults) {
        // Results with any other request code leave pendingRequest in place.
        if (requestCode != 5) return;

        if (PermissionUtils.verifyPermissions(grantResults)) {
            if (pendingRequest != null) pendingRequest.grant();
        } else {
            // After a refusal, the lack of a rationale means the user chose never to be asked
            // again.
            if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) activity.showPermissionNeverAsk();
            else activity.showStoragePermissionDenied();
        }

        // Cleared after a grant and a denial alike, so a later result cannot replay an old
        // download.
        pendingRequest = null;
    }

    public static String[] getStoragePermissions() {
        return storagePermissions;
    }

    public static final class PendingDownload implements GrantableRequest {
        /**
         * Held weakly so a waiting request does not keep a closed activity alive; grant, proceed
         * and cancel do nothing once the activity is gone.
         */
        public final WeakReference<NewsDetailActivity> activityRef;
        public final String fileName;
        public final String url;
        public final String userAgent;

        public PendingDownload(NewsDetailActivity activity, String fileName, String url, String userAgent) {
            this.activityRef = new WeakReference<>(activity);
            this.fileName = fileName;
            this.url = url;
            this.userAgent = userAgent;
        }

        // Runs the download once the permission has been granted
        @Override
        public void grant() {
            NewsDetailActivity activity = activityRef.get();
            if (activity == null) return;

            activity.downloadFile(fileName, url, userAgent);
        }

        // Asks for the permission after the rationale was accepted
        @Override
        public void proceed() {
            NewsDetailActivity activity = activityRef.get();
            if (activity == null) return;

            ActivityCompat.requestPermissions(activity, NewsDetailStoragePermission.getStoragePermissions(), 5);
        }

        @Override
        public void cancel() {
            NewsDetailActivity activity = activityRef.get();
            if (activity == null) return;

            activity.showStoragePermissionDenied();
        }
    }
}
