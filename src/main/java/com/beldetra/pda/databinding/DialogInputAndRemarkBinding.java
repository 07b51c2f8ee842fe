/*
 * Binds a dialog layout that pairs an input field with a remark field: a LinearLayout root with a
 * title, cancel and confirm buttons, and two KeyboardEditText fields each with its own
 * TextInputLayout. inflate creates the tree unattached, optionally adds it to the parent, and
 * passes it to bind. bind looks up the seven children in a fixed order and constructs the binding
 * only when all of them exist. The first missing child is named in a NullPointerException.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.beldetra.pda.ui.widget.KeyboardEditText;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding; getRoot returns the LinearLayout root through that interface.
 */
public final class DialogInputAndRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * bind casts to KeyboardEditText, so the layout must declare etInput with that type or a
   * subclass of it.
   */
  @NonNull
  public final KeyboardEditText etInput;

  @NonNull
  public final KeyboardEditText etRemark;

  /**
   * tilInput and tilRemark are bound separately from the edit texts, so the layout must give both
   * the wrapper and the field their own ids.
   */
  @NonNull
  public final TextInputLayout tilInput;

  @NonNull
  public final TextInputLayout tilRemark;

  @NonNull
  public final MaterialTextView tvTitle;

  private DialogInputAndRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm,
      @NonNull KeyboardEditText etInput, @NonNull KeyboardEditText etRemark,
      @NonNull TextInputLayout tilInput, @NonNull TextInputLayout tilRemark,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etInput = etInput;
    this.etRemark = etRemark;
    this.tilInput = tilInput;
    this.tilRemark = tilRemark;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputAndRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputAndRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; when attaching is requested, it happens afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input_and_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputAndRemarkBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the throw below with its id.
    int id;
    // Lookups run in the order the views are listed below, and any null breaks out with id set;
    // for example, a missing etRemark reports etRemark and skips tilInput, tilRemark and tvTitle.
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
      KeyboardEditText etInput = (KeyboardEditText) ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.etRemark;
      KeyboardEditText etRemark = (KeyboardEditText) ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.tilInput;
      TextInputLayout tilInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilInput == null) {
        break missingId;
      }

      id = R.id.tilRemark;
      TextInputLayout tilRemark = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilRemark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root cast requires a LinearLayout.
      return new DialogInputAndRemarkBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          etInput, etRemark, tilInput, tilRemark, tvTitle);
    }
    // Reached only through break, so id is the failed id, not the last one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
