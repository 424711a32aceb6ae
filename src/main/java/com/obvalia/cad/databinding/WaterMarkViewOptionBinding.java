/*
 * Binds the option layout, a LinearLayout root with ivAddText, ivFlash and tvSize, to typed
 * fields. Both inflate overloads end in bind, which fetches the three IDs in that order and throws
 * NullPointerException naming the first one missing, so a constructed instance never holds a null
 * view.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;

/**
 * water_mark_view_option 布局的 ViewBinding 类 对应布局文件: water_mark_view_option.xml 提供对布局中视图的类型安全访问
 */
public final class WaterMarkViewOptionBinding implements ViewBinding {

  // 根布局视图
  @NonNull
  private final LinearLayout rootView;

  // 添加文本按钮图标
  @NonNull
  public final AppCompatImageView ivAddText;

  // 闪光效果按钮图标
  @NonNull
  public final AppCompatImageView ivFlash;

  // 尺寸显示文本
  @NonNull
  public final AppCompatTextView tvSize;

  /**
   * 私有构造函数，仅供内部静态方法创建实例
   *
   * @param rootView  根布局视图 LinearLayout
   * @param ivAddText 添加文本按钮
   * @param ivFlash   闪光效果按钮
   * @param tvSize    尺寸文本
   */
  private WaterMarkViewOptionBinding(
      @NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAddText,
      @NonNull AppCompatImageView ivFlash,
      @NonNull AppCompatTextView tvSize
  ) {
    // Only bind reaches this constructor, after all three lookups have succeeded; rootView is the
    // same object bind received, cast to LinearLayout.
    this.rootView = rootView;
    this.ivAddText = ivAddText;
    this.ivFlash = ivFlash;
    this.tvSize = tvSize;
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
  public static WaterMarkViewOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root detached and without container layout
    // parameters, so the caller must place getRoot() in a hierarchy.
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
  public static WaterMarkViewOptionBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToRoot
  ) {
    // 加载布局
    View root = inflater.inflate(R.layout.water_mark_view_option, parent, false);
    // Attaching by hand after an inflate that does not attach keeps the returned view the layout
    // root; a true flag with a null parent throws NullPointerException in addView.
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
  public static WaterMarkViewOptionBinding bind(@NonNull View rootView) {
    // 添加文本按钮图标
    int id = R.id.ivAddText;
    // IDs are checked in order: if ivFlash and tvSize were both absent, the message names ivFlash
    // because bind stops at the first failure.
    AppCompatImageView ivAddText = rootView.findViewById(id);
    if (ivAddText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // 闪光效果按钮图标
    id = R.id.ivFlash;
    AppCompatImageView ivFlash = rootView.findViewById(id);
    if (ivFlash == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // 尺寸显示文本
    id = R.id.tvSize;
    // tvSize must be an AppCompatTextView or a subclass, since the generic findViewById result is
    // cast on assignment; any other type throws ClassCastException.
    AppCompatTextView tvSize = rootView.findViewById(id);
    if (tvSize == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // 构造并返回 ViewBinding 实例
    return new WaterMarkViewOptionBinding(
        (LinearLayout) rootView,
        ivAddText,
        ivFlash,
        tvSize
    );
  }
}
