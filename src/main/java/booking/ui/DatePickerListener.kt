/*
 * Handles date-picker results for the booking screen. It checks the picked date and either writes
 * it as dd-MM-yyyy into the fragment binding's check-in or check-out field, or shows a toast. The
 * check-out branch parses the check-in field back with the same pattern, so check-in has to be
 * filled first.
 */
package booking.ui

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.solvevio.buytoinvestment.presentation.ui.main.home.rent.details.booking.BookingFragment
import utils.ToastUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DatePickerListener(private val fragment : BookingFragment, private val pickerType : Int) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(
        datePicker: DatePicker?,
        year: Int,
        month: Int,
        dayOfMonth: Int ) {
        // 0 picks the check-in date, any other value the check-out date.
        when(pickerType){
            0 -> {
                // Only year, month and day are set, so calendarFrom keeps the time of day at which
                // it was created. Any earlier day is therefore rejected. The picker's month and
                // Calendar's month are both zero-based.
                val calendarFrom = Calendar.getInstance()
                calendarFrom.set(year ,month , dayOfMonth)
                val calendarNow = Calendar.getInstance()
                if (calendarFrom < calendarNow){
                    ToastUtils.showToast(fragment.requireContext(), "You Must Select a Date bigger than Today Date!")
                }else{
                    val format = SimpleDateFormat("dd-MM-yyyy" , Locale.getDefault())
                    fragment.binding!!.checkInDate.setText( format.format(calendarFrom.time))
                }
            }
            else ->{
                val calendarFrom = Calendar.getInstance()
                // Time and milliseconds are zeroed here, so the picked day counts from midnight.
                calendarFrom.set(year ,month , dayOfMonth, 0, 0, 0)
                calendarFrom.set(Calendar.MILLISECOND, 0)
                // calendarNow keeps the current time, so picking today at midnight falls before it
                // and is rejected.
                val calendarNow = Calendar.getInstance()
                val calendarTo = Calendar.getInstance()
                val format = SimpleDateFormat("dd-MM-yyyy" , Locale.getDefault())
                // parse throws ParseException if the check-in text is empty or not in dd-MM-yyyy.
                // The binding!! calls throw if the binding is null.
                calendarTo.time = format.parse(fragment.binding!!.checkInDate.text.toString())
                // Both sit at midnight, so check-out must be at least a day after check-in.
                if (calendarFrom > calendarNow && calendarFrom > calendarTo){
                    fragment.binding!!.checkOutDate.setText( format.format(calendarFrom.time))
                } else{
                    ToastUtils.showToast(fragment.requireContext(), "You Must Select a Date bigger than Check In Date!")
                }
            }
        }
    }
}
