/*
 * Drives the event ticket purchase under Robolectric, from an event's detail into
 * EventTicketPurchaseActivity and through its steps of choosing tickets, filling participant
 * information and paying, and then checks the list of the user's purchases. Rows are bound
 * directly through the adapter, fields are found by walking the view tree, and each step's title
 * tells where the flow stands. toPayment() chains sign-in, one ticket, the user's own data and the
 * move to payment, and form() then opens a payment method's nested form fragment. Outcomes are
 * checked in toasts, started intents, the view model's states and the last record in the backend
 * stub's eventTransactions collection.
 */
package br.com.velrerix.presentation.event;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import br.com.velrerix.domain.model.paymentnew.PaymentErrorThrowable;
import br.com.velrerix.domain.usecase.user.UnlockUserResponse;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.CreditCard;
import br.com.velrerix.models.CreditCardFlag;
import br.com.velrerix.presentation.event.pages.detail.EventDetailActivity;
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPaymentFormFragment;
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseActivity;
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListActivity;
import br.com.velrerix.presentation.payment.PaymentBilletSuccessActivity;
import br.com.velrerix.testing.AppTest;
import common.SessionManager;
import repository.CreditCardRepository;
import resource.Resource2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EventTicketsTest extends AppTest {

    /**
     * Session user with id 1, a CPF and a nested user holding an email; the use-my-information
     * button fills a holder's name, email and CPF from these fields.
     */
    private static final String MARIA = "{\"id\": 1, \"fullName\": \"Maria Souza\", \"cpf\": \"52998224725\", \"user\": {\"id\": 1, \"email\": \"maria@exemplo.com.br\"}}";

    /** The event's detail, then its primary action: the purchase screen it opens. */
    private static EventTicketPurchaseActivity purchase(long eventId) {
        // The detail reads the event id and its title from these two extras.
        Intent intent = new Intent().putExtra("br.com.velrerix.event_id", eventId).putExtra("br.com.velrerix.event_title", "Evento");
        EventDetailActivity detail = Robolectric.buildActivity(EventDetailActivity.class, intent).setup().get();
        TextView info = detail.findViewById(R.id.event_detail_info);
        // The info text fills only once the event has loaded, and only then is the primary action
        // clicked.
        waitFor(() -> info.getText().length() > 0);
        detail.findViewById(R.id.primary_action_button).performClick();
        // The click only records the start, so the recorded intent is replayed into a real
        // purchase activity to carry its extras there.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(EventTicketPurchaseActivity.class.getName(), next.getComponent().getClassName());
        EventTicketPurchaseActivity activity = Robolectric.buildActivity(EventTicketPurchaseActivity.class, next).setup().get();
        waitFor(() -> types(activity) != null && types(activity).getAdapter().getItemCount() > 0);
        return activity;
    }

    private static RecyclerView types(EventTicketPurchaseActivity activity) {
        return activity.findViewById(R.id.event_ticket_purchase_types);
    }

    /** The bound row of a ticket type. */
    private static View row(EventTicketPurchaseActivity activity, int position) {
        RecyclerView list = types(activity);
        // Every row is created with view type 0, so the list is taken to use a single row layout.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static void add(EventTicketPurchaseActivity activity, int position, int times) {
        // Each click goes to a freshly bound row, so it acts on the current quantity; n clicks add
        // n tickets.
        for (int i = 0; i < times; i++) row(activity, position).findViewById(R.id.event_ticket_type_plus).performClick();
        waitFor(() -> true);
    }

    private static void click(View view) {
        view.performClick();
        waitFor(() -> true);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String step(EventTicketPurchaseActivity activity) {
        // The title of the step now showing, which the tests compare to tell where the flow
        // stands.
        return text(activity.getWindow().getDecorView(), R.id.event_ticket_purchase_step);
    }

    private static List<EditText> inputs(View view) {
        List<EditText> found = new ArrayList<>();
        if (view instanceof EditText) found.add((EditText) view);
        // Depth-first with parents before children, so fields come in screen order: each ticket's
        // fields in order, one ticket after another.
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(inputs(((ViewGroup) view).getChildAt(i)));
        return found;
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void signIn() {
        // Only the tests that call this save the user; the others leave the session as it is.
        SessionManager.getInstance().saveUser(new Gson().fromJson(MARIA, BasicUserPerson.class));
    }

    /** One ticket of event 1 with its holder filled from the user's data, up to the payment step. */
    private static EventTicketPurchaseActivity toPayment() {
        signIn();
        EventTicketPurchaseActivity activity = purchase(1);
        // One ticket of type 0, priced R$ 80,00, so the payment amount is R$ 80,00 and the billet
        // screen later receives 80.0.
        add(activity, 0, 1);
        click(activity.findViewById(R.id.event_ticket_purchase_select_next));
        // Filling the holder from the signed-in user is what lets the information step pass.
        click(activity.findViewById(R.id.event_ticket_info_use_mine));
        click(activity.findViewById(R.id.event_ticket_purchase_info_next));
        assertEquals("Pagamento", step(activity));
        return activity;
    }

    private static EventTicketPaymentFormFragment form(EventTicketPurchaseActivity activity, int method) {
        click(activity.findViewById(method));
        // The payment form is a child fragment of the step fragment in the purchase container, so
        // it is found through that fragment's child manager.
        return (EventTicketPaymentFormFragment) activity.getSupportFragmentManager().findFragmentById(R.id.event_ticket_purchase_container)
                .getChildFragmentManager().findFragmentById(R.id.event_ticket_purchase_payment_form);
    }

    private static void confirm(EventTicketPurchaseActivity activity) {
        click(activity.findViewById(R.id.payment_btn_finish));
        // Finishing asks for confirmation, and only the dialog's positive button sends the
        // purchase.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private JsonObject lastTransaction() {
        // Newest stored transaction; assumes at least one exists, as an empty collection gives
        // index -1.
        return backend.collection("eventTransactions").get(backend.collection("eventTransactions").size() - 1).getAsJsonObject();
    }

    @Test
    public void selectingTicketsShowsEachSubtotalAndTheTotal() {
        EventTicketPurchaseActivity activity = purchase(1);
        assertEquals("Escolha os ingressos", step(activity));
        assertEquals("Inteira", text(row(activity, 0), R.id.event_ticket_type_name));
        // Row 1 costs R$ 40,00.
        assertEquals("R$ 40,00", text(row(activity, 1), R.id.event_ticket_type_price));
        add(activity, 0, 2);
        add(activity, 1, 1);
        // Two of row 0 give R$ 160,00, so its price is R$ 80,00; one of row 1 adds 40, for a total
        // of 200.
        assertEquals("R$ 160,00", text(row(activity, 0), R.id.event_ticket_type_subtotal));
        assertEquals("2", text(row(activity, 0), R.id.event_ticket_type_quantity));
        assertEquals("Total: R$ 200,00", text(activity.getWindow().getDecorView(), R.id.event_ticket_purchase_total));
        // Removing the one ticket of row 1 brings the total back to 160.
        click(row(activity, 1).findViewById(R.id.event_ticket_type_minus));
        assertEquals("Total: R$ 160,00", text(activity.getWindow().getDecorView(), R.id.event_ticket_purchase_total));
    }

    @Test
    public void noTicketOrMissingInformationStopsTheStepsWithTheirMessages() {
        EventTicketPurchaseActivity activity = purchase(1);
        click(activity.findViewById(R.id.event_ticket_purchase_select_next));
        // With no ticket, the next button only toasts and the step title stays the same.
        assertEquals("Adicione ao menos um ingresso.", toast());
        assertEquals("Escolha os ingressos", step(activity));

        add(activity, 0, 2);
        click(activity.findViewById(R.id.event_ticket_purchase_select_next));
        assertEquals("Informações dos participantes", step(activity));
        List<EditText> fields = inputs(activity.findViewById(R.id.event_ticket_purchase_info_tickets));
        // Two tickets with three text questions each give six fields, the first of each being the
        // required full name.
        assertEquals("two tickets, three text questions each", 6, fields.size());
        assertEquals("Nome completo *", fields.get(0).getHint().toString());
        fields.get(0).setText("Ana");
        fields.get(1).setText("ana@exemplo.com.br");
        // Only the first ticket's name and email are filled, so the step refuses to go on.
        click(activity.findViewById(R.id.event_ticket_purchase_info_next));
        assertEquals("Preencha as informações de todos os ingressos.", toast());
        assertEquals("Informações dos participantes", step(activity));
    }

    @Test
    public void useMyInformationFillsTheHolderFromTheUserAndAFileIsUploaded() throws java.io.IOException {
        signIn();
        EventTicketPurchaseActivity activity = purchase(1);
        add(activity, 0, 1);
        click(activity.findViewById(R.id.event_ticket_purchase_select_next));
        // The button fills the holder's name, email and CPF from the signed-in user.
        click(activity.findViewById(R.id.event_ticket_info_use_mine));
        List<EditText> fields = inputs(activity.findViewById(R.id.event_ticket_purchase_info_tickets));
        assertEquals("Maria Souza", fields.get(0).getText().toString());
        assertEquals("maria@exemplo.com.br", fields.get(1).getText().toString());
        assertEquals("52998224725", fields.get(2).getText().toString());

        click(activity.findViewById(R.id.event_ticket_info_field_upload));
        // The upload button starts a pick for result with ACTION_GET_CONTENT; its intent is kept
        // so the test can answer that request.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A three-byte file written to the cache directory is what the test hands back as the
        // picked content.
        java.io.File photo = new java.io.File(activity.getCacheDir(), "rg.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            out.write(new byte[] {1, 2, 3});
        }
        // Answering the recorded pick with RESULT_OK and the file's Uri starts the upload.
        shadowOf(activity).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        // Once the upload is done the field's label ends with "Arquivo enviado", and the stub then
        // holds one file.
        waitFor(() -> text(activity.findViewById(R.id.event_ticket_purchase_info_tickets), R.id.event_ticket_info_field_label).endsWith("Arquivo enviado"));
        assertEquals(1, backend.collection("eventFiles").size());
        click(activity.findViewById(R.id.event_ticket_purchase_info_next));
        assertEquals("Pagamento", step(activity));
        // The payment step summarises the order, and pix is offered for this paid event.
        assertTrue(text(activity.getWindow().getDecorView(), R.id.event_ticket_purchase_summary).contains("1x Inteira"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.event_ticket_purchase_method_pix).getVisibility());
    }

    @Test
    public void aFreeEventFinishesWithoutPaymentAndIsConfirmed() {
        // Event 2 is free, so the total reads "Gratuito" and no payment step follows.
        EventTicketPurchaseActivity activity = purchase(2);
        assertEquals("Total: Gratuito", text(activity.getWindow().getDecorView(), R.id.event_ticket_purchase_total));
        add(activity, 0, 1);
        click(activity.findViewById(R.id.event_ticket_purchase_select_next));
        // Only the first field, the holder's name, is filled; for this event that is enough to go
        // on.
        inputs(activity.findViewById(R.id.event_ticket_purchase_info_tickets)).get(0).setText("José Lima");
        click(activity.findViewById(R.id.event_ticket_purchase_info_next));
        // The activity finishing marks the end of the free purchase, which also starts the
        // purchase list and stores a confirmed transaction.
        waitFor(activity::isFinishing);
        assertEquals("Inscrição confirmada!", toast());
        assertEquals(EventTransactionListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("confirmed", lastTransaction().get("status").getAsString());
        assertEquals("José Lima", lastTransaction().getAsJsonArray("tickets").get(0).getAsJsonObject().get("holderName").getAsString());
    }

    @Test
    public void aCardComesBackNotApprovedWithItsMessageAndCode() {
        CreditCardRepository.add(1L, new CreditCard("MARIA SOUZA", "5555555555554444", "321", "01", "2031", CreditCardFlag.MASTERCARD));
        EventTicketPurchaseActivity activity = toPayment();
        EventTicketPaymentFormFragment form = form(activity, R.id.event_ticket_purchase_method_card);
        assertEquals("R$ 80,00", form.mEdtAmount.getText().toString());
        // The amount is the order total and cannot be edited.
        assertFalse(form.mEdtAmount.isEnabled());
        // The card is selected through the adapter and the result assigned to the form, with no
        // click on a row.
        form.selectedCard = form.cardsAdapter.selectCard(0);
        confirm(activity);
        // Waits for the toast carrying the refusal code; the same 402 is held in the view model's
        // error state as a PaymentErrorThrowable.
        waitFor(() -> toast() != null && toast().contains("código"));
        assertEquals("Pagamento não aprovado pela operadora do cartão. (código 402)", toast());
        assertEquals(402, (int) ((PaymentErrorThrowable) activity.getViewModel().getBuyTicketState().getValue().getError()).getCode());
        assertEquals("refused", lastTransaction().get("status").getAsString());
        // A refused card leaves the purchase open for another try.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aBilletOrPixPurchaseIsPendingWithItsDigitsOrCode() {
        EventTicketPurchaseActivity activity = toPayment();
        form(activity, R.id.event_ticket_purchase_method_billet);
        confirm(activity);
        waitFor(activity::isFinishing);
        Intent billet = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentBilletSuccessActivity.class.getName(), billet.getComponent().getClassName());
        assertEquals(80.0, billet.getDoubleExtra("AMOUNT", 0), 0.001);
        assertEquals("pending", lastTransaction().get("status").getAsString());
        // A billet purchase is stored as pending with its digits, and the billet screen opens with
        // the 80.0 amount.
        assertTrue(lastTransaction().get("billetDigits").getAsString().startsWith("34191"));

        // A second purchase runs through a new activity from the start, this time paying with pix.
        EventTicketPurchaseActivity pix = toPayment();
        click(pix.findViewById(R.id.event_ticket_purchase_method_pix));
        click(pix.findViewById(R.id.event_ticket_purchase_pay_pix));
        waitFor(pix::isFinishing);
        assertEquals("Compra registrada: aguardando o pagamento.", toast());
        // A pix purchase is also pending; it ends with a toast and stores its pix code.
        assertTrue(lastTransaction().get("pixCode").getAsString().startsWith("000201"));
    }

    @Test
    public void aBlockedUserUnlocksAfterLoadingOrGetsAnError() {
        // Backend user 1 is blocked, so paying opens the unlock dialog.
        backend.find("users", "id", "1").addProperty("blocked", true);
        EventTicketPurchaseActivity activity = toPayment();
        click(activity.findViewById(R.id.event_ticket_purchase_method_pix));
        click(activity.findViewById(R.id.event_ticket_purchase_pay_pix));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Right after the confirmation the state is Loading and a toast says the check is running.
        assertTrue(activity.getViewModel().getUnlockUserState().getValue() instanceof Resource2.Loading);
        assertEquals("Verificando…", toast());
        // The result arrives after a delay on the main looper's clock, so waitForClock advances
        // that clock until the state is Success.
        waitForClock(() -> activity.getViewModel().getUnlockUserState().getValue() instanceof Resource2.Success);
        // The success data must equal an UnlockUserResponse built with true, and the backend user
        // is then no longer blocked.
        assertEquals(new UnlockUserResponse(true), ((Resource2.Success<?>) activity.getViewModel().getUnlockUserState().getValue()).getData());
        assertEquals("Tudo certo! Você já pode tentar novamente.", toast());
        assertFalse(backend.find("users", "id", "1").get("blocked").getAsBoolean());

        // A blank code ends in Error with its own toast.
        activity.getViewModel().unlockUser(" ");
        waitForClock(() -> activity.getViewModel().getUnlockUserState().getValue() instanceof Resource2.Error);
        assertEquals("Não foi possível desbloquear. Tente novamente.", toast());
    }

    /** As waitFor, letting the main looper's clock run (the unlock shows its result after 3 s). */
    private static void waitForClock(java.util.function.BooleanSupplier condition) {
        waitFor(() -> {
            // Each check first advances the main looper's clock by 100 ms, so a 3 s delay is
            // passed after about 30 checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    @Test
    public void myTicketsListsTheUsersPurchasesWithTicketsAndStatus() {
        // First purchase of user 1: a confirmed free one whose ticket has a holder and a code.
        backend.collection("eventTransactions").add(JsonParser.parseString("{\"id\": 1, \"userId\": 1, \"eventTitle\": \"Culto de Natal\", \"status\": \"confirmed\", \"amount\": 0,"
                + " \"tickets\": [{\"id\": 1, \"ticketTypeName\": \"Entrada\", \"holderName\": \"Maria Souza\", \"code\": \"TKT-1-1\"}]}"));
        // Second purchase of user 1: a pending billet one with its digits.
        backend.collection("eventTransactions").add(JsonParser.parseString("{\"id\": 2, \"userId\": 1, \"eventTitle\": \"Acampamento de Jovens\", \"status\": \"pending\","
                + " \"amount\": 350, \"billetDigits\": \"34191.79001\", \"tickets\": [{\"id\": 1, \"ticketTypeName\": \"Acampante\"}]}"));
        // A third purchase belongs to user 2.
        backend.collection("eventTransactions").add(JsonParser.parseString("{\"id\": 3, \"userId\": 2, \"eventTitle\": \"Outro\", \"status\": \"confirmed\", \"tickets\": []}"));
        EventTransactionListActivity activity = Robolectric.setupActivity(EventTransactionListActivity.class);
        RecyclerView list = activity.findViewById(R.id.event_transaction_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Only two rows appear, so the purchase of user 2 is not among them.
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder pending = list.getAdapter().createViewHolder(list, 0);
        // Position 0 holds the pending purchase, though it was stored second, and position 1 the
        // confirmed one.
        list.getAdapter().bindViewHolder(pending, 0);
        assertEquals("Acampamento de Jovens", text(pending.itemView, R.id.event_transaction_title));
        assertEquals("Aguardando pagamento", text(pending.itemView, R.id.event_transaction_status));
        // A pending billet purchase shows its digits after a label.
        assertEquals("Linha digitável: 34191.79001", text(pending.itemView, R.id.event_transaction_payment_code));
        RecyclerView.ViewHolder confirmed = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(confirmed, 1);
        assertEquals("Confirmado", text(confirmed.itemView, R.id.event_transaction_status));
        // Each ticket line joins type name, holder name and code with a middle dot.
        assertEquals("Entrada · Maria Souza · TKT-1-1", text(((ViewGroup) confirmed.itemView.findViewById(R.id.event_transaction_tickets)).getChildAt(0), R.id.event_transaction_ticket_text));
    }
}
