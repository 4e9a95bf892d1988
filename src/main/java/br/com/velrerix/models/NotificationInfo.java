package br.com.velrerix.models;

/**
 * What a notification says: title, content, image, the link it leads to and when it was sent.
 */
public class NotificationInfo {

    public Long id;
    public String title;
    public String image;
    public String content;
    public String redirectUrl;
    public String sendDate;
}
