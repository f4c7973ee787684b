/*
 * Provides an EditText that keeps its scroll position at the start when the whole text is selected
 * through selectAll.
 */
package com.calvera.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextFixedStartSelection extends AppCompatEditText {
  /**
   * Set only by selectAll and cleared as soon as the selection stops covering the whole text.
   */
  private boolean allSelected = false;

  public EditTextFixedStartSelection(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean bringPointIntoView(int offset) {
    if (allSelected && getSelectionStart() == 0 && getSelectionEnd() == getText().length()) {
      return false;
    }
    return super.bringPointIntoView(offset);
  }

  @Override
  protected void onSelectionChanged(int selStart, int selEnd) {
    super.onSelectionChanged(selStart, selEnd);
    if (!(selStart == 0 && selEnd == getText().length())) {
      allSelected = false;
    }
  }

  @Override
  public void selectAll() {
    allSelected = true;
    super.selectAll();
  }
}
