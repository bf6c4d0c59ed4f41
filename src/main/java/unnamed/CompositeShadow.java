/*
 * Draws several shadow operations as one: its draw method walks the child list in order and hands
 * each child the matrix stored at construction, together with the renderer, elevation and canvas
 * it was given.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.List;

public class CompositeShadow extends p32.f {

    public final List<p32.f> children;
    public final Matrix matrix;

    public CompositeShadow(p32 owner, List<p32.f> children, Matrix matrix) {
        super();
        this.children = children;
        this.matrix = matrix;
    }

    @Override
    public void a(Matrix matrix, z22 shadowRenderer, int elevation, Canvas canvas) {

        for (p32.f child : children) {
            child.a(this.matrix, shadowRenderer, elevation, canvas);
        }
    }


}
