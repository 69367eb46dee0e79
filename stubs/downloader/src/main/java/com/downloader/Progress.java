// Stand-in for the PRDownloader library, written from the app's callers only
// (DetailView.showResource); not the library's code.
package com.downloader;

/** Bytes written so far and the total size (-1 when the server sends no length). */
public class Progress {

    public long currentBytes;
    public long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }

    @Override
    public String toString() {
        return "Progress{currentBytes=" + currentBytes + ", totalBytes=" + totalBytes + "}";
    }
}
