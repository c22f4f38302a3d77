/*
 * Robolectric tests for the user's car list and the screens that add, edit and delete a car,
 * checked against the backend's myCars JSON. setUp opens the list through its start() intent and
 * keeps the ActivityController, so a test can pause and resume the list to make it reload after an
 * edit. Helpers lay the list out at a fixed size before reading rows, since view holders exist
 * only for laid-out rows. They also turn picker wheels as a finger would, and chain editing
 * screens back to the edit screen with returnResult in the order the app opens them.
 */
package com.garretia.app.ui.mine;

import static com.garretia.app.AppTestSupport.await;
import static com.garretia.app.AppTestSupport.backend;
import static com.garretia.app.AppTestSupport.logInDemoUser;
import static com.garretia.app.AppTestSupport.next;
import static com.garretia.app.AppTestSupport.pickPhoto;
import static com.garretia.app.AppTestSupport.returnResult;
import static com.garretia.app.AppTestSupport.texts;
import static com.garretia.app.AppTestSupport.viewWithText;
import static com.garretia.app.AppTestSupport.wheels;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.garretia.app.R;
import com.garretia.app.weight.SettingItem;
import com.garretia.backend.Backend;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The user's cars: the list with its default and delete, adding a car field by field, editing one. */
@RunWith(RobolectricTestRunner.class)
public class MyCarsTest {
    private Backend backend;
    /**
     * Kept as a controller rather than an activity so tests can call pause().resume() to make the
     * list reload.
     */
    private ActivityController<MyCarListActivity> list;

    @Before
    public void setUp() throws Exception {
        backend = backend();
        logInDemoUser();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyCarListActivity.start(host);
        // Built from the intent that start() sent, so any extras it puts reach the list.
        list = Robolectric.buildActivity(MyCarListActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        // The add row is the last row, so the list has loaded once the text ends with it.
        await(() -> shown().endsWith("+ 添加车辆\n"));
    }

    private RecyclerView recycler() {
        return list.get().findViewById(R.id.recyclerView);
    }

    /**
     * Adapter position 0 holds an item with no text ahead of the cars, so car index 0 is position
     * 1. With two cars, row(2) is the add row. shown() runs first because
     * findViewHolderForAdapterPosition returns null for rows not yet laid out.
     */
    private View row(int index) {
        shown();
        return recycler().findViewHolderForAdapterPosition(index + 1).itemView;
    }

    /** The texts of the list's rows, laid out as on a phone's screen. */
    private String shown() {
        RecyclerView recycler = recycler();
        // Robolectric gives the list no real size; a fixed 480 by 2000 pixels is tall enough for
        // every row here to be laid out.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 2000);
        return texts(recycler);
    }

    /**
     * Linear search of the backend's cars by id; null when none matches, which the tests use to
     * prove a deletion.
     */
    private JsonObject myCar(int id) {
        for (JsonElement car : backend.state().getAsJsonArray("myCars")) {
            if (car.getAsJsonObject().get("id").getAsInt() == id) {
                return car.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Joins each key's value with single spaces; for example, the keys "city_str" and "city" of
     * the added car give "西湖区 8". A missing key throws a NullPointerException.
     */
    private static String fields(JsonObject car, String... keys) {
        StringBuilder out = new StringBuilder();
        for (String key : keys) {
            out.append(out.length() == 0 ? "" : " ").append(car.get(key).getAsString());
        }
        return out.toString();
    }

    private static String detail(Activity screen, int row) {
        return ((SettingItem) screen.findViewById(row)).getDetailText();
    }

    /** Turns the wheels of the picker once it shows to these values, as a finger would, and confirms. */
    private static void choose(int... values) throws Exception {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = wheels(picker.getWindow().getDecorView());
        for (int i = 0; i < values.length; i++) {
            NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            wheel.setValue(values[i]);
            if (shadowOf(wheel).getOnValueChangeListener() != null) {
                shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, values[i]);
            }
        }
        // The picker is confirmed by finding the button whose text is "确定".
        viewWithText(picker.getWindow().getDecorView(), "确定").performClick();
    }

    /** Opens an editing screen from its row, types the value and hands the confirmed value back. */
    private static void type(EditMyCarActivity edit, int row, Class<? extends Activity> screen, int field, String value) {
        // The value screen must finish on confirm, and returnResult then hands its result to the
        // edit screen, which updates the row.
        edit.findViewById(row).performClick();
        Activity editor = next(edit, screen);
        ((EditText) editor.findViewById(field)).setText(value);
        editor.findViewById(R.id.btnConfirm).performClick();
        assertTrue(editor.isFinishing());
        returnResult(edit, editor);
    }

    /** Chooses a series on the brand screen the edit screen opened, then a model of that series. */
    private static void chooseBrandSeriesModel(EditMyCarActivity edit, String brand, String series, int model) throws Exception {
        // The series screen returns to the brand screen, which finishes and returns to the edit
        // screen; both results must be handed back in that order for the brand to land.
        edit.findViewById(R.id.carBrand).performClick();
        SelectCarBrandActivity brands = next(edit, SelectCarBrandActivity.class);
        await(() -> texts(brands.getWindow().getDecorView()).contains(brand));
        item(brands, brand).performClick();
        SelectCarSeriesActivity seriesScreen = next(brands, SelectCarSeriesActivity.class);
        await(() -> texts(seriesScreen.getWindow().getDecorView()).contains(series));
        item(seriesScreen, series).performClick();
        returnResult(brands, seriesScreen);
        assertTrue(brands.isFinishing());
        returnResult(edit, brands);

        edit.findViewById(R.id.carType).performClick();
        SelectCarConfigActivity models = next(edit, SelectCarConfigActivity.class);
        RecyclerView recycler = models.findViewById(R.id.recyclerView);
        // Waits until the model at the requested adapter position exists as a child before
        // clicking it.
        await(() -> recycler.getChildCount() > model);
        recycler.findViewHolderForAdapterPosition(model).itemView.performClick();
        returnResult(edit, models);
    }

    /** The row text with this name in a brand or series list. */
    private static View item(Activity screen, String name) {
        // Searches only the list's current children, so the name must be on a laid-out row.
        ListView listView = screen.findViewById(R.id.listview);
        for (int i = 0; i < listView.getChildCount(); i++) {
            TextView text = listView.getChildAt(i).findViewById(R.id.item_text);
            if (name.equals(text.getText().toString())) {
                return text;
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void aLongPressSetsTheDefaultCarOrDeletesIt() throws Exception {
        // "默认" follows the car that is the default, here the first.
        assertEquals("浙B12345\n途观L\n默认\n浙B6688C\n雅阁\n+ 添加车辆\n", shown());
        // row(2) is the add row, and a long press on it must open no dialog.
        row(2).performLongClick();
        assertNull(ShadowDialog.getLatestDialog());

        row(1).performLongClick();
        // The first option of the long-press menu makes the second car the default: its status
        // becomes 1 and the first car's becomes 0.
        choose(0);
        await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0 1", myCar(1).get("status") + " " + myCar(2).get("status"));
        await(() -> shown().equals("浙B12345\n途观L\n浙B6688C\n雅阁\n默认\n+ 添加车辆\n"));

        row(0).performLongClick();
        // The second option deletes the car from the backend.
        choose(1);
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(myCar(1));
        await(() -> shown().equals("浙B6688C\n雅阁\n默认\n+ 添加车辆\n"));
    }

    @Test
    public void aNewCarIsAddedFieldByField() throws Exception {
        // The add row opens an empty edit screen without a delete action.
        row(2).performClick();
        EditMyCarActivity edit = next(list.get(), EditMyCarActivity.class);
        assertFalse(texts(edit.getWindow().getDecorView()).contains("删除"));
        assertEquals("未上传", detail(edit, R.id.carCer));

        // The typed plate is lower case; the edit screen shows and saves it in upper case.
        type(edit, R.id.licenseNumberLine, EditLicenseActivity.class, R.id.editLicense, "浙b99k88");
        assertEquals("浙B99K88", ((TextView) edit.findViewById(R.id.licenseNumber)).getText().toString());
        chooseBrandSeriesModel(edit, "本田", "思域", 0);
        assertEquals("思域", detail(edit, R.id.carBrand));
        assertEquals("2024款 240TURBO CVT 劲动版", detail(edit, R.id.carType));
        type(edit, R.id.carVin, EditCarVinActivity.class, R.id.editCarVin, "lhgfc1650m8000003");
        type(edit, R.id.engineNumber, EditEngineActivity.class, R.id.editEngine, "r18z1");
        type(edit, R.id.travelDistance, EditDistanceActivity.class, R.id.editDistance, "12000");
        assertEquals("12000km", detail(edit, R.id.travelDistance));

        edit.findViewById(R.id.searchCity).performClick();
        // Wheel indexes 0, 1, 1 pick the district shown as "西湖区", saved below with city code 8.
        choose(0, 1, 1);
        assertEquals("西湖区", detail(edit, R.id.searchCity));
        edit.findViewById(R.id.carTime).performClick();
        // Year wheel index 2023 - 1900 = 123, month index 2 and day index 4 give "2023-03-05" in
        // the saved car; the next picker's day index 9 gives "2023-03-10".
        choose(2023 - 1900, 2, 4);
        edit.findViewById(R.id.registerTime).performClick();
        choose(2023 - 1900, 2, 9);

        edit.findViewById(R.id.carCer).performClick();
        UpLoadCardActivity card = next(edit, UpLoadCardActivity.class);
        card.findViewById(R.id.uploadImg).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        pickPhoto(card, "a certificate photo".getBytes("UTF-8"));
        // Waits until no dialog is showing, so the upload is not tapped while the photo is still
        // being handled.
        await(() -> !(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        card.findViewById(R.id.btnUpload).performClick();
        assertTrue(card.isFinishing());
        returnResult(edit, card);
        assertEquals("已上传", detail(edit, R.id.carCer));

        edit.findViewById(R.id.btnConfirm).performClick();
        await(edit::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject car = myCar(3);
        assertEquals("浙B99K88 思域 1402 http://img.example:88/brand/14.png 140201 2024款 240TURBO CVT 劲动版 "
                        + "LHGFC1650M8000003 R18Z1 12000 西湖区 8 2023-03-05 2023-03-10",
                fields(car, "license_number", "brand_str", "brand", "brand_img", "model", "model_str", "vin", "engine_no",
                        "odo", "city_str", "city", "departure_time", "register_time"));
        // Uploads are stored under "upload/" with a name the backend chooses, so only the prefix
        // is checked.
        assertTrue(car.get("paper_img").getAsString().startsWith("upload/"));

        // The list reloads when resumed, which brings the new car in above the add row.
        list.pause().resume();
        await(() -> shown().endsWith("浙B99K88\n思域\n+ 添加车辆\n"));
    }

    @Test
    public void aCarIsEditedWithItsCityThenDeleted() throws Exception {
        row(0).performClick();
        EditMyCarActivity edit = next(list.get(), EditMyCarActivity.class);
        assertEquals("浙B12345", ((TextView) edit.findViewById(R.id.licenseNumber)).getText().toString());
        assertEquals("途观L", detail(edit, R.id.carBrand));
        assertEquals("2024款 330TSI 两驱智享版", detail(edit, R.id.carType));
        assertEquals("8000km", detail(edit, R.id.travelDistance));
        assertEquals("宁波", detail(edit, R.id.searchCity));
        assertEquals("LSVNV2187E2100001", detail(edit, R.id.carVin));
        assertEquals("2024-01-15", detail(edit, R.id.registerTime));

        edit.findViewById(R.id.searchCity).performClick();
        // Wheel indexes 1, 0, 1 pick the district shown as "浦东新区", saved with city code 12.
        choose(1, 0, 1);
        type(edit, R.id.travelDistance, EditDistanceActivity.class, R.id.editDistance, "9500");
        edit.findViewById(R.id.btnConfirm).performClick();
        await(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("浙B12345 浦东新区 12 9500", fields(myCar(1), "license_number", "city_str", "city", "odo"));

        // The list is reopened from the same row, which is still the first car after the edit.
        row(0).performClick();
        EditMyCarActivity again = next(list.get(), EditMyCarActivity.class);
        again.findViewById(R.id.pub_tv_ext).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("确定删除这辆车吗？"));
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(again::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(myCar(1));
        list.pause().resume();
        await(() -> shown().equals("浙B6688C\n雅阁\n+ 添加车辆\n"));
    }

    @Test
    public void eachEditingScreenRefusesAnEmptyValueAndTheIdsTakeLettersAndDigitsOnly() {
        Object[][] screens = {
                {EditLicenseActivity.class, R.id.editLicense, "请输入车牌号"},
                {EditCarVinActivity.class, R.id.editCarVin, "请输入车架号"},
                {EditEngineActivity.class, R.id.editEngine, "请输入发动机号"},
                {EditDistanceActivity.class, R.id.editDistance, "请输入行驶里程"},
        };
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Activity editor = Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
            ((EditText) editor.findViewById((Integer) screen[1])).setText("  ");
            editor.findViewById(R.id.btnConfirm).performClick();
            assertEquals(screen[2], ShadowToast.getTextOfLatestToast());
            assertFalse(editor.isFinishing());
        }

        for (Class<? extends Activity> screen : new Class[]{EditCarVinActivity.class, EditEngineActivity.class}) {
            Activity editor = Robolectric.buildActivity(screen).setup().get();
            EditText field = editor.findViewById(screen == EditCarVinActivity.class ? R.id.editCarVin : R.id.editEngine);
            // Keys A, minus, 7 and space are pressed; the VIN and engine fields keep only "A7",
            // dropping the minus and the space.
            for (int key : new int[]{KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_MINUS, KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_SPACE}) {
                field.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
            }
            assertEquals("A7", field.getText().toString());
        }
    }

    @Test
    public void aModelNeedsABrandAndBrandsComeByLetter() throws Exception {
        row(2).performClick();
        EditMyCarActivity edit = next(list.get(), EditMyCarActivity.class);
        edit.findViewById(R.id.carType).performClick();
        assertEquals("请先选择品牌", ShadowToast.getTextOfLatestToast());
        // Without a brand, the model row must only toast and start no screen.
        assertNull(shadowOf(edit).getNextStartedActivity());

        edit.findViewById(R.id.carBrand).performClick();
        SelectCarBrandActivity brands = next(edit, SelectCarBrandActivity.class);
        ListView listView = brands.findViewById(R.id.listview);
        await(() -> listView.getAdapter() != null);
        StringBuilder rows = new StringBuilder();
        // Builds each row through the adapter's getView, so rows outside the visible area are read
        // too, letter headers included.
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            rows.append(texts(listView.getAdapter().getView(i, null, listView)));
        }
        assertEquals("A\n奥迪\nB\n宝马\n本田\nD\n大众\nF\n丰田\n", rows.toString());
        View letters = brands.findViewById(R.id.letterview);
        // The x coordinate is the middle of the fourth of 26 equal slices across the bar's width
        // (3.5 / 26); touching there must select list position 3.
        float x = letters.getWidth() * 3.5f / 26;
        letters.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, letters.getHeight() / 2f, 0));
        assertEquals(3, listView.getSelectedItemPosition());
    }
}
