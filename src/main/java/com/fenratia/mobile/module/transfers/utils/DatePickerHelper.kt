/*
 * Drives the two date fields of the cash transfer step. refreshDatePickers stores each field's
 * allowed range and current selection in its TextView tag, and shows or hides the field. initDate
 * makes a click on a field open a Material date picker, and showDatePicker reads those tags to
 * bound the calendar. A chosen day comes back as UTC-midnight millis, is turned into a LocalDate
 * through DateUtils, and goes to onDateSelectedByUser together with the field number. The tags
 * must be set by refreshDatePickers before a field is clicked.
 */
package com.fenratia.mobile.module.transfers.utils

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
import com.fenratia.mobile.module.transfers.presentation.cash.step1.CashStep1View
import java.time.LocalDate

internal class DatePickerHelper(
    private val requireBinding: () -> TransfersFragmentCashStep1Binding,
    private val childFragmentManager: FragmentManager,
    private val onDateSelectedByUser: (fieldNumber: Int, date: LocalDate) -> Unit,
    private val dateUtils: DateUtils,
) {
    /**
     * The picker reports a selection as epoch millis at midnight UTC, so it is read back as a UTC
     * day. For example, 86_400_000 becomes the day after the epoch whatever the device's zone.
     */
    private val dateSelectionCallback: (fieldNumber: Int, epochMillisSelected: Long) -> Unit =
        { fieldNumber, epochMillisSelected ->
            onDateSelectedByUser(fieldNumber, epochMillisSelected.toLocalDate())
        }

    /**
     * Enables only days whose millis fall within leftPoint..rightPoint, with both ends inclusive;
     * it is Parcelable so the picker can save and restore it along with its constraints.
     */
    internal class DateValidatorPointRange(
        private val leftPoint: Long,
        private val rightPoint: Long,
    ) : CalendarConstraints.DateValidator {
        /**
         * Reads the two longs in the same order writeToParcel writes them; swapping either side
         * would swap the bounds.
         */
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong()
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun isValid(date: Long): Boolean {
            return date <= rightPoint && leftPoint <= date
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(leftPoint)
            parcel.writeLong(rightPoint)
        }

        /**
         * Named CREATOR so the Parcelable machinery finds it as the required static field.
         */
        companion object CREATOR : Parcelable.Creator<DateValidatorPointRange> {
            override fun createFromParcel(parcel: Parcel): DateValidatorPointRange {
                return DateValidatorPointRange(parcel)
            }

            override fun newArray(size: Int): Array<DateValidatorPointRange?> {
                val ranges = arrayOfNulls<DateValidatorPointRange>(size)
                ranges.fill(DateValidatorPointRange(0L, 0L), 0, size)
                return ranges
            }
        }
    }

    // The tag holds (first selectable, currently selected, last selectable) dates.
    private fun TextView.getDateRangeTag(): Triple<LocalDate, LocalDate, LocalDate> {
        return this.tag as Triple<LocalDate, LocalDate, LocalDate>
    }

    internal fun initDate(fieldNumber: Int) {
        val editDate: View
        // The tag carries the field number, so each field's picker can be found again separately
        // in the FragmentManager.
        val datePickerTag = "DatePickerFragment $fieldNumber"

        // Field number 1 means editDate1, and any other number means editDate2.
        if (fieldNumber == 1) {
            editDate = requireBinding().editDate1
        } else {
            editDate = requireBinding().editDate2
        }

        // A picker already present under this tag, such as one the FragmentManager recreated, gets
        // a fresh positive-button listener so its result reaches this helper; clearing first keeps
        // a repeated call from registering the callback twice.
        val existingDatePicker = childFragmentManager.findFragmentByTag(datePickerTag)
                as MaterialDatePicker<Long>?
        existingDatePicker?.apply {
            clearOnPositiveButtonClickListeners()
            addOnPositiveButtonClickListener { epochMillisSelected ->
                dateSelectionCallback(fieldNumber, epochMillisSelected)
            }
        }

        editDate.setOnClickListener {
            showDatePicker(fieldNumber, datePickerTag)
        }
    }

    private fun LocalDate.toEpochMillis(): Long {
        return dateUtils.localDateToUtcEpochMillis(this)
    }

    private fun Long.toLocalDate(): LocalDate {
        return dateUtils.epochMillisToUtcLocalDate(this)
    }

    /**
     * Reads the tags of both fields, so both must already be set by refreshDatePickers, and uses
     * only the one matching fieldNumber.
     */
    private fun showDatePicker(fieldNumber: Int, datePickerTag: String) {
        val (date1min, date1selected, date1max) = requireBinding().editDate1.getDateRangeTag()
        val (date2min, date2selected, date2max) = requireBinding().editDate2.getDateRangeTag()
        val minEpochMillis =
            if (fieldNumber == 1) date1min.toEpochMillis() else date2min.toEpochMillis()
        val selectedEpochMillis =
            if (fieldNumber == 1) date1selected.toEpochMillis() else date2selected.toEpochMillis()
        val maxEpochMillis =
            if (fieldNumber == 1) date1max.toEpochMillis() else date2max.toEpochMillis()

        val dateValidatorPointRange = DateValidatorPointRange(
            minEpochMillis,
            maxEpochMillis
        )
        // setStart and setEnd limit the months that can be shown, the validator disables days
        // outside the range within those months, and setOpenAt opens the calendar on the month of
        // the selected day.
        val constraintsBuilder = CalendarConstraints.Builder().apply {
            setStart(minEpochMillis)
            setValidator(dateValidatorPointRange)
            setEnd(maxEpochMillis)
            setOpenAt(selectedEpochMillis)
        }
        val datePickerBuilder = MaterialDatePicker.Builder.datePicker().apply {
            setSelection(selectedEpochMillis)
            setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
            setCalendarConstraints(constraintsBuilder.build())
            setTheme(R.style.SchwabUIDatePicker)
        }
        val datePicker = datePickerBuilder.build()

        // Each open creates a new picker with its own listener, shown under the field's tag so
        // initDate can find it later.
        datePicker.addOnPositiveButtonClickListener { epochMillisSelected ->
            dateSelectionCallback(fieldNumber, epochMillisSelected)
        }
        datePicker.show(childFragmentManager, datePickerTag)
    }

    private fun bindDateField(
        visible: Boolean,
        minDate: LocalDate?,
        selectedDate: LocalDate?,
        maxDate: LocalDate?,
        dateContainer: View,
        dateView: TextView,
    ) {
        dateContainer.showOrGone(visible)
        // This (min, selected, max) triple is what showDatePicker reads back.
        dateView.tag = Triple(minDate, selectedDate, maxDate)
        // The text is written only when a minimum date is known; with no range the view keeps
        // whatever text it had.
        minDate?.let {
            dateView.text = DateUtils.formatCompactDateForDisplay(selectedDate)
        }
    }

    internal fun refreshDatePickers(state: CashStep1View.State) {
        val date1min: LocalDate?
        val date2min: LocalDate?
        val dateMax: LocalDate?
        if (state.editTransferFlow) {
            date1min = LocalDate.now()
            date2min = LocalDate.now().plusDays(1)
            dateMax = LocalDate.now().plusYears(2)
        } else {
            date1min = state.validatedPairData?.earliestBusinessDate
            date2min = state.validatedPairData?.earliestBusinessDate
            dateMax = state.validatedPairData?.maxBusinessDate
        }

        bindDateField(
            state.dates.first.show,
            date1min,
            state.dates.first.selectedDate,
            dateMax,
            requireBinding().date1,
            requireBinding().editDate1
        )
        bindDateField(
            state.dates.second.show,
            date2min,
            state.dates.second.selectedDate,
            dateMax,
            requireBinding().date2,
            requireBinding().editDate2
        )
    }
}
