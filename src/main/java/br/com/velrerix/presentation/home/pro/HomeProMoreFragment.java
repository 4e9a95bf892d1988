/*
 * Builds the More tab of the pro home screen as a vertical list of menu entries. A click is
 * handled by id for share, bonus, subscription and kids entries; any other entry starts its
 * activity with a title extra. onViewCreated installs the toolbar and then the recycler with a
 * HomeProMoreListMenuAdapter. loadLiveEvents, called on resume and when the page is shown, asks
 * the API whether a live event is running and passes the flag to that adapter so the live entry
 * blinks. The share entry posts a share request and hands the returned content to ShareHelper.
 */
package br.com.velrerix.presentation.home.pro;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.data.network.model.share.ShareContentRequest;
import br.com.velrerix.data.network.model.share.ShareContentResponse;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallCanceller;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.CheckLiveEvent;
import br.com.velrerix.models.MenuItem;
import br.com.velrerix.presentation.base.activity.SimpleWebViewActivity;
import br.com.velrerix.presentation.bible.BibleActivity;
import br.com.velrerix.presentation.contact.ContactActivity;
import br.com.velrerix.presentation.download.pages.home.DownloadHomeActivity;
import br.com.velrerix.presentation.event.pages.calendar.EventCalendarActivity;
import br.com.velrerix.presentation.hymnal.HymnalActivity;
import br.com.velrerix.presentation.institutionalpage.InstitutionalPagesActivity;
import br.com.velrerix.presentation.live.home.LiveHomeActivity;
import br.com.velrerix.presentation.notification.NotificationListActivity;
import br.com.velrerix.presentation.prayer.PrayerRequestActivity;
import br.com.velrerix.presentation.reading.ReadingPlanListActivity;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import services.RetrofitServices;

import base.BaseFragment;

import callback.ApiCallback;

import decoration.EdgeSpacingDecoration;
import decoration.SpacingDecoration;
import decoration.SpacingItemDecoration;

import logging.Logger;

import retrofit2.Call;
import retrofit2.Response;

import common.SessionManager;

import share.ShareHelper;
import share.ShareRequest;

import utils.SnackbarHelper;
import util.ToastHelper;
import util.UrlHelper;

public class HomeProMoreFragment extends BaseFragment implements HomeProActivity.HomePage {

    /**
     * Null until setupRecyclerView runs; loadLiveEvents casts it to HomeProMoreListMenuAdapter, so
     * it must hold that type.
     */
    public RecyclerView.Adapter adapter;
    /**
     * The only pending live check; it is cancelled before being replaced and again in
     * onDestroyView.
     */
    public Call<CheckLiveEvent> liveEventsCall;

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.home_more_rcv_items)
    public RecyclerView mRcvItems;

    public HomeProMoreFragment() {
        // Construtor vazio obrigatório.
    }

    /**
     * @return Uma nova instância do fragmento.
     */
    public static Fragment newInstance() {
        // The arguments bundle is empty; nothing is read back from it.
        Bundle args = new Bundle();
        Fragment fragment = new HomeProMoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * List order is display order. The ids are only compared in onMenuItemClick, and two entries
     * share 8, which is no special id, so both reach the activity branch. The method is public and
     * not final, so the list can be replaced by overriding it.
     */
    public List<MenuItem> buildMenuItems() {
        List<MenuItem> menuItems = new ArrayList<>();

        menuItems.add(new MenuItem(1, R.drawable.ic_menu_bible, getString(R.string.option_bible), BibleActivity.class));
        menuItems.add(new MenuItem(9, R.drawable.ic_menu_hymnal, getString(R.string.hymnal_title), HymnalActivity.class));
        menuItems.add(new MenuItem(8, R.drawable.ic_menu_reading_plan, getString(R.string.option_reading_plan), ReadingPlanListActivity.class));
        menuItems.add(new MenuItem(10, R.drawable.ic_menu_notification, getString(R.string.option_notification), NotificationListActivity.class));
        menuItems.add(new MenuItem(4, R.drawable.ic_menu_pages, getString(R.string.option_page), InstitutionalPagesActivity.class));
        menuItems.add(new MenuItem(2, R.drawable.ic_menu_diary, getString(R.string.option_diary), EventCalendarActivity.class));
        // The adapter shows the live indicator for this entry because its class is
        // LiveHomeActivity, not because of its id.
        menuItems.add(new MenuItem(3, R.drawable.ic_menu_live, getString(R.string.option_live), LiveHomeActivity.class, 0, true));
        menuItems.add(new MenuItem(8, R.drawable.ic_menu_prayer, getString(R.string.option_prayer), PrayerRequestActivity.class));
        menuItems.add(new MenuItem(5, R.drawable.ic_menu_downloads, getString(R.string.option_download), DownloadHomeActivity.class));
        // Its id comes from getShareId, so onMenuItemClick catches it in the share branch before
        // SimpleWebViewActivity would ever be started.
        menuItems.add(new MenuItem(getShareId(), R.drawable.ic_menu_share, getString(R.string.option_share), SimpleWebViewActivity.class));
        menuItems.add(new MenuItem(7, R.drawable.ic_menu_talk_to_us, getString(R.string.option_talk_to_us), ContactActivity.class));

        return menuItems;
    }

    /**
     * Identificador do item de assinaturas.
     *
     * @return Identificador.
     */
    public int getSubscriptionId() {
        return 15;
    }

    /**
     * Identificador do item de extrato de pontos.
     *
     * @return Identificador.
     */
    public int getBonusId() {
        return 20;
    }

    /**
     * Identificador do item Kids.
     *
     * @return Identificador.
     */
    public int getKidsAppId() {
        return 19;
    }

    /**
     * Identificador do item Compartilhar.
     *
     * @return Identificador.
     */
    public int getShareId() {
        return 6;
    }

    public void onMenuItemClick(MenuItem item) {
        // The branches are tested in order and the first match wins, so an item whose id equals
        // one of the special ids never starts its classActivity.
        if(item.id == getShareId()){
            shareApp();
        }else if(item.id == getBonusId()){
            String url = SessionManager.getInstance().getConfiguration().getBonusUrl();
            // A null bonus URL shows the unavailable toast instead of opening a page.
            if(url != null){
                UrlHelper.openUrl(requireActivity(), url, "");
            }else{
                ToastHelper.show(requireActivity(), R.string.home_pro_unavailable_item);
            }
        }else if(item.id == getSubscriptionId()){
            String websiteUrl = SessionManager.getInstance().getConfiguration().getWebsiteUrl();
            if (websiteUrl != null && !websiteUrl.isEmpty()) {
                // A configured site root gets "/assinaturas" appended, so the subscription page
                // opens under the church's own website.
                websiteUrl = websiteUrl + "/assinaturas";
                UrlHelper.openUrl(requireActivity(), websiteUrl, "");
            } else {
                ToastHelper.show(requireActivity(), getString(R.string.error_no_subscription_url_found));
            }
        }else if(item.id == getKidsAppId()){
            String myKidsAppId = "br.com.gileade.kidsfamilia";
            try {
                // getLaunchIntentForPackage returns null when the package is not installed, and
                // the else branch then opens the package's store page.
                Intent launchIntent = requireActivity().getPackageManager().getLaunchIntentForPackage(myKidsAppId);
                if (launchIntent != null) {
                    startActivity(launchIntent);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + myKidsAppId));
                    startActivity(intent);
                }
            } catch (Exception e)  {
                // Catches whatever the launch throws, such as ActivityNotFoundException when no
                // app can handle the store link, and shows a toast instead.
                ToastHelper.show(requireActivity(), R.string.my_kids_app_not_found);
            }
        }else if (item.classActivity != null) {
            Intent intent = new Intent(requireContext(), item.classActivity);
            if (item.params != null) {
                // The item's params are copied first, so an EXTRA_TITLE already in them wins over
                // item.title.
                intent.putExtras(item.params);
                if (!intent.hasExtra("EXTRA_TITLE")) {
                    intent.putExtra("EXTRA_TITLE", item.title);
                }
            } else {
                intent.putExtra("EXTRA_TITLE", item.title);
            }
            startActivity(intent);
        }
    }

    public void setupRecyclerView() {
        // Each call builds a fresh item list and a new adapter, which replaces whatever adapter
        // loadLiveEvents had updated before.
        adapter = new HomeProMoreListMenuAdapter(buildMenuItems(), this::onMenuItemClick);
        mRcvItems.setHasFixedSize(false);
        // With nested scrolling off, the list does not scroll on its own inside a scrolling
        // parent.
        mRcvItems.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        mRcvItems.setLayoutManager(layoutManager);

        // Gets spacing dimension which will separate the menu options.
        int spacingInPixels = (int)getResources().getDimension(R.dimen.padding_or_margin_small);
        // getDimension returns float pixels and the cast truncates them, so a 7.5px dimension
        // becomes 7.
        int spacingInPixelsTiny = (int)getResources().getDimension(R.dimen.padding_or_margin_tiny);

        mRcvItems.addItemDecoration(new SpacingItemDecoration(spacingInPixelsTiny, false));

        // Adds item decoration to recycler view.
        mRcvItems.addItemDecoration(new EdgeSpacingDecoration(spacingInPixels, true));
        mRcvItems.addItemDecoration(new SpacingDecoration(spacingInPixels, 0));

        // The adapter is attached after the layout manager and decorations are in place.
        mRcvItems.setAdapter(adapter);
    }

    public void setupToolbar() {
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        activity.setSupportActionBar(mToolbar);
        requireActivity().setTitle(getPageTitle());
    }

    public void setupViews() {
        // The toolbar is installed before the list, and both need the bound views from
        // onViewCreated.
        setupToolbar();
        setupRecyclerView();
    }

    public final void shareApp() {
        ShareContentRequest data = new ShareContentRequest("app", 1, null);
        // The request is sent asynchronously, and the fragment is passed to ApiCallback with the
        // listener.
        RetrofitServices.create(VelreRixApi.class).postShare(data).enqueue(
                new ApiCallback<>(new ApiCallback.ApiCallbackListener<ShareContentResponse>() {

                    @Override
                    public void onResponse(Call<ShareContentResponse> call, Response<ShareContentResponse> response) {
                        ShareContentResponse shareContentResponse = response.body();
                        // A refused request carries no body and shows the share error.
                        if (shareContentResponse == null) {
                            onFailure(call, null);
                            return;
                        }
                        ShareRequest shareRequest = new ShareRequest(
                                shareContentResponse.getContentId(),
                                shareContentResponse.getShareUrl(),
                                shareContentResponse.getSection(),
                                null,
                                shareContentResponse.getContentName());
                        // The share sheet is built from the server's content id, URL, section and
                        // name, not from local data.
                        ShareHelper shareHelper = new ShareHelper(requireActivity(), shareRequest, null);
                        shareHelper.launch();
                    }

                    @Override
                    public void onFailure(Call<ShareContentResponse> call, Throwable t) {
                        // The snackbar is anchored on mRcvItems, so this needs the fragment's view
                        // to still be bound.
                        SnackbarHelper.show(requireActivity(), mRcvItems, R.string.share_error);
                    }
                }, this)
        );
    }

    /**
     * Recebe o título da aba personalizado.
     *
     * @return Título.
     */
    @Override
    public String getPageTitle() {
        return getString(R.string.option_more);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.inflateLayout(inflater, container, savedInstanceState, R.layout.home_pro_more_fragment);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a live check still in flight once the view is torn down.
        CallCanceller.cancel(liveEventsCall);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Live state is refreshed on every resume and again in onPageShown, so one showing can
        // request twice. Each request cancels and replaces liveEventsCall.
        loadLiveEvents();
    }

    @Override
    public Toolbar getToolbar() {
        return mToolbar;
    }

    @Override
    public void onPageShown() {
        // Showing the page refreshes the live indicator, in addition to the refresh in onResume.
        loadLiveEvents();
    }

    @Override
    public boolean handleBackPressed() {
        return false;
    }

    public void loadLiveEvents() {
        try {
            // A call still running from an earlier showing is cancelled before it is replaced.
            CallCanceller.cancel(liveEventsCall);
            liveEventsCall = RetrofitServices.create(VelreRixApi.class).checkLiveEvents();
            liveEventsCall.enqueue(
                    new ApiCallback<>(new ApiCallback.ApiCallbackListener<CheckLiveEvent>() {
                        @Override
                        public void onResponse(Call<CheckLiveEvent> call, Response<CheckLiveEvent> response) {
                            // Only a successful response with a body changes the flag. Failures
                            // and empty bodies leave the indicator as it was, and a null adapter
                            // means the view is not set up yet.
                            if (adapter!= null && response.isSuccessful() && response.body() != null) {
                                ((HomeProMoreListMenuAdapter)adapter).setLiveEventActive(response.body().hasLive);
                            }
                        }

                        @Override
                        public void onFailure(Call<CheckLiveEvent> call, Throwable t) {
                        }
                    }, this)
            );
        } catch (Exception ex) {
           // Any exception while creating or enqueuing the call is only logged, and the indicator
           // keeps its last state.
           Logger.error("Error when retrieve live events today.");
        }
    }
}
