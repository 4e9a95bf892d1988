package br.com.velrerix.domain.model.download;

import java.io.Serializable;

/**
 * A file to download: its address and the name it is saved under, and (for the downloads list)
 * whether it is already on the device.
 */
public class DownloadFile implements Serializable {

    private final String url;
    private final String fileName;
    private DownloadStatus downloadStatus;

    public DownloadFile(String url, String fileName) {
        this.url = url;
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    /** The file's address. */
    public String getUri() {
        return url;
    }

    public DownloadStatus getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(DownloadStatus downloadStatus) {
        this.downloadStatus = downloadStatus;
    }
}
