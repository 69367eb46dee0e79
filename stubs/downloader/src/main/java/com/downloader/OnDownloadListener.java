// Stand-in for the PRDownloader library, written from the app's callers only
// (DetailView.showResource); not the library's code.
package com.downloader;

public interface OnDownloadListener {

    void onDownloadComplete();

    void onError(Error error);
}
