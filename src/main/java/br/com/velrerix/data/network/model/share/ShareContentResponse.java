/*
 * The answer of VelreRixApi.postShare: shareUrl is the link to hand out, with the section, id and
 * name of the content it points to.
 */
package br.com.velrerix.data.network.model.share;

/**
 * The backend's share link for a piece of content.
 */
public class ShareContentResponse {

    private Integer contentId;
    private String shareUrl;
    private String section;
    private String contentName;

    public Integer getContentId() {
        return contentId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSection() {
        return section;
    }

    public String getContentName() {
        return contentName;
    }
}
