package br.com.velrerix.presentation.news.detail;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.testing.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest extends AppTest {

    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private NewsDetailActivity open(String query) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("ibcentralsantoandre://news?" + query));
        return Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
    }

    /**
     * The content disposition is null here. Confirming the dialog either downloads at once or asks
     * for storage permission, depending on whether it is granted.
     */
    private NewsDetailActivity askDownload() {
        NewsDetailActivity activity = open("id=5&title=Culto&url=" + Uri.encode(backend.url() + "noticias/5"));
        activity.showDownloadDialog("https://exemplo.com.br/boletim.pdf", "Mozilla", null, "application/pdf", 1000);
        answer(DialogInterface.BUTTON_POSITIVE);
        return activity;
    }

    /**
     * Clicks a button on the latest AlertDialog and idles the main looper so its handler has run
     * before the next assertion.
     */
    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static int downloads() {
        DownloadManager manager = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        return shadowOf(manager).getRequestCount();
    }

    @Test
    public void aNewsLinkShowsTitleCoverAndPageAndBackLeaves() {
        NewsDetailActivity activity = open("id=5&title=Culto%20de%20Natal&image=" + Uri.encode(backend.url() + "capa.png") + "&url=" + Uri.encode(backend.url() + "noticias/5"));
        assertEquals("Culto de Natal", activity.getTitle().toString());
        assertEquals(View.VISIBLE, activity.mImgCover.getVisibility());
        // The page is loaded by URL from the "url" parameter, not as HTML.
        assertEquals(backend.url() + "noticias/5", shadowOf(activity.mWebViewContent).getLastLoadedUrl());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // A link without an id finishes the activity at once.
        assertTrue(open("title=Sem%20id").isFinishing());
    }

    @Test
    public void aConfirmedDownloadWithPermissionGoesToTheDownloadManager() {
        // With permission granted beforehand, confirming goes straight to the DownloadManager with
        // no request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        askDownload();
        assertEquals(1, downloads());
        assertEquals("Download iniciado.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutPermissionItIsAskedForAndTheRationaleAndRefusalsAreExplained() {
        NewsDetailActivity activity = askDownload();
        assertTrue(Arrays.equals(STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        // Results are handed to the first activity even when `askDownload` has opened another.
        // Only the granted result enqueues, so the count stays 1 to the end.
        activity.onRequestPermissionsResult(5, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, downloads());

        askDownload();
        activity.onRequestPermissionsResult(5, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(activity.getString(R.string.request_permission_write_external_storage_never_ask), ShadowToast.getTextOfLatestToast());

        // With a rationale due, confirming shows an explanation dialog first. Declining it shows
        // the "denied" toast and downloads nothing.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE[0], true);
        askDownload();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(activity.getString(R.string.request_permission_write_external_storage_denied), ShadowToast.getTextOfLatestToast());
        assertEquals(1, downloads());
    }

    @Test
    public void startNewsDetailOpensTheNewsItem() {
        Activity from = Robolectric.setupActivity(NewsDetailActivity.class);
        // The HTML body is shown as plain text, and the tags are each prefixed with "#" and joined
        // by two spaces.
        NewsDetailActivity.startNewsDetail(from, 9L, "Retiro", "<p>Inscrições <b>abertas</b></p>", null, Arrays.asList("jovens", "retiro"));
        Intent started = shadowOf(from).getNextStartedActivity();
        NewsDetailActivity2 news = Robolectric.buildActivity(NewsDetailActivity2.class, started).setup().get();
        assertEquals("Retiro", ((TextView) news.findViewById(R.id.news_detail_title)).getText().toString());
        assertEquals("Inscrições abertas", ((TextView) news.findViewById(R.id.news_detail_content)).getText().toString().trim());
        assertEquals("#jovens  #retiro", ((TextView) news.findViewById(R.id.news_detail_tags)).getText().toString());
    }
}
