// Stand-in for the PRDownloader library, written from the app's callers only
// (DetailView.showResource); not the library's code.
package com.downloader;

import android.content.Context;

/** Entry point: {@code PRDownloader.download(url, dirPath, fileName).build()...start(listener)}. */
public final class PRDownloader {

    private static Context appContext;

    private PRDownloader() { }

    /** Keeps the application context; downloads also work without this call. */
    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    /** Starts building a request that saves url into the file dirPath/fileName. */
    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
