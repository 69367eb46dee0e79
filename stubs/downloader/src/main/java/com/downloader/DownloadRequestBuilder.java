// Stand-in for the PRDownloader library, written from the app's callers only
// (DetailView.showResource); not the library's code.
package com.downloader;

/** Returned by {@link PRDownloader#download}; {@link #build()} gives the request. */
public final class DownloadRequestBuilder {

    private final String url;
    private final String dirPath;
    private final String fileName;

    DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest build() {
        return new DownloadRequest(url, dirPath, fileName);
    }
}
