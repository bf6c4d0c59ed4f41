package unnamed;

/**
 * Fixed SymbolSpec reporting ten interleaved blocks. dataLengthForBlock gives 156 for indices up
 * to 8 and 155 above.
 */
public final class DefaultSizeSpec extends SymbolSpec {
    public DefaultSizeSpec() {
        super(false, 1558, 620, 22, 22, 36, -1, 62);
    }

    @Override
    public int dataLengthForBlock(int i) {
        if (i <= 8) {
            return 156;
        }
        return 155;
    }

    @Override
    public int interleavedBlockCount() {
        return 10;
    }
}
