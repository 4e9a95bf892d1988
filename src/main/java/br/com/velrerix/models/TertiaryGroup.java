package br.com.velrerix.models;

/**
 * A church (tertiary group) the user can belong to.
 */
public class TertiaryGroup {

    private long id;
    private String resourceUri;
    private String name;
    private String address;
    private boolean hide;
    private boolean showMessage;
    private String logo;

    public long getId() {
        return id;
    }

    public String getResourceUri() {
        return resourceUri;
    }

    public String getName() {
        return name;
    }

    public String getAddressFull() {
        return address;
    }

    public String getNameAndAddressFormatted() {
        return address == null ? name : name + " - " + address;
    }

    /** Hidden churches are not offered for choice. */
    public boolean hide() {
        return hide;
    }

    /** A blocked church shows a warning instead of being chosen. */
    public boolean isToShowMessage() {
        return showMessage;
    }

    public String getLogo() {
        return logo;
    }
}
