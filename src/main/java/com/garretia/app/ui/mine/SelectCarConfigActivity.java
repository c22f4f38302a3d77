/*
 * Loads and lists the configurations of one car and returns the tapped one to the caller. initView
 * binds the adapter to the shared configs list. A worker thread then fetches spec data for the
 * "id" extra, flattens the nested JSON into CarConfigBean objects and posts them to the handler.
 * onHandleMessage copies them into configs and refreshes the view, or shows the error view. A tap
 * puts the matching bean under "car" in the result and finishes; callers start the page through
 * startForResult.
 */
package com.garretia.app.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.beannew.CarConfigBean;
import com.garretia.app.databinding.CarConfigBinding;
import com.garretia.app.network.SpecCompareClient;
import com.garretia.app.ui.mine.adapter.CarConfigAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 汽车配置页
 */
public class SelectCarConfigActivity extends BaseActivity<CarConfigBinding> {

    private CarConfigAdapter adapter;
    /**
     * The adapter shares this list. onHandleMessage refills it from the worker thread's parsed
     * list and refreshes the view when what is 1.
     */
    private List<CarConfigBean> configs = new ArrayList<>();

    @Override
    protected void onHandleMessage(int what, Message msg) {
        if (what == 1) {
            binding.pointDataView.showContent();
            configs.clear();
            // A what of 1 always carries the List built by the worker. Copying into configs
            // instead of replacing it keeps the adapter's reference to the list valid.
            configs.addAll((List<CarConfigBean>) msg.obj);
            adapter.notifyDataSetChanged();
        } else if (what == 2) {
            binding.pointDataView.showError();
        }
    }

    @Override
    protected void initView() {
        adapter = new CarConfigAdapter(configs);
        binding.titleBar.setTitle(getResources().getString(R.string.choose_car_config));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The clicked position indexes configs directly, which matches the adapter because
                // both share the same list.
                CarConfigBean carConfigBean = configs.get(i);
                Intent intent = new Intent();
                intent.putExtra("car", carConfigBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // -1 is used when the intent has no "id" extra.
        final int carId = getIntent().getIntExtra("id", -1);
        binding.pointDataView.showLoading();
        // The fetch and the parsing run off the main thread; results reach the views only through
        // handler messages.
        new Thread() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject;
                    String result = SpecCompareClient.fetchSpecCompare(carId);
                    Log.i("verinfo",result);
                    final List<CarConfigBean> parsed = new ArrayList<>();
                    JSONObject carConfigObject = new JSONObject(result);
                    JSONArray carConfigs = carConfigObject.getJSONArray("List");
                    // The response has an outer "List" of groups, each with its own "List". The
                    // inner items are flattened in order, so groups of 3 and 1 items give 4 beans,
                    // and the group boundaries are not kept.
                    for (int i = 0; i < carConfigs.length(); i++) {
                        JSONObject jObject = carConfigs.getJSONObject(i);
                        JSONArray jArray = jObject.getJSONArray("List");
                        for (int j = 0; j < jArray.length(); j++) {
                            jsonObject = jArray.getJSONObject(j);
                            CarConfigBean carConfigBean = new CarConfigBean();
                            // Keys "I", "N" and "P" become type, name and price. A missing key
                            // throws JSONException, which discards the whole result and posts a
                            // what of 2.
                            carConfigBean.setConfigType(jsonObject.getInt("I"));
                            carConfigBean.setConfigName(jsonObject.getString("N"));
                            carConfigBean.setConfigPrice(jsonObject.getString("P"));
                            parsed.add(carConfigBean);
                        }
                    }
                    handler.obtainMessage(1, parsed).sendToTarget();
                } catch (IOException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(2);
                } catch (JSONException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(2);
                }
            }
        }.start();
    }

    /**
     * Passes the car id as "id" along with the caller's request code; the chosen bean comes back
     * under "car".
     */
    public static void startForResult(Activity activity, int id, int requestCode) {
        Intent intent = new Intent(activity, SelectCarConfigActivity.class);
        intent.putExtra("id", id);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_config;
    }

}
