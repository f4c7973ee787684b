/*
 * Shows a message banner built from a BalloonDao inside an AAppBarLayout header. The dao's type
 * picks the info or warning colors and icons, its HTML text becomes tappable colored links, and an
 * optional extra line appears below it. setBalloonDao and showAction both rerun updateContent,
 * which sets the view to GONE when there is no dao or no text. The close button asks the enclosing
 * app bar to run showWith on this view. The app bar drives collapse and expand, which animate the
 * height, the container's top margin and alpha, and report start and end to the BalloonListener.
 */
package com.calvera.app.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.calvera.app.R;
import com.calvera.app.daos.BalloonDao;
import com.calvera.app.doc.viewer.LinkHandler;
import com.calvera.app.html.Link;
import com.calvera.app.html.LinkParser;
import com.calvera.app.navdrawer.AAppBarLayout;
import com.calvera.app.util.DimensionUtils;
import com.calvera.app.util.TextFormatter;
import com.calvera.stat.flurry.DocumentEvents;

import app.util.SystemUtils;

import java.util.ArrayList;

public class BalloonView extends FrameLayout implements AAppBarLayout.CollapsibleHeader {
	private AppCompatTextView text;
	private AppCompatTextView extraText;
	private BalloonDao balloonDao;
	private ImageView closeButton;
	private View textBlock;
	private View actionContainer;
	private ImageView actionView;
	private View actionDivider;
	/**
	 * Action icon resources for each balloon type; showAction stores them and updateContent
	 * applies the one that matches the current type.
	 */
	private int infoActionRes;
	private int warningActionRes;
	private BalloonListener listener;
	/**
	 * Optional extra animation source; collapse and expand append its animators after this view's
	 * own ones.
	 */
	private BalloonActionController balloonActionItem;
	private View container;

	public BalloonView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	/**
	 * Walks up the parent chain and returns the first AAppBarLayout ancestor, or null when the
	 * view is not under one, so every caller checks for null first.
	 */
	private AAppBarLayout getAAppBar() {
		ViewParent parent = getParent();
		while (parent != null) {
			if (parent instanceof AAppBarLayout) {
				return (AAppBarLayout) parent;
			}
			parent = parent.getParent();
		}
		return null;
	}

	private void initViews() {
		final LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		final View inflated = inflater.inflate(R.layout.balloon, this, true);
		container = inflated.findViewById(R.id.balloon_container);
		actionContainer = inflated.findViewById(R.id.balloon_action_container);
		actionView = (ImageView) inflated.findViewById(R.id.balloon_action);
		actionDivider = inflated.findViewById(R.id.balloon_action_divider);
		text = (AppCompatTextView) inflated.findViewById(R.id.balloon_text);
		extraText = (AppCompatTextView) inflated
				.findViewById(R.id.balloon_extra_text);
		textBlock = inflated.findViewById(R.id.balloon_block_text);
		closeButton = (ImageView) inflated
				.findViewById(R.id.balloon_close_button);

		// Closing hands this view to the app bar's showWith rather than hiding it directly, and
		// does nothing outside an app bar.
		closeButton.setOnClickListener(v -> {
			if (getAAppBar() != null) {
				getAAppBar().showWith(BalloonView.this);
			}
		});

		// Each time the action icon is laid out, its hit rectangle is widened by
		// balloon_action_button_dx on each side and by balloon_action_button_dy above and below,
		// then installed as a TouchDelegate on the action container so taps near the small icon
		// still reach it. For example, a 24x24 rect at (100,10) with dx 12 and dy 8 becomes
		// 88..136 wide and 2..42 high.
		actionView
				.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
					final Rect rect = new Rect();
					actionView.getHitRect(rect);
					final int dTop = getResources().getDimensionPixelSize(
							R.dimen.balloon_action_button_dy);
					final int dSides = getResources().getDimensionPixelSize(
							R.dimen.balloon_action_button_dx);
					rect.top -= dTop;
					rect.bottom += dTop;
					rect.left -= dSides;
					rect.right += dSides;
					actionContainer.setTouchDelegate(new TouchDelegate(rect,
							actionView));
				});
		// Runs while balloonDao is still null, so a freshly inflated balloon starts GONE until
		// setBalloonDao supplies text.
		updateContent();
	}

	/**
	 * Each call overwrites colors, icons, text, link spans and the touch handler from the current
	 * dao, so it can be rerun whenever the dao or the action icons change.
	 */
	private void updateContent() {
		if (isHidden()) {
			this.setVisibility(View.GONE);
			return;
		}

		final int denyColor = getResources().getColor(R.color.balloon_denied_link);
		// Stays 0 for any type other than 0 or 1, and in that case the background, text colors and
		// icons keep their previous values.
		int linkColor = 0;
		switch (balloonDao.getType()) {
		case 1:
			// info
			setBackgroundColor(getResources().getColor(
					R.color.balloon_info_bg));
			linkColor = getResources().getColor(R.color.balloon_info_link);
			text.setTextColor(getResources().getColor(
					R.color.balloon_info_text));
			extraText.setTextColor(getResources().getColor(
					R.color.balloon_info_text));
			actionDivider
					.setBackgroundResource(R.color.balloon_info_text);
			actionView.setImageResource(infoActionRes);
			closeButton.setImageResource(R.drawable.balloon_yellow_close_0099_android);
			break;
		// Type 0 uses the warning palette, the warning action icon and the red close icon.
		case 0:
			setBackgroundColor(getResources().getColor(
					R.color.balloon_warning_bg));
			linkColor = getResources().getColor(
					R.color.balloon_warning_link);
			text.setTextColor(getResources()
					.getColor(R.color.balloon_warning_text));
			extraText.setTextColor(getResources().getColor(
					R.color.balloon_warning_text));
			actionDivider
					.setBackgroundResource(R.color.balloon_warning_text);
			actionView.setImageResource(warningActionRes);
			closeButton.setImageResource(R.drawable.balloon_red_close_0096_android);
			break;
		default:
			break;
		}
		String mainText;
		// otherText, when present, takes precedence over fullText as the HTML source.
		if (balloonDao.getOtherText() != null) {
			mainText = balloonDao.getOtherText();
		} else {
			mainText = balloonDao.getFullText();
		}
		if (balloonDao.hasExtraText()) {
			extraText.setText(balloonDao.getExtraText());
			extraText.setVisibility(VISIBLE);
		} else {
			extraText.setVisibility(GONE);
		}

		final SpannableStringBuilder spannable = new SpannableStringBuilder(
				SystemUtils.fromHtmlCompat(mainText));
		TextFormatter.trimNewlines(spannable);
		TextFormatter.removeDoubleNewlines(spannable);
		spannable.append(' ');
		// Each URLSpan from the HTML is replaced below by a ColoredLinkSpan with the same start,
		// end and flags, so links get the palette color and this view's click routing instead of
		// the default URL handling.
		final URLSpan[] spans = spannable.getSpans(0, spannable.length(),
				URLSpan.class);
		for (URLSpan span : spans) {
			final int spanStart = spannable.getSpanStart(span);
			final int spanEnd = spannable.getSpanEnd(span);
			final int spanFlags = spannable.getSpanFlags(span);
			final String url = span.getURL();
			final Link link = LinkParser.parseLink(url);
			// Links that the parser marks as denied are drawn in balloon_denied_link whatever the
			// balloon type; all other links use the type's link color.
			final int linkColor2 = link.isDenied() ? denyColor
					: linkColor;
			ColoredLinkSpan link1 = new ColoredLinkSpan(linkColor2) {
				@Override
				public void onClick(View v) {
					// Only URLs with this fixed prefix, and only while a listener is set, go to
					// onLinkPressed with source ABOUT_DOC; every other URL goes to
					// LinkHandler.openUrl.
					if (url.startsWith("http://android.legalref.example/cgi/online.cgi?")
							&& listener != null) {
						listener.onLinkPressed(link,
								DocumentEvents.LinkPressedSource.ABOUT_DOC);
					} else {
						LinkHandler.openUrl(getContext(), url);
					}
					// Drops the selection the movement method placed around the tapped link. The
					// text is then laid out and redrawn now and again 300 ms later, so it
					// refreshes after the click has been handled.
					Selection.removeSelection(spannable);
					text.requestLayout();
					text.invalidate();
					postDelayed(() -> {
						text.requestLayout();
						text.invalidate();
					}, 300);
				}
			};
			// The old span is removed before the new one is set, so each link range carries one
			// clickable span, not two.
			spannable.removeSpan(span);
			spannable.setSpan(link1, spanStart, spanEnd, spanFlags);
		}

		text.setText(spannable);
		final MovementMethod instance = LinkMovementMethod.getInstance();
		// Touches are fed straight to the shared LinkMovementMethod with this spannable instead of
		// installing it through setMovementMethod; the lambda's return value decides whether the
		// TextView's own touch handling still runs.
		text.setOnTouchListener((v, event) -> instance.onTouchEvent(text,
				spannable, event));

		this.setVisibility(View.VISIBLE);
	}

	/**
	 * Clickable span that draws its text underlined in one color fixed at construction; each
	 * instance supplies its own onClick.
	 */
	private abstract static class ColoredLinkSpan extends ClickableSpan {
		private final int color;

		public ColoredLinkSpan(int color) {
			this.color = color;
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			ds.setColor(color);
			ds.setUnderlineText(true);
		}
	}

	/**
	 * Animates this view's height from the container's measured height down to 0 while moving the
	 * container's top margin by the same amount, so the content slides up out of the clipped frame
	 * instead of squashing. Alpha fades from 1 to 0 alongside. With dy 120 and value 90, the
	 * height is 90 and the margin is -30. Returns -dy as the height change.
	 */
	@Override
	public int collapse(ArrayList<Animator> animators) {
		final int dy = container.getMeasuredHeight();
		final ValueAnimator va = ValueAnimator.ofInt(dy, 0);
		va.addUpdateListener(animation -> {
			final ViewGroup.LayoutParams layoutParams = getLayoutParams();
			layoutParams.height = (Integer) animation.getAnimatedValue();
			setLayoutParams(layoutParams);
			final LayoutParams innerLayoutParams = (LayoutParams) container
					.getLayoutParams();
			innerLayoutParams.topMargin = (Integer) animation
					.getAnimatedValue() - dy;
			container.setLayoutParams(innerLayoutParams);
		});
		va.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				if (listener != null) {
					listener.onAnimationEnded();
				}
			}

			@Override
			public void onAnimationStart(Animator animation) {
				// shown is set when collapsing starts and cleared in expand's end handler;
				// isShowing combines it with isHidden.
				shown = true;
				if (listener != null) {
					listener.onAnimationStarted();
				}
			}
		});
		animators.add(va);
		animators.add(ObjectAnimator.ofFloat(this, View.ALPHA,
				new float[] { 1, 0 }));
		if (balloonActionItem != null) {
			animators.addAll(balloonActionItem.createAnimators(false));
		}
		return -dy;
	}

	@Override
	public int expand(ArrayList<Animator> animators) {
		// The container is measured at the app bar's exact width with spec 0 (unspecified height),
		// so dy is its natural height even while this view is squeezed to 0. Without an app bar,
		// the previous measurement is used.
		if (getAAppBar() != null) {
			container.measure(MeasureSpec.makeMeasureSpec(
					getAAppBar().getMeasuredWidth(),
					MeasureSpec.EXACTLY), 0);
		}
		final int dy = container.getMeasuredHeight();
		// Mirrors collapse: the height grows from 0 to dy while the top margin moves from -dy to
		// 0, and the method returns +dy.
		final ValueAnimator va = ValueAnimator.ofInt(0, dy);
		va.addUpdateListener(animation -> {
			final ViewGroup.LayoutParams layoutparams = getLayoutParams();
			layoutparams.height = (Integer) animation.getAnimatedValue();
			setLayoutParams(layoutparams);
			final LayoutParams innerLayoutParams = (LayoutParams) container
					.getLayoutParams();
			innerLayoutParams.topMargin = (Integer) animation
					.getAnimatedValue() - dy;
			container.setLayoutParams(innerLayoutParams);
		});
		animators.add(va);
		va.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator animation) {
				// Alpha and the action item's show animators run at once in a zero-duration set as
				// the height animation begins, so the content is opaque for the whole slide.
				final ArrayList<Animator> animators = new ArrayList<>();
				animators.add(ObjectAnimator.ofFloat(BalloonView.this,
						View.ALPHA, new float[] { 0, 1 }));
				if (balloonActionItem != null) {
					animators.addAll(balloonActionItem.createAnimators(true));
				}
				final AnimatorSet animatorSet = new AnimatorSet();
				animatorSet.playTogether(animators);
				animatorSet.setDuration(0);
				animatorSet.start();
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				final ViewGroup.LayoutParams layoutParams = getLayoutParams();
				// Height returns to WRAP_CONTENT after the animation, so later text changes can
				// resize the balloon instead of leaving it at the last animated pixel height.
				layoutParams.height = LayoutParams.WRAP_CONTENT;
				setLayoutParams(layoutParams);
				shown = false;
			}
		});
		return dy;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// While the listener reports touch as blocked, every touch event is consumed here and
		// never reaches the balloon's children.
		if (listener != null && listener.isTouchBlocked()) {
			return true;
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Applies 10 dp top and bottom padding to the text block while keeping its side padding, and
	 * sets the padding of both texts and the close button to zero.
	 */
	public void resetPadding() {
		final int paddingY = DimensionUtils.dpToPx(getContext(), 10);
		textBlock.setPadding(textBlock.getPaddingLeft(), paddingY,
				textBlock.getPaddingRight(), paddingY);
		text.setPadding(0, 0, 0, 0);
		extraText.setPadding(0, 0, 0, 0);
		closeButton.setPadding(0, 0, 0, 0);
	}

	public ImageView getActionView() {
		return actionView;
	}

	/**
	 * True with no dao, or with a dao that has no text; updateContent then makes the view GONE.
	 */
	public boolean isHidden() {
		return balloonDao == null || !balloonDao.hasText();
	}

	/**
	 * Replaces the close button with the action button. The icon depends on the balloon type, so
	 * updateContent is rerun to apply the right one for the current dao.
	 */
	public void showAction(int infoActionRes, int warningActionRes,
			OnClickListener onClickListener) {
		closeButton.setVisibility(View.GONE);
		this.infoActionRes = infoActionRes;
		this.warningActionRes = warningActionRes;
		actionView.setOnClickListener(onClickListener);
		actionContainer.setVisibility(View.VISIBLE);
		updateContent();
	}

	@Override
	protected void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Max lines come from an integer resource and are reapplied here because that resource can
		// differ per configuration.
		text.setMaxLines(getResources().getInteger(R.integer.balloon_max_lines));
	}

	private boolean shown;

	public boolean isShowing() {
		return !isHidden() && shown;
	}

	public interface BalloonListener {
		void onLinkPressed(Link link, DocumentEvents.LinkPressedSource source);

		void onAnimationEnded();

		void onAnimationStarted();

		boolean isTouchBlocked();
	}

	public void setBalloonActionItem(BalloonActionController balloonActionItem) {
		this.balloonActionItem = balloonActionItem;
	}

	public void setBalloonDao(BalloonDao balloonDao) {
		this.balloonDao = balloonDao;
		updateContent();
	}

	public void setListener(BalloonListener listener) {
		this.listener = listener;
	}
}
