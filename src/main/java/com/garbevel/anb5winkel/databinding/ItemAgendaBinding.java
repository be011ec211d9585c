/*
 * Binds one item_agenda row: five TextViews for customer name, date, personnel, reference number
 * and reference type inside a ConstraintLayout root. A binding comes either from inflate, which
 * inflates the layout and delegates to bind, or from calling bind directly on a view already
 * inflated from that layout. In both cases bind checks every child id and either returns a fully
 * populated binding or throws. The public final fields expose the found views, and getRoot returns
 * the row view itself.
 */
package com.garbevel.anb5winkel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbevel.anb5winkel.R;

public final class ItemAgendaBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, stored with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAgendaCustomerNameText;

  @NonNull
  public final TextView itemAgendaDateText;

  @NonNull
  public final TextView itemAgendaPersonnelText;

  @NonNull
  public final TextView itemAgendaReferenceNumberText;

  @NonNull
  public final TextView itemAgendaReferenceTypeText;

  /**
   * Private; only bind calls it, after each of the five lookups has returned a view.
   */
  private ItemAgendaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAgendaCustomerNameText, @NonNull TextView itemAgendaDateText,
      @NonNull TextView itemAgendaPersonnelText, @NonNull TextView itemAgendaReferenceNumberText,
      @NonNull TextView itemAgendaReferenceTypeText) {
    this.rootView = rootView;
    this.itemAgendaCustomerNameText = itemAgendaCustomerNameText;
    this.itemAgendaDateText = itemAgendaDateText;
    this.itemAgendaPersonnelText = itemAgendaPersonnelText;
    this.itemAgendaReferenceNumberText = itemAgendaReferenceNumberText;
    this.itemAgendaReferenceTypeText = itemAgendaReferenceTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the root gets layout params that fit the parent but is
   * left for the caller to add. With attachToParent true, parent must be non-null because addView
   * is called on it.
   */
  @NonNull
  public static ItemAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_agenda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgendaBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // Each step stores the id before looking it up, so after a break id still names the view that
    // was not found.
    missingId: {
      id = R.id.item_agenda_customerName_text;
      TextView itemAgendaCustomerNameText = ViewBindings.findChildViewById(rootView, id);
      if (itemAgendaCustomerNameText == null) {
        break missingId;
      }

      id = R.id.item_agenda_date_text;
      TextView itemAgendaDateText = ViewBindings.findChildViewById(rootView, id);
      if (itemAgendaDateText == null) {
        break missingId;
      }

      id = R.id.item_agenda_personnel_text;
      TextView itemAgendaPersonnelText = ViewBindings.findChildViewById(rootView, id);
      if (itemAgendaPersonnelText == null) {
        break missingId;
      }

      id = R.id.item_agenda_referenceNumber_text;
      TextView itemAgendaReferenceNumberText = ViewBindings.findChildViewById(rootView, id);
      if (itemAgendaReferenceNumberText == null) {
        break missingId;
      }

      id = R.id.item_agenda_referenceType_text;
      TextView itemAgendaReferenceTypeText = ViewBindings.findChildViewById(rootView, id);
      if (itemAgendaReferenceTypeText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemAgendaBinding((ConstraintLayout) rootView, itemAgendaCustomerNameText,
          itemAgendaDateText, itemAgendaPersonnelText, itemAgendaReferenceNumberText,
          itemAgendaReferenceTypeText);
    }
    // For example, a missing reference type text gives a message ending in
    // id/item_agenda_referenceType_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
