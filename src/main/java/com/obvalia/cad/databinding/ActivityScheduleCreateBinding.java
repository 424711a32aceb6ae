/*
 * Binds the activity_schedule_create layout to public final fields: one editable text field, seven
 * text views and a title bar, all under a LinearLayout root. Both inflate overloads inflate
 * without attaching, add the root to the parent only when asked, and pass it to bind. bind looks
 * up the nine children in a fixed order and builds the binding only when every lookup succeeds.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;

public final class ActivityScheduleCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText scContent;

  @NonNull
  public final AppCompatTextView scDate;

  @NonNull
  public final AppCompatTextView scDel;

  @NonNull
  public final AppCompatTextView scLength;

  @NonNull
  public final AppCompatTextView scPerson;

  @NonNull
  public final AppCompatTextView scSave;

  @NonNull
  public final AppCompatTextView scSend;

  @NonNull
  public final AppCompatTextView scTime;

  @NonNull
  public final TitleBar scTitle;

  /**
   * Private, so the only way to get an instance is through bind, which reaches this call only
   * after all nine lookups return non-null views.
   */
  private ActivityScheduleCreateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText scContent, @NonNull AppCompatTextView scDate,
      @NonNull AppCompatTextView scDel, @NonNull AppCompatTextView scLength,
      @NonNull AppCompatTextView scPerson, @NonNull AppCompatTextView scSave,
      @NonNull AppCompatTextView scSend, @NonNull AppCompatTextView scTime,
      @NonNull TitleBar scTitle) {
    this.rootView = rootView;
    this.scContent = scContent;
    this.scDate = scDate;
    this.scDel = scDel;
    this.scLength = scLength;
    this.scPerson = scPerson;
    this.scSave = scSave;
    this.scSend = scSend;
    this.scTime = scTime;
    this.scTitle = scTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout params from the XML are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is requested, so that the view returned here is the
    // layout root itself and not the parent, which bind needs to cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_schedule_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleCreateBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break it still names the view that
    // was not found.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. If sc_date and sc_time were both
      // missing, the exception would name sc_date, because it is checked first and sc_time is
      // never searched.
      id = R.id.sc_content;
      AppCompatEditText scContent = rootView.findViewById(id);
      if (scContent == null) {
        break missingId;
      }

      id = R.id.sc_date;
      AppCompatTextView scDate = rootView.findViewById(id);
      if (scDate == null) {
        break missingId;
      }

      id = R.id.sc_del;
      AppCompatTextView scDel = rootView.findViewById(id);
      if (scDel == null) {
        break missingId;
      }

      id = R.id.sc_length;
      AppCompatTextView scLength = rootView.findViewById(id);
      if (scLength == null) {
        break missingId;
      }

      id = R.id.sc_person;
      AppCompatTextView scPerson = rootView.findViewById(id);
      if (scPerson == null) {
        break missingId;
      }

      id = R.id.sc_save;
      AppCompatTextView scSave = rootView.findViewById(id);
      if (scSave == null) {
        break missingId;
      }

      id = R.id.sc_send;
      AppCompatTextView scSend = rootView.findViewById(id);
      if (scSend == null) {
        break missingId;
      }

      id = R.id.sc_time;
      AppCompatTextView scTime = rootView.findViewById(id);
      if (scTime == null) {
        break missingId;
      }

      id = R.id.sc_title;
      TitleBar scTitle = rootView.findViewById(id);
      if (scTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout. Any other root type fails here with
      // a ClassCastException, even after all nine lookups succeed.
      return new ActivityScheduleCreateBinding((LinearLayout) rootView, scContent, scDate, scDel,
          scLength, scPerson, scSave, scSend, scTime, scTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the missing view in readable terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
