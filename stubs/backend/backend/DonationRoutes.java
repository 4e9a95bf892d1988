package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import backend.BackendStub.Reply;

/**
 * The backend stand-in's donation routes: the donation types (with their minimum and maximum), a
 * donation, recorded in "donations" for the signed-in user and answered unpaid (a card payment is
 * not approved (402), a billet is issued with its digits and awaits payment; a user whose data says
 * "blocked" is refused (403) until unlocked), and the user's donations by status, newest first, paged.
 */
public class DonationRoutes implements BackendStub.Routes {

    @Override
    public void register(BackendStub backend) {
        backend.route("GET", "/donation-types", request -> Reply.ok(backend.collection("donationTypes")));
        backend.route("GET", "/donations", request -> {
            long userId = ReadingRoutes.userId(backend, request);
            String status = request.query.get("status");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : backend.collection("donations")) {
                JsonObject donation = e.getAsJsonObject();
                if (donation.get("userId").getAsLong() != userId) continue;
                if (status != null && !status.isEmpty() && !status.equals(donation.get("status").getAsString())) continue;
                found.add(0, donation);
            }
            return Reply.ok(ReadingRoutes.page(found, request, 10));
        });
        backend.route("POST", "/donations", request -> {
            JsonObject user = backend.find("users", "id", String.valueOf(ReadingRoutes.userId(backend, request)));
            if (user != null && user.has("blocked") && user.get("blocked").getAsBoolean()) {
                return Reply.error(403, "Seus pagamentos estão bloqueados. Faça a verificação para desbloquear.");
            }
            JsonObject body = request.body.getAsJsonObject();
            JsonObject payment = body.has("payment") ? body.getAsJsonObject("payment") : null;
            if (payment == null || !payment.has("amount") || payment.get("amount").getAsDouble() <= 0) return Reply.error(400, "Informe o valor.");
            JsonObject type = backend.find("donationTypes", "id", body.get("donationTypeId").getAsString());
            if (type == null) return Reply.error(404, "Tipo de doação não encontrado.");
            double amount = payment.get("amount").getAsDouble();
            boolean billet = "billet".equals(payment.get("type").getAsString());
            long id = backend.collection("donations").size() + 1;
            JsonObject donation = new JsonObject();
            donation.addProperty("id", id);
            donation.addProperty("userId", ReadingRoutes.userId(backend, request));
            donation.add("type", type);
            donation.addProperty("value", amount);
            donation.addProperty("paymentType", payment.get("type").getAsString());
            donation.addProperty("status", billet ? "waiting_payment" : "refused");
            donation.addProperty("date", LocalDate.now().toString());
            String digits = String.format("34191.79001 01043.%06d 91020.150008 1 %014d", id, Math.round(amount * 100));
            if (billet) donation.addProperty("digits", digits);
            backend.collection("donations").add(donation);
            if (!billet) return Reply.error(402, "Pagamento não aprovado pela operadora do cartão.");
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "waiting_payment");
            answer.addProperty("amount", amount);
            answer.addProperty("digits", digits);
            return Reply.ok(answer);
        });
    }
}
