/*
 * Shows the reading plan grid with up navigation, titled with the reading plan title.
 */
package br.com.velrerix.presentation.reading;

import android.os.Bundle;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;

/**
 * Hosts the reading plan grid (ReadingPlanListFragment) under a toolbar.
 */
public class ReadingPlanListActivity extends BaseOldActivity {

    @Override
    public String getScreenTitle() {
        return getString(R.string.reading_plan_title);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_readingplan_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeUp();
        // Only a fresh start adds the fragment; after recreation the fragment manager restores the
        // one already there, so replacing it again would rebuild it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.readingplan_list_container, ReadingPlanListFragment.newInstance())
                    .commit();
        }
    }
}
