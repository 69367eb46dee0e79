// Stand-in for the PRDownloader library, written from the app's callers only
// (DetailView.showResource); not the library's code.
package com.downloader;

/** Why a download failed: an HTTP error status, or a connection / file error. */
public class Error {

    private final boolean serverError;
    private final boolean connectionError;
    private final String message;

    Error(boolean serverError, boolean connectionError, String message) {
        this.serverError = serverError;
        this.connectionError = connectionError;
        this.message = message;
    }

    public boolean isServerError() {
        return serverError;
    }

    public boolean isConnectionError() {
        return connectionError;
    }

    @Override
    public String toString() {
        return "Error{serverError=" + serverError + ", connectionError=" + connectionError
                + ", message=" + message + "}";
    }
}
