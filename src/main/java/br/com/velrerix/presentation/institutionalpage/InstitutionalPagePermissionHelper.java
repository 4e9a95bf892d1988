/*
 * Gates a file download on the storage write permission. If the permission is already held, the
 * download starts at once. Otherwise the download arguments are parked in the shared static
 * pendingRequest, and the permission is asked for with request code 2. The fragment must pass its
 * permission result to onRequestPermissionsResult, which grants the parked request or reports a
 * permanent or plain denial, then clears pendingRequest. Only one request is parked at a time,
 * because a new one replaces the last.
 */
package br.com.velrerix.presentation.institutionalpage;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

import java.lang.ref.WeakReference;

public final class InstitutionalPagePermissionHelper
{
    public static final String[] STORAGE_PERMISSIONS = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Holds the single parked request between asking and the result. runWithStoragePermission sets
     * it, and every result with code 2 resets it to null.
     */
    public static GrantableRequest pendingRequest;

    public static String[] getStoragePermissions()
    {
        return STORAGE_PERMISSIONS;
    }

    public static void runWithStoragePermission(InstitutionalPageFragment fragment,
                                                String fileName,
                                                String url,
                                                String userAgent)
    {
        if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), STORAGE_PERMISSIONS))
        {
            fragment.startDownload(fileName, url, userAgent);
            return;
        }

        pendingRequest = new PendingStorageRequest(fragment, fileName, url, userAgent);

        // Depending on shouldShowRequestPermissionRationale, the fragment receives the parked request through
        // requestStoragePermission, or the system request is made directly.
        if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, STORAGE_PERMISSIONS))
            fragment.requestStoragePermission(pendingRequest);
        else
            // 2 is the storage permission request code
            fragment.requestPermissions(STORAGE_PERMISSIONS, 2);
    }

    public static void onRequestPermissionsResult(InstitutionalPageFragment fragment,
                                                  int requestCode,
                                                  int[] grantResults)
    {
        // Only code 2 is handled, the code used above and in proceed().
        if (requestCode != 2)
            return;

        // verifyPermissions is true only when each entry in grantResults is granted.
        if (PermissionUtils.verifyPermissions(grantResults))
        {
            if (null != pendingRequest)
                pendingRequest.grant();
        }
        else if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, STORAGE_PERMISSIONS))
        {
            // Reached on a denial when no rationale is to be shown, which is treated as
            // never-ask-again. A denial that still has a rationale falls through to the plain
            // denial below.
            fragment.onPermissionNeverAskAgain();
        }
        else
        {
            fragment.onWriteStoragePermissionDenied();
        }

        // Cleared whichever way the result went, so a later result cannot grant a request that was
        // already answered.
        pendingRequest = null;
    }

    public static final class PendingStorageRequest implements GrantableRequest
    {

        /**
         * Held weakly so a parked request does not keep a destroyed fragment in memory. grant,
         * proceed and cancel each return without effect once the fragment has been collected.
         */
        public final WeakReference<InstitutionalPageFragment> fragmentRef;
        public final String fileName;
        public final String url;
        public final String userAgent;

        public PendingStorageRequest(InstitutionalPageFragment fragment,
                                     String fileName,
                                     String url,
                                     String userAgent)
        {
            this.fragmentRef = new WeakReference<>(fragment);
            this.fileName = fileName;
            this.url = url;
            this.userAgent = userAgent;
        }

        /**
         * grant starts the parked download, proceed repeats the system request with code 2, and cancel
         * reports a denial.
         */
        @Override
        public void grant()
        {
            InstitutionalPageFragment fragment = fragmentRef.get();
            if (null == fragment)
                return;

            fragment.startDownload(fileName, url, userAgent);
        }

        @Override
        public void proceed()
        {
            InstitutionalPageFragment fragment = fragmentRef.get();
            if (null == fragment)
                return;

            fragment.requestPermissions(getStoragePermissions(), 2);
        }

        @Override
        public void cancel()
        {
            InstitutionalPageFragment fragment = fragmentRef.get();
            if (null == fragment)
                return;

            fragment.onWriteStoragePermissionDenied();
        }
    }
}
