/*
 * Holds one payment plan that Gson fills from JSON. down_payment, delivery_payment and
 * monthly_installments arrive as strings and are kept unparsed, while installments_years is an
 * Int?. Parcelable support writes name, downPayment, deliveryPayment, installmentsYears and
 * monthlyInstallments in that order. Creator must read them back in the same order, because the
 * parcel holds no field names.
 */
package com.solvevio.buytoinvestment.data.remote.dto.home.details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentPlans(
    @SerializedName("name")
    var name: String? = null,

    @SerializedName("down_payment")
    var downPayment: String? = null,

    @SerializedName("delivery_payment")
    var deliveryPayment: String? = null,

    @SerializedName("installments_years")
    var installmentsYears: Int? = null,

    @SerializedName("monthly_installments")
    var monthlyInstallments: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeString(downPayment)
            writeString(deliveryPayment)
            // Nullable value is preceded by a presence flag (0 = null, 1 = present).
            val currentInstallmentsYears = this@PaymentPlans.installmentsYears
            // For example, 5 years writes 1 then 5, and null writes just 0. The reader reads a
            // second int only when the flag is not 0.
            if (currentInstallmentsYears == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(currentInstallmentsYears)
            }
            writeString(monthlyInstallments)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentPlans> = Creator()
    }

    class Creator : Parcelable.Creator<PaymentPlans> {
        override fun createFromParcel(parcel: Parcel): PaymentPlans {
            // The fourth constructor argument is the only one built from two possible reads.
            // Strings on either side rely on readString returning null for a null written by
            // writeString.
            return PaymentPlans(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Gives the framework a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<PaymentPlans?> {
            return arrayOfNulls(size)
        }
    }
}
