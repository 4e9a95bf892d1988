/*
 * Shows the institutional pages list as a page of the pro home screen, reusing
 * InstitutionalPagesFragment with the home_pro_institutional_pages_fragment layout. The layout
 * carries two toolbars. After the base onViewCreated, setupToolbar makes the outer one the
 * activity's action bar with the pages title and hides the inner one, so a single bar is shown.
 * Back presses are never consumed and showing the page does nothing extra.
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
import br.com.velrerix.presentation.institutionalpage.InstitutionalPagesFragment;

import butterknife.BindView;

public class HomeProInstitutionalPagesFragment extends InstitutionalPagesFragment implements HomeProActivity.HomePage {

    /**
     * The outer toolbar, which becomes the action bar and is what getToolbar returns.
     */
    @BindView(R.id.fragment_home_bottom_navigation_institutional_pages_toolbar)
    public Toolbar mToolbar;

    /**
     * The inner toolbar under R.id.toolbar, which is hidden once the outer one is installed.
     */
    @BindView(R.id.toolbar)
    public Toolbar innerToolbar;

    public final void setupToolbar() {
        // The cast requires an AppCompatActivity host; any other host throws ClassCastException.
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        activity.setSupportActionBar(mToolbar);
        requireActivity().setTitle(getPageTitle());
        // Remove o toolbar interno
        innerToolbar.setVisibility(View.GONE);
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.option_page);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.inflateLayout(inflater, container, savedInstanceState, R.layout.home_pro_institutional_pages_fragment);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The base setup runs before setupToolbar, which needs both toolbar fields bound.
        super.onViewCreated(view, savedInstanceState);

        setupToolbar();
    }

    @Override
    public Toolbar getToolbar() {
        return mToolbar;
    }

    @Override
    public boolean handleBackPressed() {
        return false;
    }

    @Override
    public void onPageShown() {

    }
}
