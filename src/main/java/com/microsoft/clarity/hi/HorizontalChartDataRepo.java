package com.microsoft.clarity.hi;

import com.microsoft.clarity.ai.b;
import com.microsoft.clarity.gi.SymbolDataSource;
import com.microsoft.clarity.ma.KLineDataManager;

/**
 * Data of the horizontal k-line chart, for spot or futures: a() its order source, b() its symbol
 * source, c() its k-line data manager.
 */
public interface HorizontalChartDataRepo {

    b a();

    SymbolDataSource b();

    KLineDataManager c();
}
