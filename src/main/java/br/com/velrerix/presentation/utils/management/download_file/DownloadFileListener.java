package br.com.velrerix.presentation.utils.management.download_file;

/**
 * Told when a download ends: saved, or cancelled (failed or stopped). The files name the cancel
 * callback three ways (onDownloadCancelled, onDownloadCanceled, onCancelDownload): it is
 * onDownloadCancelled.
 */
public interface DownloadFileListener {
    void onDownloadFinished();

    void onDownloadCancelled();
}
