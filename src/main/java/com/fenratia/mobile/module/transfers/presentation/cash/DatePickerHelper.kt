/*
 * Wires the two date fields of the first cash-transfer step to Material date pickers.
 * refreshDatePickers shows or hides each date row and stores a triple of first selectable,
 * selected and last selectable dates in the field's tag; a later click on the field reads that
 * triple back to bound and preselect the picker. Dates go into the picker as UTC epoch
 * milliseconds and come back through onEpochMillisSelected as a LocalDate passed to the caller's
 * callback. initDate is called per field so a picker already held by the fragment manager under
 * that field's tag also reports to this helper.
 */
package com.fenratia.mobile.module.transfers.presentation.cash

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.fenratia.mobile.components.util.showOrGone
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.databinding.TransfersFragmentCashStep1Binding
import com.fenratia.mobile.module.transfers.utils.DateUtils
import java.time.LocalDate

class DatePickerHelper(
    private val requireBinding: () -> TransfersFragmentCashStep1Binding,
    private val childFragmentManager: FragmentManager,
    private val onDateSelectedByUser: (fieldNumber: Int, date: LocalDate) -> Unit,
    private val dateUtils: DateUtils
) {
    /**
     * Used both by newly built pickers and by pickers found again in initDate, so both paths turn
     * the picker's epoch millis into a LocalDate the same way before calling onDateSelectedByUser.
     */
    private val onEpochMillisSelected: (fieldNumber: Int, epoch: Long) -> Unit =
        object : (Int, Long) -> Unit {
            override fun invoke(fieldNumber: Int, epoch: Long) {
                val date = epoch.toLocalDate()
                onDateSelectedByUser(fieldNumber, date)
            }
        }

    private fun Long.toLocalDate(): LocalDate =
        dateUtils.epochMillisToUtcLocalDate(this)

    private fun LocalDate.toEpochMillis(): Long =
        dateUtils.localDateToUtcEpochMillis(this)

    /**
     * Relies on refreshDatePickers having stored the triples in both fields' tags; field 1 takes
     * its bounds and selection from editDate1's triple, and any other field number takes them from
     * editDate2's.
     */
    private fun showDatePicker(fieldNumber: Int, fragmentTag: String) {
        val fromAccountRange = requireBinding().editDate1.getDateRange()
        val toAccountRange = requireBinding().editDate2.getDateRange()
        val (minAllowedDateFrom, selectedDateFrom, maxAllowedDateFrom) = fromAccountRange
        val (minAllowedDateTo, selectedDateTo, maxAllowedDateTo) = toAccountRange

        val minAllowedDateEpoch = if (fieldNumber == 1) minAllowedDateFrom.toEpochMillis() else minAllowedDateTo.toEpochMillis()
        val selectedDateEpoch = if (fieldNumber == 1) selectedDateFrom.toEpochMillis() else selectedDateTo.toEpochMillis()
        val maxAllowedDateEpoch = if (fieldNumber == 1) maxAllowedDateFrom.toEpochMillis() else maxAllowedDateTo.toEpochMillis()


        val builder = MaterialDatePicker.Builder.datePicker()
        // Start and end limit which months the calendar can page to, while the validator also
        // disables single days outside the range, such as days before the start date within the
        // start month.
        val constraintsBuilder: CalendarConstraints.Builder = CalendarConstraints.Builder().also {
            it.setStart(minAllowedDateEpoch)
            it.setValidator(DateValidatorPointRange(minAllowedDateEpoch, maxAllowedDateEpoch))
            it.setEnd(maxAllowedDateEpoch)
        }
        builder.setSelection(selectedDateEpoch)
        // The calendar first opens on the month that holds the preselected date.
        constraintsBuilder.setOpenAt(selectedDateEpoch)
        val constraints: CalendarConstraints = constraintsBuilder.build()
        builder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
        builder.setCalendarConstraints(constraints)
        builder.setTheme(R.style.SchwabUIDatePicker)

        val picker = builder.build()
        // The positive-button value is the chosen day as UTC epoch milliseconds.
        picker.addOnPositiveButtonClickListener {
            onEpochMillisSelected(fieldNumber, it)
        }
        picker.show(childFragmentManager, fragmentTag)
    }

    internal fun initDate(fieldNumber: Int) {
        val editDate = if (fieldNumber == 1) requireBinding().editDate1 else requireBinding().editDate2
        val fragmentTag = "DatePickerFragment $fieldNumber"
        // The tag includes the field number, so each field has its own picker; if one is already
        // held under this tag, its positive listeners are replaced so its result reaches this
        // helper's callback.
        val datePickerFragment = childFragmentManager.findFragmentByTag(fragmentTag) as MaterialDatePicker<Long>?
        datePickerFragment?.let {
            it.clearOnPositiveButtonClickListeners()
            it.addOnPositiveButtonClickListener {
                onEpochMillisSelected(fieldNumber, it)
            }
        }
        // The picker is built on every click, so its bounds reflect whatever the tags hold at
        // click time.
        editDate.setOnClickListener {
            showDatePicker(fieldNumber, fragmentTag)
        }
    }

    private fun bindDateRow(
        show: Boolean,
        firstSelectableDate: LocalDate?,
        currentlySelectedDate: LocalDate?,
        lastSelectableDate: LocalDate?,
        container: View,
        editField: TextView
    ) {
        // The tag is written even when the row is hidden; the text is set only when a first
        // selectable date exists, so a row without a lower bound keeps its previous text.
        container.showOrGone(show)
        val dateRange: Triple<LocalDate?, LocalDate?, LocalDate?> = Triple(firstSelectableDate, currentlySelectedDate, lastSelectableDate)
        editField.tag = dateRange
        if (firstSelectableDate != null) {
            editField.text = DateUtils.formatCompactDateForDisplay(currentlySelectedDate)
        }
    }

    /**
     * In the edit flow the bounds are computed from today: field 1 starts today, field 2 starts
     * tomorrow, and both end two years ahead. Otherwise both start at the validated pair's
     * earliest business date and end at its max business date, all null when there is no validated
     * pair.
     */
    internal fun refreshDatePickers(state: CashStep1View.State) {
        val firstSelectableDate1: LocalDate?
        val firstSelectableDate2: LocalDate?
        val lastSelectableDate: LocalDate?
        if (state.editTransferFlow) {
            firstSelectableDate1 = LocalDate.now()
            firstSelectableDate2 = LocalDate.now().plusDays(1)
            lastSelectableDate = LocalDate.now().plusYears(2)
        } else {
            firstSelectableDate1 = state.validatedPairData?.earliestBusinessDate
            firstSelectableDate2 = state.validatedPairData?.earliestBusinessDate
            lastSelectableDate = state.validatedPairData?.maxBusinessDate
        }

        bindDateRow(
            show = state.dates.first.show,
            firstSelectableDate = firstSelectableDate1,
            currentlySelectedDate = state.dates.first.selectedDate,
            lastSelectableDate = lastSelectableDate,
            container = requireBinding().date1,
            editField = requireBinding().editDate1
        )
        bindDateRow(
            show = state.dates.second.show,
            firstSelectableDate = firstSelectableDate2,
            currentlySelectedDate = state.dates.second.selectedDate,
            lastSelectableDate = lastSelectableDate,
            container = requireBinding().date2,
            editField = requireBinding().editDate2
        )
    }

    class DateValidatorPointRange(private val start: Long, private val end: Long): CalendarConstraints.DateValidator {
        /**
         * Both ends are inclusive: with start 100 and end 200, the values 100 and 200 are valid
         * and 201 is not.
         */
        override fun isValid(date: Long): Boolean = date in start..end
        /**
         * Writes start and then end; the Parcel constructor reads them back in the same order, so
         * the two must stay in step.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(start)
            parcel.writeLong(end)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<DateValidatorPointRange> {
            override fun createFromParcel(parcel: Parcel): DateValidatorPointRange {
                return DateValidatorPointRange(parcel)
            }

            override fun newArray(size: Int): Array<DateValidatorPointRange> {
                // Every slot is filled with the same (0, 0) range instance, so the array can be
                // returned as a non-null element type.
                val ranges = arrayOfNulls<DateValidatorPointRange>(size)
                ranges.fill(DateValidatorPointRange(0L, 0L), 0, size)
                @Suppress("UNCHECKED_CAST")
                return ranges as Array<DateValidatorPointRange>
            }
        }

        constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readLong())
    }

    /**
     * Reads back the triple that bindDateRow stored in this field's tag.
     */
    private fun TextView.getDateRange(): Triple<LocalDate, LocalDate, LocalDate> {
        @Suppress("UNCHECKED_CAST")
        return this.tag as Triple<LocalDate, LocalDate, LocalDate>
    }
}
