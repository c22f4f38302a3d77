/*
 * Lists the signed-in user's cars. A tap opens EditMyCarActivity for that car, and a long press
 * opens a bottom picker to make the car the default or to delete it. carList is shared by the
 * adapter, the listeners and both loaders, and after each successful load it ends with a
 * placeholder MycarBean(-1). The long press stores selectedCar before showing the picker, and the
 * picker's listener then calls deleteCar or setDefaultCar, which read it. After either action
 * succeeds the list is fetched again through reloadCars.
 */
package com.garretia.app.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.bean.TimeYearBean;
import com.garretia.app.beannew.MycarBean;
import com.garretia.app.beannew.MycarListBean;
import com.garretia.app.config.UserManager;
import com.garretia.app.databinding.MyCarListBinding;
import com.garretia.app.network.ApiManager;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.ui.mine.adapter.MyCarAdapter;
import com.garretia.app.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MyCarListActivity extends BaseActivity<MyCarListBinding> implements View.OnClickListener {
    /**
     * Server cars in server order followed by one MycarBean(-1) entry, so even an account with no
     * cars has one row.
     */
    private List<MycarBean> carList = new ArrayList<>();
    private MyCarAdapter adapter;
    // 底部选择弹窗
    private com.bigkoo.pickerview.view.OptionsPickerView optionsPicker;
    // 选中的车辆
    private MycarBean selectedCar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_car_list;
    }

    @Override
    protected void initView() {
        // Built before any long press can reach optionsPicker.setPicker.
        initPicker();

        adapter = new MyCarAdapter(carList);
        binding.titleBar.setTitle(getResources().getString(R.string.my_car));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);

        // The header is inflated with the RecyclerView as parent but not attached, so its layout
        // params come from the list; addHeaderView attaches it.
        View view = LayoutInflater.from(this).inflate(R.layout.header_my_car_list, binding.recyclerView, false);

        adapter.addHeaderView(view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is used directly as an index into carList; tapping the trailing
                // MycarBean(-1) entry also opens EditMyCarActivity, with that placeholder.
                MycarBean car = carList.get(position);

                EditMyCarActivity.start(MyCarListActivity.this, car);
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // selectedCar is set only here, just before the picker opens, so deleteCar and
                // setDefaultCar act on the car that was last long-pressed.
                // The trailing placeholder entry is not a real car, so it gets no picker.
                if (position == carList.size() - 1) {
                    return true;
                }
                selectedCar = carList.get(position);
                // Options are rebuilt on each long press. Their order matters because the listener
                // in initPicker selects by index: index 0 sets the default and index 1 deletes.
                // The type values 1 and 2 are not read there.
                List<TimeYearBean> list = new ArrayList<>();
                TimeYearBean item1 = new TimeYearBean();
                item1.type = 1;
                item1.time = "设为默认";
                list.add(item1);
                TimeYearBean item2 = new TimeYearBean();
                item2.type = 2;
                item2.time = "删除";
                list.add(item2);
                optionsPicker.setPicker(list);
                optionsPicker.show();
                return true;
            }
        });

        // Without a signed-in user nothing is fetched, because both loaders read the account uid.
        if (UserManager.getInstance().isLoggedIn()) {
            loadCars();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume also runs right after the first creation, so a signed-in user triggers loadCars
        // and reloadCars back to back. Later resumes, such as returning from EditMyCarActivity,
        // refresh the list through reloadCars alone.
        if (UserManager.getInstance().isLoggedIn()) {
            reloadCars();
        }
    }

    @Override
    protected void onHandleMessage(int what, Message msg) {
    }

    @Override
    public void onClick(View v) {
    }

    public static void start(Context context) {
        Intent i = new Intent(context, MyCarListActivity.class);
        context.startActivity(i);
    }

    private void loadCars() {
        binding.pointDataView.showLoading();
        ApiManager.getInstance().getService().getMyCars(UserManager.getInstance().getAccount().uid).enqueue(new BaseResponseCallback<BaseResponse<MycarListBean>>() {
            @Override
            public void onSuccess(Call<BaseResponse<MycarListBean>> call, Response<BaseResponse<MycarListBean>> response) {
                if (isFinishing()) return;

                // Hidden before the list is touched; on failure the error view replaces it
                // instead.
                binding.pointDataView.hideLoading();
                MycarListBean dataBean = response.body().getData();
                // Both branches rebuild the list the same way, and an empty reply leaves just the
                // placeholder. Two cars give three rows: car, car, placeholder, plus the header
                // view.
                if (dataBean.list.size() == 0) {
                    carList.clear();
                    carList.add(new MycarBean(-1));

                    adapter.notifyDataSetChanged();
                } else {
                    carList.clear();
                    carList.addAll(dataBean.list);
                    carList.add(new MycarBean(-1));

                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<MycarListBean>> call, Throwable t) {
                super.onFailure(call, t);

                binding.pointDataView.hideLoading();
                binding.pointDataView.showError();
            }
        });
    }

    private void reloadCars() {
        // Same fetch and list rebuild as loadCars but without the loading or error view, so a
        // failed refresh keeps the old rows.
        ApiManager.getInstance().getService().getMyCars(UserManager.getInstance().getAccount().uid).enqueue(new BaseResponseCallback<BaseResponse<MycarListBean>>() {
            @Override
            public void onSuccess(Call<BaseResponse<MycarListBean>> call, Response<BaseResponse<MycarListBean>> response) {
                if (isFinishing()) return;

                MycarListBean dataBean = response.body().getData();
                if (dataBean.list.size() == 0) {
                    carList.clear();
                    carList.add(new MycarBean(-1));

                    adapter.notifyDataSetChanged();
                } else {
                    carList.clear();
                    carList.addAll(dataBean.list);
                    carList.add(new MycarBean(-1));

                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<MycarListBean>> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    private void initPicker() {
        OnOptionsSelectListener timeSelectListener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the index of the chosen row in the list set by the long press: 1 is
                // the second row (delete) and 0 the first (set default).
                if (options1 == 1) {
                    // 删除
                    deleteCar();
                } else if (options1 == 0) {
                    // 设为默认
                    setDefaultCar();
                }
            }
        };
        optionsPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, timeSelectListener)
                .setTextColorCenter(0xFF01C8FC)
                .setLineSpacingMultiplier(2.5f)
                .setSubmitText(getResources().getString(R.string.sure)) // 确定
                .isDialog(false)
                .build();
    }

    private void deleteCar() {
        // Acts on the car stored by the last long press. A reply code of 2000 counts as success
        // and triggers reloadCars; any other code shows the server's message and leaves the list
        // as it is.
        ApiManager.getInstance().getService().deleteCar(selectedCar.id, UserManager.getInstance().getAccount().uid).enqueue(new BaseResponseCallback<BaseResponse<HashMap>>() {
            @Override
            public void onSuccess(Call<BaseResponse<HashMap>> call, Response<BaseResponse<HashMap>> response) {
                if (response.body().getCode() == 2000) {
                    ToastUtils.show(R.string.delete_success, 2000);

                    reloadCars();
                } else {
                    ToastUtils.show(response.body().getMsg(), 2000);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<HashMap>> call, Throwable t) {
                super.onFailure(call, t);

                ToastUtils.show(R.string.network_error, 2000);
            }
        });
    }

    private void setDefaultCar() {
        // Same flow as deleteCar but with the setDefaultCar request; the list is reloaded so the
        // rows reflect the server's state.
        ApiManager.getInstance().getService().setDefaultCar(selectedCar.id, UserManager.getInstance().getAccount().uid).enqueue(new BaseResponseCallback<BaseResponse<HashMap>>() {
            @Override
            public void onSuccess(Call<BaseResponse<HashMap>> call, Response<BaseResponse<HashMap>> response) {
                if (response.body().getCode() == 2000) {
                    ToastUtils.show(R.string.set_success, 2000);

                    reloadCars();
                } else {
                    ToastUtils.show(response.body().getMsg(), 2000);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<HashMap>> call, Throwable t) {
                super.onFailure(call, t);

                ToastUtils.show(R.string.network_error, 2000);
            }
        });
    }
}
