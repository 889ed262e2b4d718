// Replacement for WheelView's com.contrarywind.interfaces.IPickerViewData (library not served).
package com.contrarywind.interfaces;

/** An item that supplies the text a wheel shows for it. */
public interface IPickerViewData {
    String getPickerViewText();
}
