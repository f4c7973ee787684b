/*
 * Provides an EditText that passes the Back key to a listener before the input method handles it.
 */
package com.calvera.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextBackKeyHandle extends AppCompatEditText {

  private BackKeyListener backKeyListener;


  public EditTextBackKeyHandle(Context context, AttributeSet attrs) {
    super(context, attrs);
  }


  @Override
  public boolean onKeyPreIme(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      return backKeyListener.handleBackKey();
    } else {
      return super.onKeyPreIme(keyCode, event);
    }

  }


  public void setListener(BackKeyListener listener) {
    this.backKeyListener = listener;
  }


  public interface BackKeyListener {
    boolean handleBackKey();
  }

}
