/*
 * Stand-in for Android-PickerView 4.x (com.contrarywind.interfaces.IPickerViewData), which no
 * registry here serves: an option item that supplies its own text for the picker wheel.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
