// Replacement for Android-PickerView's com.bigkoo.pickerview.adapter.ArrayWheelAdapter (library not served).
package com.bigkoo.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public class ArrayWheelAdapter<T> implements WheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int index) {
        // An out-of-range index throws here, whereas the library's adapter returns an empty
        // string.
        return items.get(index);
    }
}
