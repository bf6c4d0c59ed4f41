/*
 * Protocol Buffers lite message with a timestamp and two FieldValue fields. dynamicMethod answers
 * the runtime's requests for new instances, a builder, message layout info, the shared default
 * instance and a lazily created parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ConfigMessage3 extends
        GeneratedMessageLite<ConfigMessage3, ConfigMessage3.Builder> implements
        StatusSource {
  public static volatile Parser<ConfigMessage3> PARSER;
  public static final KeyedMapper<
      Integer, ValueType> VALUES_CONVERTER =
          new IntegerKeyedMapper();
  /**
   * Built before the static block below registers it, so the registry never receives a null
   * default.
   */
  public static final ConfigMessage3 DEFAULT_INSTANCE = new ConfigMessage3();
  public long timestamp;
  public FieldValue
      firstField;
  public FieldValue
      secondField;
  public int bitField0;
  public IntegerOptionSource unknownFields = UnknownFieldHolder.EMPTY;

  static {
    GeneratedMessageLite.registerDefaultInstance(ConfigMessage3.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // The ordinal map turns each MethodToInvoke constant into a case number; unmatched values
    // reach the UnsupportedOperationException.
    switch (ActivityStateMap.ordinalMap[method.ordinal()]) {
      case 1: {
          return new ConfigMessage3();
      }
      case 2: {
          return new Builder();
      }
      case 3: {
          Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
            EnumTypeVerifier.INSTANCE,
            "",
          };
          String info =
              "";
          // The info string and objects array describe the field layout to the lite runtime and
          // are read together.
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        Parser<ConfigMessage3> parser = PARSER;
        if (parser == null) {
          // Double-checked locking: the volatile field lets later callers skip the lock once the
          // parser is published, and the second read stops two threads from creating separate
          // parsers.
          synchronized (ConfigMessage3.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<ConfigMessage3>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case 6: {
        return (byte) 1;
      }
      case 7: {
		return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  public static final class Builder extends
		GeneratedMessageLite.Builder<
      ConfigMessage3, Builder> implements
      StatusSource {
		private Builder() {
      // Starts from the default instance, so an untouched builder builds an empty message.
      super(DEFAULT_INSTANCE);
    }
  }
}
