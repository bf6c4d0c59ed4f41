/*
 * Protobuf-lite message holding three message fields and an int of presence bits, with the runtime
 * driving it through dynamicMethod. Each runtime request returns one object: a new message, a
 * builder seeded from DEFAULT_INSTANCE, the message info, the default instance, the shared parser,
 * the byte 1, or null. The static block creates and registers DEFAULT_INSTANCE when the class
 * loads, so the default instance exists before any of these requests.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class AccountProto extends GeneratedMessageLite<AccountProto, AccountProto.AccountProtoBuilder> implements StatusSource {
  public AccountProto() {
  }

  public AccountProfile profile_;
  public AccountSettings2 settings_;
  public VoucherProtoMessage contact_;
  public int presenceBits;

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // The enum ordinal is mapped to a case number through ActivityStateMap.ordinalMap. An ordinal
    // mapped outside 1 to 7 reaches the UnsupportedOperationException.
    switch (ActivityStateMap.ordinalMap[method.ordinal()]) {
      case 1: {
        return new AccountProto();
      }
      case 2: {
        return new AccountProtoBuilder(null);
      }
      case 3: {
          Object[] objects = new Object[] { "", "", "", ""};
          return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        // Double-checked locking: PARSER is volatile and is checked again under the class lock, so
        // concurrent first calls build only one parser.
        Parser<AccountProto> tmpParser = PARSER;
        if (tmpParser == null) {
          synchronized (AccountProto.class) {
            tmpParser = PARSER;
            if (tmpParser == null) {
              tmpParser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<AccountProto>(DEFAULT_INSTANCE);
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

  public static final AccountProto DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new AccountProto();
    // Registration lets the protobuf runtime look up the default instance by class.
    GeneratedMessageLite.registerDefaultInstance(AccountProto.class, DEFAULT_INSTANCE);
  }

  public static volatile Parser<AccountProto> PARSER;

  public static final class AccountProtoBuilder extends
      GeneratedMessageLite.Builder<AccountProto, AccountProtoBuilder> implements
      StatusSource {
    public AccountProtoBuilder(ActivityStateMap unused) {
      super(DEFAULT_INSTANCE);
    }
  }
}
