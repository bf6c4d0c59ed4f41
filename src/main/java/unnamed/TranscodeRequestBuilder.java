package unnamed;

public final class TranscodeRequestBuilder<TranscodeType> extends RequestOptionsBase<TranscodeRequestBuilder<TranscodeType>, TranscodeType> {
}
