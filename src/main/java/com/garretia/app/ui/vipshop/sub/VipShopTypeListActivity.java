/*
 * Shows a vertical list of services for a type id passed in the launching Intent, with a banner
 * image placed above the list. start stores the id under the "type" extra. initView reads that id,
 * picks a title for ids 2 to 7, sets up the list and asks VipShopPresenter for that type. The
 * presenter's callbacks switch the loading, content and error states. showList refills the items
 * shared with the adapter and shows or hides the banner, and tapping an item opens
 * ServiceDetailActivity with its id.
 */
package com.garretia.app.ui.vipshop.sub;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garretia.app.R;
import com.garretia.app.base.BaseMvpActivity;
import com.garretia.app.base.BasePresenter;
import com.garretia.app.bean.ServiceDetailBean;
import com.garretia.app.beannew.ServiceListBean;
import com.garretia.app.databinding.ActivityCarElectricBinding;
import com.garretia.app.ui.service.ServiceDetailActivity;
import com.garretia.app.ui.vipshop.adapter.CarElectricAdapter;

import java.util.ArrayList;
import java.util.List;

public class VipShopTypeListActivity extends BaseMvpActivity implements VipShopContract.VipShopView {
    private List<ServiceDetailBean> items= new ArrayList<>();
    private CarElectricAdapter adapter;
    /**
     * Read once in initView; it is -1 when the Intent carries no "type" extra.
     */
    private int typeId;

    /**
     * Looked up in the activity layout rather than in an adapter header, so it sits outside the
     * scrolling list.
     */
    private ImageView headImage;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initView() {
        // Title, list, request and click handling are all skipped when there is no presenter.
        if (presenter != null){
            typeId=getIntent().getIntExtra("type",-1);
            // Ids without a case, including the -1 fallback, leave the title bar as it is.
            switch (typeId){
                case 2:     //会员
                    ((ActivityCarElectricBinding) binding).titleBar.setTitle(getResources().getString(R.string.hui_yuan));
                    break;
                case 3:     //美容
                    ((ActivityCarElectricBinding) binding).titleBar.setTitle(getResources().getString(R.string.meirong));
                    break;
                case 4:
                    ((ActivityCarElectricBinding) binding).titleBar.setTitle(getResources().getString(R.string.eleric_car));
                    break;
                case 5:     //维修
                    ((ActivityCarElectricBinding) binding).titleBar.setTitle(getResources().getString(R.string.repair_car));
                    break;
                case 6:     //配件
                    ((ActivityCarElectricBinding) binding).titleBar.setTitle(getResources().getString(R.string.parts_car));
                    break;
                case 7:     // 帮助
                    ((ActivityCarElectricBinding) binding).titleBar.setTitle(getResources().getString(R.string.help_car));
                    break;
            }
            ((ActivityCarElectricBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            adapter=new CarElectricAdapter(items);
            ((ActivityCarElectricBinding) binding).recyclerView.setAdapter(adapter);
            adapter.setEmptyView(R.layout.empty_msg, (ViewGroup) ((ActivityCarElectricBinding) binding).recyclerView.getParent());
            // Comes from the activity's own layout, so it exists before any response arrives.
            headImage = (ImageView) findViewById(R.id.headImg);
            ((VipShopPresenter)presenter).loadList(typeId);

            // Registering the listener after loadList works because the request is only enqueued
            // and its result is delivered later.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The clicked position indexes items to find the id for the detail screen.
                    int id=items.get(position).id;
                    ServiceDetailActivity.start(VipShopTypeListActivity.this,id);
                }
            });
        }
    }

    protected VipShopPresenter newPresenter() {
        return new VipShopPresenter();
    }

    @Override
    public void showLoading() {
        ((ActivityCarElectricBinding) binding).pointDataView.showLoading();
    }

    @Override
    public void showError() {
        ((ActivityCarElectricBinding) binding).pointDataView.showError();
    }

    @Override
    public void showContent() {
        ((ActivityCarElectricBinding) binding).pointDataView.showContent();
    }

    @Override
    public void showList(ServiceListBean serviceList) {
        // There is no null check here, so serviceList.list must be non-null, and so must
        // bannerList below.
        items.clear();
        items.addAll(serviceList.list);
        adapter.notifyDataSetChanged();
        // Only the first banner is shown: its image path is appended to a fixed host prefix and
        // center-cropped with a placeholder. An empty banner list sets the image to GONE.
        if (serviceList.bannerList.size()>0){
            headImage.setVisibility(View.VISIBLE);
            Glide.with(this).load("http://images.example:88/"+serviceList.bannerList.get(0).image).centerCrop().placeholder(R.drawable.icon_defult_square).into(headImage);
        }else{
            headImage.setVisibility(View.GONE);

        }
    }

    @Override
    protected void onHandleMessage(int what, Message msg) {

    }

    /**
     * Opens the list for the given type id, stored under the "type" extra that initView reads.
     */
    public static void start(Context context, int typeId) {
        Intent starter = new Intent(context, VipShopTypeListActivity.class);
        starter.putExtra("type",typeId);
        context.startActivity(starter);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_car_electric;
    }
}
