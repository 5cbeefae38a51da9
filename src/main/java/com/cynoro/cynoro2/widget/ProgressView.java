/*
 * A ProgressBar that always uses the horizontal style, so setProgress fills a bar instead of
 * spinning.
 */
package com.cynoro.cynoro2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ProgressView extends ProgressBar {
  public ProgressView(Context context, AttributeSet attrs) {
    super(context, attrs, android.R.attr.progressBarStyleHorizontal);
  }
}
