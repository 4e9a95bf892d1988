/*
 * Drives the donation screens under Robolectric and checks both what the UI shows and what the
 * backend stub from AppTest has stored. Before each test, user 1 is signed in. open() then starts
 * DonationsActivity and waits for the type list, give() walks the flow hosted in the
 * donations_flow container (type, value, payment option, payment form), and finish() submits it
 * through the confirmation dialog. The helpers share the activity field, so open() or an explicit
 * assignment to it must come before step(), finish() or started(). Results are read from started
 * intents, toasts and the last record in the backend's donations collection.
 */
package br.com.velrerix.presentation.donation;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import br.com.velrerix.activities.HomeActivity;
import br.com.velrerix.domain.model.donation.DonationType;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.CreditCard;
import br.com.velrerix.models.CreditCardFlag;
import br.com.velrerix.presentation.donation.options.DonationPaymentFragment;
import br.com.velrerix.presentation.donation.options.DonationsActivity;
import br.com.velrerix.presentation.donation.options.DonationsFragment;
import br.com.velrerix.presentation.donation.options.DonationsTypeAdapter;
import br.com.velrerix.presentation.donation.options.info.DonationValueFragment;
import br.com.velrerix.presentation.donation.report.DonationReportTabsActivity;
import br.com.velrerix.presentation.home.pro.HomeProDonationFragment;
import br.com.velrerix.presentation.payment.PaymentBilletSuccessActivity;
import br.com.velrerix.presentation.payment.PaymentOptionsFragment;
import br.com.velrerix.testing.AppTest;
import common.SessionManager;
import repository.CreditCardRepository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DonationsTest extends AppTest {

    /**
     * Set by open() or directly by a test; step(), finish() and started() all read it, so calling
     * them before it is set fails with a NullPointerException.
     */
    private DonationsActivity activity;

    @Before
    public void signIn() {
        // Id 1 matches the backend user that the blocked-user test looks up and the card owner
        // given to CreditCardRepository, so changing it breaks those tests.
        SessionManager.getInstance().saveUser(new Gson().fromJson("{\"id\": 1, \"fullName\": \"Maria Souza\"}", BasicUserPerson.class));
    }

    private DonationsFragment open() {
        activity = Robolectric.setupActivity(DonationsActivity.class);
        DonationsFragment donations = activity.getDonationsFragment();
        // Position 2 gets a view holder only once at least three types are bound and laid out, so
        // this waits for the list to load rather than for a fixed time.
        waitFor(() -> row(donations, 2) != null);
        return donations;
    }

    private static View row(DonationsFragment donations, int position) {
        // findViewHolderForAdapterPosition returns null for a position without a laid-out holder,
        // hence the null that callers wait on.
        RecyclerView.ViewHolder holder = donations.getDonationsBinding().types.getRecyclerView().findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private Fragment step() {
        waitFor(() -> true);
        // The current step is whichever fragment now sits in the flow container; callers cast it,
        // so a flow that did not advance shows up as a ClassCastException.
        return activity.getSupportFragmentManager().findFragmentById(R.id.donations_flow);
    }

    private static void click(View view) {
        waitFor(() -> true);
        // Waiting on both sides of the click lets queued work and the work the click triggers both
        // settle before the caller reads the UI.
        view.performClick();
        waitFor(() -> true);
    }

    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        waitFor(() -> true);
    }

    /** Picks the row's type, types the value and picks the payment option: the payment form. */
    private DonationPaymentFragment give(DonationsFragment donations, int position, String cents, int option) {
        click(row(donations, position).findViewById(R.id.item_donation_btn));
        DonationValueFragment value = (DonationValueFragment) step();
        // The input is read as cents: "5000" shows as R$ 50,00 in the payment form and reaches the
        // billet screen as 50.0.
        value.binding.valueInput.setText(cents);
        click(value.binding.continueButton);
        PaymentOptionsFragment options = (PaymentOptionsFragment) step();
        // The options load into their own list, so the chosen option's holder is awaited before it
        // is clicked; in these tests option 1 leads to the billet form and option 0 to the card
        // form.
        waitFor(() -> options.mRcvTypes.getRecyclerView().findViewHolderForAdapterPosition(option) != null);
        click(options.mRcvTypes.getRecyclerView().findViewHolderForAdapterPosition(option).itemView);
        return (DonationPaymentFragment) step();
    }

    private void finish() {
        click(activity.findViewById(R.id.payment_btn_finish));
        press(DialogInterface.BUTTON_POSITIVE);
    }

    private Intent started() {
        ShadowActivity shadow = shadowOf(activity);
        // peekNextStartedActivity only looks, while getNextStartedActivity removes the intent, so
        // each call consumes one start and a second call waits for the next one.
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        return shadow.getNextStartedActivity();
    }

    private JsonObject lastDonation() {
        // Takes the newest record, so it assumes the test stored at least one donation; with an
        // empty collection the index is -1 and the lookup throws.
        return backend.collection("donations").get(backend.collection("donations").size() - 1).getAsJsonObject();
    }

    @Test
    public void theHomeTabListsTheTypesAndPickingOneOpensGiving() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.home_navigation_option_four);
        // The donations tab is the fourth bottom navigation option, and its fragment is found by a
        // tag made from that option's id as a string.
        HomeProDonationFragment tab = (HomeProDonationFragment) home.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.home_navigation_option_four));
        waitFor(() -> row(tab, 2) != null);
        assertEquals("Doações", home.getTitle().toString());
        assertEquals("Construção", ((TextView) row(tab, 2).findViewById(R.id.item_donation_txt_title)).getText().toString());
        RecyclerView highlights = tab.getDonationsBinding().highlights;
        assertEquals(2, highlights.getAdapter().getItemCount());

        click(highlights.findViewHolderForAdapterPosition(1).itemView);
        Intent giving = shadowOf(home).getNextStartedActivity();
        assertEquals(DonationsActivity.class.getName(), giving.getComponent().getClassName());
        assertEquals("Oferta missionária", ((DonationType) giving.getSerializableExtra(DonationsActivity.EXTRA_DONATION_TYPE)).getName());
        // Starting the activity with the type extra skips the list and opens the value step
        // directly, titled with that type's name.
        activity = Robolectric.buildActivity(DonationsActivity.class, giving).setup().get();
        assertEquals("Oferta missionária", ((DonationValueFragment) step()).binding.valueTitle.getText().toString());
    }

    @Test
    public void aMissingListAfterTheTypesKeepsTheirRows() {
        DonationsTypeAdapter types = (DonationsTypeAdapter) open().getDonationsBinding().types.getRecyclerView().getAdapter();
        int rows = types.getItemCount();
        // A null list passed after the types have loaded must leave the rows already in the
        // adapter untouched.
        types.addDonationTypes(null);
        assertEquals(rows, types.getItemCount());
    }

    @Test
    public void aBilletDonationIsIssuedAwaitingPayment() {
        DonationsFragment donations = open();
        DonationPaymentFragment form = give(donations, 0, "5000", 1);
        assertEquals("R$ 50,00", form.mEdtAmount.getText().toString());
        form.mEdtCpf.setText("52998224725");
        finish();

        Intent issued = started();
        assertEquals(PaymentBilletSuccessActivity.class.getName(), issued.getComponent().getClassName());
        assertEquals(50.0, issued.getDoubleExtra("AMOUNT", 0), 0.001);
        assertEquals("waiting_payment", lastDonation().get("status").getAsString());
        // The stored donation keeps the whole type object, whose name is that of row 0.
        assertEquals("Dízimo", lastDonation().getAsJsonObject("type").get("name").getAsString());
    }

    @Test
    public void aCardDonationComesBackNotApproved() {
        // The card is saved for user 1 before the screen opens, so that the payment form lists it
        // at position 0.
        CreditCardRepository.add(1L, new CreditCard("MARIA SOUZA", "5555555555554444", "321", "01", "2031", CreditCardFlag.MASTERCARD));
        DonationsFragment donations = open();
        DonationPaymentFragment form = give(donations, 1, "2500", 0);
        waitFor(() -> form.mRcvCards.getRecyclerView().findViewHolderForAdapterPosition(0) != null);
        click(form.mRcvCards.getRecyclerView().findViewHolderForAdapterPosition(0).itemView);
        finish();

        // The refusal arrives asynchronously, so the toast is awaited before the backend record is
        // read; 2500 cents is stored as 25.0.
        waitFor(() -> "Pagamento não aprovado pela operadora do cartão.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("refused", lastDonation().get("status").getAsString());
        assertEquals(25.0, lastDonation().get("value").getAsDouble(), 0.001);
    }

    @Test
    public void theValueIsCheckedAgainstTheTypesLimits() {
        DonationsFragment donations = open();
        // Clicking the row itself, not only its give button, also opens the value step.
        click(row(donations, 1));
        DonationValueFragment value = (DonationValueFragment) step();
        assertEquals("Mínimo de R$ 5,00 e máximo de R$ 10.000,00", value.binding.valueLimits.getText().toString());

        click(value.binding.continueButton);
        assertEquals("Informe o valor", value.binding.inputLayout.getError().toString());
        value.binding.valueInput.setText("100");
        click(value.binding.continueButton);
        // "100" is R$ 1,00, under the R$ 5,00 minimum shown above.
        assertEquals("O valor está abaixo do mínimo desta doação", value.binding.inputLayout.getError().toString());
        value.binding.valueInput.setText("2000000");
        click(value.binding.continueButton);
        // "2000000" is R$ 20.000,00, over the R$ 10.000,00 maximum, and the message quotes that
        // maximum.
        assertEquals("O valor máximo desta doação é R$ 10.000,00", value.binding.inputLayout.getError().toString());
        assertTrue(step() instanceof DonationValueFragment);
    }

    @Test
    public void sharingATypeOpensTheShareSheetWithItsLink() {
        DonationsFragment donations = open();
        click(row(donations, 0).findViewById(R.id.item_donation_share_button_2));
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, whose text starts with the type's name and a line
        // break and ends with a share path holding the type id, 1 for row 0.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Dízimo\n") && text.endsWith("/share/donation/1"));
    }

    @Test
    public void aBlockedUserUnlocksWithTheCodeAndTheDonationIsSentAgain() {
        // With backend user 1 blocked, finishing opens the unlock dialog instead of issuing the
        // donation.
        backend.find("users", "id", "1").addProperty("blocked", true);
        DonationsFragment donations = open();
        DonationPaymentFragment form = give(donations, 0, "3000", 1);
        form.mEdtCpf.setText("52998224725");
        finish();
        AlertDialog first = unlockCheck(donations, null);
        // Confirming without typing a code makes the unlock fail, and the progress dialog must be
        // hidden again afterwards.
        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Não foi possível desbloquear. Confira o código.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(donations.getProgressDialog().isShowing());

        finish();
        AlertDialog check = unlockCheck(donations, first);
        codeField(check.getWindow().getDecorView()).setText("1234");
        check.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Pagamentos desbloqueados.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(donations.getProgressDialog().isShowing());
        // After a successful unlock the donation is sent again without another finish, so the
        // billet screen starts on its own.
        Intent issued = started();
        assertEquals(PaymentBilletSuccessActivity.class.getName(), issued.getComponent().getClassName());
        assertEquals("waiting_payment", lastDonation().get("status").getAsString());
        assertFalse(backend.find("users", "id", "1").get("blocked").getAsBoolean());
    }

    private static AlertDialog unlockCheck(DonationsFragment donations, AlertDialog previous) {
        // Waiting for a dialog other than previous keeps the dismissed first dialog from being
        // taken for the new one; passing null as previous accepts any dialog.
        waitFor(() -> donations.getBlockedUserComponent().getDialog() != null && donations.getBlockedUserComponent().getDialog() != previous);
        AlertDialog check = donations.getBlockedUserComponent().getDialog();
        assertTrue(check.isShowing());
        assertEquals("Pagamentos bloqueados", ((TextView) check.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        return check;
    }

    private static EditText codeField(View view) {
        // Depth-first search of the view tree that returns the first EditText found, or null when
        // the tree has none.
        if (view instanceof EditText) return (EditText) view;
        if (!(view instanceof android.view.ViewGroup)) return null;
        android.view.ViewGroup group = (android.view.ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            EditText found = codeField(group.getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void theDonationsScreenOpensTheReport() {
        open();
        click(activity.findViewById(R.id.donations_btn_report));
        assertEquals(DonationReportTabsActivity.class.getName(), started().getComponent().getClassName());
    }
}
