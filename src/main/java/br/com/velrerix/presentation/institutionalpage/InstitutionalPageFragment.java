/*
 * Shows one institutional menu entry, either as a list of sub-entries or as an HTML page in a web
 * view with an optional cover image. onCreate reads the menu from saved state or arguments, and
 * onViewCreated then lists its sub-menu or calls loadPage. loadPage serves pages from pageCache or
 * fetches the entry through Retrofit, then routes the reply to the list, to showPage or to the
 * error view. The back button walks web view history first and then returns to the list. Downloads
 * offered by the web view pass through a confirm dialog and a storage-permission helper before
 * startDownload queues them.
 */
package br.com.velrerix.presentation.institutionalpage;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPage;
import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallCanceller;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.base.components.AdvancedWebView;
import br.com.velrerix.presentation.base.components.ScaleImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

import base.BaseFragment;

import util.AlertDialogHelper;
import util.ToastHelper;

import util.AnalyticsEventBuilder;

import callback.ApiCallback;

import image.GlideApp;

import services.RetrofitServices;

public class InstitutionalPageFragment
    extends BaseFragment
{
    /**
     * One key serves both the construction arguments and the saved state, so restoreMenuArgs can
     * read either source.
     */
    private static final String EXTRA_PAGE_MENU = "EXTRA_PAGE_MENU";

    /**
     * Menu entry this fragment shows; loadMenu dereferences it, so it must have been found in the
     * saved state or the arguments.
     */
    @Nullable
    public InstitutionalPageGroupMenu pageMenu;
    /**
     * Request for a page still in flight, or null; both callbacks clear it, and cancelRequest
     * cancels it before a new load and when the views go.
     */
    @Nullable
    public Call<InstitutionalPageGroupMenu> currentCall;
    @BindView(R.id.institutional_page_view_main_content)
    public View mRootView;
    @BindView(R.id.institutional_page_scv_main_content)
    public NestedScrollView mMainScroll;
    @BindView(R.id.institutional_page_view_web_view_content)
    public View mViewWebViewContent;
    @BindView(R.id.institutional_page_img_cover)
    public ScaleImageView mImgCover;
    @BindView(R.id.institutional_page_pgb_loading_web_view)
    public ProgressBar mPgbLoadingWebViewContent;
    @BindView(R.id.institutional_page_wbw_content)
    public AdvancedWebView mWvbContent;
    @BindView(R.id.view_container_load)
    public View mViewLoading;
    @BindView(R.id.view_container_error)
    public View mViewError;
    @BindView(R.id.institutional_page_rcv_pages_option)
    public RecyclerView mRcvMenuOptions;
    @BindView(R.id.institutional_page_fab_back)
    public FloatingActionButton mFabBack;
    /**
     * Pages already shown, keyed by the resource key given to loadPage; showPage fills it and
     * nothing here removes entries, so a revisited entry skips the network.
     */
    public Map<String, InstitutionalPage> pageCache = new HashMap<>();
    /**
     * Cover URL of the page last shown, which updateCoverVisibility reads when back navigation
     * returns to the page start.
     */
    public String imageUrl;
    /**
     * Set once a sub-menu list has been shown; it keeps the back button visible when web history
     * runs out, so the user can get back to that list.
     */
    public boolean showingMenu;
    /**
     * Set by showPage, so the history is cleared once the new page has loaded and back cannot go
     * past its start.
     */
    public boolean clearHistoryOnLoad;

    /**
     * Create a new instance of this class passing its needed information as args.
     * @param menu Menu that defines this page.
     * @return New fragment instance.
     */
    public static Fragment newInstance(@NonNull InstitutionalPageGroupMenu menu)
    {
        Fragment fragment = new InstitutionalPageFragment();
        Bundle args = new Bundle();

        // The menu is stored as a Serializable, so restoreMenuArgs can read it back in onCreate.
        args.putSerializable(EXTRA_PAGE_MENU, menu);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state wins over arguments, so after recreation the menu written in
        // onSaveInstanceState is used.
        restoreMenuArgs(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState)
    {
        return inflateLayout(inflater, container, savedInstanceState, R.layout.fragment_home_page);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        setupMinimumHeight();
        // The listeners are set before loadMenu, so a page shown straight from the cache still has
        // onPageFinished clear its history and hide the progress bar.
        setupWebViewListeners();
        loadMenu();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // The web view's own pause and resume follow the fragment's.
        mWvbContent.onResume();
        trackScreenView();
    }

    @Override
    public void onPause() {
        super.onPause();

        mWvbContent.onPause();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // The binding's unbind sets this field to null, so it may already be gone by now.
        if(mWvbContent != null)
        {
            mWvbContent.destroy();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // Written under the key restoreMenuArgs reads.
        outState.putSerializable(EXTRA_PAGE_MENU, pageMenu);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // Cancelling with the views keeps callbacks from touching views that are gone; a page
        // still loading while the screen is only stopped arrives on return.
        cancelRequest();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Permission results are passed to the helper that started the storage request.
        InstitutionalPagePermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public final void restoreMenuArgs(Bundle savedInstanceState)
    {
        // With no saved state, the arguments from newInstance are used; if both are null, pageMenu
        // stays null.
        if(savedInstanceState == null)
        {
            savedInstanceState = getArguments();
        }

        if(savedInstanceState != null)
        {
            pageMenu = (InstitutionalPageGroupMenu) savedInstanceState.getSerializable(EXTRA_PAGE_MENU);
        }
    }

    public final void setupMinimumHeight()
    {
        // The listener waits for the first layout so the root height is known, and makes the page
        // area at least that tall. For example, a root 1800 px tall gives the content a minimum
        // height of 1800 px. It then removes itself, so it runs only once.
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View view = InstitutionalPageFragment.this.mRootView;

                // A null root means the views were unbound before layout, and the listener then
                // stays attached.
                if(view != null)
                {
                    mViewWebViewContent.setMinimumHeight(view.getHeight());
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    public final void loadMenu()
    {
        // A sub-menu is listed with no network call; any other entry has its resource loaded as a
        // page.
        if(pageMenu.hasSubMenu())
        {
            showMenuOptions(pageMenu.getSubMenu());
        }
        else
        {
            loadPage(pageMenu.getResourceUri());
        }
    }

    public final void setupWebViewListeners()
    {
        mWvbContent.setOverrideUrlListener((webView, url) -> handleUrlOverride(webView, url));
        mWvbContent.setPageLoadingListener(new AdvancedWebView.PageLoadingListener()
        {
            @Override
            public void onPageStarted(WebView view, String url)
            {
                // The scroll view is checked only as a sign that the views are still bound.
                if(mMainScroll != null && mPgbLoadingWebViewContent != null)
                {
                    mPgbLoadingWebViewContent.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(int errorCode, String description, String failingUrl)
            {
                if(mPgbLoadingWebViewContent != null)
                {
                    mPgbLoadingWebViewContent.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                // This runs before the binding check, so the flag set by showPage is used up on
                // the first finished load even when the views are gone.
                if(clearHistoryOnLoad)
                {
                    clearHistoryOnLoad = false;
                    view.clearHistory();
                }

                if(mMainScroll == null || mPgbLoadingWebViewContent == null)
                {
                    return;
                }

                // Both the outer scroll view and the web view go back to the top, so a new page is
                // not shown at the old offset.
                mMainScroll.scrollTo(0, 0);
                view.scrollTo(0, 0);

                mPgbLoadingWebViewContent.setVisibility(View.GONE);
            }
        });
        mWvbContent.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> onDownloadRequested(url, userAgent, contentDisposition, mimeType, contentLength));
    }

    /**
     * For URLs that URLUtil accepts as valid, this returns early and nothing changes. For any
     * other URL, the back button is shown and the cover is hidden.
     */
    private void handleUrlOverride(WebView view, @NonNull String url)
    {
        if(URLUtil.isValidUrl(url))
        {
            return;
        }

        showBackButton();
        hideCover();
    }

    public final void onDownloadRequested(@NonNull String url, @NonNull String userAgent, @NonNull String contentDisposition,
        @NonNull String mimeType, long contentLength)
    {
        // guessFileName takes the name from the Content-Disposition header, the URL or the MIME
        // type, and that name appears in the dialog and becomes the saved file name.
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);

        // The listener after the dialog text runs on "no" and only dismisses; the second listener
        // runs on "yes" and goes on with the name, URL and user agent it captured.
        AlertDialogHelper.createConfirmDialog(requireContext(), getString(R.string.web_view_download_dialog_confirm_title),
            getString(R.string.web_view_download_dialog_confirm_message, fileName),
            (dialog, which) -> dismissDialog(dialog, which),
            getString(R.string.label_no),
            (dialog, which) -> onDownloadConfirmed(fileName, url, userAgent, dialog, which),
            getString(R.string.label_yes)).show();
    }

    private static void dismissDialog(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }

    private void onDownloadConfirmed(String fileName, String url, String userAgent,
        DialogInterface dialog, int which)
    {
        dialog.dismiss();

        // The helper receives everything startDownload needs, so the download can go ahead once
        // the permission check passes.
        InstitutionalPagePermissionHelper.runWithStoragePermission(this, fileName, url, userAgent);
    }

    public final void showMenuOptions(List<InstitutionalPageGroupMenu> menu)
    {
        // showContentView clears a pending loading state, and hideMainContent then hides the
        // scroll, loading and error views, so only the list stays visible.
        showContentView();

        showingMenu = true;

        PagesCatalogOptionsAdapter adapter = new PagesCatalogOptionsAdapter(menu, item -> onMenuItemClicked(item));

        mRcvMenuOptions.setLayoutManager( new LinearLayoutManager(requireContext()));
        mRcvMenuOptions.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        mRcvMenuOptions.setAdapter(adapter);

        hideMainContent();

        mRcvMenuOptions.setVisibility(View.VISIBLE);
    }

    public void onWriteStoragePermissionDenied()
    {
        ToastHelper.show(requireActivity(), R.string.request_permission_write_external_storage_denied);
    }

    public void onPermissionNeverAskAgain()
    {
        ToastHelper.show(requireActivity(), R.string.request_permission_write_external_storage_never_ask);
    }

    /**
     * The rationale dialog's "no" cancels the pending permission request, and "yes" lets it
     * proceed.
     */
    public void requestStoragePermission(permissions.dispatcher.PermissionRequest request)
    {
        AlertDialogHelper.createConfirmDialog(requireActivity(), getString(R.string.label_confirm),
            getString(R.string.request_permission_write_external_storage_rationale),
            (dialog, which) -> onRationaleCancelled(request, dialog, which),
            getString(R.string.label_no),
            (dialog, which) -> onRationaleConfirmed(request, dialog, which),
            getString(R.string.label_yes)).show();
    }

    private static void onRationaleCancelled(permissions.dispatcher.PermissionRequest request,
        DialogInterface dialog, int which)
    {
        dialog.dismiss();

        request.cancel();
    }

    private static void onRationaleConfirmed(permissions.dispatcher.PermissionRequest request,
        DialogInterface dialog, int which)
    {
        dialog.dismiss();

        request.proceed();
    }

    public void startDownload(String fileName, String url, String userAgent)
    {
        // The web view's cookies for this URL and its user agent are sent with the request, so
        // DownloadManager fetches the file in the same session as the page.
        String cookies = CookieManager.getInstance().getCookie(url);

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.addRequestHeader("Cookie", cookies);
        request.addRequestHeader("User-Agent", userAgent);
        request.allowScanningByMediaScanner();
        // The notification stays visible while the download runs and after it completes, and the
        // file goes to the public Downloads folder under the guessed name.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

        DownloadManager downloadManager = (DownloadManager) requireActivity().getSystemService(Context.DOWNLOAD_SERVICE);

        downloadManager.enqueue(request);

        ToastHelper.show(requireActivity(), getString(R.string.web_view_download_txt_start_download));
    }

    private void onMenuItemClicked(@NonNull InstitutionalPageGroupMenu groupMenuOption)
    {
        // The back button lets the user return from the page to this list.
        showBackButton();
        loadPage(groupMenuOption.getResourceUri());

        // While views are bound, loadPage's showLoading has already hidden the list; this also
        // covers the case where they are not.
        mRcvMenuOptions.setVisibility(View.GONE);
    }

    public void showLoading()
    {
        // mMainScroll serves as the check that the views are still bound.
        if(mMainScroll != null)
        {
            mMainScroll.setVisibility(View.GONE);
            mViewLoading.setVisibility(View.VISIBLE);
            mViewError.setVisibility(View.GONE);
            mRcvMenuOptions.setVisibility(View.GONE);
        }
    }

    @Override
    public void showContentView()
    {
        // This acts only when the loading view is showing. After loadPage, for example, the
        // loading view swaps for the page, but an error or list already on screen is left as it
        // is.
        if(mMainScroll != null && mViewLoading != null && mViewLoading.getVisibility() == View.VISIBLE)
        {
            mMainScroll.setVisibility(View.VISIBLE);
            mViewLoading.setVisibility(View.GONE);
            mViewError.setVisibility(View.GONE);
            mRcvMenuOptions.setVisibility(View.GONE);
        }
    }

    /**
     * The list's visibility is not touched here and is left to the caller.
     */
    public final void hideMainContent()
    {
        if(mMainScroll != null)
        {
            mMainScroll.setVisibility(View.GONE);
            mViewLoading.setVisibility(View.GONE);
            mViewError.setVisibility(View.GONE);
        }
    }

    public void showError(final String menuOption)
    {
        if(mMainScroll == null)
        {
            return;
        }

        // The retry listener captures the entry key, so a tap reloads the same entry.
        mViewError.setOnClickListener(view -> onErrorRetry(menuOption, view));

        // showContentView clears the loading state, and hideMainContent then hides the page, so
        // only the error view is left.
        showContentView();

        hideMainContent();

        mViewError.setVisibility(View.VISIBLE);
    }

    private void onErrorRetry(String menuOption, View menuView)
    {
        loadPage(menuOption);
    }

    public final void loadPage(@NonNull String menuOption)
    {
        showLoading();
        // Any earlier request, which may be for another entry, is cancelled so its reply cannot
        // replace this one; currentCall itself is cleared only by the callbacks.
        cancelRequest();

        final InstitutionalPage page = pageCache.get(menuOption);

        // On a cache hit the page is shown at once and no request is made.
        if(page != null)
        {
            showPage(page, menuOption);
        }
        else
        {
            // The reply may be another menu, which is listed, or a page, which is shown and
            // cached. A success with neither, a non-success status, an empty body or a failure all
            // lead to the error view with retry.
            currentCall = RetrofitServices.create(VelreRixApi.class).getInstitutionalPage(menuOption);
            currentCall.enqueue(new ApiCallback<>(new ApiCallback.ApiCallbackListener<InstitutionalPageGroupMenu>() {
                @Override
                public void onResponse(Call<InstitutionalPageGroupMenu> call, Response<InstitutionalPageGroupMenu> response)
                {
                    final InstitutionalPageGroupMenu menu = response.body();

                    if(response.isSuccessful() && menu != null)
                    {
                        // The sub-menu is checked first, so a reply that carries both a sub-menu
                        // and a page is shown as a list.
                        if(menu.getSubMenu() != null)
                        {
                            showMenuOptions(menu.getSubMenu());
                        }
                        else if(menu.getPage() != null)
                        {
                            showPage(menu.getPage(), menuOption);
                        }
                        else
                        {
                            showError(menuOption);
                        }
                    }
                    else
                    {
                        showError(menuOption);
                    }

                    // Cleared so a later cancelRequest does not cancel a call that has already
                    // finished.
                    currentCall = null;
                }

                @Override
                public void onFailure(Call<InstitutionalPageGroupMenu> call, Throwable t)
                {
                    showError(menuOption);

                    currentCall = null;
                }
            }, this));
        }
    }

    public final void showPage(@NonNull InstitutionalPage page, String menuOption)
    {
        // The page is cached before the binding check, so a reply that arrives after the views are
        // gone can still be reused later.
        pageCache.put(menuOption, page);

        if(mWvbContent == null)
        {
            return;
        }

        showContentView();

        // History is cleared once the page has loaded, so back navigation cannot go past the start
        // of the newly loaded page.
        clearHistoryOnLoad = true;

        // The page text goes inside a fixed HTML shell. The shell pins the viewport to the device
        // width with zoom off, loads an external font stylesheet, wraps text in pre blocks and
        // shrinks images to the container width. The text is a format argument and not part of the
        // format string, so any percent signs in it are kept as they are.
        String html = String.format("%s%s%s",
                "<html><head><meta charset=\"UTF-8\">" +
                        "<title>Northwind</title>" +
                        "<meta name=\"viewport\" content=\"width=device-width, height=device-height, minimum-scale=1, maximum-scale=1, initial-scale=1, user-scalable=no\">" +
                        "<link href=\"https://s3-sa-east-1.amazonaws.com/northwind.media/font-face/font-face.css\" rel=\"stylesheet\">" +
                        "<style>" +
                        "body{position: relative;} " +
                        "div.velrerix_container{width: 100%; margin: 0 auto; position: absolute; top: 0; left: 0; min-height: 100%; width: 100%; max-width: 100% !important; font-family: \"Circular Std\" !important; font-size: 17px;} " +
                        "h1, h2, h3, h4, h5, h6, p, pre, img, ul, ol, blockquote{} " +
                        "pre{display: inline-block; width: 100%; white-space: pre-wrap; /* css-3 */ white-space: -moz-pre-wrap; /* Mozilla, since 1999 */ white-space: -pre-wrap; /* Opera 4-6 */ white-space: -o-pre-wrap; /* Opera 7 */ word-wrap: break-word;}\u200b pre span{}\u200b " +
                        "img{max-width: 100% !important; height: auto;}" +
                        "</style></head>\u200b<body><div class=\"velrerix_container\">",
                // Inserts HTML content.
                page.getText(),
                "</div></body></html>");

        mWvbContent.loadHtml(html);


        // Shows the cover image only if it is set.
        if(StringUtils.isNotBlank(page.getImage()))
        {
            // Glide shows the placeholder until the image arrives and center-crops it into the
            // cover.
            GlideApp.with(this)
                .load(page.getImage())
                .placeholder(R.drawable.ic_placeholder_4x3_default)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .centerCrop()
                .into(mImgCover);
        }
        else
        {
            // Clearing the drawable keeps the previous page's image from lingering.
            mImgCover.setImageDrawable(null);
        }

        imageUrl = page.getImage();
        // The cover shows only for a non-blank URL; for example, a URL of a few spaces hides it.
        updateCoverVisibility();
    }

    public final void hideCover()
    {
        // Used when the web view moves to a URL that URLUtil rejects, leaving the cover behind.
        mImgCover.setVisibility(View.GONE);
    }

    public final void updateCoverVisibility()
    {
        mImgCover.setVisibility(StringUtils.isNotBlank(imageUrl) ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.institutional_page_fab_back)
    public void onBackPressed()
    {
        // If the web view has history, back moves through it, and once it reaches the start the
        // cover is restored. With no history, the page content is hidden and the sub-menu list is
        // shown again.
        if(mWvbContent != null && mWvbContent.canGoBack())
        {
            mWvbContent.goBack();

            /*
                Showing the cover again in case there are no more history items
            */
            if(!mWvbContent.canGoBack())
            {
                updateCoverVisibility();

                /*
                    Hides the button since there is no required action more
                */
                if(!showingMenu)
                {
                    // Without a sub-menu list there is nowhere further to go back to.
                    hideBackButton();
                }
            }
        }
        else
        {
            hideBackButton();
            hideMainContent();
            mRcvMenuOptions.setVisibility(View.VISIBLE);
        }
    }

    public final void showBackButton()
    {
        // The visibility check keeps repeated calls from replaying the entry animation.
        if(mFabBack.getVisibility() == View.GONE)
        {
            mFabBack.show();
            mFabBack.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.fab_in));
        }
    }

    public final void hideBackButton()
    {
        // Likewise, this keeps repeated hides from replaying the exit animation.
        if(mFabBack.getVisibility() == View.VISIBLE)
        {
            mFabBack.hide();
            mFabBack.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.fab_out));
        }
    }

    public final void cancelRequest()
    {
        if(currentCall != null)
        {
            // Cancelling does not reset currentCall; the callbacks do that.
            CallCanceller.cancel(currentCall);
        }
    }

    public final void trackScreenView()
    {
        // Track page view.
        AnalyticsEventBuilder analyticsEventBuilder = new AnalyticsEventBuilder();
        // A screen_view event named "institutional" is sent each time the fragment resumes.
        analyticsEventBuilder.putString("screen_name", "institutional");
        analyticsEventBuilder.send(requireContext(), "screen_view");
    }
}
