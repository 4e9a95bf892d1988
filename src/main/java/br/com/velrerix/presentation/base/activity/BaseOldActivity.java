package br.com.velrerix.presentation.base.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import callback.ApiCallback;

import br.com.velrerix.ibcentralsantoandre.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Activity base.
 */
@Deprecated
public abstract class BaseOldActivity extends AppCompatActivity implements ApiCallback.ActivityCallback
{
    public ProgressDialog progressDialog;

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    /**
     * Method that informs the title of this screen.
     *
     * @return returns title.
     */
    public abstract String getScreenTitle();

    /**
     * Method that informs the layout resource file to be used in the onCreate of this Activity.
     *
     * @return Layout resource file
     */
    public abstract int getLayoutResId();

    /**
     * Method that informs to the Activity to enable up button in the ActionBar
     */
    public void enableHomeUp()
    {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // get the layout assigned for the current activity.
        setContentView(getLayoutResId());

        // Binding must follow setContentView, or the views are not yet in the hierarchy.
        ButterKnife.bind(this);

        setupToolbar();
    }

    private void setupToolbar()
    {
        // The layout may have no toolbar view, since the binding treats it as optional; then no
        // action bar is set and the title is not applied.
        if (mToolbar != null)
        {
            setSupportActionBar(mToolbar);

            // set title.
            setTitle(getScreenTitle());
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // The dialog is dismissed only if still showing, so the field stays set when it was
        // already closed.
        if (progressDialog != null)
        {
            if (progressDialog.isShowing())
            {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home)
        {
            onBackPressed();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean isActivityDestroyed ()
    {
        return isDestroyed();
    }

    public void dismissProgress()
    {
        // Dismissing a dialog after the window is gone would fail, so destroyed activities are
        // skipped.
        if (progressDialog != null && !isDestroyed())
        {
            progressDialog.dismiss();
        }
    }

    public void showProgress(String message)
    {
        if (!isActivityDestroyed())
        {
            // Each call creates a new dialog and replaces the field, so an earlier one still
            // showing is no longer referenced here.
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(message);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(true);
            progressDialog.show();
        }
    }
}
