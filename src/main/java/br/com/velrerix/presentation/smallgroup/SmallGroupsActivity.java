/*
 * Shows the small groups list under a toolbar whose title comes from the intent or falls back to
 * the group option string.
 */
package br.com.velrerix.presentation.smallgroup;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import br.com.velrerix.ibcentralsantoandre.R;

/**
 * Hosts SmallGroupsFragment under a toolbar titled by EXTRA_TITLE, or "Grupos" when none is given.
 */
public class SmallGroupsActivity extends AppCompatActivity {

    public static final String EXTRA_TITLE = "EXTRA_TITLE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_small_groups);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        setTitle(title != null ? title : getString(R.string.option_group));
        // Only a fresh start adds the fragment, so a recreated activity keeps the restored one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.small_groups_container, new SmallGroupsFragment()).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as back, returning to whichever screen opened this one
        // rather than to a fixed parent.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
