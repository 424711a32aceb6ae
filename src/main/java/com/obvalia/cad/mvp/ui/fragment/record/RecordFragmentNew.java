/*
 * Drives a camera screen that takes photos or videos under a watermark overlay and, when team sync
 * is on, sends each capture to the team. Location updates fill lat, lng, the address labels and a
 * weather query. onResume fetches watermark templates, team rules and edit permissions; a chosen
 * template becomes a server-side watermark record whose id is kept in waterMarkerId. A capture
 * goes from the CaptureButton listener through previousTake to the CameraView, then
 * MyCameraListener saves it and passes it to publishMoments or publishMomentsNew, which upload the
 * file and post its metadata. Team rules written to the "setting" preferences in getWaterOption
 * are read back at capture time.
 */
package com.obvalia.cad.mvp.ui.fragment.record;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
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
import com.obvalia.cad.utils.PictureUtils;
import com.obvalia.cad.utils.ShareUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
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
 * Serves as the MVP view for RecordPresenter and as the one change listener for all six colour
 * radio buttons. ButterKnife binds every BindView field against the layout returned by
 * getLayoutId.
 */
public class RecordFragmentNew extends BaseFragment<RecordContract.Model, RecordContract.View, RecordContract.Presenter> implements RecordContract.View, CompoundButton.OnCheckedChangeListener {


    @BindView(R.id.fg_record_camera)
    CameraView fgRecordCamera;
    @BindView(R.id.fg_record_cancel)
    AppCompatImageView fgRecordCancel;
    @BindView(R.id.fg_record_date11)
    NoPaddingTextView fgRecordDate11;
    @BindView(R.id.fg_record_time11)
    NoPaddingTextView fgRecordTime11;
    @BindView(R.id.fg_record_week11)
    NoPaddingTextView fgRecordWeek11;
    @BindView(R.id.fg_record_weather11)
    NoPaddingTextView fgRecordWeather11;
    @BindView(R.id.fg_record_capture)
    CaptureButton fgRecordCapture;
    @BindView(R.id.fg_record_switch)
    LinearLayout fgRecordSwitch;
    @BindView(R.id.fg_record_close)
    AppCompatImageView fgRecordClose;
    @BindView(R.id.fg_record_ll)
    LinearLayout fgRecordLl;
    @BindView(R.id.fg_record_ll1)
    LinearLayout fgRecordLl1;
    @BindView(R.id.fg_record_photo)
    AppCompatTextView fgRecordPhoto;
    @BindView(R.id.fg_record_video)
    AppCompatTextView fgRecordVideo;
    @BindView(R.id.fg_record_add)
    LinearLayout fgRecordAdd;
    @BindView(R.id.fg_record_manage)
    LinearLayout fgRecordManage;
    @BindView(R.id.fg_record_water)
    LinearLayout fgRecordWater;
    //水印布局
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Backs the template grid. Each listTemplate response replaces its items, and a tap on an item
     * leads to initDefaultWaterOption.
     */
    private WaterTemplateAdapter adapter;
    /**
     * Holds the id of the watermark record returned by createByTemplate. While it is empty,
     * getWaterOption applies the first listed template. Every media post sends it as watermark_id.
     */
    String waterMarkerId;
    @BindView(R.id.tvDefaultAddress)
    AppCompatTextView tvDefaultAddress;
    @BindView(R.id.fg_record_recorder2_copy)
    AppCompatTextView fgRecordRecorder2Copy;
    @BindView(R.id.fg_record_number2_copy)
    AppCompatTextView fgRecordNumber2Copy;
    @BindView(R.id.fg_record_number21_copy)
    AppCompatTextView fgRecordNumber21Copy;
    @BindView(R.id.fg_record_area2_copy)
    AppCompatTextView fgRecordArea2Copy;
    @BindView(R.id.fg_record_area21_copy)
    AppCompatEditText fgRecordArea21Copy;
    @BindView(R.id.fg_record_daddress2_copy)
    AppCompatTextView fgRecordDaddress2Copy;
    @BindView(R.id.fg_record_dtime2_copy)
    AppCompatTextView fgRecordDtime2Copy;
    @BindView(R.id.fg_record_content21_copy)
    AppCompatEditText fgRecordContent21Copy;
    @BindView(R.id.fg_record_content2_copy)
    AppCompatTextView fgRecordContent2Copy;
    @BindView(R.id.fg_record_dweather2_copy)
    AppCompatTextView fgRecordDweather2Copy;
    @BindView(R.id.newWaterMarkerCopy)
    CardView newWaterMarkerCopy;
    @BindView(R.id.newWaterMarkerCopyRoot)
    LinearLayout newWaterMarkerCopyRoot;
    @BindView(R.id.viewDefault)
    View viewDefault;
    @BindView(R.id.fg_record_logo2_copy)
    AppCompatImageView fgRecordLogo2Copy;
    @BindView(R.id.fg_record_company2_copy)
    AppCompatTextView fgRecordCompany2Copy;
    @BindView(R.id.fg_record_build21_copy)
    AppCompatTextView fgRecordBuild21Copy;
    @BindView(R.id.fg_record_build2_copy)
    AppCompatTextView fgRecordBuild2Copy;
    @BindView(R.id.fg_record_const21_copy)
    AppCompatTextView fgRecordConst21Copy;
    @BindView(R.id.fg_record_const2_copy)
    AppCompatTextView fgRecordConst2Copy;
    @BindView(R.id.fg_record_recorder21_copy)
    AppCompatTextView fgRecordRecorder21Copy;
    @BindView(R.id.fg_record_dtime21_copy)
    AppCompatTextView fgRecordDtime21Copy;
    @BindView(R.id.fg_record_dweather21_copy)
    AppCompatTextView fgRecordDweather21Copy;
    @BindView(R.id.linearWaterMark)
    LinearLayout linearWaterMark;
    @BindView(R.id.linearRecordTeam)
    LinearLayout linearRecordTeam;
    @BindView(R.id.tvRecordTeam)
    AppCompatTextView tvRecordTeam;
    @BindView(R.id.ivRecordLocal)
    AppCompatImageView ivRecordLocal;
    /**
     * Flash cycle index: 0 is off, 1 is torch, 2 is auto. Only the ivFlash click handler advances
     * it.
     */
    int flashStatus = 0;
    @BindView(R.id.ivFlash)
    AppCompatImageView ivFlash;
    @BindView(R.id.fg_record_local)
    LinearLayout fgRecordLocal;
    private ShareUtils shareUtils;
    /**
     * When false, captures are still saved on the device, but publishMoments and publishMomentsNew
     * return before uploading. It is set in loadData and flipped by the fg_record_team click.
     */
    private boolean isSyncOpen;
    @BindView(R.id.ivLocation)
    ImageView ivLocation;
    /**
     * Set from the "id" extra that the map picker returns in onActivityResult. It is passed back
     * as the "id" extra on the next ivLocation click.
     */
    private String dceid;
    @BindView(R.id.fg_record_team)
    LinearLayout fgRecordTeam;
    @BindView(R.id.ivSync)
    ImageView ivSync;
    @BindView(R.id.rlOverlay)
    LinearLayout rlOverlay;
    /**
     * Both are inflated once in initOutMarker and reused. initDefaultWaterOption empties rlOverlay
     * and then adds exactly one of them.
     */
    View outDefault, outMarker;
    /**
     * Holds the last successful fix from onLocationChanged, and stays 0.0 until then. It is sent
     * with the template, watermark and media requests.
     */
    private double lat, lng;
    /**
     * Filled from checkModifyPermission. Both stay false until that request succeeds, so until
     * then the add and manage buttons only show a refusal message.
     */
    boolean waterAdd, waterEdit;

    @BindView(R.id.verticalLine)
    View verticalLine;
    @BindView(R.id.horizontalLine)
    View horizontalLine;
    @BindView(R.id.addTextRoot)
    View addTextRoot;
    @BindView(R.id.frameOption)
    LinearLayout frameOption;
    @BindView(R.id.frameTextWaterMarker)
    LinearLayout frameTextWaterMarker;
    @BindView(R.id.ivAddText)
    AppCompatImageView ivAddText;
    @BindView(R.id.ivClose)
    AppCompatImageView ivClose;
    @BindView(R.id.rbBlack)
    RadioButton rbBlack;
    @BindView(R.id.rbBlue)
    RadioButton rbBlue;
    @BindView(R.id.rbOrange)
    RadioButton rbOrange;
    @BindView(R.id.rbPurple)
    RadioButton rbPurple;
    @BindView(R.id.rbRed)
    RadioButton rbRed;
    @BindView(R.id.rbWhite)
    RadioButton rbWhite;
    @BindView(R.id.tvAddressCopy)
    AppCompatTextView tvAddressCopy;
    @BindView(R.id.tvProjectName)
    AppCompatTextView tvProjectName;
    @BindView(R.id.tvScale)
    TextView tvScale;
    @BindView(R.id.tvSize)
    AppCompatTextView tvSize;
    @BindView(R.id.vt_title)
    AppCompatEditText vtTitle;
    /**
     * Index into the preview aspect cycle of updateSize: 0 is 16:9, 1 is 4:3, 2 is 1:1, 3 is full
     * screen. Because it starts at 1, the first tap on tvSize moves to 1:1.
     */
    private int mAspectRatioInt = 1;
    /**
     * Zoom step shown in tvScale, from 1 to 3. The tvScale click maps 1, 2 and 3 to CameraView
     * zoom 0, 0.5 and 1.
     */
    int zoom = 1;

    /**
     * Wires the template grid, the camera listener and the click handlers for text watermark,
     * aspect, flash and template selection. It ends by inflating the two overlay layouts that
     * initDefaultWaterOption later swaps in.
     */
    @Override
    protected void initView() {
        // Lays out the templates two per row. The divider is 20 dp turned into pixels by dpTopx.
        recyclerView.setLayoutManager(new GridLayoutManager(getLifecycleActivity(), 2));
        GridDividerItemDecoration decoration = new GridDividerItemDecoration(dpTopx(getLifecycleActivity(), 20), Color.parseColor("#ffffff"));
        recyclerView.addItemDecoration(decoration);
        adapter = new WaterTemplateAdapter();
        recyclerView.setAdapter(adapter);
        // The custom watermark card stays hidden until a template whose is_default is not "1" is
        // selected.
        newWaterMarkerCopy.setVisibility(View.GONE);
        fgRecordCamera.addCameraListener(new MyCameraListener());
        ivAddText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showText records whether the text watermark editing panel is open, so each tap
                // opens or closes it.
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
            public void onClick(View v) {
                updateSize(fgRecordCamera);

            }
        });
        // Ties the camera to the fragment's view lifecycle, so the CameraView library opens and
        // closes the camera as that view resumes and pauses.
        fgRecordCamera.setLifecycleOwner(getViewLifecycleOwner());
        ivFlash.setImageResource(R.mipmap.flash_off);
        ivFlash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cycles 0 → 1 → 2 → 0. From the initial off state, the first tap gives torch, the
                // second auto and the third off again. The icon is switched along with the mode.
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
            public void onClick(View v) {
                // Hides the panel and flips showText, so the next ivAddText tap opens it again.
                frameTextWaterMarker.setVisibility(View.GONE);
                showText = !showText;
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // is_default "1" picks the default overlay view; any other value picks the custom
                // card.
                WaterTemplate waterTemplate = (WaterTemplate) adapter.getData().get(position);
                if ("1".equals(waterTemplate.getIs_default())) {
                    viewDefault.setVisibility(View.VISIBLE);
                    newWaterMarkerCopy.setVisibility(View.GONE);
                } else {
                    viewDefault.setVisibility(View.GONE);
                    newWaterMarkerCopy.setVisibility(View.VISIBLE);
                }
                // Clears the typed area and content, so text from a previous template is not
                // posted with the new watermark.
                fgRecordArea21Copy.setText("");
                fgRecordContent21Copy.setText("");
                // The server builds a new watermark record for this template. Its response swaps
                // the overlay and resets waterMarkerId.
                initDefaultWaterOption(waterTemplate.getId(), waterTemplate.getIs_default());
            }
        });

        initOutMarker();
    }

    /**
     * Sizes the custom watermark card from the record. size_width is read as a whole number of
     * pixels, and size_height as a scale factor. Example: size_width "500" with size_height "1.2"
     * makes the card 500 px wide, scaled by 1.2 from its bottom-left corner.
     */
    private void initWaterMarkerSize(WaterMarkerDetail data) {
        String size_width = data.getSize_width();
        String size_height = data.getSize_height();
        float scale = 1.0f;
        // Both a real null and the literal text "null" leave the scale at 1.0. Any other text must
        // parse as a float, or Float.parseFloat throws to the caller; setNewWaterMarker catches
        // that.
        if (size_height != null) {
            if (!"null".equals(size_height)) {
                scale = Float.parseFloat(size_height);
            }
        }
        // With no usable width, the dp_180 dimension is used, converted to whole pixels.
        if (TextUtils.isEmpty(size_width) || "null".equals(size_width)) {
            int pxValueDimen = (int) mActivity.getResources().getDimension(R.dimen.dp_180);
            size_width = pxValueDimen + "";
        }
        String finalSize_width = size_width;
        float finalScale = scale;
        // Posted so that it runs after the card has been laid out. Without that, getHeight could
        // still be 0 and the pivot would sit at the top edge.
        newWaterMarkerCopy.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = newWaterMarkerCopy.getLayoutParams();
                layoutParams.width = Integer.parseInt(finalSize_width);
                newWaterMarkerCopy.setLayoutParams(layoutParams);
                // A scale of exactly 1 leaves scale and pivot untouched. Otherwise the pivot is
                // set to the bottom-left corner, so the card grows up and to the right.
                if (finalScale != 1) {
                    newWaterMarkerCopy.setScaleX(finalScale);
                    newWaterMarkerCopy.setScaleY(finalScale);
                    newWaterMarkerCopy.setPivotX(0);
                    newWaterMarkerCopy.setPivotY(newWaterMarkerCopy.getHeight());
                }
            }
        });
    }

    /**
     * Inflated with a null parent, so neither view is attached until initDefaultWaterOption adds
     * one of them to rlOverlay.
     */
    private void initOutMarker() {
        outDefault = LayoutInflater.from(mActivity).inflate(R.layout.marker_default, null);
        outMarker = LayoutInflater.from(mActivity).inflate(R.layout.marker_custom, null);
    }

    /**
     * Moves mAspectRatioInt to the next step and applies that ratio to the preview through its
     * ConstraintLayout params. Example: from 3 the next step wraps to 0, giving "16:9". Casting
     * the params to ConstraintLayout.LayoutParams requires that the CameraView's parent is a
     * ConstraintLayout.
     */
    private void updateSize(CameraView previewCam) {
        ConstraintLayout.LayoutParams oldLayoutParams = (ConstraintLayout.LayoutParams) previewCam.getLayoutParams();
        mAspectRatioInt++;
        if (mAspectRatioInt > 3) {
            mAspectRatioInt = 0;
        }
        if (mAspectRatioInt == 0) {
            oldLayoutParams.dimensionRatio = "16:9";
            tvSize.setText("16:9");
        } else if (mAspectRatioInt == 1) {
            oldLayoutParams.dimensionRatio = "4:3";
            tvSize.setText("4:3");
        } else if (mAspectRatioInt == 2) {
            oldLayoutParams.dimensionRatio = "1:1";
            tvSize.setText("1:1");
        } else if (mAspectRatioInt == 3) {
            // A null dimensionRatio removes the ratio constraint, so the preview takes the size
            // its other constraints give it; the label reads "全屏".
            oldLayoutParams.dimensionRatio = null;
            tvSize.setText("全屏");
        }
        // Setting the params back makes the view request a new layout with the changed ratio.
        previewCam.setLayoutParams(oldLayoutParams);
    }

    /**
     * Converts dp to pixels and rounds to the nearest integer by adding 0.5 before truncating.
     * Example: 20 dp at density 2.75 gives 55.5, which becomes 55; at density 3 it gives 60.5,
     * which becomes 60.
     */
    public static int dpTopx(Context context, int dp) {
        DisplayMetrics metrics = context.getApplicationContext().getResources().getDisplayMetrics();
        float density = metrics.density;
        int distance = (int) (dp * density + 0.5f);
        return distance;
    }

    /**
     * Sets up the sync toggle, the photo/video mode, the colour listeners and the capture button
     * callbacks, then fills the default watermark's date and time.
     */
    @Override
    protected void loadData() {
        shareUtils = new ShareUtils(mActivity);
        // The preference is written as "1" just before it is read, so isSyncOpen always starts
        // true here. The team label is shown normally, without strike-through.
        shareUtils.addShared("isSyncOpen", "1", "setting");
        isSyncOpen = "1".equals(shareUtils.getShared("isSyncOpen", "setting"));
        if (isSyncOpen) {
            linearRecordTeam.setBackgroundResource(R.drawable.accent_label2);
            tvRecordTeam.getPaint().setFlags(0);
            tvRecordTeam.setText("同步团队");
        } else {
            linearRecordTeam.setBackgroundResource(R.drawable.accent_label8);
            // In the off state the label is struck through. ANTI_ALIAS_FLAG is set as well because
            // setFlags replaces every paint flag at once.
            tvRecordTeam.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvRecordTeam.setText("同步团队");
        }
        // Photo is the starting mode; switchType puts the camera and the capture button in step
        // with it.
        fgRecordPhoto.setSelected(true);
        switchType();
        fgRecordCapture.setMinDuration(0);
        rbBlue.setOnCheckedChangeListener(this);
        rbWhite.setOnCheckedChangeListener(this);
        rbBlack.setOnCheckedChangeListener(this);
        rbPurple.setOnCheckedChangeListener(this);
        rbRed.setOnCheckedChangeListener(this);
        rbOrange.setOnCheckedChangeListener(this);
        // Connects the capture button to the CameraView. A tap takes a picture, and a long press
        // starts a video that ends on release.
        fgRecordCapture.setCaptureLisenter(new CaptureListener() {
            @Override
            public void takePictures() {
                // previousTake returns true to block the capture, after it has shown a message.
                // The button is reset so it can be pressed again.
                if (previousTake()) {
                    resetCapture();
                    return;
                }
                // Ignores taps while a picture is already being taken, so only one snapshot runs
                // at a time.
                if (fgRecordCamera.isTakingPicture()) return;
                // Grabs a frame from the preview stream. The result arrives in
                // MyCameraListener.onPictureTaken.
                fgRecordCamera.takePictureSnapshot();
            }

            @Override
            public void recordShort(long time) {
                // Recordings the button counts as too short are dropped by only resetting the
                // button; the camera is not told to stop here.
                resetCapture();
            }

            @Override
            public void recordStart() {
                // The checks run in order: a recording already in progress, then the team's
                // required fields. If previousTake blocks, no file is created and the button is
                // not reset.
                if (fgRecordCamera.isTakingVideo()) return;
                if (previousTake()) return;
                // The file goes to app-private storage and is named by the current millisecond.
                // onVideoTaken later copies it to the album.
                fgRecordCamera.takeVideoSnapshot(new File(mActivity.getFilesDir(), "video" + System.currentTimeMillis() + ".mp4"));
            }

            @Override
            public void recordEnd(long time) {
                // Stopping makes the library deliver the finished file to onVideoTaken.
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
        // isLocationApi is an inherited flag. setDefaultWaterMarker with null fills only the date,
        // weekday and time fields.
        resetCapture();
        isLocationApi = true;
        setDefaultWaterMarker(null);
    }

    /**
     * True while the text watermark panel is open. It is changed only by the ivAddText and ivClose
     * handlers.
     */
    boolean showText = false;

    /**
     * Runs on every resume, so returning from the template add and manage screens reloads
     * templates, team rules and permissions.
     */
    @Override
    public void onResume() {
        super.onResume();
        getWaterOption();
    }

    /**
     * Asks the server to create a watermark record from template id at the current location. The
     * returned record id replaces waterMarkerId, which later media posts send. The overlay
     * matching isDefault is then shown. On failure only the error message is logged, and the old
     * overlay and waterMarkerId are kept.
     */
    private void initDefaultWaterOption(String id, String isDefault) {
        Map params = new HashMap();
        params.put("lat", "" + lat);
        params.put("lng", "" + lng);
        params.put("id", id);
        params.put("login_uid", Constant.loginBean != null ? Constant.loginBean.getUser_id() : "");
        RxHttpFormParam.postForm("/WatermarkCamera/createByTemplate" + "?team_id=" + Constant.EnterpriseId)
                .addAll(params).asResponse(WaterMarkerDetail.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WaterMarkerDetail>() {
                    @Override
                    public void accept(WaterMarkerDetail response) {
                        waterMarkerId = response.getId();
                        // Removing the children first is required: outDefault and outMarker are
                        // reused, and adding a view that still has a parent throws
                        // IllegalStateException.
                        rlOverlay.removeAllViews();
                        if ("1".equals(isDefault)) {
                            // For a default template, the record's watermark serial is passed as
                            // the text for fgRecordNumber21Copy.
                            setDefaultWaterMarker(response.getWatermark_sn());
                            rlOverlay.addView(outDefault);
                        } else {
                            setNewWaterMarker(response);
                            rlOverlay.addView(outMarker);
                        }
                        // Closes the template picker panel once the new overlay is in place.
                        resetBottom();
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        LogUtils.d(error.getErrorMsg());
                    }
                });
    }

    /**
     * Starts three independent requests whose results arrive in any order: the template list, the
     * team watermark rules and the user's modify permission.
     */
    private void getWaterOption() {
        Observable<List<WaterTemplate>> jsonArray = RxHttp.get("/WatermarkCamera/listTemplate" + "?team_id=" + Constant.EnterpriseId +
                "&login_uid=" + (Constant.loginBean == null ? "" : Constant.loginBean.getUser_id()) + "&lat=" + lat + "&lng=" + lng)
                .asResponseList(WaterTemplate.class).observeOn(AndroidSchedulers.mainThread());
        // Only when no watermark record exists yet does the first template get applied. Later
        // resumes keep the current record and only refresh the grid.
        jsonArray.subscribe(list -> {
            if (TextUtils.isEmpty(waterMarkerId))
                initDefaultWaterOption(list.get(0).getId(), list.get(0).getIs_default());
            adapter.setList(list);
        }, throwable -> {
            LogUtils.e(throwable.toString());
        });

        // Saves the two team rules to the "setting" preferences: require_use_watermark is read by
        // the fg_record_cancel click, and require_complete_field by previousTake. On failure the
        // previously saved values stay.
        RxHttpFormParam.get("/WatermarkCamera/getTeamConfig?team_id=" + Constant.EnterpriseId)
                .asResponse(WaterManager.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WaterManager>() {
                    @Override
                    public void accept(WaterManager response) {
                        new ShareUtils(mActivity).addShared("require_use_watermark", response.getRequire_use_watermark(), "setting");
                        new ShareUtils(mActivity).addShared("require_complete_field", response.getRequire_complete_field(), "setting");

                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                    }
                });

        // This request sends EnterpriseUserId as login_uid, while the other requests send the
        // logged-in user's id.
        RxHttpNoBodyParam waterPermission = RxHttpFormParam.get("/WatermarkCamera/checkModifyPermission?team_id=" + Constant.EnterpriseId
                + "&login_uid=" + Constant.EnterpriseUserId);
        // Leaves this one request out of RxHttp's global common-parameter assembly.
        waterPermission.setAssemblyEnabled(false);
        waterPermission.asResponse(WaterOptionManager.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WaterOptionManager>() {
                    @Override
                    public void accept(WaterOptionManager response) {
                        // A null response leaves both permissions unchanged.
                        if (response != null) {
                            waterAdd = response.isAdd();
                            waterEdit = response.isManage();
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
     * Runs before each capture. It returns true to block the capture when the custom card is
     * showing, the team requires complete fields, and area or content is empty. Otherwise it
     * builds a text watermark from vtTitle in the checked colour and returns false.
     */
    private boolean previousTake() {
        String requireComplete = new ShareUtils(mActivity).getShared("require_complete_field", "setting");
        String area = fgRecordArea21Copy.getText().toString();
        String content = fgRecordContent21Copy.getText().toString();
        // viewDefault being GONE is how the code detects that the custom card is in use. The
        // default overlay is never blocked.
        if (viewDefault.getVisibility() == View.GONE && "1".equals(requireComplete)) {
            if (TextUtils.isEmpty(area) || TextUtils.isEmpty(content)) {
                showMsg("根据团队设置，拍照时必须填写区域和内容");
                return true;
            }
        }

        // A fresh view is inflated for each capture. The first checked radio button, in the order
        // blue, white, black, red, orange, purple, sets its colour and also recolours the editor.
        // With none checked, both keep their current colours.
        View inflate = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.water_mark_view_add_text_water_marker, null);//文字水印
        TextView vt_title = inflate.findViewById(R.id.vt_title);
        if (rbBlue.isChecked()) {
            vt_title.setTextColor(Color.BLUE);
            vtTitle.setTextColor(Color.BLUE);
        } else if (rbWhite.isChecked()) {
            vt_title.setTextColor(Color.WHITE);
            vtTitle.setTextColor(Color.WHITE);
        } else if (rbBlack.isChecked()) {
            vt_title.setTextColor(Color.BLACK);
            vtTitle.setTextColor(Color.BLACK);
        } else if (rbRed.isChecked()) {
            vt_title.setTextColor(Color.RED);
            vtTitle.setTextColor(Color.RED);
        } else if (rbOrange.isChecked()) {
            vt_title.setTextColor(Color.parseColor("#FFA500"));
            vtTitle.setTextColor(Color.parseColor("#FFA500"));
        } else if (rbPurple.isChecked()) {
            vt_title.setTextColor(Color.parseColor("#800080"));
            vtTitle.setTextColor(Color.parseColor("#800080"));
        }
        // An empty title leaves linearWaterMark as it was, so a text watermark from an earlier
        // capture stays. A non-empty one replaces it, using addTextRoot's layout params.
        if (!TextUtils.isEmpty(vtTitle.getText().toString())) {
            vt_title.setText(vtTitle.getText().toString());
            linearWaterMark.removeAllViews();
            linearWaterMark.addView(inflate, addTextRoot.getLayoutParams());
        }
        // Past the required-field check this always returns false, so the capture proceeds.
        return false;
    }

    /**
     * Starts the sync icon spinning and hands the photo path to the inherited upload method. The
     * spin is a linear 0° to 360° turn around the centre every 1500 ms, repeated forever, and it
     * stops only on clearAnimation. With sync off, nothing spins and nothing is uploaded.
     */
    public void publishMoments(String path) {
        LogUtils.e(path);
        RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(1500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setFillAfter(true);
        if (isSyncOpen) ivSync.startAnimation(animation);
        if (!isSyncOpen) return;
        upload(path);
    }

    //    上传视频文件
    public void publishMomentsNew(String videoPath, String path) {
        // Uploads a recorded video together with its first-frame image in one multi-file request,
        // then posts the media record. With sync off it returns before any work. The animation is
        // the same as in publishMoments, and the extra isSyncOpen check below is always true at
        // that point.
        if (!isSyncOpen) return;
        LogUtils.e(path);
        RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(1500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setFillAfter(true);
        if (isSyncOpen) ivSync.startAnimation(animation);
        // Both files share the field name file[], so the server receives them as one array.
        RxHttpFormParam.postForm("/NoLogin/uploadMore")
                // 可以添加多张
                .addFile("file[]", new File(videoPath))
                .addFile("file[]", new File(path))
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                            // The response is a comma-separated list of stored paths, split here
                            // by extension. Example: "u/a.mp4,u/b.png" gives path1 "u/a.mp4" as
                            // the video and path2 "u/b.png" as the preview. If a side has no
                            // match, its variable stays null and is concatenated as "null".
                            String path1 = null;
                            String path2 = null;
                            String[] split = s.split(",");
                            for (int i = 0; i < split.length; i++) {
                                if (split[i].endsWith(".wmv") || split[i].endsWith(".asf") || split[i].endsWith(".asxrm") || split[i].endsWith(".rmvb") || split[i].endsWith(".mp4")
                                        || split[i].endsWith(".3gp") || split[i].endsWith(".mp4") || split[i].endsWith(".mov") || split[i].endsWith(".avi")
                                        || split[i].endsWith(".flv")) {
                                    path1 = split[i];
                                } else {
                                    path2 = split[i];
                                }
                            }
                            Map params = new HashMap();
                            params.put("watermark_id", waterMarkerId);
                            params.put("implementation_area", fgRecordArea21Copy.getText().toString());
                            params.put("implementation_content", fgRecordContent21Copy.getText().toString());
                            // media_type follows the selected tab. size_width and size_height are
                            // the preview view's pixel size, not the size of the captured media.
                            params.put("media_type", fgRecordVideo.isSelected() ? "video" : "image");
                            params.put("media_url", "https://api.sample-host.example/" + path1);
                            params.put("note", fgRecordArea21Copy.getText().toString());
                            params.put("address", tvAddressCopy.getText().toString());
                            params.put("lat", "" + lat);
                            params.put("lng", "" + lng);
                            params.put("preview_url", "https://api.sample-host.example/" + path2);
                            params.put("login_uid", Constant.loginBean == null ? "" : Constant.loginBean.getUser_id());
                            params.put("size_height", "" + fgRecordCamera.getHeight());
                            params.put("size_width", "" + fgRecordCamera.getWidth());
                            // In photo mode preview_url is overwritten with an empty string, so it
                            // is kept only for video.
                            if (!fgRecordVideo.isSelected()) {
                                params.put("preview_url", "");
                            }
                            LogUtils.e("请求参数" + GsonUtils.toJsonString(params));
                            // Success or failure, the spinner is stopped and the label text reset.
                            // Only success broadcasts refreshFriendList on the EventBus.
                            RxHttpFormParam.postForm("/WatermarkCamera/postMedia" + "?team_id=" + Constant.EnterpriseId)
                                    .addAll(params)
                                    .asResponse(String.class).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(response -> {
                                        EventBus.getDefault().post(new MessageEvent("refreshFriendList"));
                                        LogUtils.e(response.toString());
                                        ivSync.clearAnimation();
                                        tvRecordTeam.setText("同步团队");
                                    }, throwable -> {
                                        LogUtils.e(throwable.toString());
                                        ivSync.clearAnimation();
                                        tvRecordTeam.setText("同步团队");
                                    });
                        }
                        , new OnError() {
                            @Override
                            public void onError(ErrorInfo error) throws Exception {
                                // A failed file upload only stops the spinner; no media record is
                                // posted.
                                uploadFail();
                            }
                        });
    }

    /**
     * Stops the sync spinner started by publishMoments or publishMomentsNew.
     */
    @Override
    protected void uploadFail() {
        ivSync.clearAnimation();
    }

    /**
     * Posts the media record for an uploaded file path. It builds the same parameters as
     * publishMomentsNew, except that preview_url is never set to a URL here; in photo mode it is
     * sent empty.
     */
    @Override
    protected void uploadSuccess(String url) {
        Map params = new HashMap();
        params.put("watermark_id", waterMarkerId);
        params.put("implementation_area", fgRecordArea21Copy.getText().toString());
        params.put("implementation_content", fgRecordContent21Copy.getText().toString());
        params.put("media_type", fgRecordVideo.isSelected() ? "video" : "image");
        params.put("media_url", "https://api.sample-host.example/" + url);
        params.put("note", fgRecordArea21Copy.getText().toString());
        params.put("address", tvAddressCopy.getText().toString());
        params.put("lat", "" + lat);
        params.put("lng", "" + lng);
        params.put("login_uid", Constant.loginBean == null ? "" : Constant.loginBean.getUser_id());
        params.put("size_height", "" + fgRecordCamera.getHeight());
        params.put("size_width", "" + fgRecordCamera.getWidth());
        // Outside photo mode no preview_url key is added at all.
        if (!fgRecordVideo.isSelected()) {
            params.put("preview_url", "");
        }
        LogUtils.e("请求参数" + GsonUtils.toJsonString(params));
        RxHttpFormParam.postForm("/WatermarkCamera/postMedia" + "?team_id=" + Constant.EnterpriseId)
                .addAll(params)
                .asResponse(String.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    EventBus.getDefault().post(new MessageEvent("refreshFriendList"));
                    LogUtils.e(response.toString());
                    ivSync.clearAnimation();
                    tvRecordTeam.setText("同步团队");
                }, throwable -> {
                    LogUtils.e(throwable.toString());
                    ivSync.clearAnimation();
                    tvRecordTeam.setText("同步团队");
                });
    }

    /**
     * Reacts to camera events. Only picture, video, error and orientation callbacks add behaviour;
     * every other override only calls the base method.
     */
    private class MyCameraListener extends CameraListener {


        @Override
        public void onCameraOpened(@NonNull CameraOptions options) {
            super.onCameraOpened(options);
        }

        @Override
        public void onCameraClosed() {
            super.onCameraClosed();
        }

        @Override
        public void onCameraError(@NonNull CameraException exception) {
            super.onCameraError(exception);
            // Camera errors are only logged, and the preview is left as the library leaves it.
            LogUtils.d("相机启动错误" + exception.toString());
        }

        /**
         * Resets the capture button, turns the snapshot into a bitmap and saves it. The saved path
         * becomes the thumbnail and is uploaded through publishMoments.
         */
        @Override
        public void onPictureTaken(@NonNull PictureResult result) {
            super.onPictureTaken(result);
            fgRecordCapture.resetState();
            result.toBitmap(new BitmapCallback() {
                @Override
                public void onBitmapReady(@Nullable Bitmap bitmap) {
                    BitmapUtils.saveBitmapNew(mActivity, bitmap, new OnClickListener<String>() {
                        @Override
                        public void onclick(String path) {
                            GlideUtils.GlideImg(path, ivRecordLocal);
                            // The saved path is parsed as a Uri and resolved to a file path before
                            // upload.
                            publishMoments(PictureUtils.getRealFilePath(mActivity, Uri.parse(path)));
                        }
                    });
                }
            });
        }

        /**
         * Copies the finished recording into the album. It then extracts the first frame, shows
         * and saves it as the thumbnail, and uploads video and frame together.
         */
        @Override
        public void onVideoTaken(@NonNull VideoResult result) {
            super.onVideoTaken(result);
            fgRecordCapture.resetState();
            Uri uri = BitmapUtils.saveVideoToAlbum(mActivity, result.getFile());
            // If the album copy fails, a message is shown and nothing is uploaded.
            if (uri == null) {
                showMsg("保存失败！");
                return;
            }
            String realFilePath = FileUtil.getRealFilePath(uri);
            // frame(0) asks Glide for the frame at time 0, centre-cropped, as a bitmap.
            Glide.with(mActivity)
                    .setDefaultRequestOptions(new RequestOptions().frame(0).centerCrop())
                    .asBitmap().load(realFilePath).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    if (bitmap != null) {
                        ivRecordLocal.setImageBitmap(bitmap);
                        // The frame is saved as a PNG named by the current millisecond, with 75
                        // passed as the quality. That saved file becomes the preview image
                        // uploaded with the video.
                        Uri localPhotoUri = OutputFileTakerKt.saveToAlbum(bitmap, mActivity, System.currentTimeMillis() + ".png", null, 75);
                        String photoPath = FileUtil.getRealFilePath(localPhotoUri);
                        publishMomentsNew(realFilePath, photoPath);
                    }
                }
            });
        }

        /**
         * Only logs whether the reported angle is landscape (90 or 270) or portrait; the layout is
         * not changed.
         */
        @Override
        public void onOrientationChanged(int orientation) {
            super.onOrientationChanged(orientation);
            LogUtils.e(orientation + "");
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
     * Refreshes the default overlay's date, weekday and time from the current clock. A non-empty
     * argument is written as text into fgRecordNumber21Copy; a null or empty one leaves that field
     * as it was.
     */
    public void setDefaultWaterMarker(String logoUrl) {
        fgRecordDate11.setText(DateUtils.getTime2(new Date().getTime()));
        // Pattern "E" gives the short weekday name in the device locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("E", Locale.getDefault());
        String format = dateFormat.format(new Date());
        fgRecordWeek11.setText(format);
        fgRecordTime11.setText(DateUtils.getTime4(new Date().getTime()));
        if (!TextUtils.isEmpty(logoUrl))
            fgRecordNumber21Copy.setText(logoUrl);
    }

    /**
     * Shows the custom card and fills it from a watermark record. The date and time are always
     * refreshed. With null data it stops there and the other fields keep their old values.
     */
    public void setNewWaterMarker(WaterMarkerDetail data) {
        newWaterMarkerCopy.setVisibility(View.VISIBLE);
        viewDefault.setVisibility(View.GONE);
        fgRecordDtime21Copy.setText(DateUtils.getTime31(new Date().getTime()));
        if (data == null) return;
        //显示logo
        if (!TextUtils.isEmpty(data.getIcon_url()))
            GlideUtils.GlideImg(data.getIcon_url(), fgRecordLogo2Copy);
        fgRecordBuild21Copy.setText(data.getConstruction_unit());
        fgRecordConst21Copy.setText(data.getImplementation_unit());
        fgRecordRecorder21Copy.setText(data.getCreated_by());
        fgRecordNumber21Copy.setText(data.getWatermark_sn());
        tvProjectName.setText(data.getProject_name());
        fgRecordCompany2Copy.setText(data.getTitle());
        // Catches a size_height that fails to parse, so a bad value only skips the resizing.
        try {
            initWaterMarkerSize(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void resetCapture() {
        fgRecordCapture.resetState();
    }

    /**
     * Hides the template picker panel.
     */
    private void resetBottom() {
        fgRecordLl1.setVisibility(View.GONE);
    }

    @Override
    public RecordContract.Model createModel() {
        return new RecordModel();
    }

    @Override
    public RecordContract.Presenter createPresenter() {
        return new RecordPresenter();
    }

    /**
     * Handles the bottom bar, mode tabs, sync toggle, gallery, location and zoom buttons through
     * one ButterKnife handler, switching on the view id.
     */
    @OnClick({R.id.fg_record_add, R.id.fg_record_cancel, R.id.fg_record_manage, R.id.fg_record_local
            , R.id.fg_record_close, R.id.fg_record_photo, R.id.fg_record_switch, R.id.fg_record_team, R.id.fg_record_video, R.id.fg_record_water, R.id.ivLocation, R.id.tvScale})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fg_record_add:

                // waterAdd and waterEdit come from checkModifyPermission; until it succeeds, both
                // buttons only show the refusal message.
                if (waterAdd) setIntent(WaterModeAddActivity.class);
                else showMsg("根据团队设置，您没有添加权限");
                break;
            case R.id.fg_record_manage:
                if (waterEdit) setIntent(WaterManageActivity.class);
                else showMsg("根据团队设置，您没有管理权限");
                break;
            case R.id.fg_record_cancel:
                // The watermark can be hidden only when the team rule was saved as exactly "0".
                // Any other value, including nothing saved yet, keeps it and shows a message.
                String shared = new ShareUtils(mActivity).getShared("require_use_watermark", "setting");
                if ("0".equals(shared)) {
                    viewDefault.setVisibility(View.GONE);
                    newWaterMarkerCopy.setVisibility(View.GONE);
                } else {
                    showMsg("根据团队设置，拍照时必须使用水印");
                }
                break;
            case R.id.fg_record_local:
                // Opens a multi-select image picker with a limit of 1 to 9 images and no camera
                // entry. The picks are uploaded by ResultCallback.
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
            case R.id.fg_record_close:
                // Closes the template panel and shows the main bottom bar again.
                resetBottom();
                fgRecordLl.setVisibility(View.VISIBLE);
                break;
            case R.id.fg_record_photo:
                // Switching to photo is ignored while a video is recording, and the same holds the
                // other way round, so the camera mode never changes mid-capture.
                if (fgRecordCamera.isTakingVideo()) return;
                fgRecordPhoto.setSelected(true);
                fgRecordVideo.setSelected(false);
                switchType();
                break;
            case R.id.fg_record_switch:
                toggleCamera();
                break;
            case R.id.fg_record_team:
                // Only the in-memory flag changes; the stored preference is not updated, and
                // loadData turns sync on again.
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
            case R.id.fg_record_video:
                if (fgRecordCamera.isTakingPicture()) return;
                fgRecordPhoto.setSelected(false);
                fgRecordVideo.setSelected(true);
                switchType();
                break;
            case R.id.fg_record_water:
                resetBottom();
                // Refreshes the grid from the server and opens the template panel without waiting
                // for the response.
                RxHttp.get("/WatermarkCamera/listTemplate" + "?team_id=" + Constant.EnterpriseId +
                        "&login_uid=" + (Constant.loginBean != null ? Constant.loginBean.getUser_id() : "") + "&lat=" + lat + "&lng=" + lng)
                        .asResponseList(WaterTemplate.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(list -> {
                            adapter.setList(list);
                        }, throwable -> {
                            LogUtils.e(throwable.toString());
                        });
                fgRecordLl1.setVisibility(View.VISIBLE);
                break;
            case R.id.ivLocation:
                // Opens the map picker with request code 2, which onActivityResult matches. type 1
                // is passed as the map type.
                Bundle b = new Bundle();
                b.putInt("type", 1);//地图类型
                b.putString("id", dceid);
                b.putString("project_id", "");
                setIntent(MapActivity.class, b, 2);
                break;
            case R.id.tvScale:
                // Steps 1 → 2 → 3 → 1. Example: from 3 a tap wraps to 1, sets zoom 0 and shows
                // "1X".
                zoom++;
                if (zoom > 3)
                    zoom = 1;
                if (zoom == 1) {
                    fgRecordCamera.setZoom(0);
                } else if (zoom == 2) {
                    fgRecordCamera.setZoom(0.5f);
                } else if (zoom == 3) {
                    fgRecordCamera.setZoom(1);
                }
                tvScale.setText(zoom + "X");
                break;
        }
    }

    /**
     * On "refreshtemplate", the default overlay is shown, its date is refreshed and the template
     * list is reloaded. waterMarkerId keeps the record created earlier.
     */
    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event.getMessage().equals("refreshtemplate")) {
            viewDefault.setVisibility(View.VISIBLE);
            newWaterMarkerCopy.setVisibility(View.GONE);
            setDefaultWaterMarker(null);
            RxHttp.get("/WatermarkCamera/listTemplate" + "?team_id=" + Constant.EnterpriseId +
                    "&login_uid=" + (Constant.loginBean == null ? "" : Constant.loginBean.getUser_id()) + "&lat=" + lat + "&lng=" + lng)
                    .asResponseList(WaterTemplate.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> {
                        adapter.setList(list);
                    }, throwable -> {
                        LogUtils.e(throwable.toString());
                    });
        }
    }

    /**
     * Puts the CameraView mode in step with the selected tab, gives the capture button the
     * matching feature value and resets it.
     */
    private void switchType() {
        if (fgRecordPhoto.isSelected()) {
            fgRecordCamera.setMode(Mode.PICTURE);
            fgRecordCapture.setButtonFeatures(257);
        } else {
            fgRecordCamera.setMode(Mode.VIDEO);
            fgRecordCapture.setButtonFeatures(258);
        }
        resetCapture();
    }

    private void toggleCamera() {
        fgRecordCamera.toggleFacing();
    }

    /**
     * Ignores which button fired and re-reads all six, so the first checked one in the order blue,
     * white, black, red, orange, purple decides vtTitle's colour.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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

    /**
     * Error code 0 means a successful fix. On any other code, location, address and weather keep
     * their previous values.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        super.onLocationChanged(aMapLocation);
        if (aMapLocation.getErrorCode() == 0) {
            lat = aMapLocation.getLatitude();
            lng = aMapLocation.getLongitude();
            // City, district and POI name are concatenated without separators into both address
            // labels.
            tvDefaultAddress.setText(aMapLocation.getCity() + aMapLocation.getDistrict() + aMapLocation.getPoiName());
            tvAddressCopy.setText(aMapLocation.getCity() + aMapLocation.getDistrict() + aMapLocation.getPoiName());
            // 1 = live weather
            WeatherSearchQuery weatherSearchQuery = new WeatherSearchQuery(aMapLocation.getCity(), 1);
            WeatherSearch mweathersearch = new WeatherSearch(mActivity);
            mweathersearch.setOnWeatherSearchListener(new WeatherSearch.OnWeatherSearchListener() {
                @Override
                public void onWeatherLiveSearched(LocalWeatherLiveResult localWeatherLiveResult, int rCode) {
                    // Only code 1000 with a non-null live result fills the weather. Every other
                    // outcome blanks both weather fields.
                    if (rCode == 1000) {
                        if (localWeatherLiveResult != null && localWeatherLiveResult.getLiveResult() != null) {
                            LocalWeatherLive weatherlive = localWeatherLiveResult.getLiveResult();
                            fgRecordWeather11.setText(weatherlive.getWeather() + " " + weatherlive.getTemperature() + "°");
                            fgRecordDweather21Copy.setText(weatherlive.getWeather() + weatherlive.getTemperature() + "° " + weatherlive.getWindDirection() + weatherlive.getWindPower() + "级");
                        } else {
                            fgRecordWeather11.setText("");
                            fgRecordDweather21Copy.setText("");
                        }
                    } else {
                        fgRecordWeather11.setText("");
                        fgRecordDweather21Copy.setText("");
                    }
                }

                @Override
                public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int i) {

                }
            });
            mweathersearch.setQuery(weatherSearchQuery);
            // Runs asynchronously; results arrive in the listener above.
            mweathersearch.searchWeatherAsyn(); //异步搜索
        }
    }

    /**
     * Handles the map picker result for request code 2. Result 998 carries a MapBean as JSON,
     * while results 2 and 3 carry a PoiItem. Either way, both address labels are updated and the
     * returned id is kept in dceid.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((resultCode == 2 || resultCode == 3 || resultCode == 998) && requestCode == 2) {
            String json = data.getStringExtra("json");
            if (resultCode == 998) {
                MapBean mapBean = GsonUtils.gsonToBean(json, MapBean.class);
                tvDefaultAddress.setText(mapBean.getName());
                tvAddressCopy.setText(mapBean.getName());
            } else {
                PoiItem bean = GsonUtils.gsonToBean(json, PoiItem.class);
                // A POI is shown as its area name followed by its title, with no separator.
                tvDefaultAddress.setText(bean.getAdName() + bean.getTitle());
                tvAddressCopy.setText(bean.getAdName() + bean.getTitle());
            }
            dceid = data.getStringExtra("id");
        }
    }


    /**
     * Uploads the images picked from the gallery and posts them as one multi-media record under
     * the current waterMarkerId.
     */
    private class ResultCallback implements OnResultCallbackListener<LocalMedia> {
        //成功回调
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            RxHttpFormParam r = RxHttpFormParam.postForm("/NoLogin/uploadMore");
            // Each picked path is resolved to a real file and added under file[], so all images go
            // in one request.
            for (int i = 0; i < result.size(); i++) {
                String realFilePath2 = PictureUtils.getRealFilePath(mActivity, Uri.parse(result.get(i).getPath()));
                r.addFile("file[]", new File(realFilePath2));
            }
            r.asResponse(String.class)
                    .to(RxLife.toMain(mActivity))
                    .subscribe(s -> {
                                // Prefixes every returned path with the fixed base address and
                                // rejoins them with commas. Example: "a.jpg,b.jpg" becomes two
                                // full URLs separated by a single comma, with no trailing comma.
                                String[] split = s.split(",");
                                StringBuilder sb = new StringBuilder();
                                for (int i = 0; i < split.length; i++) {
                                    if (i == split.length - 1) {
                                        sb.append("https://api.sample-host.example/" + split[i]);
                                    } else {
                                        sb.append("https://api.sample-host.example/" + split[i] + ",");
                                    }
                                }
                                Map params = new HashMap();
                                params.put("watermark_id", waterMarkerId);
                                params.put("implementation_area", fgRecordArea21Copy.getText().toString());
                                params.put("implementation_content", fgRecordContent21Copy.getText().toString());
                                params.put("media_type", fgRecordVideo.isSelected() ? "video" : "image");
                                params.put("media_url", sb.toString());
                                params.put("note", fgRecordArea21Copy.getText().toString());
                                params.put("address", tvAddressCopy.getText().toString());
                                params.put("lat", "" + lat);
                                params.put("lng", "" + lng);
                                params.put("login_uid", Constant.loginBean == null ? "" : Constant.loginBean.getUser_id());
                                params.put("size_height", "" + fgRecordCamera.getHeight());
                                params.put("size_width", "" + fgRecordCamera.getWidth());
                                // Here an empty preview_url is added only when the video tab is
                                // selected; in photo mode the key is left out.
                                if (fgRecordVideo.isSelected()) {
                                    params.put("preview_url", "");
                                }
                                // The result handling matches postMedia: the spinner is stopped
                                // and the label reset either way, and only success broadcasts
                                // refreshFriendList.
                                RxHttpFormParam.postForm("/WatermarkCamera/postMediaMulti" + "?team_id=" + Constant.EnterpriseId)
                                        .addAll(params)
                                        .asResponse(String.class).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(response -> {
                                            EventBus.getDefault().post(new MessageEvent("refreshFriendList"));
                                            LogUtils.e(response.toString());
                                            ivSync.clearAnimation();
                                            tvRecordTeam.setText("同步团队");
                                        }, throwable -> {
                                            LogUtils.e(throwable.toString());
                                            ivSync.clearAnimation();
                                            tvRecordTeam.setText("同步团队");
                                        });
                            }
                            , new OnError() {
                                @Override
                                public void onError(ErrorInfo error) throws Exception {
                                    uploadFail();
                                }
                            });
        }

        //回调取消
        @Override
        public void onCancel() {

        }
    }

    @Override
    public RecordContract.View createView() {
        // The fragment is its own MVP view.
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_record_new;
    }

}
