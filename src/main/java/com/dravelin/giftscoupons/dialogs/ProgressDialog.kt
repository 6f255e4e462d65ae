package com.dravelin.giftscoupons.dialogs

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.dravelin.giftscoupons.R

class ProgressDialog : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored spinner has lost the caller that was to dismiss it, so it goes at once.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog.window.requestFeature(Window.FEATURE_NO_TITLE)
        // If the inflater is null, the view is null and the dialog shows without this layout.
        return inflater?.inflate(R.layout.progress_dialog, container, false)
    }
}
