/*
 * Shows one web page in an AdvancedWebView under the base activity's toolbar, with a progress bar
 * visible while a page loads. createIntent packs the title, URL and analytics title as extras.
 * onCreate runs after the base class has set the layout and bound the views; it reads the extras
 * from the saved state or the intent, sets the title, attaches the loading listener and loads the
 * URL. onSaveInstanceState writes the same three keys back for recreation.
 */
package br.com.velrerix.presentation.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.base.components.AdvancedWebView;

import butterknife.BindView;

/**
 * Activity simples que exibe uma página em um WebView.
 */
public class SimpleWebViewActivity extends BaseOldActivity
{
    public String title;
    public String pageUrl;
    public String analyticsTitle;

    /**
     * These keys must match the ones read in readArguments and written in onSaveInstanceState.
     */
    public static Intent createIntent(Activity source, String url, String title, String analytics)
    {
        Intent intent = new Intent(source, SimpleWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("page_url", url);
        intent.putExtra("title_analytics", analytics);

        return intent;
    }

    @BindView(R.id.simple_web_view_pgb_loading_web_view)
    public ProgressBar mPgbLoadingWebViewContent;

    @BindView(R.id.simple_web_view_wbv_content)
    public AdvancedWebView mWebViewContent;

    @Override
    public String getScreenTitle()
    {
        // The toolbar title always comes from the intent extras, never from saved state; with no
        // extras it is an empty string.
        if (getIntent().getExtras() != null)
            return getIntent().getExtras().getString("title");

        return "";
    }

    @Override
    public int getLayoutResId()
    {
        return R.layout.activity_simple_web_view;
    }

    /**
     * Ler argumentos iniciais.
     *
     * @param restoreState bundle.
     */
    public final void readArguments(Bundle restoreState)
    {
        // A restored bundle takes priority over the intent extras; both use the same keys.
        final Bundle bundle = restoreState == null ? getIntent().getExtras() : restoreState;

        if (bundle != null)
        {
            // With no analytics title stored, the screen title is used, e.g. an intent holding
            // only "title" = "Help" gives analyticsTitle "Help".
            analyticsTitle = bundle.getString("title_analytics", getScreenTitle());
            // The title is read from the intent even when restoring, so the saved "title" entry is
            // not used here.
            title = getScreenTitle();
            pageUrl = bundle.getString("page_url");
        }
    }

    /**
     * Aplicar o título da tela.
     */
    public final void applyTitle()
    {
        setTitle(title);

        // Setting the title also starts the page load, so applyTitle must run after readArguments
        // has set pageUrl.
        setupWebView();
    }

    /**
     * Inicializar componente Web View.
     */
    public final void setupWebView()
    {
        mWebViewContent.setPageLoadingListener(new AdvancedWebView.PageLoadingListener()
        {
            @Override
            public void onPageStarted(WebView view, String url)
            {
                if (mPgbLoadingWebViewContent != null)
                    mPgbLoadingWebViewContent.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                if (mPgbLoadingWebViewContent != null)
                {
                    // Each finished page is scrolled back to the top before the spinner is hidden.
                    view.scrollTo(0, 0);
                    mPgbLoadingWebViewContent.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(int errorCode, String description, String failingUrl)
            {
                if (mPgbLoadingWebViewContent != null)
                    mPgbLoadingWebViewContent.setVisibility(View.GONE);
            }
        });

        mWebViewContent.loadUrl(pageUrl);
    }

    @Override
    public void onBackPressed()
    {
        // Back walks the WebView history first, and the screen closes only when no history is
        // left.
        if (mWebViewContent != null && mWebViewContent.canGoBack())
        {
            mWebViewContent.goBack();
        }
        else
        {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        enableHomeUp();
        readArguments(savedInstanceState);
        applyTitle();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        if (mWebViewContent != null)
            mWebViewContent.destroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Up finishes at once, overriding the base class, which would go through onBackPressed and
        // so step back in web history.
        if (item.getItemId() == android.R.id.home)
        {
            finish();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        outState.putString("title", title);
        outState.putString("page_url", pageUrl);
        outState.putString("title_analytics", analyticsTitle);
    }
}
