package br.com.velrerix.models;

/**
 * The body that marks a reading plan day as read or unread.
 */
public class WasRead {

    private boolean wasRead;

    public void setWasRead(boolean wasRead) {
        this.wasRead = wasRead;
    }
}
