package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import backend.BackendStub.Reply;
import backend.BackendStub.Request;

/**
 * The backend stand-in's small group and membership card routes: the groups, the signed-in user's
 * memberships (joining is approved or left pending by the group's autoApprove rule; leaving
 * removes the membership), the member profiles, and membership cards: a request for one stores it
 * and answers its link, and the link serves the card as a small PDF made from it. Group 0 is the
 * church's own card (member or shepherd), any other group only for an approved member.
 */
public class GroupRoutes implements BackendStub.Routes {

    @Override
    public void register(BackendStub backend) {
        backend.route("GET", "/small-groups", request -> Reply.ok(ReadingRoutes.page(groups(backend), request, 100)));
        backend.route("GET", "/small-groups/memberships", request ->
                Reply.ok(ReadingRoutes.page(memberships(backend, ReadingRoutes.userId(backend, request), false), request, 100)));
        backend.route("GET", "/membership-cards/small-groups", request ->
                Reply.ok(ReadingRoutes.page(memberships(backend, ReadingRoutes.userId(backend, request), true), request, 100)));
        backend.route("POST", "/small-groups/memberships", request -> join(backend, request));
        backend.route("DELETE", "/small-groups/memberships/(\\d+)", request -> {
            long userId = ReadingRoutes.userId(backend, request);
            JsonObject membership = backend.find("smallGroupMemberships", "id", request.path.group(1));
            if (membership == null || membership.get("userId").getAsLong() != userId) return Reply.error(404, "Participação não encontrada.");
            backend.collection("smallGroupMemberships").remove(membership);
            return new Reply(200, "OK", "text/plain");
        });
        backend.route("GET", "/members/(\\d+)", request -> {
            JsonObject profile = backend.find("memberProfiles", "id", request.path.group(1));
            return profile == null ? Reply.error(404, "Membro não encontrado.") : Reply.ok(profile);
        });
        backend.route("POST", "/membership-cards", request -> card(backend, request));
        backend.route("GET", "/membership-cards/(\\d+)\\.pdf", request -> {
            JsonObject card = backend.find("membershipCards", "id", request.path.group(1));
            return card == null ? Reply.error(404, "Carteirinha não encontrada.") : Reply.binary(pdf(card), "application/pdf");
        });
    }

    private static List<JsonObject> groups(BackendStub backend) {
        List<JsonObject> groups = new ArrayList<>();
        for (JsonElement e : backend.collection("smallGroups")) groups.add(e.getAsJsonObject());
        return groups;
    }

    /** The user's memberships, each with its group; only the approved ones when asked. */
    private static List<JsonObject> memberships(BackendStub backend, long userId, boolean approvedOnly) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : backend.collection("smallGroupMemberships")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("userId").getAsLong() != userId || (approvedOnly && !m.get("approved").getAsBoolean())) continue;
            JsonObject answer = m.deepCopy();
            answer.add("smallGroup", backend.find("smallGroups", "id", m.get("smallGroupId").getAsString()));
            mine.add(answer);
        }
        return mine;
    }

    private static Reply join(BackendStub backend, Request request) {
        long userId = ReadingRoutes.userId(backend, request);
        JsonObject group = backend.find("smallGroups", "resourceUri", String.valueOf(request.field("smallGroup")));
        if (group == null) return Reply.error(404, "Grupo não encontrado.");
        for (JsonObject m : memberships(backend, userId, false)) {
            if (m.get("smallGroupId").getAsLong() == group.get("id").getAsLong()) return Reply.error(409, "Você já participa deste grupo.");
        }
        long id = 1;
        for (JsonElement e : backend.collection("smallGroupMemberships")) id = Math.max(id, e.getAsJsonObject().get("id").getAsLong() + 1);
        JsonObject membership = new JsonObject();
        membership.addProperty("id", id);
        membership.addProperty("userId", userId);
        membership.addProperty("smallGroupId", group.get("id").getAsLong());
        membership.addProperty("approved", group.get("autoApprove").getAsBoolean());
        backend.collection("smallGroupMemberships").add(membership);
        JsonObject answer = membership.deepCopy();
        answer.add("smallGroup", group);
        return Reply.ok(answer);
    }

    private static Reply card(BackendStub backend, Request request) {
        long userId = ReadingRoutes.userId(backend, request);
        String groupId = String.valueOf(request.field("smallGroupId"));
        JsonObject group = null;
        if (!"0".equals(groupId)) {
            for (JsonObject m : memberships(backend, userId, true)) {
                if (m.get("smallGroupId").getAsString().equals(groupId)) group = m.getAsJsonObject("smallGroup");
            }
            if (group == null) return cardError("Você não é membro aprovado deste grupo.");
        }
        if (request.field("image") == null) return cardError("Envie o logotipo da igreja.");
        JsonObject card = new JsonObject();
        card.addProperty("id", backend.collection("membershipCards").size() + 1);
        card.addProperty("userId", userId);
        card.addProperty("group", group == null ? ("true".equals(request.field("shepherd")) ? "Pastor" : "Membro") : group.get("name").getAsString());
        card.addProperty("primaryColor", request.field("primaryColor"));
        backend.collection("membershipCards").add(card);
        JsonObject answer = new JsonObject();
        answer.addProperty("shareUrl", backend.url() + "membership-cards/" + card.get("id").getAsString() + ".pdf");
        return Reply.ok(answer);
    }

    /** The card route's error body: {"error": {"error_message": ...}}. */
    private static Reply cardError(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error_message", message);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return Reply.json(400, body);
    }

    /** A one-page PDF with the card's group. */
    private static byte[] pdf(JsonObject card) {
        String text = "BT /F1 18 Tf 40 100 Td (Carteirinha: " + card.get("group").getAsString() + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 320 200] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
