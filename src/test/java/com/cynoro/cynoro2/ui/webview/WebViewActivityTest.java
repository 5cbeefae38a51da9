package com.cynoro.cynoro2.ui.webview;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cynoro.cynoro2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
  private static final String HOME = "http://localhost:8080/";
  private final ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class).setup();
  private final WebViewActivity activity = controller.get();
  /**
   * The shadow records the loads and history calls made on the real WebView, so assertions check
   * what was requested rather than any page content.
   */
  private final ShadowWebView webView = shadowOf(activity.webView);

  private void click(int id) {
    activity.findViewById(id).performClick();
    // Idling the main looper runs anything the click posted before the test asserts.
    shadowOf(getMainLooper()).idle();
  }

  @Test
  public void opensOnHomeAndReleasesBindingsOnDestroy() {
    // No url extra was given, so onCreate loaded server_url.
    assertEquals(HOME, webView.getLastLoadedUrl());
    View qr = activity.qrButton;
    controller.destroy();
    assertFalse(qr.hasOnClickListeners());
  }

  @Test
  public void cardAndHomeLoadTheirPages() {
    click(R.id.web_button_card);
    assertEquals(HOME + "card", webView.getLastLoadedUrl());
    click(R.id.web_button_home);
    assertEquals(HOME, webView.getLastLoadedUrl());
  }

  @Test
  public void qrLoadsTheScannedAddressAndCancelLeavesThePage() {
    click(R.id.web_button_qr);
    Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
    // A cancel with null data must leave HOME loaded. The null intent is never read, because only
    // RESULT_OK reaches getStringExtra.
    shadowOf(activity).receiveResult(scan, WebViewActivity.RESULT_CANCELED, null);
    assertEquals(HOME, webView.getLastLoadedUrl());
    shadowOf(activity).receiveResult(scan, WebViewActivity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", HOME + "scanned"));
    assertEquals(HOME + "scanned", webView.getLastLoadedUrl());
  }

  @Test
  public void leftAndRightGoBackAndForward() {
    // Two history entries give the view a page to step back to. The test counts the calls, not the
    // URL that results.
    webView.pushEntryToHistory(HOME);
    webView.pushEntryToHistory(HOME + "card");
    click(R.id.web_button_left);
    assertEquals(1, webView.getGoBackInvocations());
    click(R.id.web_button_right);
    assertEquals(1, webView.getGoForwardInvocations());
  }

  @Test
  public void progressShowsWhileLoadingAndHidesAtFull() {
    // Calls the installed client directly, as a page load would. 30 is below 100, so the bar
    // shows; 100 hides it.
    webView.getWebChromeClient().onProgressChanged(activity.webView, 30);
    assertEquals(View.VISIBLE, activity.progress.getVisibility());
    webView.getWebChromeClient().onProgressChanged(activity.webView, 100);
    assertEquals(View.GONE, activity.progress.getVisibility());
  }
}
