/*
 * Binds the login_dialog layout: a ConstraintLayout root with a Button, two EditTexts for a person
 * name and a password, and two TextViews. inflate produces the view tree and hands it to bind.
 * bind resolves the five children by id and returns a binding only when every one is present.
 * Otherwise it throws a NullPointerException naming the first id not found. Each field name
 * matches the id it is looked up by; for example, editTextTextPassword comes from
 * R.id.editTextTextPassword.
 */
package com.garbevel.anb5winkel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbevel.anb5winkel.R;

public final class LoginDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText editTextTextPassword;

  @NonNull
  public final EditText editTextTextPersonName;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private LoginDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull EditText editTextTextPassword, @NonNull EditText editTextTextPersonName,
      @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.button = button;
    this.editTextTextPassword = editTextTextPassword;
    this.editTextTextPersonName = editTextTextPersonName;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView below is called on it.
    View root = inflater.inflate(R.layout.login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // The button is checked first and textView2 last, so when several views are missing the
    // message names the earliest one in this order.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.editTextTextPassword;
      EditText editTextTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPassword == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName;
      EditText editTextTextPersonName = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonName == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LoginDialogBinding((ConstraintLayout) rootView, button, editTextTextPassword,
          editTextTextPersonName, textView, textView2);
    }
    // id holds the lookup that failed; for example, a missing password field gives a message
    // ending in id/editTextTextPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
