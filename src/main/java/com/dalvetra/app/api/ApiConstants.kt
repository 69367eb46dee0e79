/*
 * Holds a cache directory name and a cache size of 10 * 1024 * 1024 = 10,485,760 bytes (10 MiB).
 */
package com.dalvetra.app.api

object ApiConstants {
    const val HTTP_DIR_CACHE = "DALVETRA"
    const val CACHE_SIZE = 10 * 1024 * 1024
}
