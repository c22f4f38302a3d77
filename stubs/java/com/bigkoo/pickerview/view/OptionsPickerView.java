/*
 * Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.view.OptionsPickerView), which no
 * registry here serves: a dialog with one wheel per option level. Level 2 lists the children of
 * the level-1 choice and level 3 those of the level-2 choice. An item that implements
 * IPickerViewData shows its getPickerViewText(), any other item its toString().
 */
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options2Items == null ? null : options3Items;
        removeWheels();
        wheel1 = addWheel();
        wheel2 = this.options2Items != null ? addWheel() : null;
        wheel3 = this.options3Items != null ? addWheel() : null;

        setWheelLabels(wheel1, labels(options1Items), 0);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillLevel2();
            }
        });
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fillLevel3();
                }
            });
        }
        fillLevel2();
    }

    private void fillLevel2() {
        if (wheel2 == null) {
            return;
        }
        // Level 2 always returns to its first row when level 1 moves. The library keeps the old
        // level-2 row unless it lies past the end of the new list, in which case it selects the
        // last row.
        setWheelLabels(wheel2, labels(childAt(options2Items, wheel1.getValue())), 0);
        fillLevel3();
    }

    private void fillLevel3() {
        if (wheel3 == null) {
            return;
        }
        List<List<T>> level3 = childAt(options3Items, wheel1.getValue());
        setWheelLabels(wheel3, labels(childAt(level3, wheel2.getValue())), 0);
    }

    private static <E> List<E> childAt(List<List<E>> lists, int index) {
        if (lists == null || index >= lists.size() || lists.get(index) == null) {
            return Collections.emptyList();
        }
        return lists.get(index);
    }

    private static String[] labels(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            Object item = items.get(i);
            String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : String.valueOf(item);
            labels[i] = text == null ? "" : text;
        }
        return labels;
    }

    /** Reports the selected index of each wheel (0 for levels not shown) to the listener. */
    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener == null) {
            return;
        }
        int options1 = wheel1 == null ? 0 : wheel1.getValue();
        int options2 = wheel2 == null ? 0 : wheel2.getValue();
        int options3 = wheel3 == null ? 0 : wheel3.getValue();
        mPickerOptions.optionsSelectListener.onOptionsSelect(options1, options2, options3, clickView);
    }
}
