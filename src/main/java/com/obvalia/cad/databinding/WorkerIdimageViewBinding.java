package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.NiceImageView;

/**
 * worker_idimage_view 布局的 ViewBinding 类 对应布局文件: worker_idimage_view.xml 提供对布局中视图的类型安全访问
 */
public final class WorkerIdimageViewBinding implements ViewBinding {

  // 根布局视图
  @NonNull
  private final LinearLayout rootView;

  // 二维码图片视图
  @NonNull
  public final NiceImageView dcCode;

  /**
   * 私有构造函数，仅供内部静态方法创建实例
   *
   * @param rootView 根布局视图 LinearLayout
   * @param dcCode   二维码图片视图
   */
  private WorkerIdimageViewBinding(
      @NonNull LinearLayout rootView,
      @NonNull NiceImageView dcCode
  ) {
    this.rootView = rootView;
    this.dcCode = dcCode;
  }

  /**
   * 返回根布局视图
   *
   * @return 根布局 LinearLayout
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 从 LayoutInflater 加载布局并创建 ViewBinding（不附加到父容器）
   */
  @NonNull
  public static WorkerIdimageViewBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static WorkerIdimageViewBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToRoot
  ) {
    // 加载布局
    View root = inflater.inflate(R.layout.worker_idimage_view, parent, false);
    // The view is attached only after inflating, so bind receives the layout root. When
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
  public static WorkerIdimageViewBinding bind(@NonNull View rootView) {
    // 二维码图片视图
    int id = R.id.dc_code;
    // The view under dc_code must be a NiceImageView or a subclass of it, or the assignment throws
    // ClassCastException. The root must be a LinearLayout.
    NiceImageView dcCode = rootView.findViewById(id);
    if (dcCode == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // 构造并返回 ViewBinding 实例
    return new WorkerIdimageViewBinding((LinearLayout) rootView, dcCode);
  }
}
