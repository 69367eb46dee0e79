package com.dalvetra.app.widget.loading

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The spinner shown by ProgressDialog: it is shown, turning, between start() and stop().
 */
class RotateLoading(context: Context, attrs: AttributeSet? = null) : ProgressBar(context, attrs) {

    fun start() {
        visibility = VISIBLE
    }

    fun stop() {
        visibility = GONE
    }
}
