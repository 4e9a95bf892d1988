package events;

/**
 * Asks for the Bible to be downloaded (answered by repository.BibleDownloader).
 */
public class DownloadRequestEvent {
}
