/*
 * Binds the activity_subpackage_add layout, a form made mostly of edit fields with a few image
 * views, a title bar and a save text, to typed, non-null view fields. The inflate methods inflate
 * R.layout.activity_subpackage_add and pass the root to bind, which callers may also use directly
 * on a root they already hold. bind finds all twenty-four ids under that root in a fixed order and
 * builds the object through the private constructor only when every one is present. The first
 * missing id stops the process with an exception naming that id. After construction the object
 * only holds final references to views.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.NiceImageView;
import com.obvalia.cad.custom.TitleBar;

public final class ActivitySubpackageAddBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView saBankCamera;

  /**
   * Most fields are AppCompatEditText, so callers read user input from them through getText rather
   * than keeping a separate copy.
   */
  @NonNull
  public final AppCompatEditText saBankName;

  @NonNull
  public final AppCompatEditText saBankNo;

  @NonNull
  public final AppCompatEditText saBusinessDzpower;

  @NonNull
  public final AppCompatEditText saBusinessName;

  @NonNull
  public final AppCompatImageView saBusinessNameIcon;

  @NonNull
  public final AppCompatEditText saBusinessProject;

  @NonNull
  public final AppCompatEditText saBusinessSgpower;

  @NonNull
  public final AppCompatTextView saBusinessSgpowerTitle;

  @NonNull
  public final AppCompatImageView saCamera;

  @NonNull
  public final AppCompatEditText saComAddress;

  @NonNull
  public final AppCompatEditText saComName;

  @NonNull
  public final AppCompatEditText saComType;

  @NonNull
  public final AppCompatImageView saComTypeIcon;

  @NonNull
  public final AppCompatEditText saDepart;

  @NonNull
  public final AppCompatEditText saMobile;

  @NonNull
  public final AppCompatEditText saName;

  @NonNull
  public final AppCompatEditText saNation;

  @NonNull
  public final AppCompatEditText saPersonAddress;

  @NonNull
  public final AppCompatEditText saPersonId;

  /**
   * saPhoto is a NiceImageView and saTitle a TitleBar, so code using these fields must work with
   * those types, not plain image or layout views.
   */
  @NonNull
  public final NiceImageView saPhoto;

  @NonNull
  public final AppCompatEditText saRemark;

  @NonNull
  public final AppCompatTextView saSave;

  @NonNull
  public final TitleBar saTitle;

  /**
   * Only bind calls this, and only with values it has already checked for null, so no validation
   * is repeated here.
   */
  private ActivitySubpackageAddBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView saBankCamera, @NonNull AppCompatEditText saBankName,
      @NonNull AppCompatEditText saBankNo, @NonNull AppCompatEditText saBusinessDzpower,
      @NonNull AppCompatEditText saBusinessName, @NonNull AppCompatImageView saBusinessNameIcon,
      @NonNull AppCompatEditText saBusinessProject, @NonNull AppCompatEditText saBusinessSgpower,
      @NonNull AppCompatTextView saBusinessSgpowerTitle, @NonNull AppCompatImageView saCamera,
      @NonNull AppCompatEditText saComAddress, @NonNull AppCompatEditText saComName,
      @NonNull AppCompatEditText saComType, @NonNull AppCompatImageView saComTypeIcon,
      @NonNull AppCompatEditText saDepart, @NonNull AppCompatEditText saMobile,
      @NonNull AppCompatEditText saName, @NonNull AppCompatEditText saNation,
      @NonNull AppCompatEditText saPersonAddress, @NonNull AppCompatEditText saPersonId,
      @NonNull NiceImageView saPhoto, @NonNull AppCompatEditText saRemark,
      @NonNull AppCompatTextView saSave, @NonNull TitleBar saTitle) {
    this.rootView = rootView;
    this.saBankCamera = saBankCamera;
    this.saBankName = saBankName;
    this.saBankNo = saBankNo;
    this.saBusinessDzpower = saBusinessDzpower;
    this.saBusinessName = saBusinessName;
    this.saBusinessNameIcon = saBusinessNameIcon;
    this.saBusinessProject = saBusinessProject;
    this.saBusinessSgpower = saBusinessSgpower;
    this.saBusinessSgpowerTitle = saBusinessSgpowerTitle;
    this.saCamera = saCamera;
    this.saComAddress = saComAddress;
    this.saComName = saComName;
    this.saComType = saComType;
    this.saComTypeIcon = saComTypeIcon;
    this.saDepart = saDepart;
    this.saMobile = saMobile;
    this.saName = saName;
    this.saNation = saNation;
    this.saPersonAddress = saPersonAddress;
    this.saPersonId = saPersonId;
    this.saPhoto = saPhoto;
    this.saRemark = saRemark;
    this.saSave = saSave;
    this.saTitle = saTitle;
  }

  /**
   * The root view a host attaches to the window or returns from a view-creating callback.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attachment, so the root receives no layout
   * parameters from a container.
   */
  @NonNull
  public static ActivitySubpackageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubpackageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, which keeps the returned view the layout's own
    // root and makes the later cast in bind valid.
    View root = inflater.inflate(R.layout.activity_subpackage_add, parent, false);
    // A true attachToParent requires a non-null parent; the root is added after inflation, before
    // any views are bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each id; the view passed in must be this layout's
   * LinearLayout root, otherwise lookups fail or the final cast throws.
   */
  @NonNull
  public static ActivitySubpackageAddBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup; when a check breaks out, it still holds the first id
    // that was not found, which the error message reports.
    int id;
    // Falling out of this labelled block happens only through a break, so the code after it runs
    // only when some view is missing.
    missingId: {
      // Lookups run in the order of the constructor's parameters; if both sa_bank_camera and
      // sa_title are absent, only sa_bank_camera is reported because checking stops at the first
      // failure.
      id = R.id.sa_bank_camera;
      AppCompatImageView saBankCamera = rootView.findViewById(id);
      if (saBankCamera == null) {
        break missingId;
      }

      id = R.id.sa_bank_name;
      AppCompatEditText saBankName = rootView.findViewById(id);
      if (saBankName == null) {
        break missingId;
      }

      id = R.id.sa_bank_no;
      AppCompatEditText saBankNo = rootView.findViewById(id);
      if (saBankNo == null) {
        break missingId;
      }

      id = R.id.sa_business_dzpower;
      AppCompatEditText saBusinessDzpower = rootView.findViewById(id);
      if (saBusinessDzpower == null) {
        break missingId;
      }

      id = R.id.sa_business_name;
      AppCompatEditText saBusinessName = rootView.findViewById(id);
      if (saBusinessName == null) {
        break missingId;
      }

      id = R.id.sa_business_name_icon;
      AppCompatImageView saBusinessNameIcon = rootView.findViewById(id);
      if (saBusinessNameIcon == null) {
        break missingId;
      }

      id = R.id.sa_business_project;
      AppCompatEditText saBusinessProject = rootView.findViewById(id);
      if (saBusinessProject == null) {
        break missingId;
      }

      id = R.id.sa_business_sgpower;
      AppCompatEditText saBusinessSgpower = rootView.findViewById(id);
      if (saBusinessSgpower == null) {
        break missingId;
      }

      id = R.id.sa_business_sgpower_title;
      AppCompatTextView saBusinessSgpowerTitle = rootView.findViewById(id);
      if (saBusinessSgpowerTitle == null) {
        break missingId;
      }

      id = R.id.sa_camera;
      AppCompatImageView saCamera = rootView.findViewById(id);
      if (saCamera == null) {
        break missingId;
      }

      id = R.id.sa_com_address;
      AppCompatEditText saComAddress = rootView.findViewById(id);
      if (saComAddress == null) {
        break missingId;
      }

      id = R.id.sa_com_name;
      AppCompatEditText saComName = rootView.findViewById(id);
      if (saComName == null) {
        break missingId;
      }

      id = R.id.sa_com_type;
      AppCompatEditText saComType = rootView.findViewById(id);
      if (saComType == null) {
        break missingId;
      }

      id = R.id.sa_com_type_icon;
      AppCompatImageView saComTypeIcon = rootView.findViewById(id);
      if (saComTypeIcon == null) {
        break missingId;
      }

      id = R.id.sa_depart;
      AppCompatEditText saDepart = rootView.findViewById(id);
      if (saDepart == null) {
        break missingId;
      }

      id = R.id.sa_mobile;
      AppCompatEditText saMobile = rootView.findViewById(id);
      if (saMobile == null) {
        break missingId;
      }

      id = R.id.sa_name;
      AppCompatEditText saName = rootView.findViewById(id);
      if (saName == null) {
        break missingId;
      }

      id = R.id.sa_nation;
      AppCompatEditText saNation = rootView.findViewById(id);
      if (saNation == null) {
        break missingId;
      }

      id = R.id.sa_person_address;
      AppCompatEditText saPersonAddress = rootView.findViewById(id);
      if (saPersonAddress == null) {
        break missingId;
      }

      id = R.id.sa_person_id;
      AppCompatEditText saPersonId = rootView.findViewById(id);
      if (saPersonId == null) {
        break missingId;
      }

      id = R.id.sa_photo;
      NiceImageView saPhoto = rootView.findViewById(id);
      if (saPhoto == null) {
        break missingId;
      }

      id = R.id.sa_remark;
      AppCompatEditText saRemark = rootView.findViewById(id);
      if (saRemark == null) {
        break missingId;
      }

      id = R.id.sa_save;
      AppCompatTextView saSave = rootView.findViewById(id);
      if (saSave == null) {
        break missingId;
      }

      id = R.id.sa_title;
      TitleBar saTitle = rootView.findViewById(id);
      if (saTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with ClassCastException rather than
      // with the missing-view error. The arguments must follow the constructor's parameter order,
      // since many of them share the AppCompatEditText type.
      return new ActivitySubpackageAddBinding((LinearLayout) rootView, saBankCamera, saBankName,
          saBankNo, saBusinessDzpower, saBusinessName, saBusinessNameIcon, saBusinessProject,
          saBusinessSgpower, saBusinessSgpowerTitle, saCamera, saComAddress, saComName, saComType,
          saComTypeIcon, saDepart, saMobile, saName, saNation, saPersonAddress, saPersonId, saPhoto,
          saRemark, saSave, saTitle);
    }
    // getResourceName converts the numeric id into its package:type/name form so the message names
    // the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException stops the binding from existing with a null field that is declared
    // @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
