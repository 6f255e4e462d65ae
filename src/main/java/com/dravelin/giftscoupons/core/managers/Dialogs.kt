/*
 * Shows non-cancelable progress, info and choice dialogs on a given FragmentManager, each with an
 * empty tag.
 */
package com.dravelin.giftscoupons.core.managers

import android.support.v4.app.FragmentManager

import com.dravelin.giftscoupons.dialogs.InfoChooseDialog
import com.dravelin.giftscoupons.dialogs.InfoDialog
import com.dravelin.giftscoupons.dialogs.ProgressDialog

class Dialogs {
    /**
     * The returned closure is the only way to close this dialog, since back and outside taps
     * cannot cancel it; callers keep it and invoke it when work ends.
     */
    fun showProgressDialog(fm: FragmentManager): () -> Unit {
        val progress = ProgressDialog()
        progress.isCancelable = false
        progress.show(fm, "")
        return {
            progress.dismiss()
        }
    }

    /**
     * The ok callback goes to InfoDialog, which decides when to run it.
     */
    fun showInfoDialog(fm: FragmentManager, info: String, ok: () -> Unit) {
        val alert = InfoDialog(ok, info)
        alert.isCancelable = false
        alert.show(fm, "")
    }

    /**
     * Both callbacks are handed to InfoChooseDialog in ok, cancel order.
     */
    fun showChooseDialog(fm: FragmentManager, info: String, ok: () -> Unit, cancel: () -> Unit) {
        val alert = InfoChooseDialog(ok, cancel, info)
        alert.isCancelable = false
        alert.show(fm, "")
    }


}
