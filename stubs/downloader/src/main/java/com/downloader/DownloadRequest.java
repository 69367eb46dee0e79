// Stand-in for the PRDownloader library, written from the app's callers only
// (DetailView.showResource); not the library's code.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One download: {@link #start} streams the URL into dirPath/fileName on a background thread and
 * calls every listener on the main thread. Bytes go to dirPath/fileName.temp first, which replaces
 * the file only once complete, so a failed download leaves an earlier copy in place. This
 * stand-in has no pause or cancel, so those listeners are kept but never called.
 */
public final class DownloadRequest {

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    /** Progress is posted at most this often (ms), plus once when the last byte is written. */
    private static final long PROGRESS_INTERVAL = 200;

    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnPauseListener onPauseListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        onPauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    /** Starts the download in the background and returns its id. */
    public int start(final OnDownloadListener listener) {
        // The id here comes from a counter starting at 1, so the same url and file get a new id on
        // each start. PRDownloader instead derives the id from url, dirPath and fileName.
        int id = NEXT_ID.getAndIncrement();
        // Each download gets a thread of its own, unlike PRDownloader, which queues requests on
        // its executor's thread pool.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                download(listener);
            }
        }, "PRDownloader-" + id);
        thread.start();
        return id;
    }

    private void download(final OnDownloadListener listener) {
        if (onStartOrResumeListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onStartOrResumeListener.onStartOrResume();
                }
            });
        }
        File file = new File(dirPath, fileName);
        File temp = new File(dirPath, fileName + ".temp");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new ServerException(code, connection.getResponseMessage());
            }
            long total = contentLength(connection);
            File parent = file.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("Cannot create " + parent);
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(temp);
            try {
                byte[] buffer = new byte[8192];
                long current = 0;
                long lastPost = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    current += n;
                    long now = System.currentTimeMillis();
                    if (now - lastPost >= PROGRESS_INTERVAL || current == total) {
                        lastPost = now;
                        postProgress(current, total);
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            if (file.exists() && !file.delete() || !temp.renameTo(file)) {
                throw new IOException("Cannot write " + file);
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onDownloadComplete();
                }
            });
        } catch (final Exception e) {
            temp.delete();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(e instanceof ServerException
                            ? new Error(true, false, e.getMessage())
                            : new Error(false, true, String.valueOf(e)));
                }
            });
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void postProgress(long current, long total) {
        if (onProgressListener == null) {
            return;
        }
        final Progress progress = new Progress(current, total);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onProgressListener.onProgress(progress);
            }
        });
    }

    /** The Content-Length header, or -1 when the server sends none. */
    private static long contentLength(HttpURLConnection connection) {
        try {
            return Long.parseLong(connection.getHeaderField("Content-Length"));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static final class ServerException extends IOException {
        ServerException(int code, String message) {
            super("HTTP " + code + (message == null ? "" : " " + message));
        }
    }
}
