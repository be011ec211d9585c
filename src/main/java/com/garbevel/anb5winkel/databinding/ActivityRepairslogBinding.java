/*
 * Holds the views of the activity_repairslog layout: a LinearLayout root with a toggle button, an
 * edit field and a save button. inflate builds the view tree, adds it to the parent when asked,
 * and calls bind. bind finds the three views by id in turn and either returns the binding or
 * throws a NullPointerException with the resource name of the first one missing.
 */
package com.garbevel.anb5winkel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbevel.anb5winkel.R;

public final class ActivityRepairslogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton activityRepairslogActionBtn;

  @NonNull
  public final EditText activityRepairslogEditFieldInput;

  @NonNull
  public final Button activityRepairslogToolbarSaveBtn;

  private ActivityRepairslogBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton activityRepairslogActionBtn,
      @NonNull EditText activityRepairslogEditFieldInput,
      @NonNull Button activityRepairslogToolbarSaveBtn) {
    this.rootView = rootView;
    this.activityRepairslogActionBtn = activityRepairslogActionBtn;
    this.activityRepairslogEditFieldInput = activityRepairslogEditFieldInput;
    this.activityRepairslogToolbarSaveBtn = activityRepairslogToolbarSaveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairslogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairslogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs for its
    // cast. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_repairslog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairslogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break leaves the failing id for the message after the
    // block. For example, a missing save button gets past the toggle and the edit field and is
    // reported by its own name.
    missingId: {
      id = R.id.activity_repairslog_action_btn;
      ToggleButton activityRepairslogActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityRepairslogActionBtn == null) {
        break missingId;
      }

      id = R.id.activity_repairslog_editField_input;
      EditText activityRepairslogEditFieldInput = ViewBindings.findChildViewById(rootView, id);
      if (activityRepairslogEditFieldInput == null) {
        break missingId;
      }

      id = R.id.activity_repairslog_toolbarSave_btn;
      Button activityRepairslogToolbarSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityRepairslogToolbarSaveBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityRepairslogBinding((LinearLayout) rootView, activityRepairslogActionBtn,
          activityRepairslogEditFieldInput, activityRepairslogToolbarSaveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
