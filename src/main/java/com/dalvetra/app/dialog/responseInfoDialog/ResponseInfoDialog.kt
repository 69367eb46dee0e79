/*
 * Displays a full-width, title-less Dialog with a title, a message and an OK button from
 * R.layout.dialog_response_info. Callers set the texts with setDialogContents, subscribe to the
 * Observable from showDialog to make it appear, listen to the OK click stream and close it with
 * dismissDialog.
 */
package com.dalvetra.app.dialog.responseInfoDialog

import android.app.Dialog
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jakewharton.rxbinding2.view.RxView
import com.dalvetra.app.R
import io.reactivex.Observable

/**
 * A simple dialog showing a title and a message
 */
class ResponseInfoDialog(private val appCompatActivity: AppCompatActivity) {
    private var dialog = Dialog(appCompatActivity)

    private val btnOk: Button
    private val tvMessage: TextView
    private val tvTitle: TextView

    init {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_response_info)

        btnOk = dialog.findViewById(R.id.btnOk)
        tvMessage = dialog.findViewById(R.id.tvMsg)
        tvTitle = dialog.findViewById(R.id.tvTitle)
    }

    fun showDialog(): Observable<Boolean> {
        // The body runs on each subscription, not when showDialog is called, so a result that is
        // never subscribed shows nothing.
        return Observable.create {
            val lp = WindowManager.LayoutParams()
            lp.copyFrom(dialog.window!!.attributes)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            dialog.window!!.attributes = lp
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

    fun getBtnOkObservable(): Observable<Any> {
        return RxView.clicks(btnOk)
    }

    /**
     * Only updates the two text views, so it works both before and while the dialog shows.
     */
    fun setDialogContents(title: String, msg: String) {
        tvTitle.text = title
        tvMessage.text = msg
    }

    fun dismissDialog() {
        dialog.dismiss()
    }
}
