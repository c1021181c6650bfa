// Stand-in for com.aigestudio.wheelpicker.WheelPicker (AigeStudio WheelPicker, not served by any
// registry): a plain android.widget.NumberPicker carrying the wheel setters the payment tabs call.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class WheelPicker extends NumberPicker {

    public WheelPicker(Context context) {
        super(context);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The wheel's fade-out of far items; a NumberPicker already fades them, so nothing to do. */
    public void setAtmospheric(boolean hasAtmospheric) {
    }

    /** A NumberPicker shows a fixed number of rows (and colours all of them: API 29+). */
    public void setSelectedItemTextColor(int color) {
        if (Build.VERSION.SDK_INT >= 29)
            setTextColor(color);
    }

    public void setCyclic(boolean isCyclic) {
        setWrapSelectorWheel(isCyclic);
    }

    /** A NumberPicker shows a fixed number of rows, so the count is not applied. */
    public void setVisibleItemCount(int count) {
    }
}
