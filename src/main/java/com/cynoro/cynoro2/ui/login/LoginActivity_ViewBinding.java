/*
 * Connects a LoginActivity's layout to its fields and handlers using ButterKnife. The constructor
 * finds each required view under the source view, stores four of them in the activity's fields,
 * and attaches click listeners or text watchers that call the activity's methods. The listened
 * views and watchers are kept here so unbind can detach exactly those listeners. unbind works
 * once; a second call throws.
 */
package com.cynoro.cynoro2.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynoro.cynoro2.R;
import com.cynoro.cynoro2.widget.ProgressIndicator;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View joinView;

  private View loginView;

  private View usernameView;

  private TextWatcher usernameWatcher;

  private View securityView;

  private TextWatcher securityWatcher;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so every id is resolved anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent or the view has the wrong
    // type, so a layout mismatch fails at bind time.
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.login_progress, "field 'progressIndicator'", ProgressIndicator.class);
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.logo = Utils.findRequiredViewAsType(source, R.id.loginLogo, "field 'logo'", ImageView.class);
    // One lookup serves both the buttonjoin field and the click handler, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.join, "field 'buttonjoin' and method 'onClickJoin'");
    target.buttonjoin = Utils.castView(view, R.id.join, "field 'buttonjoin'", Button.class);
    joinView = view;
    // The debouncing listener drops a repeated click arriving before the previous one is handled,
    // so a double tap fires onClickJoin once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickJoin();
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "method 'onClickLogin'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.username, "method 'onUsernameTextChanged'");
    usernameView = view;
    // Only onTextChanged forwards to the activity. The watcher is kept in a field because
    // removeTextChangedListener needs this same instance.
    usernameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onUsernameTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(usernameWatcher);
    view = Utils.findRequiredView(source, R.id.security, "method 'onSecurityTextChanged'");
    securityView = view;
    securityWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onSecurityTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(securityWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first makes the clearing run once; a
    // repeat call hits the null check.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressIndicator = null;
    target.content = null;
    target.logo = null;
    target.buttonjoin = null;

    // Removing the anonymous listeners drops their captured reference to the activity.
    joinView.setOnClickListener(null);
    joinView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    ((TextView) usernameView).removeTextChangedListener(usernameWatcher);
    usernameWatcher = null;
    usernameView = null;
    ((TextView) securityView).removeTextChangedListener(securityWatcher);
    securityWatcher = null;
    securityView = null;
  }
}
