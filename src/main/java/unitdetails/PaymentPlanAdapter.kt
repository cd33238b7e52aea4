/*
 * RecyclerView adapter that binds each PaymentPlans item to a row of name, down payment, delivery
 * payment, installment years and monthly installment.
 */
package unitdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvevio.buytoinvestment.data.remote.dto.home.details.PaymentPlans
import com.solvevio.buytoinvestment.databinding.PaymentPlanItemBinding

/** A unit's payment plans, one table each. */
class PaymentPlanAdapter : RecyclerView.Adapter<PaymentPlanAdapter.PlanViewHolder>() {

    class PlanViewHolder(val binding: PaymentPlanItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * There is no setter that notifies, unlike FacilitiesAdapter; after assigning a new list the
     * caller must call a notify method for the rows to redraw.
     */
    var paymentPlans: List<PaymentPlans> = emptyList()

    override fun getItemCount() = paymentPlans.size

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        val plan = paymentPlans[position]
        with(holder.binding) {
            planName.text = plan.name
            valueDownPayment.text = plan.downPayment
            valueDeliveryPayment.text = plan.deliveryPayment
            // Years is the only value that is not already text; a null stays null through the safe
            // call, leaving that field empty.
            valueInstallmentsYears.text = plan.installmentsYears?.toString()
            valueMonthlyInstalment.text = plan.monthlyInstallments
        }
    }

    /**
     * Inflates the layout by id and then binds to it, instead of inflating through the binding;
     * attachToParent is false so RecyclerView can add the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PlanViewHolder(PaymentPlanItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(com.solvevio.buytoinvestment.R.layout.payment_plan_item, parent, false)))
}
