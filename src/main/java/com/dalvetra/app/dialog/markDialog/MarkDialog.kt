/*
 * Wraps a title-less Android Dialog that asks the user for a status choice and an optional
 * comment. The constructor inflates R.layout.dialog_mark and looks up its views once, and the
 * dialog appears only when the Observable from showDialog is subscribed. Callers subscribe to the
 * send and cancel click streams, read getStatus and getComment on send, and call dismissDialog to
 * close it.
 */
package com.dalvetra.app.dialog.markDialog

import android.app.Dialog
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.RxView
import com.dalvetra.app.R
import io.reactivex.Observable

/**
 * A dialog to get status from user
 */
class MarkDialog(private val appCompatActivity: AppCompatActivity) {
    private var dialog = Dialog(appCompatActivity)

    private val btnSend: MaterialButton
    private val btnCancel: MaterialButton

    private val etComment: EditText
    private val rbSafe: RadioButton
    private val rbInjured: RadioButton

    init {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_mark)

        btnSend = dialog.findViewById(R.id.btnSend)
        btnCancel = dialog.findViewById(R.id.btnCancel)

        etComment = dialog.findViewById(R.id.etComment)
        rbSafe = dialog.findViewById(R.id.rbSafe)
        rbInjured = dialog.findViewById(R.id.rbInjured)
    }

    fun showDialog(): Observable<Boolean> {
        return Observable.create {
            val lp = WindowManager.LayoutParams()
            // Copies the window's current attributes first so that only the width is overridden.
            lp.copyFrom(dialog.window!!.attributes)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            dialog.window!!.attributes = lp
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

    fun getComment(): String {
        return etComment.text.toString()
    }

    /**
     * Returns "Safe" or "Injured" from the radio buttons, checking rbSafe first, and an empty
     * string when neither is checked.
     */
    fun getStatus(): String {
        return when {
            rbSafe.isChecked -> "Safe"
            rbInjured.isChecked -> "Injured"
            else -> ""
        }
    }

    fun getBtnSendObservable(): Observable<Any> {
        return RxView.clicks(btnSend)
    }

    fun getBtnCancelObservable(): Observable<Any> {
        return RxView.clicks(btnCancel)
    }

    fun dismissDialog() {
        dialog.dismiss()
    }
}
