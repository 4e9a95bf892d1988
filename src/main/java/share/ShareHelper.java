/*
 * Builds a plain-text ACTION_SEND intent and opens it through a chooser. The Activity constructor
 * serves launch, which joins a ShareRequest's name, text and link. The Context constructor serves
 * share, which appends a ShareContent's link to the given text. Each method reads only the object
 * its own constructor sets; the other is left null.
 */
package share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Opens the system's share sheet with a share request's name and link, or with a text and a share
 * content's link.
 */
public class ShareHelper {

    private final Context context;
    private final ShareRequest request;
    private final ShareContent content;
    private final String chooserTitle;

    public ShareHelper(Activity activity, ShareRequest request, String chooserTitle) {
        this.context = activity;
        this.request = request;
        this.content = null;
        this.chooserTitle = chooserTitle;
    }

    public ShareHelper(Context context, ShareContent content) {
        this.context = context;
        this.request = null;
        this.content = content;
        this.chooserTitle = content.getContentName();
    }

    public void launch() {
        StringBuilder text = new StringBuilder();
        // Present parts go on separate lines: name A, no text and link L give "A\nL"; trim drops
        // the trailing newline when the link is null.
        if (request.getContentName() != null) text.append(request.getContentName()).append('\n');
        if (request.getText() != null) text.append(request.getText()).append('\n');
        if (request.getShareUrl() != null) text.append(request.getShareUrl());
        open(request.getContentName(), text.toString().trim());
    }

    public void share(String text) {
        open(content.getContentName(), content.getShareUrl() == null ? text : (text + "\n" + content.getShareUrl()).trim());
    }

    private void open(String subject, String text) {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, chooserTitle);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // Android throws.
        if (!(context instanceof Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
