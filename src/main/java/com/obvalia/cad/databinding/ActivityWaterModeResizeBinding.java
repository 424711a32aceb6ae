/*
 * Gives typed access to the views of the activity_water_mode_resize layout: text views, edit
 * fields, a card, an image, two seek bars and a nested linear layout. The inflate overloads call
 * the layout inflater and then bind. bind looks up thirty child views by id in a fixed order and
 * passes them, with the root, to the private constructor. Any missing id stops the lookups and
 * raises a NullPointerException naming that id, so a caller gets either a complete binding or
 * none. All fields are final, so each binding is tied to one inflated tree.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;

/**
 * Final, with a private constructor, so only inflate and bind create instances.
 */
public final class ActivityWaterModeResizeBinding implements ViewBinding {
  /**
   * Tree root, returned unchanged by getRoot; this is the view the host displays.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView fgRecordArea2;

  /**
   * fgRecordArea21 and fgRecordContent21 are the only edit fields in this binding. Every other
   * fgRecord field is a text view, an image or a card, so each must match its own class in the
   * layout.
   */
  @NonNull
  public final AppCompatEditText fgRecordArea21;

  @NonNull
  public final AppCompatTextView fgRecordBuild2;

  @NonNull
  public final AppCompatTextView fgRecordBuild21;

  @NonNull
  public final AppCompatTextView fgRecordCompany2;

  @NonNull
  public final AppCompatTextView fgRecordConst2;

  @NonNull
  public final AppCompatTextView fgRecordConst21;

  @NonNull
  public final AppCompatTextView fgRecordContent2;

  @NonNull
  public final AppCompatEditText fgRecordContent21;

  @NonNull
  public final AppCompatTextView fgRecordDaddress2;

  @NonNull
  public final AppCompatTextView fgRecordDaddress21;

  /**
   * The only CardView here. bind casts the found view to this type, so the layout must declare a
   * CardView or subclass under fg_record_default21.
   */
  @NonNull
  public final CardView fgRecordDefault21;

  @NonNull
  public final AppCompatTextView fgRecordDtime2;

  @NonNull
  public final AppCompatTextView fgRecordDtime21;

  @NonNull
  public final AppCompatTextView fgRecordDweather2;

  @NonNull
  public final AppCompatTextView fgRecordDweather21;

  @NonNull
  public final AppCompatImageView fgRecordLogo2;

  @NonNull
  public final AppCompatTextView fgRecordNumber2;

  @NonNull
  public final AppCompatTextView fgRecordNumber21;

  @NonNull
  public final AppCompatTextView fgRecordRecorder2;

  @NonNull
  public final AppCompatTextView fgRecordRecorder21;

  /**
   * Looked up by id like the others, separately from the private root. findViewById also tests the
   * view it is called on, so this is the root itself if the root carries the llRoot id.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * The binding attaches no listeners to either seek bar; any progress handling comes from the
   * code that owns the binding.
   */
  @NonNull
  public final AppCompatSeekBar seekbarSize;

  @NonNull
  public final AppCompatSeekBar seekbarWidth;

  @NonNull
  public final AppCompatTextView tvCancle;

  @NonNull
  public final AppCompatTextView tvProjectName;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * Declared as the framework TextView, as is tvWidth, not the AppCompat class. A layout entry of
   * either class satisfies this type, since AppCompatTextView extends TextView.
   */
  @NonNull
  public final TextView tvSize;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvWidth;

  /**
   * Parameter order mirrors the call in bind exactly. Many parameters share a type, so swapping
   * two arguments still compiles but wires the wrong views to the fields.
   */
  private ActivityWaterModeResizeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView fgRecordArea2, @NonNull AppCompatEditText fgRecordArea21,
      @NonNull AppCompatTextView fgRecordBuild2, @NonNull AppCompatTextView fgRecordBuild21,
      @NonNull AppCompatTextView fgRecordCompany2, @NonNull AppCompatTextView fgRecordConst2,
      @NonNull AppCompatTextView fgRecordConst21, @NonNull AppCompatTextView fgRecordContent2,
      @NonNull AppCompatEditText fgRecordContent21, @NonNull AppCompatTextView fgRecordDaddress2,
      @NonNull AppCompatTextView fgRecordDaddress21, @NonNull CardView fgRecordDefault21,
      @NonNull AppCompatTextView fgRecordDtime2, @NonNull AppCompatTextView fgRecordDtime21,
      @NonNull AppCompatTextView fgRecordDweather2, @NonNull AppCompatTextView fgRecordDweather21,
      @NonNull AppCompatImageView fgRecordLogo2, @NonNull AppCompatTextView fgRecordNumber2,
      @NonNull AppCompatTextView fgRecordNumber21, @NonNull AppCompatTextView fgRecordRecorder2,
      @NonNull AppCompatTextView fgRecordRecorder21, @NonNull LinearLayout llRoot,
      @NonNull AppCompatSeekBar seekbarSize, @NonNull AppCompatSeekBar seekbarWidth,
      @NonNull AppCompatTextView tvCancle, @NonNull AppCompatTextView tvProjectName,
      @NonNull AppCompatTextView tvSave, @NonNull TextView tvSize,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView tvWidth) {
    this.rootView = rootView;
    this.fgRecordArea2 = fgRecordArea2;
    this.fgRecordArea21 = fgRecordArea21;
    this.fgRecordBuild2 = fgRecordBuild2;
    this.fgRecordBuild21 = fgRecordBuild21;
    this.fgRecordCompany2 = fgRecordCompany2;
    this.fgRecordConst2 = fgRecordConst2;
    this.fgRecordConst21 = fgRecordConst21;
    this.fgRecordContent2 = fgRecordContent2;
    this.fgRecordContent21 = fgRecordContent21;
    this.fgRecordDaddress2 = fgRecordDaddress2;
    this.fgRecordDaddress21 = fgRecordDaddress21;
    this.fgRecordDefault21 = fgRecordDefault21;
    this.fgRecordDtime2 = fgRecordDtime2;
    this.fgRecordDtime21 = fgRecordDtime21;
    this.fgRecordDweather2 = fgRecordDweather2;
    this.fgRecordDweather21 = fgRecordDweather21;
    this.fgRecordLogo2 = fgRecordLogo2;
    this.fgRecordNumber2 = fgRecordNumber2;
    this.fgRecordNumber21 = fgRecordNumber21;
    this.fgRecordRecorder2 = fgRecordRecorder2;
    this.fgRecordRecorder21 = fgRecordRecorder21;
    this.llRoot = llRoot;
    this.seekbarSize = seekbarSize;
    this.seekbarWidth = seekbarWidth;
    this.tvCancle = tvCancle;
    this.tvProjectName = tvProjectName;
    this.tvSave = tvSave;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
    this.tvWidth = tvWidth;
  }

  /**
   * Returns the root that bind cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes get no container to resolve
   * against; the caller must add the returned root itself.
   */
  @NonNull
  public static ActivityWaterModeResizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to create the root's layout params during inflation. The root is added by
   * the explicit addView below, and only when asked. parent may be null only when attachToParent
   * is false; otherwise addView throws NullPointerException.
   */
  @NonNull
  public static ActivityWaterModeResizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_water_mode_resize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflated root, so a layout lacking any required id fails immediately
    // after inflation.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the final constructor call throws ClassCastException even
   * after all thirty lookups succeed. Each typed lookup also casts, so a view found under the
   * right id but of an unrelated class throws ClassCastException, not the missing-view error.
   */
  @NonNull
  public static ActivityWaterModeResizeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break out of this block skips the return and reaches the throw with id set to the failed
    // lookup. For example, if fg_record_dtime21 is absent, the first thirteen lookups succeed, id
    // is left at R.id.fg_record_dtime21, and the sixteen lookups after it never run.
    missingId: {
      id = R.id.fg_record_area2;
      AppCompatTextView fgRecordArea2 = rootView.findViewById(id);
      if (fgRecordArea2 == null) {
        break missingId;
      }

      id = R.id.fg_record_area21;
      AppCompatEditText fgRecordArea21 = rootView.findViewById(id);
      if (fgRecordArea21 == null) {
        break missingId;
      }

      id = R.id.fg_record_build2;
      AppCompatTextView fgRecordBuild2 = rootView.findViewById(id);
      if (fgRecordBuild2 == null) {
        break missingId;
      }

      id = R.id.fg_record_build21;
      AppCompatTextView fgRecordBuild21 = rootView.findViewById(id);
      if (fgRecordBuild21 == null) {
        break missingId;
      }

      id = R.id.fg_record_company2;
      AppCompatTextView fgRecordCompany2 = rootView.findViewById(id);
      if (fgRecordCompany2 == null) {
        break missingId;
      }

      id = R.id.fg_record_const2;
      AppCompatTextView fgRecordConst2 = rootView.findViewById(id);
      if (fgRecordConst2 == null) {
        break missingId;
      }

      id = R.id.fg_record_const21;
      AppCompatTextView fgRecordConst21 = rootView.findViewById(id);
      if (fgRecordConst21 == null) {
        break missingId;
      }

      id = R.id.fg_record_content2;
      AppCompatTextView fgRecordContent2 = rootView.findViewById(id);
      if (fgRecordContent2 == null) {
        break missingId;
      }

      id = R.id.fg_record_content21;
      AppCompatEditText fgRecordContent21 = rootView.findViewById(id);
      if (fgRecordContent21 == null) {
        break missingId;
      }

      id = R.id.fg_record_daddress2;
      AppCompatTextView fgRecordDaddress2 = rootView.findViewById(id);
      if (fgRecordDaddress2 == null) {
        break missingId;
      }

      id = R.id.fg_record_daddress21;
      AppCompatTextView fgRecordDaddress21 = rootView.findViewById(id);
      if (fgRecordDaddress21 == null) {
        break missingId;
      }

      id = R.id.fg_record_default21;
      CardView fgRecordDefault21 = rootView.findViewById(id);
      if (fgRecordDefault21 == null) {
        break missingId;
      }

      id = R.id.fg_record_dtime2;
      AppCompatTextView fgRecordDtime2 = rootView.findViewById(id);
      if (fgRecordDtime2 == null) {
        break missingId;
      }

      id = R.id.fg_record_dtime21;
      AppCompatTextView fgRecordDtime21 = rootView.findViewById(id);
      if (fgRecordDtime21 == null) {
        break missingId;
      }

      id = R.id.fg_record_dweather2;
      AppCompatTextView fgRecordDweather2 = rootView.findViewById(id);
      if (fgRecordDweather2 == null) {
        break missingId;
      }

      id = R.id.fg_record_dweather21;
      AppCompatTextView fgRecordDweather21 = rootView.findViewById(id);
      if (fgRecordDweather21 == null) {
        break missingId;
      }

      id = R.id.fg_record_logo2;
      AppCompatImageView fgRecordLogo2 = rootView.findViewById(id);
      if (fgRecordLogo2 == null) {
        break missingId;
      }

      id = R.id.fg_record_number2;
      AppCompatTextView fgRecordNumber2 = rootView.findViewById(id);
      if (fgRecordNumber2 == null) {
        break missingId;
      }

      id = R.id.fg_record_number21;
      AppCompatTextView fgRecordNumber21 = rootView.findViewById(id);
      if (fgRecordNumber21 == null) {
        break missingId;
      }

      id = R.id.fg_record_recorder2;
      AppCompatTextView fgRecordRecorder2 = rootView.findViewById(id);
      if (fgRecordRecorder2 == null) {
        break missingId;
      }

      id = R.id.fg_record_recorder21;
      AppCompatTextView fgRecordRecorder21 = rootView.findViewById(id);
      if (fgRecordRecorder21 == null) {
        break missingId;
      }

      // The ids from here on use camel-case names. Each R.id constant must match the layout's id
      // spelling exactly, tvCancle included.
      id = R.id.llRoot;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      // Both seek bar ids are required. Removing either from the layout makes bind throw even if
      // the caller never uses it.
      id = R.id.seekbarSize;
      AppCompatSeekBar seekbarSize = rootView.findViewById(id);
      if (seekbarSize == null) {
        break missingId;
      }

      id = R.id.seekbarWidth;
      AppCompatSeekBar seekbarWidth = rootView.findViewById(id);
      if (seekbarWidth == null) {
        break missingId;
      }

      id = R.id.tvCancle;
      AppCompatTextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      AppCompatTextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWidth;
      TextView tvWidth = rootView.findViewById(id);
      if (tvWidth == null) {
        break missingId;
      }

      // Reached only when all thirty lookups found a view; the cast of rootView is the last step
      // that can fail.
      return new ActivityWaterModeResizeBinding((LinearLayout) rootView, fgRecordArea2,
          fgRecordArea21, fgRecordBuild2, fgRecordBuild21, fgRecordCompany2, fgRecordConst2,
          fgRecordConst21, fgRecordContent2, fgRecordContent21, fgRecordDaddress2, fgRecordDaddress21,
          fgRecordDefault21, fgRecordDtime2, fgRecordDtime21, fgRecordDweather2, fgRecordDweather21,
          fgRecordLogo2, fgRecordNumber2, fgRecordNumber21, fgRecordRecorder2, fgRecordRecorder21,
          llRoot, seekbarSize, seekbarWidth, tvCancle, tvProjectName, tvSave, tvSize, tvTitle,
          tvWidth);
    }
    // Converts the failed numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at inflate or bind time, so a missing view shows up when the binding is created, not
    // later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
