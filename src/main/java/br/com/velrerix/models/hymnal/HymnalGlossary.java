package br.com.velrerix.models.hymnal;

import java.io.Serializable;

/**
 * A word of a hymn and its meaning.
 */
public class HymnalGlossary implements Serializable {

    private String word;
    private String meaning;

    public String getWord() {
        return word;
    }

    public String getMeaning() {
        return meaning;
    }
}
