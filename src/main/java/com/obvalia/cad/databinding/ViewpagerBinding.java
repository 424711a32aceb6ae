package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.obvalia.cad.R;

/**
 * viewpager.xml 布局的 ViewBinding 类 对应布局文件: viewpager.xml 提供对布局中视图的类型安全访问
 */
public final class ViewpagerBinding implements ViewBinding {

  // 根布局视图
  @NonNull
  private final ConstraintLayout rootView;

  // ViewPager 视图（页面切换容器）
  @NonNull
  public final ViewPager vpLayout;

  /**
   * 私有构造函数，仅供内部静态方法创建实例
   *
   * @param rootView 根布局视图
   * @param vpLayout ViewPager 视图
   */
  private ViewpagerBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ViewPager vpLayout
  ) {
    this.rootView = rootView;
    this.vpLayout = vpLayout;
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
  public static ViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ViewpagerBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToRoot
  ) {
    // 加载布局
    View root = inflater.inflate(R.layout.viewpager, parent, false);
    // The view is attached only after inflating, so bind receives the viewpager root. When
    // attachToRoot is true, parent must be non-null.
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
  public static ViewpagerBinding bind(@NonNull View rootView) {
    // ViewPager 视图（ID: vp_layout）
    int id = R.id.vp_layout;
    // A view under vp_layout that is not a ViewPager throws ClassCastException on assignment. A
    // root that is not a ConstraintLayout fails at the cast below.
    ViewPager vpLayout = rootView.findViewById(id);
    if (vpLayout == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // 构造并返回 ViewBinding 实例
    return new ViewpagerBinding((ConstraintLayout) rootView, vpLayout);
  }
}
