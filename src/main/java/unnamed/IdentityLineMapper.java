package unnamed;

public final class IdentityLineMapper extends ep4 implements io4 {
   /**
    * One shared instance that maps each line to itself, unchanged.
    */
   public static final IdentityLineMapper instance = new IdentityLineMapper();

   @Override
   public Object j(Object value) {
      String line = (String) value;
      dp4.e(line, "line");
      return line;
   }

   public IdentityLineMapper() {
      super(1);
   }
}
