/*
 * Shows a sign-in form and posts the username and security fields to the server's login path on a
 * background thread. The result comes back on the UI thread: a 200 response opens WebViewActivity
 * on the server home and finishes this screen, while any other code or an IO error restores the
 * form and shows a toast. The text handlers keep the login button enabled only while both fields
 * hold text. The join button opens WebViewActivity on the join page and leaves this screen open.
 */
package com.cynoro.cynoro2.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cynoro.cynoro2.R;
import com.cynoro.cynoro2.ui.webview.WebViewActivity;
import com.cynoro.cynoro2.widget.ProgressIndicator;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class LoginActivity extends Activity {
  ProgressIndicator progressIndicator;
  View content;
  ImageView logo;
  Button buttonjoin;
  private Unbinder unbinder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login);
    // The Unbinder is kept so onDestroy can release the bindings. This call must come after
    // setContentView, so that the views it binds already exist.
    unbinder = ButterKnife.bind(this);
  }

  @Override
  protected void onDestroy() {
    unbinder.unbind();
    super.onDestroy();
  }

  void onUsernameTextChanged() {
    onSecurityTextChanged();
  }

  void onSecurityTextChanged() {
    // For example, "user" with an empty security field gives false, so the button stays disabled.
    findViewById(R.id.login).setEnabled(!text(R.id.username).isEmpty() && !text(R.id.security).isEmpty());
  }

  private String text(int id) {
    return ((TextView) findViewById(id)).getText().toString();
  }

  void onClickLogin() {
    progressIndicator.setVisibility(View.VISIBLE);
    content.setVisibility(View.GONE);
    String url = getString(R.string.server_url) + "login";
    // Both values are percent-encoded, so an & or = typed into a field cannot split or add form
    // fields.
    String form = "username=" + Uri.encode(text(R.id.username)) + "&security=" + Uri.encode(text(R.id.security));
    new Thread(() -> {
      boolean signedIn;
      try {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Turning on output and then writing to the stream makes HttpURLConnection send the
        // request as a POST with this body.
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.getBytes());
        // getResponseCode sends the request and blocks until the reply arrives. Only exactly 200
        // counts as signed in, so a 401 is a failure.
        signedIn = connection.getResponseCode() == 200;
      } catch (IOException e) {
        signedIn = false;
      }
      // signedIn is assigned in two branches, so it is copied into a final local that the lambda
      // can capture.
      boolean ok = signedIn;
      // Views may only be changed on the UI thread, so the result is posted there.
      runOnUiThread(() -> onSignIn(ok));
    }).start();
  }

  private void onSignIn(boolean signedIn) {
    if (signedIn) {
      startActivity(new Intent(this, WebViewActivity.class));
      // finish takes the login screen off the back stack, so Back from the web view does not
      // return to it.
      finish();
      return;
    }
    progressIndicator.setVisibility(View.GONE);
    content.setVisibility(View.VISIBLE);
    Toast.makeText(this, R.string.login_failed, Toast.LENGTH_SHORT).show();
  }

  void onClickJoin() {
    startActivity(new Intent(this, WebViewActivity.class).putExtra(WebViewActivity.EXTRA_URL, getString(R.string.server_url) + "join"));
  }
}
