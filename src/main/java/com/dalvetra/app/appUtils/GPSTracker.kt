package com.dalvetra.app.appUtils

/**
 * HomeView only declares a field of this type.
 */
class GPSTracker
