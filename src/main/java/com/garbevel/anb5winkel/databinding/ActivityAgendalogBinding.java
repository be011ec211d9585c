/*
 * Holds the views of the activity_agendalog layout: a LinearLayout root holding two image buttons,
 * three text views and a RecyclerView. inflate builds the view tree without attaching it, adds it
 * to the parent only when asked, and passes it to bind. bind looks up the six ids one after
 * another and builds the binding only when all are found. The first missing id ends the lookup and
 * is reported by its resource name in a NullPointerException.
 */
package com.garbevel.anb5winkel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbevel.anb5winkel.R;

/**
 * Every public view field is non-null once an instance exists, because only bind calls the private
 * constructor, and only after each lookup has succeeded.
 */
public final class ActivityAgendalogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton agendalogCameraBtn;

  @NonNull
  public final TextView agendalogCustomerNameText;

  @NonNull
  public final ImageButton agendalogMemoFullScreenBtn;

  @NonNull
  public final TextView agendalogMemoText;

  @NonNull
  public final TextView agendalogReferenceNumberText;

  @NonNull
  public final RecyclerView agendalogRv;

  private ActivityAgendalogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton agendalogCameraBtn,
      @NonNull TextView agendalogCustomerNameText,
      @NonNull ImageButton agendalogMemoFullScreenBtn,
      @NonNull TextView agendalogMemoText,
      @NonNull TextView agendalogReferenceNumberText,
      @NonNull RecyclerView agendalogRv) {
    this.rootView = rootView;
    this.agendalogCameraBtn = agendalogCameraBtn;
    this.agendalogCustomerNameText = agendalogCustomerNameText;
    this.agendalogMemoFullScreenBtn = agendalogMemoFullScreenBtn;
    this.agendalogMemoText = agendalogMemoText;
    this.agendalogReferenceNumberText = agendalogReferenceNumberText;
    this.agendalogRv = agendalogRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgendalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgendalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout attributes are resolved against it. The view is
    // added by hand below, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_agendalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgendalogBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so after a break it names the view that was missing. For
    // example, if agendalog_memo_text is absent, the first three lookups pass and the exception
    // names that id.
    missingId: {
      id = R.id.agendalog_camera_btn;
      ImageButton agendalogCameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (agendalogCameraBtn == null) {
        break missingId;
      }

      id = R.id.agendalog_customerName_text;
      TextView agendalogCustomerNameText = ViewBindings.findChildViewById(rootView, id);
      if (agendalogCustomerNameText == null) {
        break missingId;
      }

      id = R.id.agendalog_memoFullScreen_btn;
      ImageButton agendalogMemoFullScreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (agendalogMemoFullScreenBtn == null) {
        break missingId;
      }

      id = R.id.agendalog_memo_text;
      TextView agendalogMemoText = ViewBindings.findChildViewById(rootView, id);
      if (agendalogMemoText == null) {
        break missingId;
      }

      id = R.id.agendalog_referenceNumber_text;
      TextView agendalogReferenceNumberText = ViewBindings.findChildViewById(rootView, id);
      if (agendalogReferenceNumberText == null) {
        break missingId;
      }

      id = R.id.agendalog_rv;
      RecyclerView agendalogRv = ViewBindings.findChildViewById(rootView, id);
      if (agendalogRv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root element must be one. This same
      // instance is what getRoot returns.
      return new ActivityAgendalogBinding((LinearLayout) rootView, agendalogCameraBtn,
          agendalogCustomerNameText, agendalogMemoFullScreenBtn, agendalogMemoText,
          agendalogReferenceNumberText, agendalogRv);
    }
    // getResourceName turns the int id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
