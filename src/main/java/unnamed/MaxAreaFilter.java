/*
 * Camera size filter that accepts a size when width times height is at most maxArea; for example,
 * 1920x1080 = 2073600 passes a limit of 2073600.
 */
package unnamed;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;

public final class MaxAreaFilter implements SizeSelectors.Filter
{
    public final int maxArea;
    
    public MaxAreaFilter(final int maxArea) {
        this.maxArea = maxArea;
    }
    
    @Override
    public final boolean accepts(final Size imageSize) {
        return imageSize.getWidth() * imageSize.getHeight() <= this.maxArea;
    }
}
