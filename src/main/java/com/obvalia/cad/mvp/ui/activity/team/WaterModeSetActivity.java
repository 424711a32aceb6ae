/*
 * Lets the user resize a preview card: one seek bar scales the card around its bottom-left corner
 * and the other sets the width of its root layout, both starting from values passed in the
 * launching Intent. After layout, a posted task copies text, logo URL, width and height extras
 * into the preview and applies the starting size. The two seek bar listeners then update the
 * shared fields initialHeight and resultWidth. Save returns those two fields as strings under
 * "height" and "width" with RESULT_OK, while cancel finishes with no result. Each bar's touch
 * listener re-sends nearby touches along the bar's middle row so an off-target drag still moves
 * it.
 */
package com.obvalia.cad.mvp.ui.activity.team;

import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.obvalia.cad.R;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.team.WaterModeAddContract;
import com.obvalia.cad.mvp.model.team.WaterModeAddModel;
import com.obvalia.cad.mvp.presenter.team.WaterModeAddPresenter;
import com.obvalia.cad.utils.GlideUtils;

/**调整水印尺寸
 */
public class WaterModeSetActivity extends BaseActivity<WaterModeAddContract.Model, WaterModeAddContract.View, WaterModeAddContract.Presenter> implements WaterModeAddContract.View {
    @BindView(R.id.tvCancle)
    AppCompatTextView tvCancle;
    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.tvSave)
    AppCompatTextView tvSave;
    @BindView(R.id.fg_record_logo2)
    AppCompatImageView fgRecordLogo2;
    @BindView(R.id.fg_record_company2)
    AppCompatTextView fgRecordCompany2;
    @BindView(R.id.fg_record_number2)
    AppCompatTextView fgRecordNumber2;
    @BindView(R.id.fg_record_number21)
    AppCompatTextView fgRecordNumber21;
    @BindView(R.id.fg_record_area2)
    AppCompatTextView fgRecordArea2;
    @BindView(R.id.fg_record_area21)
    AppCompatEditText fgRecordArea21;
    @BindView(R.id.fg_record_content2)
    AppCompatTextView fgRecordContent2;
    @BindView(R.id.fg_record_content21)
    AppCompatEditText fgRecordContent21;
    @BindView(R.id.fg_record_dtime2)
    AppCompatTextView fgRecordDtime2;
    @BindView(R.id.fg_record_dtime21)
    AppCompatTextView fgRecordDtime21;
    @BindView(R.id.fg_record_dweather2)
    AppCompatTextView fgRecordDweather2;
    @BindView(R.id.fg_record_dweather21)
    AppCompatTextView fgRecordDweather21;
    @BindView(R.id.fg_record_daddress2)
    AppCompatTextView fgRecordDaddress2;
    @BindView(R.id.fg_record_recorder2)
    AppCompatTextView fgRecordRecorder2;
    @BindView(R.id.fg_record_recorder21)
    AppCompatTextView fgRecordRecorder21;
    @BindView(R.id.fg_record_build2)
    AppCompatTextView fgRecordBuild2;
    @BindView(R.id.fg_record_const2)
    AppCompatTextView fgRecordConst2;
    @BindView(R.id.tvSize)
    TextView tvSize;
    @BindView(R.id.seekbarSize)
    AppCompatSeekBar seekbarSize;
    @BindView(R.id.tvWidth)
    TextView tvWidth;
    @BindView(R.id.seekbarWidth)
    AppCompatSeekBar seekbarWidth;
    @BindView(R.id.fg_record_default21)
    CardView fg_record_default21;
    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.fg_record_daddress21)
    TextView fg_record_daddress21;
    @BindView(R.id.fg_record_build21)
    TextView fg_record_build21;
    @BindView(R.id.fg_record_const21)
    TextView fg_record_const21;
    @BindView(R.id.tvProjectName)
    AppCompatTextView tvProjectName;

    /**
     * Copied from the "build" and "company" extras and shown in fg_record_build21 and
     * fg_record_const21.
     */
    private String build, company;

    private float scale;
    private float scaleX;

    /**
     * Pixel width that the width seek bar scales from; set once, from the "width" extra or else
     * from the card's measured width.
     */
    private int initialWidth = 0;
    /**
     * Current pixel width of llRoot, returned under "width" on save.
     */
    private int resultWidth = 0;
    /**
     * Scale factor applied to both axes of the card, 1 when there is no usable extra; set from the
     * "height" extra and from the size seek bar, and returned under "height" on save.
     */
    private float initialHeight = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_water_mode_resize;
    }

    @Override
    protected void initView() {
        
        immersionBar(true, R.color.white, true);

        findViewById(R.id.tvCancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tvSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are sent as strings, so the receiver must parse them: height is a
                // scale such as "1.2", width a pixel count such as "360".
                Intent intent=new Intent();
                intent.putExtra("height",""+initialHeight);
                intent.putExtra("width",""+resultWidth);
                setResult(RESULT_OK,intent);
                finish();
            }
        });


        SeekBar seekBar = (SeekBar) findViewById(R.id.seekbarSize);
        // Touches more than 15 px above or below the bar's hit rectangle are ignored; closer ones
        // are forwarded to the bar as a new event.
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Rect bound = new Rect();
                seekBar.getHitRect(bound);

                // 限制在SeekBar之外不接收TouchEvent
                if (event.getY() < (bound.top - 15) || (event.getY() > bound.bottom + 15)) {
                    return false;
                }

                // Pinning y to the bar's middle and clamping x into 0..width gives the SeekBar an
                // in-bounds point; on a bar 400 px wide, x = -20 becomes 0 and x = 450 becomes
                // 400.
                float y = bound.top + bound.height() / 2;
                float x = event.getX() - bound.left;

                if (x < 0) {
                    x = 0;
                } else if (x > bound.width()) {  // 进度条的x坐标不能超过进度条长度
                    x = bound.width();
                }

                // The new event keeps the original down time, event time, action and meta state,
                // so down/move/up sequences stay consistent for the SeekBar.
                MotionEvent me = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), event.getAction(), x, y,
                        event.getMetaState());

                return seekBar.onTouchEvent(me);
            }
        });

        // Posted so it runs after layout; before that, getWidth() and getHeight() of the card
        // would still be 0 for the fallback width and the pivot.
        fg_record_default21.post( new Runnable() {
            @Override
            public void run() {

                if (getIntent()==null){
                    initialWidth = fg_record_default21.getWidth();
                    resultWidth = fg_record_default21.getWidth();
                    initialHeight = 1f;
                }else {

                    try {
                        build = getIntent().getStringExtra("build");
                        company = getIntent().getStringExtra("company");

                        // Each text extra is applied only when non-empty, so the layout's default
                        // text stays otherwise.
                        if (!TextUtils.isEmpty(build)) {

                            fg_record_build21.setText(build);

                        }

                        String id = getIntent().getStringExtra("id");
                        if (!TextUtils.isEmpty(id)) {
                            fgRecordNumber21.setText(id);
                        }

                        String picUrl = getIntent().getStringExtra("picUrl");
                        if (!TextUtils.isEmpty(picUrl)) {
                            GlideUtils.GlideImg(picUrl, fgRecordLogo2);
                        }


                        if (!TextUtils.isEmpty(company)) {

                            fg_record_const21.setText(company);

                        }

                        String templateName = getIntent().getStringExtra("templateName");
                        if (!TextUtils.isEmpty(templateName)) {

                            fgRecordCompany2.setText(templateName);
                        }

                        String projectName = getIntent().getStringExtra("projectName");
                        if (!TextUtils.isEmpty(projectName)) {

                            tvProjectName.setText(projectName);

                        }

                        // A missing or non-numeric "width" or "height" extra makes parseInt or
                        // parseFloat throw, which jumps to the fallback; text and logo already set
                        // stay. Example: width "600" and height "1.2" give a 600 px root and a
                        // card drawn at 120%.
                        initialWidth = Integer.parseInt(getIntent().getStringExtra("width"));
                        resultWidth = Integer.parseInt(getIntent().getStringExtra("width"));

                        initialHeight = Float.parseFloat(getIntent().getStringExtra("height"));


                    } catch (Exception e) {

                        // Fallback keeps the card's measured width and no scaling; a width already
                        // parsed is overwritten when only the height fails.
                        initialWidth = fg_record_default21.getWidth();
                        resultWidth = fg_record_default21.getWidth();
                        initialHeight = 1f;

                    }
                }

                // The cast requires llRoot's parent to be a FrameLayout; any other parent throws
                // ClassCastException here.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) llRoot.getLayoutParams();
                layoutParams.width = initialWidth;
                llRoot.setLayoutParams(layoutParams);

                fg_record_default21.setScaleX(initialHeight);
                fg_record_default21.setScaleY(initialHeight);
                // Pivot at the left edge and bottom keeps the card's bottom-left corner fixed, so
                // it grows up and to the right.
                fg_record_default21.setPivotX(0);
                fg_record_default21.setPivotY(fg_record_default21.getHeight());
            }
        });


        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress outside 25..75 is clamped, so the scale is progress / 50 in 0.5..1.5;
                // progress 60 gives 1.2 and progress 10 gives 0.5.
                if (progress < 25) {
                    progress = 25;
                }
                if (progress > 75) {
                    progress = 75;
                }


                fg_record_default21.setScaleX(progress*1.0f / 50);
                fg_record_default21.setScaleY(progress*1.0f / 50);
                fg_record_default21.setPivotX(0);
                // Same pivot as the starting scale, taken from the card's current height.
                fg_record_default21.setPivotY(fg_record_default21.getHeight());

                // Replaces the starting scale from the extra; this is what save returns.
                initialHeight = progress*1.0f / 50;

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        SeekBar seekBar1 = (SeekBar) findViewById(R.id.seekbarWidth);
        seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same 25..75 clamp as the size bar.
                if (progress < 25) {
                    progress = 25;
                }
                if (progress > 75) {
                    progress = 75;
                }

                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) llRoot.getLayoutParams();
                // Width is initialWidth * progress / 50, so with initialWidth 600, progress 30
                // gives 360 px and 75 gives 900 px; because the base is always initialWidth,
                // repeated moves do not compound.
                layoutParams.width = (int) ((initialWidth * progress*1.0f) / 50);
                llRoot.setLayoutParams(layoutParams);
                // Saved as the truncated int from the cast, not the exact product.
                resultWidth = layoutParams.width;

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same touch forwarding as the size bar, sent to seekBar1.
        seekBar1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Rect bound = new Rect();
                seekBar1.getHitRect(bound);

                // 限制在SeekBar之外不接收TouchEvent
                if (event.getY() < (bound.top - 15) || (event.getY() > bound.bottom + 15)) {
                    return false;
                }

                float y = bound.top + bound.height() / 2;
                float x = event.getX() - bound.left;

                if (x < 0) {
                    x = 0;
                } else if (x > bound.width()) {  // 进度条的x坐标不能超过进度条长度
                    x = bound.width();
                }

                MotionEvent me = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), event.getAction(), x, y,
                        event.getMetaState());

                return seekBar1.onTouchEvent(me);
            }
        });

        initLocation();


    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        super.onLocationChanged(aMapLocation);

        // Runs the base handling first; city, district and POI name are read only when the error
        // code is 0, which AMapLocation uses for success.
        if (aMapLocation.getErrorCode() == 0) {
            String city = aMapLocation.getCity();
            String area = aMapLocation.getDistrict();
            String addressStr = aMapLocation.getPoiName();


        }
    }

    @Override
    public WaterModeAddContract.Model createModel() {
        return new WaterModeAddModel();

    }

    @Override
    public WaterModeAddContract.Presenter createPresenter() {
        // Supplies the presenter for the same contract.
        return new WaterModeAddPresenter();
    }

    @Override
    public WaterModeAddContract.View createView() {
        // The activity implements WaterModeAddContract.View, so it returns itself.
        return this;
    }


}
