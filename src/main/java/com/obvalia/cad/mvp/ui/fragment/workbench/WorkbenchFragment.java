package com.obvalia.cad.mvp.ui.fragment.workbench;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.custom.NiceImageView;
import com.obvalia.cad.custom.marqueeview.MarqueeView;
import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.interfaces.OnClickListener;
import com.obvalia.cad.mvp.base.BaseFragment;
import com.obvalia.cad.mvp.contract.workbench.WorkbenchContract;
import com.obvalia.cad.mvp.model.workbench.WorkbenchModel;
import com.obvalia.cad.mvp.presenter.workbench.WorkbenchPresenter;
import com.obvalia.cad.mvp.ui.activity.cloud.CloudDiskActivity;
import com.obvalia.cad.mvp.ui.activity.main.MainActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.AnnounceActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.approve.ApproveActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.daily.DailyActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.material.MaterialActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.monitor.MonitorActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.punch.PunchActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.schedule.ScheduleActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.subpackage.SubpackageActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.trail.TrailRecordActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.worker.WorkerActivity;
import com.obvalia.cad.mvp.ui.bean.mail.MailBean;
import com.obvalia.cad.mvp.ui.bean.workbench.AnnounceBean;
import com.obvalia.cad.mvp.ui.bean.workbench.MarqueeBean;
import com.obvalia.cad.utils.IntentUtils;
import com.obvalia.cad.utils.PictureUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Runs the workbench screen of an MVP fragment, whose presenter gets this fragment as its view and
 * reports marquee announcements back through getMarquee(List). On resume it refreshes the member's
 * identity, the background image and the host MainActivity's apply list. onClick first requires
 * Constant.EnterpriseUserId to be non-empty (the phone entry is exempt). It then opens an activity
 * directly or starts a permission, storage or location check whose base-class callback
 * (getPerssionSuccess, localStorage or locationSuceess) finishes the navigation. Changing the
 * background runs as a chain: pick, upload, uploadSuccess, modifyBg, modifyBgResult, getBg and
 * getBgResult. Refresh events on EventBus reload the marquee.
 */
public class WorkbenchFragment extends BaseFragment<WorkbenchContract.Model, WorkbenchContract.View, WorkbenchContract.Presenter>
    implements WorkbenchContract.View {
  @BindView(R.id.fg_workbench_line)
  AppCompatTextView fgWorkbenchLine;

  @BindView(R.id.fg_workbench_img)
  NiceImageView fgWorkbenchImg;

  @BindView(R.id.fg_workbench_title)
  AppCompatTextView fgWorkbenchTitle;

  @BindView(R.id.fg_workbench_notice)
  AppCompatTextView fgWorkbenchNotice;

  @BindView(R.id.fg_workbench_video)
  LinearLayout fgWorkbenchVideo;

  @BindView(R.id.fg_workbench_meet)
  LinearLayout fgWorkbenchMeet;

  @BindView(R.id.fg_workbench_daily)
  LinearLayout fgWorkbenchDaily;

  @BindView(R.id.fg_workbench_trail)
  LinearLayout fgWorkbenchTrail;

  @BindView(R.id.fg_workbench_schedule)
  LinearLayout fgWorkbenchSchedule;

  @BindView(R.id.fg_workbench_material)
  LinearLayout fgWorkbenchMaterial;

  @BindView(R.id.fg_workbench_real)
  LinearLayout fgWorkbenchReal;

  @BindView(R.id.fg_workbench_subpackage)
  LinearLayout fgWorkbenchSubpackage;

  @BindView(R.id.fg_workbench_local)
  LinearLayout fgWorkbenchLocal;

  @BindView(R.id.fg_workbench_cloud)
  LinearLayout fgWorkbenchCloud;

  @BindView(R.id.fg_workbench_approve)
  LinearLayout fgWorkbenchApprove;

  @BindView(R.id.da_ka)
  AppCompatTextView daKa;

  @BindView(R.id.fg_workbench_marquee)
  MarqueeView fgWorkbenchMarquee;

  @BindView(R.id.fg_workbench_punch)
  LinearLayout fgWorkbenchPunch;

  @BindView(R.id.fg_workbench_tel)
  TextView fgWorkbenchTel;

  /**
   * Set to 1 by the cloud entry and read in getPerssionSuccess case 1: the value 1 opens
   * CloudDiskActivity at position 0, and any other value opens it at position 1.
   */
  private int storageType;

  /**
   * Set by the identity callback in onResume: true only for identity 1 or 2. While it is false,
   * tapping the header image does nothing.
   */
  private boolean isCanSwitch = false;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_workbench;
  }

  @Override
  protected void initView() {
  }

  @Override
  protected void loadData() {
    // The result arrives asynchronously through getMarquee(List<AnnounceBean>).
    mPresenter.getMarquee();
  }

  @Override
  public WorkbenchContract.Model createModel() {
    return new WorkbenchModel();
  }

  @Override
  public WorkbenchContract.View createView() {
    return this;
  }

  @Override
  public WorkbenchContract.Presenter createPresenter() {
    return new WorkbenchPresenter();
  }

  @OnClick({R.id.fg_workbench_img, R.id.fg_workbench_video, R.id.fg_workbench_meet,
      R.id.fg_workbench_daily, R.id.fg_workbench_trail, R.id.fg_workbench_schedule,
      R.id.fg_workbench_material, R.id.fg_workbench_real, R.id.fg_workbench_subpackage,
      R.id.fg_workbench_local, R.id.fg_workbench_cloud, R.id.fg_workbench_approve,
      R.id.fg_workbench_punch, R.id.fg_workbench_notice, R.id.fg_workbench_tel})
  public void onClick(View v) {
    // Every entry except the phone entry needs an enterprise user id; when it is empty, the tap
    // only shows a prompt message.
    if (v.getId() != R.id.fg_workbench_tel) {
      if (isEmpty(Constant.EnterpriseUserId)) {
        showMsg("创建公司或加入公司");
        return;
      }
    }
    switch (v.getId()) {
      case R.id.fg_workbench_approve:
        setIntent(ApproveActivity.class);
        break;
      case R.id.fg_workbench_cloud:
        // storageType is set before initStorage so that the later localStorage, checkPerssion(2,
        // 1) and getPerssionSuccess(1) path opens the cloud tab, position 0.
        storageType = 1;
        initStorage();
        break;
      case R.id.fg_workbench_daily:
        setIntent(DailyActivity.class);
        break;
      case R.id.fg_workbench_img:
        if (isCanSwitch) {
          PictureUtils.openBgGallery(mActivity,new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> list) {
              // Uploads the compressed path of the first picked item; success continues in
              // uploadSuccess.
              upload(list.get(0).getCompressPath());
            }

            @Override
            public void onCancel() {

            }
          });
        }
        break;
      case R.id.fg_workbench_local:
        // The local entry opens CloudDiskActivity at position 1 right away, with no permission
        // step.
        Bundle bundle = new Bundle();
        bundle.putInt("position", 1);
        setIntent(CloudDiskActivity.class, bundle);
        break;
      case R.id.fg_workbench_material:
        // The second argument, 5, matches the case in getPerssionSuccess that opens
        // MaterialActivity; likewise 3 opens WorkerActivity and 4 opens SubpackageActivity.
        checkPerssion(2, 5, true, true);
        break;
      case R.id.fg_workbench_meet:
        IntentUtils.openMeet(mActivity);
        break;
      case R.id.fg_workbench_notice:
        setIntent(AnnounceActivity.class);
        break;
      case R.id.fg_workbench_punch:
        // isLocationApi is cleared before initPosition; when the location succeeds,
        // locationSuceess opens PunchActivity.
        isLocationApi = false;
        initPosition();
        break;
      case R.id.fg_workbench_real:
        checkPerssion(2, 3, true, true);
        break;
      case R.id.fg_workbench_schedule:
        setIntent(ScheduleActivity.class);
        break;
      case R.id.fg_workbench_subpackage:
        checkPerssion(2, 4, true, true);
        break;
      case R.id.fg_workbench_tel:
        IntentUtils.dilaTel();
        break;
      case R.id.fg_workbench_trail:
        setIntent(TrailRecordActivity.class);
        break;
      case R.id.fg_workbench_video:
        // Only founders or admins reach the monitor screen; everyone else gets a dialog with a
        // single dismiss button.
        if (Constant.isFounder || Constant.isAdmin) {
          setIntent(MonitorActivity.class);
        } else {
          showDialog("暂未分配权限", "知道了");
        }
        break;
      default:
    }
  }

  @Override
  protected void uploadSuccess(String path) {
    super.uploadSuccess(path);
    // The loading indicator is hidden before modifyBg sends the uploaded path, and modifyBgResult
    // reports the outcome.
    hideLoading();
    modifyBg(path);
  }

  @Override
  protected void modifyBgResult(String res) {
    super.modifyBgResult(res);
    hideLoading();
    // Only the exact result "success" reloads the background through getBg; any other result keeps
    // the current image.
    if (res.equals("success")) {
      getBg();
    }
  }

  @Override
  protected void getPerssionSuccess(int type) {
    super.getPerssionSuccess(type);
    switch (type) {
      case 1:
        Bundle bundle = new Bundle();
        bundle.putInt("position", storageType == 1 ? 0 : 1);
        setIntent(CloudDiskActivity.class, bundle);
        break;
      case 3:
        setIntent(WorkerActivity.class);
        break;
      case 4:
        setIntent(SubpackageActivity.class);
        break;
      case 5:
        setIntent(MaterialActivity.class);
        break;
    }
  }

  @Override
  protected void locationSuceess() {
    super.locationSuceess();
    // The stopLocation event is posted before PunchActivity opens.
    EventBus.getDefault().post(new MessageEvent("stopLocation"));
    setIntent(PunchActivity.class);
  }

  @Override
  protected void localStorage() {
    super.localStorage();
    checkPerssion(2, 1, true, true);
  }

  @Override
  public void getMarquee(List<AnnounceBean> list) {
    // A null or empty list hides both the marquee and the title.
    if (list == null || list.size() == 0) {
      fgWorkbenchMarquee.setVisibility(View.GONE);
      fgWorkbenchTitle.setVisibility(View.GONE);
    } else {
      fgWorkbenchMarquee.setVisibility(View.VISIBLE);
      fgWorkbenchTitle.setVisibility(View.VISIBLE);
      List<MarqueeBean> marqueeBeanList = new ArrayList<>();
      // Only the first announcement is shown, and each of its lines becomes one marquee item with
      // the same title.
      AnnounceBean announceBean = list.get(0);
      // Double newlines are collapsed so blank lines don't become empty items: "A\n\nB" gives
      // ["A","B"]. Replacement does not overlap, so "A\n\n\nB" becomes "A\n\nB" and still yields
      // an empty middle item.
      String content = announceBean.getContent().replaceAll("\n\n", "\n");
      String[] s = content.split("\n");
      for (String aS : s) {
        MarqueeBean marqueeBean = new MarqueeBean();
        marqueeBean.setContent(aS);
        marqueeBean.setTitle(announceBean.getTitle());
        marqueeBeanList.add(marqueeBean);
      }
      fgWorkbenchMarquee.startWithList(marqueeBeanList);
      fgWorkbenchTitle.setText(announceBean.getTitle());
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    //成员身份
    getBaseIdentity(new OnClickListener<MailBean>() {
      @Override
      public void onclick(MailBean s) {
        // Identity 1 or 2 shows the notice entry and allows the background to be switched; any
        // other identity hides the entry and blocks switching.
        if (s.getIden() == 1 || s.getIden() == 2) {
          fgWorkbenchNotice.setVisibility(View.VISIBLE);
          isCanSwitch = true;
        } else {
          fgWorkbenchNotice.setVisibility(View.GONE);
          isCanSwitch = false;
        }
      }
    });
    // The background is fetched again on every resume, and the cast assumes the host activity is
    // MainActivity.
    getBg();
    ((MainActivity) getLifecycleActivity()).getApplyList();
  }

  @Override
  protected void getBgResult(String res) {
    super.getBgResult(res);
    // An empty result skips loading; when Glide fails to load the image, it shows default_banner
    // instead.
    if (!"".equals(res)) {
      Glide.with(mActivity).load(res).error(R.mipmap.default_banner).into(fgWorkbenchImg);
    }
  }

  @Override
  public void onMessageEvent(MessageEvent event) {
    super.onMessageEvent(event);
    // Both refreshNotice and refreshEnterprise events refetch the marquee, the same way loadData
    // does.
    if (event.getMessage().equals("refreshNotice") || event.getMessage().equals("refreshEnterprise")) {
      mPresenter.getMarquee();
    }
  }
}
