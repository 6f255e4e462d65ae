/*
 * A single-button form of the choose dialog: a title-less message box whose OK click, wired by
 * ButterKnife in onCreateView, closes it and then runs the caller's ok lambda. The message is
 * stored in the arguments and shown in textAlert.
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

class InfoDialog(
        private val ok: () -> Unit = {},
        info: String = ""
) : DialogFragment() {
    // Kept in the arguments, which a restore hands back; a restored dialog's OK only closes it.
    init { arguments = Bundle().apply { putString("info", info) } }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog.window.requestFeature(Window.FEATURE_NO_TITLE)
        val v = inflater!!.inflate(R.layout.alert_dialog, container, false)
        // Binding here is what attaches okClick to the ok view; without it the button does
        // nothing.
        ButterKnife.bind(this, v)
        (v.findViewById<TextView>(R.id.textAlert)).text = arguments.getString("info")
        return v
    }

    @OnClick(R.id.ok)
    fun okClick() {
        dismiss()
        ok()
    }
}
