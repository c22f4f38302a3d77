/*
 * Shows the logged-in user's medals in a three-column grid. initView wraps the medals list in a
 * MedalAdapter, adds row spacing and an empty view, attaches the adapter, and then calls
 * loadMedals. loadMedals requests the medals for the account's grade and replaces the list's
 * contents in place before notifying the adapter. MineCenterFragment also calls loadMedals on
 * refresh and on resume.
 */
package com.garretia.app.ui.mine.center;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.garretia.app.R;
import com.garretia.app.base.BaseFragment;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.beannew.MedalBean;
import com.garretia.app.beannew.MedalListBean;
import com.garretia.app.config.UserManager;
import com.garretia.app.databinding.MedalFragmentBinding;
import com.garretia.app.network.ApiClient;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.ui.mine.adapter.MedalAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MedalFragment extends BaseFragment<MedalFragmentBinding> {

    /**
     * This same list instance is handed to the adapter, so it must be changed in place (clear and
     * addAll) and never reassigned.
     */
    private List<MedalBean> medals = new ArrayList<>();
    private MedalAdapter medalAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_medal;
    }

    @Override
    protected void initView() {
        medalAdapter = new MedalAdapter(medals);

        // GridLayoutManager is a LinearLayoutManager subclass, so the cast in
        // GridSpaceDecoration.getItemOffsets holds.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity,3));
        // Horizontal spacing is 0, and vertical spacing comes from margin_medal.
        binding.recyclerView.addItemDecoration(new GridSpaceDecoration(0,getResources().getDimensionPixelSize(R.dimen.margin_medal)));
        // The empty view is placed in the recycler view's parent and shows while the medals list
        // is empty.
        medalAdapter.setEmptyView(R.layout.empty_msg,(ViewGroup)binding.recyclerView.getParent());
        binding.recyclerView.setAdapter(medalAdapter);

        loadMedals();
    }

    @Override
    protected void onHandleMessage(int what, Message msg) {

    }

    public void loadMedals(){
        // When no user is logged in, no request is sent and the current list stays as it is.
        if(UserManager.getInstance().isLoggedIn()){
            ApiClient.getInstance().getService().getMedals(UserManager.getInstance()
                    .getAccount().grade).enqueue(new BaseResponseCallback<BaseResponse<MedalListBean>>() {
                @Override
                public void onSuccess(Call<BaseResponse<MedalListBean>> call, Response<BaseResponse<MedalListBean>> response) {
                    // A response that arrives after the fragment is detached is dropped, so a
                    // detached fragment's adapter is not touched.
                    if(isDetached()){
                        return;
                    }

                    medals.clear();
                    // The new list fully replaces the old contents; it is not merged with them.
                    medals.addAll(response.body().getData().medalList);
                    medalAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Adds spacing around grid cells. The grid cast depends on the layout manager being a
     * LinearLayoutManager or a subclass of it.
     */
    public class GridSpaceDecoration extends RecyclerView.ItemDecoration {
        private  int horizontalSpacing;
        private  int verticalSpacing;

        public GridSpaceDecoration(int horizontalSpacing, int verticalSpacing) {
            this.horizontalSpacing = horizontalSpacing;
            this.verticalSpacing = verticalSpacing;
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // Only delegates, so this decoration draws nothing itself.
            super.onDraw(c, parent, state);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
            // In vertical layouts, each cell gets top, left and right spacing, and the last
            // adapter item also gets bottom spacing. With the values set in initView (0
            // horizontal, margin_medal vertical), each cell is pushed down by margin_medal. Only
            // the single last item, not the whole last row, gets the extra bottom space.
            if(manager.getOrientation() == LinearLayoutManager.VERTICAL){
                //到达最后一项
                if (parent.getChildAdapterPosition(view) == manager.getItemCount() - 1) {
                    outRect.bottom = verticalSpacing;
                }
                //中间间隔
                outRect.top = verticalSpacing;
                outRect.left = horizontalSpacing;
                outRect.right = horizontalSpacing;
            }else{
                //到达最后一项
                if (parent.getChildAdapterPosition(view) == manager.getItemCount() - 1) {
                    outRect.right = horizontalSpacing;
                }
                //中间间隔
                outRect.top = verticalSpacing;
                outRect.left = horizontalSpacing;
                outRect.bottom = verticalSpacing;
            }
        }
    }
}
