package image;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options of the app's cover images.
 */
public final class ImageLoadOptions {

    private ImageLoadOptions() {
    }

    public static RequestOptions defaults() {
        return new RequestOptions().centerCrop();
    }
}
