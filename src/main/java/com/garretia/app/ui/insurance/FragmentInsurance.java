/*
 * Fragment form of the insurance booking flow, built the same way as ActivityInsurance but with
 * the title bar's back button hidden. It wires an exclusive isNew/notNew pair that sets
 * isCompulsory and swaps the visible fields, loads banner and service links through
 * InsurancePresenter, and submits the form after a login check. Replies arrive in
 * showInsuranceInfo, which fills the image and grid, and in showResult, which clears the inputs
 * and opens the result page on success.
 */
package com.garretia.app.ui.insurance;

import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.bumptech.glide.Glide;
import com.garretia.app.R;
import com.garretia.app.base.BaseMvpFragment;
import com.garretia.app.base.BasePresenter;
import com.garretia.app.bean.ThirdInsuranceBaseBean;
import com.garretia.app.bean.ThirdServiceBean;
import com.garretia.app.config.UserManager;
import com.garretia.app.databinding.InsuranceFragmentBinding;
import com.garretia.app.ui.insurance.adapter.ThirdServiceAdapter;
import com.garretia.app.ui.login.login.LoginActivity;
import com.garretia.app.ui.school.RequestResultActivity;
import com.garretia.app.utils.ToastUtils;
import com.garretia.app.weight.GridDividerDecoration;
import com.myandroid.tools.tool.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentInsurance extends BaseMvpFragment implements View.OnClickListener, InsuranceContract.InsuranceView {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_insurance;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Starts true, matching isNew mode, so engine, frame and model are required until notNew is
     * checked.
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
     * This list object is the one the adapter was built with, so updates clear and refill it and
     * then notify the adapter.
     */
    private List<ThirdServiceBean> insuranceList = new ArrayList<>();

    /**
     * Unlike the activity this does not check for a null presenter, so createPresenter must have
     * produced one before this runs.
     */
    @Override
    protected void initView() {
        ((InsuranceFragmentBinding) binding).titleBar.setTitle(R.string.car_service);
        ((InsuranceFragmentBinding) binding).titleBar.getBack().setVisibility(View.GONE);
        ((InsuranceFragmentBinding) binding).btnOrder.setOnClickListener(this);
        adapter = new ThirdServiceAdapter(insuranceList);
        ((InsuranceFragmentBinding) binding).recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        ((InsuranceFragmentBinding) binding).recyclerView.addItemDecoration(new GridDividerDecoration(context,1, R.color.kl_c4c4c4));
        ((InsuranceFragmentBinding) binding).recyclerView.setAdapter(adapter);
        ((InsuranceFragmentBinding) binding).isNew.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Acting only on checked = true stops the mutual setChecked(false) calls from
                // bouncing between the two listeners.
                if (isChecked) {
                    isCompulsory = true;
                    ((InsuranceFragmentBinding) binding).notNew.setChecked(false);
                    ((InsuranceFragmentBinding) binding).view1.setVisibility(View.VISIBLE);
                    ((InsuranceFragmentBinding) binding).layoutCarNum.setVisibility(View.GONE);
                    ((InsuranceFragmentBinding) binding).layoutCarNum1.setVisibility(View.VISIBLE);
                    ((InsuranceFragmentBinding) binding).layoutCarNum2.setVisibility(View.VISIBLE);
                    ((InsuranceFragmentBinding) binding).layoutCarNum3.setVisibility(View.VISIBLE);
                }
            }
        });
        ((InsuranceFragmentBinding) binding).notNew.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isCompulsory = false;
                    ((InsuranceFragmentBinding) binding).isNew.setChecked(false);
                    ((InsuranceFragmentBinding) binding).view1.setVisibility(View.GONE);
                    ((InsuranceFragmentBinding) binding).layoutCarNum.setVisibility(View.VISIBLE);
                    ((InsuranceFragmentBinding) binding).layoutCarNum1.setVisibility(View.GONE);
                    ((InsuranceFragmentBinding) binding).layoutCarNum2.setVisibility(View.GONE);
                    ((InsuranceFragmentBinding) binding).layoutCarNum3.setVisibility(View.GONE);
                }
            }
        });
        ((InsurancePresenter) presenter).loadBanner();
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
                // A guest is routed to login and the form is left untouched.
                if (UserManager.getInstance().isLoggedIn()) {
                    submitOrder();
                } else {
                    LoginActivity.start(context);
                }
                break;
        }
    }

    private void submitOrder() {
        // All six inputs are read in every mode, so text in hidden fields is still submitted.
        ViewUtils.hideKeyboard(context);
        name = ((InsuranceFragmentBinding) binding).nameEdit.getText().toString();
        phone = ((InsuranceFragmentBinding) binding).phoneEdit.getText().toString();
        license = ((InsuranceFragmentBinding) binding).carEdit.getText().toString();
        engine=((InsuranceFragmentBinding) binding).carNum1.getText().toString();
        frame=((InsuranceFragmentBinding) binding).carNum2.getText().toString();
        model=((InsuranceFragmentBinding) binding).carNum3.getText().toString();

        // Example: in isNew mode with name, phone, engine and frame filled but model empty, the
        // input_all toast shows and no request is made.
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
        // The image path from bean.roll is joined to a fixed server prefix, so a null roll would
        // throw here.
        Glide.with(context).load("http://server.example:88/" + bean.roll.image).into(((InsuranceFragmentBinding) binding).imgInsure);
        // The grid keeps its old items when link is null and is emptied when link is an empty
        // list.
        if (null != bean.link) {
            insuranceList.clear();
            insuranceList.addAll(bean.link);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showResult(boolean result) {
        // A failed result leaves the typed values so the user can resubmit; success clears them
        // and opens RequestResultActivity.
        if (result) {
            ((InsuranceFragmentBinding) binding).nameEdit.setText("");
            ((InsuranceFragmentBinding) binding).phoneEdit.setText("");
            ((InsuranceFragmentBinding) binding).carEdit.setText("");
            ((InsuranceFragmentBinding) binding).carNum1.setText("");
            ((InsuranceFragmentBinding) binding).carNum2.setText("");
            ((InsuranceFragmentBinding) binding).carNum3.setText("");
            RequestResultActivity.start(context, 0, false, getString(R.string.yuyue_success), "");
        }
    }
}
