package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * Draws scatter data sets: shapes in b, highlights in d, and value labels and icons in e.
 */
public class bz extends xy {
    public tx h;
    public float[] i = new float[2];

    public bz(tx chart, xv animator, sz viewPortHandler) {
        super(animator, viewPortHandler);
        this.h = chart;
    }

    @Override // unnamed.xy
    public void b(Canvas canvas) {
        for (ey dataSet : this.h.getScatterData().i) {
            // Hidden sets and empty sets are skipped. A set without a shape renderer draws
            // nothing.
            if (dataSet.isVisible() && dataSet.v0() >= 1) {
                sz viewPort = this.a_5;
                pz transformer = this.h.a(dataSet.r0());
                float phaseY = this.b.a;
                iz shapeRenderer = dataSet.V();
                if (shapeRenderer != null) {
                    // The entry count is scaled by the animator and capped at the set size; 50
                    // entries at 0.5 draw the first 25.
                    int count = (int) Math.min(Math.ceil(dataSet.v0() * b.b), (float) dataSet.v0());
                    for (int index = 0; index < count; index++) {
                        Entry entry = dataSet.E0(index);
                        // A single two-float buffer is reused for every entry and transformed in
                        // place.
                        float[] buffer = this.i;
                        buffer[0] = entry.b();
                        buffer[1] = entry.a() * phaseY;
                        transformer.g(this.i);
                        // Drawing of this set stops at the first entry that fails viewPort.f, and
                        // later entries are not checked.
                        if (!viewPort.f(this.i[0])) {
                            break;
                        }
                        if (viewPort.e(this.i[0]) && viewPort.i(this.i[1])) {
                            this.c.setColor(dataSet.P0(index / 2));
                            sz currentViewPort = this.a_5;
                            float[] points = this.i;
                            shapeRenderer.a(canvas, dataSet, currentViewPort, points[0], points[1], this.c);
                        }
                    }
                }
            }
        }
    }

    @Override // unnamed.xy
    public void c(Canvas canvas) {
    }

    @Override // unnamed.xy
    public void d(Canvas canvas, gx[] highlights) {
        qw scatterData = this.h.getScatterData();
        for (gx highlight : highlights) {
            ey dataSet = (ey) scatterData.b(highlight.f);
            if (dataSet != null && dataSet.A0()) {
                Entry entry = dataSet.K(highlight.a, highlight.b);
                if (h(entry, dataSet)) {
                    mz point = this.h.a(dataSet.r0()).a(entry.b(), entry.a() * this.b.a);
                    double x = point.b;
                    double y = point.c;
                    // Stores the drawn pixel position on the highlight before drawing it.
                    highlight.i = (float) x;
                    highlight.j = (float) y;
                    j(canvas, (float) x, (float) y, dataSet);
                }
            }
        }
    }

    @Override // unnamed.xy
    public void e(Canvas canvas) {
        if (g(this.h)) {
            List<ey> dataSets = this.h.getScatterData().i;
            for (int index = 0; index < this.h.getScatterData().c(); index++) {
                ey dataSet = dataSets.get(index);
                if (i(dataSet) && dataSet.v0() >= 1) {
                    a(dataSet);
                    this.f.a(this.h, dataSet);
                    pz transformer = this.h.a(dataSet.r0());
                    xv animator = this.b;
                    float phaseX = animator.b;
                    float phaseY = animator.a;
                    oy.a bounds = this.f;
                    int min = bounds.a_5;
                    // Two floats per entry from a_5 to b, scaled by phaseX. The cast truncates
                    // before doubling, so the size is always even; a_5 0, b 9 and phaseX 1 give 20
                    // floats.
                    int count = (int) ((bounds.b - min) * phaseX + 1.0f) * 2;
                    // The transformer's buffer is shared across sets and reallocated only when its
                    // length changes.
                    if (transformer.d.length != count) {
                        transformer.d = new float[count];
                    }
                    float[] positions = transformer.d;
                    int offset = 0;
                    while (offset < count) {
                        Entry entry = dataSet.E0((offset / 2) + min);
                        // A missing entry is placed at (0, 0) so that pairs stay aligned with
                        // entry indexes.
                        if (entry != null) {
                            positions[offset] = entry.b();
                            positions[offset + 1] = entry.a() * phaseY;
                        } else {
                            positions[offset] = 0.0f;
                            positions[offset + 1] = 0.0f;
                        }
                        offset += 2;
                    }
                    transformer.b().mapPoints(positions);
                    float valueOffset = rz.d(dataSet.n());
                    cx formatter = dataSet.u0();
                    nz iconsOffset = nz.c(dataSet.w0());
                    iconsOffset.b = rz.d(iconsOffset.b);
                    iconsOffset.c = rz.d(iconsOffset.c);
                    int position = 0;
                    while (position < positions.length && this.a_5.f(positions[position])) {
                        if (this.a_5.e(positions[position]) && this.a_5.i(positions[position + 1])) {
                            int entryIndex = position / 2;
                            nw entry = dataSet.E0(this.f.a_5 + entryIndex);
                            if (dataSet.i0()) {
                                String label = formatter.b(entry.a());
                                float x = positions[position];
                                // Subtracting moves the label up on the canvas, above the point.
                                float y = positions[position + 1] - valueOffset;
                                int color = dataSet.w(entryIndex + this.f.a_5);
                                this.e.setColor(color);
                                canvas.drawText(label, x, y, this.e);
                            }
                            if (entry.p != null && dataSet.P()) {
                                Drawable icon = entry.p;
                                rz.e(canvas, icon, (int) (positions[position] + iconsOffset.b), (int) (positions[position + 1] + iconsOffset.c), icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                            }
                        }
                        position += 2;
                    }
                    // iconsOffset, obtained from nz.c, is handed back here after the loop.
                    nz.d.c(iconsOffset);
                }
            }
        }
    }

    @Override // unnamed.xy
    public void f() {
    }
}
