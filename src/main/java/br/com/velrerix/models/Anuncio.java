package br.com.velrerix.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One of the user's ads: its title and logo.
 */
public class Anuncio {

    private String title;
    private String logo;

    /** An ad read from its JSON, or an empty one (null) for setJSONParameters to fill. */
    public Anuncio(JSONObject json) throws JSONException {
        if (json != null) setJSONParameters(json);
    }

    public void setJSONParameters(JSONObject json) throws JSONException {
        title = json.getString("title");
        logo = json.optString("logo", null);
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }
}
