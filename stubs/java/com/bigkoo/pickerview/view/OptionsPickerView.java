// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView): one or two linked
// wheels of options; confirm hands the selected indexes to OnOptionsSelectListener.onOptionsSelect,
// and the first wheel settling on another item calls onOptionsSelect2.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final int option1;
    private List<List<T>> options2Items;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder.context, builder.layoutRes, builder.customListener, 3);
        this.listener = builder.listener;
        this.option1 = builder.option1;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        for (int i = 0; i < wheels.size(); i++) {
            wheels.get(i).setVisibility(i == 0 || (i == 1 && options2Items != null) ? View.VISIBLE : View.GONE);
        }
        WheelView first = wheels.get(0);
        first.setAdapter(new ArrayWheelAdapter<>(options1Items));
        first.setCurrentItem(option1);
        first.setOnItemSelectedListener(index -> {
            fillSecond(index);
            if (listener != null) listener.onOptionsSelect2(index);
        });
        if (options2Items != null) fillSecond(first.getCurrentItem());
    }

    /** The second wheel shows the children of the first wheel's item, keeping its index where it can. */
    private void fillSecond(int index) {
        if (options2Items == null || wheels.size() < 2) return;
        WheelView second = wheels.get(1);
        int keep = second.getCurrentItem();
        List<T> items = index < options2Items.size() ? options2Items.get(index) : null;
        second.setAdapter(new ArrayWheelAdapter<>(items));
        second.setCurrentItem(items == null ? 0 : Math.min(keep, Math.max(0, items.size() - 1)));
    }

    @Override
    public void returnData() {
        if (listener == null) return;
        int o1 = wheels.get(0).getCurrentItem();
        int o2 = options2Items != null && wheels.size() > 1 ? wheels.get(1).getCurrentItem() : 0;
        // Only two wheels are linked here, so the third index is always 0, and the view argument
        // is null where the library passes the clicked view.
        listener.onOptionsSelect(o1, o2, 0, null);
    }
}
