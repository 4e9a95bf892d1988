package br.com.velrerix.models.smallgroup;

/**
 * Asks for a membership card's file: the group, the church logo (base64), the card's colours and
 * whether it is the shepherd card.
 */
public class SmallGroupFileRequest {

    private final int smallGroupId;
    private final String image;
    private final String primaryColor;
    private final String onPrimaryColor;
    private final boolean shepherd;

    public SmallGroupFileRequest(int smallGroupId, String image, String primaryColor, String onPrimaryColor, boolean shepherd) {
        this.smallGroupId = smallGroupId;
        this.image = image;
        this.primaryColor = primaryColor;
        this.onPrimaryColor = onPrimaryColor;
        this.shepherd = shepherd;
    }
}
