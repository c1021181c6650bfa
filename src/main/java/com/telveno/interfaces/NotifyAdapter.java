package com.telveno.interfaces;

import com.telveno.pojo.upcoming.Data;

public interface NotifyAdapter {
    /**
     * This Data is upcoming.Data, not com.telveno.pojo.Data, passed with its position.
     */
    void doSomething(Data data, int position);
}
