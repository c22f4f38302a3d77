/*
 * Insurance booking screen that loads a banner image and a grid of service links through
 * InsurancePresenter and submits the user's form to it. The isNew and notNew check boxes act as an
 * exclusive pair: they set isCompulsory and switch the form between the engine, frame and model
 * fields and the single licence field. The Order button requires login, after which submitOrder
 * checks the fields required by the chosen mode and passes them on. The presenter replies through
 * showInsuranceInfo and showResult, and on success showResult clears the form and opens the result
 * page.
 */
package com.garretia.app.ui.insurance;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.bumptech.glide.Glide;
import com.garretia.app.R;
import com.garretia.app.base.BaseMvpActivity;
import com.garretia.app.base.BasePresenter;
import com.garretia.app.bean.ThirdInsuranceBaseBean;
import com.garretia.app.bean.ThirdServiceBean;
import com.garretia.app.config.UserManager;
import com.garretia.app.databinding.ActivityInsuranceBinding;
import com.garretia.app.ui.insurance.adapter.ThirdServiceAdapter;
import com.garretia.app.ui.login.login.LoginActivity;
import com.garretia.app.ui.school.RequestResultActivity;
import com.garretia.app.utils.ToastUtils;
import com.garretia.app.weight.GridDividerDecoration;
import com.myandroid.tools.tool.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivityInsurance extends BaseMvpActivity implements View.OnClickListener, InsuranceContract.InsuranceView {
    @Override
    public int getLayoutId() {
        return R.layout.activity_insurance;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Starts true, so until notNew is checked a submission requires the engine, frame and model
     * fields.
     */
    private boolean isCompulsory = true;
    private String name;
    private String phone;
    private String license;
    private String engine;
    private String frame;
    private String model;
    private ThirdServiceAdapter adapter;
    /**
     * Refilled in place rather than replaced, so the adapter built from it in initView only needs
     * to be notified, not rebuilt.
     */
    private List<ThirdServiceBean> insuranceList = new ArrayList<>();

    @Override
    protected void initView() {
        // Without a presenter nothing is wired and no banner is requested.
        if (presenter != null) {
            ((ActivityInsuranceBinding) binding).titleBar.setTitle(R.string.car_service);
            ((ActivityInsuranceBinding) binding).btnOrder.setOnClickListener(this);
            adapter = new ThirdServiceAdapter(insuranceList);
            ((ActivityInsuranceBinding) binding).recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            ((ActivityInsuranceBinding) binding).recyclerView.addItemDecoration(new GridDividerDecoration(context,1, R.color.kl_c4c4c4));
            ((ActivityInsuranceBinding) binding).recyclerView.setAdapter(adapter);
            ((ActivityInsuranceBinding) binding).isNew.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only the checked transition acts. Unchecking the partner with
                    // setChecked(false) fires the partner's listener with false, which does
                    // nothing, so the two boxes cannot trigger each other in a loop.
                    if (isChecked) {
                        isCompulsory = true;
                        ((ActivityInsuranceBinding) binding).notNew.setChecked(false);
                        ((ActivityInsuranceBinding) binding).viewDivider.setVisibility(View.VISIBLE);
                        ((ActivityInsuranceBinding) binding).layoutCarNum.setVisibility(View.GONE);
                        ((ActivityInsuranceBinding) binding).layoutCarNum1.setVisibility(View.VISIBLE);
                        ((ActivityInsuranceBinding) binding).layoutCarNum2.setVisibility(View.VISIBLE);
                        ((ActivityInsuranceBinding) binding).layoutCarNum3.setVisibility(View.VISIBLE);
                    }
                }
            });
            ((ActivityInsuranceBinding) binding).notNew.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        isCompulsory = false;
                        ((ActivityInsuranceBinding) binding).isNew.setChecked(false);
                        ((ActivityInsuranceBinding) binding).viewDivider.setVisibility(View.GONE);
                        ((ActivityInsuranceBinding) binding).layoutCarNum.setVisibility(View.VISIBLE);
                        ((ActivityInsuranceBinding) binding).layoutCarNum1.setVisibility(View.GONE);
                        ((ActivityInsuranceBinding) binding).layoutCarNum2.setVisibility(View.GONE);
                        ((ActivityInsuranceBinding) binding).layoutCarNum3.setVisibility(View.GONE);
                    }
                }
            });
            ((InsurancePresenter) presenter).loadBanner();
        }
    }

    protected InsurancePresenter newPresenter() {
        return new InsurancePresenter();
    }

    @Override
    protected void onHandleMessage(int what, Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnOrder:
                // Guests are sent to login instead, and nothing from the form is read.
                if (UserManager.getInstance().isLoggedIn()) {
                    submitOrder();
                } else {
                    LoginActivity.start(context);
                }
                break;
        }
    }

    private void submitOrder() {
        // Every field is read whatever the mode, so hidden fields still send whatever text they
        // hold.
        ViewUtils.hideKeyboard(context);
        name = ((ActivityInsuranceBinding) binding).nameEdit.getText().toString();
        phone = ((ActivityInsuranceBinding) binding).phoneEdit.getText().toString();
        license = ((ActivityInsuranceBinding) binding).carEdit.getText().toString();
        engine=((ActivityInsuranceBinding) binding).carNum1.getText().toString();
        frame=((ActivityInsuranceBinding) binding).carNum2.getText().toString();
        model=((ActivityInsuranceBinding) binding).carNum3.getText().toString();

        // Example: with isNew checked and name, phone and engine filled but frame empty, the toast
        // shows and nothing is sent; the licence field may stay empty in this mode.
        if (isCompulsory) {
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(engine)
                    || TextUtils.isEmpty(frame) || TextUtils.isEmpty(model)) {
                ToastUtils.show(R.string.input_all);
                return;
            }
        } else if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(license)) {
            ToastUtils.show(R.string.input_all);
            return;
        }
        ((InsurancePresenter) presenter).submitInsurance(UserManager.getInstance().getAccount().uid, name, phone, license
                , isCompulsory ? 1 : 0, engine, frame, model);
    }

    @Override
    public void showInsuranceInfo(ThirdInsuranceBaseBean bean) {
        // bean.roll.image is a relative path appended to a fixed server prefix, so roll must be
        // non-null here.
        Glide.with(context).load("http://server.example:88/" + bean.roll.image).into(((ActivityInsuranceBinding) binding).imgInsure);
        // A null link list leaves the grid as it was, while an empty list clears it.
        if (null != bean.link) {
            insuranceList.clear();
            insuranceList.addAll(bean.link);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showResult(boolean result) {
        // On false the form is left as typed so the user can retry; on true all six inputs are
        // cleared before the result page opens.
        if (result) {
            ((ActivityInsuranceBinding) binding).nameEdit.setText("");
            ((ActivityInsuranceBinding) binding).phoneEdit.setText("");
            ((ActivityInsuranceBinding) binding).carEdit.setText("");
            ((ActivityInsuranceBinding) binding).carNum1.setText("");
            ((ActivityInsuranceBinding) binding).carNum2.setText("");
            ((ActivityInsuranceBinding) binding).carNum3.setText("");
            RequestResultActivity.start(context, 0, false, getString(R.string.yuyue_success), "");
        }
    }

    /**
     * A plain launch with no extras; login is checked only when the user submits.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ActivityInsurance.class));
    }
}
