/*
 * Wraps WebView with JavaScript enabled, and installs one WebViewClient and one WebChromeClient in
 * the constructor. Both clients forward to optional listeners. The listeners are read when each
 * event arrives, so they can be set or replaced at any time. A full-screen view that the page
 * offers is only recorded, never attached, so hasCustomView just tells the host whether the page
 * is in that mode. No other method may be called after releaseWebView.
 */
package br.com.velrerix.presentation.base.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A web view that reports page loads and followed links to listeners and keeps track of a
 * full-screen custom view (video) that a page shows.
 */
public class AdvancedWebView extends WebView {

    /**
     * This listener is told about each navigation the page makes, but it cannot cancel the load.
     */
    public interface OverrideUrlListener {
        void onOverrideUrl(WebView view, String url);
    }

    public interface PageLoadingListener {
        void onPageStarted(WebView view, String url);

        void onPageFinished(WebView view, String url);

        void onReceivedError(int errorCode, String description, String failingUrl);
    }

    private OverrideUrlListener overrideUrlListener;
    private PageLoadingListener pageLoadingListener;
    private View customView;

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        // If setWebViewClient is called again from outside, it replaces this client and silences
        // both listeners.
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (overrideUrlListener != null) overrideUrlListener.onOverrideUrl(view, request.getUrl().toString());
                // Returning false lets the WebView load the URL itself, so the listener can only
                // observe.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (pageLoadingListener != null) pageLoadingListener.onPageStarted(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (pageLoadingListener != null) pageLoadingListener.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // This overrides the older onReceivedError signature. On API 23 and later, the
                // newer callback's default implementation forwards here only for main-frame
                // errors.
                if (pageLoadingListener != null) pageLoadingListener.onReceivedError(errorCode, description, failingUrl);
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Only the view is stored, and the callback is dropped. Storing the view is enough
                // for hasCustomView to become true.
                customView = view;
            }

            @Override
            public void onHideCustomView() {
                // Clears the recorded view when the page leaves full screen.
                customView = null;
            }
        });
    }

    public void setOverrideUrlListener(OverrideUrlListener listener) {
        overrideUrlListener = listener;
    }

    public void setPageLoadingListener(PageLoadingListener listener) {
        pageLoadingListener = listener;
    }

    /** Shows an HTML document, with its links resolved against nothing (absolute links only). */
    public void loadHtml(String html) {
        // With a null base URL the page's origin is about:blank.
        loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    public boolean hasCustomView() {
        return customView != null;
    }

    public void releaseWebView() {
        // Loading is stopped before destroy. After destroy, no other method of this view may be
        // called.
        stopLoading();
        destroy();
    }
}
