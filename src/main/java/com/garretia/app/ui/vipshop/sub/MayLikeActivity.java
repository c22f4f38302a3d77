/*
 * Shows a two-column grid of services for list type 8 under a fixed header layout, filled through
 * VipShopPresenter. initView runs only when createPresenter produced a presenter; it sets up the
 * grid with 2 px spacing, the empty view, the header and the item click, then issues the request.
 * The presenter switches the loading, content and error states and passes results to showList,
 * which refills the items list the adapter holds.
 */
package com.garretia.app.ui.vipshop.sub;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garretia.app.R;
import com.garretia.app.base.BaseMvpActivity;
import com.garretia.app.base.BasePresenter;
import com.garretia.app.bean.ServiceDetailBean;
import com.garretia.app.beannew.ServiceListBean;
import com.garretia.app.databinding.MayLikeBinding;
import com.garretia.app.ui.service.ServiceDetailActivity;
import com.garretia.app.ui.vipshop.adapter.MayLikeAdapter;

import java.util.ArrayList;
import java.util.List;

public class MayLikeActivity extends BaseMvpActivity implements VipShopContract.VipShopView {
    /**
     * The same list instance is handed to MayLikeAdapter, so it must be mutated in place, never
     * reassigned.
     */
    private List<ServiceDetailBean> items= new ArrayList<>();
    private MayLikeAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initView() {
        // Without a presenter nothing is set up and no request is sent.
        if (presenter != null){
            ((MayLikeBinding) binding).titleBar.setTitle(getResources().getString(R.string.you_may_like));
            ((MayLikeBinding) binding).recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
            ((MayLikeBinding) binding).recyclerView.addItemDecoration(new SpacingItemDecoration(2,2));
            adapter=new MayLikeAdapter(items);
            ((MayLikeBinding) binding).recyclerView.setAdapter(adapter);
            // The empty layout goes into the RecyclerView's parent, which must be a ViewGroup for
            // this cast.
            adapter.setEmptyView(R.layout.empty_msg, (ViewGroup) ((MayLikeBinding) binding).recyclerView.getParent());

            // The static header is inflated unattached, with the list as parent for its layout
            // params, and added above the grid; nothing in it is updated later.
            View view = LayoutInflater.from(this).inflate(R.layout.header_like_list, ((MayLikeBinding) binding).recyclerView, false);
            adapter.addHeaderView(view);

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The clicked position indexes into items to find the id that opens
                    // ServiceDetailActivity.
                    int id=items.get(position).id;
                    ServiceDetailActivity.start(MayLikeActivity.this,id);
                }
            });
            ((VipShopPresenter)presenter).loadList(8);
        }
    }

    /**
     * Called by createPresenter; override it to substitute another presenter.
     */
    protected VipShopPresenter newPresenter() {
        return new VipShopPresenter();
    }

    @Override
    public void showLoading() {
        ((MayLikeBinding) binding).pointDataView.showLoading();
    }

    @Override
    public void showError() {
        ((MayLikeBinding) binding).pointDataView.showError();
    }

    @Override
    public void showContent() {
        ((MayLikeBinding) binding).pointDataView.showContent();
    }

    @Override
    public void showList(ServiceListBean serviceList) {
        // Replaces the whole list on every response. Unlike HotSellActivity, there is no banner
        // handling.
        items.clear();
        // A null list leaves the screen empty, because items were already cleared above.
        if (serviceList.list != null) {
            items.addAll(serviceList.list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onHandleMessage(int what, Message msg) {

    }

    /**
     * Starts the screen without extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MayLikeActivity.class);
        context.startActivity(starter);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_may_like;
    }


    /**
     * Sets insets per item by orientation; it relies on the layout manager being a
     * LinearLayoutManager or a subclass such as GridLayoutManager.
     */
    public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spacingHorizontal;
        private int spacingVertical;

        public SpacingItemDecoration(int spacingHorizontal, int spacingVertical) {
            this.spacingHorizontal = spacingHorizontal;
            this.spacingVertical = spacingVertical;
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            LinearLayoutManager layoutMgr = (LinearLayoutManager) parent.getLayoutManager();
            int orientation = layoutMgr.getOrientation();

            if (orientation == LinearLayoutManager.VERTICAL) {
                // Only the position matching the item count minus one gets the bottom inset, so
                // with 3 items only position 2 gets it; all items get top, left and right.
                if (parent.getChildAdapterPosition(view) == layoutMgr.getItemCount() - 1) { // last item
                    outRect.bottom = this.spacingVertical;
                }
                outRect.top = this.spacingVertical;
                outRect.left = this.spacingHorizontal;
                outRect.right = this.spacingHorizontal;

            } else {
                // In horizontal layouts the trailing right inset goes on the last item only, while
                // top, left and bottom apply to every item.
                if (parent.getChildAdapterPosition(view) == layoutMgr.getItemCount() - 1) {
                    outRect.right = this.spacingHorizontal;
                }
                outRect.top = this.spacingVertical;
                outRect.left = this.spacingHorizontal;
                outRect.bottom = this.spacingVertical;

            }
        }
    }
}
