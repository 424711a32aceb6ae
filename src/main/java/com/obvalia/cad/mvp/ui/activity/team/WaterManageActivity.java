/*
 * Manages a team's watermark-camera settings and its list of editable templates. Two switches
 * mirror team-wide flags, which are saved both in local shared preferences and on the server.
 * Tapping a child view in a row either deletes the template after confirmation, opens it for
 * editing, or launches a picker for allowed users or an allowed location. The row index is kept in
 * selectedPosition so that onActivityResult can update that same row's text and post a permission
 * edit for its id. After a successful edit the list is reloaded through getCodeSuccess, which
 * calls getData. dceid and dcename hold the last picked location and are also set by a
 * refreshProject event.
 */
package com.obvalia.cad.mvp.ui.activity.team;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.rxjava.rxlife.RxLife;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.http.ErrorInfo;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.team.WaterManageContract;
import com.obvalia.cad.mvp.model.team.WaterManageModel;
import com.obvalia.cad.mvp.model.team.WaterManager;
import com.obvalia.cad.mvp.presenter.team.WaterManagePresenter;
import com.obvalia.cad.mvp.ui.activity.main.CreateGroupActivity;
import com.obvalia.cad.mvp.ui.activity.main.MapActivity;
import com.obvalia.cad.mvp.ui.adapter.team.WaterManageAdapter;
import com.obvalia.cad.mvp.ui.bean.mail.MailBean;
import com.obvalia.cad.mvp.ui.bean.main.MapBean;
import com.obvalia.cad.mvp.ui.bean.team.WaterManageBean;
import com.obvalia.cad.utils.GsonUtils;
import com.obvalia.cad.utils.LogUtils;
import com.obvalia.cad.utils.ShareUtils;
import com.obvalia.cad.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

public class WaterManageActivity extends BaseActivity<WaterManageContract.Model, WaterManageContract.View, WaterManageContract.Presenter> implements WaterManageContract.View {


    @BindView(R.id.wm_switch1)
    Switch wmSwitch1;
    @BindView(R.id.wm_switch2)
    Switch wmSwitch2;
    @BindView(R.id.wm_recycler)
    RecyclerView wmRecycler;
    private WaterManageAdapter manageAdapter;
    /**
     * Row index of the last child click. onActivityResult reads it to find both the row's view
     * holder and its template id, so it must still match the list when a picker returns.
     */
    private int selectedPosition;
    /**
     * Id of the last picked location, passed back to MapActivity as "id". It is set from a map
     * result or from a refreshProject event.
     */
    private String dceid;
    /**
     * Title of the last picked location. In the map-result path, this text with 米 removed becomes
     * the radius.
     */
    private String dcename;

    @Override
    protected void initView() {
        immersionBar(true,R.color.white,true);
        initRecycler(wmRecycler, R.color.color_eeeeee, 0.5f,false);
        manageAdapter = new WaterManageAdapter();
        wmRecycler.setAdapter(manageAdapter);
        // Only these four child views reach the listener below; other taps in a row do not.
        manageAdapter.addChildClickViewIds(R.id.tvDelete, R.id.tvEditTemplate,R.id.tvWho,R.id.tvWhere);
        manageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Stored before dispatch so result handling knows which row the picker was opened
                // for.
                selectedPosition = position;
                if (view.getId() == R.id.tvDelete) {
                    deleteTemplate((WaterManageBean) manageAdapter.getItem(position),position);
                } else if (view.getId() == R.id.tvEditTemplate) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isEdit", true);
                    bundle.putSerializable("waterManageBean", (Serializable) manageAdapter.getItem(position));
                    // Request code 3 is matched in onActivityResult, where RESULT_OK reloads the
                    // list.
                    setIntent(WaterModeAddActivity.class, bundle, 3);
                } else if (view.getId() == R.id.tvWho) {
                    Intent i = new Intent(mActivity, CreateGroupActivity.class);
                    i.putExtra("waterManageBean", (WaterManageBean) manageAdapter.getItem(position));
                    i.putExtra("type", 1);
                    // Request code 1 pairs with result code 2 in onActivityResult, which reads the
                    // picked members from the "list" extra.
                    startActivityForResult(i, 1);
                } else if (view.getId() == R.id.tvWhere) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("type", 1);
                    bundle1.putString("id", dceid);
                    bundle1.putString("project_id", "");
                    // Request code 2 is handled in onActivityResult when the map returns result 2,
                    // 3 or 998. project_id is sent empty.
                    setIntent(MapActivity.class, bundle1, 2);
                }

            }
        });

        wmSwitch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Saves the flag locally first, then posts it to the team config, using the same
                // "1"/"0" mapping for both writes. setChecked in the config load below also fires
                // this listener when the state changes, which writes the loaded value back.
                new ShareUtils(mActivity).addShared("require_use_watermark", isChecked ? "1" : "0", "setting");
                upateSetting("require_use_watermark", !isChecked ? "0" : "1");
            }
        });

        wmSwitch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                new ShareUtils(mActivity).addShared("require_complete_field", isChecked ? "1" : "0", "setting");
                upateSetting("require_complete_field", !isChecked ? "0" : "1");
            }
        });

        Map<String, Object> map2 = new HashMap<>();
        // team_id is carried in the query string, and map2 is empty, so addAll adds no other
        // parameters.
        RxHttp.get("/WatermarkCamera/getTeamConfig?team_id=" + Constant.EnterpriseId)
                .addAll(map2).asResponse(WaterManager.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WaterManager>() {
                    @Override
                    public void accept(WaterManager detail) {
                        // Only the exact string "1" checks a switch. Any other value, including
                        // null, sets it unchecked.
                        wmSwitch1.setChecked("1".equals(detail.getRequire_use_watermark()));
                        wmSwitch2.setChecked("1".equals(detail.getRequire_complete_field()));
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                    }
                });


        // The template list loads on its own request, so it and the config response may arrive in
        // either order.
        getData();
    }

    @Override
    protected void getCodeSuccess() {
        // Reloads the template list. It is called after each successful permission edit.
        getData();
    }

    private void getData() {
        // Replaces the whole adapter list with the server response. Errors are only logged, and
        // the current rows stay.
        RxHttp.get("/WatermarkCamera/listTemplateCouldEdit?team_id=" + Constant.EnterpriseId)
                .asResponseList(WaterManageBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> manageAdapter.setList(list), throwable -> {
                    LogUtils.e(throwable.toString());
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 998 carries a map point (MapBean), while 2 and 3 carry a POI. All three are
        // handled only for request code 2.
        if (resultCode == 2 || resultCode == 3 || resultCode == 998) {
            if (requestCode == 2) {
                String json = data.getStringExtra("json");
                WaterManageBean.LimitLocation myLimitLocation = new WaterManageBean.LimitLocation();

                if (resultCode == 998) {
                    MapBean mapBean = GsonUtils.gsonToBean(json, MapBean.class);
                    // Updates the visible row's label right away. The reload after a successful
                    // post replaces it with server data.
                    TextView tvWhere = manageAdapter.getRecyclerView().findViewHolderForAdapterPosition(selectedPosition).itemView.findViewById(R.id.tvWhere);
                    tvWhere.setText(mapBean.getName());
                    myLimitLocation.setAddress(mapBean.getName());
                    // Coordinates are turned into strings by concatenating them with an empty
                    // string.
                    myLimitLocation.setLat(mapBean.getLat() + "");
                    myLimitLocation.setLng(mapBean.getLng() + "");

                } else {
                    PoiItem poiItem = GsonUtils.gsonToBean(json, PoiItem.class);
                    TextView tvWhere = manageAdapter.getRecyclerView().findViewHolderForAdapterPosition(selectedPosition).itemView.findViewById(R.id.tvWhere);
                    tvWhere.setText(poiItem.getTitle());
                    // The address joins the area name and the snippet with no separator.
                    myLimitLocation.setAddress(poiItem.getAdName() + poiItem.getSnippet());
                    // When the POI has no point, lat and lng stay unset.
                    if (poiItem.getLatLonPoint() != null) {
                        myLimitLocation.setLat(poiItem.getLatLonPoint().getLatitude() + "");
                        myLimitLocation.setLng(poiItem.getLatLonPoint().getLongitude() + "");
                    }
                }

                dceid = data.getStringExtra("id");
                dcename = data.getStringExtra("title");
                if (dcename != null) {
                    // The radius comes from the returned title with the 米 unit removed, so "500米"
                    // becomes "500". A null title leaves the radius unset.
                    myLimitLocation.setRadius(dcename.replace("米", ""));
                }

                WaterManageBean waterManageBean = new WaterManageBean();
                List<WaterManageBean.LimitLocation> list = new ArrayList<>();
                list.add(myLimitLocation);

                Map<String, Object> map = new HashMap<>();
                waterManageBean.setLimit_location(list);
                // The template id is parsed to an int for the form. A non-numeric id throws
                // NumberFormatException here, and nothing is posted.
                map.put("id", Integer.parseInt(manageAdapter.getData().get(selectedPosition).getId()));
                // limit_location is sent as a JSON array that holds the single picked location.
                map.put("limit_location", GsonUtils.toJsonString(list));

                RxHttpFormParam.postForm("/WatermarkCamera/editTemplatePermission?team_id=" + Constant.EnterpriseId).addAll(map)
                        .asResponse(String.class)
                        .to(RxLife.toMain(this))
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Throwable {
                                hideLoading();
                                showMsg("修改成功");
                                // Reloading lets the row reflect the permission the server stored.
                                getCodeSuccess();
                            }
                        }, new OnError() {
                            @Override
                            public void onError(ErrorInfo error) throws Exception {
                                hideLoading();
                            }
                        });

            }
        }
        // Member picker result: the "list" extra holds a JSON array of the selected contacts.
        if (requestCode == 1 && resultCode == 2) {
            List<MailBean> list = GsonUtils.jsonToList(data.getStringExtra("list"), MailBean.class);
            List<String> userNames = new ArrayList<>();
            List<String> userIds = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                userNames.add(list.get(i).getXinming());
                userIds.add(list.get(i).getId());
            }
            TextView tvWho = manageAdapter.getRecyclerView().findViewHolderForAdapterPosition(selectedPosition).itemView.findViewById(R.id.tvWho);
            // An empty selection is labelled as all members, and any selection as some members.
            if (userIds.size() == 0) {
                tvWho.setText("全部成员");
            } else {
                tvWho.setText("部分成员");
            }


            Map<String, Object> map = new HashMap<>();
            map.put("id", Integer.parseInt(manageAdapter.getData().get(selectedPosition).getId()));
            // limit_user is sent as a JSON array of the selected user ids. An empty array goes
            // with the all-members label.
            map.put("limit_user", GsonUtils.toJsonString(userIds.toArray()));

            RxHttpFormParam.postForm("/WatermarkCamera/editTemplatePermission?team_id=" + Constant.EnterpriseId).addAll(map)
                    .asResponse(String.class)
                    .to(RxLife.toMain(this))
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Throwable {
                            hideLoading();
                            showMsg("修改成功");
                            getCodeSuccess();
                        }
                    }, new OnError() {
                        @Override
                        public void onError(ErrorInfo error) throws Exception {
                            hideLoading();
                        }
                    });


        }

        // Returning from the template editor with RESULT_OK reloads the list, using the same
        // request as getData.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            RxHttp.get("/WatermarkCamera/listTemplateCouldEdit?team_id=" + Constant.EnterpriseId)
                    .asResponseList(WaterManageBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> manageAdapter.setList(list), throwable -> {
                        LogUtils.e(throwable.toString());
                    });
        }

    }

    /**
     * Posts one team config key with its "1"/"0" value. Both handlers are empty, so the local
     * preference keeps its new value even if the post fails.
     */
    private void upateSetting(@NonNull String tag1, @NonNull String tag2) {
        Map<String, Object> map = new HashMap<>();
        map.put(tag1, tag2);
        RxHttpFormParam.postForm("/WatermarkCamera/editTeamConfig?team_id=" + Constant.EnterpriseId).addAll(map)
                .asResponse(Object.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object detail) {
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                    }
                });
    }

    /**
     * Asks for confirmation, then posts the template id to delTemplate. Only on success is the
     * bean removed from the adapter data, and the list is redrawn.
     */
    private void deleteTemplate(WaterManageBean bean, int position) {
        showDialog("删除模板不可找回，是否执行此操作?", "确定", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Map<String, Object> map = new HashMap<>();
                map.put("id", bean.getId());
                RxHttpFormParam.postForm("/WatermarkCamera/delTemplate?team_id=" + Constant.EnterpriseId).addAll(map)
                        .asResponse(Object.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object detail) {
                                // Removal is by object equality with the bean taken at click time,
                                // not by position.
                                manageAdapter.getData().remove(bean);
                                ToastUtils.showMsg("删除成功");
                                manageAdapter.notifyDataSetChanged();
                                // Broadcasts refreshtemplate so that other subscribers holding
                                // template lists can reload.
                                EventBus.getDefault().post(new MessageEvent("refreshtemplate"));
                            }
                        }, new OnError() {
                            @Override
                            public void onError(ErrorInfo error) throws Exception {

                            }
                        });
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling only closes the dialog, so no request is sent.
                dialog.dismiss();
            }
        });
    }

    @Override
    public WaterManageContract.Model createModel() {
        return new WaterManageModel();
    }

    @Override
    public WaterManageContract.Presenter createPresenter() {
        return new WaterManagePresenter();
    }

    @Override
    public WaterManageContract.View createView() {
        // The activity acts as its own view for the presenter.
        return this;
    }

    @OnClick(R.id.wm_back)
    public void onClick() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_water_manage;
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // refreshProject values have the form "id-name". The value is split on '-' and its first
        // two parts are taken, so a name that contains '-' keeps only its first segment.
        if (event.getMessage().equals("refreshProject")) {
            if (event.getValue() != null && !isEmpty(event.getValue())) {
                String[] ids = event.getValue().split("-");
                dceid = ids[0];
                dcename = ids[1];
            }
        }
    }
}
