/*
 * Shows the institutional pages as tabs over a ViewPager in a screen of its own. onCreate builds
 * an empty adapter, shows the loader and fetches the page groups. On success each group becomes
 * one tab, and dismissProgress then reveals the tabs and the pager. A failed or error answer hides
 * the loader and shows a snackbar whose action reloads. The call in flight is kept in pagesCall so
 * onDestroy can cancel it.
 */
package br.com.velrerix.presentation.institutionalpage;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallCanceller;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import retrofit2.Call;
import retrofit2.Response;

import callback.ApiCallback;

import services.RetrofitServices;

public class InstitutionalPagesActivity extends BaseOldActivity
{
    @BindView(R.id.institutional_pages_container_root)
    public View mRootView;
    @BindView(R.id.tabs)
    public TabLayout mTabPages;
    @BindView(R.id.institutional_pages_view_pager)
    public ViewPager mViewPager;
    @BindView(R.id.view_container_load)
    public View mContainerLoading;

    public InstitutionalPageGroupAdapter pagerAdapter;
    /**
     * The latest page request. It is replaced on each retry, and onDestroy reads it to cancel it.
     */
    public Call<BaseListResponse<InstitutionalPageGroupMenu>> pagesCall;

    @Override
    public int getLayoutResId()
    {
        return R.layout.activity_institutional_pages;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        enableHomeUp();

        setupViews();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // A request still in flight is cancelled, so it no longer holds the screen that is gone.
        CallCanceller.cancel(pagesCall);
    }

    @Override
    public String getScreenTitle()
    {
        // The title comes from the EXTRA_TITLE extra when the caller passed one, and from the
        // option_page string otherwise.
        if (getIntent().hasExtra("EXTRA_TITLE"))
            return getIntent().getStringExtra("EXTRA_TITLE");

        return getString(R.string.option_page);
    }

    /**
     * Always hides the loader, but reveals tabs and pager only when getCount(), the page count, is above
     * zero. An empty response therefore leaves both hidden; an unsuccessful one offers the retry.
     */
    @Override
    public void dismissProgress()
    {
        mContainerLoading.setVisibility(View.GONE);

        if (null != pagerAdapter && pagerAdapter.getCount() > 0)
        {
            mTabPages.setVisibility(View.VISIBLE);
            mViewPager.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a new, empty adapter and starts the first load. setupWithViewPager makes the tab
     * strip take its labels from getPageTitle and follow the adapter whenever it is notified of
     * changes.
     */
    public final void setupViews()
    {
        // Create the adapter that will return a fragment for each page.
        pagerAdapter = new InstitutionalPageGroupAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager.setAdapter(pagerAdapter);

        mTabPages.setupWithViewPager(mViewPager);
        // Keeps up to three pages on each side of the current one instantiated, so moving between
        // nearby tabs does not rebuild their fragments.
        mViewPager.setOffscreenPageLimit(3);

        showLoading();
        loadPages();
    }

    /**
     * Loader shown, tabs and pager hidden. dismissProgress reverses this once an answer arrives.
     */
    public void showLoading()
    {
        mContainerLoading.setVisibility(View.VISIBLE);
        mTabPages.setVisibility(View.GONE);
        mViewPager.setVisibility(View.GONE);
    }

    public void loadPages()
    {
        // A new Call is made on every load because a Retrofit Call can be executed only once. The
        // snackbar's retry comes back through here.
        pagesCall = RetrofitServices.create(VelreRixApi.class).getPages();
        pagesCall.enqueue(new ApiCallback<>(new ApiCallback.ApiCallbackListener<BaseListResponse<InstitutionalPageGroupMenu>>()
        {
            @Override
            public void onResponse(Call<BaseListResponse<InstitutionalPageGroupMenu>> call, Response<BaseListResponse<InstitutionalPageGroupMenu>> response)
            {
                if (response.isSuccessful())
                {
                    // Each group becomes one tab, in response order. hasSubMenu picks a group
                    // fragment, and otherwise a page fragment is used. For example, two groups
                    // where only the second has a submenu give a page tab followed by a group tab.
                    for (InstitutionalPageGroupMenu menu : response.body().getObjects())
                    {
                        if (menu.hasSubMenu())
                            pagerAdapter.addPage(new InstitutionalPageGroupAdapter.PageTab(menu.getTitle(), InstitutionalPageGroupFragment.newInstance(menu)));
                        else
                            pagerAdapter.addPage(new InstitutionalPageGroupAdapter.PageTab(menu.getTitle(), InstitutionalPageFragment.newInstance(menu)));
                    }

                    pagerAdapter.notifyDataSetChanged();
                }
                else
                {
                    // An error answer offers the retry as a failure does.
                    onFailure(call, null);
                }

                // Also runs after the error branch. By then the loader is already hidden and
                // getCount is still zero, so the tabs stay hidden while the snackbar shows.
                dismissProgress();
            }

            @Override
            public void onFailure(Call<BaseListResponse<InstitutionalPageGroupMenu>> call, Throwable t)
            {
                // mRootView is null once unbind has cleared the bindings, so a failure that
                // arrives late shows nothing.
                if (null != mRootView)
                {
                    mContainerLoading.setVisibility(View.GONE);

                    // LENGTH_INDEFINITE keeps the message up until it is dismissed or its action
                    // is pressed. The action shows the loader again and sends a new request.
                    Snackbar.make(mRootView, R.string.error_internet_unavailable, Snackbar.LENGTH_INDEFINITE)
                            .setAction(getString(R.string.label_try_again), new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View v)
                                {
                                    showLoading();
                                    loadPages();
                                }
                            })
                            .show();
                }
            }
        }, this));
    }
}
