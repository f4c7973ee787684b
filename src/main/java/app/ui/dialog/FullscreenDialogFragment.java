/*
 * Abstract base for full-screen dialogs whose subclasses supply a header layout, a content layout
 * and a title. onCreateView places the header and then the content inside a shared frame layout.
 * onViewCreated wires both dismiss controls and sets the title, then shows the close button on
 * tablets or the floating cancel button otherwise. The title is saved under a per-class key and
 * restored after recreation, and the host must be a BaseActivity or attaching fails.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.calvera.app.R;
import com.calvera.app.core.BaseActivity;
import com.calvera.app.core.DeviceUtils;

public abstract class FullscreenDialogFragment extends DialogFragment {
	/**
	 * Built from the class name, so subclasses saving state in one bundle do not share a key.
	 */
	private String titleKey = this.getClass().toString() + "title";
	private TextView titleView;
	private View closeButton;
	private View cancelFab;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final Dialog dialog = new Dialog(requireContext(), R.style.ConsultantTheme_Light_FullscreenDialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		return dialog;
	}

	public void dismissDialog() {
		// Allows dismissing after the host has saved its state, where a plain dismiss would throw.
		dismissAllowingStateLoss();
	}

	public void hideKeyboard(EditText editText) {
		// Needs the fragment attached, since it goes through getActivity.
		InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		BaseActivity baseActivity;
		if (!(context instanceof BaseActivity)) {
			throw new ClassCastException(
					String.format("%s must implement %s", context.getClass().getName(), BaseActivity.class.getName()));
		} else {
			baseActivity = (BaseActivity)context;
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Rereads the cancel button's gravity and right margin from resources that may differ by
		// configuration; requires onViewCreated to have set cancelFab.
		super.onConfigurationChanged(newConfig);

		((FrameLayout.LayoutParams)cancelFab.getLayoutParams()).gravity =
				getResources().getInteger(R.integer.doc_dialog_cancel_fab_gravity);
		((FrameLayout.LayoutParams)cancelFab.getLayoutParams()).rightMargin =
				getResources().getDimensionPixelOffset(R.dimen.doc_dialog_cancel_fab_marginRight);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View content = inflater.inflate(R.layout.fullscreen_dialog, container, false);
		LinearLayout fragmentContent = content.findViewById(R.id.dialog_content);
		// The header is added to dialog_content before the content, so it comes first.
		inflater.inflate(getHeaderLayoutId(), fragmentContent, true);
		inflater.inflate(getContentLayoutId(), fragmentContent, true);
		return content;
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores what getTitle returns, not text set later through setTitle.
		outState.putSerializable(titleKey, getTitle());
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		cancelFab = view.findViewById(R.id.cancel_fab);
		cancelFab.setOnClickListener((cf) -> dismissDialog());
		closeButton = view.findViewById(R.id.close);
		titleView = view.findViewById(R.id.title);

		// An empty saved title falls back to getTitle.
		if ((savedInstanceState != null) && !TextUtils.isEmpty(savedInstanceState.getString(titleKey))) {
			setTitle(savedInstanceState.getString(titleKey));
		} else {
			setTitle(getTitle());
		}

		// Either the close button or the floating cancel button is shown, depending on the device
		closeButton.setOnClickListener((v) -> dismissDialog());
		closeButton.setVisibility(DeviceUtils.isTablet() ? View.VISIBLE : View.GONE);
		cancelFab.setVisibility(DeviceUtils.isTablet() ? View.GONE : View.VISIBLE);
	}

	public abstract int getContentLayoutId();

	protected abstract int getHeaderLayoutId();

	public abstract String getTitle();

	public void setTitle(String title) {
		// Only valid after onViewCreated, which sets titleView.
		titleView.setText(title);
	}
}
