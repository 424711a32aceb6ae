/*
 * Wraps the inflated player layout in one object whose final fields hold its views and the
 * bindings of two nested sublayouts. Both inflate overloads end in bind, and callers with an
 * existing view tree can call bind directly. bind looks up each required ID in turn and passes the
 * results to the private constructor only when all of them are found. The first missing ID ends
 * the bind with a NullPointerException, and the root must be a RelativeLayout because bind casts
 * it to one.
 */
package com.obvalia.cad.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;

/**
 * view_player_play_main 布局的 ViewBinding 类
 * 对应布局文件: view_player_play_main.xml
 */
public final class ViewPlayerPlayMainBinding implements ViewBinding {

    // 根布局视图
    @NonNull
    private final RelativeLayout rootView;

    // 全屏返回按钮
    @NonNull
    public final AppCompatImageView ibFullScreenBack;

    // 播放主容器
    @NonNull
    public final RelativeLayout rlPlay;

    // 视频播放视图
    @NonNull
    public final SurfaceView svPlay;

    // 播放速度文本
    @NonNull
    public final TextView tvPlaySpeed;

    // 播放信息文本
    @NonNull
    public final TextView tvPlayinfo;

    // 播放加载视图的 ViewBinding
    @NonNull
    public final ViewPlayerLoadingBinding viewPlayerLoading;

    // 播放录制视图的 ViewBinding
    @NonNull
    public final ViewPlayerRecordBinding viewPlayerRecord;

    /**
     * 私有构造函数，禁止外部直接实例化
     */
    private ViewPlayerPlayMainBinding(
            @NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView ibFullScreenBack,
            @NonNull RelativeLayout rlPlay,
            @NonNull SurfaceView svPlay,
            @NonNull TextView tvPlaySpeed,
            @NonNull TextView tvPlayinfo,
            @NonNull ViewPlayerLoadingBinding viewPlayerLoading,
            @NonNull ViewPlayerRecordBinding viewPlayerRecord
    ) {
        this.rootView = rootView;
        this.ibFullScreenBack = ibFullScreenBack;
        this.rlPlay = rlPlay;
        this.svPlay = svPlay;
        this.tvPlaySpeed = tvPlaySpeed;
        this.tvPlayinfo = tvPlayinfo;
        this.viewPlayerLoading = viewPlayerLoading;
        this.viewPlayerRecord = viewPlayerRecord;
    }

    /**
     * 返回根布局视图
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
    public static ViewPlayerPlayMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 从 LayoutInflater 加载布局并创建 ViewBinding（可指定是否附加到父容器）
     */
    @NonNull
    public static ViewPlayerPlayMainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed only so the root's layout attributes are resolved against it, with
        // attach set to false so the call returns the layout root rather than the parent;
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.view_player_play_main, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 将已有视图树绑定到 ViewBinding 实例
     *
     * @throws NullPointerException 当存在未找到的视图 ID 时抛出
     */
    @NonNull
    public static ViewPlayerPlayMainBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labelled block, which skips the constructor and
        // reaches the single throw below while id still holds the ID that was being looked up.
        missingId:
        {
            // IDs are checked in field order and the first missing one is the one reported: if
            // svPlay and tvPlayinfo were both absent, id would still be R.id.svPlay at the break,
            // so only svPlay is named.
            id = R.id.ibFullScreenBack;
            AppCompatImageView ibFullScreenBack = rootView.findViewById(id);
            if (ibFullScreenBack == null) {
                break missingId;
            }

            id = R.id.rlPlay;
            RelativeLayout rlPlay = rootView.findViewById(id);
            if (rlPlay == null) {
                break missingId;
            }

            id = R.id.svPlay;
            SurfaceView svPlay = rootView.findViewById(id);
            if (svPlay == null) {
                break missingId;
            }

            id = R.id.tvPlaySpeed;
            TextView tvPlaySpeed = rootView.findViewById(id);
            if (tvPlaySpeed == null) {
                break missingId;
            }

            id = R.id.tvPlayinfo;
            TextView tvPlayinfo = rootView.findViewById(id);
            if (tvPlayinfo == null) {
                break missingId;
            }

            id = R.id.viewPlayerLoading;
            View viewPlayerLoading = rootView.findViewById(id);
            if (viewPlayerLoading == null) {
                break missingId;
            }
            // An exception from a nested bind is thrown straight from that call and never reaches
            // the missingId message; ViewPlayerRecordBinding.bind, for example, throws its own
            // exception naming ivRecordIcon or tvRecordTime.
            ViewPlayerLoadingBinding viewPlayerLoadingBinding = ViewPlayerLoadingBinding.bind(viewPlayerLoading);

            id = R.id.viewPlayerRecord;
            View viewPlayerRecord = rootView.findViewById(id);
            if (viewPlayerRecord == null) {
                break missingId;
            }
            ViewPlayerRecordBinding viewPlayerRecordBinding = ViewPlayerRecordBinding.bind(viewPlayerRecord);

            // This cast runs only after every lookup has passed, so a root that is not a
            // RelativeLayout throws ClassCastException here.
            return new ViewPlayerPlayMainBinding(
                    (RelativeLayout) rootView,
                    ibFullScreenBack,
                    rlPlay,
                    svPlay,
                    tvPlaySpeed,
                    tvPlayinfo,
                    viewPlayerLoadingBinding,
                    viewPlayerRecordBinding
            );
        }
        // Only a break reaches this line, so id is the missing view's ID, and getResourceName
        // turns it into its package:type/name form.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
