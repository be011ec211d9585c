/*
 * Binds the item_agendalog layout: a RelativeLayout root holding an edit ImageButton and a log
 * TextView. inflate creates the tree and passes it to bind. bind finds both children by id and
 * builds the binding, or throws a NullPointerException naming the first one missing.
 */
package com.garbevel.anb5winkel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbevel.anb5winkel.R;

public final class ItemAgendalogBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout because bind casts the root to that type; a root of any other class
   * fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton itemAgendalogEditBtn;

  @NonNull
  public final TextView itemAgendalogLogText;

  private ItemAgendalogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton itemAgendalogEditBtn, @NonNull TextView itemAgendalogLogText) {
    this.rootView = rootView;
    this.itemAgendalogEditBtn = itemAgendalogEditBtn;
    this.itemAgendalogLogText = itemAgendalogLogText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgendalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgendalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params here; attaching happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_agendalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a view already inflated from item_agendalog, without inflating again.
   */
  @NonNull
  public static ItemAgendalogBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // Only two lookups: if the edit button is missing, the log text is never searched and the
    // error names item_agendalog_edit_btn.
    missingId: {
      id = R.id.item_agendalog_edit_btn;
      ImageButton itemAgendalogEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemAgendalogEditBtn == null) {
        break missingId;
      }

      id = R.id.item_agendalog_log_text;
      TextView itemAgendalogLogText = ViewBindings.findChildViewById(rootView, id);
      if (itemAgendalogLogText == null) {
        break missingId;
      }

      return new ItemAgendalogBinding((RelativeLayout) rootView, itemAgendalogEditBtn,
          itemAgendalogLogText);
    }
    // Reached only through a break; id holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
