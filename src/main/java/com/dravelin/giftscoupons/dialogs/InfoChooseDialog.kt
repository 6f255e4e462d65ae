/*
 * Shows a title-less dialog with a message and two buttons, each of which closes the dialog and
 * then runs the caller's ok or cancel lambda. The message is kept in the arguments and is read
 * back into textAlert when the view is built.
 */
package com.dravelin.giftscoupons.dialogs

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import butterknife.ButterKnife
import butterknife.OnClick
import com.dravelin.giftscoupons.R

class InfoChooseDialog(
        private val ok: () -> Unit = {},
        private val cancel: () -> Unit = {},
        info: String = ""
) : DialogFragment() {
    // Kept in the arguments, which a restore hands back; a restored dialog's buttons only close it.
    init { arguments = Bundle().apply { putString("info", info) } }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This runs before the view is returned, because a window feature has to be requested
        // before the dialog gets its content.
        dialog.window.requestFeature(Window.FEATURE_NO_TITLE)
        val v = inflater!!.inflate(R.layout.alert_choose_dialog, container, false)
        ButterKnife.bind(this, v)
        (v.findViewById<TextView>(R.id.textAlert)).text = arguments.getString("info")
        return v
    }

    @OnClick(R.id.ok)
    fun okClick() {
        dismiss()
        ok()
    }

    @OnClick(R.id.cancel)
    fun cancelClick() {
        dismiss()
        cancel()
    }
}
