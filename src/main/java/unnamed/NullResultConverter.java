package unnamed;

/**
 * Converter that discards every result and always returns null.
 */
public final class NullResultConverter implements ResultConverters.Converter {
   @Override
   public final Object convert(Result result) {
      return null;
   }
}
