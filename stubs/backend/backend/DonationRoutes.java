package backend;

import com.google.gson.JsonObject;

import backend.BackendStub.Reply;

/**
 * The backend stand-in's donation routes. A donation is recorded in "donations" for the signed-in
 * user and answered unpaid: a card payment is not approved (402), a billet is issued with its
 * digits and awaits payment.
 */
public class DonationRoutes implements BackendStub.Routes {

    @Override
    public void register(BackendStub backend) {
        backend.route("POST", "/donations", request -> {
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
            backend.collection("donations").add(donation);
            if (!billet) return Reply.error(402, "Pagamento não aprovado pela operadora do cartão.");
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "waiting_payment");
            answer.addProperty("amount", amount);
            answer.addProperty("digits", String.format("34191.79001 01043.%06d 91020.150008 1 %014d", id, Math.round(amount * 100)));
            return Reply.ok(answer);
        });
    }
}
