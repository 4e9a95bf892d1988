package br.com.velrerix.models;

/** The church's configuration: its contacts, where it is, its links and its edition of the home. */
public class Configuration {
    private String phone;
    private String email;
    private String address;
    private Double latitude;
    private Double longitude;
    private String websiteUrl;
    private String bonusUrl;
    private String privacyPolicyUrl;
    private String homeEdition;

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public String getBonusUrl() {
        return bonusUrl;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    /** The church's edition of the home names the starter home ("starter"); any other, the pro home. */
    public boolean isStarterHome() {
        return "starter".equals(homeEdition);
    }
}
