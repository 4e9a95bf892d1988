/*
 * Robolectric tests of the institutional pages screen and of the home-tab fragment that shows the
 * same pages. `openPages` waits until the pager has three menu tabs and the first page has loaded
 * HTML containing "Quem somos". `page` and `html` let each test read a page fragment and the last
 * HTML loaded into its WebView. The tests cover the tabs and cover image, a submenu with history
 * and back handling, retries after failures, the storage-permission download flow, and the home
 * tab before and after a back-stack round trip.
 */
package br.com.velrerix.presentation.institutionalpage;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.home.pro.HomeProInstitutionalPagesFragment;
import br.com.velrerix.testing.AppTest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InstitutionalPagesTest extends AppTest {

    /**
     * The only permission a download asks for. It is compared with what the fragment actually
     * requested.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static InstitutionalPageFragment page(InstitutionalPageGroupAdapter adapter, int position) {
        return (InstitutionalPageFragment) adapter.getItem(position);
    }

    /**
     * Yields "" instead of null before the WebView exists or has loaded anything, so `contains`
     * checks inside `waitFor` can poll without throwing.
     */
    private static String html(InstitutionalPageFragment fragment) {
        return fragment.mWvbContent == null || shadowOf(fragment.mWvbContent).getLastLoadDataWithBaseURL() == null
                ? "" : shadowOf(fragment.mWvbContent).getLastLoadDataWithBaseURL().data;
    }

    private InstitutionalPagesActivity openPages() {
        InstitutionalPagesActivity activity = Robolectric.setupActivity(InstitutionalPagesActivity.class);
        waitFor(() -> activity.pagerAdapter.getCount() == 3 && html(page(activity.pagerAdapter, 0)).contains("Quem somos"));
        return activity;
    }

    @Test
    public void pagesShowOneTabPerMenuAndAPageWithItsCover() {
        InstitutionalPagesActivity activity = openPages();
        assertEquals("Páginas", activity.getTitle().toString());
        assertEquals(View.GONE, activity.mContainerLoading.getVisibility());
        assertEquals(3, activity.mTabPages.getTabCount());
        assertEquals("Ministérios", activity.mTabPages.getTabAt(1).getText().toString());
        // The second menu is a group: its tab holds a fragment with its own inner pager.
        assertTrue(activity.pagerAdapter.getItem(1) instanceof InstitutionalPageGroupFragment);
        assertEquals(View.VISIBLE, page(activity.pagerAdapter, 0).mImgCover.getVisibility());
    }

    @Test
    public void aSubMenuListsItsOptionsAndBackWalksHistoryThenReturnsToTheList() {
        InstitutionalPagesActivity activity = openPages();
        activity.mViewPager.setCurrentItem(1);
        InstitutionalPageGroupFragment group = (InstitutionalPageGroupFragment) activity.pagerAdapter.getItem(1);
        // The group's inner adapter is created asynchronously, so the test waits for it and for
        // its two inner tabs.
        waitFor(() -> group.pagerAdapter != null && group.mTblTabs.getTabCount() == 2);
        group.mVpgPager.setCurrentItem(1);
        InstitutionalPageFragment groups = page(group.pagerAdapter, 1);
        waitFor(() -> groups.mRcvMenuOptions != null && groups.mRcvMenuOptions.getChildCount() == 2);
        assertEquals("Jovens", ((TextView) groups.mRcvMenuOptions.getChildAt(0)).getText().toString());

        // Choosing an option loads that page into the same fragment, hides the option list and
        // shows the back button.
        groups.mRcvMenuOptions.getChildAt(0).performClick();
        waitFor(() -> html(groups).contains("Encontros aos sábados"));
        assertEquals(View.VISIBLE, groups.mFabBack.getVisibility());
        assertEquals(View.GONE, groups.mRcvMenuOptions.getVisibility());

        // With WebView history, the back button steps back once inside the WebView. Without
        // history, `onBackPressed` returns to the option list and hides the content scroll.
        shadowOf(groups.mWvbContent).setCanGoBack(true);
        groups.mFabBack.performClick();
        assertEquals(1, shadowOf(groups.mWvbContent).getGoBackInvocations());
        shadowOf(groups.mWvbContent).setCanGoBack(false);
        groups.onBackPressed();
        assertEquals(View.VISIBLE, groups.mRcvMenuOptions.getVisibility());
        assertEquals(View.GONE, groups.mMainScroll.getVisibility());
    }

    @Test
    public void failuresOfferARetry() {
        // With the backend stopped before the activity exists, the first load fails: a snackbar
        // with an action appears and the loading view is hidden.
        backend.stop();
        InstitutionalPagesActivity activity = Robolectric.setupActivity(InstitutionalPagesActivity.class);
        waitFor(() -> activity.findViewById(com.google.android.material.R.id.snackbar_action) != null);
        assertEquals(View.GONE, activity.mContainerLoading.getVisibility());

        // a page that the server does not hold shows the error view; a tap asks again
        startBackend();
        InstitutionalPagesActivity pages = openPages();
        InstitutionalPageFragment first = page(pages.pagerAdapter, 0);
        // No page exists at "pages/99" on the server, so the fragment shows its error view.
        first.loadPage("pages/99");
        waitFor(() -> first.mViewError.getVisibility() == View.VISIBLE);
        // The log size is recorded before the tap. `lastIndexOf` being at or past that index
        // proves the GET was logged after the retry.
        int asked = backend.requests.size();
        first.mViewError.performClick();
        // only the retry counts: an image load of the app may reach the server meanwhile
        waitFor(() -> backend.requests.lastIndexOf("GET /pages/99") >= asked
                && first.mViewError.getVisibility() == View.VISIBLE);
    }

    /**
     * Clicks a button on the most recent AlertDialog, then idles the main looper so the click's
     * effects are visible to the next assertion.
     */
    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Counts requests enqueued on the shadow DownloadManager. This is how the tests see whether a
     * download really started.
     */
    private static int downloads() {
        DownloadManager manager = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        return shadowOf(manager).getRequestCount();
    }

    @Test
    public void aLinkedFileDownloadsOnceStoragePermissionIsGranted() {
        InstitutionalPageFragment first = page(openPages().pagerAdapter, 0);
        // The arguments are the URL, user agent, content disposition, MIME type and length.
        // Confirming asks for storage permission, because it is not granted, and only a granted
        // result enqueues the download and shows the start toast.
        first.onDownloadRequested("https://exemplo.com.br/estatuto.pdf", "Mozilla", "", "application/pdf", 1000);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertArrayEquals(STORAGE, shadowOf(first.requireActivity()).getLastRequestedPermission().requestedPermissions);
        first.onRequestPermissionsResult(2, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, downloads());
        assertEquals(first.getString(R.string.web_view_download_txt_start_download), ShadowToast.getTextOfLatestToast());

        // A denied result shows the never-ask message and enqueues nothing, so the count stays at
        // 1.
        first.onDownloadRequested("https://exemplo.com.br/estatuto.pdf", "Mozilla", "", "application/pdf", 1000);
        answer(DialogInterface.BUTTON_POSITIVE);
        first.onRequestPermissionsResult(2, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(first.getString(R.string.request_permission_write_external_storage_never_ask), ShadowToast.getTextOfLatestToast());
        assertEquals(1, downloads());
    }

    @Test
    public void theHomeTabShowsItsOwnToolbarAndThePages() {
        // A bare AppCompatActivity hosts the tab, which shows that the fragment itself installs
        // the host's action bar and title and then hides its own inner toolbar.
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        HomeProInstitutionalPagesFragment tab = new HomeProInstitutionalPagesFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        waitFor(() -> tab.pagerAdapter.getCount() == 3);
        assertNotNull(host.getSupportActionBar());
        assertEquals("Páginas", host.getTitle().toString());
        assertEquals(View.GONE, tab.innerToolbar.getVisibility());
        assertEquals(View.VISIBLE, tab.mTabPages.getVisibility());
    }

    @Test
    public void theHomeTabShowsItsPagesAgainWhenItComesBackFromTheBackStack() {
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        HomeProInstitutionalPagesFragment tab = new HomeProInstitutionalPagesFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        waitFor(() -> tab.pagerAdapter.getCount() == 3);
        // The tab's view is destroyed by the replace and rebuilt by the pop. The test then checks
        // that the pager is filled again and the first page's WebView reloads its HTML.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        host.getSupportFragmentManager().executePendingTransactions();
        host.getSupportFragmentManager().popBackStackImmediate();
        waitFor(() -> tab.pagerAdapter.getCount() == 3);
        View page = tab.mViewPager.findViewById(R.id.institutional_page_wbw_content);
        assertNotNull(page);
        assertTrue(shadowOf((android.webkit.WebView) page).getLastLoadDataWithBaseURL().data.contains("Quem somos"));
    }
}
