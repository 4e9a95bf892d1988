/*
 * Shows one news item as a cover image above a web page inside a scroll container, with the title,
 * page URL and image URL held in three fields. When the intent carries data, onCreate fills them
 * from the link's query parameters; otherwise it takes them from saved state or intent extras. It
 * then runs setupViews before loadContent. Following a link inside the page hides the cover, and
 * Back walks the web history before leaving. Web downloads go through a confirm dialog and
 * NewsDetailStoragePermission, then end in DownloadManager.
 */
package br.com.velrerix.presentation.news.detail;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;
import br.com.velrerix.presentation.base.components.AdvancedWebView;
import br.com.velrerix.presentation.base.components.ScaleImageView;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import permissions.dispatcher.PermissionRequest;

import java.util.List;

import util.AlertDialogHelper;
import util.ToastHelper;

import common.TextHelper;

@Deprecated
public class NewsDetailActivity extends BaseOldActivity {
    @BindView(R.id.news_detail_root_view)
    public View mViewRoot;
    @BindView(R.id.news_detail_img_cover)
    public ScaleImageView mImgCover;
    @BindView(R.id.news_detail_pgb_loading_web_view)
    public ProgressBar mPgbLoadingWebViewContent;
    @BindView(R.id.news_detail_wbv_content)
    public AdvancedWebView mWebViewContent;
    @BindView(R.id.news_detail_scv_container)
    public NestedScrollView mScrollContent;
    @BindView(R.id.news_detail_view_container_content)
    public View mViewContainerContent;

    public String title;
    public String imageUrl;
    public String contentUrl;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_news_detail;
    }

    @Override
    public String getScreenTitle() {
        // Starts with an empty title; setupViews later sets the real one from the title field.
        return "";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeUp();
        // A link opens through loadFromIntent, which closes the screen when the link has no id.
        if (getIntent().getData() != null) loadFromIntent();
        else restoreState(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the web view's resources only while the field still refers to it.
        if (mWebViewContent != null) mWebViewContent.releaseWebView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Uses the same keys that readExtras reads, so a recreated screen restores the same page
        // without the link.
        outState.putString("PARAM_TITLE", title);
        outState.putString("PARAM_CONTENT_URL", contentUrl);
        outState.putString("PARAM_IMAGE_URL", imageUrl);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes this screen and consumes the event; every other item goes to the base class.
        if (item.getItemId() == android.R.id.home) finish();
        else return super.onOptionsItemSelected(item);

        return true;
    }

    @Override
    public void onBackPressed() {
        // While a full-screen custom view is shown, or when the web history is empty, Back falls
        // through and closes the screen.
        if ((mWebViewContent != null) && !mWebViewContent.hasCustomView() && mWebViewContent.canGoBack()) {
            mWebViewContent.goBack();
            // When Back reaches the first page, the cover shows again if there is an image URL,
            // undoing the hide done in handleUrlOverride.
            if (!mWebViewContent.canGoBack()) updateCoverVisibility();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The helper acts only on request code 5 and ignores results with any other code.
        NewsDetailStoragePermission.handlePermissionResult(this, requestCode, grantResults);
    }

    public final boolean hasValidId() {
        return getIntent().getData() != null && TextHelper.isNotEmpty(getIntent().getData().getQueryParameter("id"));
    }

    public final void setupWebView() {
        mWebViewContent.requestFocusFromTouch();
        mWebViewContent.setOverrideUrlListener(this::handleUrlOverride);
        mWebViewContent.setPageLoadingListener(new AdvancedWebView.PageLoadingListener() {
            @Override
            public void onPageStarted(WebView view, String url) {
                if (mPgbLoadingWebViewContent != null) mPgbLoadingWebViewContent.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Returns early if either view reference is null. Otherwise it moves both the
                // outer scroll container and the web view to the top, so each loaded page starts
                // at its beginning.
                if ((mScrollContent == null) || (mPgbLoadingWebViewContent == null)) return;

                mScrollContent.scrollTo(0, 0);
                view.scrollTo(0, 0);

                mPgbLoadingWebViewContent.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(int errorCode, String description, String failingUrl) {
                if (mPgbLoadingWebViewContent != null) mPgbLoadingWebViewContent.setVisibility(View.GONE);
            }
        });
        // A download link in the page opens the confirm dialog instead of downloading at once.
        mWebViewContent.setDownloadListener(this::showDownloadDialog);
    }

    private void handleUrlOverride(WebView view, String urlName) {
        // Empty URLs are ignored; any other overridden URL means the user has left the first page,
        // so the cover is hidden.
        if (TextUtils.isEmpty(urlName)) return;

        hideCover();
    }

    public final void loadFromIntent() {
        Uri data = getIntent().getData();
        if (data == null) return;

        String id = data.getQueryParameter("id");
        // A link with a missing or empty id closes the screen before any view is set up; title,
        // url and image come from the same link.
        if ((id == null) || id.isEmpty()) {
            finish();
            return;
        }
        title = data.getQueryParameter("title");
        contentUrl = data.getQueryParameter("url");
        imageUrl = data.getQueryParameter("image");

        setupViews();
        loadContent();
    }

    public final void restoreState(Bundle state) {
        readExtras(state);
        setupViews();
        loadContent();
    }

    public final void hideCover() {
        mImgCover.setVisibility(View.GONE);
    }

    public final void readExtras(@Nullable Bundle savedInstanceState) {
        // Saved state wins over intent extras, since after recreation it holds what
        // onSaveInstanceState wrote. With neither present the three fields keep their current
        // values, which are null on a fresh instance.
        Bundle extras = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;
        if (extras == null) return;

        title = extras.getString("PARAM_TITLE");
        contentUrl = extras.getString("PARAM_CONTENT_URL");
        imageUrl = extras.getString("PARAM_IMAGE_URL");
    }

    public final void loadCoverImage() {
        // Without an image URL no image request is made; updateCoverVisibility hides the cover in
        // that case.
        if (TextHelper.isNotEmpty(imageUrl)) {
            image.GlideApp.with(this)
                    .load(imageUrl)
                    .placeholder(R.drawable.ic_placeholder_news)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .centerCrop()
                    .into(mImgCover);
        }
    }

    public final void loadContent() {
        updateCoverVisibility();

        mWebViewContent.loadUrl(contentUrl);
    }

    public void downloadFile(String fileName, String url, String userAgent) {
        // The request carries the cookies the web view holds for this URL and the page's user
        // agent, so it sends the same headers as the browsing session.
        String cookies = CookieManager.getInstance().getCookie(url);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.addRequestHeader("Cookie", cookies);
        request.addRequestHeader("User-Agent", userAgent);
        request.allowScanningByMediaScanner();
        // The system notification stays visible while the file downloads and after it completes;
        // the file is saved under the given name in the public Downloads folder.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);

        ToastHelper.show(this, getString(R.string.web_view_download_txt_start_download));
    }

    public final void adjustContentHeight() {
        // The listener removes itself after its first call, so the height is set once, after the
        // first layout pass, when sizes are known. For example, a 1920 px root and a 168 px
        // toolbar give the content container a minimum height of 1752 px.
        mViewRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mViewContainerContent.setMinimumHeight(mViewRoot.getHeight() - mToolbar.getHeight());
                mViewRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public final void setupViews() {
        // Sets the title, content height and cover image before setupWebView; loadContent runs
        // only after all of these.
        setTitle(title);
        adjustContentHeight();
        loadCoverImage();
        setupWebView();
    }

    public final void updateCoverVisibility() {
        // Follows the same rule as loadCoverImage: a non-empty image URL shows the cover,
        // otherwise the cover is removed from the layout.
        mImgCover.setVisibility(TextHelper.isNotEmpty(imageUrl) ? View.VISIBLE : View.GONE);
    }

    public final void showDownloadDialog(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // Guesses the file name from the URL, content disposition and MIME type and shows it in
        // the message. No only dismisses the dialog; Yes dismisses it and goes through the
        // permission helper.
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        AlertDialogHelper.createConfirmDialog(
                this,
                getString(R.string.web_view_download_dialog_confirm_title),
                getString(R.string.web_view_download_dialog_confirm_message, fileName),
                (d, which) -> dismissDialog(d, which),
                getString(R.string.label_no),
                (d, which) -> confirmDownload(fileName, url, userAgent, d, which),
                getString(R.string.label_yes))
                .show();
    }

    public static void dismissDialog(DialogInterface dialogInterface, int witch) {
        dialogInterface.dismiss();
    }

    private void confirmDownload(String fileName, String url, String userAgent, DialogInterface dialogInterface, int witch) {
        dialogInterface.dismiss();
        NewsDetailStoragePermission.downloadWithPermission(this, fileName, url, userAgent);
    }

    public void showStoragePermissionDenied() {
        // Called by the helper when the permission is refused while a rationale is still due, or
        // when the rationale dialog is cancelled.
        ToastHelper.show(this, R.string.request_permission_write_external_storage_denied);
    }

    public void showPermissionRationale(PermissionRequest listener) {
        // Shown when Android says a rationale is due; No cancels the pending request and Yes
        // proceeds with it.
        AlertDialogHelper.createConfirmDialog(
                this,
                getString(R.string.label_confirm),
                getString(R.string.request_permission_write_external_storage_rationale),
                (d, which) -> cancelPermissionRequest(listener, d, which),
                getString(R.string.label_no),
                (d, which) -> confirmPermissionRequest(listener, d, which),
                getString(R.string.label_yes))
                .show();
    }

    public static void cancelPermissionRequest(PermissionRequest listener, DialogInterface dialogInterface, int witch) {
        dialogInterface.dismiss();
        listener.cancel();
    }

    // Lets the pending request go on and ask for the permission
    public static void confirmPermissionRequest(PermissionRequest listener, DialogInterface dialogInterface, int witch) {
        dialogInterface.dismiss();
        listener.proceed();
    }

    public void showPermissionNeverAsk() {
        // Shown when the permission was refused and Android no longer offers a rationale, which is
        // the state after a never-ask-again choice.
        ToastHelper.show(this, R.string.request_permission_write_external_storage_never_ask);
    }

    public static void startNewsDetail(Activity activity, Long id, String title, String content, String imageUrl, List<String> tags) {
        // The Long id is narrowed with intValue before it is passed to NewsDetailActivity2; this
        // class itself is not started here.
        NewsDetailActivity2.Companion.start(activity, id.intValue(), title, content, imageUrl, tags);
    }
}
