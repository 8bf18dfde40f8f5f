// Replacement for the K-line chart library (com.github.jalvitra.klinechart), written for this app from its callers.
// Works out the indicator values of each candle (standard formulas): MA, EMA, BOLL, MACD, KDJ, RSI,
// WR, the parabolic SAR, StochRSI, OBV, ROC, CCI, DMI, TRIX and the volume averages.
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
        float[] sar = sar(high, low, close, config.getSarStart(), config.getSarMax());
        List<Integer> sp = config.getCalcParams(KChartConfig.STOCH_RSI);
        float[][] stochRsi = stochRsi(close, param(sp, 0, 14), param(sp, 1, 14), param(sp, 2, 3), param(sp, 3, 3));
        float[] vma5 = ma(vol, 5);
        float[] vma10 = ma(vol, 10);
        float[] obv = obv(close, vol);
        float[] obvMa = ma(obv, param(config.getCalcParams(KChartConfig.OBV), 0, 30));
        List<Integer> rp = config.getCalcParams(KChartConfig.ROC);
        float[] roc = roc(close, param(rp, 0, 12));
        float[] rocMa = maOf(roc, param(rp, 1, 6));
        float[] cci = cci(high, low, close, param(config.getCalcParams(KChartConfig.CCI), 0, 14));
        List<Integer> dp = config.getCalcParams(KChartConfig.DMI);
        float[][] dmi = dmi(high, low, close, param(dp, 0, 14), param(dp, 1, 6));
        List<Integer> tp = config.getCalcParams(KChartConfig.TRIX);
        float[] trix = trix(close, param(tp, 0, 12));
        float[] trixMa = maOf(trix, param(tp, 1, 9));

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
            e.sar = sar[i];
            e.stochK = stochRsi[0][i];
            e.stochD = stochRsi[1][i];
            e.volMa5 = vma5[i];
            e.volMa10 = vma10[i];
            e.obv = obv[i];
            e.obvMa = obvMa[i];
            e.roc = roc[i];
            e.rocMa = rocMa[i];
            e.cci = cci[i];
            e.pdi = dmi[0][i];
            e.mdi = dmi[1][i];
            e.adx = dmi[2][i];
            e.adxr = dmi[3][i];
            e.trix = trix[i];
            e.trixMa = trixMa[i];
        }
    }

    /** OBV: the volumes added up, a candle's volume counted up when it closes higher, down when lower. */
    public static float[] obv(float[] close, float[] vol) {
        float[] out = new float[close.length];
        for (int i = 0; i < close.length; i++) {
            float sign = i == 0 ? 0f : Math.signum(close[i] - close[i - 1]);
            out[i] = (i == 0 ? 0f : out[i - 1]) + sign * vol[i];
        }
        return out;
    }

    /** ROC: the change of the close against the close n candles before, in percent; NaN before that. */
    public static float[] roc(float[] close, int n) {
        float[] out = nan(close.length);
        for (int i = n; i < close.length; i++) {
            out[i] = close[i - n] == 0f ? 0f : (close[i] - close[i - n]) / close[i - n] * 100f;
        }
        return out;
    }

    /**
     * CCI: the typical price ((high + low + close) / 3) less its n-candle average, over 0.015 times
     * its mean deviation from that average; NaN until n candles exist.
     */
    public static float[] cci(float[] high, float[] low, float[] close, int n) {
        int count = close.length;
        float[] tp = new float[count];
        for (int i = 0; i < count; i++) {
            tp[i] = (high[i] + low[i] + close[i]) / 3f;
        }
        float[] avg = ma(tp, n);
        float[] out = nan(count);
        for (int i = n - 1; i < count; i++) {
            double deviation = 0;
            for (int j = i - n + 1; j <= i; j++) {
                deviation += Math.abs(tp[j] - avg[i]);
            }
            deviation /= n;
            out[i] = deviation == 0 ? 0f : (float) ((tp[i] - avg[i]) / (0.015 * deviation));
        }
        return out;
    }

    /**
     * DMI: +DI and -DI, the upward and downward moves over the true range, summed over n candles (in
     * percent); ADX, the m-candle average of their spread DX; ADXR, the average of ADX and ADX m
     * candles before. NaN where too few candles.
     */
    public static float[][] dmi(float[] high, float[] low, float[] close, int n, int m) {
        int count = close.length;
        float[] tr = new float[count];
        float[] up = new float[count];
        float[] down = new float[count];
        for (int i = 1; i < count; i++) {
            tr[i] = Math.max(high[i] - low[i], Math.max(Math.abs(high[i] - close[i - 1]), Math.abs(low[i] - close[i - 1])));
            float upMove = high[i] - high[i - 1];
            float downMove = low[i - 1] - low[i];
            up[i] = upMove > downMove && upMove > 0 ? upMove : 0f;
            down[i] = downMove > upMove && downMove > 0 ? downMove : 0f;
        }
        float[] pdi = nan(count);
        float[] mdi = nan(count);
        float[] dx = nan(count);
        for (int i = n; i < count; i++) {
            double trSum = 0;
            double upSum = 0;
            double downSum = 0;
            for (int j = i - n + 1; j <= i; j++) {
                trSum += tr[j];
                upSum += up[j];
                downSum += down[j];
            }
            pdi[i] = trSum == 0 ? 0f : (float) (upSum / trSum * 100);
            mdi[i] = trSum == 0 ? 0f : (float) (downSum / trSum * 100);
            dx[i] = pdi[i] + mdi[i] == 0f ? 0f : Math.abs(pdi[i] - mdi[i]) / (pdi[i] + mdi[i]) * 100f;
        }
        float[] adx = maOf(dx, m);
        float[] adxr = nan(count);
        for (int i = m; i < count; i++) {
            adxr[i] = (adx[i] + adx[i - m]) / 2f;
        }
        return new float[][]{pdi, mdi, adx, adxr};
    }

    /** TRIX: the change, in percent, of the close's EMA of n taken three times; NaN at the first candle. */
    public static float[] trix(float[] close, int n) {
        float[] triple = ema(ema(ema(close, n), n), n);
        float[] out = nan(close.length);
        for (int i = 1; i < close.length; i++) {
            out[i] = triple[i - 1] == 0f ? 0f : (triple[i] - triple[i - 1]) / triple[i - 1] * 100f;
        }
        return out;
    }

    /**
     * Wilder's parabolic SAR: it starts below the first candle when the second closes higher (above
     * it otherwise); the acceleration factor starts at start, grows by start at each new extreme up
     * to max, and the SAR flips to the extreme when the price crosses it.
     */
    public static float[] sar(float[] high, float[] low, float[] close, float start, float max) {
        int n = close.length;
        float[] out = nan(n);
        if (n < 2) {
            return out;
        }
        boolean rising = close[1] >= close[0];
        float value = rising ? low[0] : high[0];
        float extreme = rising ? high[0] : low[0];
        float factor = start;
        for (int i = 1; i < n; i++) {
            value = value + factor * (extreme - value);
            if (rising) {
                value = Math.min(value, Math.min(low[i - 1], low[Math.max(0, i - 2)]));
                if (low[i] < value) {
                    rising = false;
                    value = extreme;
                    extreme = low[i];
                    factor = start;
                } else if (high[i] > extreme) {
                    extreme = high[i];
                    factor = Math.min(factor + start, max);
                }
            } else {
                value = Math.max(value, Math.max(high[i - 1], high[Math.max(0, i - 2)]));
                if (high[i] > value) {
                    rising = true;
                    value = extreme;
                    extreme = high[i];
                    factor = start;
                } else if (low[i] < extreme) {
                    extreme = low[i];
                    factor = Math.min(factor + start, max);
                }
            }
            out[i] = value;
        }
        return out;
    }

    /**
     * StochRSI: the RSI (Wilder's, rsiN) placed within its lowest and highest of the last stochN
     * values (0-100), smoothed into K (kN) and D (dN, of K); NaN where too few candles.
     */
    public static float[][] stochRsi(float[] close, int rsiN, int stochN, int kN, int dN) {
        int n = close.length;
        float[] rsi = nan(n);
        double avgUp = 0;
        double avgDown = 0;
        for (int i = 1; i < n; i++) {
            float change = close[i] - close[i - 1];
            double up = Math.max(change, 0f);
            double down = Math.max(-change, 0f);
            if (i <= rsiN) {
                avgUp += up / rsiN;
                avgDown += down / rsiN;
            } else {
                avgUp = (avgUp * (rsiN - 1) + up) / rsiN;
                avgDown = (avgDown * (rsiN - 1) + down) / rsiN;
            }
            if (i >= rsiN) {
                rsi[i] = avgUp + avgDown == 0 ? 50f : (float) (avgUp / (avgUp + avgDown) * 100);
            }
        }
        float[] stoch = nan(n);
        for (int i = rsiN + stochN - 1; i < n; i++) {
            float lo = Float.MAX_VALUE;
            float hi = -Float.MAX_VALUE;
            for (int j = i - stochN + 1; j <= i; j++) {
                lo = Math.min(lo, rsi[j]);
                hi = Math.max(hi, rsi[j]);
            }
            stoch[i] = hi == lo ? 0f : (rsi[i] - lo) / (hi - lo) * 100f;
        }
        float[] k = maOf(stoch, kN);
        return new float[][]{k, maOf(k, dN)};
    }

    /** A moving average over values that start with NaN: NaN until period values exist. */
    private static float[] maOf(float[] v, int period) {
        float[] out = nan(v.length);
        int first = 0;
        while (first < v.length && Float.isNaN(v[first])) {
            first++;
        }
        if (first < v.length) {
            float[] tail = ma(java.util.Arrays.copyOfRange(v, first, v.length), period);
            System.arraycopy(tail, 0, out, first, tail.length);
        }
        return out;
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
