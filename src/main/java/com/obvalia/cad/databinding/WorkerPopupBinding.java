package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;

import java.util.Objects;

/**
 * worker_popup 布局的 ViewBinding 类 对应布局文件: worker_popup.xml 作用:
 * 提供对该布局的类型安全访问，替代传统的 findViewById
 */
public final class WorkerPopupBinding implements ViewBinding {

  // 根布局视图
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 私有构造函数，仅供内部静态方法创建实例
   *
   * @param rootView 根布局视图
   */
  private WorkerPopupBinding(@NonNull ConstraintLayout rootView) {
    // This binding holds no child views; only the root of worker_popup is exposed.
    this.rootView = rootView;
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
   *
   * @param inflater 布局填充器
   * @return 绑定实例
   */
  @NonNull
  public static WorkerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  /**
   * 从 LayoutInflater 加载布局并创建 ViewBinding
   *
   * @param inflater     布局填充器
   * @param parent       父容器（可为 null）
   * @param attachToRoot 是否将布局附加到父容器
   * @return 绑定实例
   */
  @NonNull
  public static WorkerPopupBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToRoot
  ) {
    // 根据布局资源ID加载视图，暂不附加到父容器
    View root = inflater.inflate(R.layout.worker_popup, parent, false);
    // 如果需要附加到父容器，则添加根视图
    if (attachToRoot) {
      // This runs only when attachToRoot is true, and parent must then be non-null. Because bind
      // has no child lookups, the only failures it can raise are a null root or a root that is not
      // a ConstraintLayout.
      parent.addView(root);
    }
    // 绑定根视图到ViewBinding
    return bind(root);
  }

  /**
   * 将已加载的根视图绑定到 ViewBinding
   *
   * @param rootView 根布局视图
   * @return 绑定实例
   */
  @NonNull
  public static WorkerPopupBinding bind(@NonNull View rootView) {
    // 校验根视图不为 null
    Objects.requireNonNull(rootView, "rootView");
    // 强制类型转换为 ConstraintLayout，若类型不匹配则抛出异常
    ConstraintLayout root = (ConstraintLayout) rootView;
    // 构造并返回 WorkerPopupBinding 实例
    return new WorkerPopupBinding(root);
  }
}
