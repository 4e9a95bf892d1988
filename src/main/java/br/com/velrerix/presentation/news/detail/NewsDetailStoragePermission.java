package br.com.velrerix.presentation.news.detail;

import android.Manifest;

import df.a_2;
import df.c_2;

import java.lang.ref.WeakReference;

public final class NewsDetailStoragePermission {
    public static final String[] storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static a_2 pendingRequest;

    public static void downloadWithPermission(NewsDetailActivity activity, String fileName, String url, String userAgent) {
        if (c_2.b(activity, storagePermissions)) {
            activity.downloadFile(fileName, url, userAgent);
            return;
        }

        pendingRequest = new PendingDownload(activity, fileName, url, userAgent);
        if (c_2.d(activity, storagePermissions)) {
            activity.showPermissionRationale(pendingRequest);
            return;
        }

        // 5 is the request code of the storage permission request
        c0.a_2.s(activity, storagePermissions, 5);
    }

    public static void handlePermissionResult(NewsDetailActivity activity, int requestCode, int[] grantResults) {
        if (requestCode != 5) return;

        if (c_2.f(grantResults)) {
            if (pendingRequest != null) pendingRequest.a();
        } else {
            if (!c_2.d(activity, storagePermissions)) activity.showPermissionNeverAsk();
            else activity.showStoragePermissionDenied();
        }

        pendingRequest = null;
    }

    public static String[] getStoragePermissions() {
        return storagePermissions;
    }

    public static final class PendingDownload implements a_2 {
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
        public void a() {
            NewsDetailActivity activity = activityRef.get();
            if (activity == null) return;

            activity.downloadFile(fileName, url, userAgent);
        }

        // Asks for the permission after the rationale was accepted
        @Override
        public void b() {
            NewsDetailActivity activity = activityRef.get();
            if (activity == null) return;

            c0.a_2.s(activity, NewsDetailStoragePermission.getStoragePermissions(), 5);
        }

        @Override
        public void cancel() {
            NewsDetailActivity activity = activityRef.get();
            if (activity == null) return;

            activity.showStoragePermissionDenied();
        }
    }
}
