/*
 * Turns the fragment_workbench layout into typed view references, one for each of nineteen
 * required children under a LinearLayout root. inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, and then calls bind on the root. bind finds each child
 * by id in a fixed order and passes the results to the private constructor. If any child is
 * missing, no instance is made. All fields are final, so the references stay fixed for the life of
 * the binding.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.NiceImageView;
import com.obvalia.cad.custom.marqueeview.MarqueeView;

/**
 * Exposes the root through getRoot and each child as a public final field. Callers read views from
 * here instead of repeating findViewById.
 */
public final class FragmentWorkbenchBinding implements ViewBinding {
  /**
   * The layout's outermost view, which the caller attaches or returns as the screen content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView daKa;

  @NonNull
  public final LinearLayout fgWorkbenchApprove;

  @NonNull
  public final LinearLayout fgWorkbenchCloud;

  @NonNull
  public final LinearLayout fgWorkbenchDaily;

  @NonNull
  public final NiceImageView fgWorkbenchImg;

  @NonNull
  public final AppCompatTextView fgWorkbenchLine;

  @NonNull
  public final LinearLayout fgWorkbenchLocal;

  @NonNull
  public final MarqueeView fgWorkbenchMarquee;

  @NonNull
  public final LinearLayout fgWorkbenchMaterial;

  @NonNull
  public final LinearLayout fgWorkbenchMeet;

  @NonNull
  public final AppCompatTextView fgWorkbenchNotice;

  @NonNull
  public final LinearLayout fgWorkbenchPunch;

  @NonNull
  public final LinearLayout fgWorkbenchReal;

  @NonNull
  public final LinearLayout fgWorkbenchSchedule;

  @NonNull
  public final LinearLayout fgWorkbenchSubpackage;

  @NonNull
  public final TextView fgWorkbenchTel;

  @NonNull
  public final AppCompatTextView fgWorkbenchTitle;

  @NonNull
  public final LinearLayout fgWorkbenchTrail;

  @NonNull
  public final LinearLayout fgWorkbenchVideo;

  /**
   * Private, so the only way to get an instance is through bind, which has checked every child for
   * null first.
   */
  private FragmentWorkbenchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView daKa, @NonNull LinearLayout fgWorkbenchApprove,
      @NonNull LinearLayout fgWorkbenchCloud, @NonNull LinearLayout fgWorkbenchDaily,
      @NonNull NiceImageView fgWorkbenchImg, @NonNull AppCompatTextView fgWorkbenchLine,
      @NonNull LinearLayout fgWorkbenchLocal, @NonNull MarqueeView fgWorkbenchMarquee,
      @NonNull LinearLayout fgWorkbenchMaterial, @NonNull LinearLayout fgWorkbenchMeet,
      @NonNull AppCompatTextView fgWorkbenchNotice, @NonNull LinearLayout fgWorkbenchPunch,
      @NonNull LinearLayout fgWorkbenchReal, @NonNull LinearLayout fgWorkbenchSchedule,
      @NonNull LinearLayout fgWorkbenchSubpackage, @NonNull TextView fgWorkbenchTel,
      @NonNull AppCompatTextView fgWorkbenchTitle, @NonNull LinearLayout fgWorkbenchTrail,
      @NonNull LinearLayout fgWorkbenchVideo) {
    this.rootView = rootView;
    this.daKa = daKa;
    this.fgWorkbenchApprove = fgWorkbenchApprove;
    this.fgWorkbenchCloud = fgWorkbenchCloud;
    this.fgWorkbenchDaily = fgWorkbenchDaily;
    this.fgWorkbenchImg = fgWorkbenchImg;
    this.fgWorkbenchLine = fgWorkbenchLine;
    this.fgWorkbenchLocal = fgWorkbenchLocal;
    this.fgWorkbenchMarquee = fgWorkbenchMarquee;
    this.fgWorkbenchMaterial = fgWorkbenchMaterial;
    this.fgWorkbenchMeet = fgWorkbenchMeet;
    this.fgWorkbenchNotice = fgWorkbenchNotice;
    this.fgWorkbenchPunch = fgWorkbenchPunch;
    this.fgWorkbenchReal = fgWorkbenchReal;
    this.fgWorkbenchSchedule = fgWorkbenchSchedule;
    this.fgWorkbenchSubpackage = fgWorkbenchSubpackage;
    this.fgWorkbenchTel = fgWorkbenchTel;
    this.fgWorkbenchTitle = fgWorkbenchTitle;
    this.fgWorkbenchTrail = fgWorkbenchTrail;
    this.fgWorkbenchVideo = fgWorkbenchVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The root therefore carries no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching is left
    // to the next step, so it happens only on request.
    View root = inflater.inflate(R.layout.fragment_workbench, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind used for views inflated elsewhere, so both paths check the children the same
    // way.
    return bind(root);
  }

  @NonNull
  public static FragmentWorkbenchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is updated before every lookup, so when a lookup returns null and breaks out, id still
    // holds that view's resource id. For example, if da_ka and fg_workbench_approve exist but
    // fg_workbench_cloud does not, the message names fg_workbench_cloud, and the sixteen later
    // lookups are skipped.
    missingId: {
      id = R.id.da_ka;
      AppCompatTextView daKa = rootView.findViewById(R.id.da_ka);
      if (daKa == null) {
        break missingId;
      }

      id = R.id.fg_workbench_approve;
      LinearLayout fgWorkbenchApprove = rootView.findViewById(R.id.fg_workbench_approve);
      if (fgWorkbenchApprove == null) {
        break missingId;
      }

      id = R.id.fg_workbench_cloud;
      LinearLayout fgWorkbenchCloud = rootView.findViewById(R.id.fg_workbench_cloud);
      if (fgWorkbenchCloud == null) {
        break missingId;
      }

      id = R.id.fg_workbench_daily;
      LinearLayout fgWorkbenchDaily = rootView.findViewById(R.id.fg_workbench_daily);
      if (fgWorkbenchDaily == null) {
        break missingId;
      }

      id = R.id.fg_workbench_img;
      NiceImageView fgWorkbenchImg = rootView.findViewById(R.id.fg_workbench_img);
      if (fgWorkbenchImg == null) {
        break missingId;
      }

      id = R.id.fg_workbench_line;
      AppCompatTextView fgWorkbenchLine = rootView.findViewById(R.id.fg_workbench_line);
      if (fgWorkbenchLine == null) {
        break missingId;
      }

      id = R.id.fg_workbench_local;
      LinearLayout fgWorkbenchLocal = rootView.findViewById(R.id.fg_workbench_local);
      if (fgWorkbenchLocal == null) {
        break missingId;
      }

      // findViewById is generic, so the cast to MarqueeView happens in this assignment. A view of
      // another class under this id throws ClassCastException here rather than being reported as
      // missing.
      id = R.id.fg_workbench_marquee;
      MarqueeView fgWorkbenchMarquee = rootView.findViewById(R.id.fg_workbench_marquee);
      if (fgWorkbenchMarquee == null) {
        break missingId;
      }

      id = R.id.fg_workbench_material;
      LinearLayout fgWorkbenchMaterial = rootView.findViewById(R.id.fg_workbench_material);
      if (fgWorkbenchMaterial == null) {
        break missingId;
      }

      id = R.id.fg_workbench_meet;
      LinearLayout fgWorkbenchMeet = rootView.findViewById(R.id.fg_workbench_meet);
      if (fgWorkbenchMeet == null) {
        break missingId;
      }

      id = R.id.fg_workbench_notice;
      AppCompatTextView fgWorkbenchNotice = rootView.findViewById(R.id.fg_workbench_notice);
      if (fgWorkbenchNotice == null) {
        break missingId;
      }

      id = R.id.fg_workbench_punch;
      LinearLayout fgWorkbenchPunch = rootView.findViewById(R.id.fg_workbench_punch);
      if (fgWorkbenchPunch == null) {
        break missingId;
      }

      id = R.id.fg_workbench_real;
      LinearLayout fgWorkbenchReal = rootView.findViewById(R.id.fg_workbench_real);
      if (fgWorkbenchReal == null) {
        break missingId;
      }

      id = R.id.fg_workbench_schedule;
      LinearLayout fgWorkbenchSchedule = rootView.findViewById(R.id.fg_workbench_schedule);
      if (fgWorkbenchSchedule == null) {
        break missingId;
      }

      id = R.id.fg_workbench_subpackage;
      LinearLayout fgWorkbenchSubpackage = rootView.findViewById(R.id.fg_workbench_subpackage);
      if (fgWorkbenchSubpackage == null) {
        break missingId;
      }

      // Declared as a plain TextView, unlike the AppCompatTextView fields, so callers get only
      // TextView methods through it.
      id = R.id.fg_workbench_tel;
      TextView fgWorkbenchTel = rootView.findViewById(R.id.fg_workbench_tel);
      if (fgWorkbenchTel == null) {
        break missingId;
      }

      id = R.id.fg_workbench_title;
      AppCompatTextView fgWorkbenchTitle = rootView.findViewById(R.id.fg_workbench_title);
      if (fgWorkbenchTitle == null) {
        break missingId;
      }

      id = R.id.fg_workbench_trail;
      LinearLayout fgWorkbenchTrail = rootView.findViewById(R.id.fg_workbench_trail);
      if (fgWorkbenchTrail == null) {
        break missingId;
      }

      id = R.id.fg_workbench_video;
      LinearLayout fgWorkbenchVideo = rootView.findViewById(R.id.fg_workbench_video);
      if (fgWorkbenchVideo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to LinearLayout only here,
      // after all lookups, so a missing child is reported before a wrong root type would be.
      return new FragmentWorkbenchBinding((LinearLayout) rootView, daKa, fgWorkbenchApprove,
          fgWorkbenchCloud, fgWorkbenchDaily, fgWorkbenchImg, fgWorkbenchLine, fgWorkbenchLocal,
          fgWorkbenchMarquee, fgWorkbenchMaterial, fgWorkbenchMeet, fgWorkbenchNotice,
          fgWorkbenchPunch, fgWorkbenchReal, fgWorkbenchSchedule, fgWorkbenchSubpackage,
          fgWorkbenchTel, fgWorkbenchTitle, fgWorkbenchTrail, fgWorkbenchVideo);
    }
    // Converts the recorded numeric id into its package:type/entry name for the message. An id
    // with no resource entry makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast rather than returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
