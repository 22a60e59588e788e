/*
 * A lite protobuf-style message holding a count, a name and two enum-coded ints. Static setters
 * write these fields on a given instance, and dispatch answers runtime requests for schema info,
 * new instances, builders and the shared default.
 */
package unnamed;

import java.util.Objects;

public final class SettingsMessage extends LiteMessage {
   /**
    * Created and registered once in the static block, and both newBuilder and dispatch return
    * objects based on it.
    */
   private static final SettingsMessage DEFAULT_INSTANCE;
   private int count;
   private String name;
   private int mode;
   private int kind;

   public SettingsMessage() {
      this.name = "";
   }

   public static MessageBuilder newBuilder() {
      return (MessageBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static void setCount(SettingsMessage message, int count) {
      message.count = count;
   }

   public static void setName(SettingsMessage message, String name) {
      Objects.requireNonNull(name);
      message.name = name;
   }

   public static void setMode(SettingsMessage message, int mode) {
      // Value 1 is rejected through ProtoUtil.unrecognizedEnum(), and any other value is stored
      // shifted down by two, so 3 is stored as 1 and 2 as 0.
      if (mode == 1) {
         ProtoUtil.unrecognizedEnum();
         throw null;
      } else {
         message.mode = mode - 2;
      }
   }

   /**
    * Uses the same encoding and rejection rule as setMode.
    */
   public static void setKind(SettingsMessage message, int kind) {
      if (kind == 1) {
         ProtoUtil.unrecognizedEnum();
         throw null;
      } else {
         message.kind = kind - 2;
      }
   }

   @Override
   public final Object dispatch(int method) {
      // Method codes are offset by one: code 3 returns schema info, 4 a fresh message, 5 a builder
      // on the default instance, 6 the default itself, and any other code returns null.
      switch (method - 1) {
         case 2:
            Object[] objects = new Object[]{"", "", "", ""};
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new SettingsMessage();
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            return null;
      }
   }

   static {
      SettingsMessage instance = new SettingsMessage();
      DEFAULT_INSTANCE = instance;
      registerDefaultInstance(SettingsMessage.class, instance);
   }
}
