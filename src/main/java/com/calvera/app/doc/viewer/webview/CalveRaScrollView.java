/*
 * A ScrollView that runs every touch through a GestureDetector to record the latest gesture kind,
 * and reports scroll offsets and touches to one optional ScrollListener. In selection mode, a drag
 * into the top or bottom quarter pages the view by a sixth of its height, at most once per
 * SCROLL_DELAY_MS. In that mode the view's own touch handling is swallowed unless CoreUtils
 * reports touch as locked. Callers set the mode and listener, and getLastGesture reads what the
 * last dispatchTouchEvent recorded.
 */
package com.calvera.app.doc.viewer.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.GestureDetector.OnGestureListener;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.calvera.app.core.CoreUtils;

@SuppressLint({"InlinedApi","UseIdentityZero","ClickableViewAccessibility"})
public class CalveRaScrollView extends ScrollView {
	// Minimum gap in milliseconds between two edge scrolls in selection mode; without it every
	// onScroll callback during one drag would jump again.
	private static long SCROLL_DELAY_MS=300;
	// Single listener slot; volatile, so a write from one thread is seen by the UI thread that
	// reads it.
	private volatile ScrollListener l=null;
	// Kind of the gesture in progress, cleared by each down or show-press event and null until the
	// detector classifies it.
	private Gesture lastGesture;
	private GestureDetector gestureDetector;
	private boolean selectionMode=false;
	
	public interface ScrollListener
	{
		void onScrollChanged2(CalveRaScrollView sv, int l, int t, int oldl, int oldt);
		void onTouch(MotionEvent ev);		
	}

	
	enum Gesture { FLING, SCROLL,TAP,LONG };
	
	private void initGestureDetector()
	{
		gestureDetector = new GestureDetector(this.getContext(), new OnGestureListener()
		{			
			// Time of the last edge scroll; it starts at 0, so the first qualifying drag always
			// passes the delay check.
			long lastScrollTime=0;
			@Override
			public boolean onDown(MotionEvent e)
			{
				lastGesture=null;
				return false;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
					float velocityY)
			{
				lastGesture=Gesture.FLING;
				return false;
			}

			@Override
			public void onLongPress(MotionEvent e)
			{
				lastGesture=Gesture.LONG;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2,
					float distanceX, float distanceY)
			{
				lastGesture=Gesture.SCROLL;
				boolean rc=false;
				long curScrollTime=System.currentTimeMillis()-lastScrollTime;
				// In selection mode, dragging near the top or bottom edge scrolls the view
				if (selectionMode&&curScrollTime>SCROLL_DELAY_MS)
				{
					ScrollView p=CalveRaScrollView.this;
					int h=p.getHeight();	
					float p0=e2.getY();
					
					// distanceY is the old position minus the new one, so a negative value means
					// the finger moves down; e.g. with h=1200 the bottom zone starts at y=900 and
					// each step scrolls 200 px.
					if (distanceY<0&&p0>=h-h/4)
					{
						p.scrollBy(0, (int)(h/6));
						lastScrollTime=System.currentTimeMillis();
						rc=true;
					}
					else if (distanceY>=0&&p0<=h/4)
					{
						// h*-1/6 is evaluated as (h*-1)/6, e.g. -1200/6 = -200, an upward step as
						// large as the downward one.
						p.scrollBy(0, (int)(h*-1/6));
						lastScrollTime=System.currentTimeMillis();
						rc=true;
					}
				 		
				}
				// true only when an edge scroll happened; dispatchTouchEvent ignores the
				// detector's result in any case.
				return rc;
			}

			@Override
			public void onShowPress(MotionEvent e)
			{
				lastGesture=null;
			}

			@Override
			public boolean onSingleTapUp(MotionEvent e)
			{
				lastGesture=Gesture.TAP;
				return false;
			}
			
		});
		
	}
	
	public CalveRaScrollView(Context context)
	{
		super(context);
		initGestureDetector();
	}

	public CalveRaScrollView(Context context, AttributeSet attr)
	{
		super(context, attr);
		initGestureDetector();
	}

	public CalveRaScrollView(Context context, AttributeSet attr, int defStyle)
	{
		super(context, attr, defStyle);
		initGestureDetector();
	}
	
	public void setListener(ScrollListener l)
	{
		this.l=l;
	}
	
	public void setSelectionMode(boolean on)
	{
		selectionMode=on;
	}
	
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt)
	{	
		super.onScrollChanged(l, t, oldl, oldt);
		// Passes this view along so the listener can tell which view scrolled.
		if (this.l!=null) this.l.onScrollChanged2(this, l, t, oldl, oldt);
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent e)
	{
		// While touch is locked the detector is skipped, so lastGesture keeps its previous value,
		// but the event still goes through normal dispatch.
		if (!CoreUtils.isTouchLocked())
		{
			gestureDetector.onTouchEvent(e);
		}
		return super.dispatchTouchEvent(e);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent e)
	{
		if (!selectionMode)
		{
			if (l!=null) l.onTouch(e);
		} else if (CoreUtils.isTouchLocked()) return super.onTouchEvent(e); else return true;
		return super.onTouchEvent(e);
	}
	
	public void removeListener(ScrollListener l)
	{
		// Clears the slot only when this same instance is registered, so an older caller cannot
		// remove a newer listener.
		if (this.l==l) this.l=null;		
	}	
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent e)
	{
		// Runs this view's touch handling, including the listener callback, for events headed to
		// children; returning false never takes the event stream away from them.
		onTouchEvent(e);
		return false;
	}

	public Gesture getLastGesture()
	{
		return lastGesture;
	}

	public	void setNightMode(boolean nightMode)
	{
		if (nightMode)
		{
			setBackgroundColor(Color.BLACK);
		}
		else
		{
			setBackgroundColor(Color.WHITE);
		}
	}
	
}
