/*
 * Protocol Buffers lite message with three sub-message fields and a presence bitField.
 * GeneratedMessageLite's runtime drives the message through dynamicMethod. That method creates new
 * messages and builders, supplies the schema info, returns the shared DEFAULT_INSTANCE and creates
 * the parser lazily.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ProtoConfig extends GeneratedMessageLite<ProtoConfig, ProtoConfig.Builder> implements StatusSource {
   /**
    * Created on first request in dynamicMethod. It is volatile so that the lock-free read there
    * sees a fully built parser.
    */
   public static volatile Parser<ProtoConfig> PARSER;
   public static final ProtoConfig DEFAULT_INSTANCE = new ProtoConfig();
   public AccountSettings2 messageA;
   public AccountProfile messageB;
   public VoucherProtoMessage messageC;
   public int bitField;

   static {
      GeneratedMessageLite.registerDefaultInstance(ProtoConfig.class, DEFAULT_INSTANCE);
   }

   public ProtoConfig() {
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra) {
      // The runtime's method ordinal is translated through ActivityStateMap.ordinalMap. Any
      // ordinal that maps outside cases 1 to 7 throws UnsupportedOperationException.
      switch(ActivityStateMap.ordinalMap[method.ordinal()]) {
      case 1:
         return new ProtoConfig();
      case 2:
         return new ProtoConfig.Builder((ActivityStateMap)null);
      case 3:
         return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
      case 4:
         return DEFAULT_INSTANCE;
      case 5: {
         Parser parser = PARSER;
         // Double-checked locking. The value is read again under the class lock, so two racing
         // threads do not both create and publish a parser.
         if (parser == null) {
            synchronized(ProtoConfig.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         return parser;
      }
      case 6:
         return (byte)1;
      case 7:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static final class Builder extends GeneratedMessageLite.Builder<ProtoConfig, Builder> implements StatusSource {
      /**
       * The marker argument is ignored. Every builder starts from DEFAULT_INSTANCE.
       */
      public Builder(ActivityStateMap marker) {
         super(ProtoConfig.DEFAULT_INSTANCE);
      }
   }
}
