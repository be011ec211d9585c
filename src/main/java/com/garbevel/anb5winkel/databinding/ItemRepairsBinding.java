/*
 * Binds the item_repairs layout, whose root is a GridLayout containing TextViews for customer
 * details, date of ingestion and repair id. inflate inflates the layout and delegates to bind.
 * bind finds the three TextViews by id and then uses the root itself for itemRepairsRootViewGl, so
 * that field and getRoot refer to the same object. When a TextView is not found, bind throws a
 * NullPointerException naming its id.
 */
package com.garbevel.anb5winkel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbevel.anb5winkel.R;

public final class ItemRepairsBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final TextView itemRepairsCustomerDetailsText;

  @NonNull
  public final TextView itemRepairsDateOfIngestionText;

  @NonNull
  public final TextView itemRepairsRepairIdText;

  /**
   * The same GridLayout instance as rootView, exposed as a public field.
   */
  @NonNull
  public final GridLayout itemRepairsRootViewGl;

  private ItemRepairsBinding(@NonNull GridLayout rootView,
      @NonNull TextView itemRepairsCustomerDetailsText,
      @NonNull TextView itemRepairsDateOfIngestionText, @NonNull TextView itemRepairsRepairIdText,
      @NonNull GridLayout itemRepairsRootViewGl) {
    this.rootView = rootView;
    this.itemRepairsCustomerDetailsText = itemRepairsCustomerDetailsText;
    this.itemRepairsDateOfIngestionText = itemRepairsDateOfIngestionText;
    this.itemRepairsRepairIdText = itemRepairsRepairIdText;
    this.itemRepairsRootViewGl = itemRepairsRootViewGl;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; attaching is left to addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_repairs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairsBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // Only the three TextViews can be missing; each sets id before its lookup so a break reports
    // the right one.
    missingId: {
      id = R.id.item_repairs_customerDetails_text;
      TextView itemRepairsCustomerDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (itemRepairsCustomerDetailsText == null) {
        break missingId;
      }

      id = R.id.item_repairs_dateOfIngestion_text;
      TextView itemRepairsDateOfIngestionText = ViewBindings.findChildViewById(rootView, id);
      if (itemRepairsDateOfIngestionText == null) {
        break missingId;
      }

      id = R.id.item_repairs_repairId_text;
      TextView itemRepairsRepairIdText = ViewBindings.findChildViewById(rootView, id);
      if (itemRepairsRepairIdText == null) {
        break missingId;
      }

      // Taken from the root itself instead of looked up, so this step cannot break out; the cast
      // throws ClassCastException if the root is not a GridLayout.
      GridLayout itemRepairsRootViewGl = (GridLayout) rootView;

      // The first and last arguments are the same root object.
      return new ItemRepairsBinding((GridLayout) rootView, itemRepairsCustomerDetailsText,
          itemRepairsDateOfIngestionText, itemRepairsRepairIdText, itemRepairsRootViewGl);
    }
    // For example, a missing repair id text gives a message ending in
    // id/item_repairs_repairId_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
