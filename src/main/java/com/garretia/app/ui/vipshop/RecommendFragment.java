/*
 * Fragment that shows a two-column grid of services, loaded once from getServiceList(1) when the
 * view is set up. initView builds the adapter over serviceList, installs the spacing decoration
 * and the empty view, and then calls loadData. The loadData callback replaces the list contents
 * and refreshes the adapter. Tapping a row opens ServiceDetailActivity with that row's id, read
 * from the same list the adapter draws from, so positions line up.
 */
package com.garretia.app.ui.vipshop;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garretia.app.R;
import com.garretia.app.base.BaseFragment;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.bean.ServiceDetailBean;
import com.garretia.app.beannew.ServiceListBean;
import com.garretia.app.databinding.RecommandBinding;
import com.garretia.app.network.ApiClient;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.ui.service.ServiceDetailActivity;
import com.garretia.app.ui.vipshop.adapter.VipShopAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 推荐
 */

public class RecommendFragment extends BaseFragment<RecommandBinding> {

    /**
     * Shared with VipShopAdapter. It is refilled in place rather than replaced, so the adapter
     * keeps seeing the current rows.
     */
    private List<ServiceDetailBean> serviceList = new ArrayList<ServiceDetailBean>();
    private VipShopAdapter adapter;

    @Override
    protected void initView() {
        adapter = new VipShopAdapter(serviceList);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(6, 6));
        // The empty view is inflated into the RecyclerView's parent and shows while serviceList
        // has no rows, which is the state until the first response arrives.
        adapter.setEmptyView(R.layout.empty_msg, (ViewGroup) binding.recyclerView.getParent());
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ServiceDetailBean data = serviceList.get(position);
                ServiceDetailActivity.start(activity, data.id);
            }
        });

        // Runs last so the adapter and the click listener exist before any response can touch
        // them.
        loadData();
    }


    private void loadData() {
        ApiClient.getInstance().getService().getServiceList(1).enqueue(new BaseResponseCallback<BaseResponse<ServiceListBean>>() {
            @Override
            public void onSuccess(Call<BaseResponse<ServiceListBean>> call, Response<BaseResponse<ServiceListBean>> response) {
                // When isDetached() is true the response is dropped and the current rows stay as
                // they were.
                if (isDetached()) {
                    return;
                }
                // Clearing first makes each response replace the rows instead of appending to
                // them.
                serviceList.clear();
                serviceList.addAll(response.body().getData().list);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onHandleMessage(int msgType, Message obj) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommand;
    }

    /**
     * Adds fixed pixel offsets around each child, with the sizes set at construction.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int horizontalSpace;
        private int verticalSpace;

        public SpaceItemDecoration(int horizontalSpace, int verticalSpace) {
            this.horizontalSpace = horizontalSpace;
            this.verticalSpace = verticalSpace;
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // Draws nothing of its own; the spacing comes only from getItemOffsets.
            super.onDraw(c,parent,state);
        }

        //Set space between items
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int currentItemIndex = parent.getChildAdapterPosition(view);
            // The cast holds for the GridLayoutManager set in initView, since GridLayoutManager
            // extends LinearLayoutManager and inherits its orientation.
            LinearLayoutManager linearLayoutManager =(LinearLayoutManager) parent.getLayoutManager();
            int orientation = linearLayoutManager.getOrientation();
            // Every item gets top, left and right space; only the index equal to getItemCount() - 1
            // also gets bottom space. With (6, 6), stacked rows are 6 apart, since only the lower
            // row's top adds space.
            if (orientation == GridLayoutManager.VERTICAL) {
                if (currentItemIndex == linearLayoutManager.getItemCount() - 1) {
                    outRect.bottom = verticalSpace;
                }
                outRect.top = verticalSpace;
                outRect.left = horizontalSpace;
                // In the two-column grid, each item's left and right add 6 each, so neighbouring
                // columns are 12 apart while the outer edges get 6.
                outRect.right = horizontalSpace;
            } else {
                // The horizontal case mirrors the vertical one: every item gets top, left and
                // bottom space, and only the last index also gets right space.
                if (currentItemIndex == linearLayoutManager.getItemCount() - 1) {
                    outRect.right = horizontalSpace;
                }
                outRect.top = verticalSpace;
                outRect.left = horizontalSpace;
                outRect.bottom = verticalSpace;
            }
        }
    }
}
