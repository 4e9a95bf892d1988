/*
 * Shows the small-groups list as one page of the professional home screen. It reuses
 * SmallGroupsFragment's list behaviour but inflates its own layout, which carries a toolbar. Once
 * the view exists, that toolbar becomes the host activity's action bar and shows the page title.
 * As a HomeProActivity.HomePage, it does nothing when shown and never consumes the back press.
 */
package br.com.velrerix.presentation.home.pro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.smallgroup.SmallGroupsFragment;

import butterknife.BindView;

public class HomeProSmallGroupsFragment extends SmallGroupsFragment implements HomeProActivity.HomePage
{
    // components
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    // helper methods
    public final void setupToolbar()
    {
        // requireActivity throws if the fragment is not attached, and the cast fails unless the
        // host is an AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity)requireActivity();
        activity.setSupportActionBar(mToolbar);
        activity.setTitle(getPageTitle());
    }

    // callbacks
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The parent's inflateLayout is given this subclass's layout, so the list code runs
        // against a layout that also holds the toolbar.
        return super.inflateLayout(inflater, container, savedInstanceState, R.layout.home_pro_groups_fragment);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // This runs after super.onViewCreated, so mToolbar must already be bound before it is set
        // as the action bar.
        setupToolbar();
    }

    @Override
    public void onPageShown() { }

    @Override
    public String getPageTitle()
    {
        return getString(R.string.option_group);
    }

    @Override
    public Toolbar getToolbar()
    {
        return mToolbar;
    }

    @Override
    public boolean handleBackPressed()
    {
        // Returning false leaves the back press to the host activity.
        return false;
    }
}
