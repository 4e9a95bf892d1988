package events;

/**
 * The Bible could not be downloaded.
 */
public class DownloadFailedEvent {
}
