package helper;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * Files for photos taken with the camera.
 */
public final class ImageFileHelper {

    private ImageFileHelper() {
    }

    /** A new empty JPEG file in the app's pictures folder (shared through the FileProvider). */
    public static File createImageFile(Context context) throws IOException {
        File dir = new File(context.getFilesDir(), "pictures");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("no folder " + dir);
        return File.createTempFile("photo-" + System.currentTimeMillis(), ".jpg", dir);
    }
}
