/*
 * Supplies a two-tab pager with its fragments and titles: position 0 is the pending donations tab
 * and any other position is the history tab. The context is kept just to read the tab titles from
 * string resources.
 */
package pager;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.donation.report.DonationHistoryReportFragment;
import br.com.velrerix.presentation.donation.report.PendingDonationReportFragment;

/**
 * The donation report's tabs: pending billets, then every donation.
 */
public class DonationReportPagerAdapter extends FragmentPagerAdapter {

    private final Context context;

    /**
     * behavior goes to FragmentPagerAdapter unchanged and sets which lifecycle state off-screen
     * tabs reach.
     */
    public DonationReportPagerAdapter(Context context, FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment per call; FragmentPagerAdapter reuses a position's fragment once the
        // FragmentManager holds it.
        return position == 0 ? new PendingDonationReportFragment() : new DonationHistoryReportFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(position == 0 ? R.string.donation_report_tab_pending : R.string.donation_report_tab_history);
    }
}
