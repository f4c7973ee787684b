/*
 * Builds many different dialogs from one DialogFragment, choosing each by a string resource id
 * stored in its arguments under argId. The factory methods put that id into a Bundle.
 * onCreateDialog compares it against a fixed series of resource ids and returns a matching
 * AlertDialog, ProgressDialog or fullscreen Dialog, and falls back to the DialogFragment default
 * when nothing matches. Buttons wired to this fragment go through onClick, which marks the
 * fragment done and passes the id, the button or item index and the arguments Bundle to the
 * OnDialogDoneListener taken from the host activity in onAttach. onCancel and onDismiss run extra
 * host-activity actions for a few ids, and the rename dialogs write their result back into the
 * same arguments Bundle before reporting.
 */
package com.calvera.app.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.dialog.ProgressDialog;
import app.ui.dialog.TypefaceHelper;

import com.calvera.app.R;
import com.calvera.app.daos.FavBookmarkDao;
import com.calvera.app.daos.FavDocItemDao;
import com.calvera.app.doc.viewer.DocViewerActivity;
import com.calvera.app.doc.viewer.LinkHandler;
import com.calvera.app.html.HtmlSpanParser;
import com.calvera.app.html.ItemDivSpanned;
import com.calvera.app.settings.CalveRaPreferencesActivity;

public final class BaseAlertDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {
    /**
     * Every key is prefixed with the class name so it stays apart from other keys in a shared
     * Bundle. deniedKey holds the negative button label for the call-feedback dialog.
     */
    public static final String deniedKey = BaseAlertDialogFragment.class.getName() + ".denied";
    /**
     * Holds a serialized FavBookmarkDao that the rename and context dialogs read and the rename
     * dialog writes back. The class name and suffix are joined without a dot, so callers must use
     * this constant rather than rebuild the string.
     */
    public static final String downloadedBookmarkKey = BaseAlertDialogFragment.class.getName() + "downloadedBookmark";
    /**
     * Holds the serialized FavDocItemDao read by the delete, rename and context dialogs. Its
     * header is parsed for a NAME div to show the document name.
     */
    public static final String downloadedDocItemKey = BaseAlertDialogFragment.class.getName() + "downloadedDocItem";
    /**
     * Optional message text. The no-results and failed-password-reset dialogs fall back to a
     * string resource when it is absent, while the modal message dialog uses it as given, even if
     * it is null.
     */
    public static final String dialogMessageKey = BaseAlertDialogFragment.class.getName() + ".dialogmsg";
    /**
     * Boolean read only by the favorite context menu, defaulting to true. When false, the menu
     * lists only Rename, so item index 1 (Delete) can never be reported.
     */
    public static final String removingAvailableKey =
            BaseAlertDialogFragment.class.getName() + "removingAvailable";
    public static final String positionKey = BaseAlertDialogFragment.class.getName() + ".position";
    public static final String listPositionKey = BaseAlertDialogFragment.class.getName() + ".listPosition";
    /**
     * The text substituted into the autocorrection message's format placeholder.
     */
    public static final String autocorrectionKey = BaseAlertDialogFragment.class.getName() + ".autocorrection";
    /**
     * Written by the rename dialog's done action with the trimmed, non-blank title, so the
     * listener reads it from the Bundle it receives.
     */
    public static final String newTitleKey = BaseAlertDialogFragment.class.getName() + ".newTitle";
    /**
     * True selects the Send label for the download-completed positive button. A missing or false
     * value selects Open.
     */
    public static final String fileOpenSendModeKey = BaseAlertDialogFragment.class.getName() + ".fileOpenSendMode";
    public static final String fileUriKey = BaseAlertDialogFragment.class.getName() + ".fileUri";
    public static final String fileContentTypeKey = BaseAlertDialogFragment.class.getName() + ".fileContentType";
    /**
     * Title for the modal message and call-feedback dialogs, which take their text from arguments
     * instead of resources.
     */
    public static final String dialogTitleKey = BaseAlertDialogFragment.class.getName() + ".dialogtitle";
    /**
     * Inserted into the HTML message template of the keyphrase-not-found-online dialog.
     */
    public static final String keyphraseKey = BaseAlertDialogFragment.class.getName() + ".keyphrase";
    /**
     * Positive button label for the call-feedback dialog.
     */
    public static final String acceptKey = BaseAlertDialogFragment.class.getName() + ".accept";
    public static final String maxLinesKey = BaseAlertDialogFragment.class.getName() + ".maxLines";
    private static final String shortTitle = BaseAlertDialogFragment.class.getName() + ".shorttitle";
    private static final String docItemSuffix = BaseAlertDialogFragment.class.getName() + ".downloadedDocItem";
    private static final String docIdKey = BaseAlertDialogFragment.class.getName() + ".docId";
    private static final String menuItemFlagsKey = BaseAlertDialogFragment.class.getName() + ".menuItemFlags";
    private static final String bookmarkTitleKey = BaseAlertDialogFragment.class.getName() + ".bookmarkTitle";
    /**
     * Static, so all instances share it. Each onAttach overwrites it, so every click reaches the
     * activity that attached most recently.
     */
    protected static OnDialogDoneListener dialogDoneListener;
    /**
     * Bundle key under which the factory methods store the resource id that selects the dialog,
     * and that every callback reads back.
     */
    protected static String argId = "id";

    /**
     * A plain field that is never written to a Bundle, so a recreated fragment starts with false.
     */
    private boolean buttonPressed;

    /**
     * Creates a fresh arguments Bundle holding only the dialog id.
     */
    protected static BaseAlertDialogFragment newInstance(final int messageId) {
        final BaseAlertDialogFragment f = new BaseAlertDialogFragment();
        withMessageId(f, messageId);
        return f;
    }

    /**
     * Uses the caller's Bundle as the arguments, so any extra keys set beforehand reach
     * onCreateDialog and the listener. An existing argId entry is overwritten.
     */
    protected static BaseAlertDialogFragment newInstance(
            final int messageId,
            final Bundle bundle) {
        final BaseAlertDialogFragment f = new BaseAlertDialogFragment();
        withMessageId(f, messageId, bundle);
        return f;
    }

    protected static BaseAlertDialogFragment withMessageId(
            final BaseAlertDialogFragment fragment,
            final int messageId) {
        return withMessageId(fragment, messageId, new Bundle());
    }

    /**
     * Mutates and adopts the given Bundle, then returns the same fragment for chaining. Call it
     * before the fragment is added, because setArguments is refused once the fragment's state is
     * saved.
     */
    protected static BaseAlertDialogFragment withMessageId(
            final BaseAlertDialogFragment fragment,
            final int messageId,
            final Bundle bundle) {
        bundle.putInt(argId, messageId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shortens long titles for the context menu header. A 100-character title becomes its first 80
     * characters plus "...", which is 83 in all. A title of 80 characters or fewer, or null, is
     * returned unchanged.
     */
    private static String truncateTitle(final String title) {
        return (title == null || title.length() <= 80)
                ? title
                : title.substring(0, 80) + "...";
    }

    private void checkActivityOnStart() {
        getActivity();
    }

    private void checkActivityOnStop() {
        getActivity();
    }

    private void markButtonPressed() {
        this.buttonPressed = true;
    }

    /**
     * Its only caller is the tablet rename dialog, whose dialog is an androidx AlertDialog, so the
     * cast holds there. A null dialog, before creation or after dismissal, is ignored.
     */
    private void setPositiveEnabled(boolean value) {
        AlertDialog alertDialog = (AlertDialog) getDialog();
        if (alertDialog != null) {
            Button positive = alertDialog.getButton(Dialog.BUTTON_POSITIVE);
            positive.setEnabled(value);
            // When DeviceUtils.dimsDisabledButtons() returns false, alpha 0.2 marks the disabled
            // state and 1.0 restores it. Otherwise only the enabled flag changes.
            if (!DeviceUtils.dimsDisabledButtons()) {
                positive.setAlpha(value ? 1.0f : 0.2f);
            }
        }
    }

    /**
     * Appends the id directly to the class name with no separator, giving one fragment tag per
     * dialog id. The parameter shadows the static argId field.
     */
    public static String makeTag(final int argId) {
        return BaseAlertDialogFragment.class.getName() + argId;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Arguments must be present, since getArguments() is dereferenced. A missing id reads as
        // 0, matches no branch and reaches the default dialog at the end.
        final int id = getArguments().getInt(argId);
        AlertDialog.Builder b;

        if (id == R.string.dialog_media_unmounted_title) {
            b = new AlertDialog.Builder(getActivity());
            b.setTitle(R.string.dialog_media_unmounted_title);
            b.setMessage(R.string.dialog_media_unmounted_message);
            // Passing this routes the click to onClick, which reports the dialog id and
            // BUTTON_POSITIVE to the listener.
            b.setPositiveButton(R.string.dialog_ok_button, this);
            return b.create();
        }
        if (id == R.string.dialog_search_done_title) {
            b = new AlertDialog.Builder(getActivity());
            b.setTitle(R.string.dialog_search_done_title);
            b.setMessage(R.string.dialog_search_done_message);
            b.setPositiveButton(R.string.dialog_ok_button, this);
            return b.create();
        }
        if (id == R.string.progress_dialog_download_file_title) {
            // This progress dialog has no buttons and is marked non-cancelable, so the code that
            // showed it must also dismiss it.
            ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setTitle(R.string.progress_dialog_download_file_title);
            dialog.setMessage(getString(R.string.progress_dialog_download_file_message));
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
        if (id == R.string.dialog_download_file_failed_title) {
            b = new AlertDialog.Builder(getActivity());
            b.setTitle(R.string.dialog_download_file_failed_title);
            b.setMessage(R.string.dialog_download_file_failed_message);
            b.setPositiveButton(R.string.dialog_retry_button, this);
            b.setNegativeButton(R.string.dialog_cancel_button, this);
            return b.create();
        }
        if (id == R.string.dialog_download_file_failed_no_internet_title) {
            b = new AlertDialog.Builder(getActivity());
            b.setTitle(R.string.dialog_download_file_failed_no_internet_title);
            b.setMessage(R.string.dialog_download_file_failed_no_internet_message);
            b.setPositiveButton(R.string.dialog_retry_button, this);
            b.setNegativeButton(R.string.dialog_cancel_button, this);
            return b.create();
        }
        if (id == R.string.dialog_download_file_completed_title) {
            // Chooses the positive label from fileOpenSendModeKey. Both labels report
            // BUTTON_POSITIVE, so the listener must check the flag itself if it needs the mode.
            final int positiveText = getArguments().getBoolean(fileOpenSendModeKey, false) ? R.string.dialog_send_button : R.string.dialog_open_button;
            b = new AlertDialog.Builder(getActivity());
            b.setTitle(R.string.dialog_download_file_completed_title);
            b.setMessage(R.string.dialog_download_file_completed_message);
            b.setPositiveButton(positiveText, this);
            b.setNegativeButton(R.string.dialog_cancel_button, this);
            return b.create();
        }
        if (id == R.string.dialog_base_access_denied_title) {
            LayoutInflater factory = getActivity().getLayoutInflater();
            // Uses a custom layout with its own text buttons and gives the builder no buttons, so
            // onClick never fires for this dialog. Each close goes through onDismiss, which tells
            // the BaseActivity host to cancel the dialog.
            final View dialogInternet = factory.inflate(R.layout.access_denied_alert_od, null);
            TextView demoAccessTextButton = (TextView)dialogInternet.findViewById(R.id.demoAccessButton);
            TextView cancelAccessTextButton = (TextView)dialogInternet.findViewById(R.id.cancelAccessButton);

            // Opens the demo-access link through LinkHandler and then dismisses. The dismissal
            // still reaches onDismiss, like the cancel text.
            demoAccessTextButton.setOnClickListener(v -> {
                LinkHandler.openUrl(getActivity(), getActivity().getString(R.string.demo_access_link_dialog));
                if (this.getDialog() != null) {
                    this.getDialog().dismiss();
                }
            });

            cancelAccessTextButton.setOnClickListener(v -> {
                if (this.getDialog() != null) {
                    this.getDialog().dismiss();
                }
            });
            b = new AlertDialog.Builder(getActivity());
            // The shown title comes from a different string resource than the id that selected
            // this branch.
            b.setTitle(R.string.dialog_base_access_denied_title_od);
            b.setView(dialogInternet);
            return b.create();
        }
        if (id == R.string.dialog_keyphrase_not_found_online_title) {
            b = new AlertDialog.Builder(getActivity());
            b.setTitle(R.string.dialog_keyphrase_not_found_online_title);
            // Fills the keyphrase into the HTML template before Html.fromHtml renders it, so the
            // keyphrase's own text becomes part of the parsed markup.
            final String src = String.format(
                    getString(R.string.dialog_keyphrase_not_found_online_message),
                    getArguments().getString(keyphraseKey)
            );
            b.setMessage(Html.fromHtml(src));
            b.setPositiveButton(R.string.dialog_continue_button, this);
            b.setNegativeButton(R.string.dialog_no_button, this);
            return b.create();
        }
        if (id == R.string.dialog_keyphrase_not_found_offline_title) {
            b = new AlertDialog.Builder(getActivity());
            b.setTitle(R.string.dialog_keyphrase_not_found_offline_title);
            b.setMessage(R.string.dialog_keyphrase_not_found_offline_message);
            b.setPositiveButton(R.string.dialog_ok_button, this);
            return b.create();
        }
        if (id == R.string.dialog_keyphrase_autocorrection_title) {
            b = new AlertDialog.Builder(getActivity());
            b.setTitle(R.string.dialog_keyphrase_autocorrection_title);
            b.setMessage(
                    String.format(
                            getString(R.string.dialog_keyphrase_autocorrection_message),
                            getArguments().getString(autocorrectionKey)
                    )
            );
            b.setPositiveButton(R.string.dialog_keyphrase_autocorrection_positive_btn, this);
            b.setNegativeButton(R.string.dialog_cancel_button, this);
            return b.create();
        }

        if (id == R.string.dialog_document_is_obsolete_title) {
            // Setting cancelable on the fragment stops back presses and outside touches from
            // closing the dialog, so the OK button is the only way out.
            setCancelable(false);

            b = new AlertDialog.Builder(getActivity());
            b.setTitle(R.string.dialog_document_is_obsolete_title);
            b.setMessage(R.string.dialog_document_is_obsolete_message);
            b.setPositiveButton(R.string.dialog_ok_button, this);

            return b.create();
        }

        if (id == R.string.dialog_delete_favorite_doc_title) {
            // The doc item must be present because its header is dereferenced. If no NAME div is
            // found, the name view keeps the layout's default text.
            final FavDocItemDao docItem = (FavDocItemDao) getArguments().getSerializable(downloadedDocItemKey);
            LayoutInflater factory = getActivity().getLayoutInflater();
            final View dialogInternet = factory.inflate(R.layout.delete_favorite, null);

            TextView nameTextView = (TextView) dialogInternet.findViewById(R.id.delete_favorite_name);
            HtmlSpanParser parser = HtmlSpanParser.create(docItem.getHeader());
            if (parser != null && parser.hasDiv(ItemDivSpanned.DIV.NAME)) {
                // Formatting with "%s" turns the div content into a plain String and drops any
                // spans. Html.fromHtml then renders markup found in that text.
                final CharSequence charSequence = Html.fromHtml(String.format("%s", parser.findFirstDiv(ItemDivSpanned.DIV.NAME)));
                nameTextView.setText(charSequence, TextView.BufferType.SPANNABLE);
            }

            b = new AlertDialog.Builder(getActivity());
            b.setTitle(R.string.dialog_delete_favorite_title);
            b.setView(dialogInternet);
            b.setPositiveButton(R.string.dialog_delete_fav_button, this);
            // A null listener closes the dialog without reporting, so only a confirmed delete
            // reaches the listener.
            b.setNegativeButton(R.string.dialog_cancel_button, null);
            return b.create();
        }

        // Document rename and bookmark rename share one layout and one code path, and this flag
        // selects how the field is prefilled and what is stored back.
        final boolean isFavDocRename = id == R.string.dialog_rename_favorite_doc_title;

        if (id == R.string.dialog_rename_favorite_title || isFavDocRename) {
            LayoutInflater factory = getActivity().getLayoutInflater();
            Dialog dialog;
            final View dialogInternet = factory.inflate(R.layout.rename_favorite, null);

            final AppCompatEditText editText = dialogInternet.findViewById(R.id.edit_favorite_name);
            // Both objects are read in either mode. The doc item is always put back into the
            // arguments, while the bookmark is put back only in bookmark mode.
            final FavDocItemDao docItem = (FavDocItemDao) getArguments().getSerializable(downloadedDocItemKey);
            final FavBookmarkDao bookmark = (FavBookmarkDao) getArguments().getSerializable(downloadedBookmarkKey);

            // Document mode needs the doc item, since its header is dereferenced. Bookmark mode
            // skips prefilling when no bookmark was passed.
            if (isFavDocRename) {
                HtmlSpanParser parser = HtmlSpanParser.create(docItem.getHeader());
                if (parser != null && parser.hasDiv(ItemDivSpanned.DIV.NAME)) {
                    final CharSequence charSequence = parser.findFirstDiv(ItemDivSpanned.DIV.NAME);
                    editText.setText(charSequence, TextView.BufferType.SPANNABLE);
                }
            } else {
                if (bookmark != null) {
                    editText.setText(bookmark.getBookmarkName());
                }
            }

            // Stores the new title and reports the positive result when it is not blank
            final DialogActionListener doneAction = (dialogInterface, which, view) -> {
                // Trims first, so "  Tax  " is stored as "Tax" and an all-space entry counts as
                // empty. An empty title reports nothing and leaves the fullscreen dialog open. The
                // tablet AlertDialog still closes after any of its buttons is clicked.
                final String newTitle = editText.getText().toString().trim();
                if (!TextUtils.isEmpty(newTitle)) {
                    getArguments().putSerializable(newTitleKey, newTitle);
                    getArguments().putSerializable(downloadedDocItemKey, docItem);
                    if (!isFavDocRename && bookmark != null) {
                        getArguments().putSerializable(downloadedBookmarkKey, bookmark);
                    }
                    // Hides the keyboard before dismissing because hideKeyboard takes the window
                    // token from the dialog's window while it is still attached.
                    markButtonPressed();
                    hideKeyboard();
                    // Always reports BUTTON_POSITIVE, even though the fullscreen buttons pass 0 as
                    // which. The listener receives the live arguments Bundle that now holds the
                    // new title.
                    dialogDoneListener.onDialogDone(getArguments().getInt(argId), DialogInterface.BUTTON_POSITIVE, getArguments());
                    dialogInterface.dismiss();
                }
            };
            // Cancelling reaches the fragment's onCancel but nothing is reported to the listener.
            final DialogActionListener cancelAction = (dialogInterface, which, view) -> {
                hideKeyboard();
                dialogInterface.cancel();
            };

            // Tablets get a standard AlertDialog with builder buttons. Other devices get a
            // fullscreen Dialog whose buttons live inside the inflated layout.
            if (DeviceUtils.isTablet(getActivity())) {
                b = new AlertDialog.Builder(getActivity());

                b.setTitle(R.string.rename_fav_title);
                b.setView(dialogInternet);

                // Neither action reads the view argument, so passing getView(), which may be null,
                // has no effect on the result.
                b.setPositiveButton(R.string.dialog_done_button, (dialog1, which) -> doneAction.onAction(dialog1, which, getView()));
                b.setNegativeButton(R.string.cancel, (dialog1, which) -> cancelAction.onAction(dialog1, which, getView()));
                dialog = b.create();

                // Keeps the positive button disabled while the trimmed text is empty. It runs only
                // on edits, so the state before the first edit depends on the prefilled text.
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (s != null && s.toString().trim().length() > 0) {
                            setPositiveEnabled(true);
                        } else {
                            setPositiveEnabled(false);
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                  int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                // STATE_VISIBLE opens the keyboard when the dialog appears, and ADJUST_PAN shifts
                // the window so the field stays in view.
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN |
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            } else {
                // The themed Dialog gets no builder buttons. Done, cancel and close come from the
                // layout's button1, button2 and close views, wired below.
                final Dialog fullscreenDialog = new Dialog(getActivity(), R.style.ConsultantTheme_Light_FullscreenDialog);

                final TextView doneBtn = dialogInternet.findViewById(android.R.id.button1);
                final TextView cancelBtn = dialogInternet.findViewById(android.R.id.button2);
                final View cancelBtnX = dialogInternet.findViewById(R.id.close);
                final TextView titleView = (TextView) dialogInternet.findViewById(R.id.title);

                TypefaceHelper.setFont(doneBtn, "sans-serif-medium");
                TypefaceHelper.setFont(cancelBtn, "sans-serif-medium");

                // Done button
                doneBtn.setOnClickListener((view) ->
                        doneAction.onAction(fullscreenDialog, 0, view)
                );
                // Cancel button
                cancelBtn.setOnClickListener((view) ->
                        cancelAction.onAction(fullscreenDialog, 0, view)
                );
                // Cancel btn at top of the dialog
                cancelBtnX.setOnClickListener((view) ->
                        cancelAction.onAction(fullscreenDialog, 0, view)
                );

                // The fullscreen layout has its own title view, because this plain Dialog is never
                // given a title.
                titleView.setText(R.string.rename_fav_title);

                // Mirrors the tablet watcher, but toggles the layout's done view directly, since
                // this dialog has no AlertDialog buttons.
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (s != null && s.toString().trim().length() > 0) {
                            doneBtn.setEnabled(true);
                        } else {
                            doneBtn.setEnabled(false);
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                  int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                // Fills the whole window with the layout so the dialog covers the screen.
                fullscreenDialog.addContentView(dialogInternet, new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

                // ADJUST_RESIZE shrinks the window above the keyboard so the bottom buttons stay
                // reachable.
                fullscreenDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                dialog = fullscreenDialog;
            }
            // Focus is taken now, but selection is posted so it runs after the view is laid out
            // with the prefilled text. Selecting everything lets typing replace the old name, and
            // scrollTo(0, 0) shows the start of a long name.
            editText.requestFocus();
            editText.post(() -> {
                editText.selectAll();
                editText.scrollTo(0, 0);
            });
            return dialog;
        }

        if (id == R.string.dialog_search_no_results_title) {
            // A caller-supplied message wins. Without one, the standard no-results text is shown.
            String text = getArguments().getString(dialogMessageKey);

            if (text == null) {
                text = getString(R.string.dialog_search_no_results_message);
            }

            b = new AlertDialog.Builder(getActivity());

            b.setTitle(R.string.dialog_search_no_results_title);
            b.setMessage(text);
            b.setPositiveButton(R.string.dialog_ok_button, this);
            return b.create();
        }

        // Both the bookmark and the doc item are dereferenced in either mode, so callers must
        // supply both even when only one is shown.
        if (id == R.string.dialog_context_favorite_title || id == R.string.dialog_context_favorite_doc_title) {
            final FavDocItemDao docItem = (FavDocItemDao) getArguments().getSerializable(downloadedDocItemKey);
            final FavBookmarkDao bookmark = (FavBookmarkDao) getArguments().getSerializable(downloadedBookmarkKey);

            final boolean removingAvailable = getArguments().getBoolean(removingAvailableKey, true);

            final boolean isDoc = id == R.string.dialog_context_favorite_doc_title;

            final String title = bookmark.getBookmarkName();
            final String docUri = docItem.getKey();

            HtmlSpanParser parser = HtmlSpanParser.create(docItem.getHeader());
            String docTitle;
            // Uses the NAME div text when the header has one. Otherwise it falls back to the
            // document's key.
            if (parser != null && parser.hasDiv(ItemDivSpanned.DIV.NAME)) {
                docTitle = parser.findFirstDiv(ItemDivSpanned.DIV.NAME).toString();
            } else {
                docTitle = docUri;
            }

            // Example: in document mode, a 120-character name is cut to 80 characters plus "...".
            String objectTitle = truncateTitle(isDoc ? docTitle : title);

            b = new AlertDialog.Builder(getActivity());

            // A null or empty title leaves the menu without a header instead of formatting an
            // empty name into the template.
            if (!TextUtils.isEmpty(objectTitle)) {
                b.setTitle(String.format(getString(R.string.dialog_context_favorite_title), objectTitle));
            }
            // With this as listener, onClick receives the item index as which: 0 for Rename and 1
            // for Delete.
            if (removingAvailable) {
                b.setItems(new String[]{
                        getString(R.string.rename),
                        getString(R.string.delete)}, this);
            } else {
                b.setItems(new String[]{
                        getString(R.string.rename)}, this);
            }
            return b.create();
        }

        if (id == R.string.dialog_outdated_server_version_title) {
            b = new AlertDialog.Builder(getActivity());
            b.setTitle(R.string.dialog_outdated_server_version_title);
            b.setMessage(R.string.dialog_outdated_server_version_message);
            b.setPositiveButton(R.string.dialog_ok_button, this);
            return b.create();
        }

        if (id == R.string.dialog_failed_to_print_title) {
            b = new AlertDialog.Builder(getActivity());

            b.setTitle(R.string.dialog_failed_to_print_title);
            b.setMessage(R.string.dialog_failed_to_print_message);
            b.setPositiveButton(R.string.dialog_retry_button, this);
            b.setNegativeButton(R.string.dialog_cancel_button, this);
            return b.create();
        }

        if (id == R.string.dialog_failed_to_print_no_internet_title) {
            b = new AlertDialog.Builder(getActivity());

            b.setTitle(R.string.dialog_failed_to_print_no_internet_title);
            b.setMessage(R.string.dialog_failed_to_print_no_internet_message);
            b.setPositiveButton(R.string.dialog_retry_button, this);
            b.setNegativeButton(R.string.dialog_cancel_button, this);
            return b.create();
        }

        if (id == R.string.dialog_failed_to_share_no_internet_pdf_title || id == R.string.dialog_failed_to_share_no_internet_word_title) {
            b = new AlertDialog.Builder(getActivity());

            // Two ids share this branch, so the id itself serves as the title resource to show the
            // matching PDF or Word wording.
            b.setTitle(id);
            b.setMessage(R.string.dialog_failed_to_share_no_internet_message);
            b.setPositiveButton(R.string.dialog_retry_button, this);
            b.setNegativeButton(R.string.dialog_cancel_button, this);
            return b.create();
        }

        if (id == R.string.dialog_failed_to_share_pdf_title || id == R.string.dialog_failed_to_share_word_title) {
            b = new AlertDialog.Builder(getActivity());

            b.setTitle(id);
            b.setMessage(R.string.dialog_failed_to_share_message);
            b.setPositiveButton(R.string.dialog_retry_button, this);
            b.setNegativeButton(R.string.dialog_cancel_button, this);
            return b.create();
        }

        if (id == R.string.progress_dialog_print_title) {
            ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setTitle(R.string.progress_dialog_print_title);
            dialog.setMessage(getString(R.string.progress_dialog_print_message));
            // The cancel label sits in the positive slot and calls onCancel directly. That asks
            // DocViewerActivity to stop its job just as a back press would.
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.dialog_cancel_button), (dialog1, which) -> onCancel(dialog1));
            return dialog;
        }

        if (id == R.string.progress_dialog_share_title) {
            ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setTitle(R.string.progress_dialog_share_title);
            dialog.setMessage(getString(R.string.progress_dialog_share_message));
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.dialog_cancel_button), (dialog1, which) -> onCancel(dialog1));
            return dialog;
        }

        if (id == R.string.progress_dialog_login_title) {
            ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setTitle(R.string.progress_dialog_login_title);
            dialog.setMessage(getString(R.string.progress_dialog_login_message));
            // The fragment-level flag is what DialogFragment applies to the dialog it shows, so
            // back and outside touches cannot close it.
            setCancelable(false);
            return dialog;
        }

        if (id == R.string.dialog_failed_to_login_title) {
            b = new AlertDialog.Builder(getActivity());
            b.setTitle(R.string.dialog_failed_to_login_title);
            // The resource text is parsed as HTML, so markup in the string is rendered rather than
            // shown literally.
            Spanned text = Html.fromHtml(getString(R.string.dialog_failed_to_login_message));
            b.setMessage(text);
            // A null listener closes the dialog without calling onClick, so the listener is never
            // told and isDone stays false.
            b.setPositiveButton(R.string.dialog_ok_button, null);
            return b.create();
        }

        if (id == R.string.dialog_empty_login_title) {
            b = new AlertDialog.Builder(getActivity());

            b.setTitle(R.string.dialog_empty_login_title);
            b.setMessage(R.string.dialog_empty_login_message);
            b.setPositiveButton(R.string.dialog_ok_button, this);
            return b.create();
        }

        if (id == R.string.dialog_modal_message_title) {
            b = new AlertDialog.Builder(getActivity());
            // The title and message come only from arguments. The positive button reads Update,
            // and both buttons report to the listener.
            b.setTitle(getArguments().getString(dialogTitleKey));
            b.setMessage(getArguments().getString(dialogMessageKey));
            b.setPositiveButton(R.string.dialog_update_button, this);
            b.setNegativeButton(R.string.dialog_cancel_button, this);
            return b.create();
        }

        if (id == R.string.dialog_empty_password_title) {
            b = new AlertDialog.Builder(getActivity());

            b.setTitle(R.string.dialog_empty_password_title);
            b.setMessage(R.string.dialog_empty_password_message);
            b.setPositiveButton(R.string.dialog_ok_button, this);
            return b.create();
        }

        if (id == R.string.dialog_empty_email_title) {
            b = new AlertDialog.Builder(getActivity());

            b.setTitle(R.string.dialog_empty_email_title);
            b.setMessage(R.string.dialog_empty_email_message);
            b.setPositiveButton(R.string.dialog_ok_button, this);
            return b.create();
        }

        if (id == R.string.progress_dialog_password_reset_title) {
            ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setTitle(R.string.progress_dialog_password_reset_title);
            dialog.setMessage(getString(R.string.progress_dialog_password_reset_message));
            setCancelable(false);
            return dialog;
        }

        if (id == R.string.dialog_failed_connection_password_reset_title) {
            b = new AlertDialog.Builder(getActivity());
            b.setTitle(R.string.dialog_failed_connection_password_reset_title);
            b.setMessage(getString(R.string.dialog_failed_connection_password_reset_message));
            b.setPositiveButton(R.string.dialog_ok_button, this);
            return b.create();
        }

        if (id == R.string.dialog_failed_password_reset_title) {
            String text = getArguments().getString(dialogMessageKey);

            if (text == null) {
                text = getString(R.string.dialog_failed_password_reset_message);
            }

            b = new AlertDialog.Builder(getActivity());
            b.setTitle(R.string.dialog_failed_password_reset_title);
            b.setMessage(text);
            b.setPositiveButton(R.string.dialog_ok_button, this);
            return b.create();
        }

        if (id == R.string.progress_dialog_password_reset_success_title) {
            b = new AlertDialog.Builder(getActivity());
            b.setTitle(R.string.progress_dialog_password_reset_success_title);
            b.setMessage(getString(R.string.progress_dialog_password_reset_success_message));
            b.setPositiveButton(R.string.dialog_ok_button, this);
            return b.create();
        }

        if (id == R.string.dialog_too_many_bookmarks_title) {
            b = new AlertDialog.Builder(getActivity());
            b.setTitle(R.string.dialog_too_many_bookmarks_title);
            b.setMessage(getString(R.string.dialog_too_many_bookmarks_message));
            b.setPositiveButton(R.string.dialog_ok_button, null);
            return b.create();
        }

        if (id == R.string.dialog_clear_recent_title) {
            b = new AlertDialog.Builder(getActivity());
            b.setTitle(R.string.dialog_clear_recent_title);
            b.setMessage(getString(R.string.dialog_clear_recent_message));
            b.setPositiveButton(R.string.dialog_yes_button, this);
            b.setNegativeButton(R.string.dialog_no_button, this);
            return b.create();
        }

        if (id == R.string.dialog_search_card_date_error_title) {
            b = new AlertDialog.Builder(getActivity());
            b.setTitle(R.string.dialog_search_card_date_error_title);
            b.setMessage(getString(R.string.dialog_search_card_date_error_message));
            b.setPositiveButton(R.string.dialog_ok_button, null);
            return b.create();
        }

        // No message is set. The title and both button labels come from arguments, so callers must
        // provide dialogTitleKey, acceptKey and deniedKey.
        if (id == R.string.dialog_call_feedback_title) {
            b = new AlertDialog.Builder(getActivity());
            b.setTitle(getArguments().getString(dialogTitleKey));
            b.setPositiveButton(getArguments().getString(acceptKey), this);
            b.setNegativeButton(getArguments().getString(deniedKey), this);
            return b.create();
        }

        if (id == R.string.dialog_update_required_title) {
            b = new AlertDialog.Builder(getActivity());
            b.setTitle(R.string.dialog_update_required_title);
            b.setMessage(R.string.dialog_update_required_message);
            b.setPositiveButton(R.string.dialog_close_button, null);
            return b.create();
        }

        if (id == R.string.dialog_update_only_wifi_title) {
            b = new AlertDialog.Builder(getActivity());
            b.setTitle(R.string.dialog_update_only_wifi_title);
            b.setMessage(R.string.dialog_update_only_wifi_message);
            b.setNegativeButton(R.string.dialog_close_button, null);
            // Opens the settings screen directly without reporting to the listener. Close also
            // reports nothing.
            b.setPositiveButton(R.string.dialog_settings_button, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent intent = new Intent(getActivity(), CalveRaPreferencesActivity.class);
                    startActivity(intent);
                }
            });
            return b.create();
        }

        // Any id not matched above gets the default DialogFragment dialog.
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * True once a button has been handled by onClick or the rename done action, letting callers
     * tell a button press from a plain dismissal.
     */
    public boolean isDone() {
        return buttonPressed;
    }

    /**
     * Requires the host to implement OnDialogDoneListener and rethrows with a message naming that
     * contract. The static assignment replaces any listener from an earlier host.
     */
    @Override
    public void onAttach(Activity activity) {
        try {
            dialogDoneListener = (OnDialogDoneListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement BaseAlertDialogFragment.OnDialogDoneListener");
        }
        super.onAttach(activity);
    }

    /**
     * For the print and share progress ids, the host is cast to DocViewerActivity and asked to
     * cancel its job. Both ids call the same method. A detached fragment skips this but still runs
     * the default handling.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        int id = getArguments().getInt(argId);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (id == R.string.progress_dialog_print_title) {
                ((DocViewerActivity) activity).cancelShareJobFromOutside();
            } else if (id == R.string.progress_dialog_share_title) {
                ((DocViewerActivity) activity).cancelShareJobFromOutside();
            }
        }
        super.onCancel(dialog);
    }

    /**
     * which is a DialogInterface button constant, or an item index for the context menu. The whole
     * arguments Bundle travels with it so the listener can read keys such as the favorite objects.
     */
    @Override
    public void onClick(final DialogInterface dialog,
                        final int which) {
        markButtonPressed();
        dialogDoneListener.onDialogDone(getArguments().getInt(argId), which, getArguments());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Style 0 is STYLE_NORMAL, and theme 0 tells DialogFragment to use its default theme.
        setStyle(0, 0);
    }

    /**
     * The access-denied id tells the BaseActivity host to cancel that dialog, which covers both
     * text buttons. For search no-results, closing also finishes the host activity, except when
     * its state is already saved, as during a configuration change.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        int id = getArguments().getInt(argId);

        Activity activity = getActivity();
        if (activity != null && id == R.string.dialog_base_access_denied_title) {
            ((BaseActivity)activity).cancelDialog(R.string.dialog_base_access_denied_title);
        }
        if (activity != null && id == R.string.dialog_search_no_results_title && !isStateSaved()) {
            activity.finish();
        }
        super.onDismiss(dialog);
    }

    /**
     * Needs an attached activity. It prefers the dialog window's token and falls back to the
     * activity window when there is no dialog or window.
     */
    public void hideKeyboard() {
        final InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        final Dialog dialog = getDialog();
        final View view = (dialog != null && dialog.getWindow() != null)
                ? dialog.getWindow().getDecorView()
                : getActivity().getWindow().getDecorView();
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        checkActivityOnStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        checkActivityOnStop();
    }

    /**
     * Lets the tablet builder buttons and the fullscreen layout views share one done action and
     * one cancel action. which and view are passed through, but the shown actions ignore them.
     */
    interface DialogActionListener {
        void onAction(DialogInterface dialog, int which, View view);
    }

    /**
     * dialogId is the resource id that selected the dialog. result is a button constant or item
     * index. data is the fragment's own arguments Bundle, not a copy.
     */
    public interface OnDialogDoneListener {
        void onDialogDone(
                final int dialogId,
                final int result,
                Bundle data);
    }
}
