package br.com.velrerix.models;

/**
 * A photo sent inline: name, content type and a data URL.
 */
public class Photo {

    private final String name;
    private final String contentType;
    private final String file;

    public Photo(String name, String contentType, String file) {
        this.name = name;
        this.contentType = contentType;
        this.file = file;
    }
}
