package br.com.velrerix.presentation.utils.management.download_file;

/**
 * Told when a download ends: saved, or cancelled (failed or stopped).
 */
public interface DownloadFileListener {
    void onDownloadFinished();

    void onDownloadCancelled();
}
