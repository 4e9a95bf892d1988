package br.com.velrerix.models;

/** Whether the church is live now. */
public class CheckLiveEvent {
    public boolean hasLive;
}
