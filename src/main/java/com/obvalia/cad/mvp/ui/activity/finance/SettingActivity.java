/*
 * Lets the user toggle one push setting held in the static Constant.pushClose flag. The switch is
 * loaded from that flag when the view is set up, and each toggle writes the new checked state
 * straight back, so other code reading the flag sees it at once. The back control finishes the
 * activity, and the enterprise-edition model and presenter are supplied for the base class's MVP
 * wiring.
 */
package com.obvalia.cad.mvp.ui.activity.finance;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.finance.EnterpriseEditionContract;
import com.obvalia.cad.mvp.model.finance.EnterpriseEditionModel;
import com.obvalia.cad.mvp.presenter.finance.EnterpriseEditionPresenter;
import com.obvalia.cad.mvp.ui.bean.finance.FianceLimitBean;

import java.util.List;

public class SettingActivity extends BaseActivity<EnterpriseEditionContract.Model, EnterpriseEditionContract.View, EnterpriseEditionContract.Presenter> implements EnterpriseEditionContract.View {

   
    @BindView(R.id.pushItem)
    Switch pushItem;

    private boolean isSwitch = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        // The checked state is set before the listener is attached, so loading the stored value
        // does not fire the listener; checked means pushClose is true.
        pushItem.setChecked(Constant.pushClose);
        pushItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Constant.pushClose = isChecked;
            }
        });
    }

   @OnClick({R.id.ee_back})
    public void onClick(View view) {
        // Only the back id is registered for this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.ee_back:
                finish();
                break;
        }
    }

    @Override
    public EnterpriseEditionContract.Model createModel() {
        return new EnterpriseEditionModel();
    }

    @Override
    public EnterpriseEditionContract.Presenter createPresenter() {
        return new EnterpriseEditionPresenter();
    }

    @Override
    public EnterpriseEditionContract.View createView() {
        return this;
    }

    @Override
    public void getData(List<FianceLimitBean> list) {

    }
}
