package unnamed;

public final class ProtoConfig extends ActivityStateHolder<ProtoConfig, ProtoConfig.Builder> implements StatusSource {
   public static volatile MessageParser<ProtoConfig> PARSER;
   public static final ProtoConfig DEFAULT_INSTANCE = new ProtoConfig();
   public AccountSettings2 messageA;
   public AccountProfile messageB;
   public VoucherProtoMessage messageC;
   public int bitField;

   static {
      ActivityStateHolder.defaultInstanceMap.put(ProtoConfig.class, DEFAULT_INSTANCE);
   }

   public ProtoConfig() {
   }

   @Override
   public final Object dynamicMethod(int method, Object argument, Object extra) {
      switch(MethodTypeTable.indices[method + -1]) {
      case 1:
         return new ProtoConfig();
      case 2:
         return new ProtoConfig.Builder((MethodTypeTable)null);
      case 3:
         return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
      case 4:
         return DEFAULT_INSTANCE;
      case 5: {
         MessageParser parser = PARSER;
         if (parser == null) {
            synchronized(ProtoConfig.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new ActivityStateHolder.DefaultParser<>(DEFAULT_INSTANCE);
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

   public static final class Builder extends ProtoBuilderBase<ProtoConfig, Builder> implements StatusSource {
      public Builder(MethodTypeTable marker) {
         super(ProtoConfig.DEFAULT_INSTANCE);
      }
   }
}
