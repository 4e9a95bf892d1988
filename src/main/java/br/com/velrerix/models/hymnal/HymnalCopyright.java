/*
 * Holds a hymn's eight credit strings, each read through its own getter. There is no constructor
 * with arguments and there are no setters, so the fields are filled from outside by reflection. It
 * is Serializable so it can travel inside HymnalInfo, which is itself Serializable.
 */
package br.com.velrerix.models.hymnal;

import java.io.Serializable;

/**
 * A hymn's credits: who wrote, composed, arranged, adapted, harmonised, metrified, transcribed and
 * translated it.
 */
public class HymnalCopyright implements Serializable {

    /**
     * Any credit may be null when the source leaves it out, so callers must handle null from any
     * of these getters.
     */
    private String lyrics;
    private String music;
    private String arrangement;
    private String adaptation;
    private String harmonization;
    private String metrification;
    private String transcription;
    private String translation;

    public String getLyrics() {
        return lyrics;
    }

    public String getMusic() {
        return music;
    }

    public String getArrangement() {
        return arrangement;
    }

    public String getAdaptation() {
        return adaptation;
    }

    public String getHarmonization() {
        return harmonization;
    }

    public String getMetrification() {
        return metrification;
    }

    public String getTranscription() {
        return transcription;
    }

    public String getTranslation() {
        return translation;
    }
}
