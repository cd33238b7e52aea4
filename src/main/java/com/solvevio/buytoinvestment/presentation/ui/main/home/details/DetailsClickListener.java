/*
 * Handles clicks on the unit details screen: 0 goes back, 1 opens the dialer for the unit's phone
 * number, 2 opens a wa.me link for its WhatsApp number, and any other id books a meeting. Booking
 * converts the chosen date label to "yyyy-MM-dd" and the time label to "HH:mm:ss". It then checks
 * that name, phone, date, time and location are all filled, and otherwise shows a toast instead of
 * calling the view model. When the request is sent, its LiveData is observed with
 * MeetingBookedListener for the life of the fragment's view.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home.details;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.solvevio.buytoinvestment.data.remote.dto.home.details.UnitDetails;

import utils.ToastUtils;

import helpers.NavHelper;

import app.listeners.ForwardingObserver;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DetailsClickListener implements View.OnClickListener {
    public final int actionId;

    public final DetailsFragment fragment;

    public DetailsClickListener(DetailsFragment detailsFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = detailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DetailsFragment detailsFragment = this.fragment;
        switch (this.actionId) {
            case 0:
                NavHelper.findNavController(detailsFragment).navigateUp();
                return;
            case 1:
                UnitDetails unitDetails = detailsFragment.unitDetails;
                // When unitDetails has not been set, phone is null and string concatenation
                // produces the text "tel:null", which is handed to the dialer as it is.
                String phone = unitDetails != null ? unitDetails.getPhone() : null;
                Uri uri = Uri.parse("tel:" + phone);
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, uri);
                // startActivity throws ActivityNotFoundException if no installed app handles the
                // intent.
                detailsFragment.startActivity(dialIntent);
                return;
            case 2:
                UnitDetails whatsappUnitDetails = detailsFragment.unitDetails;
                String whatsapp = whatsappUnitDetails != null ? whatsappUnitDetails.getWhatsapp() : null;
                Uri whatsappUri = Uri.parse("https://wa.me/" + whatsapp);
                Intent viewIntent = new Intent(Intent.ACTION_VIEW, whatsappUri);
                detailsFragment.startActivity(viewIntent);
                return;
            default:
                try {
                    // The date is parsed before any field is checked. A null selectedDate makes
                    // parse throw a NullPointerException, and text not in the "EEE d MMM" form
                    // throws a ParseException. Both are rethrown by the catch below instead of
                    // reaching the toast.
                    Date parsedDate = new SimpleDateFormat("EEE d MMM", Locale.US).parse(detailsFragment.selectedDate);
                    // The calendar starts at the current moment in the default time zone, which
                    // supplies the year and month used below.
                    Calendar calendar = Calendar.getInstance();
                    // The year and month are read before setTime replaces the calendar's date.
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    calendar.setTime(parsedDate);
                    // The parsed date carries no year, so the current one is put back
                    calendar.set(Calendar.YEAR, year);
                    // The labels cover the next seven days, so a month before this one is in the
                    // next year, as "Fri 1 Jan" picked in late December.
                    if (calendar.get(Calendar.MONTH) < month) calendar.add(Calendar.YEAR, 1);
                    // "Mon 5 Feb" becomes the year followed by "-02-05".
                    String outputDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
                    // The time labels carry English AM/PM markers whatever the device locale, so
                    // they are read in Locale.US. For example, "3 PM" becomes "15:00:00".
                    Date parsedTime = new SimpleDateFormat("h a", Locale.US).parse(detailsFragment.selectedTime);
                    // Only the hour and the AM/PM marker are parsed, so the minutes and seconds
                    // are always "00".
                    String outPutTime = new SimpleDateFormat("HH:mm:ss", Locale.US).format(parsedTime);
                    String name = detailsFragment.selectedName;
                    // The five fields are checked in nested order, and the first null or empty one
                    // drops out of every block to the toast.
                    if (name != null && name.length() != 0) {
                        String phoneNumber = detailsFragment.selectedPhone;
                        if (phoneNumber != null && phoneNumber.length() != 0) {
                            String date = detailsFragment.selectedDate;
                            if (date != null && date.length() != 0) {
                                String time = detailsFragment.selectedTime;
                                if (time != null && time.length() != 0) {
                                    String location = detailsFragment.selectedLocation;
                                    if (location != null && location.length() != 0) {
                                        DetailsFragmentViewModel detailsFragmentViewModel = detailsFragment.getViewModel();
                                        // The unit id is sent as a decimal string.
                                        String unitId = String.valueOf(detailsFragment.getUnitId());
                                        LiveData data = DetailsFragmentViewModelBookMeetingKt.bookMeeting(detailsFragmentViewModel, name, phoneNumber, outputDate, outPutTime, location, unitId);
                                        LifecycleOwner owner = detailsFragment.getViewLifecycleOwner();
                                        MeetingBookedListener onBooked = new MeetingBookedListener(detailsFragment);
                                        // The observer is bound to the view's lifecycle owner, and
                                        // ForwardingObserver passes emitted results on to
                                        // MeetingBookedListener.
                                        data.observe(owner, new ForwardingObserver(14, onBooked));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    ToastUtils.showToast(detailsFragment.requireContext(), "Please Fill All Data");
                    return;
                } catch (Throwable thrown) {
                    // The catch covers the whole booking branch, so any exception, including a
                    // runtime one from the view model call, is rethrown unchanged. sneakyThrow
                    // always throws itself; the throw keyword here only lets the compiler see that
                    // the branch ends.
                    throw sneakyThrow(thrown);
                }
        }
    }

    // Rethrows checked exceptions such as ParseException unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable leaves with
        // its own type and stack trace, without being wrapped.
        throw (T) thrown;
    }
}
