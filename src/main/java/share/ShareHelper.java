package share;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the system's share sheet with a text and a share content's link.
 */
public class ShareHelper {

    private final Context context;
    private final ShareContent content;

    public ShareHelper(Context context, ShareContent content) {
        this.context = context;
        this.content = content;
    }

    public void share(String text) {
        String body = content.getShareUrl() == null ? text : (text + "\n" + content.getShareUrl()).trim();
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, content.getContentName())
                .putExtra(Intent.EXTRA_TEXT, body);
        context.startActivity(Intent.createChooser(send, content.getContentName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
