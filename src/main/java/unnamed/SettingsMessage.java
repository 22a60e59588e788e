package unnamed;

import java.util.Objects;

public final class SettingsMessage extends LiteMessage {
   private static final SettingsMessage DEFAULT_INSTANCE;
   private int count;
   private String name;
   private int mode;
   private int kind;

   public SettingsMessage() {
      this.name = "";
   }

   public static MessageReader newBuilder() {
      return (MessageReader)DEFAULT_INSTANCE.createBuilder();
   }

   public static void setCount(SettingsMessage settingsMessage, int i) {
      settingsMessage.count = i;
   }

   public static void setName(SettingsMessage settingsMessage, String s) {
      Objects.requireNonNull(s);
      settingsMessage.name = s;
   }

   public static void setMode(SettingsMessage settingsMessage, int i) {
      if (i == 1) {
         ProtoUtil.unrecognizedEnum();
         throw null;
      } else {
         settingsMessage.mode = i - 2;
      }
   }

   public static void setKind(SettingsMessage settingsMessage, int i) {
      if (i == 1) {
         ProtoUtil.unrecognizedEnum();
         throw null;
      } else {
         settingsMessage.kind = i - 2;
      }
   }

   @Override
   public final Object dispatch(int index) {
      switch (index - 1) {
         case 2:
            Object[] objects = new Object[]{"", "", "", ""};
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new SettingsMessage();
         case 4:
            return new MessageReader(DEFAULT_INSTANCE);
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
