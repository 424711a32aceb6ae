/*
 * Binds the record layout, a LinearLayout root holding ivRecordIcon and tvRecordTime, to typed
 * fields. Both inflate overloads end in bind, which looks each ID up, throws NullPointerException
 * naming the first one it cannot find, and otherwise calls the private constructor.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;

/**
 * view_player_record 布局的 ViewBinding 类
 * 对应布局文件：view_player_record.xml
 */
public final class ViewPlayerRecordBinding implements ViewBinding {

  // 根布局 (LinearLayout 类型)
  @NonNull
  private final LinearLayout rootView;

  // 录制图标 ImageView
  @NonNull
  public final ImageView ivRecordIcon;

  // 录制时间显示 TextView
  @NonNull
  public final TextView tvRecordTime;

  // 通过私有构造函数确保只能通过静态方法创建实例
  private ViewPlayerRecordBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView ivRecordIcon,
      @NonNull TextView tvRecordTime
  ) {
    this.rootView = rootView;
    this.ivRecordIcon = ivRecordIcon;
    this.tvRecordTime = tvRecordTime;
  }

  // 返回根布局视图（实现 ViewBinding 接口方法）
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  // 从 LayoutInflater 加载并创建 ViewBinding 实例
  @NonNull
  public static ViewPlayerRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // 从 LayoutInflater 加载并创建 ViewBinding 实例（可指定父容器和是否附加）
  @NonNull
  public static ViewPlayerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout attributes, and attaching happens
    // below, so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.view_player_record, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  // 通过查找根视图中的子视图 ID 绑定到 ViewBinding
  @NonNull
  public static ViewPlayerRecordBinding bind(@NonNull View rootView) {
    // 按 ID 查找录制图标视图
    int id = R.id.ivRecordIcon;
    ImageView ivRecordIcon = rootView.findViewById(id);
    // Checking right after each lookup means ivRecordIcon is the one reported even when
    // tvRecordTime is also missing.
    if (ivRecordIcon == null) {
      // 视图缺失时抛出空指针异常
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // 按 ID 查找录制时间 TextView
    id = R.id.tvRecordTime;
    TextView tvRecordTime = rootView.findViewById(id);
    if (tvRecordTime == null) {
      // 视图缺失时抛出空指针异常
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // 创建 ViewBinding 实例并返回
    return new ViewPlayerRecordBinding((LinearLayout) rootView, ivRecordIcon, tvRecordTime);
  }
}
