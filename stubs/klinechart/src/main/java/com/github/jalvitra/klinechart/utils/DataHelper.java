// Replacement for the K-line chart library (com.github.jalvitra.klinechart), written for this app from its callers.
// Works out the indicator values of each candle (standard formulas): MA, EMA, BOLL, MACD, KDJ, RSI,
// WR and the volume averages.
package com.github.jalvitra.klinechart.utils;

import com.github.jalvitra.klinechart.entity.KChartConfig;
import com.github.jalvitra.klinechart.entity.KLineEntity;
import com.github.jalvitra.klinechart.entity.MAIndicator;

import java.util.List;

public final class DataHelper {

    private DataHelper() {
    }

    public static void calculate(List<KLineEntity> list, KChartConfig config) {
        int n = list.size();
        if (n == 0) {
            return;
        }
        float[] close = new float[n];
        float[] high = new float[n];
        float[] low = new float[n];
        float[] vol = new float[n];
        for (int i = 0; i < n; i++) {
            KLineEntity e = list.get(i);
            close[i] = e.getClose();
            high[i] = e.getHigh();
            low[i] = e.getLow();
            vol[i] = e.getVolume();
        }
        List<MAIndicator> maItems = config.getMaIndicators();
        List<MAIndicator> emaItems = config.getEmaIndicators();
        float[][] ma = new float[maItems.size()][];
        for (int m = 0; m < maItems.size(); m++) {
            ma[m] = ma(close, maItems.get(m).getPeriod());
        }
        float[][] ema = new float[emaItems.size()][];
        for (int m = 0; m < emaItems.size(); m++) {
            int p = emaItems.get(m).getPeriod();
            ema[m] = p <= 0 ? nan(n) : ema(close, p);
        }
        List<Integer> bp = config.getCalcParams(KChartConfig.BOLL);
        int bollN = param(bp, 0, 20);
        int bollK = param(bp, 1, 2);
        float[] mb = ma(close, bollN);
        List<Integer> mp = config.getCalcParams(KChartConfig.MACD);
        float[] fast = ema(close, param(mp, 0, 12));
        float[] slow = ema(close, param(mp, 1, 26));
        float[] dif = new float[n];
        for (int i = 0; i < n; i++) {
            dif[i] = fast[i] - slow[i];
        }
        float[] dea = ema(dif, param(mp, 2, 9));
        List<Integer> kp = config.getCalcParams(KChartConfig.KDJ);
        int kdjN = param(kp, 0, 9);
        int m1 = param(kp, 1, 3);
        int m2 = param(kp, 2, 3);
        int rsiN = param(config.getCalcParams(KChartConfig.RSI), 0, 14);
        int wrN = param(config.getCalcParams(KChartConfig.WR), 0, 14);
        float[] vma5 = ma(vol, 5);
        float[] vma10 = ma(vol, 10);

        float k = 50f;
        float d = 50f;
        float avgUp = 0f;
        float avgDown = 0f;
        for (int i = 0; i < n; i++) {
            KLineEntity e = list.get(i);
            e.ma = new float[ma.length];
            for (int m = 0; m < ma.length; m++) {
                e.ma[m] = ma[m][i];
            }
            e.ema = new float[ema.length];
            for (int m = 0; m < ema.length; m++) {
                e.ema[m] = ema[m][i];
            }
            if (!Float.isNaN(mb[i])) {
                double sum = 0;
                for (int j = i - bollN + 1; j <= i; j++) {
                    sum += (close[j] - mb[i]) * (close[j] - mb[i]);
                }
                float sd = (float) Math.sqrt(sum / bollN);
                e.bollMb = mb[i];
                e.bollUp = mb[i] + bollK * sd;
                e.bollDn = mb[i] - bollK * sd;
            } else {
                e.bollMb = e.bollUp = e.bollDn = Float.NaN;
            }
            e.dif = dif[i];
            e.dea = dea[i];
            e.macd = (dif[i] - dea[i]) * 2f;

            float hh = -Float.MAX_VALUE;
            float ll = Float.MAX_VALUE;
            for (int j = Math.max(0, i - kdjN + 1); j <= i; j++) {
                hh = Math.max(hh, high[j]);
                ll = Math.min(ll, low[j]);
            }
            float rsv = hh == ll ? 50f : (close[i] - ll) / (hh - ll) * 100f;
            k = ((m1 - 1) * k + rsv) / m1;
            d = ((m2 - 1) * d + k) / m2;
            e.k = k;
            e.d = d;
            e.j = 3 * k - 2 * d;

            if (i > 0) {
                float change = close[i] - close[i - 1];
                float up = Math.max(change, 0f);
                float down = Math.max(-change, 0f);
                if (i <= rsiN) {
                    avgUp += up / rsiN;
                    avgDown += down / rsiN;
                } else {
                    avgUp = (avgUp * (rsiN - 1) + up) / rsiN;
                    avgDown = (avgDown * (rsiN - 1) + down) / rsiN;
                }
            }
            e.rsi = i < rsiN ? Float.NaN : (avgUp + avgDown == 0f ? 50f : avgUp / (avgUp + avgDown) * 100f);

            float wh = -Float.MAX_VALUE;
            float wl = Float.MAX_VALUE;
            for (int j = Math.max(0, i - wrN + 1); j <= i; j++) {
                wh = Math.max(wh, high[j]);
                wl = Math.min(wl, low[j]);
            }
            e.wr = i < wrN - 1 ? Float.NaN : (wh == wl ? 0f : (wh - close[i]) / (wh - wl) * 100f);
            e.volMa5 = vma5[i];
            e.volMa10 = vma10[i];
        }
    }

    private static int param(List<Integer> params, int index, int fallback) {
        if (params == null || params.size() <= index || params.get(index) == null || params.get(index) <= 0) {
            return fallback;
        }
        return params.get(index);
    }

    private static float[] nan(int n) {
        float[] out = new float[n];
        java.util.Arrays.fill(out, Float.NaN);
        return out;
    }

    /** Simple moving average; NaN until period values exist. */
    public static float[] ma(float[] v, int period) {
        float[] out = nan(v.length);
        if (period <= 0) {
            return out;
        }
        double sum = 0;
        for (int i = 0; i < v.length; i++) {
            sum += v[i];
            if (i >= period) {
                sum -= v[i - period];
            }
            if (i >= period - 1) {
                out[i] = (float) (sum / period);
            }
        }
        return out;
    }

    /** Exponential moving average, starting from the first value. */
    public static float[] ema(float[] v, int period) {
        float[] out = new float[v.length];
        float alpha = 2f / (period + 1f);
        for (int i = 0; i < v.length; i++) {
            out[i] = i == 0 ? v[0] : out[i - 1] + alpha * (v[i] - out[i - 1]);
        }
        return out;
    }
}
