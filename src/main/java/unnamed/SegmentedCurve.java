/*
 * Builds a two-dimensional path through timed points and evaluates position and velocity along it.
 * Each consecutive pair of points is joined by either a straight line or a quarter-ellipse arc.
 * The constructor turns per-segment mode codes into CurveSegment objects. Every query clamps t to
 * the covered time range, picks the first segment whose end is at or after t, and then either
 * interpolates linearly or sets that segment's angle with updateAngle before reading coordinates.
 * Arc segments precompute a table that maps elapsed time to an angle, so each arc is traversed at
 * constant speed.
 */
package unnamed;

import androidx.constraintlayout.motion.utils.CurveFit;

import java.util.Arrays;

public class SegmentedCurve extends CurveFit {
    /**
     * The times array itself, which getTimePoints returns as is; its length is one more than the
     * number of segments.
     */
    public final double[] knots;
    public SegmentedCurve.CurveSegment[] segments;

    /**
     * Needs at least two times, a mode for each segment, and for every time a point row with x at
     * index 0 and y at index 1. Fewer than two times make construction or the first query fail.
     */
    public SegmentedCurve(int[] modes, double[] times, double[][] points) {
        this.knots = times;
        this.segments = new SegmentedCurve.CurveSegment[times.length - 1];
        // arcMode remembers the last arc orientation so that mode 3 can flip it; segmentMode
        // carries over from the previous segment when a mode code is outside 0 to 3.
        int arcMode = 1;
        int segmentMode = 1;

        for(int index = 0; index < this.segments.length; ++index) {
            switch(modes[index]) {
                // Mode 0 makes the segment straight but leaves arcMode alone, so a later mode 3
                // flips the orientation that was in force before the straight piece.
                case 0:
                    segmentMode = 3;
                    break;
                case 1:
                    arcMode = 1;
                    segmentMode = 1;
                    break;
                case 2:
                    segmentMode = 2;
                    arcMode = 2;
                    break;
                // Starting from the initial arcMode of 1, modes 3, 3, 3 give segment modes 2, 1,
                // 2.
                case 3:
                    // alternate the arc direction from the previous segment
                    if (arcMode == 1) {
                        arcMode = 2;
                    } else {
                        arcMode = 1;
                    }

                    segmentMode = arcMode;
            }

            this.segments[index] = new SegmentedCurve.CurveSegment(segmentMode, times[index], times[index + 1], points[index][0], points[index][1], points[index + 1][0], points[index + 1][1]);
        }

    }

    @Override
    public double getPos(double t, int axis) {
        // Times before the first segment or after the last are pinned to the nearest end, so the
        // path holds its end points instead of extrapolating.
        if (t < this.segments[0].start) {
            t = this.segments[0].start;
        } else if (t > this.segments[this.segments.length - 1].end) {
            t = this.segments[this.segments.length - 1].end;
        }

        for(int index = 0; index < this.segments.length; ++index) {
            // With <=, a time exactly on a shared knot belongs to the earlier segment.
            if (t <= this.segments[index].end) {
                if (this.segments[index].linear) {
                    return axis == 0 ? this.segments[index].interpolateX(t) : this.segments[index].interpolateY(t);
                }

                // updateAngle stores the sine and cosine in the segment, so it must run before
                // getX or getY reads them.
                this.segments[index].updateAngle(t);
                return axis == 0 ? this.segments[index].getX() : this.segments[index].getY();
            }
        }

        // Reached only when t is NaN, because NaN fails every comparison above.
        return Double.NaN;
    }

    /**
     * Writes x to out[0] and y to out[1], so out needs at least two slots; a NaN t leaves out
     * untouched.
     */
    @Override
    public void getPos(double t, double[] out) {
        if (t < this.segments[0].start) {
            t = this.segments[0].start;
        }

        if (t > this.segments[this.segments.length - 1].end) {
            t = this.segments[this.segments.length - 1].end;
        }

        for(int index = 0; index < this.segments.length; ++index) {
            if (t <= this.segments[index].end) {
                if (this.segments[index].linear) {
                    out[0] = this.segments[index].interpolateX(t);
                    out[1] = this.segments[index].interpolateY(t);
                } else {
                    this.segments[index].updateAngle(t);
                    out[0] = this.segments[index].getX();
                    out[1] = this.segments[index].getY();
                }

                return;
            }
        }

    }

    @Override
    public void getPos(double t, float[] out) {
        if (t < this.segments[0].start) {
            t = this.segments[0].start;
        } else if (t > this.segments[this.segments.length - 1].end) {
            t = this.segments[this.segments.length - 1].end;
        }

        for(int index = 0; index < this.segments.length; ++index) {
            if (t <= this.segments[index].end) {
                if (this.segments[index].linear) {
                    // The values are computed in double and narrowed only when stored into the
                    // float array.
                    out[0] = (float)this.segments[index].interpolateX(t);
                    out[1] = (float)this.segments[index].interpolateY(t);
                } else {
                    this.segments[index].updateAngle(t);
                    out[0] = (float)this.segments[index].getX();
                    out[1] = (float)this.segments[index].getY();
                }

                return;
            }
        }

    }

    /**
     * Returns the velocity along one axis. A straight segment gives a constant; an arc gives the
     * ellipse tangent scaled so its length equals the segment's constant speed.
     */
    @Override
    public double getSlope(double t, int axis) {
        if (t < this.segments[0].start) {
            t = this.segments[0].start;
        }

        if (t > this.segments[this.segments.length - 1].end) {
            t = this.segments[this.segments.length - 1].end;
        }

        for(int index = 0; index < this.segments.length; ++index) {
            if (t <= this.segments[index].end) {
                if (this.segments[index].linear) {
                    // For straight segments, startX and startY hold the change in x and y per unit
                    // of time, as set in the constructor.
                    return axis == 0 ? this.segments[index].startX : this.segments[index].startY;
                }

                this.segments[index].updateAngle(t);
                return axis == 0 ? this.segments[index].getPointX() : this.segments[index].getPointY();
            }
        }

        return Double.NaN;
    }

    /**
     * Uses the same clamping and segment choice as the single-axis getSlope, writing x velocity to
     * out[0] and y velocity to out[1].
     */
    @Override
    public void getSlope(double t, double[] out) {
        if (t < this.segments[0].start) {
            t = this.segments[0].start;
        } else if (t > this.segments[this.segments.length - 1].end) {
            t = this.segments[this.segments.length - 1].end;
        }

        for(int index = 0; index < this.segments.length; ++index) {
            if (t <= this.segments[index].end) {
                if (this.segments[index].linear) {
                    out[0] = this.segments[index].startX;
                    out[1] = this.segments[index].startY;
                } else {
                    this.segments[index].updateAngle(t);
                    out[0] = this.segments[index].getPointX();
                    out[1] = this.segments[index].getPointY();
                }

                return;
            }
        }

    }

    @Override
    public double[] getTimePoints() {
        return this.knots;
    }

    /**
     * One piece of the path between two knots. A straight piece keeps its end points and a
     * per-time velocity. An arc piece keeps a corner point and signed axis lengths, so that x is
     * corner plus axis times the sine and y is corner plus axis times the cosine of an angle
     * spanning a quarter turn.
     */
    public static class CurveSegment {
        private static final int N = 100;
        /**
         * Static scratch table shared by all segments, with one entry per degree from 0 to 90.
         * Each arc constructor overwrites and normalizes it and reads it only within that
         * constructor.
         */
        public static double[] arcLengthTable = new double[91];
        public double originX;
        public double originY;
        public double targetX;
        public double targetY;
        /**
         * startX and startY mean different things by kind: per-time velocity for straight
         * segments, and the arc's corner point for arcs.
         */
        public double startX;
        public double startY;
        /**
         * True only for mode 1; such arcs run their angle backwards over time, as set up in
         * updateAngle.
         */
        public boolean reversed;
        public double start;
        public double end;
        /**
         * Equals 1 / (end - start); equal knot times make it infinite.
         */
        public double inverseSpan;
        public boolean linear = false;
        public double scaledDeltaX;
        public double scaledDeltaY;
        /**
         * The straight distance for straight pieces and the summed chord approximation for arcs;
         * scale divides it by the time span to give the constant speed.
         */
        public double arcLength;
        public double scale;
        public double sinAngle;
        public double cosAngle;
        /**
         * Holds 101 entries that map equal fractions of arc length to the fraction of the quarter
         * turn reached; only arcs allocate it.
         */
        public double[] lookup;

        public CurveSegment(int mode, double t0, double t1, double x0, double y0, double x1, double y1) {
            // Mode 1 reverses the arc; mode 3 makes the segment straight.
            this.reversed = mode == 1;
            this.start = t0;
            this.end = t1;
            this.inverseSpan = 1.0D / (t1 - t0);
            if (3 == mode) {
                this.linear = true;
            }

            double dx = x1 - x0;
            double dy = y1 - y0;
            // A span under 0.001 on either axis would make a degenerate ellipse, so such segments
            // fall back to a straight line even when an arc was requested.
            if (this.linear || Math.abs(dx) < 0.001D || Math.abs(dy) < 0.001D) {
                this.linear = true;
                this.originX = x0;
                this.targetX = x1;
                this.originY = y0;
                this.targetY = y1;
                this.arcLength = Math.hypot(dy, dx);
                this.scale = this.arcLength * this.inverseSpan;
                this.startX = dx / (this.end - this.start);
                this.startY = dy / (this.end - this.start);
            } else {
                this.lookup = new double[N + 1];
                // Worked check for a forward arc: at angle 0, getX gives x0 and getY gives y1 - dy
                // = y0; at a quarter turn they give x0 + dx = x1 and y1, so the arc runs from the
                // first point to the second. The reversed values use the corner (x1, y0) instead
                // of (x0, y1). Because updateAngle runs their angle backwards, reversed arcs also
                // go from the first point to the second.
                this.scaledDeltaX = (double)(this.reversed ? -1 : 1) * dx;
                this.scaledDeltaY = (double)(this.reversed ? 1 : -1) * dy;
                this.startX = this.reversed ? x1 : x0;
                this.startY = this.reversed ? y0 : y1;
                double deltaY = y0 - y1;
                double previousX = 0.0D;
                double previousY = 0.0D;
                double total = 0.0D;

                // cumulative length of a quarter ellipse, sampled at equal angle steps
                for(int step = 0; step < arcLengthTable.length; ++step) {
                    // Each step is exactly one degree, since the table has 90 intervals over 90
                    // degrees; entry 0 is never written here and stays 0 through the
                    // normalization.
                    double angle = Math.toRadians(90.0D * (double)step / (double)(arcLengthTable.length - 1));
                    double sin = Math.sin(angle);
                    double cos = Math.cos(angle);
                    double pointX = sin * dx;
                    double pointY = cos * deltaY;
                    if (step > 0) {
                        // Summing the chord lengths between successive samples approximates the
                        // arc length. pointY uses y0 - y1, but only differences between samples
                        // matter, so the sign does not change the lengths.
                        total += Math.hypot(pointX - previousX, pointY - previousY);
                        arcLengthTable[step] = total;
                    }

                    previousX = pointX;
                    previousY = pointY;
                }

                this.arcLength = total;

                for(int step = 0; step < arcLengthTable.length; ++step) {
                    // After division by the total, the table rises from 0 to exactly 1 without
                    // ever decreasing, which the binary search below relies on.
                    arcLengthTable[step] /= total;
                }

                // maps evenly spaced arc length fractions back to angle fractions
                for(int index = 0; index < this.lookup.length; ++index) {
                    double fraction = (double)index / (double)(this.lookup.length - 1);
                    // An exact hit gives the angle fraction directly. found is -1 only for a
                    // fraction below entry 0. Otherwise -found-2 is the entry just below the
                    // fraction, and the position between it and the next entry is interpolated.
                    // Example: if entries 44 and 45 were 0.49 and 0.51, fraction 0.5 gives ((0.5 -
                    // 0.49) / 0.02 + 44) / 90 = 44.5 / 90, about 0.494.
                    int found = Arrays.binarySearch(arcLengthTable, fraction);
                    double interpolated;
                    int below;
                    if (found >= 0) {
                        lookup[index] = (double) found / (double) (arcLengthTable.length - 1);
                    } else if (found == -1) {
                        lookup[index] = 0.0D;
                    } else {
                        below = -found - 2;
                        interpolated = ((fraction - arcLengthTable[below]) / (arcLengthTable[below + 1] - arcLengthTable[below]) + (double)below) / (double) (arcLengthTable.length - 1);
                        lookup[index] = interpolated;
                    }
                }

                // The speed in length per unit of time, which getPointX and getPointY use to size
                // the tangent.
                this.scale = this.arcLength * this.inverseSpan;
            }

        }

        /**
         * The tangent direction is the derivative of getX and getY with respect to the angle.
         * Dividing by its length and multiplying by scale gives a velocity whose size is the
         * segment's constant speed. Reversed arcs flip the sign because their angle falls as time
         * rises. This relies on updateAngle having run first.
         */
        public double getPointX() {
            double dx = this.scaledDeltaX * this.cosAngle;
            double dy = -this.scaledDeltaY * this.sinAngle;
            double factor = this.scale / Math.hypot(dx, dy);
            if (this.reversed) {
                dx = -dx;
            }

            return dx * factor;
        }

        public double getPointY() {
            double dx = this.scaledDeltaX * this.cosAngle;
            double dy = -this.scaledDeltaY * this.sinAngle;
            double factor = this.scale / Math.hypot(dx, dy);
            if (this.reversed) {
                dy = -dy;
            }

            return dy * factor;
        }

        public double interpolateX(double t) {
            // Maps t to 0 at start and 1 at end, then blends the two end points; values outside
            // the span extrapolate.
            t = (t - this.start) * this.inverseSpan;
            return this.originX + t * (this.targetX - this.originX);
        }

        public double interpolateY(double t) {
            t = (t - this.start) * this.inverseSpan;
            return this.originY + t * (this.targetY - this.originY);
        }

        public double getX() {
            return this.startX + this.scaledDeltaX * this.sinAngle;
        }

        public double getY() {
            return this.startY + this.scaledDeltaY * this.cosAngle;
        }

        public void updateAngle(double t) {
            // Forward arcs measure time from start and reversed arcs from end, so a reversed arc's
            // angle falls from a quarter turn to 0.
            t = (this.reversed ? this.end - t : t - this.start) * this.inverseSpan;
            double fraction;
            if (t <= 0.0D) {
                fraction = 0.0D;
            } else if (t >= 1.0D) {
                fraction = 1.0D;
            } else {
                // Interpolates linearly in the lookup table; t below 1 keeps index at most 99, so
                // index + 1 stays in range. Example: t = 0.255 gives position 25.5, index 25, and
                // a value halfway between lookup[25] and lookup[26].
                double position = t * (double)(this.lookup.length - 1);
                int index = (int)position;
                double base = this.lookup[index];
                double delta = this.lookup[index + 1] - this.lookup[index];
                fraction = base + delta * (position - (double)index);
            }

            // scale to a quarter turn
            fraction *= 1.5707963267948966D;
            // Stores the sine and cosine for getX, getY, getPointX and getPointY to read.
            this.sinAngle = Math.sin(fraction);
            this.cosAngle = Math.cos(fraction);
        }
    }
}
