/*
 * Hosts a WebView that opens the URL from the url extra, or the server home when no extra is
 * given. Toolbar buttons load the home or card page, step back and forward through history, or
 * start a QR scan. A successful scan loads the scanned text as the next address. A WebChromeClient
 * drives the progress bar and hides it once loading reaches 100.
 */
package com.cynoro.cynoro2.ui.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cynoro.cynoro2.R;
import com.cynoro.cynoro2.widget.ProgressView;

public class WebViewActivity extends Activity {
  public static final String EXTRA_URL = "url";

  WebView webView;
  ProgressView progress;
  ViewGroup webViewWrapper;
  View cardButton;
  View homeButton;
  View qrButton;
  private Unbinder unbinder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_webview);
    unbinder = ButterKnife.bind(this);
    webView.getSettings().setJavaScriptEnabled(true);
    // A plain WebViewClient keeps followed links inside this WebView instead of handing them to a
    // browser.
    webView.setWebViewClient(new WebViewClient());
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        progress.setProgress(newProgress);
        // For example, 30 shows the bar a third full, and 100 hides it.
        progress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
      }
    });
    String url = getIntent().getStringExtra(EXTRA_URL);
    webView.loadUrl(url != null ? url : getString(R.string.server_url));
  }

  @Override
  protected void onDestroy() {
    unbinder.unbind();
    super.onDestroy();
  }

  void onClickHome() {
    webView.loadUrl(getString(R.string.server_url));
  }

  void onClickCard() {
    webView.loadUrl(getString(R.string.server_url) + "card");
  }

  void onClickQR() {
    startActivityForResult(new Intent("com.google.zxing.client.android.SCAN"), 0);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only RESULT_OK loads anything; a cancelled scan leaves the current page as it was. The
    // scanned text is loaded exactly as returned.
    if (resultCode == RESULT_OK) {
      webView.loadUrl(data.getStringExtra("SCAN_RESULT"));
    }
  }

  void onClickLeft() {
    webView.goBack();
  }

  void onClickRight() {
    webView.goForward();
  }
}
