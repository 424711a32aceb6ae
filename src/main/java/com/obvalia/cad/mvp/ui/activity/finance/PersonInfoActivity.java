/*
 * Shows and edits the signed-in user's profile, reading and updating the shared
 * Constant.loginBean. initView fills the phone, nickname and avatar from it. A nickname edit posts
 * the new name to /member/updateInfo and updates both the label and loginBean. An avatar change
 * runs in three steps: a dialog chooses the camera or the gallery, ResultCallback uploads the
 * first picked file through the base class, and uploadSuccess posts the returned URL. Tapping the
 * phone row or the cancel row opens AccountCancelActivity.
 */
package com.obvalia.cad.mvp.ui.activity.finance;

import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.custom.NiceImageView;
import com.obvalia.cad.http.ErrorInfo;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.interfaces.OnClickListener;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.finance.PersonInfoContract;
import com.obvalia.cad.mvp.model.finance.PersonInfoModel;
import com.obvalia.cad.mvp.presenter.finance.PersonInfoPresenter;
import com.obvalia.cad.mvp.ui.dialogfragment.finance.AvatarDialogFragment;
import com.obvalia.cad.utils.GlideUtils;
import com.obvalia.cad.utils.PictureUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttpFormParam;

public class PersonInfoActivity extends BaseActivity<PersonInfoContract.Model,
        PersonInfoContract.View, PersonInfoContract.Presenter> implements PersonInfoContract.View {
    @BindView(R.id.pi_avatar)
    NiceImageView piAvatar;
    @BindView(R.id.pi_ll_avatar)
    LinearLayout piLlAvatar;
    @BindView(R.id.pi_nick)
    AppCompatTextView piNick;
    @BindView(R.id.pi_ll_nick)
    LinearLayout piLlNick;
    @BindView(R.id.pi_phone)
    AppCompatTextView piPhone;
    @BindView(R.id.pi_cancel)
    AppCompatTextView piCancel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_info;
    }

    @Override
    protected void initView() {
        // Without a logged-in user, the three views keep whatever their layout supplies.
        if (Constant.loginBean != null) {
            piPhone.setText(Constant.loginBean.getMobile());
            piNick.setText(Constant.loginBean.getUsername());
            GlideUtils.GlideImg(Constant.loginBean.getAvatar(), piAvatar);
        }
    }

    @Override
    public PersonInfoContract.Model createModel() {
        return new PersonInfoModel();
    }

    @Override
    public PersonInfoContract.View createView() {
        return this;
    }

    @Override
    public PersonInfoContract.Presenter createPresenter() {
        return new PersonInfoPresenter();
    }

    @OnClick({R.id.pi_ll_avatar, R.id.pi_ll_nick, R.id.pi_phone, R.id.pi_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pi_ll_avatar:
                setAvatar();
                break;
            case R.id.pi_ll_nick:
                // The callback receives the text entered in the name dialog. The empty string and
                // the hint are passed through to setName.
                setName("", "输入昵称", new OnClickListener<String>() {
                    @Override
                    public void onclick(String s) {
                        // Blank input shows a prompt and returns before any request is sent.
                        if (isEmpty(s)) {
                            showMsg("请输入昵称");
                            return;
                        }
                        // The nickname request carries only the new name, whereas the avatar
                        // request also sends member_id.
                        Map<String, Object> map = new HashMap<>();
                        map.put("nickname", s);
                        RxHttpFormParam.postForm("/member/updateInfo")
                                .addAll(map)
                                .asResponse(String.class)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String s2) throws Throwable {
                                        // s is the entered nickname, and the response body s2 is
                                        // ignored. Updating loginBean too keeps the shared user
                                        // data in step with the label.
                                        piNick.setText(s);
                                        Constant.loginBean.setUsername(s);
                                        // The name dialog is dismissed on success and also on
                                        // error, after the error message is shown.
                                        buildDismiss();
                                    }
                                }, new OnError() {
                                    @Override
                                    public void onError(ErrorInfo error) throws Exception {
                                        showMsg(error.getErrorMsg());
                                        buildDismiss();
                                    }
                                });
                    }
                }, 4);
                break;
            case R.id.pi_phone:
                // The phone row and the cancel row lead to the same screen.
                setIntent(AccountCancelActivity.class);
                break;
            case R.id.pi_cancel:
                setIntent(AccountCancelActivity.class);
                break;
        }
    }

    private void setAvatar() {
        // Returns without showing the chooser when isClick() refuses the tap.
        if (!isClick()) return;
        AvatarDialogFragment dialogFragment = new AvatarDialogFragment();
        dialogFragment.setOnClickListener(new OnClickListener<Integer>() {
            @Override
            public void onclick(Integer integer) {
                // Choice 1 opens the camera and choice 2 opens the gallery. Any other value does
                // nothing.
                if (integer == 1) {
                    PictureUtils.takePhoto(mActivity, new ResultCallback());
                } else if (integer == 2) {
                    PictureUtils.openAvatarGallery(mActivity, new ResultCallback());
                }
            }
        });
        dialogFragment.show(getSupportFragmentManager(), "AvatarDialogFragment");
    }

    @Override
    protected void uploadSuccess(String url) {//上传图片成功回调
        Map<String, Object> map = new HashMap<>();
        map.put("member_id", Constant.loginBean.getId());
        map.put("avatar", url);
        RxHttpFormParam.postForm("/member/updateInfo")
                .addAll(map)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String str) throws Throwable {
                        // The stored avatar and the shown image change only after the server
                        // accepts the update.
                        Constant.loginBean.setAvatar(url);
                        GlideUtils.GlideImg(url, piAvatar);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        // On failure only the error message is shown, and the old avatar stays in
                        // place.
                        showMsg(error.getErrorMsg());
                    }
                });
    }

    /**
     * Receives the result of the camera or gallery picker and starts the upload.
     */
    private class ResultCallback implements OnResultCallbackListener<LocalMedia> {

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // Shows loading before the upload starts. Only the first selected item is used, and
            // its path is parsed as a Uri and resolved to a file path before upload.
            showLoading();
            upload(PictureUtils.getRealFilePath(mActivity, Uri.parse(result.get(0).getPath())), true);
        }

        @Override
        public void onCancel() {

        }
    }

}
