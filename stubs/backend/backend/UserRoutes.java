package backend;

import com.google.gson.JsonObject;

import backend.BackendStub.Reply;

/**
 * The backend stand-in's user routes: password reset.
 */
public class UserRoutes implements BackendStub.Routes {

    @Override
    public void register(BackendStub backend) {
        backend.route("POST", "/users/reset-password", request -> {
            JsonObject user = backend.find("users", "email", String.valueOf(request.field("email")));
            if (user == null || !user.get("tenantId").getAsString().equals(request.field("tenantId"))) {
                return Reply.error(404, "Não encontramos uma conta com este e-mail.");
            }
            return Reply.success();
        });
    }
}
