/*
 * Tests the payment steps inside a small host activity, the way the donation flow hosts them. host
 * adds a fragment with commitNow so its views exist at once. wizard builds a PaymentWizard with
 * both payment types allowed and one chosen, and signIn stores a user in SessionManager. click and
 * press wrap view clicks and dialog clicks with waitFor calls, and lastDonation reads the newest
 * entry of the backend's donations. The tests walk the options step, a billet donation with its
 * checks, and a guest who must sign in before a card payment that the backend refuses.
 */
package br.com.velrerix.presentation.payment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.CreditCard;
import br.com.velrerix.models.CreditCardFlag;
import br.com.velrerix.models.PaymentOptions;
import br.com.velrerix.models.PaymentType;
import br.com.velrerix.models.PaymentWizard;
import br.com.velrerix.presentation.creditcard.AddCreditCardActivity;
import br.com.velrerix.presentation.donation.options.DonationPaymentFragment;
import br.com.velrerix.presentation.user.login.LoginActivity;
import br.com.velrerix.testing.AppTest;
import common.SessionManager;
import paymentflow.PaymentFlowListener;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PaymentStepsTest extends AppTest {

    /** Hosts one payment step, as the donation flow does. */
    public static class Host extends AppCompatActivity implements PaymentFlowListener {
        /**
         * Holds the last wizard the fragment handed to onWizardUpdated, or null if it never did.
         */
        PaymentWizard updated;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so the hosted fragment's AppCompat views can
            // inflate under it.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onWizardUpdated(PaymentWizard wizard) {
            updated = wizard;
        }
    }

    private static Host host(Fragment fragment) {
        Host host = Robolectric.setupActivity(Host.class);
        // commitNow runs the transaction synchronously, so the fragment's views can be read as
        // soon as this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    private static PaymentWizard wizard(PaymentType type) {
        PaymentWizard wizard = new PaymentWizard(new PaymentOptions(true, true));
        wizard.setPaymentType(type);
        return wizard;
    }

    private static void signIn(String json) {
        SessionManager.getInstance().saveUser(new Gson().fromJson(json, BasicUserPerson.class));
    }

    private static void click(View view) {
        waitFor(() -> true);
        view.performClick();
        waitFor(() -> true);
    }

    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        waitFor(() -> true);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private JsonObject lastDonation() {
        return backend.collection("donations").get(backend.collection("donations").size() - 1).getAsJsonObject();
    }

    @Test
    public void theOptionsStepShowsTheAllowedTypesAndHandsBackTheChoice() {
        Bundle args = new Bundle();
        // With PaymentOptions(false, true) only the billet type is offered, so the list has one
        // row. Passing (true, true) later puts the credit card type first.
        args.putSerializable("ARG_PAYMENT_WIZARD", new PaymentWizard(new PaymentOptions(false, true)));
        PaymentOptionsFragment options = new PaymentOptionsFragment();
        options.setArguments(args);
        Host host = host(options);
        assertEquals("Escolha a forma de pagamento", options.mTxtExplain.getText().toString());
        RecyclerView list = options.mRcvTypes.getRecyclerView();
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, options.adapter.getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Boleto bancário", ((TextView) row.findViewById(R.id.item_options_txt_title)).getText().toString());
        row.performClick();
        // Tapping the row sets the wizard's payment type and hands the wizard to the host through
        // onWizardUpdated.
        assertEquals(PaymentType.BILLET, host.updated.getPaymentType());

        options.adapter.updateOptions(new PaymentOptions(true, true));
        assertEquals(PaymentType.CREDI_CARD, options.adapter.items.get(0).getType());
    }

    @Test
    public void aBilletIsCheckedInOrderConfirmedAndIssuedAwaitingPayment() {
        int seeded = backend.collection("donations").size();
        signIn("{\"id\": 1, \"fullName\": \"Maria Souza\"}");
        DonationPaymentFragment form = DonationPaymentFragment.newInstance(1, wizard(PaymentType.BILLET));
        Host host = host(form);
        // The signed-in user has no cpf, so the form asks for one. For a billet, the card details
        // stay hidden.
        assertEquals(View.VISIBLE, form.mEdtCpf.getVisibility());
        assertEquals(View.GONE, form.mLayoutCreditCardInfo.getVisibility());

        // Finish validates in order: first the amount, then that a CPF is given, then that the CPF
        // is valid. Each failure shows a toast and stops there.
        click(host.findViewById(R.id.payment_btn_finish));
        assertEquals("Informe o valor", toast());
        // The amount field reads typed digits as cents, so 5000 becomes R$ 50,00.
        form.mEdtAmount.setText("5000");
        assertEquals("R$ 50,00", form.mEdtAmount.getText().toString());
        click(host.findViewById(R.id.payment_btn_finish));
        assertEquals("Informe o seu CPF", toast());
        form.mEdtCpf.setText("11111111111");
        click(host.findViewById(R.id.payment_btn_finish));
        // Eleven equal digits fail the CPF check, while 52998224725 passes it.
        assertEquals("CPF inválido", toast());
        form.mEdtCpf.setText("52998224725");
        click(host.findViewById(R.id.payment_btn_finish));
        // Declining the confirm dialog sends nothing, so the donation count stays at its seeded
        // value.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(seeded, backend.collection("donations").size());
        click(host.findViewById(R.id.payment_btn_finish));
        press(DialogInterface.BUTTON_POSITIVE);

        ShadowActivity shadow = shadowOf(host);
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent issued = shadow.getNextStartedActivity();
        assertEquals(PaymentBilletSuccessActivity.class.getName(), issued.getComponent().getClassName());
        // The issued billet opens the success screen with the amount 50.0. It also leaves a
        // donation stored as waiting_payment for user 1.
        assertEquals(50.0, issued.getDoubleExtra("AMOUNT", 0), 0.001);
        assertEquals(lastDonation().get("status").getAsString(), "waiting_payment");
        assertEquals(1, lastDonation().get("userId").getAsInt());
    }

    @Test
    public void aGuestSignsInFirstAndACardPaymentComesBackNotApproved() {
        DonationPaymentFragment guestForm = DonationPaymentFragment.newInstance(1, wizard(PaymentType.BILLET));
        Host guestHost = host(guestForm);
        // With no one signed in, the CPF field is hidden. Both finishing and adding a card lead to
        // LoginActivity for a result.
        assertEquals(View.GONE, guestForm.mEdtCpf.getVisibility());
        guestForm.mEdtAmount.setText("1000");
        click(guestHost.findViewById(R.id.payment_btn_finish));
        press(DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.IntentForResult login = shadowOf(guestHost).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        click(guestHost.findViewById(R.id.payment_txt_new_credit_card));
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(LoginActivity.class.getName(), shadowOf(guestHost).getNextStartedActivityForResult().intent.getComponent().getClassName());
        signIn("{\"id\": 2, \"fullName\": \"João Lima\", \"cpf\": \"52998224725\"}");
        // Delivering this request code after sign-in brings the confirm dialog back. The other
        // code, below, opens AddCreditCardActivity instead.
        guestForm.onActivityResult(8932, Activity.RESULT_OK, null);
        assertEquals("Confirmar pagamento", ((TextView) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        press(DialogInterface.BUTTON_NEGATIVE);
        guestForm.onActivityResult(8935, Activity.RESULT_OK, null);
        assertEquals(AddCreditCardActivity.class.getName(), shadowOf(guestHost).getNextStartedActivityForResult().intent.getComponent().getClassName());

        DonationPaymentFragment form = DonationPaymentFragment.newInstance(2, wizard(PaymentType.CREDI_CARD));
        Host host = host(form);
        form.mEdtAmount.setText("2500");
        click(host.findViewById(R.id.payment_btn_finish));
        // Without a selected card, finishing a card payment stops with a toast.
        assertEquals("Adicione um cartão de crédito", toast());

        click(host.findViewById(R.id.payment_txt_new_credit_card));
        ShadowActivity.IntentForResult add = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(AddCreditCardActivity.class.getName(), add.intent.getComponent().getClassName());
        form.onActivityResult(2131, Activity.RESULT_OK, new Intent().putExtra("PARAM_CREDIT_CARD_RESPONSE",
                new CreditCard("JOAO LIMA", "5555555555554444", "321", "01", "2031", CreditCardFlag.MASTERCARD)));
        // The card from the result becomes the selected card. Its last digits are the last four of
        // the given number, 4444.
        assertEquals("4444", form.selectedCard.getLastDigits());

        click(host.findViewById(R.id.payment_layout_pick_installments));
        AlertDialog installments = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 2 is the third option, which the form shows as 3x.
        installments.getListView().performItemClick(null, 2, 2);
        waitFor(() -> true);
        assertEquals("3x", form.mTxtPickInstallments.getText().toString());

        click(host.findViewById(R.id.payment_btn_finish));
        press(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> "Pagamento não aprovado pela operadora do cartão.".equals(toast()));
        // The backend refuses the charge. The toast reports it, and the newest donation is stored
        // as refused with the credit payment type.
        assertEquals("refused", lastDonation().get("status").getAsString());
        assertEquals("credit", lastDonation().get("paymentType").getAsString());
    }
}
