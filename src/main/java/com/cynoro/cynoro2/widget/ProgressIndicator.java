/*
 * A plain ProgressBar subclass for layout inflation, with no behaviour of its own.
 */
package com.cynoro.cynoro2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ProgressIndicator extends ProgressBar {
  public ProgressIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
