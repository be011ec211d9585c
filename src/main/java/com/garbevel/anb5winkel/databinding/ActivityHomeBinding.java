/*
 * Holds the views of the activity_home layout: a LinearLayout root with three buttons, a toolbar
 * and two text views. Both inflate overloads end in bind. bind checks each id in the order the
 * fields are listed and builds the binding only when all six exist. Otherwise it throws a
 * NullPointerException naming the first id that was not found.
 */
package com.garbevel.anb5winkel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbevel.anb5winkel.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgenda;

  @NonNull
  public final Button btnCamera;

  @NonNull
  public final Button btnReparaties;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActiveUser;

  @NonNull
  public final TextView tvAppVersion;

  private ActivityHomeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAgenda,
      @NonNull Button btnCamera,
      @NonNull Button btnReparaties,
      @NonNull Toolbar toolbar,
      @NonNull TextView tvActiveUser,
      @NonNull TextView tvAppVersion) {
    this.rootView = rootView;
    this.btnAgenda = btnAgenda;
    this.btnCamera = btnCamera;
    this.btnReparaties = btnReparaties;
    this.toolbar = toolbar;
    this.tvActiveUser = tvActiveUser;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so inflate returns it rather than the parent. It is then
    // added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. With btn_camera absent, id still holds its value after the
    // break, and btn_reparaties and the later ids are never searched.
    missingId: {
      id = R.id.btn_agenda;
      Button btnAgenda = ViewBindings.findChildViewById(rootView, id);
      if (btnAgenda == null) {
        break missingId;
      }

      id = R.id.btn_camera;
      Button btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_reparaties;
      Button btnReparaties = ViewBindings.findChildViewById(rootView, id);
      if (btnReparaties == null) {
        break missingId;
      }

      // This is the androidx.appcompat Toolbar, so the layout must use that class for the typed
      // lookup to hold.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_active_user;
      TextView tvActiveUser = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveUser == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // The cast to LinearLayout requires that root element type in the layout.
      return new ActivityHomeBinding((LinearLayout) rootView, btnAgenda, btnCamera, btnReparaties,
          toolbar, tvActiveUser, tvAppVersion);
    }
    // This point is reached only through a break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
