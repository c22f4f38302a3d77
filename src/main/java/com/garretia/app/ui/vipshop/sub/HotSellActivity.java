/*
 * Shows a two-column grid of services fetched through VipShopPresenter, with a header image taken
 * from the first banner of the response. createPresenter supplies the presenter. initView wires up
 * the grid, the empty view, the header and item clicks, then requests list type 1, but it does all
 * this only when that presenter exists. The presenter calls back showLoading, then either showList
 * and showContent or showError. showList refills the items list that the adapter was built on, so
 * notifyDataSetChanged is enough to redraw it.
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
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garretia.app.R;
import com.garretia.app.base.BaseMvpActivity;
import com.garretia.app.base.BasePresenter;
import com.garretia.app.bean.ServiceDetailBean;
import com.garretia.app.beannew.ServiceListBean;
import com.garretia.app.databinding.ActivityHotSellBinding;
import com.garretia.app.ui.service.ServiceDetailActivity;
import com.garretia.app.ui.vipshop.adapter.HotSellAdapter;

import java.util.ArrayList;
import java.util.List;

public class HotSellActivity extends BaseMvpActivity implements VipShopContract.VipShopView {
    /**
     * The adapter is constructed with this list, so showList must clear and refill it in place;
     * assigning a new list to the field would leave the adapter showing the old one.
     */
    private List<ServiceDetailBean> items= new ArrayList<>();
    private HotSellAdapter adapter;

    /**
     * Image inside the inflated header row; showList makes it visible or GONE depending on whether
     * the response carried any banners.
     */
    private ImageView headImage;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initView() {
        // When createPresenter gives null, the whole setup is skipped and no list request is made.
        if (presenter != null){
            ((ActivityHotSellBinding) binding).titleBar.setTitle(getResources().getString(R.string.re_mai));
            ((ActivityHotSellBinding) binding).recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
            ((ActivityHotSellBinding) binding).recyclerView.addItemDecoration(new SpacingItemDecoration(12,12));
            adapter=new HotSellAdapter(items);
            ((ActivityHotSellBinding) binding).recyclerView.setAdapter(adapter);
            // The empty view is attached to the RecyclerView's parent, which this cast requires to
            // be a ViewGroup.
            adapter.setEmptyView(R.layout.empty_msg, (ViewGroup) ((ActivityHotSellBinding) binding).recyclerView.getParent());

            // Inflated against the RecyclerView without attaching it, so its layout params suit
            // the list before the adapter adds it as a header row.
            View view = LayoutInflater.from(this).inflate(R.layout.header_car_eleric, ((ActivityHotSellBinding) binding).recyclerView, false);
            headImage = (ImageView) view.findViewById(R.id.headImg);
            adapter.addHeaderView(view);

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The id is read from items at the clicked position and handed to the detail
                    // screen.
                    int id=items.get(position).id;
                    ServiceDetailActivity.start(HotSellActivity.this,id);
                }
            });

            ((VipShopPresenter)presenter).loadList(1);
        }
    }

    /**
     * Factory called by createPresenter; a subclass can override it to supply a different
     * presenter.
     */
    protected VipShopPresenter newPresenter() {
        return new VipShopPresenter();
    }

    @Override
    public void showLoading() {
        ((ActivityHotSellBinding) binding).pointDataView.showLoading();
    }

    @Override
    public void showError() {
        ((ActivityHotSellBinding) binding).pointDataView.showError();
    }

    @Override
    public void showContent() {
        ((ActivityHotSellBinding) binding).pointDataView.showContent();
    }

    @Override
    public void showList(ServiceListBean serviceList) {
        // A null list keeps the current items on screen, but the banner below is still processed.
        if (serviceList.list!=null){
            items.clear();
            items.addAll(serviceList.list);
            adapter.notifyDataSetChanged();
        }
        // bannerList must be non-null because size() is called on it unconditionally. Only the
        // first banner is used: its image path is appended to a fixed host prefix and
        // center-cropped into the header, with a placeholder shown while it loads.
        if (serviceList.bannerList.size()>0){
            headImage.setVisibility(View.VISIBLE);
            Glide.with(this).load("http://images.example:88/"+serviceList.bannerList.get(0).image).centerCrop().placeholder(R.drawable.icon_defult_square).into(headImage);
        }else{
            // GONE rather than INVISIBLE, so the header takes no space when there is no banner.
            headImage.setVisibility(View.GONE);

        }
    }

    /**
     * This screen handles no messages.
     */
    @Override
    protected void onHandleMessage(int what, Message msg) {

    }

    /**
     * Opens the screen from any Context with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, HotSellActivity.class);
        context.startActivity(starter);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_hot_sell;
    }


    /**
     * Pads each item according to the layout manager's orientation; the cast below works for the
     * GridLayoutManager used here because it extends LinearLayoutManager.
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
                // In vertical mode only the position equal to the manager's item count minus one
                // gets the bottom inset. For example, a count of 5 puts it on position 4, leaving
                // a gap after the final row.
                if (parent.getChildAdapterPosition(view) == layoutMgr.getItemCount() - 1) { // last item
                    outRect.bottom = this.spacingVertical;
                }
                outRect.top = this.spacingVertical;
                outRect.left = this.spacingHorizontal;
                outRect.right = this.spacingHorizontal;

            } else {
                // Horizontal mode mirrors this: top, left and bottom go on every item, and the
                // right inset only on the last one.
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
