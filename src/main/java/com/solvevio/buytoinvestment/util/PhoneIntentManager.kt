/*
 * Opens the dialer with the number filled in, without placing the call, or opens a WhatsApp chat
 * link for it. If no app handles the intent, startActivity throws ActivityNotFoundException.
 */
package com.solvevio.buytoinvestment.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the dialer, or a WhatsApp chat, for a phone number. */
object PhoneIntentManager {
    fun makePhoneCall(context: Context, phone: String) =
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))

    fun openWhatsApp(context: Context, phone: String) =
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$phone")))
}
