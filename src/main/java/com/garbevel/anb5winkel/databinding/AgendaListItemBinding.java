/*
 * Binds one agenda list row. inflate builds R.layout.agenda_list_item, and bind finds a
 * CheckedTextView and four TextViews under the root, while the root itself serves as
 * relativeAgendaitems. The first absent view stops bind with a NullPointerException naming its id;
 * a successful bind returns a binding with every field non-null.
 */
package com.garbevel.anb5winkel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbevel.anb5winkel.R;

public final class AgendaListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckedTextView checkedTextView;

  /**
   * The same object as getRoot(). bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout relativeAgendaitems;

  @NonNull
  public final TextView textDatum;

  @NonNull
  public final TextView textKlantnaam;

  @NonNull
  public final TextView textPersoneelsnummer;

  @NonNull
  public final TextView textReftype;

  private AgendaListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckedTextView checkedTextView,
      @NonNull RelativeLayout relativeAgendaitems, @NonNull TextView textDatum,
      @NonNull TextView textKlantnaam, @NonNull TextView textPersoneelsnummer,
      @NonNull TextView textReftype) {
    this.rootView = rootView;
    this.checkedTextView = checkedTextView;
    this.relativeAgendaitems = relativeAgendaitems;
    this.textDatum = textDatum;
    this.textKlantnaam = textKlantnaam;
    this.textPersoneelsnummer = textPersoneelsnummer;
    this.textReftype = textReftype;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgendaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgendaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the row's RelativeLayout as the returned view, so bind can cast
    // it. Attaching needs attachToParent true and a non-null parent.
    View root = inflater.inflate(R.layout.agenda_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgendaListItemBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.checkedTextView;
      CheckedTextView checkedTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkedTextView == null) {
        break missingId;
      }

      // This cast runs between the first and second lookups. A root that is not a RelativeLayout
      // therefore fails with ClassCastException only once checkedTextView has been found; if
      // checkedTextView is absent, the missing-view exception comes first.
      RelativeLayout relativeAgendaitems = (RelativeLayout) rootView;

      id = R.id.text_datum;
      TextView textDatum = ViewBindings.findChildViewById(rootView, id);
      if (textDatum == null) {
        break missingId;
      }

      id = R.id.text_klantnaam;
      TextView textKlantnaam = ViewBindings.findChildViewById(rootView, id);
      if (textKlantnaam == null) {
        break missingId;
      }

      id = R.id.text_personeelsnummer;
      TextView textPersoneelsnummer = ViewBindings.findChildViewById(rootView, id);
      if (textPersoneelsnummer == null) {
        break missingId;
      }

      id = R.id.text_reftype;
      TextView textReftype = ViewBindings.findChildViewById(rootView, id);
      if (textReftype == null) {
        break missingId;
      }

      // The root is cast again here. It and relativeAgendaitems are the same object, stored in two
      // fields.
      return new AgendaListItemBinding((RelativeLayout) rootView, checkedTextView,
          relativeAgendaitems, textDatum, textKlantnaam, textPersoneelsnummer, textReftype);
    }
    // getResourceName gives the package:type/entry form. For example, it gives
    // <package>:id/text_klantnaam when that TextView is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
