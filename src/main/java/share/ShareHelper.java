package share;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the system's share sheet with a share request's name and link.
 */
public class ShareHelper {

    private final Activity activity;
    private final ShareRequest request;
    private final String chooserTitle;

    public ShareHelper(Activity activity, ShareRequest request, String chooserTitle) {
        this.activity = activity;
        this.request = request;
        this.chooserTitle = chooserTitle;
    }

    public void launch() {
        StringBuilder text = new StringBuilder();
        if (request.getContentName() != null) text.append(request.getContentName()).append('\n');
        if (request.getText() != null) text.append(request.getText()).append('\n');
        if (request.getShareUrl() != null) text.append(request.getShareUrl());
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, request.getContentName())
                .putExtra(Intent.EXTRA_TEXT, text.toString().trim());
        activity.startActivity(Intent.createChooser(send, chooserTitle));
    }

    public void share() {
        launch();
    }
}
