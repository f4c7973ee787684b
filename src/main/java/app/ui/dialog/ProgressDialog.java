/*
 * Alert dialog that shows a message in a custom progress layout; touches outside it do not cancel
 * it.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.calvera.app.R;

public class ProgressDialog extends AlertDialog {
	public ProgressDialog(Context context) {
		super(context);
		setCanceledOnTouchOutside(false);
	}

	public void setMessage(CharSequence message) {
		LayoutInflater inflater = getLayoutInflater();
		// Each call inflates a new layout and replaces the dialog's custom view, rather than
		// updating the old message.
		View dialogContent = inflater.inflate(R.layout.progress_dialog, null);
		AppCompatTextView dialogMessageView = dialogContent.findViewById(R.id.progress_dialog_message);
		dialogMessageView.setText(message);
		setView(dialogContent);
	}
}
