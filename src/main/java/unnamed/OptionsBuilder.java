package unnamed;

public class OptionsBuilder extends RequestOptionsBase<OptionsBuilder> {

    /**
     * Returns a fresh builder with only the given option applied.
     */
    public static OptionsBuilder create(RequestOption option) {
        return new OptionsBuilder().apply(option);
    }
}
