/*
 * Binds the date dialog layout, a LinearLayout root holding three RecyclerViews for the day, month
 * and year columns. inflate builds the view tree without attaching it, optionally adds it to the
 * parent, and passes it to bind. bind resolves the three lists in a fixed order and constructs the
 * binding only after all three are found. The first missing view ends the lookup with a
 * NullPointerException that names that id.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

public final class DateDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDateDay;

  @NonNull
  public final RecyclerView rvDateMonth;

  @NonNull
  public final RecyclerView rvDateYear;

  private DateDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDateDay,
      @NonNull RecyclerView rvDateMonth, @NonNull RecyclerView rvDateYear) {
    this.rootView = rootView;
    this.rvDateDay = rvDateDay;
    this.rvDateMonth = rvDateMonth;
    this.rvDateYear = rvDateYear;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout params even though attaching happens separately below;
    // passing true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the throw below with its id.
    int id;
    // The labeled block lets each failed lookup jump past the constructor, and id still holds the
    // failed id; for example, if rv_date_month is missing, the message names rv_date_month and
    // rv_date_year is never looked up.
    missingId: {
      id = R.id.rv_date_day;
      RecyclerView rvDateDay = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDateDay == null) {
        break missingId;
      }

      id = R.id.rv_date_month;
      RecyclerView rvDateMonth = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDateMonth == null) {
        break missingId;
      }

      id = R.id.rv_date_year;
      RecyclerView rvDateYear = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDateYear == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new DateDialogBinding((LinearLayout) rootView, rvDateDay, rvDateMonth, rvDateYear);
    }
    // Reached only through break, so id is the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
