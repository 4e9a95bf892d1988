/*
 * Shows the inherited reading plan list inside its own layout as a page of the pro home, and fills
 * the HomeProActivity.HomePage contract for the activity. After the parent's view setup, the
 * page's toolbar becomes the activity's action bar and takes the page title. Showing the page
 * needs no extra work.
 */
package br.com.velrerix.presentation.home.pro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.reading.ReadingPlanListFragment;

import butterknife.BindView;

/**
 * The reading plans as a tab of the pro home: the plans' grid under the tab's toolbar.
 */
public class HomeProReadingPlanFragment extends ReadingPlanListFragment implements HomeProActivity.HomePage {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.inflateLayout(inflater, container, savedInstanceState, R.layout.home_pro_reading_plan_fragment);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        // Every time this view is created, the activity's action bar is replaced by this page's
        // toolbar, so the title set next lands on that toolbar.
        activity.setSupportActionBar(toolbar);
        activity.setTitle(getPageTitle());
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.option_reading_plan);
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void onPageShown() {
    }

    @Override
    public boolean handleBackPressed() {
        return false;
    }
}
