/*
 * Shows a loading or error state with a retry button, adding itself to a caller-supplied container
 * while shown and removing itself on hide. The show and hide methods set the retrying flag at
 * once, but every view change is posted through a Handler. So the UI work, the attach in
 * attachToParent and the container swap in setParentContainer run later, in the order they were
 * called. Pressing retry switches to the progress state and then calls the RetryListener. Nothing
 * is attached until a container set through setParentContainer has been applied.
 */
package com.calvera.app.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calvera.app.R;

public class RetryProgressView extends LinearLayout {
    /**
     * Created in initView without an explicit Looper, so posted runnables run on the thread that
     * constructed the view.
     */
    private Handler handler;
    private ViewGroup parentContainer;
    private RetryListener retryListener;

    private View rootView;
    private TextView messageView;
    private TextView networkMessageView;
    private Button retryButton;
    private ProgressBar progressBar;

    /**
     * True from any show call until hide; read through isRetrying.
     */
    private boolean retrying;

    public interface RetryListener {
        void onRetry();
    }

    public RetryProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public RetryProgressView(Context context) {
        super(context);
        initView(context, null);
    }

    private void initView(Context context, AttributeSet attrs) {
        handler = new Handler();

        LayoutInflater lInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with this as the root, so the layout's children are added directly under this
        // LinearLayout and rootView is this view.
        rootView = lInflater.inflate(R.layout.retry_progress_view_layout, this);

        messageView = rootView.findViewById(R.id.retryprogress_view_message);
        networkMessageView = rootView.findViewById(R.id.retryprogress_view_message_network);
        retryButton = rootView.findViewById(R.id.retryprogress_view_retry);
        progressBar = rootView.findViewById(R.id.retryprogress_view_progress);

        retryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Progress is posted before the listener runs, so an error state the listener
                // posts right away still replaces it.
                showProgress();
                if (retryListener != null) {
                    retryListener.onRetry();
                }
            }
        });

        // Clickable so touches on the overlay are consumed instead of reaching the views
        // underneath.
        setFocusable(true);
        setClickable(true);
    }

    private void attachToParent() {
        // Skips when already attached, so repeated show calls never add the view twice. A
        // LinearLayout gets it at index 0, placing it first; any other container gets index -1,
        // which appends it after the existing children.
        if (parentContainer != null && getParent() == null) {
            int index = -1;
            if (parentContainer instanceof LinearLayout) {
                index = 0;
            }
            parentContainer.addView(this, index, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void hide() {
        retrying = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (parentContainer != null) {
                    parentContainer.removeView(RetryProgressView.this);
                }
            }
        });
    }

    public boolean isRetrying() {
        return retrying;
    }

    public void showProgress() {
        showProgressMessage(R.string.retry_progress_view_progress_message);
    }

    public void showProgressMessage(final int messageResId) {
        retrying = true;

        handler.post(new Runnable() {
            @Override
            public void run() {
                retryButton.setVisibility(INVISIBLE);
                // A value of -1 means no message: the text view is hidden instead of being given a
                // resource.
                if (messageResId == -1) {
                    messageView.setVisibility(INVISIBLE);
                } else {
                    messageView.setVisibility(VISIBLE);
                    messageView.setText(messageResId);
                }
                networkMessageView.setVisibility(INVISIBLE);
                progressBar.setVisibility(VISIBLE);

                attachToParent();
            }
        });
    }

    public void showDefaultError() {
        showErrorMessage(R.string.retry_progress_view_default_message);
    }

    public void showErrorMessage(final int messageResId) {
        showErrorMessages(messageResId, R.string.retry_progress_view_default_message_network);
    }

    public void showErrorMessages(final int messageResId, final int networkMessageResId) {
        retrying = true;

        handler.post(new Runnable() {
            @Override
            public void run() {
                retryButton.setVisibility(VISIBLE);
                messageView.setVisibility(VISIBLE);
                networkMessageView.setVisibility(VISIBLE);
                progressBar.setVisibility(GONE);

                messageView.setText(messageResId);
                networkMessageView.setText(networkMessageResId);

                attachToParent();
            }
        });
    }

    public void setOnRetryListener(RetryListener retryListener) {
        this.retryListener = retryListener;
    }

    public void setParentContainer(final ViewGroup parentContainer) {
        // Posted like the show and hide work, so a container change queued after a show lands
        // after that show's attach. The view is first removed from the previous container.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (RetryProgressView.this.parentContainer != null) {
                    RetryProgressView.this.parentContainer.removeView(RetryProgressView.this);
                }
                RetryProgressView.this.parentContainer = parentContainer;
            }
        });
    }
}
