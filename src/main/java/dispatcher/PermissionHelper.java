/*
 * Routes the profile screen's camera and gallery actions through a runtime permission check. Each
 * check opens the action at once when the permission is granted. Otherwise it shows the screen's
 * rationale with a Request when the system asks for one, or else requests the permission directly.
 * The activity must forward its onRequestPermissionsResult here, where the request code picks
 * camera or gallery and the outcome chooses between opening the action, a denied message and a
 * never-ask message.
 */
package dispatcher;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import br.com.velrerix.presentation.user.profile.PersonalDataActivity;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * The permission dispatcher of PersonalDataActivity, written the way PermissionsDispatcher generates
 * one (its processor does not run in this build): camera and gallery open once their permission is
 * granted, with the screen's rationale, denied and never-ask messages.
 */
public final class PermissionHelper {

    private static final int REQUEST_CAMERA = 0;
    private static final int REQUEST_GALLERY = 1;
    private static final String[] CAMERA = {Manifest.permission.CAMERA};
    private static final String[] GALLERY = {Manifest.permission.READ_EXTERNAL_STORAGE};

    private PermissionHelper() {
    }

    public static void openCameraWithPermissionCheck(PersonalDataActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, CAMERA)) {
            target.openCamera();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, CAMERA)) {
            // The Request carries the same permissions and code, so proceeding from the rationale
            // asks again, and its result lands in onRequestPermissionsResult like a direct
            // request.
            target.showCameraRationale(new Request(target, CAMERA, REQUEST_CAMERA, true));
        } else {
            ActivityCompat.requestPermissions(target, CAMERA, REQUEST_CAMERA);
        }
    }

    public static void openGalleryWithPermissionCheck(PersonalDataActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, GALLERY)) {
            target.openGallery();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, GALLERY)) {
            target.showStorageRationale(new Request(target, GALLERY, REQUEST_GALLERY, false));
        } else {
            ActivityCompat.requestPermissions(target, GALLERY, REQUEST_GALLERY);
        }
    }

    public static void onRequestPermissionsResult(PersonalDataActivity target, int requestCode, int[] grantResults) {
        boolean camera = requestCode == REQUEST_CAMERA;
        // Codes other than 0 and 1 belong to other requests and are ignored.
        if (!camera && requestCode != REQUEST_GALLERY) return;
        if (PermissionUtils.verifyPermissions(grantResults)) {
            if (camera) target.openCamera(); else target.openGallery();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, camera ? CAMERA : GALLERY)) {
            if (camera) target.showCameraNeverAskMessage(); else target.showStorageNeverAskMessage();
        } else {
            if (camera) target.showCameraDeniedMessage(); else target.showStorageDeniedMessage();
        }
    }

    private static final class Request implements PermissionRequest {
        private final PersonalDataActivity target;
        private final String[] permissions;
        private final int requestCode;
        private final boolean camera;

        Request(PersonalDataActivity target, String[] permissions, int requestCode, boolean camera) {
            this.target = target;
            this.permissions = permissions;
            this.requestCode = requestCode;
            this.camera = camera;
        }

        @Override
        public void proceed() {
            ActivityCompat.requestPermissions(target, permissions, requestCode);
        }

        @Override
        public void cancel() {
            // Declining the rationale is treated like a denial of the chosen permission, and no
            // system request is made.
            if (camera) target.showCameraDeniedMessage(); else target.showStorageDeniedMessage();
        }
    }
}
