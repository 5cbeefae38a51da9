/*
 * Robolectric tests of LoginActivity against a local sign-in server on port 8080 that accepts the
 * pair user/secret. Every test gets a freshly set-up activity. signIn fills the form, clicks
 * login, and pumps the main looper until the background request's result has been delivered.
 * startedPage builds the WebViewActivity from the intent it was started with and reads which URL
 * it loaded.
 */
package com.cynoro.cynoro2.ui.login;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.cynoro.cynoro2.R;
import com.cynoro.cynoro2.ui.webview.WebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
  /**
   * setup drives the activity through create, start and resume, so its layout and bindings exist
   * before each test runs.
   */
  private final ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
  private final LoginActivity activity = controller.get();

  @BeforeClass
  public static void startServer() throws Exception {
    Class.forName("LoginServer").getMethod("main", String[].class).invoke(null, (Object) new String[] {"8080", "user", "secret"});
  }

  private void fill(String username, String security) {
    ((TextView) activity.findViewById(R.id.username)).setText(username);
    ((TextView) activity.findViewById(R.id.security)).setText(security);
  }

  private void signIn(String security) throws InterruptedException {
    fill("user", security);
    activity.findViewById(R.id.login).performClick();
    // This is checked at once, before the worker thread can answer, because the click shows the
    // indicator synchronously.
    assertEquals(View.VISIBLE, activity.progressIndicator.getVisibility());
    // Polls at most 200 times at 50 ms each, about 10 s. It stops when the activity is finishing
    // (success) or the form is visible again (failure). Each idle runs the runOnUiThread callback
    // that the worker thread posted.
    for (int i = 0; i < 200 && !activity.isFinishing() && activity.content.getVisibility() == View.GONE; i++) {
      Thread.sleep(50);
      shadowOf(getMainLooper()).idle();
    }
  }

  private String startedPage() {
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
    // Building the activity from the captured intent runs its onCreate, which is what loads the
    // start URL.
    WebView webView = Robolectric.buildActivity(WebViewActivity.class, started).setup().get().findViewById(R.id.webView);
    return shadowOf(webView).getLastLoadedUrl();
  }

  @Test
  public void opensBoundAndReleasesBindingsOnDestroy() {
    View join = activity.buttonjoin;
    controller.destroy();
    // Once the bindings are released, the join button is expected to have no click listener left.
    assertFalse(join.hasOnClickListeners());
  }

  @Test
  public void loginButtonIsEnabledOnlyWhileBothFieldsHoldText() {
    View login = activity.findViewById(R.id.login);
    assertFalse(login.isEnabled());
    fill("user", "");
    assertFalse(login.isEnabled());
    fill("", "secret");
    assertFalse(login.isEnabled());
    fill("user", "secret");
    assertTrue(login.isEnabled());
  }

  @Test
  public void knownPairOpensWebViewOnHome() throws Exception {
    signIn("secret");
    assertTrue(activity.isFinishing());
    // After a login no url extra is passed, so WebViewActivity falls back to server_url.
    assertEquals("http://localhost:8080/", startedPage());
  }

  @Test
  public void wrongSecurityToastsAndShowsTheFormAgain() throws Exception {
    signIn("wrong");
    assertEquals("Login failed", ShadowToast.getTextOfLatestToast());
    assertEquals(View.VISIBLE, activity.content.getVisibility());
    assertEquals(View.GONE, activity.progressIndicator.getVisibility());
  }

  @Test
  public void joinOpensWebViewOnJoinPage() {
    activity.buttonjoin.performClick();
    shadowOf(getMainLooper()).idle();
    assertEquals("http://localhost:8080/join", startedPage());
  }
}
