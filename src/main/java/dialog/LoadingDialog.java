/*
 * Builds a loading dialog in code: a centred vertical column with a spinner and up to two text
 * lines. The Builder gathers cancelability and string ids, and build hands the Builder to the
 * private constructor, which reads those fields once.
 */
package dialog;

import android.app.Activity;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A dialog with a spinner, a title and a description, shown while something runs.
 */
public class LoadingDialog extends BaseDialog {

    private LoadingDialog(Activity activity, Builder builder) {
        super(activity);
        // Turns 24dp into pixels by the screen density; for example, density 2.0 gives 48px, and
        // the cast drops any fraction.
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(activity));
        for (int text : new int[]{builder.title, builder.description}) {
            // An id of 0 means unset, so that line is skipped; without setTitleAndDescription both
            // ids stay 0 and only the spinner shows.
            if (text == 0) continue;
            TextView view = new TextView(activity);
            view.setText(text);
            view.setGravity(Gravity.CENTER);
            content.addView(view);
        }
        setContentView(content);
        // Cancelability defaults to true in the Builder, so the back key can close the dialog
        // unless setCancelable(false) was called.
        setCancelable(builder.cancelable);
    }

    public static class Builder {
        private final Activity activity;
        private boolean cancelable = true;
        private int title;
        private int description;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setTitleAndDescription(int title, int description) {
            this.title = title;
            this.description = description;
            return this;
        }

        public LoadingDialog build() {
            return new LoadingDialog(activity, this);
        }
    }
}
