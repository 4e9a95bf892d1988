/*
 * Exercises the downloads screens under Robolectric against the backend stub from AppTest: the
 * home list with its folders and category chips, paging, search, the detail page, file and link
 * downloads, error paths and the plan limit sheet. Rows are read by asking the adapter to create
 * and bind a fresh view holder for a position, so titles and buttons of every item can be checked
 * whether or not the list has been laid out. home() waits until the first 15 downloads are listed.
 * Tests then act on rows found by title and check started intents, toasts, files on disk and the
 * stub's collections.
 */
package br.com.velrerix.presentation.download;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendStub;
import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.domain.model.download.Download;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.base.components.CategoriesView;
import br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitFragment;
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFragment;
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailActivity;
import br.com.velrerix.presentation.download.pages.download_search.DownloadSearchActivity;
import br.com.velrerix.presentation.download.pages.folder_content.DownloadFolderContentActivity;
import br.com.velrerix.presentation.download.pages.home.DownloadHomeActivity;
import br.com.velrerix.testing.AppTest;
import services.RetrofitServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest extends AppTest {

    private static PowerfulRecyclerView prv(View parent, int id) {
        // findViewById returns whatever type the caller expects, here a PowerfulRecyclerView,
        // whose getRecyclerView gives the inner list.
        return parent.findViewById(id);
    }

    private static View item(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Each call creates and binds a new holder for the position's view type, so the returned
        // view is detached from the list and shows only what binding sets; clicking it runs the
        // listeners bound there.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static List<String> titles(RecyclerView list, int titleId) {
        List<String> titles = new ArrayList<>();
        // Walks every adapter position, including ones never laid out, so the result has one title
        // per item in adapter order.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) titles.add(text(item(list, i), titleId));
        return titles;
    }

    private static RecyclerView downloads(Activity activity) {
        // The list is looked up inside the list fragment's container; the folder content page is
        // read through here too, so it has the same container and list ids.
        return prv(activity.findViewById(R.id.download_home_list_fragment), R.id.download_list_view).getRecyclerView();
    }

    private static RecyclerView folders(Activity activity) {
        return prv(activity.findViewById(R.id.download_home_folders_fragment), R.id.folder_list).getRecyclerView();
    }

    private DownloadHomeActivity home() {
        DownloadHomeActivity activity = Robolectric.setupActivity(DownloadHomeActivity.class);
        // Waits for both the list view and its first 15 items, the size the paging test grows
        // from.
        waitFor(() -> activity.findViewById(R.id.download_list_view) != null && downloads(activity).getAdapter().getItemCount() == 15);
        return activity;
    }

    private static DownloadListFragment listFragment(FragmentActivity activity) {
        return (DownloadListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.download_home_list_fragment);
    }

    /** The row of that title in the home list. */
    private static View row(Activity activity, String title) {
        // indexOf gives -1 for a missing title, and binding position -1 then fails, so the title
        // must match exactly as listed.
        return item(downloads(activity), titles(downloads(activity), R.id.download_item_title).indexOf(title));
    }

    @Test
    public void homeListsDownloadsAndFoldersAndACategoryChipFiltersTheList() {
        DownloadHomeActivity activity = home();
        assertEquals("Downloads", activity.getTitle().toString());
        assertEquals("Boletim semanal 01", titles(downloads(activity), R.id.download_item_title).get(0));
        assertEquals(List.of("Estudos bíblicos", "Louvor"), titles(folders(activity), R.id.download_folder_name));
        assertEquals("2 itens", text(item(folders(activity), 0), R.id.download_folder_count));
        CategoriesView chips = activity.findViewById(R.id.download_list_categories);
        waitFor(() -> chips.getCategories().size() == 4);
        // The chip group is child 0 of the CategoriesView, and its first chip is the
        // all-categories one.
        assertEquals("Todos", ((TextView) ((ViewGroup) chips.getChildAt(0)).getChildAt(0)).getText().toString());

        ((ViewGroup) chips.getChildAt(0)).getChildAt(3).performClick();
        // Chip 3 picks a category with a single download; choosing a category also hides the
        // folders.
        waitFor(() -> downloads(activity).getAdapter().getItemCount() == 1);
        assertEquals("Cifra: Grandioso és Tu", titles(downloads(activity), R.id.download_item_title).get(0));
        assertEquals(View.GONE, activity.findViewById(R.id.download_home_folders_fragment).getVisibility());

        ((ViewGroup) chips.getChildAt(0)).getChildAt(0).performClick();
        // Going back to chip 0 restores all 15 downloads and shows the folders again.
        waitFor(() -> downloads(activity).getAdapter().getItemCount() == 15);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.download_home_folders_fragment).getVisibility());
    }

    @Test
    public void afterARotationTheHomeStillListsAndFiltersByCategory() {
        // Built through a controller so that recreate() can replace the activity the way a
        // configuration change does.
        ActivityController<DownloadHomeActivity> controller = Robolectric.buildActivity(DownloadHomeActivity.class).setup();
        waitFor(() -> controller.get().findViewById(R.id.download_list_view) != null && downloads(controller.get()).getAdapter().getItemCount() == 15);
        DownloadHomeActivity activity = controller.recreate().get();
        // The chips are taken from the recreated activity; after a rotation its categories must
        // load again and the filter must still work.
        CategoriesView chips = activity.findViewById(R.id.download_list_categories);
        waitFor(() -> chips.getCategories().size() == 4);
        ((ViewGroup) chips.getChildAt(0)).getChildAt(3).performClick();
        waitFor(() -> downloads(activity).getAdapter().getItemCount() == 1);
    }

    @Test
    public void aFolderOpensItsContentTitledWithItsName() {
        DownloadHomeActivity activity = home();
        // Folder 0 is bound and clicked without a layout, and the start it records is read from
        // the shadow.
        item(folders(activity), 0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadFolderContentActivity.class.getName(), intent.getComponent().getClassName());

        // The recorded intent is fed to a new activity so the folder data it carries reaches that
        // page.
        DownloadFolderContentActivity folder = Robolectric.buildActivity(DownloadFolderContentActivity.class, intent).setup().get();
        waitFor(() -> folder.findViewById(R.id.download_list_view) != null && downloads(folder).getAdapter().getItemCount() == 2);
        assertEquals("Estudos bíblicos", folder.getTitle().toString());
        assertEquals(List.of("Estudo: Carta aos Romanos", "Estudo: Sermão do Monte"), titles(downloads(folder), R.id.download_item_title));
        // A folder page also lists its subfolders; this folder has one.
        waitFor(() -> folders(folder).getAdapter().getItemCount() == 1);
        assertEquals("Jovens", text(item(folders(folder), 0), R.id.download_folder_name));
    }

    @Test
    public void scrollingToTheEndOfTheListLoadsTheNextPage() {
        DownloadHomeActivity activity = home();
        RecyclerView list = downloads(activity);
        int exactly = View.MeasureSpec.EXACTLY;
        // An exact 480 by 800 size and a layout let the list hold children, so the large scrollBy
        // can reach the last item and trigger the next page.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, exactly), View.MeasureSpec.makeMeasureSpec(800, exactly));
        list.layout(0, 0, 480, 800);
        list.scrollBy(0, 100_000);
        // 15 + 2 = 17: the second page adds two downloads, and the last of them is checked at
        // index 16.
        waitFor(() -> list.getAdapter().getItemCount() == 17);
        assertEquals("Cifra: Grandioso és Tu", titles(list, R.id.download_item_title).get(16));
        // The stub logs each request as method and path, so this proves the extra page came from a
        // backend request.
        assertTrue(backend.requests.contains("GET /downloads"));
    }

    @Test
    public void searchFindsByTextAndASearchWithoutResultsShowsTheEmptyView() {
        DownloadHomeActivity activity = home();
        // The search entry is a menu item that starts DownloadSearchActivity instead of searching
        // in place.
        shadowOf(activity).clickMenuItem(R.id.action_search);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadSearchActivity.class.getName(), intent.getComponent().getClassName());

        DownloadSearchActivity search = Robolectric.buildActivity(DownloadSearchActivity.class, intent).setup().get();
        SearchView searchView = search.findViewById(R.id.download_search_view);
        PowerfulRecyclerView results = search.findViewById(R.id.download_list_view);
        // The second argument submits the query instead of only setting its text.
        searchView.setQuery("romanos", true);
        waitFor(() -> results.getRecyclerView().getAdapter().getItemCount() == 1);
        assertEquals("Estudo: Carta aos Romanos", titles(results.getRecyclerView(), R.id.download_item_title).get(0));

        searchView.setQuery("apocalipse", true);
        // The empty view is checked for existence as well as visibility, since it is read before
        // and after the empty result arrives.
        waitFor(() -> results.getEmptyView() != null && results.getEmptyView().getVisibility() == View.VISIBLE);
        assertEquals("Nenhum download encontrado.", ((TextView) results.getEmptyView()).getText().toString());
    }

    @Test
    public void aRowOpensTheDetailWhichSharesTheDownloadsLink() {
        DownloadHomeActivity activity = home();
        // Clicking the row body, not its button, opens the detail.
        row(activity, "Boletim semanal 02").performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadDetailActivity.class.getName(), intent.getComponent().getClassName());

        DownloadDetailActivity detail = Robolectric.buildActivity(DownloadDetailActivity.class, intent).setup().get();
        // The content becomes visible only after the detail has loaded from the backend.
        waitFor(() -> detail.findViewById(R.id.download_detail_content).getVisibility() == View.VISIBLE);
        assertEquals("Boletim semanal 02", text(detail.getWindow().getDecorView(), R.id.download_detail_title));
        assertEquals("Boletins", text(detail.getWindow().getDecorView(), R.id.download_detail_category));

        detail.findViewById(R.id.download_detail_share).performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        // The share click starts a chooser whose EXTRA_INTENT is the send intent, and its text
        // ends with a share path holding download id 2.
        Intent send = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/share/download/2"));
    }

    @Test
    public void aFileDownloadsThenOpensAndALinkOpensInTheBrowser() {
        DownloadHomeActivity activity = home();
        View row = row(activity, "Boletim semanal 03");
        Button button = row.findViewById(R.id.download_item_button);
        // The first click on a file row downloads it, and the button turns into "Abrir" once that
        // has finished.
        button.performClick();
        waitFor(() -> "Abrir".contentEquals(button.getText()));
        // fileFor maps a file name to where the list fragment stores it; the download also records
        // exactly one entry in downloadCounts.
        assertTrue(listFragment(activity).downloadFileManagement.fileFor("boletim-03.txt").exists());
        assertEquals(1, backend.collection("downloadCounts").size());

        // A second click on the same button opens the stored file with ACTION_VIEW instead of
        // downloading again.
        button.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getData().toString().endsWith("boletim-03.txt"));

        // A link row's button opens its address; the start is awaited because it is recorded
        // asynchronously.
        row(activity, "Canal de estudos no YouTube").findViewById(R.id.download_item_button).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("https://www.youtube.com/@ibcentralsantoandre", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void aLinkAskedForBeforeAnotherRowsDetailStillOpensInTheBrowser() {
        DownloadHomeActivity activity = home();
        // The link's start comes asynchronously, so the detail opened right after is recorded
        // first and the browser start only later; both must arrive.
        row(activity, "Canal de estudos no YouTube").findViewById(R.id.download_item_button).performClick();
        row(activity, "Boletim semanal 02").performClick();
        assertEquals(DownloadDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("https://www.youtube.com/@ibcentralsantoandre", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void withoutAFileAnIdOrTheBackendTheListSaysSoAndTheDetailRetries() {
        DownloadHomeActivity activity = home();
        // A row whose download has no file answers at once with a toast.
        row(activity, "Calendário anual").findViewById(R.id.download_item_button).performClick();
        assertEquals("Este download não tem arquivo.", ShadowToast.getTextOfLatestToast());
        // A Download built with no fields has no id, so openDetail shows a toast instead of
        // opening the detail.
        listFragment(activity).openDetail(new Download());
        assertEquals("Não foi possível abrir os detalhes deste download.", ShadowToast.getTextOfLatestToast());

        // With the stub stopped, the next file download fails with its toast.
        backend.stop();
        row(activity, "Boletim semanal 04").findViewById(R.id.download_item_button).performClick();
        waitFor(() -> "Não foi possível baixar o arquivo.".equals(ShadowToast.getTextOfLatestToast()));

        // Opening the detail directly by id while the stub is down makes it show its error view.
        DownloadDetailActivity detail = Robolectric.buildActivity(DownloadDetailActivity.class,
                new Intent(activity, DownloadDetailActivity.class).putExtra("DOWNLOAD_ID", 4)).setup().get();
        waitFor(() -> detail.findViewById(R.id.download_detail_view_error).getVisibility() == View.VISIBLE);
        backend = BackendStub.start();
        // The new stub may listen at another address, so Retrofit's base URL is pointed at it
        // before the retry.
        RetrofitServices.setBaseUrl(backend.url());
        // Clicking the error view retries the load, which now reaches the content.
        detail.findViewById(R.id.download_detail_view_error).performClick();
        waitFor(() -> detail.findViewById(R.id.download_detail_content).getVisibility() == View.VISIBLE);
    }

    @Test
    public void pastThePlansLimitTheLimitSheetShowsThePlansAndKeepsTheLimitUntilTheUserSubscribes() {
        // Three counts for user 1 are added before the home opens, so the free plan reads 3 of 3
        // used.
        for (int i = 0; i < 3; i++) {
            JsonObject count = new JsonObject();
            count.addProperty("userId", 1);
            count.addProperty("downloadId", 1);
            backend.collection("downloadCounts").add(count);
        }
        DownloadHomeActivity activity = home();
        row(activity, "Boletim semanal 05").findViewById(R.id.download_item_button).performClick();
        DownloadListFragment list = listFragment(activity);
        // The limit sheet appears as the list fragment's only child fragment.
        waitFor(() -> list.getChildFragmentManager().getFragments().size() == 1);
        View sheet = ((DownloadLimitFragment) list.getChildFragmentManager().getFragments().get(0)).requireView();
        ViewGroup plans = sheet.findViewById(R.id.plans_radio_group);
        assertEquals("Gratuito", ((RadioButton) plans.getChildAt(0)).getText().toString());
        assertEquals("Assinante", ((RadioButton) plans.getChildAt(1)).getText().toString());
        assertEquals("3 de 3 downloads usados", text(sheet, R.id.limit_progress_text));

        Button download = sheet.findViewById(R.id.download_button);
        download.performClick();
        // At the limit, downloading shows the toast, leaves the button label unchanged and adds no
        // count.
        waitFor(() -> "Você atingiu o limite de downloads do seu plano.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Baixar arquivo", download.getText().toString());
        assertEquals(3, backend.collection("downloadCounts").size());

        JsonObject subscriber = new JsonObject();
        subscriber.addProperty("userId", 1);
        // A subscriber record for user 1 lifts the limit, so the same button now downloads, the
        // sheet closes and the file exists.
        backend.collection("downloadSubscribers").add(subscriber);
        download.performClick();
        waitFor(() -> list.getChildFragmentManager().getFragments().isEmpty());
        assertTrue(list.downloadFileManagement.fileFor("boletim-05.txt").exists());
    }

    @Test
    public void aPlanWithoutALimitShowsNoUse() {
        for (int i = 0; i < 3; i++) {
            JsonObject count = new JsonObject();
            count.addProperty("userId", 1);
            backend.collection("downloadCounts").add(count);
        }
        // The plan at index 1 loses its limit field before the screen loads.
        backend.collection("subscriptionPlans").get(1).getAsJsonObject().remove("limit");
        DownloadHomeActivity activity = home();
        row(activity, "Boletim semanal 05").findViewById(R.id.download_item_button).performClick();
        DownloadListFragment list = listFragment(activity);
        waitFor(() -> list.getChildFragmentManager().getFragments().size() == 1);
        View sheet = list.getChildFragmentManager().getFragments().get(0).requireView();
        ((ViewGroup) sheet.findViewById(R.id.plans_radio_group)).getChildAt(1).performClick();
        // With the second plan selected, the bar shows 0 progress rather than a share of the 3
        // counts.
        assertEquals(0, ((ProgressBar) sheet.findViewById(R.id.limit_progress_bar)).getProgress());
    }
}
