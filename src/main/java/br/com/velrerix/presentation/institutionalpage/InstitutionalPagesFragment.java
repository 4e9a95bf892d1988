/*
 * Shows the institutional pages as tabs over a ViewPager inside a fragment. Each time the view is
 * created, it builds an empty adapter, shows the loader and fetches the page groups. On success
 * each group becomes one tab, and showContentView then reveals the pager. A failed or error answer
 * hides the loader and offers a retry in an indefinite snackbar. The request is cancelled when the
 * view is destroyed, and the next created view asks again.
 */
package br.com.velrerix.presentation.institutionalpage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallCanceller;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.BaseListResponse;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import retrofit2.Call;
import retrofit2.Response;

import base.BaseFragment;

import callback.ApiCallback;

import services.RetrofitServices;

public class InstitutionalPagesFragment extends BaseFragment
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
     * The latest page request. It is replaced on each retry and on each new view, and
     * onDestroyView cancels it.
     */
    public Call<BaseListResponse<InstitutionalPageGroupMenu>> pagesCall;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return super.inflateLayout(inflater, container, savedInstanceState, R.layout.fragment_institutional_pages);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        setupViews();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // A request still in flight goes with the views it fills; setupViews asks again when the
        // view is created again.
        CallCanceller.cancel(pagesCall);
    }

    @Override
    public void showContentView()
    {
        mContainerLoading.setVisibility(View.GONE);

        // getCount() is the page count, so tabs and pager appear only when at least one page was added.
        if (null != pagerAdapter && pagerAdapter.getCount() > 0)
        {
            mTabPages.setVisibility(View.VISIBLE);
            mViewPager.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the child fragment manager because the page fragments live inside this fragment. The
     * new adapter made for each view means a recreated view starts with no pages and loads them
     * again.
     */
    public final void setupViews()
    {
        // Create the adapter that will return a fragment for each page.
        pagerAdapter = new InstitutionalPageGroupAdapter(getChildFragmentManager());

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
     * Loader shown, tabs and pager hidden. showContentView reverses this once an answer arrives.
     */
    public void showLoading()
    {
        mContainerLoading.setVisibility(View.VISIBLE);
        mTabPages.setVisibility(View.GONE);
        mViewPager.setVisibility(View.GONE);
    }

    public void loadPages()
    {
        // A new Call is made on every load because a Retrofit Call can be executed only once.
        // Retries from the snackbar come back through here.
        pagesCall = RetrofitServices.create(VelreRixApi.class).getPages();
        pagesCall.enqueue(new ApiCallback<>(new ApiCallback.ApiCallbackListener<BaseListResponse<InstitutionalPageGroupMenu>>()
        {
            @Override
            public void onResponse(Call<BaseListResponse<InstitutionalPageGroupMenu>> call, Response<BaseListResponse<InstitutionalPageGroupMenu>> response)
            {
                if (response.isSuccessful())
                {
                    // Each group becomes one tab, in response order. A group with a submenu gets a
                    // group fragment, and any other group gets a page fragment.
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

                // Also runs after the error branch. There the adapter is still empty, so the tabs
                // stay hidden while the snackbar offers the retry.
                showContentView();
            }

            @Override
            public void onFailure(Call<BaseListResponse<InstitutionalPageGroupMenu>> call, Throwable t)
            {
                // mRootView is null once the bindings have been cleared, so a failure that arrives
                // after that shows nothing.
                if (null != mRootView)
                {
                    mContainerLoading.setVisibility(View.GONE);

                    // The snackbar stays until it is dismissed or its action is pressed. The
                    // action shows the loader again and sends a new request.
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
