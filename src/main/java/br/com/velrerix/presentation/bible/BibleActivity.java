/*
 * Hosts the Bible reader fragment in a layout without a toolbar. The fragment is added only on
 * first creation, so a restored fragment is reused. A screen_view analytics event is sent on every
 * resume. The fragment gets the first chance to handle a back press before the default back
 * behavior runs.
 */
package br.com.velrerix.presentation.bible;

import android.os.Bundle;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.base.activity.BaseActivity;
import util.AnalyticsEventBuilder;

public class BibleActivity extends BaseActivity {
    /**
     * Tag used both to add the fragment and to find it again in onBackPressed, so the two uses
     * must stay in step.
     */
    public static String fragmentTag = "br.com.velrerix.presentation.bible.BibleActivity.fragment_tag";

    @Override
    public void onBackPressed() {
        BibleFragmentNew bibleFragment = (BibleFragmentNew) getSupportFragmentManager().findFragmentByTag(fragmentTag);

        // Default back handling runs only when no fragment is found under the tag, or when the
        // fragment reports that it did not consume the press.
        if (!(bibleFragment != null && bibleFragment.handleBackPressed()))
            super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.base_layout_no_toolbar);

        // On recreation the fragment manager restores the existing fragment, and replacing it here
        // would throw away the restored instance and its state.
        if (null == savedInstanceState) {
            showBibleFragment();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        trackScreenView();
    }

    public final void trackScreenView() {
        AnalyticsEventBuilder builder = new AnalyticsEventBuilder();

        builder.putString("screen_name", "bible");

        builder.send(this, "screen_view");
    }

    public final void showBibleFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.base_layout_fragment, BibleFragmentNew.Companion.newInstance(true), fragmentTag)
                .commit();
    }
}
