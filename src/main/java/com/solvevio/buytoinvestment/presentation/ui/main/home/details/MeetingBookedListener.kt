/*
 * Shows a confirmation dialog when it is invoked as a function with the BookMeeting result. It
 * inflates a custom layout, sets the layout's message and wires the layout's own button to dismiss
 * the dialog. The meeting argument itself is never read.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home.details

import android.app.AlertDialog
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import com.solvevio.buytoinvestment.R
import com.solvevio.buytoinvestment.data.remote.dto.home.details.BookMeeting

internal class MeetingBookedListener(
    private val fragment: DetailsFragment,
) : (BookMeeting) -> Unit {

    override fun invoke(meeting: BookMeeting) {
        val builder = AlertDialog.Builder(fragment.context)
        val dialogViewInflater = LayoutInflater.from(fragment.context)
        // No parent is passed, because the dialog supplies the container for this view.
        val dialogView = dialogViewInflater.inflate(R.layout.custom_dialog, null)

        // Access elements in the custom layout using dialogView
        dialogView.findViewById<TextView>(R.id.text_dialog).text = "Your meeting booked successfully. Thanks!"
        builder.setView(dialogView)
        // Create the dialog
        val dialog = builder.create()

        val okButton = dialogView.findViewById<Button>(R.id.button_dialog)
        okButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}
