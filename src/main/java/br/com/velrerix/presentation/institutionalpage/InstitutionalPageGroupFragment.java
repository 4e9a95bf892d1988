/*
 * Shows a menu's sub-entries as tabs, each holding an InstitutionalPageFragment in a ViewPager.
 * The menu comes from saved state or the construction arguments in onCreate, and setupViewPager
 * builds one tab per sub-entry once the views exist. The menu is saved again so a recreated
 * fragment rebuilds the same tabs.
 */
package br.com.velrerix.presentation.institutionalpage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.base.components.NotScrollableViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import base.BaseFragment;

public class InstitutionalPageGroupFragment
    extends BaseFragment
{
    /**
     * Same key for arguments and saved state, so restoreMenu reads either source.
     */
    private static final String EXTRA_PAGE_MENU = "EXTRA_PAGE_MENU";

    @BindView(R.id.home_page_group_tbl_sub_menu)
    public TabLayout mTblTabs;
    @BindView(R.id.home_page_group_vpg_pager)
    public NotScrollableViewPager mVpgPager;
    /**
     * Its sub-menu must be non-null, because setupViewPager iterates it.
     */
    public InstitutionalPageGroupMenu pageMenu;
    public InstitutionalPageGroupAdapter pagerAdapter;

    /**
     * Create a new instance of this class passing its needed information as args.
     * @param menu Menu that defines the displayed tabs.
     * @return New fragment instance.
     */
    public static Fragment newInstance(@NonNull InstitutionalPageGroupMenu menu)
    {
        Fragment fragment = new InstitutionalPageGroupFragment();
        Bundle args = new Bundle();

        args.putSerializable(EXTRA_PAGE_MENU, menu);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes precedence; otherwise the menu comes from the arguments set in
        // newInstance.
        if (savedInstanceState != null)
        {
            restoreMenu(savedInstanceState);
        }
        else
        {
            restoreMenu(getArguments());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState)
    {
        return inflateLayout(inflater, container, savedInstanceState, R.layout.fragment_home_page_group);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        setupViewPager();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {
        // The menu is stored under the key that restoreMenu reads on recreation.
        outState.putSerializable(EXTRA_PAGE_MENU, pageMenu);

        super.onSaveInstanceState(outState);
    }

    public final void setupViewPager()
    {
        // The child fragment manager makes the tab fragments belong to this fragment, so they are
        // kept and restored with it.
        pagerAdapter = new InstitutionalPageGroupAdapter(getChildFragmentManager());
        mVpgPager.setAdapter(pagerAdapter);
        // The tab layout takes its tabs and titles from the adapter, so the tabs follow once
        // notifyDataSetChanged runs after the pages are added. For example, three sub-entries give
        // three tabs.
        mTblTabs.setupWithViewPager(mVpgPager);

        // Sets up tabs.
        for(InstitutionalPageGroupMenu menu : pageMenu.getSubMenu())
        {
            pagerAdapter.addPage(new InstitutionalPageGroupAdapter.PageTab(menu.getTitle(), InstitutionalPageFragment.newInstance(menu)));
        }

        pagerAdapter.notifyDataSetChanged();

        // Two pages on each side stay alive, so with up to five tabs every page keeps its loaded
        // content while the user switches.
        mVpgPager.setOffscreenPageLimit(2);
    }

    public final void restoreMenu(Bundle inState)
    {
        // The bundle must be non-null and must hold a menu under this key.
        pageMenu = (InstitutionalPageGroupMenu) inState.getSerializable(EXTRA_PAGE_MENU);
    }
}
