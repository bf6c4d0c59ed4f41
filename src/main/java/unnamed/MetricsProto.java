/*
 * Protobuf-lite message with an int type, a float ratio, an int count and an int of presence bits,
 * with the runtime driving it through dynamicMethod. Each runtime request returns one object: a
 * new message, a builder seeded from DEFAULT_INSTANCE, the message info, the default instance, the
 * shared parser, the byte 1, or null. The static block creates and registers DEFAULT_INSTANCE at
 * class load, before any request can use it.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class MetricsProto extends GeneratedMessageLite<MetricsProto, MetricsProto.MetricsProtoBuilder> implements StatusSource {
  public MetricsProto() {
  }

  public int type_;
  public float ratio_;
  public int count_;
  public int presenceBits;

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // ActivityStateMap.ordinalMap translates the enum ordinal into a case. Ordinals mapped
    // elsewhere throw UnsupportedOperationException.
    switch (ActivityStateMap.ordinalMap[method.ordinal()]) {
      case 1: {
        return new MetricsProto();
      }
      case 2: {
        return new MetricsProtoBuilder(null);
      }
      case 3: {
          // The message info array includes EnumTypeVerifier.INSTANCE among its string entries.
          Object[] objects = new Object[] { "", "", EnumTypeVerifier.INSTANCE, "", ""};
          return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        // The volatile PARSER is checked again under the class lock, so the first concurrent
        // callers share one parser.
        Parser<MetricsProto> tmpParser = PARSER;
        if (tmpParser == null) {
          synchronized (MetricsProto.class) {
            tmpParser = PARSER;
            if (tmpParser == null) {
              tmpParser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<MetricsProto>(DEFAULT_INSTANCE);
              PARSER = tmpParser;
            }
          }
        }
        return tmpParser;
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

  public static final MetricsProto DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MetricsProto();
    GeneratedMessageLite.registerDefaultInstance(MetricsProto.class, DEFAULT_INSTANCE);
  }

  public static volatile Parser<MetricsProto> PARSER;

  public static final class MetricsProtoBuilder extends
      GeneratedMessageLite.Builder<MetricsProto, MetricsProtoBuilder> implements
      StatusSource {
    public MetricsProtoBuilder(ActivityStateMap unused) {
      super(DEFAULT_INSTANCE);
    }
  }
}
