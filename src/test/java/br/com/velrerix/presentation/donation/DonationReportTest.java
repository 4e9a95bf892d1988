/*
 * Robolectric tests for the donation report tabs. The pending-billet tab and the history tab are
 * fragments found by type in the activity's fragment manager, and each loads pages from the test
 * backend into its adapter. The tests wait on adapter row counts because loading is asynchronous.
 * They cover paging the history by scrolling, opening a pending billet's code screen, a null page
 * leaving the rows unchanged, and the error view that retries a failed load before the empty view
 * shows.
 */
package br.com.velrerix.presentation.donation;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.donation.report.DonationHistoryReportFragment;
import br.com.velrerix.presentation.donation.report.DonationReportFragment;
import br.com.velrerix.presentation.donation.report.DonationReportTabsActivity;
import br.com.velrerix.presentation.donation.report.PendingDonationReportFragment;
import br.com.velrerix.presentation.payment.PaymentBilletSuccessActivity;
import br.com.velrerix.testing.AppTest;
import services.RetrofitServices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DonationReportTest extends AppTest {

    /**
     * Fails with the fragment type's name when the tabs have not attached a fragment of that type.
     */
    private static <T extends Fragment> T tab(DonationReportTabsActivity report, Class<T> type) {
        for (Fragment f : report.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName());
    }

    private static int rows(DonationReportFragment tab) {
        return tab.adapter.getItemCount();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void theTabsPageTheUsersDonationsAndAPendingBilletOpensItsCode() {
        // Adds nine copies of the second seeded donation with ids 10 to 18, so the history holds
        // more than one page.
        for (int i = 0; i < 9; i++) {
            JsonObject more = backend.collection("donations").get(1).getAsJsonObject().deepCopy();
            more.addProperty("id", 10 + i);
            backend.collection("donations").add(more);
        }
        DonationReportTabsActivity report = Robolectric.setupActivity(DonationReportTabsActivity.class);
        assertEquals("Boletos pendentes", report.mTblTabs.getTabAt(0).getText().toString());
        assertEquals("Histórico", report.mTblTabs.getTabAt(1).getText().toString());
        PendingDonationReportFragment pending = tab(report, PendingDonationReportFragment.class);
        waitFor(() -> rows(pending) == 1);
        RecyclerView pendingList = pending.mRcvItems.getRecyclerView();
        waitFor(() -> pendingList.findViewHolderForAdapterPosition(0) != null);
        View billet = pendingList.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("R$ 150,00", text(billet.findViewById(R.id.item_donation_report_txt_donation_value)));
        assertEquals("Aguardando pagamento", text(billet.findViewById(R.id.item_donation_report_txt_donation_status)));
        assertEquals("04/12/2026", text(billet.findViewById(R.id.item_donation_report_txt_donation_date)));
        // The action button on a pending billet opens the billet screen, which shows its code.
        billet.findViewById(R.id.item_donation_report_btn_action).performClick();
        assertEquals(PaymentBilletSuccessActivity.class.getName(), shadowOf(report).getNextStartedActivity().getComponent().getClassName());

        DonationHistoryReportFragment history = tab(report, DonationHistoryReportFragment.class);
        // The first page stops at 10 rows with hasNext true; scrolling to index 9, the last loaded
        // row, triggers the next page, giving 12 rows and hasNext false.
        waitFor(() -> rows(history) == 10);
        assertEquals(true, history.meta.hasNext());
        history.mRcvItems.getRecyclerView().scrollToPosition(9);
        waitFor(() -> rows(history) == 12);
        assertEquals(false, history.meta.hasNext());
        assertEquals("Dízimo", history.adapter.donations.get(11).getType().getName());
    }

    @Test
    public void aLaterPageWithoutItsListKeepsTheRows() {
        DonationReportTabsActivity report = Robolectric.setupActivity(DonationReportTabsActivity.class);
        PendingDonationReportFragment pending = tab(report, PendingDonationReportFragment.class);
        waitFor(() -> rows(pending) == 1);
        // A page that arrives without its list must leave the rows already shown in place.
        pending.adapter.addDonations(null);
        assertEquals(1, rows(pending));
    }

    @Test
    public void anEmptyTabSaysSoAndAFailedLoadRetries() {
        // Marks the third seeded donation as paid, so the pending tab has nothing to show once a
        // load succeeds.
        backend.collection("donations").get(2).getAsJsonObject().addProperty("status", "paid");
        // Keeps the working backend URL so it can be restored for the retry.
        String url = backend.url();
        // Points Retrofit at a local port where the request fails, so the first load ends in the
        // error view.
        RetrofitServices.setBaseUrl("http://127.0.0.1:9/");
        DonationReportTabsActivity report = Robolectric.setupActivity(DonationReportTabsActivity.class);
        PendingDonationReportFragment pending = tab(report, PendingDonationReportFragment.class);
        waitFor(() -> pending.mRcvItems.getErrorView() != null && pending.mRcvItems.getErrorView().getVisibility() == View.VISIBLE);
        assertEquals("Não foi possível carregar as suas doações. Toque para tentar de novo.", text(pending.mRcvItems.getErrorView().findViewById(R.id.txt_error)));

        RetrofitServices.setBaseUrl(url);
        // Tapping the error view retries against the restored backend and reaches the empty state.
        pending.mRcvItems.getErrorView().performClick();
        waitFor(() -> pending.mRcvItems.getEmptyView() != null && pending.mRcvItems.getEmptyView().getVisibility() == View.VISIBLE);
        assertEquals("Nenhum boleto pendente.", text(pending.mRcvItems.getEmptyView().findViewById(R.id.txt_empty)));
    }
}
