/*
 * Lets the user pick a car brand from an alphabetical list and then a series, and returns both to
 * the caller. initView shows a loading view and requests the brand list. On success, setBrands
 * copies the brands and counts them per letter, and initList then builds the section indexer and
 * adapter from those counts, so setBrands must run first. Tapping a letter jumps to its section
 * once the list exists. Choosing a brand opens SelectCarSeriesActivity for a result, and
 * onActivityResult passes the chosen series and the stored brand's logo back through setResult
 * before finishing.
 */
package com.garretia.app.ui.mine;

import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;

import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.bean.BaseCarResponse;
import com.garretia.app.beannew.BrandBean;
import com.garretia.app.beannew.BrandGroupBean;
import com.garretia.app.beannew.CarSubSeriesBean;
import com.garretia.app.databinding.SelectCarBrandBinding;
import com.garretia.app.network.AutohomeApi;
import com.garretia.app.network.BaseCarCallback;
import com.garretia.app.ui.mine.adapter.SelectCarAdapter;
import com.garretia.app.weight.LetterView;
import com.garretia.app.weight.PinnedSectionIndexer;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SelectCarBrandActivity extends BaseActivity<SelectCarBrandBinding> implements SelectCarAdapter.OnCarSelectListener, LetterView.OnLetterClickListener {
    private SelectCarAdapter brandAdapter;
    private PinnedSectionIndexer sectionIndexer;
    /**
     * Number of entries per letter, index-aligned with LETTER_LABELS; setBrands writes it and
     * initList reads it.
     */
    private int[] sectionCounts;
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final String[] LETTER_LABELS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private List<BrandBean> brands;
    /**
     * Set by onSelect so that onActivityResult can return this brand's logo along with the series
     * chosen on the next page.
     */
    private BrandBean selectedBrand;

    /**
     * The indexer gets the labels and per-letter counts. The adapter gets the same indexer, also
     * acts as the list's scroll listener, and the inflated header view is handed to the list as
     * its pinned header.
     */
    private void initList() {
        sectionIndexer = new PinnedSectionIndexer(LETTER_LABELS, sectionCounts);
        brandAdapter = new SelectCarAdapter(this, brands, sectionIndexer);
        brandAdapter.setOnCarSelectListener(this);
        binding.listview.setOnScrollListener(brandAdapter);
        binding.listview.setAdapter(brandAdapter);
        binding.listview.setPinnedHeaderView(LayoutInflater.from(this).inflate(R.layout.item_select_car_header, binding.listview, false));
    }

    /**
     * Every brand.firstLetter must be one of A–Z, because its index in ALPHABET picks the counter.
     * Example: letters A, A, C give counts [2, 0, 1, 0, ...].
     */
    private void setBrands(List<BrandBean> brandList) {
        brands = new ArrayList<>();
        brands.addAll(brandList);
        sectionCounts = new int[LETTER_LABELS.length];
        for (BrandBean brand : brandList) {
            int letterIndex = ALPHABET.indexOf(brand.firstLetter);
            sectionCounts[letterIndex] ++;
        }
    }

    @Override
    public void onLetterSelected(String letter) {
        // Until the brand request succeeds, initList has not run, so letter taps are ignored
        // instead of reaching a null indexer.
        if (sectionIndexer == null)
            return;
        // The letter's 0–25 index in ALPHABET is the section number; for example "C" gives 2,
        // which the indexer maps to a list position.
        int position = ALPHABET.indexOf(letter);
        int section = sectionIndexer.getPositionForSection(position);
        // A result of -1 leaves the list where it is.
        if (section != -1) {
            binding.listview.setSelection(section);
        }
    }

    @Override
    protected void onHandleMessage(int what, Message msg) {

    }

    @Override
    protected void initView() {
        binding.titleBar.setTitle(getResources().getString(R.string.choose_car_brand));
        binding.letterview.setOnLetterClickListener(this);

        binding.pointDataView.showLoading();
        AutohomeApi.getInstance().getService().findCarsByType(1).enqueue(new BaseCarCallback<BaseCarResponse<BrandGroupBean>>() {
            @Override
            public void onSuccess(Call<BaseCarResponse<BrandGroupBean>> call, Response<BaseCarResponse<BrandGroupBean>> response) {
                binding.pointDataView.showContent();
                // The brands come from the result's brandItems. setBrands and initList run inside
                // this callback, so the list is built only after the data arrives.
                List<BrandBean> brandList = response.body().getResult().brandItems;
                setBrands(brandList);
                initList();
            }

            @Override
            public void onFailure(Call<BaseCarResponse<BrandGroupBean>> call, Throwable e) {
                super.onFailure(call, e);
                binding.pointDataView.showError();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)
            return;

        // this.requestCode is the field, which the parameter of the same name hides; only results
        // from the series page started in onSelect are handled.
        if (requestCode == this.requestCode) {
            // The series page's "series" Parcelable is forwarded unchanged, and the selected
            // brand's logo is added under "brand_img".
            CarSubSeriesBean carSubSeriesBean = data.getExtras().getParcelable("series");
            Intent intent = new Intent();
            intent.putExtra("series", carSubSeriesBean);
            intent.putExtra("brand_img", selectedBrand.logo);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Request code used by onSelect when starting the series page and matched in onActivityResult.
     */
    private final int requestCode = 1;

    @Override
    public void onSelect(BrandBean brand) {
        selectedBrand = brand;
        Intent intent = new Intent(this, SelectCarSeriesActivity.class);
        intent.putExtra("id", brand.id);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_car_brand;
    }
}
