/*
 * Shows ContactFragment inside the shared base layout, with an up button and a toolbar title that
 * a caller can override through the EXTRA_TITLE extra.
 */
package br.com.velrerix.presentation.contact;

import android.os.Bundle;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;

import util.FragmentUtils;

public class ContactActivity extends BaseOldActivity {
    private static final String FRAGMENT_NAME = "ContactFragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeUp();

        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores it, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            FragmentUtils.add(getSupportFragmentManager(), ContactFragment.Companion.newInstance(), FRAGMENT_NAME);
        }
    }

    @Override
    public String getScreenTitle() {
        if (getIntent().hasExtra("EXTRA_TITLE")) {
            return getIntent().getStringExtra("EXTRA_TITLE");
        }
        return getString(R.string.option_talk_to_us);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.base_layout;
    }
}
