// Stand-in for Android-PickerView's IPickerViewData (served by no registry): an item's text in a picker.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
