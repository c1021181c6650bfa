// Stand-in for com.aigestudio.wheelpicker.widgets.WheelYearPicker (AigeStudio WheelPicker, not
// served by any registry): years from the start year (1000 unless set) to 3000, starting at the
// current year, as the library does.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.Calendar;

public class WheelYearPicker extends WheelPicker {

    public WheelYearPicker(Context context) {
        this(context, null);
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinValue(1000);
        setMaxValue(3000);
        setValue(Calendar.getInstance().get(Calendar.YEAR));
        setWrapSelectorWheel(false);
    }

    public void setYearStart(int start) {
        setMinValue(start);
    }

    public int getCurrentYear() {
        return getValue();
    }
}
