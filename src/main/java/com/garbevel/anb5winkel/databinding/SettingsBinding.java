/*
 * Wraps an inflated settings layout whose root is a ScrollView and holds typed references to its
 * login inputs, buttons, state texts and two grids. Both inflate overloads build the view tree
 * from R.layout.settings and hand the root to bind. bind looks up all thirteen child views in a
 * fixed order and calls the private constructor only after every lookup succeeds. If any lookup
 * fails, bind stops at the first missing id and throws a NullPointerException naming it, so no
 * instance ever exists with a null field. getRoot returns the same root view that bind received.
 */
package com.garbevel.anb5winkel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbevel.anb5winkel.R;

public final class SettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is typed as ScrollView because bind casts
   * the root to that class.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Set only through bind after a successful lookup; like every public view field here it is final
   * and non-null once the binding exists.
   */
  @NonNull
  public final EditText activitySettingsDatabaseDatabaseInput;

  @NonNull
  public final Button activitySettingsDatabaseLoginBtn;

  @NonNull
  public final TextView activitySettingsDatabaseLoginStateText;

  @NonNull
  public final EditText activitySettingsDatabasePasswordInput;

  @NonNull
  public final EditText activitySettingsDatabasePortInput;

  @NonNull
  public final EditText activitySettingsDatabaseUsernameInput;

  @NonNull
  public final Button activitySettingsUserLoginBtn;

  @NonNull
  public final TextView activitySettingsUserLoginStateText;

  @NonNull
  public final EditText activitySettingsUserPasswordInput;

  @NonNull
  public final EditText activitySettingsUserUsernameInput;

  @NonNull
  public final GridLayout dbLogin;

  /**
   * Found by its own id rather than as part of the database or user group; it is looked up
   * twelfth, after dbLogin and before mdwLogin.
   */
  @NonNull
  public final EditText ipAddress;

  @NonNull
  public final GridLayout mdwLogin;

  /**
   * Private so that bind is the only caller; the argument order matches the order of the lookups
   * in bind, and each argument is stored without further checks.
   */
  private SettingsBinding(@NonNull ScrollView rootView,
      @NonNull EditText activitySettingsDatabaseDatabaseInput,
      @NonNull Button activitySettingsDatabaseLoginBtn,
      @NonNull TextView activitySettingsDatabaseLoginStateText,
      @NonNull EditText activitySettingsDatabasePasswordInput,
      @NonNull EditText activitySettingsDatabasePortInput,
      @NonNull EditText activitySettingsDatabaseUsernameInput,
      @NonNull Button activitySettingsUserLoginBtn,
      @NonNull TextView activitySettingsUserLoginStateText,
      @NonNull EditText activitySettingsUserPasswordInput,
      @NonNull EditText activitySettingsUserUsernameInput, @NonNull GridLayout dbLogin,
      @NonNull EditText ipAddress, @NonNull GridLayout mdwLogin) {
    this.rootView = rootView;
    this.activitySettingsDatabaseDatabaseInput = activitySettingsDatabaseDatabaseInput;
    this.activitySettingsDatabaseLoginBtn = activitySettingsDatabaseLoginBtn;
    this.activitySettingsDatabaseLoginStateText = activitySettingsDatabaseLoginStateText;
    this.activitySettingsDatabasePasswordInput = activitySettingsDatabasePasswordInput;
    this.activitySettingsDatabasePortInput = activitySettingsDatabasePortInput;
    this.activitySettingsDatabaseUsernameInput = activitySettingsDatabaseUsernameInput;
    this.activitySettingsUserLoginBtn = activitySettingsUserLoginBtn;
    this.activitySettingsUserLoginStateText = activitySettingsUserLoginStateText;
    this.activitySettingsUserPasswordInput = activitySettingsUserPasswordInput;
    this.activitySettingsUserUsernameInput = activitySettingsUserUsernameInput;
    this.dbLogin = dbLogin;
    this.ipAddress = ipAddress;
    this.mdwLogin = mdwLogin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater use the parent to build the
    // root's layout parameters while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.settings, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null, otherwise addView
      // is called on null and throws a NullPointerException.
      parent.addView(root);
    }
    // Attaching before binding does not change the result, since bind searches below the same root
    // object either way.
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block is left by break as soon as one lookup returns null; leaving it leads to
    // the error path, while a full pass ends in the return. Because checks run in a fixed order,
    // only the first missing view is reported: if both dbLogin and ipAddress are absent, id still
    // holds R.id.dbLogin when the block exits.
    missingId: {
      id = R.id.activity_settings_database_database_input;
      // findChildViewById searches the children of rootView and their subtrees; if rootView is not
      // a ViewGroup it returns null, so this first check already fails.
      EditText activitySettingsDatabaseDatabaseInput = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsDatabaseDatabaseInput == null) {
        break missingId;
      }

      id = R.id.activity_settings_database_login_btn;
      Button activitySettingsDatabaseLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsDatabaseLoginBtn == null) {
        break missingId;
      }

      id = R.id.activity_settings_database_loginState_text;
      TextView activitySettingsDatabaseLoginStateText = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsDatabaseLoginStateText == null) {
        break missingId;
      }

      id = R.id.activity_settings_database_password_input;
      EditText activitySettingsDatabasePasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsDatabasePasswordInput == null) {
        break missingId;
      }

      id = R.id.activity_settings_database_port_input;
      EditText activitySettingsDatabasePortInput = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsDatabasePortInput == null) {
        break missingId;
      }

      id = R.id.activity_settings_database_username_input;
      EditText activitySettingsDatabaseUsernameInput = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsDatabaseUsernameInput == null) {
        break missingId;
      }

      id = R.id.activity_settings_user_login_btn;
      Button activitySettingsUserLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsUserLoginBtn == null) {
        break missingId;
      }

      id = R.id.activity_settings_user_loginState_text;
      TextView activitySettingsUserLoginStateText = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsUserLoginStateText == null) {
        break missingId;
      }

      id = R.id.activity_settings_user_password_input;
      EditText activitySettingsUserPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsUserPasswordInput == null) {
        break missingId;
      }

      id = R.id.activity_settings_user_username_input;
      EditText activitySettingsUserUsernameInput = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsUserUsernameInput == null) {
        break missingId;
      }

      // The two GridLayout groups are checked after all ten input, button and text views, so a
      // layout missing both a grid and an input reports the input.
      id = R.id.dbLogin;
      GridLayout dbLogin = ViewBindings.findChildViewById(rootView, id);
      if (dbLogin == null) {
        break missingId;
      }

      id = R.id.ipAddress;
      EditText ipAddress = ViewBindings.findChildViewById(rootView, id);
      if (ipAddress == null) {
        break missingId;
      }

      id = R.id.mdwLogin;
      GridLayout mdwLogin = ViewBindings.findChildViewById(rootView, id);
      if (mdwLogin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView, but only after every
      // child lookup has succeeded.
      return new SettingsBinding((ScrollView) rootView, activitySettingsDatabaseDatabaseInput,
          activitySettingsDatabaseLoginBtn, activitySettingsDatabaseLoginStateText,
          activitySettingsDatabasePasswordInput, activitySettingsDatabasePortInput,
          activitySettingsDatabaseUsernameInput, activitySettingsUserLoginBtn,
          activitySettingsUserLoginStateText, activitySettingsUserPasswordInput,
          activitySettingsUserUsernameInput, dbLogin, ipAddress, mdwLogin);
    }
    // getResourceName yields "package:type/entry", e.g. "com.garbevel.anb5winkel:id/dbLogin" when only
    // the dbLogin grid is missing. It throws Resources.NotFoundException if id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers of bind or inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
