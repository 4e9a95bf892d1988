package task;

import android.content.Context;
import android.widget.ImageView;

import image.GlideApp;

/**
 * Loads an image from its URL into an ImageView, off the main thread (Glide).
 */
public class DownloadImageTask {

    private final ImageView imageView;
    private final Context context;

    public DownloadImageTask(ImageView imageView, Context context) {
        this.imageView = imageView;
        this.context = context;
    }

    /** Loads the first URL; none or a blank one leaves the view empty. */
    public void execute(String... urls) {
        if (urls.length == 0 || urls[0] == null || urls[0].trim().isEmpty()) return;
        GlideApp.with(context).load(urls[0]).into(imageView);
    }
}
