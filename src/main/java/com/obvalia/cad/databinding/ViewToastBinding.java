package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;

/**
 * view_toast.xml 布局的 ViewBinding 类 对应布局文件: view_toast.xml 提供对 toast 布局中所有视图的类型安全访问
 */
public final class ViewToastBinding implements ViewBinding {

  // 根布局视图
  @NonNull
  private final RelativeLayout rootView;

  // Toast 标题文本视图
  @NonNull
  public final AppCompatTextView vtTitle;

  /**
   * 私有构造函数，仅供内部静态方法创建实例
   *
   * @param rootView 根布局视图
   * @param vtTitle  Toast 标题视图
   */
  private ViewToastBinding(
      @NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView vtTitle
  ) {
    this.rootView = rootView;
    this.vtTitle = vtTitle;
  }

  /**
   * 返回根布局视图
   *
   * @return 根布局 RelativeLayout
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * 从 LayoutInflater 加载布局并创建 ViewBinding（不附加到父容器）
   */
  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ViewToastBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToRoot
  ) {
    // 加载布局
    View root = inflater.inflate(R.layout.view_toast, parent, false);
    // The view is attached after inflating, so bind receives the view_toast root rather than the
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
  public static ViewToastBinding bind(@NonNull View rootView) {
    // 标题文本视图（ID: vt_title）
    int id = R.id.vt_title;
    // The found view is cast to AppCompatTextView on assignment. A view of another type under
    // vt_title throws ClassCastException, and a non-RelativeLayout root fails at the cast below.
    AppCompatTextView vtTitle = rootView.findViewById(id);
    if (vtTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // 构造并返回 ViewBinding 实例
    return new ViewToastBinding((RelativeLayout) rootView, vtTitle);
  }
}
