package unnamed;

public final class MaxAreaFilter implements AreaPredicate
{
    public final int maxArea;
    
    public MaxAreaFilter(final int maxArea) {
        this.maxArea = maxArea;
    }
    
    @Override
    public final boolean test(final ImageSize imageSize) {
        // The limit is inclusive: 100x100 passes with maxArea 10000.
        return imageSize.width * imageSize.height <= this.maxArea;
    }
}
