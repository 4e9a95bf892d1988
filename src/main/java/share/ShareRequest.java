/*
 * Immutable holder of what to share: ShareHelper.launch reads its name, text and link, while the
 * id and section are just exposed through getters. Any field may be null.
 */
package share;

/**
 * What to share: the content, its link, its section, a text and the content's name.
 */
public class ShareRequest {

    /**
     * Boxed Integer, so the id may be null.
     */
    private final Integer contentId;
    private final String shareUrl;
    private final String section;
    private final String text;
    private final String contentName;

    public ShareRequest(Integer contentId, String shareUrl, String section, String text, String contentName) {
        this.contentId = contentId;
        this.shareUrl = shareUrl;
        this.section = section;
        this.text = text;
        this.contentName = contentName;
    }

    public Integer getContentId() {
        return contentId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSection() {
        return section;
    }

    public String getText() {
        return text;
    }

    public String getContentName() {
        return contentName;
    }
}
