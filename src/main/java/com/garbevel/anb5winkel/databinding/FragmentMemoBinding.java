/*
 * Binds the fragment_memo layout: a ConstraintLayout root with a close ImageButton, a divider, a
 * title TextView, a ScrollView and a memo TextView. inflate creates the tree from that layout and
 * passes it to bind. bind resolves the five children by id in a fixed order and constructs the
 * binding only when all of them resolve. Otherwise it throws a NullPointerException naming the
 * first id not found. The fields are final and filled once by the private constructor.
 */
package com.garbevel.anb5winkel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbevel.anb5winkel.R;

public final class FragmentMemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton memoCloseDialogBtn;

  @NonNull
  public final View memoDividerView;

  @NonNull
  public final ScrollView memoSv;

  @NonNull
  public final TextView memoText;

  @NonNull
  public final TextView memoTitleText;

  private FragmentMemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton memoCloseDialogBtn, @NonNull View memoDividerView,
      @NonNull ScrollView memoSv, @NonNull TextView memoText, @NonNull TextView memoTitleText) {
    this.rootView = rootView;
    this.memoCloseDialogBtn = memoCloseDialogBtn;
    this.memoDividerView = memoDividerView;
    this.memoSv = memoSv;
    this.memoText = memoText;
    this.memoTitleText = memoTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; addView below does the attaching, and it
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemoBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // The lookups have no side effects, so their order only decides which id is reported when
    // several are missing. The close button is checked first and the title text last.
    missingId: {
      id = R.id.memo_closeDialog_btn;
      ImageButton memoCloseDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (memoCloseDialogBtn == null) {
        break missingId;
      }

      id = R.id.memo_divider_view;
      View memoDividerView = ViewBindings.findChildViewById(rootView, id);
      if (memoDividerView == null) {
        break missingId;
      }

      id = R.id.memo_sv;
      ScrollView memoSv = ViewBindings.findChildViewById(rootView, id);
      if (memoSv == null) {
        break missingId;
      }

      id = R.id.memo_text;
      TextView memoText = ViewBindings.findChildViewById(rootView, id);
      if (memoText == null) {
        break missingId;
      }

      id = R.id.memo_title_text;
      TextView memoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (memoTitleText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentMemoBinding((ConstraintLayout) rootView, memoCloseDialogBtn,
          memoDividerView, memoSv, memoText, memoTitleText);
    }
    // getResourceName turns the int id into a readable name, such as one ending in id/memo_sv, so
    // the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
