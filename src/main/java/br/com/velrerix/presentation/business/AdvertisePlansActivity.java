package br.com.velrerix.presentation.business;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;
import listener.OnChangeFragmentListener;
import util.FragmentUtils;

/**
 * Hosts the advertising plans and, once a plan is chosen, its payment: each step replaces the
 * previous one in the container, and back returns to the plans.
 */
public class AdvertisePlansActivity extends BaseOldActivity implements OnChangeFragmentListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeUp();
        if (savedInstanceState == null) {
            FragmentUtils.add(getSupportFragmentManager(), AdvertisePlansFragment.newInstance(), AdvertisePlansFragment.TAG);
        }
    }

    @Override
    public void changeFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.base_layout_fragment, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.advertise_toolbar_title);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.base_layout;
    }
}
