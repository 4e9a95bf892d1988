/*
 * Follows the advertising-plans flow that starts from the profile menu's "Anuncie" entry. The
 * plans screen loads a video and prices, and tapping a tier's sign button swaps in the payment
 * fragment. That fragment checks the CPF and issues a billet that keeps the CPF, or sends a card
 * payment in installments that the stub refuses. It also lists a stored card again after a return
 * from the back stack, and shows network and server errors with a retry. Each test signs in
 * through the stub first. The stub's "advertisePayments" collection records what each payment
 * sent.
 */
package br.com.velrerix.presentation.business;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubePlayerView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.CreditCard;
import br.com.velrerix.models.CreditCardFlag;
import br.com.velrerix.models.LoginRequest;
import br.com.velrerix.models.MenuItem;
import br.com.velrerix.presentation.creditcard.AddCreditCardActivity;
import br.com.velrerix.presentation.payment.PaymentBilletSuccessActivity;
import br.com.velrerix.presentation.user.profile.ProfileActivity;
import br.com.velrerix.testing.AppTest;
import common.SessionManager;
import repository.CreditCardRepository;
import retrofit2.Response;
import services.RetrofitServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdvertisePlansTest extends AppTest {

    /** Signs in through the stand-in, as sign-in leaves the session. */
    static void signIn(String email, String password) throws Exception {
        // The response body becomes the stored user, and its Authorization header is saved under
        // KEY_AUTHORIZATION for later authorised calls.
        Response<BasicUserPerson> login = RetrofitServices.create(VelreRixApi.class).makeLogin(new LoginRequest(1, email, password)).execute();
        SessionManager.getInstance().saveUser(login.body());
        SessionManager.getInstance().putString(SessionManager.KEY_AUTHORIZATION, login.headers().get("Authorization"));
    }

    /** Taps the profile menu's entry of that title. */
    static ProfileActivity tapProfileEntry(String title) {
        ProfileActivity profile = Robolectric.setupActivity(ProfileActivity.class);
        RecyclerView list = profile.findViewById(R.id.profile_rcv_items);
        // Measuring and laying out the list by hand at 1080×4000 binds view holders without a
        // window pass; the height is chosen so every entry has one.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < profile.menuAdapter.items.size(); i++) {
            MenuItem item = profile.menuAdapter.items.get(i);
            // Clicks each entry with that title; if none matches, nothing is started and the next
            // started intent is null.
            if (item.title.equals(title)) list.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        return profile;
    }

    private AdvertisePlansActivity host;
    private AdvertisePlansFragment plans;

    private void openPlans() {
        ProfileActivity profile = tapProfileEntry("Anuncie");
        // The intent the profile entry started opens the plans host.
        host = Robolectric.buildActivity(AdvertisePlansActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        plans = (AdvertisePlansFragment) host.getSupportFragmentManager().findFragmentByTag(AdvertisePlansFragment.TAG);
    }

    private AdvertisePlanPaymentFragment choose(int signButton) {
        // The plans field is filled only once they have loaded.
        waitFor(() -> plans.plans != null);
        click(host.findViewById(signButton));
        // Runs the fragment swap now, so the payment fragment can be found by its tag.
        host.getSupportFragmentManager().executePendingTransactions();
        return (AdvertisePlanPaymentFragment) host.getSupportFragmentManager().findFragmentByTag(AdvertisePlanPaymentFragment.CLASS_NAME);
    }

    private static void click(View view) {
        waitFor(() -> true);
        view.performClick();
        waitFor(() -> true);
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private JsonObject lastPayment() {
        // The last element of the collection is the payment sent most recently.
        return backend.collection("advertisePayments").get(backend.collection("advertisePayments").size() - 1).getAsJsonObject();
    }

    @Test
    public void thePlansShowTheVideoAndPricesAndATierExpands() throws Exception {
        signIn("maria@exemplo.com.br", "senha123");
        openPlans();
        assertEquals("Anuncie", host.getTitle().toString());
        waitFor(() -> plans.mLayoutPlans.getVisibility() == View.VISIBLE);
        assertEquals("anuncie01", ((YouTubePlayerView.RecordingPlayer) plans.youTubePlayer).cuedVideoId);
        // The monthly price is followed by the annual-plan label on a second line.
        assertEquals("R$ 19,90/Mês\nPlano anual", plans.mTxtValueMicro.getText().toString());
        assertEquals("R$ 99,90/Mês\nPlano anual", plans.mTxtValueFull.getText().toString());
        click(host.findViewById(R.id.advertise_plans_btn_show_plans));
        // The show-plans button leaves the Ideal details collapsed; only their own button expands
        // them.
        assertEquals(View.GONE, plans.mLayoutShowMoreIdeal.getVisibility());
        click(host.findViewById(R.id.advertise_plans_layout_button_show_more_ideal));
        assertEquals(View.VISIBLE, plans.mLayoutShowMoreIdeal.getVisibility());
    }

    @Test
    public void aBilletForTheChosenPlanIsIssuedAndTheCpfKept() throws Exception {
        signIn("maria@exemplo.com.br", "senha123");
        openPlans();
        AdvertisePlanPaymentFragment payment = choose(R.id.advertise_plans_layout_button_sign_ideal);
        assertEquals("Você escolheu o plano Ideal", payment.mTxtPlanSelected.getText().toString());
        // The amount field shows the total to be paid for the chosen plan.
        assertEquals("R$ 838,80", payment.mEdtAmount.getText().toString());

        click(host.findViewById(R.id.advertise_plan_payment_layout_tab_billet));
        // The billet tab shows the CPF field and hides the installment picker.
        assertEquals(View.VISIBLE, payment.mEdtCpf.getVisibility());
        assertEquals(View.GONE, payment.mLayoutPickInstallments.getVisibility());
        click(host.findViewById(R.id.advertise_plan_payment_btn_finish));
        assertEquals("Informe o seu CPF", ShadowToast.getTextOfLatestToast());
        // A CPF of one repeated digit is refused as invalid, while 52998224725 passes.
        payment.mEdtCpf.setText("11111111111");
        click(host.findViewById(R.id.advertise_plan_payment_btn_finish));
        assertEquals("CPF inválido", ShadowToast.getTextOfLatestToast());
        payment.mEdtCpf.setText("52998224725");
        click(host.findViewById(R.id.advertise_plan_payment_btn_finish));
        // A confirmation dialog comes before anything is sent.
        assertEquals("Confirmar pagamento", ((TextView) dialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent issued = shadowOf(host).getNextStartedActivity();
        assertEquals(PaymentBilletSuccessActivity.class.getName(), issued.getComponent().getClassName());
        // The amount passed to the success screen matches the field, 838.8.
        assertEquals(838.8, issued.getDoubleExtra("AMOUNT", 0), 0.001);
        assertTrue(host.isFinishing());
        assertEquals("52998224725", SessionManager.getInstance().getUser().getCpf());
        assertEquals("waiting_payment", lastPayment().get("status").getAsString());
        // The stub keeps the billet as waiting_payment with planId 3 for the Ideal plan.
        assertEquals(3, lastPayment().get("planId").getAsInt());
    }

    @Test
    public void aCardPaymentInInstallmentsComesBackNotApproved() throws Exception {
        signIn("maria@exemplo.com.br", "senha123");
        openPlans();
        AdvertisePlanPaymentFragment payment = choose(R.id.advertise_plans_layout_button_sign_full);
        click(host.findViewById(R.id.advertise_plan_payment_btn_finish));
        // With no card selected, finishing only shows this toast.
        assertEquals("Adicione um cartão de crédito", ShadowToast.getTextOfLatestToast());

        click(host.findViewById(R.id.advertise_plan_payment_txt_new_credit_card));
        assertEquals(AddCreditCardActivity.class.getName(), shadowOf(host).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // The result is fed straight to the fragment as AddCreditCardActivity would return it,
        // with the new card in its extra.
        payment.onActivityResult(2131, Activity.RESULT_OK, new Intent().putExtra("PARAM_CREDIT_CARD_RESPONSE",
                new CreditCard("MARIA SOUZA", "4111111111111111", "123", "10", "2030", CreditCardFlag.VISA)));
        assertEquals("1111", payment.selectedCard.getLastDigits());

        click(host.findViewById(R.id.advertise_plan_payment_img_pick_installments));
        // List position 2 is the third option, three installments.
        dialog().getListView().performItemClick(null, 2, 2);
        // Full costs R$ 99,90 × 12 = R$ 1.198,80 a year, split into three installments of R$
        // 399,60.
        assertEquals("3 x R$ 399,60", payment.mTxtPickInstallments.getText().toString());
        click(host.findViewById(R.id.advertise_plan_payment_btn_finish));
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Pagamento não aprovado pela operadora do cartão.".equals(ShadowToast.getTextOfLatestToast()));
        // The stub refuses card payments and stores them as refused, with the chosen installment
        // count.
        assertEquals("refused", lastPayment().get("status").getAsString());
        assertEquals(3, lastPayment().get("installments").getAsInt());
    }

    @Test
    public void theStoredCardIsListedAgainWhenThePaymentComesBackFromTheBackStack() throws Exception {
        signIn("maria@exemplo.com.br", "senha123");
        // Stores a card for user 1 locally before the plans open.
        CreditCardRepository.add(1L, new CreditCard("MARIA SOUZA", "5555555555554444", "321", "01", "2031", CreditCardFlag.MASTERCARD));
        openPlans();
        AdvertisePlanPaymentFragment payment = choose(R.id.advertise_plans_layout_button_sign_micro);
        // A blank fragment replaces the payment fragment, and popping the back stack rebuilds the
        // payment view, whose card list must be filled again.
        host.changeFragment(new Fragment(), "outra");
        host.getSupportFragmentManager().executePendingTransactions();
        host.getSupportFragmentManager().popBackStackImmediate();
        RecyclerView cards = payment.mRcvCards.getRecyclerView();
        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 1000);
        // The card number is masked down to its last four digits.
        assertEquals("****4444", ((TextView) cards.getChildAt(0).findViewById(R.id.item_credit_card_option_txt_card_number)).getText().toString());
    }

    @Test
    public void errorsOfThePlansAndOfThePaymentAreShown() throws Exception {
        signIn("maria@exemplo.com.br", "senha123");
        CreditCardRepository.add(1L, new CreditCard("MARIA SOUZA", "5555555555554444", "321", "01", "2031", CreditCardFlag.MASTERCARD));
        String url = backend.url();
        // A .invalid host never resolves, which the screen reports as having no internet
        // connection.
        RetrofitServices.setBaseUrl("http://sem-rede.invalid/");
        openPlans();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Sem conexão com a internet. Verifique a sua conexão e tente novamente.", message(dialog()));
        assertEquals(View.GONE, plans.mLayoutPlans.getVisibility());
        // Under "fora/" the stub serves no plans, which gives the load-failure message; the
        // positive button retries the load.
        RetrofitServices.setBaseUrl(url + "fora/");
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> message(dialog()).startsWith("Não foi possível carregar os planos"));
        RetrofitServices.setBaseUrl(url);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> plans.mLayoutPlans.getVisibility() == View.VISIBLE);

        AdvertisePlanPaymentFragment payment = choose(R.id.advertise_plans_layout_button_sign_micro);
        // The stored card is selected for the payment without any tap.
        assertEquals("4444", payment.selectedCard.getLastDigits());
        RetrofitServices.setBaseUrl("http://sem-rede.invalid/");
        click(host.findViewById(R.id.advertise_plan_payment_btn_finish));
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Ocorreu um erro de comunicação. Tente novamente.".equals(ShadowToast.getTextOfLatestToast()));
        // A payment that fails to send leaves the user's CPF unset.
        assertNull(SessionManager.getInstance().getUser().getCpf());
    }
}
