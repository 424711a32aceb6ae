/*
 * Runs a camera screen that takes photos and videos through CameraView and lays a watermark card
 * over the preview, either a date/time/weather card or a server-built card filled from a chosen
 * template. A successful location fix stores lat and lng, fills the address labels and starts a
 * live weather query. The template list, the watermark instance and the team settings come from
 * HTTP requests made on resume. After a capture the file is saved locally. When isSyncOpen is set,
 * the file is uploaded and its URLs are posted together with waterMarkerId, the area and content
 * text, the address and the coordinates. Two pieces of shared state hold this together:
 * waterMarkerId, set by the create-by-template response and read by every post, and the team rules
 * saved under "setting", read by the cancel button and by the check made before each capture.
 */
package com.obvalia.cad.mvp.ui.fragment.record;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.roc.baselibrary.CaptureButton;
import com.roc.baselibrary.listener.CaptureListener;
import com.rxjava.rxlife.RxLife;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.custom.NoPaddingTextView;
import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.http.ErrorInfo;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.interfaces.OnClickListener;
import com.obvalia.cad.interfaces.OnResultListener;
import com.obvalia.cad.mvp.base.BaseFragment;
import com.obvalia.cad.mvp.contract.record.RecordContract;
import com.obvalia.cad.mvp.model.record.RecordModel;
import com.obvalia.cad.mvp.model.team.WaterManager;
import com.obvalia.cad.mvp.model.team.WaterOptionManager;
import com.obvalia.cad.mvp.presenter.record.RecordPresenter;
import com.obvalia.cad.mvp.ui.activity.main.MapActivity;
import com.obvalia.cad.mvp.ui.activity.team.WaterManageActivity;
import com.obvalia.cad.mvp.ui.activity.team.WaterModeAddActivity;
import com.obvalia.cad.mvp.ui.bean.main.MapBean;
import com.obvalia.cad.utils.BitmapUtils;
import com.obvalia.cad.utils.DateUtils;
import com.obvalia.cad.utils.FileUtil;
import com.obvalia.cad.utils.GlideEngine;
import com.obvalia.cad.utils.GlideUtils;
import com.obvalia.cad.utils.GsonUtils;
import com.obvalia.cad.utils.LogUtils;
import com.obvalia.cad.utils.OutputFileTakerKt;
import com.obvalia.cad.utils.PermissionUtils;
import com.obvalia.cad.utils.PhotoUtil;
import com.obvalia.cad.utils.PictureUtils;
import com.obvalia.cad.utils.ShareUtils;
import com.obvalia.cad.utils.SoftKeyBoardListener;
import com.obvalia.cad.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;
import rxhttp.wrapper.param.RxHttpNoBodyParam;

/**
 * 拍摄主界面
 */

public class RecordFragment extends BaseFragment<RecordContract.Model, RecordContract.View, RecordContract.Presenter> implements RecordContract.View, CompoundButton.OnCheckedChangeListener {

    /**
     * Backs the two-column template grid; tapping an item checks its location limit and then asks
     * the server for a watermark built from that template.
     */
    private WaterTemplateAdapter adapter;
    /**
     * The views below are bound from the layout returned by getLayoutId. Each *Copy view mirrors a
     * view of the main custom card: setNewWaterMarker writes the same values to both, and the text
     * watchers copy the Copy editors into the main ones.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rbBlue)
    RadioButton rbBlue;
    @BindView(R.id.rbWhite)
    RadioButton rbWhite;
    @BindView(R.id.rbBlack)
    RadioButton rbBlack;
    @BindView(R.id.rbRed)
    RadioButton rbRed;
    @BindView(R.id.rbOrange)
    RadioButton rbOrange;
    @BindView(R.id.rbPurple)
    RadioButton rbPurple;
    @BindView(R.id.addTextRoot)
    View addTextRoot;
    @BindView(R.id.outDefault)
    View outDefault;
    @BindView(R.id.horizontalLine)
    View horizontalLine;
    @BindView(R.id.verticalLine)
    View verticalLine;
    @BindView(R.id.linearWaterMark)
    LinearLayout linearWaterMark;
    @BindView(R.id.tvSize)
    AppCompatTextView tvSize;
    @BindView(R.id.ivFlash)
    AppCompatImageView ivFlash;
    @BindView(R.id.frameOption)
    LinearLayout frameOption;
    @BindView(R.id.frameTextWaterMarker)
    LinearLayout frameTextWaterMarker;
    @BindView(R.id.ivAddText)
    AppCompatImageView ivAddText;
    @BindView(R.id.vt_title)
    AppCompatEditText vtTitle;
    @BindView(R.id.ivClose)
    AppCompatImageView ivClose;
    @BindView(R.id.fg_record_video)
    AppCompatTextView fgRecordVideo;
    @BindView(R.id.fg_record_photo)
    AppCompatTextView fgRecordPhoto;
    @BindView(R.id.fg_record_capture)
    CaptureButton fgRecordCapture;
    @BindView(R.id.fg_record_switch)
    LinearLayout fgRecordSwitch;
    @BindView(R.id.fg_record_manage)
    LinearLayout fgRecordManage;
    @BindView(R.id.fg_record_local)
    LinearLayout fgRecordLocal;
    @BindView(R.id.fg_record_team)
    LinearLayout fgRecordTeam;
    @BindView(R.id.fg_record_water)
    LinearLayout fgRecordWater;
    @BindView(R.id.linearRecordTeam)
    LinearLayout linearRecordTeam;
    @BindView(R.id.tvRecordTeam)
    AppCompatTextView tvRecordTeam;
    @BindView(R.id.ivRecordLocal)
    AppCompatImageView ivRecordLocal;
    @BindView(R.id.tvAddress)
    AppCompatTextView tvAddress;
    @BindView(R.id.recordButton)
    LinearLayout recordButton;
    @BindView(R.id.fg_record_ll)
    LinearLayout fgRecordLl;
    @BindView(R.id.fg_record_add)
    LinearLayout fgRecordAdd;
    @BindView(R.id.fg_record_close)
    AppCompatImageView fgRecordClose;
    @BindView(R.id.fg_record_ll1)
    LinearLayout fgRecordLl1;
    @BindView(R.id.newWaterMarker)
    CardView newWaterMarker;
    @BindView(R.id.fg_record_logo2)
    AppCompatImageView fgRecordLogo2;
    @BindView(R.id.fg_record_company2)
    AppCompatTextView fgRecordCompany2;
    @BindView(R.id.fg_record_build2)
    AppCompatTextView fgRecordBuild2;
    @BindView(R.id.fg_record_build21)
    AppCompatTextView fgRecordBuild21;
    @BindView(R.id.fg_record_daddress2)
    AppCompatTextView fgRecordDaddress2;
    @BindView(R.id.fg_record_recorder2)
    AppCompatTextView fgRecordRecorder2;
    @BindView(R.id.fg_record_recorder21)
    AppCompatTextView fgRecordRecorder21;
    @BindView(R.id.fg_record_const2)
    AppCompatTextView fgRecordConst2;
    @BindView(R.id.fg_record_const21)
    AppCompatTextView fgRecordConst21;
    /**
     * Never typed into directly by this class; the watcher on fgRecordArea21Copy keeps it equal to
     * that editor. Its text is posted as both implementation_area and note.
     */
    @BindView(R.id.fg_record_area21)
    AppCompatEditText fgRecordArea21;
    @BindView(R.id.fg_record_dtime2)
    AppCompatTextView fgRecordDtime2;
    @BindView(R.id.fg_record_dtime21)
    AppCompatTextView fgRecordDtime21;
    @BindView(R.id.fg_record_dweather2)
    AppCompatTextView fgRecordDweather2;
    @BindView(R.id.fg_record_dweather21)
    AppCompatTextView fgRecordDweather21;
    @BindView(R.id.fg_record_number2)
    AppCompatTextView fgRecordNumber2;
    @BindView(R.id.fg_record_number21)
    AppCompatTextView fgRecordNumber21;
    @BindView(R.id.fg_record_area2)
    AppCompatTextView fgRecordArea2;
    @BindView(R.id.fg_record_content2)
    AppCompatTextView fgRecordContent2;
    @BindView(R.id.fg_record_content21)
    AppCompatEditText fgRecordContent21;
    @BindView(R.id.fg_record_camera)
    CameraView fgRecordCamera;
    @BindView(R.id.fg_record_date11)
    NoPaddingTextView fgRecordDate11;
    @BindView(R.id.fg_record_time11)
    NoPaddingTextView fgRecordTime11;
    @BindView(R.id.fg_record_week11)
    NoPaddingTextView fgRecordWeek11;
    @BindView(R.id.fg_record_weather11)
    NoPaddingTextView fgRecordWeather11;
    @BindView(R.id.tvProjectName)
    AppCompatTextView tvProjectName;
    @BindView(R.id.tvProjectNameCopy)
    AppCompatTextView tvProjectNameCopy;
    @BindView(R.id.tvAddressCopy)
    AppCompatTextView tvAddressCopy;
    /**
     * The area editor read by previousTake when fields are required; every change is copied into
     * fgRecordArea21.
     */
    @BindView(R.id.fg_record_area21_copy)
    AppCompatEditText fgRecordArea21Copy;
    @BindView(R.id.fg_record_content21_copy)
    AppCompatEditText fgRecordContent21Copy;
    @BindView(R.id.fg_record_number21_copy)
    AppCompatTextView fgRecordNumber21Copy;
    @BindView(R.id.fg_record_dweather21_copy)
    AppCompatTextView fgRecordDweather21Copy;
    @BindView(R.id.fg_record_daddress2_copy)
    AppCompatTextView fgRecordDaddress2Copy;
    @BindView(R.id.fg_record_recorder21_copy)
    AppCompatTextView fgRecordRecorder21Copy;
    @BindView(R.id.fg_record_const21_copy)
    AppCompatTextView fgRecordConst21Copy;
    @BindView(R.id.fg_record_dtime21_copy)
    AppCompatTextView fgRecordDtime21Copy;
    @BindView(R.id.fg_record_build21_copy)
    AppCompatTextView fgRecordBuild21Copy;
    @BindView(R.id.fg_record_logo2_copy)
    AppCompatImageView fgRecordLogo2Copy;
    @BindView(R.id.fg_record_company2_copy)
    AppCompatTextView fgRecordCompany2Copy;
    @BindView(R.id.fg_record_build2_copy)
    AppCompatTextView fgRecordBuild2Copy;
    @BindView(R.id.fg_record_recorder2_copy)
    AppCompatTextView fgRecordRecorder2Copy;
    @BindView(R.id.fg_record_const2_copy)
    AppCompatTextView fgRecordConst2Copy;
    @BindView(R.id.fg_record_area2_copy)
    AppCompatTextView fgRecordArea2Copy;
    @BindView(R.id.fg_record_content2_copy)
    AppCompatTextView fgRecordContent2Copy;
    @BindView(R.id.fg_record_dtime2_copy)
    AppCompatTextView fgRecordDtime2Copy;
    @BindView(R.id.fg_record_dweather2_copy)
    AppCompatTextView fgRecordDweather2Copy;
    @BindView(R.id.fg_record_number2_copy)
    AppCompatTextView fgRecordNumber2Copy;
    @BindView(R.id.ivLocation)
    ImageView ivLocation;
    @BindView(R.id.defaultWaterMarker)
    ConstraintLayout defaultWaterMarker;
    @BindView(R.id.newWaterMarkerCopy)
    CardView newWaterMarkerCopy;
    @BindView(R.id.tvDefaultAddress)
    AppCompatTextView tvDefaultAddress;
    @BindView(R.id.ivSync)
    ImageView ivSync;
    @BindView(R.id.tvScale)
    TextView tvScale;
    @BindView(R.id.fg_record_cancel)
    AppCompatImageView fgRecordCancel;
    @BindView(R.id.newWaterMarkerRoot)
    LinearLayout newWaterMarkerRoot;
    @BindView(R.id.newWaterMarkerCopyRoot)
    LinearLayout newWaterMarkerCopyRoot;

    /**
     * Decides whether a capture is uploaded and posted after saving; set by loadData and flipped
     * by the team button, and never written back to preferences.
     */
    private boolean isSyncOpen;
    /**
     * Stays 0.0 until the first successful location fix; used for the template distance check and
     * sent with template, create and post requests.
     */
    private double lat;
    private double lng;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The base class inflates and binds the views, so the camera field is only usable after
        // this call.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Without the camera permission, CameraView is told not to request it itself; the
        // permission is asked for through PermissionUtils in checkPermissions when a picture is
        // taken.
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            fgRecordCamera.setRequestPermissions(false);
        }
        return view;


    }


    @Override
    protected void initView() {
        // The grid has two columns with 20dp white gaps, converted to pixels by dpTopx.
        recyclerView.setLayoutManager(new GridLayoutManager(getLifecycleActivity(), 2));
        GridDividerItemDecoration decoration = new GridDividerItemDecoration(dpTopx(getLifecycleActivity(), 20), Color.parseColor("#ffffff"));
        recyclerView.addItemDecoration(decoration);
        adapter = new WaterTemplateAdapter();
        recyclerView.setAdapter(adapter);
        defaultWaterMarker.setVisibility(View.VISIBLE);
        newWaterMarker.setVisibility(View.GONE);
        newWaterMarkerCopy.setVisibility(View.GONE);
        // The camera opens and closes with its lifecycle owner; the owner is set again below to
        // the fragment's view lifecycle, and that later call is the one in effect once initView
        // returns.
        fgRecordCamera.setLifecycleOwner(this);
        fgRecordCamera.addCameraListener(new MyCameraListener());
        fgRecordCamera.setPlaySounds(false);
        // Shows or hides the text-watermark editor; showText records which state the panel was
        // last set to.
        ivAddText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!showText) {
                    frameTextWaterMarker.setVisibility(View.VISIBLE);

                } else {
                    frameTextWaterMarker.setVisibility(View.GONE);
                }

                showText = !showText;
            }
        });
        tvSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateSize(fgRecordCamera);
            }
        });
        fgRecordCamera.setFlash(Flash.OFF);
        fgRecordCamera.setLifecycleOwner(getViewLifecycleOwner());
        ivFlash.setImageResource(R.mipmap.flash_off);
        ivFlash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flash cycles off (0) to torch (1) to auto (2) and back to off. For example,
                // from 2 the counter becomes 3, wraps to 0, and the flash turns off.
                flashStatus++;
                if (flashStatus > 2) {
                    flashStatus = 0;
                }
                if (flashStatus == 2) {
                    fgRecordCamera.setFlash(Flash.AUTO);
                    ivFlash.setImageResource(R.mipmap.flash_auto);
                } else if (flashStatus == 1) {
                    fgRecordCamera.setFlash(Flash.TORCH);
                    ivFlash.setImageResource(R.mipmap.flash);
                } else if (flashStatus == 0) {
                    fgRecordCamera.setFlash(Flash.OFF);
                    ivFlash.setImageResource(R.mipmap.flash_off);
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the editor, drops any text overlay already placed on the preview and
                // empties the title, so the next capture adds no text mark.
                frameTextWaterMarker.setVisibility(View.GONE);
                showText = !showText;
                linearWaterMark.removeAllViews();
                vtTitle.setText("");
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A template with a location limit is usable only inside its radius: the
                // straight-line distance in metres from the current fix to the template point is
                // compared with the radius. For example, radius "500" and a distance of 620.5
                // shows the toast and stops. The latitude, longitude and radius strings must parse
                // as numbers, and the radius as a whole number.
                WaterTemplate item = (WaterTemplate) adapter.getData().get(position);
                if (item.getLimit_location() != null) {
                    WaterTemplate.LocationBean limit_location = item.getLimit_location();
                    double lat2 = Double.parseDouble(limit_location.getLat());
                    double lng2 = Double.parseDouble(limit_location.getLng());

                    LatLng point = new LatLng(RecordFragment.this.lat, RecordFragment.this.lng);
                    LatLng point1 = new LatLng(lat2, lng2);

                    float distance = AMapUtils.calculateLineDistance(point1, point);
                    if (distance > Integer.parseInt(limit_location.getRadius())) {
                        ToastUtils.showMsg("不在打卡范围内");
                        return;
                    }
                }

                // is_default "1" shows the default card with its outer copy; any other value shows
                // the custom card and its copy.
                if ("1".equals(item.getIs_default())) {

                    defaultWaterMarker.setVisibility(View.VISIBLE);
                    outDefault.setVisibility(View.VISIBLE);
                    newWaterMarker.setVisibility(View.GONE);
                    newWaterMarkerCopy.setVisibility(View.GONE);
                } else {
                    defaultWaterMarker.setVisibility(View.GONE);
                    outDefault.setVisibility(View.GONE);
                    newWaterMarker.setVisibility(View.VISIBLE);
                    newWaterMarkerCopy.setVisibility(View.VISIBLE);
                }
                // Clears the area and content before the new watermark is created; each clear of a
                // Copy editor also clears the main editor through its watcher.
                fgRecordArea21.setText("");
                fgRecordArea21Copy.setText("");
                fgRecordContent21.setText("");
                fgRecordContent21Copy.setText("");
                // The server builds the watermark and its response fills the chosen card.
                initDefaultWaterOption(item.getId(), item.getIs_default());

            }
        });

        //软键盘弹起时隐藏底部栏并去掉水印底部边距，收起时恢复
        SoftKeyBoardListener.setListener(getLifecycleActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Hides the bottom bar and drops the copy card's bottom margin while the keyboard
                // is shown, saving the old margin so that keyBoardHide can restore it. If hide
                // came first, it would restore the initial 0.
                fgRecordLl.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) newWaterMarkerCopy.getLayoutParams();
                newWaterMarkerCopyBottom = layoutParams.bottomMargin;
                layoutParams.bottomMargin = 0;
                newWaterMarkerCopy.setLayoutParams(layoutParams);
            }

            @Override
            public void keyBoardHide(int height) {
                fgRecordLl.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) newWaterMarkerCopy.getLayoutParams();
                layoutParams.bottomMargin = newWaterMarkerCopyBottom;
                newWaterMarkerCopy.setLayoutParams(layoutParams);
            }
        });

        // Each edit in the copy area editor is written straight into fgRecordArea21, which is the
        // editor read when the media is posted.
        fgRecordArea21Copy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                fgRecordArea21.setText(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Same mirroring for the content editor, so fgRecordContent21 holds what is posted as
        // implementation_content.
        fgRecordContent21Copy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                fgRecordContent21.setText(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Bottom margin of the copy card saved while the soft keyboard is up; 0 until the keyboard is
     * first shown.
     */
    private int newWaterMarkerCopyBottom = 0;

    /**
     * Sizes both custom cards. size_width is a pixel width, and the dp_180 dimension is used when
     * it is empty or the text "null". size_height is a scale factor that defaults to 1. For
     * example, width "null" and height "0.8" give a width equal to dp_180 in pixels, scaled to 80%
     * from a left pivot so the card shrinks toward its left edge. A non-numeric height throws
     * here, out to setNewWaterMarker's catch.
     */
    private void initWaterMarkerSize(WaterMarkerDetail info) {
        final String size_width = info.getSize_width();
        float size_height1 = 1f;
        String size_height = info.getSize_height();
        if (size_height != null && !"null".equals(size_height)) {
            size_height1 = Float.parseFloat(info.getSize_height());
        }

        int i = (int) mActivity.getResources().getDimension(R.dimen.dp_180);

        String finalSize_width = ((TextUtils.isEmpty(size_width) || "null".equals(size_width)) ? "" + i : size_width);
        float radio = size_height1;
        // Posted so that the card's layout params exist after layout. A bad width is caught inside
        // the runnable, and that card then keeps its earlier size and scale.
        newWaterMarker.post(new Runnable() {
            @Override
            public void run() {

                ViewGroup.LayoutParams layoutParams = newWaterMarker.getLayoutParams();
                try {
                    layoutParams.width = Integer.parseInt(finalSize_width);
                    newWaterMarker.setLayoutParams(layoutParams);
                    newWaterMarker.setScaleX(radio);
                    newWaterMarker.setScaleY(radio);
                    newWaterMarker.setPivotX(0);
                    newWaterMarker.invalidate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The copy card is resized the same way, but with a scale of exactly 1 its scale is reset
        // explicitly.
        newWaterMarkerCopy.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams2 = newWaterMarkerCopy.getLayoutParams();
                try {
                    layoutParams2.width = Integer.parseInt(finalSize_width);
                    newWaterMarkerCopy.setLayoutParams(layoutParams2);
                    // The copy is scaled when the factor differs from 1, and otherwise reset to 1.
                    // The card above is always scaled.
                    if (radio != 1) {
                        newWaterMarkerCopy.setScaleX(radio);
                        newWaterMarkerCopy.setScaleY(radio);
                        newWaterMarkerCopy.setPivotX(0);
                    } else {
                        newWaterMarkerCopy.setScaleX(1f);
                        newWaterMarkerCopy.setScaleY(1f);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Index into the preview ratios: 0 is 16:9, 1 is 4:3, 2 is 1:1 and 3 is full screen. Starting
     * at 1, the first tap moves to 1:1.
     */
    private int mAspectRatioInt = 1;

    /**
     * Steps to the next ratio and applies it as the ConstraintLayout dimension ratio of the camera
     * view. For example, from 3 the index wraps to 0 and the preview becomes 16:9.
     */
    private void updateSize(CameraView cameraView) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) cameraView.getLayoutParams();
        mAspectRatioInt++;
        if (mAspectRatioInt > 3) {
            mAspectRatioInt = 0;
        }
        if (mAspectRatioInt == 0) {
            layoutParams.dimensionRatio = "16:9";
            tvSize.setText("16:9");
        } else if (mAspectRatioInt == 1) {
            layoutParams.dimensionRatio = "4:3";
            tvSize.setText("4:3");
        } else if (mAspectRatioInt == 2) {
            layoutParams.dimensionRatio = "1:1";
            tvSize.setText("1:1");
        } else if (mAspectRatioInt == 3) {
            // A null ratio leaves the size to the layout constraints alone, which is the
            // full-screen case.
            layoutParams.dimensionRatio = null;
            tvSize.setText("全屏");
        }
        cameraView.setLayoutParams(layoutParams);
    }

    boolean showText;

    /**
     * Converts dp to pixels with the display density and rounds half up. For example, 20dp at
     * density 2.75 is 55 plus 0.5, which truncates to 55 pixels.
     */
    public static int dpTopx(Context context, int dpValue) {
        return (int) (dpValue * context.getApplicationContext().getResources().getDisplayMetrics().density + 0.5f);
    }


    @Override
    protected void loadData() {
        // Stores "1" and then reads it back, so isSyncOpen starts true each time loadData runs,
        // whatever the team button was last set to.
        shareUtils = new ShareUtils(mActivity);
        shareUtils.addShared("isSyncOpen", "1", "setting");
        isSyncOpen = "1".equals(shareUtils.getShared("isSyncOpen", "setting"));
        // On shows the accent_label2 background with plain text; off shows accent_label8 with
        // struck-through, anti-aliased text. The label text is the same in both states.
        if (isSyncOpen) {//打开了同步
            linearRecordTeam.setBackgroundResource(R.drawable.accent_label2);
            tvRecordTeam.getPaint().setFlags(0);
            tvRecordTeam.setText("同步团队");
        } else {
            linearRecordTeam.setBackgroundResource(R.drawable.accent_label8);
            tvRecordTeam.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvRecordTeam.setText("同步团队");
        }


        // Photo mode is selected first, and switchType sets the camera mode and capture button
        // features to match.
        fgRecordPhoto.setSelected(true);
        switchType();
        fgRecordCapture.setMinDuration(0);
        rbBlue.setOnCheckedChangeListener(this);
        rbWhite.setOnCheckedChangeListener(this);
        rbBlack.setOnCheckedChangeListener(this);
        rbPurple.setOnCheckedChangeListener(this);
        rbRed.setOnCheckedChangeListener(this);
        rbOrange.setOnCheckedChangeListener(this);
        // In takePictures, the permission check and thumbnail load run first. previousTake then
        // both validates and places the text overlay, and a true result cancels the shot and
        // resets the button. A picture already in progress is not started again.
        fgRecordCapture.setCaptureLisenter(new CaptureListener() {
            @Override
            public void takePictures() {
                checkPermissions();
                if (previousTake()) {
                    resetCapture();
                    return;
                }
                if (fgRecordCamera.isTakingPicture()) return;
                fgRecordCamera.takePictureSnapshot();
            }

            @Override
            public void recordShort(long time) {
                resetCapture();
            }

            // A recording is refused while one is running or when previousTake blocks. The
            // snapshot video is written to Constant.PICTURE with a millisecond timestamp in its
            // name.
            @Override
            public void recordStart() {
                if (fgRecordCamera.isTakingVideo()) {
                    return;
                }
                if (previousTake()) {
                    return;
                }
                fgRecordCamera.takeVideoSnapshot(new File(Constant.PICTURE, "video" + System.currentTimeMillis() + ".mp4"));

            }

            @Override
            public void recordEnd(long time) {
                // Stopping the video leads CameraView to deliver onVideoTaken, which saves and
                // optionally uploads the file.
                fgRecordCamera.stopVideo();
            }

            @Override
            public void recordZoom(float zoom) {

            }

            @Override
            public void recordError() {
                resetCapture();
            }
        });
        // Clears the capture button, sets the base class flag isLocationApi, and fills the date,
        // weekday and time labels; the argument to setDefaultWaterMarker is not read.
        resetCapture();
        isLocationApi = true;
        setDefaultWaterMarker(null);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * 检查权限，并加载最后一张缩略图
     */
    private void checkPermissions() {
        // When the permission helper reports its result, the newest photo found by PhotoUtil is
        // shown in the local-album button; with no photo the button is left as it was.
        PermissionUtils.checkCameraPermissions(mActivity, new OnResultListener() {
            @Override
            public void onResult() {
                Pair<Long, String> photo = PhotoUtil.getLatestPhoto(mActivity);
                if (photo != null) {
                    GlideUtils.GlideImg(photo.second, ivRecordLocal);
                }
            }
        });
    }

    /**
     * Set to false just before the map screen opens, so that the next onResume keeps the current
     * watermark instead of going back to the default card; that onResume sets it back to true.
     */
    boolean refreshMarker = true;

    @Override
    public void onResume() {
        super.onResume();
        // On a normal resume, the default card and its outer copy are shown and the custom cards
        // are hidden.
        if (refreshMarker) {
            defaultWaterMarker.setVisibility(View.VISIBLE);
            outDefault.setVisibility(View.VISIBLE);
            newWaterMarker.setVisibility(View.GONE);
            newWaterMarkerCopy.setVisibility(View.GONE);
        } else {
            refreshMarker = true;
        }

        // Location updates start only with fine location granted; without them lat and lng stay at
        // their last values.
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            initPosition();
        }
        // Reloads templates, team rules and watermark permissions, then refreshes the date and
        // time labels.
        getWaterOption();

        setDefaultWaterMarker("");
    }

    /**
     * 选择水印模板
     */
    private void initDefaultWaterOption(String id, String is_default) {
        Map<String, String> map = new HashMap<>();
        map.put("lat", lat + "");
        map.put("lng", lng + "");
        map.put("id", id);
        map.put("login_uid", Constant.loginBean != null ? Constant.loginBean.getUser_id() : Constant.EnterpriseUserId);
        RxHttpFormParam.postForm("/WatermarkCamera/createByTemplate?team_id=" + Constant.EnterpriseId).addAll(map).asResponse(WaterMarkerDetail.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WaterMarkerDetail>() {
                    @Override
                    public void accept(WaterMarkerDetail s) throws Exception {
                        waterMarkerId = s.getId();
                        // The default card is filled locally with the current time; other
                        // templates fill the custom card from the response. Either way the
                        // template panel is then hidden.
                        if ("1".equals(is_default)) {

                            setDefaultWaterMarker(s.getWatermark_sn());

                        } else {
                            setNewWaterMarker(s);
                        }

                        resetBottom();
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {

                    }
                });
    }


    /**
     * Id of the watermark built by the server; empty until the first create succeeds.
     */
    String waterMarkerId;

    /**
     * Sends three independent requests whose results arrive in any order: the template list, the
     * team rules and the user's watermark permissions.
     */
    private void getWaterOption() {
        RxHttp.get("/WatermarkCamera/listTemplate?team_id=" + Constant.EnterpriseId + "&login_uid=" + (Constant.loginBean != null ? Constant.loginBean.getUser_id() : "") + "&lat=" + lat + "&lng=" + lng)
                .asResponseList(WaterTemplate.class).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            // Only while no watermark exists yet, the first template in the list is created
            // automatically. This relies on the list having at least one element.
            if (TextUtils.isEmpty(waterMarkerId)) {
                initDefaultWaterOption(s.get(0).getId(), s.get(0).getIs_default());
            }
            adapter.setList(s);
        }, throwable -> {
            LogUtils.e(throwable.toString());
        });


        RxHttpFormParam.get("/WatermarkCamera/getTeamConfig?team_id=" + Constant.EnterpriseId)
                .asResponse(WaterManager.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<WaterManager>() {
            @Override
            public void accept(WaterManager data) throws Exception {

                // Saves the team rules under "setting", where the cancel button and previousTake
                // read them later.
                new ShareUtils(mActivity).addShared("require_use_watermark", data.getRequire_use_watermark(), "setting");
                new ShareUtils(mActivity).addShared("require_complete_field", data.getRequire_complete_field(), "setting");
            }
        }, new OnError() {
            @Override
            public void onError(ErrorInfo error) throws Exception {

            }
        });


        // Uses Constant.EnterpriseUserId directly and turns off RxHttp's shared parameter assembly
        // for this one request.
        RxHttpNoBodyParam lxHttpNoBodyParam = RxHttpFormParam.get("/WatermarkCamera/checkModifyPermission?team_id=" + Constant.EnterpriseId + "&login_uid=" + Constant.EnterpriseUserId);
        lxHttpNoBodyParam.setAssemblyEnabled(false);
        lxHttpNoBodyParam.asResponse(WaterOptionManager.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WaterOptionManager>() {
                    @Override
                    public void accept(WaterOptionManager data) throws Exception {
                        // A null body leaves waterAdd and waterEdit at their previous values.
                        if (data != null) {

                            if (data.isAdd()) {
                                waterAdd = true;
                            } else {
                                waterAdd = false;
                            }
                            if (data.isManage()) {
                                waterEdit = true;
                            } else {
                                waterEdit = false;
                            }

                        }
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        LogUtils.d("获取水印权限失败");
                    }
                });
    }

    /**
     * Both stay false until the permission response arrives, so the add and manage buttons refuse
     * before then.
     */
    boolean waterAdd;
    boolean waterEdit;
    /**
     * Spins the sync icon around its centre, one turn every 1.5 seconds, with no end. It starts
     * only when sync is on and stops only through clearAnimation in uploadFail or the post
     * callbacks.
     */
    private void showUploadAnimation() {
        RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(1500);
        animation.setRepeatCount(-1); //-1代表一直在转动
        animation.setFillAfter(true);
        if (isSyncOpen) {
            ivSync.startAnimation(animation);
        }
    }

    /**
     * Logs the path and, when sync is on, starts the sync icon spinning; no request is sent from
     * here.
     */
    public void publishMoments(String path) {

        LogUtils.e(path);

        RotateAnimation animation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(1500);
        animation.setRepeatCount(-1); //-1代表一直在转动
        animation.setFillAfter(true);

        List<String> strings = new ArrayList<>();
        strings.add(path);


        if (isSyncOpen) {
            ivSync.startAnimation(animation);

            if (fgRecordVideo.isSelected()) {

            }
        }
    }

    /**
     * 上传视频文件
     */
    private void uploadVideo(String videoPath, String path) {
        List<String> realFile = new ArrayList<>();
        realFile.add(videoPath);
        realFile.add(path);
        Observable<List<String>> encode = RxUp.upFile(realFile);
        List<String> up = new ArrayList<>();
        encode.subscribe(new Observer<List<String>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull List<String> strings) {
                up.addAll(strings);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                LogUtils.e(e.toString());
                ivSync.post(() -> uploadFail());
            }

            @Override
            public void onComplete() {
                List<MomentUploadBean> datas = new ArrayList<>();
                // Exactly two URLs form one item: the one containing "mp4" becomes the real URL
                // and the other becomes the thumbnail. For example, ["c.png", "v.mp4"] gives a
                // real URL of v.mp4 and a thumbnail of c.png. Any other count sends an empty list,
                // and multiSend then stops the spin.
                if (up != null && up.size() == 2) {
                    MomentUploadBean momentUploadBean = new MomentUploadBean();
                    String s = up.get(0);
                    if (!TextUtils.isEmpty(s) && s.contains("mp4")) {
                        momentUploadBean.setRealUrl(s);
                        momentUploadBean.setThumb(up.get(1));
                    } else {
                        momentUploadBean.setRealUrl(up.get(1));
                        momentUploadBean.setThumb(s);

                    }
                    datas.add(momentUploadBean);
                }
                multiSend(datas);
            }
        });
    }


    private ShareUtils shareUtils;
    /**
     * Id returned by the map screen; it is passed back to that screen the next time it opens.
     */
    private String dceid;//地址id

    /**
     * 同步拍摄的东西到团队
     */

    public void publishMomentsNew(String videoPath, String path) {

        if (!isSyncOpen) {
            return;
        }
        LogUtils.e(path);

        RotateAnimation animation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(1500);
        animation.setRepeatCount(-1); //-1代表一直在转动
        animation.setFillAfter(true);
        ivSync.startAnimation(animation);
        RxHttpFormParam.postForm("/NoLogin/uploadMore").addFile("file[]", new File(videoPath))
                .addFile("file[]", new File(path))
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        // The response is a comma-separated list of stored names. A name ending in
                        // a listed video extension becomes media_url and any other name becomes
                        // the preview. For example, "x.mp4,y.png" gives a media_url of x.mp4 and a
                        // preview of y.png; with several of one kind, the last one wins.
                        String[] split = s.split(",");
                        String media_url = null;
                        String replace = null;
                        for (int i = 0; i < split.length; i++) {
                            if (!(split[i].endsWith(".wmv")
                                    || split[i].endsWith(".asf")
                                    || split[i].endsWith(".asxrm")
                                    || split[i].endsWith(".rmvb")
                                    || split[i].endsWith(".mp4")
                                    || split[i].endsWith(".3gp")
                                    || split[i].endsWith(".mp4")
                                    || split[i].endsWith(".mov")
                                    || split[i].endsWith(".avi")
                                    || split[i].endsWith(".flv"))) {
                                replace = split[i];
                            } else {
                                media_url = split[i];
                            }

                        }
                        Map<String, String> map = new HashMap<>();
                        map.put("watermark_id", waterMarkerId);
                        map.put("implementation_area", fgRecordArea21.getText().toString());
                        map.put("implementation_content", fgRecordContent21.getText().toString());
                        map.put("media_type", fgRecordVideo.isSelected() ? "video" : "image");
                        map.put("media_url", "https://media-host.example/" + media_url);
                        map.put("note", fgRecordArea21.getText().toString());
                        map.put("address", tvAddressCopy.getText().toString());
                        map.put("lat", lat + "");
                        map.put("lng", lng + "");
                        map.put("preview_url", "https://media-host.example/" + replace);
                        map.put("login_uid", Constant.loginBean != null ? Constant.loginBean.getUser_id() : "");
                        map.put("size_height", fgRecordCamera.getHeight() + "");
                        map.put("size_width", fgRecordCamera.getWidth() + "");
                        // In photo mode the preview_url put just above is replaced by an empty
                        // value.
                        if (!fgRecordVideo.isSelected()) {
                            map.put("preview_url", "");
                        }
                        LogUtils.e("请求参数" + GsonUtils.toJsonString(map));
                        // Success posts "refreshFriendList" on EventBus. Both success and failure
                        // stop the spin and reset the team label.
                        RxHttpFormParam.postForm("/WatermarkCamera/postMedia?team_id=" + Constant.EnterpriseId).addAll(map).asResponse(String.class).observeOn(AndroidSchedulers.mainThread()).subscribe(s1 -> {
                            EventBus.getDefault().post(new MessageEvent("refreshFriendList"));
                            LogUtils.e(s1.toString());
                            ivSync.clearAnimation();
                            tvRecordTeam.setText("同步团队");
                        }, throwable -> {
                            LogUtils.e(throwable.toString());
                            ivSync.clearAnimation();
                            tvRecordTeam.setText("同步团队");

                        });

                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        uploadFail();
                    }
                });
    }

    /**
     * Stops the sync spin; callers off the main thread reach it through ivSync.post.
     */
    @Override
    protected void uploadFail() {
        ivSync.clearAnimation();
    }

    /**
     * Expects str to hold "media,thumbnail" and splits on the comma. Index 1 must exist, and
     * preview_url is sent only as an empty value in photo mode.
     */
    private void momentWithThumbnail(String str) {

        Map<String, String> map = new HashMap<>();
        String[] up = str.split(",");
        map.put("watermark_id", waterMarkerId);
        map.put("implementation_area", fgRecordArea21.getText().toString());
        map.put("implementation_content", fgRecordContent21.getText().toString());
        map.put("media_type", fgRecordVideo.isSelected() ? "video" : "image");
        map.put("media_url", up[0]);
        map.put("thumb_media_url", up[1]);
        map.put("note", fgRecordArea21.getText().toString());
        map.put("address", tvAddressCopy.getText().toString());
        map.put("lat", "" + lat);
        map.put("lng", "" + lng);
        map.put("login_uid", Constant.loginBean != null ? Constant.loginBean.getUser_id() : "");
        map.put("size_height", fgRecordCamera.getHeight() + "");
        map.put("size_width", fgRecordCamera.getWidth() + "");
        if (!fgRecordVideo.isSelected()) {
            map.put("preview_url", "");
        }
        RxHttpFormParam.postForm("/WatermarkCamera/postMedia?team_id=" + Constant.EnterpriseId).addAll(map).asResponse(String.class).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            EventBus.getDefault().post(new MessageEvent("refreshFriendList"));
            LogUtils.e(s.toString());
            ivSync.clearAnimation();
            tvRecordTeam.setText("同步团队");
        }, throwable -> {
            LogUtils.e(throwable.toString());
            ivSync.clearAnimation();
            tvRecordTeam.setText("同步团队");

        });


    }

    /**
     * Fills the date, short weekday name and time on both default cards from the current clock;
     * code is not read.
     */
    public void setDefaultWaterMarker(String code) {
        TextView tvTime = outDefault.findViewById(R.id.tvTime);
        TextView tvDate = outDefault.findViewById(R.id.tvDate);
        TextView tvWeek = outDefault.findViewById(R.id.tvWeek);
        String time = DateUtils.getTime2(new Date().getTime());
        fgRecordDate11.setText(time);
        tvDate.setText(time);
        // The "E" pattern gives the short weekday name in the device's default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("E", Locale.getDefault());
        fgRecordWeek11.setText(simpleDateFormat.format(new Date()));
        tvWeek.setText(simpleDateFormat.format(new Date()));
        fgRecordTime11.setText(DateUtils.getTime4(new Date().getTime()));
        tvTime.setText(DateUtils.getTime4(new Date().getTime()));

    }

    /**
     * 设置新水印
     */
    public void setNewWaterMarker(@Nullable WaterMarkerDetail info) {
        newWaterMarker.setVisibility(View.VISIBLE);
        newWaterMarkerCopy.setVisibility(View.VISIBLE);
        defaultWaterMarker.setVisibility(View.GONE);
        fgRecordDtime21.setText(DateUtils.getTime31(new Date().getTime()));
        fgRecordDtime21Copy.setText(DateUtils.getTime31(new Date().getTime()));

        if (info == null) {
            return;
        }
        // With an empty icon URL, no image is loaded and the previous logo stays.
        if (!TextUtils.isEmpty(info.getIcon_url())) {
            GlideUtils.GlideImg(info.getIcon_url(), fgRecordLogo2);
            GlideUtils.GlideImg(info.getIcon_url(), fgRecordLogo2Copy);

        }
        fgRecordBuild21.setText(info.getConstruction_unit());
        fgRecordBuild21Copy.setText(info.getConstruction_unit());
        fgRecordConst21.setText(info.getImplementation_unit());
        fgRecordConst21Copy.setText(info.getImplementation_unit());
        fgRecordRecorder21.setText(info.getCreated_by());
        fgRecordRecorder21Copy.setText(info.getCreated_by());
        fgRecordNumber21.setText(info.getWatermark_sn());
        fgRecordNumber21Copy.setText(info.getWatermark_sn());
        tvProjectName.setText(info.getProject_name());
        tvProjectNameCopy.setText(info.getProject_name());
        fgRecordCompany2.setText(info.getTitle());
        fgRecordCompany2Copy.setText(info.getTitle());
        // A size failure is caught here, so the card is still filled but keeps its previous size.
        try {
            initWaterMarkerSize(info);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止拍摄后重置UI
     */
    private void resetCapture() {
        // Returns the capture button to its idle state after a shot, a blocked shot, a short or
        // failed recording, or a mode switch.
        fgRecordCapture.resetState();
    }

    /**
     * Hides the template panel; the close button is the one that also brings back the bottom bar.
     */
    private void resetBottom() {
        fgRecordLl1.setVisibility(View.GONE);
    }

    /**
     * MVP wiring: the base fragment creates the model and presenter, and this fragment serves as
     * the view.
     */
    @Override
    public RecordContract.Model createModel() {
        return new RecordModel();
    }

    @Override
    public RecordContract.Presenter createPresenter() {
        return new RecordPresenter();
    }

    @Override
    public RecordContract.View createView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_record;
    }

    /**
     * Flash state: 0 is off, 1 is torch and 2 is auto; the listener in initView cycles it.
     */
    int flashStatus = 0;

    @OnClick({R.id.fg_record_team, R.id.fg_record_cancel, R.id.fg_record_water, R.id.fg_record_local, R.id.fg_record_close, R.id.fg_record_video, R.id.fg_record_photo, R.id.fg_record_switch, R.id.fg_record_add, R.id.fg_record_manage, R.id.ivLocation, R.id.tvScale})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fg_record_cancel:

                // Watermarks can be hidden only when the stored team rule is exactly "0"; any
                // other value, including none stored yet, shows the refusal message.
                if ("0".equals(new ShareUtils(mActivity).getShared("require_use_watermark", "setting"))) {

                    defaultWaterMarker.setVisibility(View.GONE);
                    newWaterMarker.setVisibility(View.GONE);
                    newWaterMarkerCopy.setVisibility(View.GONE);
                } else {
                    showMsg("根据团队设置，拍照时必须使用水印");
                }

                break;
            case R.id.fg_record_team:
                // Flips sync and restyles the team label the same way as loadData; the new state
                // is not saved.
                isSyncOpen = !isSyncOpen;
                if (isSyncOpen) {
                    linearRecordTeam.setBackgroundResource(R.drawable.accent_label2);
                    tvRecordTeam.getPaint().setFlags(0);
                    tvRecordTeam.setText("同步团队");
                } else {
                    linearRecordTeam.setBackgroundResource(R.drawable.accent_label8);
                    tvRecordTeam.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    tvRecordTeam.setText("同步团队");
                }
                break;
            case R.id.fg_record_close:
                resetBottom();
                fgRecordLl.setVisibility(View.VISIBLE);
                break;
            case R.id.fg_record_water://水印设置
                resetBottom();
                // Shows the panel at once and fills the list when the response arrives; unlike
                // getWaterOption, this request never creates a watermark.
                RxHttp.get("/WatermarkCamera/listTemplate?team_id=" + Constant.EnterpriseId + "&login_uid=" + (Constant.loginBean != null ? Constant.loginBean.getUser_id() : "") + "&lat=" + lat + "&lng=" + lng)
                        .asResponseList(WaterTemplate.class).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
                    adapter.setList(s);

                }, throwable -> {
                    LogUtils.e(throwable.toString());

                });

                fgRecordLl1.setVisibility(View.VISIBLE);
                break;
            case R.id.fg_record_manage:
                // waterEdit comes from the checkModifyPermission response in getWaterOption.
                if(waterEdit){

                    setIntent(WaterManageActivity.class);
                }else{
                    showMsg("根据团队设置，您没有管理权限");
                }
                break;
            case R.id.fg_record_local:
                // Opens the gallery for 1 to 9 images with no camera entry. The picks go to
                // ResultCallback, which uploads and posts them whether or not sync is on.
                PictureSelector.create(mActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(new PictureUtils.ImageFileCompressEngine())
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .isDisplayCamera(false)
                        .isMaxSelectEnabledMask(true)
                        .setMaxSelectNum(9)
                        .setMinSelectNum(1)
                        .forResult(new ResultCallback());
                break;
            case R.id.fg_record_video:
                // The mode cannot change during a capture. The two mode tabs are kept mutually
                // exclusive, and switchType follows the photo tab.
                if (fgRecordCamera.isTakingPicture()) return;
                fgRecordPhoto.setSelected(false);
                fgRecordVideo.setSelected(true);
                switchType();
                break;
            case R.id.fg_record_photo:
                if (fgRecordCamera.isTakingVideo()) return;
                fgRecordPhoto.setSelected(true);
                fgRecordVideo.setSelected(false);
                switchType();
                break;
            case R.id.fg_record_switch:
                toggleCamera();
                break;

            case R.id.fg_record_add://新建水印
                if (waterAdd) {
                    setIntent(WaterModeAddActivity.class);
                } else {
                    showMsg("根据团队设置，您没有添加权限");
                }

                break;
            case R.id.ivLocation:
                // Request code 2 is the one onActivityResult accepts. refreshMarker is cleared so
                // that returning from the map keeps the chosen watermark.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("id", dceid);
                bundle.putString("project_id", "");
                bundle.putInt("canMove", 1);
                setIntent(MapActivity.class, bundle, 2);
                refreshMarker = false;

                break;
            case R.id.tvScale:
                // Zoom steps cycle 1, 2, 3 and back to 1, mapped to 0, 0.5 and 1.0 of CameraView's
                // zoom range. The label shows the step number followed by X.
                zoom++;
                if (zoom > 3) {
                    zoom = 1;
                }
                if (zoom == 1) {
                    fgRecordCamera.setZoom(0.0f);
                } else if (zoom == 2) {
                    fgRecordCamera.setZoom(0.5f);
                } else if (zoom == 3) {
                    fgRecordCamera.setZoom(1.0f);
                }
                tvScale.setText(zoom + "X");
                break;

        }

    }

    int zoom = 1;

    /**
     * "refreshtemplate" puts the default card back and reloads the template list; waterMarkerId is
     * left unchanged.
     */
    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event.getMessage().equals("refreshtemplate")) {
            defaultWaterMarker.setVisibility(View.VISIBLE);
            newWaterMarker.setVisibility(View.GONE);
            newWaterMarkerCopy.setVisibility(View.GONE);
            setDefaultWaterMarker(null);
            RxHttp.get("/WatermarkCamera/listTemplate?team_id=" + Constant.EnterpriseId + "&login_uid=" + (Constant.loginBean != null ? Constant.loginBean.getUser_id() : "") + "&lat=" + lat + "&lng=" + lng)
                    .asResponseList(WaterTemplate.class).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
                adapter.setList(s);

            }, throwable -> {
                LogUtils.e(throwable.toString());
            });
        }
    }

    /**
     * 拍照是否合法
     */
    private boolean previousTake() {
        String require_complete_field = new ShareUtils(mActivity).getShared("require_complete_field", "setting");
        String string = fgRecordArea21Copy.getText().toString();
        String string1 = fgRecordContent21Copy.getText().toString();
        if (defaultWaterMarker.getVisibility() == View.GONE && "1".equals(require_complete_field)) {
            if (TextUtils.isEmpty(string) || TextUtils.isEmpty(string1)) {
                showMsg("根据团队设置，拍照时必须填写区域和内容");
                return true;
            }
        }


        // A fresh overlay is inflated on each call, and a previous one is removed before it is
        // added, so at most one text mark sits in linearWaterMark. It takes its layout params from
        // addTextRoot.
        View view = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.water_mark_view_add_text_water_marker, null);
        TextView vtTitle1 = view.findViewById(R.id.vt_title);
        // The first checked colour in the order blue, white, black, red, orange, purple is applied
        // to both the overlay and the editor title; with none checked, the overlay keeps its
        // layout colour.
        if (rbBlue.isChecked()) {
            vtTitle1.setTextColor(Color.BLUE);
            vtTitle.setTextColor(Color.BLUE);
        } else if (rbWhite.isChecked()) {
            vtTitle1.setTextColor(Color.WHITE);
            vtTitle.setTextColor(Color.WHITE);
        } else if (rbBlack.isChecked()) {
            vtTitle1.setTextColor(Color.BLACK);
            vtTitle.setTextColor(Color.BLACK);
        } else if (rbRed.isChecked()) {
            vtTitle1.setTextColor(Color.RED);
            vtTitle.setTextColor(Color.RED);
        } else if (rbOrange.isChecked()) {
            vtTitle1.setTextColor(Color.parseColor("#FFA500"));
            vtTitle.setTextColor(Color.parseColor("#FFA500"));
        } else if (rbPurple.isChecked()) {
            vtTitle1.setTextColor(Color.parseColor("#800080"));
            vtTitle.setTextColor(Color.parseColor("#800080"));
        }
        if (!TextUtils.isEmpty(vtTitle.getText().toString())) {
            vtTitle1.setText(vtTitle.getText().toString());
            linearWaterMark.removeAllViews();
            linearWaterMark.addView(view, addTextRoot.getLayoutParams());
        }
        return false;
    }

    /**
     * 切换到图片或者视频拍摄
     */
    private void switchType() {
        // The photo tab's selection decides both the camera mode and the capture button features.
        if (fgRecordPhoto.isSelected()) {
            fgRecordCamera.setMode(Mode.PICTURE);
            fgRecordCapture.setButtonFeatures(257);//仅拍照
        } else {
            fgRecordCamera.setMode(Mode.VIDEO);
            fgRecordCapture.setButtonFeatures(258);//仅录像
        }
        resetCapture();
    }

    /**
     * 切换摄像头方向
     */
    private void toggleCamera() {
        // Switches between front and back cameras.
        fgRecordCamera.toggleFacing();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (rbBlue.isChecked()) {
            vtTitle.setTextColor(Color.BLUE);
        } else if (rbWhite.isChecked()) {
            vtTitle.setTextColor(Color.WHITE);
        } else if (rbBlack.isChecked()) {
            vtTitle.setTextColor(Color.BLACK);
        } else if (rbRed.isChecked()) {
            vtTitle.setTextColor(Color.RED);
        } else if (rbOrange.isChecked()) {
            vtTitle.setTextColor(Color.parseColor("#FFA500"));
        } else if (rbPurple.isChecked()) {
            vtTitle.setTextColor(Color.parseColor("#800080"));
        }
    }


    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        super.onLocationChanged(amapLocation);

        if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {

            lat = amapLocation.getLatitude();
            lng = amapLocation.getLongitude();

            String text = amapLocation.getCity() + amapLocation.getDistrict() + amapLocation.getPoiName();
            setAddress(text);
            TextView tvDefaultAddress = outDefault.findViewById(R.id.tvDefaultAddress);
            tvDefaultAddress.setText(text);
            //初始化Query对象，city要传locate得到的city值

            WeatherSearchQuery mquery = new WeatherSearchQuery(amapLocation.getCity(), WeatherSearchQuery.WEATHER_TYPE_LIVE);

            //构造Search对象，调用请求数据的方法，传入请求参数，这里利用了异步查询的方法，编写监听接口处理结果
            WeatherSearch mweathersearch = new WeatherSearch(mActivity);

            mweathersearch.setOnWeatherSearchListener(new WeatherSearch.OnWeatherSearchListener() {
                @Override
                public void onWeatherLiveSearched(LocalWeatherLiveResult localWeatherLiveResult, int resultCode) {

                    // Any other result code, or a missing live result, clears all three weather
                    // labels.
                    if (resultCode == 1000) {
                        if (localWeatherLiveResult != null && localWeatherLiveResult.getLiveResult() != null) {
                            LocalWeatherLive weatherlive = localWeatherLiveResult.getLiveResult();
                            // For example, weather "Sunny", temperature "25", wind "East" and
                            // power "3" give "Sunny 25°" on the default card and "Sunny25° East3级"
                            // on both custom cards.
                            fgRecordWeather11.setText(weatherlive.getWeather() + " " + weatherlive.getTemperature() + "°");
                            fgRecordDweather21.setText(weatherlive.getWeather() + "" + weatherlive.getTemperature() + "° " + weatherlive.getWindDirection() + weatherlive.getWindPower() + "级");
                            fgRecordDweather21Copy.setText(weatherlive.getWeather() + "" + weatherlive.getTemperature() + "° " + weatherlive.getWindDirection() + weatherlive.getWindPower() + "级");
                        } else {
                            fgRecordWeather11.setText("");
                            fgRecordDweather21.setText("");
                            fgRecordDweather21Copy.setText("");
                        }

                    } else {
                        fgRecordWeather11.setText("");
                        fgRecordDweather21.setText("");
                        fgRecordDweather21Copy.setText("");
                    }
                }

                @Override
                public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int resultCode) {

                }
            });
            mweathersearch.setQuery(mquery);
            mweathersearch.searchWeatherAsyn(); //异步搜索

        }
    }

    /**
     * Writes the address to the default card inside outDefault, the bound default label, and both
     * custom-card address labels.
     */
    private void setAddress(String title) {
        TextView tvDefaultAddress = outDefault.findViewById(R.id.tvDefaultAddress);
        tvDefaultAddress.setText(title);
        this.tvDefaultAddress.setText(title);
        tvAddress.setText(title);
        tvAddressCopy.setText(title);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((resultCode == 2 || resultCode == 3 || resultCode == 998) && requestCode == 2) {
            String json = data.getStringExtra("json");
            if (resultCode == 998) {
                MapBean mapBean = GsonUtils.gsonToBean(json, MapBean.class);
                setAddress(mapBean.getName());
            } else {
                PoiItem poiItem = GsonUtils.gsonToBean(json, PoiItem.class);
                setAddress(poiItem.getAdName() + poiItem.getTitle());
            }
            dceid = data.getStringExtra("id");

        }
    }

    /**
     * Resolves each picked item to a file path, uploads them all through RxUploadPic, and posts
     * the results through multiSend; a cancelled pick does nothing.
     */
    private class ResultCallback implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < result.size(); i++) {
                strings.add(PictureUtils.getRealFilePath(mActivity, Uri.parse(result.get(i).getPath())));
            }
            RxUploadPic(strings, new MultiUploadListener() {
                @Override
                public void success(List<MomentUploadBean> multiResult) {
                    multiSend(multiResult);
                }
            });


        }

        @Override
        public void onCancel() {

        }
    }

    //控件拍摄相关事件回调
    private class MyCameraListener extends CameraListener {

        @Override
        public void onCameraOpened(CameraOptions options) {
            super.onCameraOpened(options);
        }

        @Override
        public void onCameraClosed() {
            super.onCameraClosed();
        }

        @Override
        public void onCameraError(CameraException exception) {
            super.onCameraError(exception);
            LogUtils.d("相机启动错误" + exception.toString());
        }

        /**
         * Resets the button, converts the snapshot to a bitmap and saves it. The saved path
         * becomes the album thumbnail, and when sync is on the file is uploaded and posted.
         */
        @Override
        public void onPictureTaken(PictureResult result) {
            super.onPictureTaken(result);
            fgRecordCapture.resetState();
            result.toBitmap(new BitmapCallback() {
                @Override
                public void onBitmapReady(Bitmap bitmap) {
                    BitmapUtils.saveBitmapNew(mActivity, bitmap, new OnClickListener<String>() {
                        @Override
                        public void onclick(String path) {
                            GlideUtils.GlideImg(path, ivRecordLocal);

                            List<String> strings = new ArrayList<>();
                            strings.add(PictureUtils.getRealFilePath(mActivity, Uri.parse(path)));
                            if (isSyncOpen) {
                                showUploadAnimation();
                                RxUploadPic(strings, new MultiUploadListener() {
                                    @Override
                                    public void success(List<MomentUploadBean> multiResult) {
                                        multiSend(multiResult);
                                    }
                                });
                            }
                        }
                    });
                }
            });

        }

        /**
         * Saves the recording to the album and gives up with a message if no URI comes back. Frame
         * 0 is loaded with Glide as the cover, which is saved as PNG at quality 75. With sync on,
         * the video and cover are then uploaded together; sync is checked only once the cover is
         * ready.
         */
        @Override
        public void onVideoTaken(VideoResult result) {
            super.onVideoTaken(result);

            fgRecordCapture.resetState();
            Uri uri = BitmapUtils.saveVideoToAlbum(mActivity, result.getFile());
            if (uri == null) {
                showMsg("保存失败！");
                return;
            }
            String routingPath = FileUtil.getRealFilePath(uri);

            Glide.with(mActivity)
                    .setDefaultRequestOptions(
                            new RequestOptions()
                                    .frame(0)
                                    .centerCrop()
                    )
                    .asBitmap()
                    .load(routingPath)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(final Bitmap bitmap, Transition<? super Bitmap> transition) {
                            if (bitmap != null) {
                                ivRecordLocal.setImageBitmap(bitmap);
                                Uri uri2 = OutputFileTakerKt.saveToAlbum(bitmap, mActivity, System.currentTimeMillis() + ".png", null, 75);
                                if (isSyncOpen) {
                                    //上传视频和封面
                                    showUploadAnimation();
                                    uploadVideo(routingPath, FileUtil.getRealFilePath(uri2));
                                }

                            }

                        }

                    });
        }

        @Override
        public void onOrientationChanged(int orientation) {
            super.onOrientationChanged(orientation);
            LogUtils.e(orientation + "");
            // 90 and 270 degrees are logged as landscape and any other angle as portrait; nothing
            // else reacts.
            if (orientation == 90 || orientation == 270) {

                LogUtils.e("横屏");
            } else {
                LogUtils.e("竖屏");
            }
        }

        @Override
        public void onAutoFocusStart(@NonNull PointF point) {
            super.onAutoFocusStart(point);
        }

        @Override
        public void onAutoFocusEnd(boolean successful, @NonNull PointF point) {
            super.onAutoFocusEnd(successful, point);
        }

        @Override
        public void onZoomChanged(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingers) {
            super.onZoomChanged(newValue, bounds, fingers);
        }

        @Override
        public void onExposureCorrectionChanged(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingers) {
            super.onExposureCorrectionChanged(newValue, bounds, fingers);
        }

        @Override
        public void onVideoRecordingStart() {
            super.onVideoRecordingStart();
        }

        @Override
        public void onVideoRecordingEnd() {
            super.onVideoRecordingEnd();
        }

        @Override
        public void onPictureShutter() {
            super.onPictureShutter();
        }
    }


    /**
     * Joins the real URLs and the thumbnails with commas and drops the trailing comma, then posts
     * them in one postMediaMulti request with the watermark, text, address and camera size. For
     * example, beans (u1, t1) and (u2, t2) give media_url "u1,u2" and preview_url "t1,t2".
     */
    private void multiSend(List<MomentUploadBean> up) {
        // A null or empty list, left when an upload failed, posts nothing and stops the sync
        // animation.
        if (up != null && up.size() != 0) {
            StringBuilder sb = new StringBuilder();
            StringBuilder preview_url = new StringBuilder();
            for (MomentUploadBean s : up) {
                sb.append(s.getRealUrl()).append(",");

                preview_url.append(s.getThumb()).append(",");

            }
            sb.delete(sb.length() - 1, sb.length());
            preview_url.delete(preview_url.length() - 1, preview_url.length());
            Map<String, String> map = new HashMap<>();
            map.put("watermark_id", waterMarkerId);
            map.put("implementation_area", fgRecordArea21.getText().toString());
            map.put("implementation_content", fgRecordContent21.getText().toString());
            map.put("media_type", fgRecordVideo.isSelected() ? "video" : "image");
            map.put("media_url", sb.toString());
            map.put("note", fgRecordArea21.getText().toString());
            map.put("address", tvAddressCopy.getText().toString());
            map.put("lat", "" + lat);
            map.put("lng", "" + lng);
            map.put("login_uid", Constant.loginBean != null ? Constant.loginBean.getUser_id() : "");
            map.put("size_height", fgRecordCamera.getHeight() + "");
            map.put("size_width", fgRecordCamera.getWidth() + "");
            map.put("preview_url", preview_url.toString());
            // Success posts "refreshFriendList" on EventBus. Both success and failure stop the
            // sync spin and reset the team label on the main thread.
            RxHttpFormParam.postForm("/WatermarkCamera/postMediaMulti?team_id=" + Constant.EnterpriseId).addAll(map).asResponse(String.class).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
                EventBus.getDefault().post(new MessageEvent("refreshFriendList"));
                LogUtils.e(s.toString());
                ivSync.clearAnimation();
                tvRecordTeam.setText("同步团队");
            }, throwable -> {
                LogUtils.e(throwable.toString());
                ivSync.clearAnimation();
                tvRecordTeam.setText("同步团队");

            });

        } else {
            ivSync.post(() -> uploadFail());
        }
    }

}
