// Stand-in for com.aigestudio.wheelpicker.widgets.WheelMonthPicker (AigeStudio WheelPicker, not
// served by any registry): months 1 to 12, shown by name, starting at the current month.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

public class WheelMonthPicker extends WheelPicker {

    public WheelMonthPicker(Context context) {
        this(context, null);
    }

    public WheelMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinValue(1);
        setMaxValue(12);
        setDisplayedValues(Arrays.copyOf(new DateFormatSymbols().getMonths(), 12));
        setValue(Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    /** month is 1 to 12. */
    public void setSelectedMonth(int month) {
        setValue(month);
    }

    /** 1 to 12. */
    public int getCurrentMonth() {
        return getValue();
    }
}
