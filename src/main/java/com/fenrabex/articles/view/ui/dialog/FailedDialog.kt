/*
 * Builds an error dialog from R.layout.dialog_failed whose OK button retries. The constructor
 * inflates the layout and checks that the button, body text, image and title exist. It then sets
 * the layout as content and sizes and centres the window on a transparent background. Pressing OK
 * runs onRetry and then dismisses the dialog.
 */
package com.fenrabex.articles.view.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBindings
import com.fenrabex.articles.R

class FailedDialog(activity: FragmentActivity, val onRetry: () -> Unit) :
    Dialog(activity) {

    init {
        val view = layoutInflater.inflate(R.layout.dialog_failed, null, false)
        // Each required child is looked up, and a missing one throws NullPointerException naming
        // its resource ID.
        val okButton = ViewBindings.findChildViewById<Button>(view, R.id.btnOk)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btnOk))
            )
        ViewBindings.findChildViewById<TextView>(view, R.id.bodyTxtVw)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.bodyTxtVw))
            )
        ViewBindings.findChildViewById<ImageView>(view, R.id.imageView)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.imageView))
            )
        ViewBindings.findChildViewById<TextView>(view, R.id.titleTxtVw)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.titleTxtVw))
            )
        // The layout root must be a ConstraintLayout, or this cast fails.
        setContentView(view as ConstraintLayout)

        // Neither outside taps nor back presses close the dialog, so OK is the only way to close
        // it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The width is 300 times scaledDensity, so at a scaledDensity of 2.0 it is 600 pixels; the
        // height wraps the content.
        window?.setLayout(
            (300 * activity.resources.displayMetrics.scaledDensity).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        window?.setGravity(Gravity.CENTER)

        okButton.setOnClickListener { dismiss() }
        setOnDismissListener { }
        okButton.setOnClickListener {
            onRetry()
            dismiss()
        }

    }

    companion object {
        const val defaultIndex = 0
    }
}
