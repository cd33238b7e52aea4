/*
 * Builds a form for adding a property unit: images come from a permission request followed by the
 * system document picker, four text fields hold the details, and district, compound and
 * property-type dropdowns are filled from the view model. Picked image URIs gather in imageItems,
 * and the ImageAdapter gets a fresh copy after every add or removal. Loading the districts
 * preselects the first one and requests its compounds, so the compound id is set only after that
 * second load. On confirm, images are checked first, then the text fields in order, then the three
 * ids, before addUnit runs and its observed result shows a dialog that closes the screen.
 */
package com.solvevio.buytoinvestment.presentation.ui.menu.unit

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.MultiAutoCompleteTextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import com.solvevio.buytoinvestment.R
import com.solvevio.buytoinvestment.base.BaseFragment
import com.solvevio.buytoinvestment.databinding.FragmentAddUnitBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.animation.FlaggedItemAnimator

class AddUnitFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through !!, so it may only
     * be touched while the view exists.
     */
    @JvmField var binding: FragmentAddUnitBinding? = null
    val viewModel by viewModel<AddUnitViewModel>()
    /**
     * These four mirror the text fields through doAfterTextChanged, but confirm overwrites them
     * from the fields before use, so the submitted values never depend on the mirrors.
     */
    @JvmField var unitTitle: String? = null
    @JvmField var unitDescription: String? = null
    @JvmField var unitAddress: String? = null
    @JvmField var unitPrice: String? = null
    /**
     * The district and property-type ids get the first list entry once their lists load; the
     * compound id stays null when the chosen district has no compounds.
     */
    @JvmField var selectedDistrictId: Int? = null
    @JvmField var selectedCompoundId: Int? = null
    @JvmField var selectedPropertyTypeId: Int? = null
    lateinit var adapter: ImageAdapter
    @JvmField val selectedAmenities = ArrayList<String>()
    /**
     * Content URI strings in pick order, appended across picks; picking the same image twice
     * stores it twice, and a removal drops only the first equal string.
     */
    @JvmField val imageItems = ArrayList<String>()
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment starts; a denied permission opens nothing and shows nothing.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { res ->
        if (res) {
            openImagePicker()
        }
    }
    /**
     * A multi-select result arrives in clipData, a single pick in data.data; choosing three images
     * appends three strings, and a cancelled picker returns a result code other than RESULT_OK and
     * changes nothing.
     */
    private val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            val clipData = data.clipData
            if (clipData != null) {
                for (index in 0 until clipData.itemCount) {
                    imageItems.add(clipData.getItemAt(index).uri.toString())
                }
            } else {
                data.data?.let { imageItems.add(it.toString()) }
            }
            // Hands the adapter a snapshot, so later edits to imageItems reach it only through the
            // next call.
            adapter.changeListAndNotify(imageItems.toList())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentAddUnitBinding.bind(layoutInflater.inflate(R.layout.fragment_add_unit, container, false))

        handleError(viewModel)


        binding!!.run {

            btnBack.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            btnAddImage.setOnClickListener {
                // From API 33 image access uses READ_MEDIA_IMAGES; older releases ask for
                // READ_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionLauncher.launch(android.Manifest.permission.READ_MEDIA_IMAGES)
                } else {
                    permissionLauncher.launch(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            }

            // Only the first failing check reports, so with title and price both empty only the
            // title shows an error; the next tap moves on to the next gap.
            btnConfirm.setOnClickListener {
                if (imageItems.isEmpty()) {
                    Toast.makeText(requireContext(), getString(R.string.add_unit_image_req_text), Toast.LENGTH_SHORT).show()
                } else {
                    // Check Validation
                    when {

                        inputUnitTitle.text.isNullOrEmpty() -> {
                            inputUnitTitle.error = getString(R.string.add_unit_unit_title_input_req_field_error)
                        }

                        inputUnitDescription.text.isNullOrEmpty() -> {
                            inputUnitDescription.error = getString(R.string.add_unit_unit_desc_input_req_field_error)
                        }

                        inputUnitAddress.text.isNullOrEmpty() -> {
                            inputUnitAddress.error = getString(R.string.add_unit_unit_add_input_req_field_error)
                        }

                        inputUnitPrice.text.isNullOrEmpty() -> {
                            inputUnitPrice.error = getString(R.string.add_unit_unit_price_input_req_field_error)
                        }

                        // The ids stay null until the district, compound and property-type
                        // lists have loaded, and a district with no compounds gives none.
                        selectedDistrictId == null || selectedCompoundId == null || selectedPropertyTypeId == null -> {
                            Toast.makeText(requireContext(), "Please Fill All Data", Toast.LENGTH_SHORT).show()
                        }

                        else -> {

                            // Reads the fields again rather than trusting the mirrors, which is
                            // what makes the !! below hold: each text was just checked non-empty.
                            unitTitle = inputUnitTitle.text.toString()
                            unitDescription = inputUnitDescription.text.toString()
                            unitAddress = inputUnitAddress.text.toString()
                            unitPrice = inputUnitPrice.text.toString()

                            // Every tap that passes validation calls addUnit and observes that
                            // call's result, and each emission shows the dialog.
                            viewModel.addUnit(
                                unitTitle = unitTitle!!,
                                unitDescription = unitDescription!!,
                                unitAddress = unitAddress!!,
                                unitPrice = unitPrice!!,
                                unitImages = imageItems,
                                selectedDistrictId = selectedDistrictId!!,
                                selectedCompoundId = selectedCompoundId!!,
                                selectedCategoryId = selectedPropertyTypeId!!,
                            ).observe(viewLifecycleOwner) { showUnitAddedDialog() }
                        }
                    }
                }

            }
        }


        // Removal refreshes from a copy, just as picking does, so the list and the adapter stay in
        // step.
        adapter = ImageAdapter(
            ImageAdapter.OnRemoveClickListener { item ->
                imageItems.remove(item)
                adapter.changeListAndNotify(imageItems.toList())
            },
        )

        binding!!.rvUnitImages.run {
            // The qualified this is needed because inside run the bare name adapter means the
            // RecyclerView's own property.
            this.adapter = this@AddUnitFragment.adapter
            itemAnimator = FlaggedItemAnimator(0).apply {
                // ItemAnimator durations are in milliseconds, so moves take half a second.
                moveDuration = 500
            }
        }

        binding!!.run {
            // Leaving a field empty shows the same error text that confirm would show for it.
            inputUnitTitle.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus && binding!!.inputUnitTitle.text.isNullOrEmpty()) {
                    binding!!.inputUnitTitle.error = getString(R.string.add_unit_unit_title_input_req_field_error)
                }
            }
            inputUnitTitle.doAfterTextChanged { unitTitle = it?.toString() }
            inputUnitDescription.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus && binding!!.inputUnitDescription.text.isNullOrEmpty()) {
                    binding!!.inputUnitDescription.error = getString(R.string.add_unit_unit_desc_input_req_field_error)
                }
            }
            inputUnitDescription.doAfterTextChanged { unitDescription = it?.toString() }
            inputUnitAddress.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus && binding!!.inputUnitAddress.text.isNullOrEmpty()) {
                    binding!!.inputUnitAddress.error = getString(R.string.add_unit_unit_add_input_req_field_error)
                }
            }
            inputUnitAddress.doAfterTextChanged { unitAddress = it?.toString() }
            inputUnitPrice.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus && binding!!.inputUnitPrice.text.isNullOrEmpty()) {
                    binding!!.inputUnitPrice.error = getString(R.string.add_unit_unit_price_input_req_field_error)
                }
            }
            inputUnitPrice.doAfterTextChanged { unitPrice = it?.toString() }
        }


        // The sale, rent and investment choice is only shown in a toast when picked; it is never
        // stored or passed to addUnit.
        val items = arrayListOf("sale", "rent", "investment")
        // This local adapter shadows the fragment's ImageAdapter field for the rest of
        // onCreateView.
        val adapter = ArrayAdapter(requireContext(), R.layout.dropdown_item, items)
        // TYPE_NULL keeps the soft keyboard from opening, so entries come from the dropdown; the
        // comma tokenizer lets several picks sit in one field.
        binding!!.menuSaleOrRent.inputType = InputType.TYPE_NULL
        binding!!.menuSaleOrRent.setAdapter(adapter)
        binding!!.menuSaleOrRent.setTokenizer(MultiAutoCompleteTextView.CommaTokenizer())

        binding!!.menuSaleOrRent.setOnItemClickListener { parent, _, position, _ ->
            val selected = parent.getItemAtPosition(position)
            Toast.makeText(requireContext(), "Selected: $selected", Toast.LENGTH_SHORT).show()
        }

        // The district list must be non-empty, every name non-null and the first id non-null,
        // since index DEFAULT_POSITION and the !! calls below assume so.
        viewModel.getAllDistrict().observe(viewLifecycleOwner) { districtDataList ->
            var districtId = DEFAULT_POSITION
            val districtTitle = ArrayList<String>()
            for (district in districtDataList) {
                districtTitle.add(district.name!!)
            }

            binding!!.menuLocation.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    R.layout.dropdown_item,
                    districtTitle,
                ),
            )
            // Passing false sets the text without filtering, so the dropdown does not pop open
            // with a filtered list.
            binding!!.menuLocation.setText(districtTitle[districtId], false)
            val firstDistrictId = districtDataList[districtId].id
            selectedDistrictId = firstDistrictId
            // Loads compounds for the preselected district straight away, so a compound is chosen
            // without the user touching that menu.
            getCompoundsByDistrictID(districtId = firstDistrictId!!)
            // Positions map straight to districtDataList because the titles were added in the same
            // order.
            binding!!.menuLocation.setOnItemClickListener { _, _, position, _ ->
                selectedDistrictId = districtDataList[position].id
                getCompoundsByDistrictID(districtId = selectedDistrictId!!)
            }
        }

        // Same pattern as districts: the list must be non-empty with non-null English names, and
        // entry 0 is preselected.
        viewModel.getAllPropertyTypes().observe(viewLifecycleOwner) { propertyTypes ->
            var propertyTypeId = DEFAULT_POSITION
            val propertyTypeTitles = ArrayList<String>()
            for (propertyType in propertyTypes) {
                propertyTypeTitles.add(propertyType.nameEn!!)
            }

            binding!!.menuPropertyType.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    R.layout.dropdown_item,
                    propertyTypeTitles,
                ),
            )
            binding!!.menuPropertyType.setText(propertyTypeTitles[propertyTypeId], false)
            selectedPropertyTypeId = propertyTypes[propertyTypeId].id
            binding!!.menuPropertyType.setOnItemClickListener { _, _, position, _ ->
                selectedPropertyTypeId = propertyTypes[position].id
            }
        }

        return binding!!.root
    }

    /**
     * Each result replaces the compound menu and selects its first entry. compoundList must be
     * non-null; an empty one leaves no compound selected.
     */
    fun getCompoundsByDistrictID(districtId: Int) {
        viewModel.getCompoundsByDistrictID(districtId).observe(viewLifecycleOwner) { compound ->
            val compoundList = compound.compoundList!!
            var compoundId = DEFAULT_POSITION
            val compoundTitle = ArrayList<String>()
            for (compoundData in compoundList) {
                compoundTitle.add(compoundData.nameEn!!)
            }

            binding!!.menuCompound.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    R.layout.dropdown_item,
                    compoundTitle,
                ),
            )
            // With no compounds getOrNull yields null, which clears the menu text, and the null id
            // then blocks confirm with a toast.
            binding!!.menuCompound.setText(compoundTitle.getOrNull(compoundId), false)
            selectedCompoundId = compoundList.getOrNull(compoundId)?.id
            binding!!.menuCompound.setOnItemClickListener { _, _, position, _ ->
                selectedCompoundId = compoundList[position].id
            }
        }
    }

    /** Confirms the added unit; its button closes the dialog and leaves this screen. */
    fun showUnitAddedDialog() {
        // Dismisses any progress dialog still showing before the confirmation appears.
        progressDialog?.dismiss()

        val builder = AlertDialog.Builder(context)
        val dialogView = LayoutInflater.from(context)
            .inflate(R.layout.custom_dialog, null)

        builder.setView(dialogView)
        val dialog = builder.create()
        dialogView.findViewById<Button>(R.id.button_dialog).setOnClickListener {
            dialog.dismiss()
            // Leaving only from the button keeps the user on the form until the confirmation is
            // acknowledged.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        dialog.show()
    }

    fun openImagePicker() {
        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE asks for images that can be opened as
        // streams, and EXTRA_ALLOW_MULTIPLE lets several come back in clipData.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }
        imagePickerLauncher.launch(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment holding views after its view is destroyed.
        binding = null
    }

    companion object {
        /**
         * The entry preselected in each dropdown once its list arrives.
         */
        const val DEFAULT_POSITION = 0
    }
}
