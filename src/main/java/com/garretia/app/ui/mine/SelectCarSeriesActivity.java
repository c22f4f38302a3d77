/*
 * Shows the series of one brand grouped under pinned headers and returns the chosen one. It reuses
 * the brand page's layout with the letter bar hidden and requests the groups for the "id" extra.
 * On success, setSeriesData flattens the groups into one list with per-group labels and counts,
 * and initList then builds the indexer and adapter from them. Selecting a series sets it as the
 * "series" result and finishes, which SelectCarBrandActivity reads back.
 */
package com.garretia.app.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.bean.BaseCarResponse;
import com.garretia.app.beannew.CarSubSeriesBean;
import com.garretia.app.beannew.FactoryListBean;
import com.garretia.app.beannew.SeriesBean;
import com.garretia.app.databinding.SelectCarBrandBinding;
import com.garretia.app.network.AutohomeApi;
import com.garretia.app.network.BaseCarCallback;
import com.garretia.app.ui.mine.adapter.CarSeriesAdapter;
import com.garretia.app.weight.PinnedSectionIndexer;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SelectCarSeriesActivity extends BaseActivity<SelectCarBrandBinding> implements CarSeriesAdapter.OnCarClickListener {

    private CarSeriesAdapter adapter;
    private PinnedSectionIndexer sectionIndexer;
    private List<CarSubSeriesBean> seriesList;
    private String[] brandNames;
    private int[] seriesCounts;

    @Override
    protected void onHandleMessage(int what, Message msg) {

    }

    @Override
    protected void initView() {
        binding.titleBar.setTitle(R.string.choose_car_series);
        // Sections here are named groups rather than letters, so the A–Z bar is hidden.
        binding.letterview.setVisibility(View.GONE);

        int brandId = getIntent().getIntExtra("id", -1);
        binding.pointDataView.showLoading();
        AutohomeApi.getInstance().getService().findCarsByTypeAndValue(3, brandId).enqueue(new BaseCarCallback<BaseCarResponse<FactoryListBean>>() {
            @Override
            public void onSuccess(Call<BaseCarResponse<FactoryListBean>> call, Response<BaseCarResponse<FactoryListBean>> response) {
                binding.pointDataView.showContent();
                // setSeriesData must fill brandNames, seriesCounts and seriesList before initList
                // reads them.
                setSeriesData(response.body().getResult().factoryItems);
                initList();
            }

            @Override
            public void onFailure(Call<BaseCarResponse<FactoryListBean>> call, Throwable e) {
                super.onFailure(call, e);
                binding.pointDataView.showError();
            }
        });
    }

    /**
     * Starts the page with startActivity, so no result reaches a caller that uses this method; the
     * brand page uses startActivityForResult instead.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, SelectCarSeriesActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void onCarSelected(CarSubSeriesBean carSeriesBean) {
        Intent intent = new Intent();
        intent.putExtra("series", carSeriesBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Each SeriesBean becomes one section: its name is the label, its seriesItems are appended in
     * order and tagged with that label, and the count is the number appended. Example: group X
     * with 2 items and group Y with 3 give labels [X, Y], counts [2, 3] and a 5-item list.
     */
    private void setSeriesData(List<SeriesBean> seriesItemBeans) {
        seriesList = new ArrayList<>();
        List<String> brands = new ArrayList<>();
        for (SeriesBean seriesBean : seriesItemBeans) {
            brands.add(seriesBean.name);
        }
        brandNames = new String[brands.size()];
        brands.toArray(brandNames);
        // brandNames and seriesCounts stay index-aligned because both follow the order of
        // seriesItemBeans.
        seriesCounts = new int[brandNames.length];
        for (int i = 0; i < seriesItemBeans.size(); i ++) {
            SeriesBean seriesBean = seriesItemBeans.get(i);
            for (CarSubSeriesBean carSeriesBean : seriesBean.seriesItems) {
                carSeriesBean.setLabel(seriesBean.name);
                seriesList.add(carSeriesBean);
                seriesCounts[i] ++;
            }
        }
    }

    private void initList() {
        sectionIndexer = new PinnedSectionIndexer(brandNames, seriesCounts);
        adapter = new CarSeriesAdapter(this, seriesList, sectionIndexer);
        adapter.setOnCarClickListener(this);
        binding.listview.setOnScrollListener(adapter);
        binding.listview.setAdapter(adapter);
        binding.listview.setPinnedHeaderView(LayoutInflater.from(this).inflate(R.layout.item_select_car_header, binding.listview, false));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_car_brand;
    }
}
