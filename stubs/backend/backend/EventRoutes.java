package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.BackendStub.Reply;

/**
 * The backend stand-in's event routes: events paged by offset and limit in start-date order,
 * filtered by category, date range and options (the app's filter types as query parameters);
 * categories; an event by id; and an event's share link.
 */
public class EventRoutes implements BackendStub.Routes {

    @Override
    public void register(BackendStub backend) {
        backend.route("GET", "/events/categories", request -> Reply.ok(ReadingRoutes.page(backend.collection("eventCategories").asList(), request, 100)));
        backend.route("GET", "/events", request -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : backend.collection("events")) {
                if (matches(e.getAsJsonObject(), request.query)) found.add(e.getAsJsonObject());
            }
            found.sort((a, b) -> a.get("startDate").getAsString().compareTo(b.get("startDate").getAsString()));
            return Reply.ok(ReadingRoutes.page(found, request, 15));
        });
        backend.route("GET", "/events/(\\d+)", request -> {
            JsonObject event = backend.find("events", "id", request.path.group(1));
            return event == null ? Reply.error(404, "Evento não encontrado.") : Reply.ok(event);
        });
        backend.route("POST", "/events/(\\d+)/share", request -> {
            JsonObject event = backend.find("events", "id", request.path.group(1));
            if (event == null) return Reply.error(404, "Evento não encontrado.");
            JsonObject share = new JsonObject();
            share.addProperty("contentName", event.get("title").getAsString());
            share.addProperty("shareUrl", "http://" + request.header("Host") + "/share/events/" + event.get("slug").getAsString());
            return Reply.ok(share);
        });
        registerTickets(backend);
    }

    /**
     * Tickets: each event's ticket types, holder questions and payment methods ("eventTickets")
     * join its object; a purchase is stored in "eventTransactions" for the signed-in user and
     * answered like a payment: free tickets are confirmed, a card is not approved (402, and the
     * third refusal blocks the user's purchases: 423 until POST /users/unlock), a billet or PIX
     * awaits payment with its digits or code. Holders' files are taken and given an address.
     */
    private static void registerTickets(BackendStub backend) {
        for (JsonElement e : backend.collection("eventTickets")) {
            JsonObject tickets = e.getAsJsonObject();
            JsonObject event = backend.find("events", "id", tickets.get("eventId").getAsString());
            if (event == null) continue;
            for (String field : new String[] {"ticketTypes", "infoFields", "payment"}) {
                if (tickets.has(field)) event.add(field, tickets.get(field));
            }
        }
        backend.route("GET", "/events/transactions", request -> {
            long userId = ReadingRoutes.userId(backend, request);
            JsonArray mine = new JsonArray();
            JsonArray all = backend.collection("eventTransactions");
            for (int i = all.size() - 1; i >= 0; i--) {
                if (all.get(i).getAsJsonObject().get("userId").getAsLong() == userId) mine.add(all.get(i));
            }
            return Reply.ok(mine);
        });
        backend.route("POST", "/events/(\\d+)/files", request -> {
            if (backend.find("events", "id", request.path.group(1)) == null) return Reply.error(404, "Evento não encontrado.");
            int n = backend.collection("eventFiles").size() + 1;
            JsonObject file = new JsonObject();
            file.addProperty("url", "http://" + request.header("Host") + "/files/events/" + request.path.group(1) + "/" + n + "-" + request.query.getOrDefault("name", "arquivo"));
            backend.collection("eventFiles").add(file);
            return Reply.ok(file);
        });
        backend.route("POST", "/events/(\\d+)/transactions", request -> {
            JsonObject event = backend.find("events", "id", request.path.group(1));
            if (event == null) return Reply.error(404, "Evento não encontrado.");
            JsonObject body = request.body.getAsJsonObject();
            JsonArray items = body.has("items") ? body.getAsJsonArray("items") : new JsonArray();
            if (items.size() == 0) return Reply.error(400, "Adicione ao menos um ingresso.");
            long userId = ReadingRoutes.userId(backend, request);
            JsonObject user = backend.find("users", "id", String.valueOf(userId));
            if (user != null && user.has("blocked") && user.get("blocked").getAsBoolean()) {
                return Reply.error(423, "Suas compras foram bloqueadas após pagamentos recusados. Confirme que é você para desbloquear.");
            }
            long id = backend.collection("eventTransactions").size() + 1;
            double amount = 0;
            JsonArray tickets = new JsonArray();
            for (JsonElement item : items) {
                JsonObject type = ticketType(event, item.getAsJsonObject().get("ticketTypeId").getAsLong());
                if (type == null) return Reply.error(400, "Tipo de ingresso não encontrado.");
                if (type.has("price") && !type.get("price").isJsonNull()) amount += type.getAsJsonObject("price").get("amount").getAsDouble();
                JsonObject ticket = new JsonObject();
                ticket.addProperty("id", tickets.size() + 1);
                ticket.addProperty("ticketTypeName", type.get("name").getAsString());
                ticket.addProperty("holderName", holderName(event, item.getAsJsonObject()));
                ticket.addProperty("code", String.format("TKT-%d-%d", id, tickets.size() + 1));
                tickets.add(ticket);
            }
            JsonObject payment = body.has("payment") && body.get("payment").isJsonObject() ? body.getAsJsonObject("payment") : null;
            if (amount > 0 && payment == null) return Reply.error(400, "Informe o pagamento.");
            String method = amount > 0 ? payment.get("paymentMethod").getAsString() : "free";
            JsonObject transaction = new JsonObject();
            transaction.addProperty("id", id);
            transaction.addProperty("userId", userId);
            transaction.addProperty("eventId", event.get("id").getAsLong());
            transaction.addProperty("eventTitle", event.get("title").getAsString());
            transaction.addProperty("paymentMethod", method);
            transaction.addProperty("amount", amount);
            transaction.addProperty("createdAt", java.time.LocalDateTime.now().withNano(0).toString());
            transaction.add("tickets", tickets);
            switch (method) {
                case "free":
                    transaction.addProperty("status", "confirmed");
                    break;
                case "billet":
                    transaction.addProperty("status", "pending");
                    transaction.addProperty("billetDigits", String.format("34191.79001 01043.%06d 91020.150008 2 %014d", id, Math.round(amount * 100)));
                    break;
                case "pix":
                    transaction.addProperty("status", "pending");
                    transaction.addProperty("pixCode", String.format("00020126580014br.gov.bcb.pix0136ibcsa-eventos-%06d5204000053039865406%.2f5802BR", id, amount));
                    break;
                default:
                    transaction.addProperty("status", "refused");
            }
            backend.collection("eventTransactions").add(transaction);
            if (!"refused".equals(transaction.get("status").getAsString())) return Reply.ok(transaction);
            if (user != null) {
                int refused = (user.has("refusedPayments") ? user.get("refusedPayments").getAsInt() : 0) + 1;
                user.addProperty("refusedPayments", refused);
                if (refused % 3 == 0) user.addProperty("blocked", true);
            }
            return Reply.error(402, "Pagamento não aprovado pela operadora do cartão.");
        });
    }

    private static JsonObject ticketType(JsonObject event, long id) {
        if (!event.has("ticketTypes")) return null;
        for (JsonElement e : event.getAsJsonArray("ticketTypes")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** The answer to the event's "name" question in a ticket's fields, or null. */
    private static String holderName(JsonObject event, JsonObject item) {
        if (!event.has("infoFields") || !item.has("fields")) return null;
        for (JsonElement f : event.getAsJsonArray("infoFields")) {
            JsonObject field = f.getAsJsonObject();
            if (!"name".equals(field.get("type").getAsString())) continue;
            for (JsonElement a : item.getAsJsonArray("fields")) {
                JsonObject answer = a.getAsJsonObject();
                if (answer.get("fieldId").getAsLong() == field.get("id").getAsLong() && answer.has("value") && !answer.get("value").isJsonNull()) {
                    return answer.get("value").getAsString();
                }
            }
        }
        return null;
    }

    /** Whether an event passes every filter of the query. */
    private static boolean matches(JsonObject event, Map<String, String> query) {
        LocalDate day = LocalDate.parse(event.get("startDate").getAsString().substring(0, 10));
        LocalDate today = LocalDate.now();
        if (query.containsKey("category")
                && !Arrays.asList(query.get("category").split(",")).contains(event.get("categoryId").getAsString())) return false;
        if (query.containsKey("next") && day.isBefore(today)) return false;
        if (query.containsKey("today") && !day.equals(today)) return false;
        if (query.containsKey("this_week") && (day.isBefore(today) || day.isAfter(today.plusDays(7 - today.getDayOfWeek().getValue())))) return false;
        if (query.containsKey("this_month") && !day.withDayOfMonth(1).equals(today.withDayOfMonth(1))) return false;
        if (query.containsKey("next_month") && !day.withDayOfMonth(1).equals(today.withDayOfMonth(1).plusMonths(1))) return false;
        if (query.containsKey("date") && !day.equals(LocalDate.parse(query.get("date"), DateTimeFormatter.ofPattern("dd/MM/yyyy")))) return false;
        if (query.containsKey("from_month") && !event.get("startDate").getAsString().startsWith(query.get("from_month"))) return false;
        if (query.containsKey("highlighted") && !flag(event, "highlighted")) return false;
        if (query.containsKey("with_subscription") && !flag(event, "subscription")) return false;
        if (query.containsKey("free_to_participate") && event.has("price") && event.get("price").getAsDouble() > 0) return false;
        if (query.containsKey("pay_to_participate") && !(event.has("price") && event.get("price").getAsDouble() > 0)) return false;
        return true;
    }

    private static boolean flag(JsonObject event, String name) {
        return event.has(name) && event.get(name).getAsBoolean();
    }
}
