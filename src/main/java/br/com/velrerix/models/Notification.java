package br.com.velrerix.models;

/**
 * One of the user's notifications and whether the user has read it.
 */
public class Notification {

    public Long id;
    public boolean wasRead;
    public NotificationInfo notificationInfo;

    public Notification(Long id, boolean wasRead) {
        this.id = id;
        this.wasRead = wasRead;
    }
}
