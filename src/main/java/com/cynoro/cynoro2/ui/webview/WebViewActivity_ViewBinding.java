/*
 * Binds a WebViewActivity's web view, progress view, wrapper and five toolbar buttons using
 * ButterKnife. The constructor looks each one up by id under the source view. It assigns the web
 * view, progress view, wrapper and the card, home and QR buttons to activity fields, and gives all
 * five buttons debounced click listeners that call the matching activity method. The left and
 * right buttons get only a listener and no field. unbind clears these fields and listeners once
 * and throws on a second call.
 */
package com.cynoro.cynoro2.ui.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynoro.cynoro2.R;
import com.cynoro.cynoro2.widget.ProgressView;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View cardButtonView;

  private View homeButtonView;

  private View qrButtonView;

  private View leftButtonView;

  private View rightButtonView;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Delegates with the decor view, so ids resolve across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the named class, so after
    // construction succeeds these fields are non-null.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressView.class);
    target.webViewWrapper = Utils.findRequiredViewAsType(source, R.id.webView_wrapper, "field 'webViewWrapper'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.web_button_card, "field 'cardButton' and method 'onClickCard'");
    // cardButton is typed as a plain View, so the found view is assigned without a cast.
    target.cardButton = view;
    cardButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.web_button_home, "field 'homeButton' and method 'onClickHome'");
    target.homeButton = view;
    homeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.web_button_qr, "field 'qrButton' and method 'onClickQR'");
    target.qrButton = view;
    qrButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQR();
      }
    });
    // The left and right buttons are referenced only here, so that unbind can remove their
    // listeners.
    view = Utils.findRequiredView(source, R.id.web_button_left, "method 'onClickLeft'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.web_button_right, "method 'onClickRight'");
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRight();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is taken and nulled before any field is cleared, which makes a second unbind
    // throw.
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progress = null;
    target.webViewWrapper = null;
    target.cardButton = null;
    target.homeButton = null;
    target.qrButton = null;

    // Clearing each listener releases the activity captured by the anonymous click handlers.
    cardButtonView.setOnClickListener(null);
    cardButtonView = null;
    homeButtonView.setOnClickListener(null);
    homeButtonView = null;
    qrButtonView.setOnClickListener(null);
    qrButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
