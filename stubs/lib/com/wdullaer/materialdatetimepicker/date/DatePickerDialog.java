/*
 * Stand-in for the date picker dialog of the materialdatetimepicker library (com.wdullaer), which
 * no registry here serves. Only the members that the search card calls: a DialogFragment that shows
 * the platform date picker within the min and max dates and reports the picked date and the dismiss.
 */
package com.wdullaer.materialdatetimepicker.date;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class DatePickerDialog extends DialogFragment implements android.app.DatePickerDialog.OnDateSetListener {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener onDateSetListener;
    private DialogInterface.OnDismissListener onDismissListener;
    private Calendar minDate;
    private Calendar maxDate;

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        Bundle args = new Bundle();
        args.putIntArray("date", new int[]{year, monthOfYear, dayOfMonth});
        dialog.setArguments(args);
        dialog.setOnDateSetListener(listener);
        return dialog;
    }

    public void setOnDateSetListener(OnDateSetListener listener) {
        onDateSetListener = listener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
    }

    public Calendar getMinDate() {
        return minDate;
    }

    public void setMinDate(Calendar calendar) {
        minDate = calendar;
    }

    public Calendar getMaxDate() {
        return maxDate;
    }

    public void setMaxDate(Calendar calendar) {
        maxDate = calendar;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int[] date = requireArguments().getIntArray("date");
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(requireContext(), this, date[0], date[1], date[2]);
        if (minDate != null)
            dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        if (maxDate != null)
            dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        if (onDateSetListener != null)
            onDateSetListener.onDateSet(this, year, month, dayOfMonth);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null)
            onDismissListener.onDismiss(dialog);
    }
}
