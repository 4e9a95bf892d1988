package br.com.velrerix.data.network.model.institutionalpage;

import java.io.Serializable;

/**
 * An institutional page: its HTML text and an optional cover image.
 */
public class InstitutionalPage implements Serializable {

    private String text;
    private String image;

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }
}
