package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.BackendStub.Reply;

/**
 * The backend stand-in's advertising routes: a sub-group's plans, a plan's payment (recorded in
 * "advertisePayments" and answered unpaid: a card is not approved (402), a billet is issued with
 * its digits and awaits payment) and the signed-in user's ads.
 */
public class BusinessRoutes implements BackendStub.Routes {

    @Override
    public void register(BackendStub backend) {
        backend.route("GET", "/advertise-plans", request -> {
            String subgroup = request.query.get("subgroup");
            if (subgroup == null || subgroup.isEmpty()) return Reply.error(400, "Informe o sub-grupo.");
            JsonArray plans = new JsonArray();
            for (JsonElement e : backend.collection("advertisePlans")) {
                JsonObject plan = e.getAsJsonObject();
                if (plan.get("subgroup").getAsString().equals(subgroup)) plans.add(plan(plan));
            }
            JsonObject answer = new JsonObject();
            answer.add("advertisePlans", plans);
            return Reply.ok(answer);
        });
        backend.route("POST", "/advertise-payments", request -> {
            JsonObject body = request.body.getAsJsonObject();
            String uri = body.has("plan") ? body.get("plan").getAsString() : "";
            JsonObject plan = backend.find("advertisePlans", "id", uri.replaceAll("\\D", ""));
            JsonObject payment = body.has("payment") ? body.getAsJsonObject("payment") : null;
            if (plan == null || uri.isEmpty()) return Reply.error(404, "Plano não encontrado.");
            if (payment == null || !payment.has("type")) return Reply.error(400, "Informe a forma de pagamento.");
            long userId = ReadingRoutes.userId(backend, request);
            JsonObject user = backend.find("users", "id", String.valueOf(userId));
            boolean billet = "billet".equals(payment.get("type").getAsString());
            String cpf = payment.has("cpf") && !payment.get("cpf").isJsonNull() ? payment.get("cpf").getAsString()
                    : user != null && user.has("cpf") ? user.get("cpf").getAsString() : null;
            if (billet && cpf == null) return Reply.error(400, "Informe o CPF.");
            if (billet && user != null) user.addProperty("cpf", cpf);
            double amount = plan.get("totalYearPrice").getAsDouble();
            long id = backend.collection("advertisePayments").size() + 1;
            JsonObject record = new JsonObject();
            record.addProperty("id", id);
            record.addProperty("userId", userId);
            record.addProperty("planId", plan.get("id").getAsLong());
            record.addProperty("paymentType", payment.get("type").getAsString());
            if (payment.has("installments")) record.add("installments", payment.get("installments"));
            record.addProperty("status", billet ? "waiting_payment" : "refused");
            backend.collection("advertisePayments").add(record);
            if (!billet) return Reply.error(402, "Pagamento não aprovado pela operadora do cartão.");
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "waiting_payment");
            answer.addProperty("amount", amount);
            answer.addProperty("digits", String.format("34191.79001 02043.%06d 91020.150008 2 %014d", id, Math.round(amount * 100)));
            return Reply.ok(answer);
        });
        backend.route("GET", "/advertise/my-ads", request -> {
            String userId = String.valueOf(ReadingRoutes.userId(backend, request));
            JsonArray ads = new JsonArray();
            for (JsonElement e : backend.collection("businessAds")) {
                if (e.getAsJsonObject().get("userId").getAsString().equals(userId)) ads.add(e);
            }
            return Reply.ok(ads);
        });
    }

    /** A plan as the app reads it: its resource URI and its tier. */
    private static JsonObject plan(JsonObject stored) {
        JsonObject tier = new JsonObject();
        tier.add("slug", stored.get("slug"));
        tier.add("description", stored.get("description"));
        JsonObject plan = new JsonObject();
        plan.addProperty("resourceUri", "/advertise-plans/" + stored.get("id").getAsString() + "/");
        plan.add("inradarPlan", tier);
        plan.add("monthlyPrice", stored.get("monthlyPrice"));
        plan.add("totalYearPrice", stored.get("totalYearPrice"));
        return plan;
    }
}
