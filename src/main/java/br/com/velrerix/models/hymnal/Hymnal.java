package br.com.velrerix.models.hymnal;

import java.io.Serializable;

/**
 * A hymn of the hymnal: the list shows code, title and preview; the detail adds the HTML text and
 * the info sheet.
 */
public class Hymnal implements Serializable {

    private Long id;
    private String code;
    private String title;
    private String textPreview;
    private String text;
    private HymnalInfo info;

    public Long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getTextPreview() {
        return textPreview;
    }

    public String getText() {
        return text;
    }

    public HymnalInfo getInfo() {
        return info;
    }
}
