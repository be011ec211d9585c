/*
 * Binds the settings screen layout to typed view references. inflate turns
 * R.layout.activity_settings into a view tree and hands its root to bind. bind looks up 25 child
 * views by id and passes them, with the root, to the private constructor. bind either returns a
 * binding whose fields are all non-null or throws a NullPointerException naming the first id it
 * could not find, so no partly filled binding escapes. An instance holds nothing but these final
 * references.
 */
package com.garbevel.anb5winkel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbevel.anb5winkel.R;

/**
 * Implements ViewBinding, with getRoot narrowed to return ScrollView. The constructor is private,
 * so the static inflate and bind methods are the only ways to obtain an instance.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot. It is the very view that was passed to bind, so
   * it is the same object that inflate produced.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The 15 fields from here down to activitySettingsDatabaseUsernameTitleText map the views whose
   * ids begin with activity_settings_database_. Each field name is its id in camel case, e.g.
   * activity_settings_database_ipaddressTitle_text becomes
   * activitySettingsDatabaseIpaddressTitleText.
   */
  @NonNull
  public final EditText activitySettingsDatabaseDatabaseInput;

  @NonNull
  public final TextView activitySettingsDatabaseDatabaseTitleText;

  @NonNull
  public final EditText activitySettingsDatabaseIpaddressInput;

  @NonNull
  public final TextView activitySettingsDatabaseIpaddressTitleText;

  @NonNull
  public final Button activitySettingsDatabaseLoginBtn;

  @NonNull
  public final RelativeLayout activitySettingsDatabaseLoginRl;

  @NonNull
  public final TextView activitySettingsDatabaseLoginStateText;

  @NonNull
  public final TextView activitySettingsDatabaseLoginTitleText;

  @NonNull
  public final EditText activitySettingsDatabasePasswordInput;

  @NonNull
  public final TextView activitySettingsDatabasePasswordTitleText;

  @NonNull
  public final EditText activitySettingsDatabasePortInput;

  @NonNull
  public final TextView activitySettingsDatabasePortTitleText;

  /**
   * Typed as Spinner. findChildViewById is generic, so the assignment in bind casts the result: a
   * view with this id of another type raises ClassCastException there, not the missing-view
   * exception.
   */
  @NonNull
  public final Spinner activitySettingsDatabaseProfilesSp;

  @NonNull
  public final EditText activitySettingsDatabaseUsernameInput;

  @NonNull
  public final TextView activitySettingsDatabaseUsernameTitleText;

  /**
   * Held as a plain View, so any view type with id activity_settings_divider_view satisfies bind.
   * It is still required, and if it is absent bind throws the same exception as for the other
   * views.
   */
  @NonNull
  public final View activitySettingsDividerView;

  /**
   * The 9 fields from here to the last one map ids beginning with activity_settings_user_. The
   * spinner here ends in Spn while the database one ends in Sp, matching their ids.
   */
  @NonNull
  public final Button activitySettingsUserLoginBtn;

  @NonNull
  public final RelativeLayout activitySettingsUserLoginRl;

  @NonNull
  public final TextView activitySettingsUserLoginStateText;

  @NonNull
  public final TextView activitySettingsUserLoginTitleText;

  @NonNull
  public final EditText activitySettingsUserPasswordInput;

  @NonNull
  public final TextView activitySettingsUserPasswordTitleText;

  @NonNull
  public final Spinner activitySettingsUserProfilesSpn;

  @NonNull
  public final EditText activitySettingsUserUsernameInput;

  @NonNull
  public final TextView activitySettingsUserUsernameTitleText;

  private ActivitySettingsBinding(@NonNull ScrollView rootView,
      @NonNull EditText activitySettingsDatabaseDatabaseInput,
      @NonNull TextView activitySettingsDatabaseDatabaseTitleText,
      @NonNull EditText activitySettingsDatabaseIpaddressInput,
      @NonNull TextView activitySettingsDatabaseIpaddressTitleText,
      @NonNull Button activitySettingsDatabaseLoginBtn,
      @NonNull RelativeLayout activitySettingsDatabaseLoginRl,
      @NonNull TextView activitySettingsDatabaseLoginStateText,
      @NonNull TextView activitySettingsDatabaseLoginTitleText,
      @NonNull EditText activitySettingsDatabasePasswordInput,
      @NonNull TextView activitySettingsDatabasePasswordTitleText,
      @NonNull EditText activitySettingsDatabasePortInput,
      @NonNull TextView activitySettingsDatabasePortTitleText,
      @NonNull Spinner activitySettingsDatabaseProfilesSp,
      @NonNull EditText activitySettingsDatabaseUsernameInput,
      @NonNull TextView activitySettingsDatabaseUsernameTitleText,
      @NonNull View activitySettingsDividerView, @NonNull Button activitySettingsUserLoginBtn,
      @NonNull RelativeLayout activitySettingsUserLoginRl,
      @NonNull TextView activitySettingsUserLoginStateText,
      @NonNull TextView activitySettingsUserLoginTitleText,
      @NonNull EditText activitySettingsUserPasswordInput,
      @NonNull TextView activitySettingsUserPasswordTitleText,
      @NonNull Spinner activitySettingsUserProfilesSpn,
      @NonNull EditText activitySettingsUserUsernameInput,
      @NonNull TextView activitySettingsUserUsernameTitleText) {
    this.rootView = rootView;
    this.activitySettingsDatabaseDatabaseInput = activitySettingsDatabaseDatabaseInput;
    this.activitySettingsDatabaseDatabaseTitleText = activitySettingsDatabaseDatabaseTitleText;
    this.activitySettingsDatabaseIpaddressInput = activitySettingsDatabaseIpaddressInput;
    this.activitySettingsDatabaseIpaddressTitleText = activitySettingsDatabaseIpaddressTitleText;
    this.activitySettingsDatabaseLoginBtn = activitySettingsDatabaseLoginBtn;
    this.activitySettingsDatabaseLoginRl = activitySettingsDatabaseLoginRl;
    this.activitySettingsDatabaseLoginStateText = activitySettingsDatabaseLoginStateText;
    this.activitySettingsDatabaseLoginTitleText = activitySettingsDatabaseLoginTitleText;
    this.activitySettingsDatabasePasswordInput = activitySettingsDatabasePasswordInput;
    this.activitySettingsDatabasePasswordTitleText = activitySettingsDatabasePasswordTitleText;
    this.activitySettingsDatabasePortInput = activitySettingsDatabasePortInput;
    this.activitySettingsDatabasePortTitleText = activitySettingsDatabasePortTitleText;
    this.activitySettingsDatabaseProfilesSp = activitySettingsDatabaseProfilesSp;
    this.activitySettingsDatabaseUsernameInput = activitySettingsDatabaseUsernameInput;
    this.activitySettingsDatabaseUsernameTitleText = activitySettingsDatabaseUsernameTitleText;
    this.activitySettingsDividerView = activitySettingsDividerView;
    this.activitySettingsUserLoginBtn = activitySettingsUserLoginBtn;
    this.activitySettingsUserLoginRl = activitySettingsUserLoginRl;
    this.activitySettingsUserLoginStateText = activitySettingsUserLoginStateText;
    this.activitySettingsUserLoginTitleText = activitySettingsUserLoginTitleText;
    this.activitySettingsUserPasswordInput = activitySettingsUserPasswordInput;
    this.activitySettingsUserPasswordTitleText = activitySettingsUserPasswordTitleText;
    this.activitySettingsUserProfilesSpn = activitySettingsUserProfilesSpn;
    this.activitySettingsUserUsernameInput = activitySettingsUserUsernameInput;
    this.activitySettingsUserUsernameTitleText = activitySettingsUserUsernameTitleText;
  }

  /**
   * Returns the same ScrollView that was passed to bind, never the parent given to inflate, even
   * when the root was attached to that parent.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent the root gets no layout
   * parameters from a container, and the caller must attach getRoot itself, e.g. with
   * setContentView.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is then called on it. A
   * non-null parent with attachToParent false only lets the inflater give the root layout
   * parameters for that parent, without adding it.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes the inflater return the layout root itself rather
    // than the parent, so bind receives the ScrollView. Attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // inflate and direct bind callers go through the same checks, so the guarantees of bind hold
    // for both.
    return bind(root);
  }

  /**
   * rootView must be the root of an activity_settings view tree, because every required view is
   * searched for beneath it by id.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // A labeled block used as a forward jump. Each failed lookup breaks out with id still holding
    // the id that failed, and only a complete pass reaches the return inside.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the exception names the
      // first one in the sequence; here that is the database input.
      id = R.id.activity_settings_database_database_input;
      EditText activitySettingsDatabaseDatabaseInput = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsDatabaseDatabaseInput == null) {
        break missingId;
      }

      id = R.id.activity_settings_database_databaseTitle_text;
      TextView activitySettingsDatabaseDatabaseTitleText = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsDatabaseDatabaseTitleText == null) {
        break missingId;
      }

      id = R.id.activity_settings_database_ipaddress_input;
      EditText activitySettingsDatabaseIpaddressInput = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsDatabaseIpaddressInput == null) {
        break missingId;
      }

      id = R.id.activity_settings_database_ipaddressTitle_text;
      TextView activitySettingsDatabaseIpaddressTitleText = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsDatabaseIpaddressTitleText == null) {
        break missingId;
      }

      id = R.id.activity_settings_database_login_btn;
      Button activitySettingsDatabaseLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsDatabaseLoginBtn == null) {
        break missingId;
      }

      id = R.id.activity_settings_database_login_rl;
      RelativeLayout activitySettingsDatabaseLoginRl = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsDatabaseLoginRl == null) {
        break missingId;
      }

      id = R.id.activity_settings_database_loginState_text;
      TextView activitySettingsDatabaseLoginStateText = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsDatabaseLoginStateText == null) {
        break missingId;
      }

      id = R.id.activity_settings_database_loginTitle_text;
      TextView activitySettingsDatabaseLoginTitleText = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsDatabaseLoginTitleText == null) {
        break missingId;
      }

      id = R.id.activity_settings_database_password_input;
      EditText activitySettingsDatabasePasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsDatabasePasswordInput == null) {
        break missingId;
      }

      id = R.id.activity_settings_database_passwordTitle_text;
      TextView activitySettingsDatabasePasswordTitleText = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsDatabasePasswordTitleText == null) {
        break missingId;
      }

      id = R.id.activity_settings_database_port_input;
      EditText activitySettingsDatabasePortInput = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsDatabasePortInput == null) {
        break missingId;
      }

      id = R.id.activity_settings_database_portTitle_text;
      TextView activitySettingsDatabasePortTitleText = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsDatabasePortTitleText == null) {
        break missingId;
      }

      id = R.id.activity_settings_database_profiles_sp;
      Spinner activitySettingsDatabaseProfilesSp = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsDatabaseProfilesSp == null) {
        break missingId;
      }

      id = R.id.activity_settings_database_username_input;
      EditText activitySettingsDatabaseUsernameInput = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsDatabaseUsernameInput == null) {
        break missingId;
      }

      id = R.id.activity_settings_database_usernameTitle_text;
      TextView activitySettingsDatabaseUsernameTitleText = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsDatabaseUsernameTitleText == null) {
        break missingId;
      }

      id = R.id.activity_settings_divider_view;
      View activitySettingsDividerView = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsDividerView == null) {
        break missingId;
      }

      id = R.id.activity_settings_user_login_btn;
      Button activitySettingsUserLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsUserLoginBtn == null) {
        break missingId;
      }

      id = R.id.activity_settings_user_login_rl;
      RelativeLayout activitySettingsUserLoginRl = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsUserLoginRl == null) {
        break missingId;
      }

      id = R.id.activity_settings_user_loginState_text;
      TextView activitySettingsUserLoginStateText = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsUserLoginStateText == null) {
        break missingId;
      }

      id = R.id.activity_settings_user_loginTitle_text;
      TextView activitySettingsUserLoginTitleText = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsUserLoginTitleText == null) {
        break missingId;
      }

      id = R.id.activity_settings_user_password_input;
      EditText activitySettingsUserPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsUserPasswordInput == null) {
        break missingId;
      }

      id = R.id.activity_settings_user_passwordTitle_text;
      TextView activitySettingsUserPasswordTitleText = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsUserPasswordTitleText == null) {
        break missingId;
      }

      id = R.id.activity_settings_user_profiles_spn;
      Spinner activitySettingsUserProfilesSpn = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsUserProfilesSpn == null) {
        break missingId;
      }

      id = R.id.activity_settings_user_username_input;
      EditText activitySettingsUserUsernameInput = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsUserUsernameInput == null) {
        break missingId;
      }

      id = R.id.activity_settings_user_usernameTitle_text;
      TextView activitySettingsUserUsernameTitleText = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsUserUsernameTitleText == null) {
        break missingId;
      }

      // The root is cast only now, after all 25 lookups. So a root of the wrong type with every
      // child present raises ClassCastException rather than the missing-view exception.
      return new ActivitySettingsBinding((ScrollView) rootView, activitySettingsDatabaseDatabaseInput,
          activitySettingsDatabaseDatabaseTitleText, activitySettingsDatabaseIpaddressInput,
          activitySettingsDatabaseIpaddressTitleText, activitySettingsDatabaseLoginBtn,
          activitySettingsDatabaseLoginRl, activitySettingsDatabaseLoginStateText,
          activitySettingsDatabaseLoginTitleText, activitySettingsDatabasePasswordInput,
          activitySettingsDatabasePasswordTitleText, activitySettingsDatabasePortInput,
          activitySettingsDatabasePortTitleText, activitySettingsDatabaseProfilesSp,
          activitySettingsDatabaseUsernameInput, activitySettingsDatabaseUsernameTitleText,
          activitySettingsDividerView, activitySettingsUserLoginBtn, activitySettingsUserLoginRl,
          activitySettingsUserLoginStateText, activitySettingsUserLoginTitleText,
          activitySettingsUserPasswordInput, activitySettingsUserPasswordTitleText,
          activitySettingsUserProfilesSpn, activitySettingsUserUsernameInput,
          activitySettingsUserUsernameTitleText);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // form. For example, a failed profiles spinner lookup yields
    // <package>:id/activity_settings_database_profiles_sp.
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat appends that name, so the example above gives "Missing required view with ID:
    // <package>:id/activity_settings_database_profiles_sp". The exception type is
    // NullPointerException even though nothing null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
