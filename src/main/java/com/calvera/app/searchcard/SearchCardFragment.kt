/*
 * Shows a search form bound to a card object, a CardDao with named fields, that is loaded from
 * DocumentService or restored from saved state, and starts a search results screen built from that
 * card. Each view maps to one card field key: text boxes are copied into the card on demand, date
 * boxes use a DatePickerDialog, and list fields open a choice dialog that reports back through
 * onDictItemSelected. The fields cardDao and errorView are shared by every handler, and
 * populateFields wires the views only after cardDao exists. When the host intent carries the
 * by-text extra, the search runs as soon as the card loads and the activity finishes.
 */
package com.calvera.app.searchcard

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.CompoundButton.OnCheckedChangeListener
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.calvera.app.R
import com.calvera.app.core.BaseActivity
import com.calvera.app.core.DeviceUtils
import com.calvera.app.daos.CardDao
import com.calvera.app.daos.DictDao
import com.calvera.app.daos.searchcard.Date
import com.calvera.app.daos.searchcard.DateField
import com.calvera.app.daos.searchcard.StringField
import com.calvera.app.daos.searchcard.TextField
import com.calvera.app.retrofit.loader.DocumentService
import com.calvera.app.retrofit.loader.Result2
import com.calvera.app.retrofit.loader.loadCard
import com.calvera.app.search.CardCriteria
import com.calvera.app.treelist.TreeListIntent
import com.calvera.app.util.KeyboardUtils
import com.calvera.app.widget.ClearableEditText
import com.calvera.app.widget.RetryProgressView
import com.calvera.app.widget.ShadowAppCompatButton
import com.calvera.stat.events.OpenDocumentEvent
import com.calvera.stat.events.SearchQueryEvent
import com.calvera.stat.flurry.SearchCardEvents
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import app.banner.BannerRepository
import app.stat.StatManager
import java.util.Calendar

class SearchCardFragment : Fragment(), View.OnTouchListener {

    /**
     * Stays null until fetchCard succeeds or saved state is restored; every handler reads fields
     * from it and writes user choices into it.
     */
    private var cardDao: CardDao? = null

    /**
     * Overlay on the root view that shows progress, a load error, or a retry button; created in
     * onViewCreated before anything uses it.
     */
    private lateinit var errorView: RetryProgressView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.search_card_fragment, container, false)
    }

    /**
     * Only a loaded card is saved. The typed text is copied into it first, so the serialized card
     * carries it. Each list field's view tag (its CardState) is stored under its view id as a
     * string, the same key populateFields reads back.
     */
    override fun onSaveInstanceState(saveInstanceState: Bundle) {
        if (cardDao != null) {
            saveTextFieldsToCard(cardDao!!)
            saveInstanceState.putSerializable(STATE_KEY_CARD, cardDao)
            // The key is the view id turned into a string, so it only matches across recreation
            // while the layout ids stay the same.
            val fieldDocType = requireView().findViewById<ClearableEditText>(R.id.field_doc_type)!!
            saveInstanceState.putSerializable(
                fieldDocType.id.toString(),
                fieldDocType.tag as CardState?
            )
            val fieldPassedby = requireView().findViewById<ClearableEditText>(R.id.field_passed_by)!!
            saveInstanceState.putSerializable(
                fieldPassedby.id.toString(),
                fieldPassedby.tag as CardState?
            )
            val field_doc_number = requireView().findViewById<ClearableEditText>(R.id.field_doc_number)!!
            saveInstanceState.putSerializable(
                field_doc_number.id.toString(),
                field_doc_number.tag as CardState?
            )
        }
        // Runs even when no card is loaded yet, so the framework's own view state is still saved.
        super.onSaveInstanceState(saveInstanceState)
    }

    /**
     * Fires for touches on the root view and the scroll pane. If a free-text box has focus, focus
     * moves to the invisible dummy_focus layout and the keyboard hides. Otherwise, on tablets
     * only, the choice dialog is closed. Returning false leaves the touch to the view, so
     * scrolling still works.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (view?.findViewById<ClearableEditText>(R.id.field_doc_text)?.hasFocus() == true ||
            view?.findViewById<ClearableEditText>(R.id.field_doc_name)?.hasFocus() == true
        ) {
            requireView().findViewById<LinearLayout>(
                R.id.dummy_focus
            )!!.requestFocus()
            KeyboardUtils.hideKeyboard(activity)
        } else if (DeviceUtils.isTablet()) {
            popChoiceFragment()
            KeyboardUtils.hideKeyboard(activity)
        }
        return false
    }

    /**
     * Null while the fragment is not attached, so callers use safe calls.
     */
    private val hostActivity: BaseActivity?
        get() = activity as BaseActivity?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new overlay is made on each view creation and attached to this fragment's root view.
        errorView = RetryProgressView(activity)
        errorView.setParentContainer(view as ViewGroup)
        // Retry runs the whole load again in the lifecycle scope, since fetchCard is a suspend
        // function.
        errorView.setOnRetryListener(RetryProgressView.RetryListener {
            lifecycleScope.launchWhenCreated {
                fetchCard()
            }
        })
        // A fresh start loads the card from the network. A recreation reuses the serialized card
        // and does not call the service.
        if (savedInstanceState == null) {
            errorView.showProgress()

            lifecycleScope.launchWhenCreated {
                fetchCard()
            }
        } else {
            cardDao = savedInstanceState.getSerializable(STATE_KEY_CARD) as CardDao?
            populateFields(cardDao, savedInstanceState)
        }
    }

    /*
    When getByTextValue is not null SearchCardFragment behaves differently,
    card is searched without any interaction from user
     */
    private fun getByTextValue(): String? {
        // Null when the extra is absent or the fragment is detached.
        return hostActivity?.intent?.getStringExtra("bytext_val")
    }

    /**
     * A suspend function that must be called from a coroutine. On success it stores the card and
     * touches views only if the activity is alive and not finishing. In by-text mode the order
     * matters: populateFields first puts the extra into the document text box, then
     * saveTextFieldsToCard copies that text into the card before the search opens. Other Result2
     * cases are ignored.
     */
    suspend fun fetchCard() {

        val documentService = DocumentService.getInstance()
        val cardResponse = documentService.loadCard()
        if (cardResponse is Result2.Success) {
            cardDao = cardResponse.value

            if (activity != null && !requireActivity().isFinishing) {
                errorView.hide()
                populateFields(cardDao, null)
                if (getByTextValue() != null) {
                    saveTextFieldsToCard(cardResponse.value)
                    openSearchResults(cardResponse.value)
                    activity?.finish()
                }
            }
        } else if (cardResponse is Result2.Failure) {
            // The error overlay offers retry, which calls fetchCard again.
            errorView.showErrorMessage(R.string.search_card_fields_load_failed)
        }
    }

    /**
     * Wires every view to the card. The savedInstanceState argument is null on a first load and
     * supplies the list-field tags on recreation. A null card shows the load error, and nothing is
     * wired.
     */
    private fun populateFields(cardDao: CardDao?, savedInstanceState: Bundle?) {
        if (cardDao == null) {
            errorView.showErrorMessage(R.string.search_card_fields_load_failed)
            return
        }
        // Gives the validation error text the same start, end and bottom padding as the date-to
        // box, so it lines up under it.
        ViewCompat.setPaddingRelative(
            requireView().findViewById<TextView>(R.id.card_date_validation_error)!!,
            ViewCompat.getPaddingStart(requireView().findViewById<ClearableEditText>(R.id.field_date_to)!!),
            0,
            ViewCompat.getPaddingEnd(requireView().findViewById<ClearableEditText>(R.id.field_date_to)!!),
            requireView().findViewById<ClearableEditText>(R.id.field_date_to)!!.paddingBottom
        )
        // May be null. In that case neither radio button is set here, and the layout's default
        // choice decides which date boxes are visible.
        val dateField = cardDao.getField("COMMON_DATE") as DateField?
        setupDateField(requireView().findViewById(R.id.field_date_from))
        setupDateField(requireView().findViewById(R.id.field_date_to))

        // Exact mode uses only the from box and has no hint. Period mode fills both boxes and
        // shows "any" hints for open ends.
        if (dateField != null && dateField.type == DateField.Type.EXACT_DATE) {
            requireView().findViewById<RadioButton>(R.id.field_radio_date_exact)!!.isChecked = true
            if (dateField.firstDate != null) {
                requireView().findViewById<ClearableEditText>(R.id.field_date_from)!!.setText(
                    dateField.firstDate.toString()
                )
            }

            requireView().findViewById<ClearableEditText>(R.id.field_date_from)!!.hint = null
        } else if (dateField != null && dateField.type == DateField.Type.PERIOD) {
            requireView().findViewById<RadioButton>(R.id.field_radio_date_range)!!.isChecked = true
            if (dateField.firstDate != null) {
                requireView().findViewById<ClearableEditText>(R.id.field_date_from)!!.setText(
                    dateField.firstDate.toString()
                )
            }

            if (dateField.secondDate != null) {
                requireView().findViewById<ClearableEditText>(R.id.field_date_to)!!.setText(
                    dateField.secondDate.toString()
                )
            }

            requireView().findViewById<ClearableEditText>(R.id.field_date_from)!!
                .setHint(R.string.any_from_date)
            requireView().findViewById<ClearableEditText>(R.id.field_date_to)!!
                .setHint(R.string.any_to_date)
        }

        // The date-to row is hidden whenever exact mode is checked.
        requireView().findViewById<LinearLayout>(R.id.fields_date_to)!!.visibility = if (requireView().findViewById<RadioButton>(R.id.field_radio_date_exact)!!.isChecked) View.GONE else View.VISIBLE

        // The listener is only on the exact radio button. It fires with false when that button is
        // unchecked, and that case switches the card to PERIOD. Changing the card's type here is
        // what validation and openSearchResults later read.
        requireView().findViewById<RadioButton>(R.id.field_radio_date_exact)!!.setOnCheckedChangeListener(
            OnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    dateField?.type = DateField.Type.EXACT_DATE
                    requireView().findViewById<ClearableEditText>(R.id.field_date_from)!!.hint = null
                } else {
                    dateField?.type = DateField.Type.PERIOD
                    requireView().findViewById<ClearableEditText>(R.id.field_date_from)!!.setHint(R.string.any_from_date)
                    requireView().findViewById<ClearableEditText>(R.id.field_date_to)!!.setHint(R.string.any_to_date)
                }

                requireView().findViewById<LinearLayout>(R.id.dummy_focus)!!.requestFocus()

                requireView().findViewById<LinearLayout>(R.id.fields_date_to)!!.visibility = if (isChecked) View.GONE else View.VISIBLE
            })
        // The search button runs validation first. If the range is invalid, the error text stays
        // shown and an alert dialog opens instead of a search.
        requireView().findViewById<ShadowAppCompatButton>(R.id.search_button)!!.alpha = 1f
        requireView().findViewById<ShadowAppCompatButton>(R.id.search_button)!!.setOnClickListener(OnClickListener {
            if (validateDateRange()) {
                popChoiceFragment()
                KeyboardUtils.hideKeyboard(activity)
                saveTextFieldsToCard(cardDao)
                openSearchResults(cardDao)
            } else {
                hostActivity?.showAlertDialog(R.string.dialog_search_card_date_error_title)
            }
        })
        // The three list fields share one pattern. Setup first, then the tag is restored from
        // saved state, or set to null on a first load. The tag holds the CardState that is passed
        // to the choice dialog and returned by onDictItemSelected.
        val docTypeView = requireView().findViewById<ClearableEditText>(R.id.field_doc_type)!!

        setupDictField(docTypeView, "COMMON_VID_DOC", R.string.card_doc_type,
            Companion.REQUESTCODE_DOC_TYPE
        )
        // Set after setupDictField because the tag only has meaning once the view is wired.
        docTypeView.tag = savedInstanceState?.getSerializable(docTypeView.id.toString())

        val passedByView = requireView().findViewById<ClearableEditText>(R.id.field_passed_by)!!
        setupDictField(passedByView, "COMMON_ORGAN",
            R.string.card_passed_by,
            Companion.REQUESTCODE_ORGAN
        )
        passedByView.tag = savedInstanceState?.getSerializable(passedByView.id.toString())

        val docNumProps = requireView().findViewById<ClearableEditText>(R.id.field_doc_number)!!
        setupDictField(docNumProps, "COMMON_NUMBER", R.string.card_doc_number,
            Companion.REQUESTCODE_DOC_NUMBER
        )
        docNumProps.tag = savedInstanceState?.getSerializable(docNumProps.id.toString())

        // Text boxes start with the card's stored text, or empty if the card lacks the field.
        setupTextField(requireView().findViewById(R.id.field_doc_name), "COMMON_DOCNAME")
        setupTextField(requireView().findViewById(R.id.field_doc_text), "COMMON_TEXT")

        // In by-text mode the extra replaces any stored document text.
        if (getByTextValue() != null) {
            requireView().findViewById<ClearableEditText>(R.id.field_doc_text)!!.setText(getByTextValue())
        }

        // show keyboard on text fields clear
        requireView().findViewById<ClearableEditText>(R.id.field_doc_name)!!.setShowKeyboardOnClear(true)
        requireView().findViewById<ClearableEditText>(R.id.field_doc_text)!!.setShowKeyboardOnClear(true)

        // Both listeners route to onTouch, so tapping outside the text boxes drops focus or closes
        // the choice dialog.
        view?.setOnTouchListener(this)
        requireView().findViewById<ScrollView>(R.id.scroll_pane)!!.setOnTouchListener(this)

        // A date picker that the fragment manager restores after recreation gets its listeners
        // bound again to this fragment instance.
        reattachDatePicker(requireView().findViewById<ClearableEditText>(R.id.field_date_from))
        reattachDatePicker(requireView().findViewById<ClearableEditText>(R.id.field_date_to))
    }

    private fun reattachDatePicker(textView: TextView?) {
        // The tag is "datePicker" plus the view id, the same tag showDatePicker uses to show the
        // dialog.
        val datePickerDialog = parentFragmentManager.findFragmentByTag(
            "datePicker" + textView?.id
        ) as DatePickerDialog?
        if (datePickerDialog != null) {
            attachDatePicker(datePickerDialog, textView)
        }
    }

    /**
     * The card must not be null here, because of the !! below. Text is trimmed, so "  tax  " is
     * stored as "tax". Fields missing from the card are skipped.
     */
    private fun saveTextFieldsToCard(cardDao: CardDao?) {
        val docNameField =
            cardDao!!.getField("COMMON_DOCNAME") as TextField?
        if (docNameField != null) {
            docNameField.text =
                requireView().findViewById<ClearableEditText>(
                    R.id.field_doc_name
                )!!.text.toString().trim()
        }

        val docTextField =
            cardDao.getField("COMMON_TEXT") as TextField?
        if (docTextField != null) {
            docTextField.text =
                requireView().findViewById<ClearableEditText>(
                    R.id.field_doc_text
                )!!.text.toString().trim()
        }
    }

    /**
     * Does nothing unless a fragment with the choice tag exists in the activity's manager. If one
     * does, the whole back stack is popped, with runSafely wrapping the pop.
     */
    private fun popChoiceFragment() {
        val fragment = activity?.supportFragmentManager?.findFragmentByTag(
                choiceFragmentTag
            )

        if (fragment != null) {
            val hostActivity = hostActivity
            if (hostActivity != null) {
                hostActivity.runSafely(Runnable {
                    activity?.supportFragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                })
            }
        }
    }

    /**
     * A tap closes the choice dialog and the keyboard, then opens the picker for this box.
     */
    private fun setupDateField(editText: ClearableEditText?) {
        editText?.setOnClickListener(OnClickListener {
            popChoiceFragment()
            KeyboardUtils.hideKeyboard(activity)
            showDatePicker(editText)
        })

        // Clearing removes the date from the box and from the card, then revalidates so a stale
        // range error disappears.
        editText?.setListener(ClearableEditText.ClearListener {
            clearDate(editText)
            validateDateRange()
            KeyboardUtils.hideKeyboard(activity)
        })

        // Starts the box blank. populateFields fills it after this call.
        editText?.setText(null)
    }

    /**
     * A tap replaces any open choice dialog, so only one exists at a time. The new dialog gets the
     * card, field key, title and this view's current CardState. Its target fragment and request
     * code route the pick back to onDictItemSelected.
     */
    private fun setupDictField(
        editText: ClearableEditText?,
        fieldName: String,
        titleResId: Int,
        requestCode: Int
    ) {
        editText?.setOnClickListener(OnClickListener {
            hostActivity?.runSafely(Runnable {
                var tag: String = Companion.choiceFragmentTag
                var fragment = parentFragmentManager.findFragmentByTag(tag)
                if (fragment != null) {
                    parentFragmentManager
                            .beginTransaction()
                            .remove(fragment)
                            .commit()
                }
                fragment = CardChoiceDialogFragment.FACTORY.create(
                    CardChoiceDialogParams(
                        cardDao!!,
                        fieldName,
                        titleResId,
                        editText.tag as CardState?
                    )
                )
                // The request code tells onDictItemSelected which box and which filter to update.
                fragment.setTargetFragment(this, requestCode)
                fragment.show(parentFragmentManager, Companion.choiceFragmentTag)
            })
        })

        // Clearing empties the card field's items, resets its filter and drops the stored state.
        editText?.setListener(ClearableEditText.ClearListener {
            clearDictField(fieldName)
            editText.tag = null
        })

        // The box shows the first selected item's text. For example, items [A, B] display A. A
        // missing field or an empty or null item list leaves the box blank.
        val field = cardDao?.getField(fieldName) as StringField?
        if (field == null || field.items == null || field.items.isEmpty()) {
            editText?.setText(null)
        } else {
            editText?.setText(field.items.iterator().next().text)
        }
    }

    /**
     * Fills the box from the card's text field, or blank if the field is missing. A tap closes the
     * choice dialog.
     */
    private fun setupTextField(editText: ClearableEditText?, fieldName: String) {
        val field = cardDao?.getField(fieldName) as TextField?
        editText?.setText(field?.text)

        editText?.setOnClickListener(OnClickListener { popChoiceFragment() })

        // Any editor action, such as Done, moves focus away and hides the keyboard. Returning true
        // consumes the action.
        editText?.setOnEditorActionListener { _, _, _ ->
            requireView().findViewById<LinearLayout>(R.id.dummy_focus)!!.requestFocus()
            KeyboardUtils.hideKeyboard(activity)
            true
        }
    }

    /**
     * The starting date comes from the card: firstDate for the from box and secondDate for the to
     * box. If that date is absent, today is used.
     */
    private fun showDatePicker(textView: TextView?) {
        val dateField = cardDao?.getField("COMMON_DATE") as DateField?
        var date: Date? = null
        if (textView === requireView().findViewById<ClearableEditText>(R.id.field_date_from)) {
            date = dateField?.firstDate
        } else if (textView === requireView().findViewById<ClearableEditText>(R.id.field_date_to)) {
            date = dateField?.secondDate
        }

        if (date == null) {
            val calendar = Calendar.getInstance()
            // The month comes from Calendar, where January is 0, and the same three values go to
            // newInstance.
            date = Date(
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            )
        }

        // This listener does nothing on purpose. attachDatePicker installs the real one just
        // below.
        val onDateSetListener =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            }

        val datePickerDialog = DatePickerDialog.newInstance(
            onDateSetListener,
            date.year,
            date.month,
            date.day
        )
        // Bound before show, so the picked date reaches this fragment.
        attachDatePicker(datePickerDialog, textView)

        // Picks are limited to 1 January 1910 through 31 December 2035, using zero-based months as
        // in Calendar.
        datePickerDialog.minDate = Date(1910, 0, 1).toCalendar()
        datePickerDialog.maxDate = Date(2035, 11, 31).toCalendar()
        datePickerDialog.show(parentFragmentManager, "datePicker" + textView?.id)
    }

    /**
     * Closing the dialog always revalidates. A picked date is written to the box and then stored
     * as firstDate or secondDate, depending on which box it is by identity. Any other view only
     * gets the text.
     */
    private fun attachDatePicker(datePickerDialog: DatePickerDialog, textView: TextView?) {
        datePickerDialog.setOnDismissListener {
            validateDateRange()
        }
        datePickerDialog.setOnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            val cardDao1 = cardDao
            val dateField = cardDao1?.getField("COMMON_DATE") as DateField?
            val date = Date(year, monthOfYear, dayOfMonth)
            textView!!.text = date.toString()
            if (textView === requireView().findViewById<ClearableEditText>(R.id.field_date_from)) {
                dateField?.firstDate = date
            } else if (textView === requireView().findViewById<ClearableEditText>(R.id.field_date_to)) {
                dateField?.secondDate = date
            }
        }
    }

    /**
     * Only PERIOD mode is checked. Exact mode, a missing card or a missing date field counts as
     * valid. The range is invalid if both ends are set and different with from after to, for
     * example from 10 March and to 5 March. It is also invalid if only from is set and it is later
     * than now. Equal ends pass.
     */
    private fun validateDateRange(): Boolean {
        val dateField = cardDao?.getField("COMMON_DATE") as DateField?
        val dateFrom = dateField?.firstDate
        val dateTo = dateField?.secondDate
        val now = Date.now()
        var rangeIsValid = true
        if (dateField != null && dateField.type == DateField.Type.PERIOD) {
            if (rangeIsValid &&
                dateField.firstDate != null &&
                dateField.secondDate != null &&
                dateTo != dateFrom &&
                dateFrom != null &&
                dateFrom.toCalendar()?.time?.after(
                        dateTo?.toCalendar()?.time
                    ) == true
            ) {
                rangeIsValid = false
            }
            if (rangeIsValid &&
                    dateField.firstDate != null &&
                    dateField.secondDate == null &&
                    dateFrom != null &&
                    dateFrom.toCalendar()?.time?.after(now.toCalendar().time) == true
            ) {
                rangeIsValid = false
            }
        }
        // An invalid range moves focus off the boxes and shows the error. A valid one makes the
        // error INVISIBLE, which keeps its layout space so the form does not shift.
        if (!rangeIsValid) {
            view?.findViewById<LinearLayout>(R.id.dummy_focus)?.requestFocus()
            view?.findViewById<TextView>(R.id.card_date_validation_error)?.visibility = View.VISIBLE
            return false
        } else {
            view?.findViewById<TextView>(R.id.card_date_validation_error)?.visibility = View.INVISIBLE
            return true
        }
    }

    /**
     * Matches the view by identity with the two date boxes. Any other view is left unchanged.
     */
    private fun clearDate(view: View) {
        val cardDao1 = cardDao
        val dateField = cardDao1?.getField("COMMON_DATE") as DateField?
        when {
            view === requireView().findViewById<ClearableEditText>(R.id.field_date_from) -> {
                requireView().findViewById<ClearableEditText>(R.id.field_date_from)!!.text = null
                if(dateField != null) dateField.firstDate = null
            }
            view === requireView().findViewById<ClearableEditText>(R.id.field_date_to) -> {
                requireView().findViewById<ClearableEditText>(R.id.field_date_to)!!.text = null
                if(dateField != null)  dateField.secondDate = null
            }
        }
    }

    /**
     * Empties the field's selected items and resets the filter that belongs to that key. Any other
     * key only has its items cleared.
     */
    private fun clearDictField(fieldName: String) {
        val field = cardDao?.getField(fieldName) as StringField?
        if (field != null && field.items != null) {
            field.items.clear()
        }
        when (fieldName) {
            "COMMON_VID_DOC" -> {
                if (cardDao != null) cardDao?.setTypeFilter(null)
            }
            "COMMON_ORGAN" -> {
                if (cardDao != null) cardDao?.setPassedByFilter(null)
            }
            "COMMON_NUMBER" -> {
                if (cardDao != null) cardDao?.setNumberFilter(null)
            }
        }
    }

    /**
     * Called with the result of the choice dialog. The request code picks the box and the card
     * filter to set from code. An unknown request code updates no box, but the card field below
     * still changes.
     */
    fun onDictItemSelected(
        fieldName: String?,
        item: DictDao.DictItemDao?,
        code: String?,
        requestCode: Int,
        fieldState: CardState?
    ) {
        val view = when (requestCode) {
            REQUESTCODE_DOC_TYPE -> {
                val docTypeView = requireView().findViewById<ClearableEditText>(R.id.field_doc_type)!!
                if (cardDao != null) cardDao?.setTypeFilter(code)
                docTypeView
            }
            REQUESTCODE_ORGAN -> {
                val passedByView = requireView().findViewById<ClearableEditText>(R.id.field_passed_by)!!
                if (cardDao != null) cardDao?.setPassedByFilter(code)
                passedByView
            }
            REQUESTCODE_DOC_NUMBER -> {
                val docNumView = requireView().findViewById<ClearableEditText>(R.id.field_doc_number)!!
                if (cardDao != null) cardDao?.setNumberFilter(code)
                docNumView
            }
            else -> null
        }

        // The tag keeps the dialog's state so that reopening or recreation restores it.
        view?.setText(item?.text)
        view?.tag = fieldState

        // The selection replaces the earlier items, so after this call the field holds just this
        // item.
        val field = cardDao?.getField(fieldName) as StringField?
        if (field?.items != null) field.items.clear()
        field?.items?.add(item)
    }

    /**
     * Logs the search and starts the results screen. The card must contain the document name,
     * text, three list fields and date field, because the non-null casts below throw if any is
     * missing.
     */
    fun openSearchResults(card: CardDao) {
        logUnusedFields(card)
        val queryEvent = SearchQueryEvent()
        val docnameField = card.getField("COMMON_DOCNAME") as TextField
        queryEvent.withHeader((docnameField!!.text))

        val textField = card.getField("COMMON_TEXT") as TextField
        queryEvent.withSearchText((textField!!.text))

        val docTypeField = card.getField("COMMON_VID_DOC") as StringField
        queryEvent.withFirstCondition(docTypeField!!.getItemCodes(), card.getTypeFilter())

        val passedByField = card.getField("COMMON_ORGAN") as StringField
        queryEvent.withSecondCondition(passedByField!!.getItemCodes(), card.getPassedByFilter())

        val docNumberField = card.getField("COMMON_NUMBER") as StringField
        queryEvent.withThirdCondition(docNumberField!!.getItemCodes(), card.getNumberFilter())

        val docStatusField = card.getField("COMMON_STATUS")
        queryEvent.withFourthCondition(docStatusField.toQueryString())

        val dateField = card.getField("COMMON_DATE") as DateField
        // Dates are logged only when the field is not empty. Exact mode sends one date. Period
        // mode sends both ends, and either end may be null, meaning open.
        if (!dateField.isEmpty) {
            if (dateField.type == DateField.Type.EXACT_DATE) {
                queryEvent.withSingleCondition(
                    if (dateField.firstDate == null) null else dateField.firstDate.toString()
                )
            } else {
                queryEvent.withRange(
                    if (dateField.firstDate == null) null else dateField.firstDate.toString(),
                    if (dateField.secondDate == null) null else dateField.secondDate.toString()
                )
            }
        }
        // After logging, the results screen is started with the card, criteria derived from it,
        // and CARD as the open source.
        StatManager.logEvent(queryEvent)
        BannerRepository.getInstance().countNewEvents()
        val activity = activity
        val intent: Intent? = TreeListIntent(activity).apply {
            this.setCard(card)
            this.setSearchCriteria(CardCriteria(card))
            this.setDocOpenSourceType(OpenDocumentEvent.DocOpenSourceType.CARD)
        }
        activity?.startActivity(intent)
    }

    /**
     * Records the fields that are not empty as space-separated "NAME,Used" entries together with
     * their count. For example, text and date set gives "COMMON_TEXT,Used COMMON_DATE,Used" and 2.
     */
    private fun logUnusedFields(card: CardDao?) {
        val usedFieldsLog = StringBuilder()
        var usedFieldsCount = 0
        for (fieldName in card!!.getFieldNames()) {
            val field = card.getField(fieldName)
            if (!field.isEmpty()) {
                if (usedFieldsLog.isNotEmpty()) usedFieldsLog.append(' ')
                usedFieldsLog.append(fieldName).append(',').append("Used")
                ++usedFieldsCount
            }
        }
        SearchCardEvents.searchCardQuery(usedFieldsLog.toString(), usedFieldsCount)
    }

    /**
     * The state key and dialog tag carry the class name as a prefix. The three request codes tell
     * onDictItemSelected which list field a result belongs to.
     */
    companion object {
        private val STATE_KEY_CARD =
            SearchCardFragment::class.java.name + ".stateKeyCard"
        private const val REQUESTCODE_DOC_TYPE = 1
        private const val REQUESTCODE_ORGAN = 2
        private const val REQUESTCODE_DOC_NUMBER = 3

        private val CARD_CHOICE_FRAGMENT_TAG: String =
            SearchCardFragment::class.java.name + ".card_choice_fragment"
        /**
         * Public, so code outside this class can find the choice dialog by the same tag.
         */
        val choiceFragmentTag: String
            get() = CARD_CHOICE_FRAGMENT_TAG
    }

}
