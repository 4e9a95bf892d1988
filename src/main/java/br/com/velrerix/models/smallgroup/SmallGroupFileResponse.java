package br.com.velrerix.models.smallgroup;

/**
 * The link to a generated membership card file.
 */
public class SmallGroupFileResponse {

    private String shareUrl;

    public String getShareUrl() {
        return shareUrl;
    }
}
