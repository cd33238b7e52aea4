/*
 * Collects a shipping address and contact details, checks each field as the user types and again
 * when it loses focus, and handles the result of the payment web page. onCreateView wires
 * everything: it loads cart items into cartIds and cartQuantities, loads districts into
 * districtIds and a dropdown, and stores each field's text in its property only after that field
 * passes its check. PaymentResponseListener, given this fragment, writes successUrl and errorUrl
 * and only then launches WebViewActivity through paymentLauncher, so both URLs are set before any
 * result reaches the launcher callback. That callback compares the URL the page reports against
 * the two values to pick a success or failure dialog; on success it also calls deleteAllItems on
 * the view model and returns to the home screen.
 */
package com.solvevio.buytoinvestment.presentation.ui.cart.shipping

import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import com.solvevio.buytoinvestment.R
import com.solvevio.buytoinvestment.base.BaseFragment
import com.solvevio.buytoinvestment.databinding.FragmentShippingBinding
import com.solvevio.buytoinvestment.presentation.ui.main.MainActivity
import com.solvevio.buytoinvestment.utils.REGEX_BY_EMAIL
import com.solvevio.buytoinvestment.utils.REGEX_BY_LETTERS
import com.solvevio.buytoinvestment.utils.REGEX_BY_MOBILE_NUMBER
import com.solvevio.buytoinvestment.utils.REGEX_BY_NUMBERS
import org.koin.androidx.viewmodel.ext.android.viewModel
import shipping.ShippingViewModel
import timber.log.Timber

class ShippingFragment : BaseFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! in the listeners below
     * relies on the view still being alive when they fire.
     */
    @JvmField var binding: FragmentShippingBinding? = null

    /**
     * Resolved through Koin's viewModel delegate on first access, so the first use in onCreateView
     * is what creates it.
     */
    val viewModel: ShippingViewModel by viewModel()

    /**
     * These form values stay null until their field loses focus with valid text; a field that
     * never lost focus, or failed its check, leaves its property unset.
     */
    @JvmField var districtName: String? = null
    @JvmField var cityName: String? = null
    @JvmField var recipientName: String? = null
    @JvmField var phoneNumber: String? = null
    @JvmField var addressLine: String? = null
    @JvmField var postalCode: String? = null
    @JvmField var email: String? = null
    @JvmField var selectedDistrict: String? = null
    @JvmField var errorUrl: String? = null
    @JvmField var successUrl: String? = null
    /**
     * Starts empty rather than null and follows every edit of secondLineAddress, since that field
     * has no focus check.
     */
    @JvmField var selectedValue: String = ""
    @JvmField val cartIds = ArrayList<Int>()
    @JvmField val cartQuantities = ArrayList<Int>()
    /**
     * Maps each district name to its id, filled by the district observer so a chosen name can be
     * turned back into an id.
     */
    @JvmField val districtIds = HashMap<String, Int>()


    /**
     * Registered as a property initializer because AndroidX requires registerForActivityResult to
     * run before the fragment is started; registering later, for example in a click handler,
     * throws.
     */
    val paymentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // The URL that WebViewActivity put in its result under "new_url" is compared by
                // exact string match, first against successUrl and then against errorUrl; any
                // other URL, or a result code other than RESULT_OK, shows no dialog.
                val newUrl = result.data?.getStringExtra("new_url")
                if (newUrl.equals(successUrl)) {
                    // Only the success branch clears the cart; the failure branch leaves the items
                    // so the user can try again.
                    viewModel.deleteAllItems()
                    val builder = AlertDialog.Builder(context)
                    // Inflated with a null parent because the dialog, not a view group, becomes
                    // the owner of this layout.
                    val customLayout = LayoutInflater.from(context).inflate(R.layout.custom_dialog, null)
                    customLayout.findViewById<ImageView>(R.id.image_dialog).setImageResource(R.drawable.successful_image)
                    customLayout.findViewById<Button>(R.id.button_dialog).setBackgroundResource(R.color.green)
                    customLayout.findViewById<TextView>(R.id.title_dialog).text = "success!"
                    customLayout.findViewById<TextView>(R.id.text_dialog).text = "Your Payment has been successfully submitted. Thanks!"
                    builder.setView(customLayout)
                    // The dialog is created before the button listener is set so that the listener
                    // can capture it and dismiss it.
                    val dialog = builder.create()
                    customLayout.findViewById<Button>(R.id.button_dialog).setOnClickListener{
                        dialog.dismiss()
                        // Passing false keeps homeFragment on the stack and pops everything above
                        // it, this screen included. The cast below assumes the host activity is
                        // MainActivity.
                        findNavController().popBackStack(R.id.homeFragment, false)
                        (activity as MainActivity).updateBadge()
                    }
                    dialog.show()
                }else if(newUrl.equals(errorUrl)){
                    val builder = AlertDialog.Builder(context)
                    val customLayout = LayoutInflater.from(context).inflate(R.layout.custom_dialog, null)
                    customLayout.findViewById<ImageView>(R.id.image_dialog).setImageResource(R.drawable.error_image)
                    customLayout.findViewById<Button>(R.id.button_dialog).setBackgroundResource(R.color.electric_red)
                    customLayout.findViewById<TextView>(R.id.title_dialog).text = "failed!"
                    customLayout.findViewById<TextView>(R.id.text_dialog).text = "failed to complete your payment. Please Try Again!"
                    builder.setView(customLayout)
                    val dialog = builder.create()
                    customLayout.findViewById<Button>(R.id.button_dialog).setOnClickListener{
                        dialog.dismiss()
                    }
                    dialog.show()
                }
            }
        }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment returns the root view and the
        // framework attaches it.
        binding =
            FragmentShippingBinding.bind(
                layoutInflater.inflate(
                    R.layout.fragment_shipping,
                    container,
                    false,
                ),
            )

        handleError(viewModel)
        handleProgress(viewModel)

        viewModel.getCart()
        // Ids and quantities are appended in step, so index i in cartIds and cartQuantities refers
        // to the same cart item. Each emission replaces what the lists held.
        viewModel.cartItems.observe(viewLifecycleOwner){
            Timber.d(it.toString())
            Timber.d(it.size.toString())
            cartIds.clear()
            cartQuantities.clear()
            for(element in it){
                // The !! makes any cart item with a null id or quantity throw here, so both lists
                // always stay the same length.
                cartIds.add(element.id!!)
                cartQuantities.add(element.quantity!!)
            }
        }

        binding!!.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding!!.btnPayment.setOnClickListener(ShippingClickListener(this, 1))

        // Each checked field follows the same pattern when focus leaves it: empty text gets a
        // prompt, text that fails the regex gets a format error, and only matching text clears the
        // error and is copied into its property.
        binding!!.firstName.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if(!hasFocus) {
                    if (binding!!.firstName.text.toString().isNotEmpty()) {
                        if (binding!!.firstName.text.toString().matches(Regex(REGEX_BY_LETTERS))){
                            binding!!.firstName.error = null
                            // Trimming drops the joining space when one part is empty, e.g. "Ann"
                            // and "" give "Ann " and then "Ann".
                            recipientName = "${binding!!.firstName.text} ${binding!!.lastName.text}".trim()
                        }
                        else
                            binding!!.firstName.error = "Recipient name must contains letters only"
                    }else
                        binding!!.firstName.error = "Please enter Recipient Name"
                }
            }
        binding!!.firstName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field itself rather than s and re-checks on every keystroke, so the
                // error appears or clears while typing, before the focus check stores anything.
                if (!binding!!.firstName.text.toString().matches(Regex(REGEX_BY_LETTERS)))
                    binding!!.firstName.error = "last name name must contains letters only"
                else
                    binding!!.firstName.error = null
            }
            override fun afterTextChanged(s: Editable) {

            }
        })
        binding!!.lastName.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if(!hasFocus) {
                    if (binding!!.lastName.text.toString().isNotEmpty()) {
                        if (binding!!.lastName.text.toString().matches(Regex(REGEX_BY_LETTERS))){
                            binding!!.lastName.error = null
                            // recipientName is the first name, " " and the last name, built
                            // again whichever of the two fields is left.
                            recipientName = "${binding!!.firstName.text} ${binding!!.lastName.text}".trim()
                        }
                        else
                            binding!!.lastName.error = "last name name must contains letters only"
                    }else
                        binding!!.lastName.error = "Please enter last Name"
                }
            }
        binding!!.lastName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!binding!!.lastName.text.toString().matches(Regex(REGEX_BY_LETTERS)))
                    binding!!.lastName.error = "last name name must contains letters only"
                else
                    binding!!.lastName.error = null
            }
            override fun afterTextChanged(s: Editable) {

            }
        })
        binding!!.email.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if(!hasFocus) {
                    if (binding!!.email.text.toString().isNotEmpty()) {
                        // The pattern is compiled again on each call through toRegex; the stored
                        // email changes only when the check passes.
                        if (binding!!.email.text.toString().matches(REGEX_BY_EMAIL.toRegex())){
                            binding!!.email.error = null
                            email = binding!!.email.text.toString()
                        }
                        else
                            binding!!.email.error = "Invalid Email!"
                    }else
                        binding!!.email.error = "Please enter Email"
                }
            }
        binding!!.email.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if(!binding!!.email.text.toString().matches(REGEX_BY_EMAIL.toRegex()))
                    binding!!.email.error = "Invalid Email!"
                else
                    binding!!.email.error = null
            }
            override fun afterTextChanged(s: Editable) {

            }
        })
        binding!!.phone.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if(!hasFocus) {
                    if (binding!!.phone.text.toString().isNotEmpty()) {
                        // A phone number that fails the pattern leaves any earlier valid value in
                        // phoneNumber untouched.
                        if (binding!!.phone.text.toString().matches(REGEX_BY_MOBILE_NUMBER.toRegex())) {
                            binding!!.phone.error = null
                            phoneNumber = binding!!.phone.text.toString()
                        }
                        else
                            binding!!.phone.error = "Numbers only, number must starts with 01"
                    }else
                        binding!!.phone.error = "Please enter Phone"
                }
            }
        binding!!.phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!binding!!.phone.text.toString().matches(REGEX_BY_MOBILE_NUMBER.toRegex()))
                    binding!!.phone.error = "Numbers only number must starts with 01"
                else
                    binding!!.phone.error = null
            }
            override fun afterTextChanged(s: Editable) {

            }
        })
        binding!!.postalCode.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if(!hasFocus) {
                    if (binding!!.postalCode.text.toString().isNotEmpty()) {
                        // Same flow as the name fields, with REGEX_BY_NUMBERS deciding what counts
                        // as valid.
                        if (binding!!.postalCode.text.toString().matches(Regex(REGEX_BY_NUMBERS))){
                            binding!!.postalCode.error = null
                            postalCode = binding!!.postalCode.text.toString()
                        }
                        else
                            binding!!.postalCode.error = "Postal Code name must contains numbers only"
                    }else
                        binding!!.postalCode.error = "Please enter Postal Code name"
                }
            }
        binding!!.postalCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!binding!!.postalCode.text.toString().matches(Regex(REGEX_BY_NUMBERS)))
                    binding!!.postalCode.error = "Postal Code name must contains letters only"
                else
                    binding!!.postalCode.error = null
            }
            override fun afterTextChanged(s: Editable) {

            }
        })
        binding!!.streetName.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if(!hasFocus) {
                    // Only emptiness is checked here, with no pattern; the street field's text is
                    // stored in cityName.
                    if (binding!!.streetName.text.toString().isNotEmpty()) {
                        binding!!.streetName.error = null
                        cityName = binding!!.streetName.text.toString()
                    }else
                        binding!!.streetName.error = "Please enter Street name"
                }
            }
        binding!!.streetName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Unlike the regex fields, this watcher tests only s for emptiness, so clearing
                // the field flags it at once.
                if (s.isNullOrEmpty())
                    binding!!.streetName.error = "Please enter Street name"
                else
                    binding!!.streetName.error = null
            }
            override fun afterTextChanged(s: Editable) {

            }
        })


        binding!!.firstLineAddress.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if(!hasFocus) {
                    // Only emptiness is checked; the text is kept in addressLine once the field
                    // loses focus non-empty.
                    if (binding!!.firstLineAddress.text.toString().isNotEmpty()) {
                        binding!!.firstLineAddress.error = null
                        addressLine = binding!!.firstLineAddress.text.toString()
                    }else
                        binding!!.firstLineAddress.error = "Please enter House number"
                }
            }
        binding!!.firstLineAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty())
                    binding!!.firstLineAddress.error = "Please enter House number"
                else
                    binding!!.firstLineAddress.error = null
            }
            override fun afterTextChanged(s: Editable) {

            }
        })
        binding!!.secondLineAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // No check is applied to this field, so any text, including an empty string,
                // becomes selectedValue.
                selectedValue = binding!!.secondLineAddress.text.toString()
            }
            override fun afterTextChanged(s: Editable) {

            }
        })



        // all items list
        val items = ArrayList<String>()
        // items is declared outside the observer, so each emission appends to the same list that
        // the adapter is built from.
        viewModel.getAllDistrict().observe(viewLifecycleOwner){
            // remaining counts down so the adapter is built once, after the last district is
            // added. With 3 districts it compares 2, 1 and then 0, so the block runs on the third.
            // With an empty list the loop never runs and no adapter is set.
            var remaining = it.size - 1
            for (district in it){
                // The !! on name and id makes a district missing either one throw instead of being
                // skipped.
                districtIds[district.name!!] = district.id!!
                items.add(district.name!!)
                // set up the dropdown once the last district has been added
                if (remaining-- == 0) {
                    // create adapter
                    val adapter = ArrayAdapter(requireContext(), R.layout.dropdown_item, items)

                    binding!!.menuSelectDistrict.setAdapter(adapter)

                    // Passing false to setText stops the dropdown from filtering its list down to
                    // the preset text, so every district stays visible when it opens.
                    binding!!.menuSelectDistrict.setText(items[0], false)
                    // The first district is the default, so both properties hold a value even if
                    // the user never opens the dropdown.
                    selectedDistrict = items[0]
                    districtName = items[0]
                    // position indexes items, which matches the adapter's order, so a click maps
                    // straight back to the district name.
                    binding!!.menuSelectDistrict.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                        selectedDistrict = items[position]
                        districtName = items[position]
                    }
                }
            }
        }
        return binding!!.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the view tree be freed while the fragment instance lives on,
        // for example on the back stack.
        binding = null
    }

    companion object {
        const val shippingPrice = 0

        /** The first entry of the district list, preselected. */
        const val initialIndex = 0
    }
}
