/*
 * Numeric helpers: a least-squares polynomial fit, an accumulation over paired value and duration
 * arrays, in-place storage of timed samples, and writing a Series into a SeriesWriter. writeSeries
 * picks one of two encodings from the static useNewWriter flag, which starts true, so the compact
 * form runs unless the flag changes. The compact form keeps state in the writer across calls: each
 * call compares the series' last time with the time recorded by the previous call.
 */
package core.numeric;

import java.util.List;

import j0.LongMath;

import kotlin.collections.ArraysKt;

import w0.Segment;
import w0.Series;
import w0.SeriesUtils;

import z0.Preconditions;

public abstract class CurveFitter {
    private static boolean debugEnabled = false;
    /**
     * Read by writeSeries on every call; true selects writeSeriesCompact.
     */
    private static boolean useNewWriter = true;

    public static final float integrate(float[] values, float[] durations, int length, boolean isMonotonic) {
        return integrateSqrtTerms(values, durations, length, isMonotonic);
    }

    public static final void recordSample(Sample[] samples, int index, long time, float value) {
        upsertSample(samples, index, time, value);
    }

    public static final void writeSeries(SeriesWriter writer, Series series) {
        if (useNewWriter) {
            writeSeriesCompact(writer, series);
        } else {
            writeSeriesAbsolute(writer, series);
        }
    }

    private static final void writeSeriesAbsolute(SeriesWriter writer, Series series) {
        if (SeriesUtils.needsHeader(series)) {
            writer.writeTime(series.getFirstTime());
            writer.writeRestart();
        }
        long previousTime = series.getFirstValue();
        List segments = series.getSegments();
        int size = segments.size();
        // Each segment is written at the writer's last value plus the gap from the previous
        // segment's time, which keeps the spacing between segments while taking the absolute
        // position from the writer. previousTime advances to the segment's own time, not to the
        // time that was written.
        for (int i = 0; i < size; i++) {
            Segment segment = (Segment) segments.get(i);
            long delta = LongMath.subtract(segment.getTime(), previousTime);
            previousTime = segment.getTime();
            writer.writeTime(LongMath.add(writer.lastValue(), delta));
            writer.writePoint(segment.getValue(), writer.lastValue());
        }
        // A closing point follows the segments, placed the same way from the final previousTime.
        long lastDelta = LongMath.subtract(series.getFirstTime(), previousTime);
        writer.writeTime(LongMath.add(writer.lastValue(), lastDelta));
        writer.writePoint(series.getLastTime(), writer.lastValue());
    }

    private static final void writeSeriesCompact(SeriesWriter writer, Series series) {
        if (SeriesUtils.needsHeader(series)) {
            writer.writeRestart();
        }
        // A series that is not compact writes every segment as its value and rate, then a closing
        // point of last time and last value. A compact series writes no points here.
        if (!SeriesUtils.isCompact(series)) {
            List segments = series.getSegments();
            int size = segments.size();
            for (int i = 0; i < size; i++) {
                Segment segment = (Segment) segments.get(i);
                writer.writePoint(segment.getValue(), segment.getRate());
            }
            writer.writePoint(series.getLastTime(), series.getLastValue());
        }
        // For a compact series, a gap of more than 40 since the writer's recorded time forces a
        // restart. Recorded 100 with last time 150 gives 50, so a restart is written; last time
        // 130 gives 30, so none is.
        if (SeriesUtils.isCompact(series) && (series.getLastTime() - writer.lastTime()) > 40L) {
            writer.writeRestart();
        }
        // Must stay after the gap check, which compares against the time recorded by the previous
        // call.
        writer.setLastTime(series.getLastTime());
    }

    /**
     * Walks adjacent pairs from the end of the arrays toward the start, skipping pairs with equal
     * durations so the division never has a zero width. Each pair's ratio is added as (ratio −
     * sign(sum)·√(2|sum|))·|ratio|, and the result maps back through sign(sum)·√(2|sum|). Example:
     * values [0, 4], durations [0, 2], length 2, not monotonic: ratio 4/2 = 2, sum 4, halved to 2,
     * result √4 = 2.
     */
    private static final float integrateSqrtTerms(float[] values, float[] durations, int length, boolean isMonotonic) {
        // length must be at least 1 and no larger than either array; length 1 skips the loop and
        // returns 0.
        int lastIndex = length - 1;
        float previousDuration = durations[lastIndex];
        float sum = 0.0F;
        for (int index = lastIndex; index > 0; index--) {
            int j = index - 1;
            float currentDuration = durations[j];
            if (previousDuration == currentDuration) {
                previousDuration = currentDuration;
            } else {
                // With isMonotonic the difference uses only the earlier value, negated: values[j]
                // = 3 gives −3 whatever values[index] holds.
                float difference = isMonotonic ? -values[j] : values[index] - values[j];
                float ratio = difference / (previousDuration - currentDuration);
                sum += (ratio - Math.signum(sum) * (float) Math.sqrt(Math.abs(sum) * 2)) * Math.abs(ratio);
                // Only the pair formed by the last two entries is halved, and only if that pair
                // was not skipped for equal durations.
                if (index == lastIndex) {
                    sum *= 0.5F;
                }
                previousDuration = currentDuration;
            }
        }
        return Math.signum(sum) * (float) Math.sqrt(Math.abs(sum) * 2);
    }

    /**
     * Sums over vectorA's length, so vectorB must be at least as long; in polyfit this means ys
     * needs at least pointCount entries.
     */
    private static final float dot(float[] vectorA, float[] vectorB) {
        float result = 0.0F;
        int length = vectorA.length;
        for (int i = 0; i < length; i++) {
            result += vectorA[i] * vectorB[i];
        }
        return result;
    }

    public static final boolean isDebug() {
        return debugEnabled;
    }

    // Least-squares polynomial fit: QR decomposition by Gram-Schmidt, then back substitution.
    public static final float[] polyfit(float[] xs, float[] ys, int pointCount, int degree, float[] coefficients) {
        if (degree < 1) {
            Preconditions.fail("The degree must be at positive integer");
        }
        if (pointCount == 0) {
            Preconditions.fail("At least one point must be provided");
        }
        // A fit cannot have more coefficients than points, so the degree drops to pointCount − 1.
        // For example, three points with degree 5 fit a quadratic, and only coefficients[0..2] are
        // written. coefficients must hold at least degree + 1 entries after this clamp.
        if (degree >= pointCount) {
            degree = pointCount - 1;
        }
        int rows = degree + 1;
        // Row n holds every x raised to the power n.
        float[][] vandermonde = new float[rows][];
        for (int row = 0; row < rows; row++) {
            vandermonde[row] = new float[pointCount];
        }
        for (int point = 0; point < pointCount; point++) {
            vandermonde[0][point] = 1.0F;
            for (int row = 1; row < rows; row++) {
                vandermonde[row][point] = vandermonde[row - 1][point] * xs[point];
            }
        }
        float[][] orthogonal = new float[rows][];
        for (int row = 0; row < rows; row++) {
            orthogonal[row] = new float[pointCount];
        }
        float[][] upper = new float[rows][];
        for (int row = 0; row < rows; row++) {
            upper[row] = new float[rows];
        }
        // Modified Gram–Schmidt: each projection is taken against the column already reduced by
        // earlier steps. This leaves orthonormal columns in orthogonal and the triangular factor
        // in upper, where upper[row][c] is orthonormal column row dotted with power column c for c
        // ≥ row, and 0 below the diagonal.
        for (int row = 0; row < rows; row++) {
            float[] column = orthogonal[row];
            ArraysKt.copyInto(vandermonde[row], column, 0, 0, pointCount);
            for (int previous = 0; previous < row; previous++) {
                float[] previousColumn = orthogonal[previous];
                float projection = dot(column, previousColumn);
                for (int point = 0; point < pointCount; point++) {
                    column[point] -= previousColumn[point] * projection;
                }
            }
            float norm = (float) Math.sqrt(dot(column, column));
            // Repeated x values make a column dependent, with a norm near zero: no fit of this
            // degree exists.
            if (norm < 1.0E-6F) {
                Preconditions.fail("Repeated x values leave no fit of this degree");
            }
            float scale = 1.0F / norm;
            for (int point = 0; point < pointCount; point++) {
                column[point] *= scale;
            }
            float[] upperRow = upper[row];
            for (int c = 0; c < rows; c++) {
                float columnDot;
                if (c < row) {
                    columnDot = 0.0F;
                } else {
                    columnDot = dot(column, vandermonde[c]);
                }
                upperRow[c] = columnDot;
            }
        }
        // Back substitution from the highest power down: each coefficient subtracts the
        // contributions of the higher ones already solved, so this order is required, and
        // coefficients[k] ends up multiplying x to the power k. Example: points (0, 1) and (1, 3)
        // with degree 1 give coefficients [1, 2], the line y = 1 + 2x.
        int row = degree;
        if (row >= 0) {
            while (true) {
                float value = dot(orthogonal[row], ys);
                float[] upperRow = upper[row];
                int next = row + 1;
                if (next <= degree) {
                    int index = degree;
                    while (true) {
                        value -= upperRow[index] * coefficients[index];
                        if (index == next) {
                            break;
                        }
                        index--;
                    }
                }
                coefficients[row] = value / upperRow[row];
                if (row == 0) {
                    break;
                }
                row--;
            }
        }
        return coefficients;
    }

    /**
     * Reuses the Sample already in the slot, so any holder of that object sees the new time and
     * value; a new Sample is allocated only when the slot is null.
     */
    private static final void upsertSample(Sample[] samples, int index, long time, float value) {
        Sample existing = samples[index];
        if (existing == null) {
            samples[index] = new Sample(time, value);
        } else {
            existing.setTime(time);
            existing.setValue(value);
        }
    }
}
