/*
 * A banner widget that steps through the messages of a BannerModel. setModel picks the first
 * message, and updateViews fills the title, subtitle, buttons and image from the current message,
 * hiding any empty part. Each button click either jumps to another named message or runs an action
 * string. Before running an action the view tells its BannerListener, passing whether the banner
 * should be marked as shown. Actions open a link, rate the app in the store or start a feedback
 * email, and the click handlers read the model's id, so a model must be set first.
 */
package com.calvera.app.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvera.app.R;
import com.calvera.app.doc.viewer.LinkHandler;
import com.calvera.app.models.BannerButtonModel;
import com.calvera.app.models.BannerMessageModel;
import com.calvera.app.models.BannerModel;
import com.calvera.app.util.ComplaintTrackingException;
import com.calvera.app.util.CrashlyticsUtils;
import com.calvera.app.util.SystemInfo;
import com.calvera.stat.flurry.AdditionalEvents;

public class BannerView extends LinearLayout {

    ImageView image;
    TextView title;
    TextView subtitle;
    TextView okButton;
    TextView cancelButton;

    /**
     * Receives onBannerAction before an action runs; set it with setListener before a button with
     * an action can be clicked.
     */
    BannerListener listener;

    BannerModel model;
    /**
     * The message currently on screen; when it is null, updateViews hides the whole view.
     */
    BannerMessageModel message;

    public interface BannerListener {

        void onBannerAction(BannerView view, boolean markBannerShown, String bannerId);
    }

    public BannerView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService (Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view makes the banner layout's views children of this LinearLayout.
        inflater.inflate(R.layout.banner, this, true);

        image = findViewById(R.id.banner_image);
        title = findViewById(R.id.banner_title);
        subtitle = findViewById(R.id.banner_message);
        cancelButton = findViewById(R.id.banner_cancel_button);
        okButton = findViewById(R.id.banner_ok_button);

        // The image reacts only when the current message defines an image button.
        image.setOnClickListener(v -> {
            if (message == null || message.getImgButton() == null) {
                return;
            }
            AdditionalEvents.logImageButton(model.getId(), message.getName());
            handleButtonAction(message.getImgButton());
        });
        cancelButton.setOnClickListener(v -> {
            AdditionalEvents.logCancelButton(model.getId(), message.getName());
            handleButtonAction(message.getCancelButton());
        });
        okButton.setOnClickListener(v -> {
            AdditionalEvents.logOkButton(model.getId(), message.getName());
            handleButtonAction(message.getOkButton());
        });

        if (model != null) {
            updateViews(true);
        }
    }

    void openLink(String link) {
        LinkHandler.openUrl(getContext(), link);
    }

    void rateApp() {
        // Tries the store app first; if no activity handles the market scheme, falls back to the
        // web store page, and a second failure is ignored.
        Uri uri = Uri.parse("market://details?id=" + getContext().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            getContext().startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // rate without play store market
            try {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + getContext().getPackageName())));
            } catch (ActivityNotFoundException e1) {
            }
        }
    }

    void sendFeedbackEmail(String subject) {
        final Context context = getContext();
        CrashlyticsUtils.recordException(new ComplaintTrackingException());
        Intent i = new Intent(Intent.ACTION_SENDTO,
                Uri.fromParts("mailto", getContext().getString(R.string.about_screen_feedback_email), null));
        // The subject is the given text, a space, then the system info, so "Help" becomes "Help"
        // followed by the device details.
        i.putExtra(Intent.EXTRA_SUBJECT, String.format("%1$s %2$s", subject, SystemInfo.getSystemInfo(context)));
        // The chooser lets the user pick a mail app for the mailto intent.
        context.startActivity(Intent.createChooser (i, ""));
    }

    private void handleButtonAction(BannerButtonModel button) {
        // A nextMessage takes priority over an action: the banner moves to that message and logs
        // its display, and any action on the same button does not run.
        if (!TextUtils.isEmpty(button.getNextMessage())) {
            message = model.getMessage(button.getNextMessage());
            updateViews(true);
        } else if (!TextUtils.isEmpty(button.getAction())) {
            // The listener is told before the action starts, so it can record the banner as shown.
            notifyListener(button.getMarkBannerShown(), model.getId());
            String action = button.getAction();
            Log.i("CPBanner", String.format("action: id=%s type=%s %s", model.getId(), action, button.getMarkBannerShown() ? "markBannerShown=true" : ""));
            // Prefixes are checked independently, e.g. "openLink:X" opens X and
            // "sendFeedbackEmail:Bug" mails with subject Bug.
            if (action.startsWith("sendFeedbackEmail:")) {
                sendFeedbackEmail(action.substring("sendFeedbackEmail:".length()));
            }

            if (action.startsWith("openLink:")) {
                openLink(action.substring("openLink:".length()));
            }

            if (action.startsWith("rateAppInStore")) {
                rateApp();
            }
        }
    }

    public void notifyListener(boolean markBannerShown, String bannerId) {
        listener.onBannerAction(this, markBannerShown, bannerId);
    }

    public void setListener(BannerListener listener) {
        this.listener = listener;
    }

    public void setImage(Bitmap bmp) {
        // The bitmap is shown only when the message has an image URL; otherwise the image is
        // hidden whatever bitmap was passed.
        if (!TextUtils.isEmpty(message.getImgUrl())) {
            image.setImageBitmap(bmp);
            image.setVisibility(View.VISIBLE);
        } else {
            image.setVisibility(View.GONE);
        }
    }

    public void setModel(BannerModel model) {
        this.model = model;
        if (model != null) {
            // A new model always starts at its first message and logs that display.
            message = model.getMessage(model.getFirstMessage());
            updateViews(true);
        }
    }

    private void setTextOrHide(TextView tv, String text) {
        if (!TextUtils.isEmpty(text)) {
            tv.setText(text);
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    private void updateViews(boolean logDisplay) {
        if (message == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        setTextOrHide(title, message.getTitle());
        setTextOrHide(subtitle, message.getSubtitle());
        if (message.getOkButton() != null) {
            setTextOrHide(okButton, message.getOkButton().getText());
        } else {
            setTextOrHide(okButton, "");
        }
        if (message.getCancelButton() != null) {
            setTextOrHide(cancelButton, message.getCancelButton().getText());
        } else {
            setTextOrHide(cancelButton, "");
        }
        if (message.getImg() != null) {
            setImage(message.getImg());
        } else {
            image.setVisibility(View.GONE);
        }

        View buttonsMargin = findViewById(R.id.banner_buttons_margin);
        if (buttonsMargin != null) {
            // When the image is the only visible content, the buttons margin is hidden; any
            // visible text brings it back.
            if (image.getVisibility() == View.VISIBLE &&
                    title.getVisibility() != View.VISIBLE &&
                    subtitle.getVisibility() != View.VISIBLE) {
                buttonsMargin.setVisibility(View.GONE);
            } else {
                buttonsMargin.setVisibility(View.VISIBLE);
            }
        }
        if (logDisplay) {
            Log.i("CPBanner", String.format("display: id=%s name=%s", model.getId(), message.getName()));
        }
    }

    public void setCurrentMessage(String name) {
        // Unknown names are ignored, leaving the current message in place, and this change is not
        // logged.
        BannerMessageModel bm = model.getMessage(name);
        if (bm != null) {
            message = bm;
            updateViews(false);
        }
    }

    public String getCurrentMessage() {
        if (message != null) {
            return message.getName();
        } else {
            // An empty string means no message is shown.
            return "";
        }
    }

    public void showFirstMessage() {
        if (model != null) {
            // Resets without logging a display, unlike setModel.
            message = model.getMessage(model.getFirstMessage());
            updateViews(false);
        }
    }

    public String getBannerId() {
        if (model == null) {
            return "";
        } else {
            return model.getId();
        }
    }
}
