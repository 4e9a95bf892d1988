package backend;

import backend.BackendStub.Reply;

/**
 * The backend stand-in's Bible route: the whole text, as the list of books in the store.
 */
public class BibleRoutes implements BackendStub.Routes {

    @Override
    public void register(BackendStub backend) {
        backend.route("GET", "/bible", request -> Reply.ok(backend.collection("bibleBooks")));
    }
}
