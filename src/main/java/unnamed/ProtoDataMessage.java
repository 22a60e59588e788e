/*
 * A lite protobuf message with a bit field, a flag, a list and a string. Its default instance is
 * created and registered with LiteMessage at class load. dispatch hands the runtime schema info,
 * new instances, builders, the default instance or a parser depending on the method code, and
 * getValue exposes only the string.
 */
package unnamed;

public final class ProtoDataMessage extends LiteMessage {
   private static final ProtoDataMessage DEFAULT_INSTANCE;
   private int bitField;
   private boolean enabled;
   /**
    * items starts as the shared empty list and value as "", so a fresh message holds no nulls.
    */
   private ProtoList items = ProtoArrayList.EMPTY;
   private String value = "";

   static {
      ProtoDataMessage instance = new ProtoDataMessage();
      DEFAULT_INSTANCE = instance;
      LiteMessage.registerDefaultInstance(ProtoDataMessage.class, instance);
   }

   @Override
   public final Object dispatch(int method) {
      // Codes are shifted down by one before matching: method 3 returns schema info, 4 a new empty
      // message, 5 a builder over the default instance, 6 the default instance and 7 the parser.
      // Any other code returns null.
      int index = method - 1;
      Object result;
      if (index != 2) {
         if (index != 3) {
            if (index != 4) {
               if (index != 5) {
                  if (index != 6) {
                     result = null;
                  } else {
                     result = LiteMessage.parserFor(ProtoDataMessage.class);
                  }
               } else {
                  result = DEFAULT_INSTANCE;
               }
            } else {
               result = new MessageBuilder(DEFAULT_INSTANCE);
            }
         } else {
            result = new ProtoDataMessage();
         }
      } else {
         Object[] objects = new Object[]{"", "", "", ProtoType.class, ""};
         result = new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
      }

      return result;
   }

   public final String getValue() {
      return this.value;
   }
}
