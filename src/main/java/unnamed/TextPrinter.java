/*
 * Renders a lite message as indented text of name and value lines by reflecting over its accessor
 * methods. printMessage finds the getters, decides which fields are set and passes each to
 * printField. printField writes one line per value and recurses into lists, maps, entries and
 * nested messages, calling printMessage again two spaces deeper. All output goes into one shared
 * StringBuilder.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;

public abstract class TextPrinter {
   /**
    * Blank buffer filled once by the static block; indent copies slices of it instead of appending
    * spaces one by one.
    */
   public static final char[] SPACES = new char[80];

   static {
      Arrays.fill(SPACES, ' ');
   }

   /**
    * Lists and maps write nothing themselves: each element or entry is printed under the same name
    * at the same depth, so an empty collection prints nothing and a repeated field gives one line
    * per element.
    */
   public static void printField(StringBuilder builder, int depth, String name, Object value) {
      if (value instanceof List) {
         Iterator iterator = ((List)value).iterator();

         while(iterator.hasNext()) {
            printField(builder, depth, name, iterator.next());
         }
      } else if (value instanceof Map) {
         Iterator iterator = ((Map)value).entrySet().iterator();

         while(iterator.hasNext()) {
            printField(builder, depth, name, iterator.next());
         }
      } else {
         builder.append('\n');
         indent(depth, builder);
         // camelCase names are printed as snake_case
         if (!name.isEmpty()) {
            StringBuilder converted = new StringBuilder();
            converted.append(Character.toLowerCase(name.charAt(0)));

            for(int index = 1; index < name.length(); ++index) {
               char ch = name.charAt(index);
               // Every uppercase letter gets its own underscore, so consecutive capitals are split
               // apart: aURL becomes a_u_r_l, while a leading capital is only lowered.
               if (Character.isUpperCase(ch)) {
                  converted.append('_');
               }

               converted.append(Character.toLowerCase(ch));
            }

            name = converted.toString();
         }

         builder.append(name);
         if (value instanceof String) {
            builder.append(": \"");
            String text = (String)value;
            int length = text.length();
            StringBuilder escaped = null;
            int copied = 0;
            boolean ascii = true;

            // ASCII text is escaped through the lookup table, anything else through its UTF-8 bytes
            for(int index = 0; index < length; ++index) {
               char ch = text.charAt(index);
               // The first char above 0x7F stops the scan and drops any partial result; the whole
               // string is then escaped from its UTF-8 bytes instead.
               if (ch > '\u007f') {
                  ascii = false;
                  break;
               }

               // Indexing the table by the char is in range because non-ASCII chars were excluded
               // above. The buffer is created only on the first replacement, and copied marks
               // where untouched text resumes, so plain runs are appended in one slice.
               String replacement = TextEscaper.ESCAPES[ch];
               if (replacement != null) {
                  if (escaped == null) {
                     escaped = new StringBuilder(length + 16);
                  }

                  if (copied < index) {
                     escaped.append(text, copied, index);
                  }

                  escaped.append(replacement);
                  copied = index + 1;
               }
            }

            if (!ascii) {
               text = TextEscaper.escapeBytes(text.getBytes(StandardCharsets.UTF_8));
            } else if (escaped != null) {
               // Appends the tail after the last replacement; with one replacement at index 1 of a
               // four-char string, copied is 2 and chars 2 to 3 go in here.
               if (copied < length) {
                  escaped.append(text, copied, length);
               }

               text = escaped.toString();
            }

            builder.append(text);
            builder.append('"');
         } else if (value instanceof ByteSequence) {
            builder.append(": \"");
            builder.append(TextEscaper.escapeBytes(((ByteSequence)value).toBytes()));
            builder.append('"');
         } else if (value instanceof LiteMessage) {
            builder.append(" {");
            // A nested message becomes a brace block whose fields sit two spaces deeper, with the
            // closing brace back at the current depth.
            printMessage((LiteMessage)value, builder, depth + 2);
            builder.append('\n');
            indent(depth, builder);
            builder.append('}');
         } else if (value instanceof Entry) {
            builder.append(" {");
            Entry entry = (Entry)value;
            printField(builder, depth + 2, "key", entry.getKey());
            printField(builder, depth + 2, "value", entry.getValue());
            builder.append('\n');
            indent(depth, builder);
            builder.append('}');
         } else {
            builder.append(": ");
            builder.append(value);
         }

      }
   }

   /**
    * Appends count spaces in slices of at most 80; for example, 170 gives 80, 80 and then 10. A
    * count of zero or below appends nothing.
    */
   public static void indent(int count, StringBuilder builder) {
      while(count > 0) {
         int chunk = SPACES.length;
         if (count <= chunk) {
            chunk = count;
         }

         builder.append(SPACES, 0, chunk);
         count -= chunk;
      }

   }

   public static void printMessage(LiteMessage message, StringBuilder builder, int depth) {
      HashSet setters = new HashSet();
      HashMap hazzers = new HashMap();
      TreeMap getters = new TreeMap();
      // Only methods declared on the message's own class are seen, not inherited ones.
      Method[] methods = message.getClass().getDeclaredMethods();
      int methodCount = methods.length;

      for(int index = 0; index < methodCount; ++index) {
         Method method = methods[index];
         // Setter names are kept whatever their visibility, while has- and get-methods must be
         // public and take no arguments; static methods and names shorter than three chars are
         // skipped.
         if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
            if (method.getName().startsWith("set")) {
               setters.add(method.getName());
            } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
               if (method.getName().startsWith("has")) {
                  hazzers.put(method.getName(), method);
               } else if (method.getName().startsWith("get")) {
                  getters.put(method.getName(), method);
               }
            }
         }
      }

      // The TreeMap orders getters by name, so fields print in alphabetical order of their getter
      // names.
      Iterator iterator = getters.entrySet().iterator();

      while(iterator.hasNext()) {
         Entry entry = (Entry)iterator.next();
         String fieldName = ((String)entry.getKey()).substring(3);
         // A getter such as getFooList that returns List is printed as the repeated field Foo;
         // names ending in OrBuilderList and a bare getList are excluded.
         if (fieldName.endsWith("List") && !fieldName.endsWith("OrBuilderList") && !fieldName.equals("List")) {
            Method listGetter = (Method)entry.getValue();
            if (listGetter != null && listGetter.getReturnType().equals(List.class)) {
               printField(builder, depth, fieldName.substring(0, fieldName.length() - 4), LiteMessage.invokeMethod(listGetter, message));
               continue;
            }
         }

         // Likewise, getFooMap returning Map is printed as the map field Foo, unless it is marked
         // Deprecated.
         if (fieldName.endsWith("Map") && !fieldName.equals("Map")) {
            Method mapGetter = (Method)entry.getValue();
            if (mapGetter != null && mapGetter.getReturnType().equals(Map.class) && !mapGetter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(mapGetter.getModifiers())) {
               printField(builder, depth, fieldName.substring(0, fieldName.length() - 3), LiteMessage.invokeMethod(mapGetter, message));
               continue;
            }
         }

         // The remaining getters print only if a matching setter exists, and getNameBytes is
         // skipped when getName also exists, so a string is not printed twice.
         if (setters.contains("set" + fieldName)) {
            if (!fieldName.endsWith("Bytes") || !getters.containsKey("get" + fieldName.substring(0, fieldName.length() - 5))) {
               Method getter = (Method)entry.getValue();
               Method hazzer = (Method)hazzers.get("has" + fieldName);
               if (getter != null) {
                  Object fieldValue = LiteMessage.invokeMethod(getter, message);
                  boolean present = true;
                  if (hazzer == null) {
                     // without a has-method, a field holding its zero value counts as unset
                     if (fieldValue instanceof Boolean) {
                        if (!(Boolean)fieldValue) {
                           present = false;
                        }
                     } else if (fieldValue instanceof Integer || fieldValue instanceof Long) {
                        if (((Number)fieldValue).longValue() == 0L) {
                           present = false;
                        }
                     } else if (fieldValue instanceof Float) {
                        // Comparing raw bits treats only positive zero as unset, so a value of
                        // negative zero is still printed.
                        if (Float.floatToRawIntBits((Float)fieldValue) == 0) {
                           present = false;
                        }
                     } else if (fieldValue instanceof Double) {
                        if (Double.doubleToRawLongBits((Double)fieldValue) == 0L) {
                           present = false;
                        }
                     } else if (fieldValue instanceof String) {
                        if (fieldValue.equals("")) {
                           present = false;
                        }
                     } else if (fieldValue instanceof ByteSequence) {
                        if (fieldValue.equals(ByteSequence.EMPTY)) {
                           present = false;
                        }
                     } else if (fieldValue instanceof LiteMessage) {
                        // A nested message counts as unset when it is the very instance that
                        // dispatch(6) returns on it.
                        if (fieldValue == ((LiteMessage)fieldValue).dispatch(6)) {
                           present = false;
                        }
                     } else if (fieldValue instanceof Enum) {
                        if (((Enum)fieldValue).ordinal() == 0) {
                           present = false;
                        }
                     }
                  } else {
                     // When a has-method exists, its answer alone decides presence, so a set field
                     // holding zero is still printed.
                     present = (Boolean)LiteMessage.invokeMethod(hazzer, message);
                  }

                  if (present) {
                     printField(builder, depth, fieldName, fieldValue);
                  }
               }
            }
         }
      }

      UnknownFields unknownFields = message.unknownFields;
      if (unknownFields != null) {
         // unknown fields are printed under their field number
         for(int index = 0; index < unknownFields.count; ++index) {
            // The low three bits of each tag are shifted off, so a tag of 18 prints under the name
            // 2.
            printField(builder, depth, String.valueOf(unknownFields.tags[index] >>> 3), unknownFields.values[index]);
         }
      }

   }
}
