/*
 * Binds the add-text layout to typed fields on one object: ivClose, six radio buttons from rbBlack
 * to rbWhite, horizontalLine, verticalLine and the vtTitle edit text. Both inflate overloads end
 * in bind, which first takes the root itself as addTextRoot and then looks up the ten other
 * required IDs in order. bind throws NullPointerException naming the first absent ID, and
 * otherwise hands every view to the private constructor. rootView and addTextRoot end up as the
 * same ConstraintLayout instance.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;

/**
 * water_mark_view_add_text 布局的 ViewBinding 类 对应布局文件: water_mark_view_add_text.xml 提供对布局中所有视图的类型安全访问
 */
public final class WaterMarkViewAddTextBinding implements ViewBinding {

  // 根布局视图
  @NonNull
  private final ConstraintLayout rootView;

  // 添加文本的根布局（与根视图相同）
  @NonNull
  public final ConstraintLayout addTextRoot;

  // 水平分隔线
  @NonNull
  public final View horizontalLine;

  // 关闭图标
  @NonNull
  public final AppCompatImageView ivClose;

  // 黑色单选按钮
  @NonNull
  public final RadioButton rbBlack;

  // 蓝色单选按钮
  @NonNull
  public final RadioButton rbBlue;

  // 橙色单选按钮
  @NonNull
  public final RadioButton rbOrange;

  // 紫色单选按钮
  @NonNull
  public final RadioButton rbPurple;

  // 红色单选按钮
  @NonNull
  public final RadioButton rbRed;

  // 白色单选按钮
  @NonNull
  public final RadioButton rbWhite;

  // 垂直分隔线
  @NonNull
  public final View verticalLine;

  // 标题文本输入框
  @NonNull
  public final AppCompatEditText vtTitle;

  /**
   * 私有构造函数，仅供内部静态方法创建实例
   */
  private WaterMarkViewAddTextBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addTextRoot,
      @NonNull View horizontalLine,
      @NonNull AppCompatImageView ivClose,
      @NonNull RadioButton rbBlack,
      @NonNull RadioButton rbBlue,
      @NonNull RadioButton rbOrange,
      @NonNull RadioButton rbPurple,
      @NonNull RadioButton rbRed,
      @NonNull RadioButton rbWhite,
      @NonNull View verticalLine,
      @NonNull AppCompatEditText vtTitle
  ) {
    // Only bind calls this constructor, after every lookup has returned a non-null view, so all
    // twelve fields of any instance are non-null.
    this.rootView = rootView;
    // addTextRoot gets the same reference bind passes as rootView, so changes made through either
    // field act on one view.
    this.addTextRoot = addTextRoot;
    this.horizontalLine = horizontalLine;
    this.ivClose = ivClose;
    this.rbBlack = rbBlack;
    this.rbBlue = rbBlue;
    this.rbOrange = rbOrange;
    this.rbPurple = rbPurple;
    this.rbRed = rbRed;
    this.rbWhite = rbWhite;
    this.verticalLine = verticalLine;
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
  public static WaterMarkViewAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout parameters from a container,
    // and the caller must add getRoot() to a hierarchy itself.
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
  public static WaterMarkViewAddTextBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToRoot
  ) {
    // 加载布局
    View root = inflater.inflate(R.layout.water_mark_view_add_text, parent, false);
    // The layout was inflated against the parent without attaching, so inflate returns the layout
    // root itself; a true attachToRoot then adds it by hand and needs a non-null parent, or
    // addView throws NullPointerException.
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
  public static WaterMarkViewAddTextBinding bind(@NonNull View rootView) {
    // 根布局本身就是 addTextRoot
    ConstraintLayout addTextRoot = (ConstraintLayout) rootView;

    // 水平分隔线
    int id = R.id.horizontalLine;
    // The cast above runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when every ID is present.
    View horizontalLine = rootView.findViewById(id);
    if (horizontalLine == null) {
      // getResourceName turns the numeric ID into its package:type/name form for the message.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // 关闭图标
    id = R.id.ivClose;
    // Lookups run in field order and each one throws at once, so if ivClose and rbRed were both
    // absent the message would name ivClose.
    AppCompatImageView ivClose = rootView.findViewById(id);
    if (ivClose == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // 黑色单选按钮
    id = R.id.rbBlack;
    RadioButton rbBlack = rootView.findViewById(id);
    if (rbBlack == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // 蓝色单选按钮
    id = R.id.rbBlue;
    RadioButton rbBlue = rootView.findViewById(id);
    if (rbBlue == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // 橙色单选按钮
    id = R.id.rbOrange;
    RadioButton rbOrange = rootView.findViewById(id);
    if (rbOrange == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // 紫色单选按钮
    id = R.id.rbPurple;
    RadioButton rbPurple = rootView.findViewById(id);
    if (rbPurple == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // 红色单选按钮
    id = R.id.rbRed;
    RadioButton rbRed = rootView.findViewById(id);
    if (rbRed == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // 白色单选按钮
    id = R.id.rbWhite;
    RadioButton rbWhite = rootView.findViewById(id);
    if (rbWhite == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // 垂直分隔线
    id = R.id.verticalLine;
    View verticalLine = rootView.findViewById(id);
    if (verticalLine == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // 标题文本输入框
    id = R.id.vt_title;
    // The generic findViewById result is cast on assignment, so vt_title must be an
    // AppCompatEditText or a subclass; any other view type under this ID throws ClassCastException
    // here.
    AppCompatEditText vtTitle = rootView.findViewById(id);
    if (vtTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // 构造并返回 ViewBinding 实例
    return new WaterMarkViewAddTextBinding(
        (ConstraintLayout) rootView,
        addTextRoot,
        horizontalLine,
        ivClose,
        rbBlack,
        rbBlue,
        rbOrange,
        rbPurple,
        rbRed,
        rbWhite,
        verticalLine,
        vtTitle
    );
  }
}
