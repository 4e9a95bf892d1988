package br.com.velrerix.data.network.model.share;

/**
 * Asks the backend for a share link to a piece of content.
 */
public class ShareContentRequest {

    private final String section;
    private final int contentId;
    private final String contentName;

    public ShareContentRequest(String section, int contentId, String contentName) {
        this.section = section;
        this.contentId = contentId;
        this.contentName = contentName;
    }
}
