package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;

/**
 * water_mark_view_add_text_water_marker 布局的 ViewBinding 类 对应布局文件: water_mark_view_add_text_water_marker.xml
 * 提供对布局中视图的类型安全访问
 */
public final class WaterMarkViewAddTextWaterMarkerBinding implements ViewBinding {

  // 根布局视图
  @NonNull
  private final ConstraintLayout rootView;

  // 标题文本视图
  @NonNull
  public final AppCompatTextView vtTitle;

  /**
   * 私有构造函数，仅供内部静态方法创建实例
   *
   * @param rootView 根布局视图
   * @param vtTitle  标题视图
   */
  private WaterMarkViewAddTextWaterMarkerBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView vtTitle
  ) {
    this.rootView = rootView;
    this.vtTitle = vtTitle;
  }

  /**
   * 返回根布局视图
   *
   * @return 根布局 ConstraintLayout
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * 从 LayoutInflater 加载布局并创建 ViewBinding（不附加到父容器）
   */
  @NonNull
  public static WaterMarkViewAddTextWaterMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 从 LayoutInflater 加载布局并创建 ViewBinding
   *
   * @param inflater     布局填充器
   * @param parent       父容器（可为 null）
   * @param attachToRoot 是否将布局附加到父容器
   */
  @NonNull
  public static WaterMarkViewAddTextWaterMarkerBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToRoot
  ) {
    // 加载布局
    View root = inflater.inflate(R.layout.water_mark_view_add_text_water_marker, parent, false);
    // The view is attached only after inflating, so bind receives the layout root and not the
    // parent. When attachToRoot is true, parent must be non-null.
    if (attachToRoot) {
      parent.addView(root);
    }
    // 绑定视图
    return bind(root);
  }

  /**
   * 将已加载的根视图绑定到 ViewBinding
   *
   * @throws NullPointerException 如果必需视图缺失
   */
  @NonNull
  public static WaterMarkViewAddTextWaterMarkerBinding bind(@NonNull View rootView) {
    // 标题文本视图（ID: vt_title）
    int id = R.id.vt_title;
    // Here vt_title is bound as AppCompatTextView, unlike the editable field with the same ID in
    // water_mark_view_add_text. The root must be a ConstraintLayout for the cast below.
    AppCompatTextView vtTitle = rootView.findViewById(id);
    if (vtTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // 构造并返回 ViewBinding 实例
    return new WaterMarkViewAddTextWaterMarkerBinding(
        (ConstraintLayout) rootView,
        vtTitle
    );
  }
}
