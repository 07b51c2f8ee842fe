/*
 * Binds the single-input dialog layout: a LinearLayout root with a title, cancel and confirm
 * buttons, and a TextInputEditText inside a TextInputLayout. Both inflate overloads build the tree
 * unattached and end in bind. bind resolves the five children in a fixed order and creates the
 * binding only when all are present. The first missing id is reported in a NullPointerException.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

public final class DialogInputBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final TextInputEditText etInput;

  @NonNull
  public final TextInputLayout tilInput;

  @NonNull
  public final MaterialTextView tvTitle;

  private DialogInputBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnConfirm, @NonNull TextInputEditText etInput,
      @NonNull TextInputLayout tilInput, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etInput = etInput;
    this.tilInput = tilInput;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the tree is added to the parent below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the throw below with its id.
    int id;
    // A null result breaks out of this block with id still naming the failed view; for example, if
    // tilInput is missing, the exception names tilInput and tvTitle is never looked up.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etInput;
      // This cast requires etInput to be a TextInputEditText in the layout; unlike the
      // input-and-remark dialog, this binding uses the Material class directly.
      TextInputEditText etInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tilInput;
      TextInputLayout tilInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilInput == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogInputBinding((LinearLayout) rootView, btnCancel, btnConfirm, etInput,
          tilInput, tvTitle);
    }
    // Reached only through break, so id is the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
