/*
 * Screen that shows donation reports in swipeable tabs. A ViewPager is filled by a pager adapter
 * and linked to a TabLayout for tab titles and selection. onCreate enables up navigation and sets
 * up the tabs, and every onResume logs a screen_view analytics event.
 */
package br.com.velrerix.presentation.donation.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import pager.DonationReportPagerAdapter;

import util.AnalyticsEventBuilder;

public class DonationReportTabsActivity extends BaseOldActivity {

    /**
     * Value sent as screen_name with each screen view event.
     */
    private static final String SCREEN_NAME = "donation_contributions";

    @BindView(R.id.tabs)
    public TabLayout mTblTabs;

    @BindView(R.id.donation_report_tabs_vpg_content)
    public ViewPager mVpgContent;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_donation_report_tabs;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.donation_report_tabs_title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableHomeUp();

        setupTabs();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so returning to this screen logs another view.
        trackScreenView();
    }

    /**
     * Plain launch that puts no extras on the intent.
     */
    public static void start(final Activity context) {
        final Intent intent = new Intent(context, DonationReportTabsActivity.class);

        context.startActivity(intent);
    }

    public final void setupTabs() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab's fragment reaches the
        // resumed state, and the others stop at started.
        mVpgContent.setAdapter(new DonationReportPagerAdapter(this.getBaseContext(), getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        // Must run after setAdapter, since the tabs are built from the pager's adapter.
        mTblTabs.setupWithViewPager(mVpgContent);
    }

    public final void trackScreenView() {
        final AnalyticsEventBuilder analyticsEvent = new AnalyticsEventBuilder();
        analyticsEvent.putString("screen_name", SCREEN_NAME);
        // Builds the event with one screen_name parameter and sends it under the name screen_view.
        analyticsEvent.send(this, "screen_view");
    }
}
