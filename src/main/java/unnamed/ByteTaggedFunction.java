/*
 * Packs many unrelated one-argument callbacks into a single Function1 whose behavior is chosen by
 * the byte tag passed at construction; invoke switches on that tag and casts the argument to the
 * type the chosen branch expects. Several branches build serialization descriptors by adding named
 * elements to a DescriptorBuilder. Others map enum constants to strings, format map entries as
 * text, configure JsonSettings, turn a credential bundle into an IdTokenCredential, prune daily
 * preference sets, or log errors. Passing the wrong argument type for a tag fails with
 * ClassCastException, and instances hold nothing but the tag.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* One of several small functions, selected by the tag given at construction. */
public final class ByteTaggedFunction implements Function1 {

    /**
     * Chosen once at construction; invoke reads it on every call to pick its branch, and any tag
     * outside 0 to 28 falls to the default branch.
     */
    public final byte tag;

    public ByteTaggedFunction(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object argument) {
        // Assigned only by tag 25, the one branch that leaves the switch with break; every other
        // branch returns directly.
        boolean data;
        switch (this.tag) {
            case 0:
                // The throwable is cast but not read; a debug line is logged only when CameraLog
                // enables debug for the CXCP tag.
                Throwable th = (Throwable) argument;
                if (CameraLog.isDebugEnabled("CXCP")) Log.d("CXCP", "setExternalFlashAeModeAsync: state3AControl.updateSignal completed");
                return Unit.INSTANCE;
            case 1:
                // Identity: the argument comes back unchanged, null included.
                return argument;
            case 2:
                TextFontStyle fontStyle = (TextFontStyle) argument;
                // The getClass() call here, and in later branches, acts as a null check, throwing
                // NullPointerException before any work when the argument is null.
                fontStyle.getClass();
                switch (fontStyle) {
                    case NORMAL:
                        return "normal";
                    case ITALIC:
                        return "italic";
                    // Constants not listed reach Failures.unreachable(); null is returned only if that call
                    // returns.
                    default:
                        Failures.unreachable();
                        return null;
                }
            case 3:
                TextFontWeight fontWeight = (TextFontWeight) argument;
                fontWeight.getClass();
                switch (fontWeight) {
                    case EXTRA_LIGHT:
                        return "extra_light";
                    case THIN:
                        return "thin";
                    case LIGHT:
                        return "light";
                    case REGULAR:
                        return "regular";
                    case MEDIUM:
                        return "medium";
                    case SEMI_BOLD:
                        // Spelled without an underscore, unlike extra_light and extra_bold;
                        // callers comparing these strings depend on this exact spelling.
                        return "semibold";
                    case BOLD:
                        return "bold";
                    case EXTRA_BOLD:
                        return "extra_bold";
                    case BLACK:
                        return "black";
                    default:
                        Failures.unreachable();
                        return null;
                }
            case 4:
                // Reads the credential's bundle into an IdTokenCredential; id and ID token are
                // required, while the name fields, picture URI and phone number may be null.
                CredentialPayload credential = (CredentialPayload) argument;
                credential.getClass();
                Bundle bundle = credential.data;
                bundle.getClass();
                try {
                    String id = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID");
                    String idToken = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN");
                    String displayName = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME");
                    String familyName = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME");
                    String givenName = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME");
                    // From API 33 the URI is read through BundleApi33, which is called only on
                    // those releases; older releases use the untyped getParcelable, and the cast
                    // fails if the stored value is not a Uri.
                    Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? (Uri) BundleApi33.readProfilePictureUri(bundle) : (Uri) bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI");
                    // A missing id or ID token makes requireNonNull throw, and the catch below
                    // wraps that in an IdTokenParsingException like any other read failure.
                    return new IdTokenCredential(Objects.requireNonNull(id), Objects.requireNonNull(idToken), displayName, familyName, givenName, uri, bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER"));
                } catch (Exception e) {
                    // rethrowUnchecked never returns; the throw keyword only tells the compiler
                    // the branch ends here, so the checked exception leaves invoke without being
                    // declared.
                    throw rethrowUnchecked(new IdTokenParsingException(e));
                }
            case 5:
                PreferenceEditor eventSink = (PreferenceEditor) argument;
                // Counts the preferences kept for today; the total is written afterward under the
                // daily count key.
                long count = 0;
                // Loops over a copy of the entries, so removals and sets made through eventSink
                // below do not disturb the iteration; only Set values are touched, and other
                // preferences are left as they are.
                for (Map.Entry entry : (Set<Map.Entry>) new HashMap(eventSink.entries).entrySet()) {
                    if (entry.getValue() instanceof Set) {
                        PreferenceKey key = (PreferenceKey) entry.getKey();
                        Set set = (Set) entry.getValue();
                        String today = TimeKeys.dayKey(System.currentTimeMillis());
                        // Example: entries {A: {d1, today}, B: {d1}} leave A as {today}, remove B,
                        // and end with a count of 1.
                        if (!set.contains(today)) {
                            eventSink.removeKey(key);
                        } else {
                            Object[] values = {today};
                            // A fresh one-element set holding only today replaces the stored set,
                            // dropping older days.
                            HashSet hashSet = new HashSet(1);
                            Object element = values[0];
                            Objects.requireNonNull(element);
                            if (hashSet.add(element)) {
                                eventSink.set(key, Collections.unmodifiableSet(hashSet));
                                count++;
                            } else {
                                ArgumentChecks.fail(element, "duplicate element: ");
                                return null;
                            }
                        }
                    }
                }
                PreferenceKey countKey = TimeKeys.dailyCountKey;
                // When nothing was kept, the count key is removed instead of being stored as zero.
                if (count == 0) {
                    eventSink.removeKey(countKey);
                } else {
                    eventSink.set(countKey, Long.valueOf(count));
                }
                return null;
            case 6:
                Result result = (Result) argument;
                return null;
            case 7:
                DescriptorBuilder descriptorBuilder = (DescriptorBuilder) argument;
                descriptorBuilder.getClass();
                // Each element descriptor comes from a DeferredDescriptor around a TaggedLambda,
                // with tags 13 to 17, instead of being built here.
                TaggedLambda primitiveSerializer = new TaggedLambda((byte) 13);
                // Element order fixes indices 0 to 4: JsonPrimitive, JsonNull, JsonLiteral,
                // JsonObject, JsonArray.
                DescriptorBuilder.addElement(descriptorBuilder, "JsonPrimitive", new DeferredDescriptor(primitiveSerializer), 12);
                TaggedLambda nullSerializer = new TaggedLambda((byte) 14);
                DescriptorBuilder.addElement(descriptorBuilder, "JsonNull", new DeferredDescriptor(nullSerializer), 12);
                TaggedLambda literalSerializer = new TaggedLambda((byte) 15);
                DescriptorBuilder.addElement(descriptorBuilder, "JsonLiteral", new DeferredDescriptor(literalSerializer), 12);
                TaggedLambda objectSerializer = new TaggedLambda((byte) 16);
                DescriptorBuilder.addElement(descriptorBuilder, "JsonObject", new DeferredDescriptor(objectSerializer), 12);
                TaggedLambda arraySerializer = new TaggedLambda((byte) 17);
                DescriptorBuilder.addElement(descriptorBuilder, "JsonArray", new DeferredDescriptor(arraySerializer), 12);
                return Unit.INSTANCE;
            case 8:
                Map.Entry jsonEntry = (Map.Entry) argument;
                jsonEntry.getClass();
                // Renders one object member as the quoted key, a colon and the value's string
                // form; for a value printing as 1, the result is the key as written by
                // JsonQuoting.appendQuoted followed by :1.
                String jsonKey = (String) jsonEntry.getKey();
                JsonValue jsonValue = (JsonValue) jsonEntry.getValue();
                StringBuilder keyBuilder = new StringBuilder();
                JsonQuoting.appendQuoted(jsonKey, keyBuilder);
                return keyBuilder.append(':').append(jsonValue).toString();
            case 9:
                JsonSettings settings = (JsonSettings) argument;
                settings.getClass();
                // Serializers for the four BaseVariant subclasses are enqueued on a
                // ProcessorHolder, then dispatchPending collects them into the reporter's maps.
                ErrorReporter errorReporter = new ErrorReporter();
                kotlin.reflect.KClass baseClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BaseVariant.class);
                ProcessorHolder registry = new ProcessorHolder(baseClass);
                registry.enqueue(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AlphaVariant.class), AlphaVariant.Companion.serializer());
                registry.enqueue(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BetaVariant.class), BetaVariant.Companion.serializer());
                registry.enqueue(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GammaVariant.class), GammaVariant.Companion.serializer());
                registry.enqueue(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeltaVariant.class), DeltaVariant.Companion.serializer());
                registry.dispatchPending(errorReporter);
                // The module is a new ErrorReporter built from the five maps gathered above, so
                // registration must finish before this line.
                settings.module = new ErrorReporter((HashMap) errorReporter.classSerializers, (HashMap) errorReporter.polymorphicSerializers, (HashMap) errorReporter.polymorphicDefaults, (HashMap) errorReporter.namedSerializers, (HashMap) errorReporter.deserializerDefaults, (byte) 14);
                // Polymorphic values use the property named discriminator, and unknown keys in the
                // input are ignored.
                settings.discriminatorName = "discriminator";
                settings.ignoreUnknown = true;
                return Unit.INSTANCE;
            case 10:
                JsonSettings jsonSettings = (JsonSettings) argument;
                jsonSettings.getClass();
                // Unknown keys are ignored and explicit nulls are switched off.
                jsonSettings.ignoreUnknown = true;
                jsonSettings.explicitNullsEnabled = false;
                return Unit.INSTANCE;
            case 11:
                ((String) argument).getClass();
                // The string only has to be non-null; it does not shape the new TextState.
                return new TextState();
            case 12:
                Map.Entry preferenceEntry = (Map.Entry) argument;
                preferenceEntry.getClass();
                Object value = preferenceEntry.getValue();
                // Byte arrays are joined with ", " by ByteArrays.joinToText, and any other value,
                // null included, goes through String.valueOf; the line is two spaces, the key
                // name, " = " and that text.
                String text = value instanceof byte[] ? ByteArrays.joinToText((byte[]) value, ", ", null, 56) : String.valueOf(preferenceEntry.getValue());
                return TextConcat.concat(new StringBuilder("  "), ((PreferenceKey) preferenceEntry.getKey()).name, " = ", text);
            case 13:
                JsEvent state = (JsEvent) argument;
                // Only failed states are reported; a failed state with a null error throws from
                // requireNonNull instead of being recorded.
                if (state.failed) {
                    Throwable error = state.error;
                    Objects.requireNonNull(error);
                    ErrorReports.record("Observer.onChanged", error);
                }
                return null;
            case 14:
                Object[] args = new Object[1];
                (args[0] = (BillingResult) argument).getClass();
                // The billing result fills the %s slot through its string form.
                LogHolder.logger.error(String.format("Error updating product entitlement mappings. Error: %s.", Arrays.copyOf(args, 1)), null);
                return Unit.INSTANCE;
            case 15:
                DescriptorBuilder eventBuilder = (DescriptorBuilder) argument;
                eventBuilder.getClass();
                // Order fixes element indices. offeringIdentifier, displayMode and
                // localeIdentifier use TextValueSerializer.descriptor directly; the other text
                // fields use a nullable TextValueSerializer.
                KSerializer textSerializer = new NullableTypeAdapter(TextValueSerializer.INSTANCE);
                // textSerializer is created once and reused by every nullable text field except
                // exitOfferType, which gets its own adapter.
                DescriptorBuilder.addElement(eventBuilder, "paywallIdentifier", textSerializer.getDescriptor(), 12);
                DescriptorBuilder.addElement(eventBuilder, "presentedOfferingContext", OfferingContextSerializer.descriptor, 12);
                DescriptorBuilder.addElement(eventBuilder, "paywallRevision", IntValueSerializer.descriptor, 12);
                DescriptorBuilder.addElement(eventBuilder, "sessionIdentifier", SessionIdSerializer.descriptor, 12);
                PrimitiveTypeDescriptor textDescriptor = TextValueSerializer.descriptor;
                DescriptorBuilder.addElement(eventBuilder, "displayMode", textDescriptor, 12);
                DescriptorBuilder.addElement(eventBuilder, "localeIdentifier", textDescriptor, 12);
                DescriptorBuilder.addElement(eventBuilder, "darkMode", BooleanValueSerializer.descriptor, 12);
                DescriptorBuilder.addElement(eventBuilder, "exitOfferType", new NullableTypeAdapter(TextValueSerializer.INSTANCE).getDescriptor(), 12);
                DescriptorBuilder.addElement(eventBuilder, "exitOfferingIdentifier", textSerializer.getDescriptor(), 12);
                DescriptorBuilder.addElement(eventBuilder, "packageIdentifier", textSerializer.getDescriptor(), 12);
                DescriptorBuilder.addElement(eventBuilder, "productIdentifier", textSerializer.getDescriptor(), 12);
                // errorCode is the only nullable integer element; paywallRevision uses the plain
                // IntValueSerializer descriptor.
                DescriptorBuilder.addElement(eventBuilder, "errorCode", new NullableTypeAdapter(IntValueSerializer.INSTANCE).getDescriptor(), 12);
                DescriptorBuilder.addElement(eventBuilder, "errorMessage", textSerializer.getDescriptor(), 12);
                DescriptorBuilder.addElement(eventBuilder, "offeringIdentifier", textDescriptor, 12);
                DescriptorBuilder.addElement(eventBuilder, "workflowId", textSerializer.getDescriptor(), 12);
                DescriptorBuilder.addElement(eventBuilder, "stepId", textSerializer.getDescriptor(), 12);
                DescriptorBuilder.addElement(eventBuilder, "traceId", textSerializer.getDescriptor(), 12);
                return Unit.INSTANCE;
            case 16:
                String duration = (String) argument;
                duration.getClass();
                // Drops the last character and parses the rest as an integer, so "30s" gives 30;
                // for an empty string the take count is clamped to 0, and anything unparsable
                // yields 0.
                Integer parsed = kotlin.text.StringsKt.toIntOrNull(kotlin.text.StringsKt.take(duration, duration.length() - 1 < 0 ? 0 : duration.length() - 1));
                if (parsed != null) {
                    return Integer.valueOf(parsed.intValue());
                }
                return 0;
            case 17:
                ((Context) argument).getClass();
                return ContextDefaults.DEFAULT;
            case 18:
                DescriptorBuilder contextBuilder = (DescriptorBuilder) argument;
                contextBuilder.getClass();
                PrimitiveTypeDescriptor offeringDescriptor = TextValueSerializer.descriptor;
                // Elements 0 to 2 are offeringIdentifier, placementIdentifier and
                // targetingContext; the five after them reuse placementSerializer's descriptor and
                // pass 4 where the first three pass 12.
                DescriptorBuilder.addElement(contextBuilder, "offeringIdentifier", offeringDescriptor, 12);
                KSerializer placementSerializer = OfferingContextSerializer.optionalText;
                DescriptorBuilder.addElement(contextBuilder, "placementIdentifier", placementSerializer.getDescriptor(), 12);
                DescriptorBuilder.addElement(contextBuilder, "targetingContext", OfferingContextSerializer.targeting.getDescriptor(), 12);
                DescriptorBuilder.addElement(contextBuilder, "checkpointIdentifier", placementSerializer.getDescriptor(), 4);
                DescriptorBuilder.addElement(contextBuilder, "traceId", placementSerializer.getDescriptor(), 4);
                DescriptorBuilder.addElement(contextBuilder, "workflowId", placementSerializer.getDescriptor(), 4);
                DescriptorBuilder.addElement(contextBuilder, "stepId", placementSerializer.getDescriptor(), 4);
                DescriptorBuilder.addElement(contextBuilder, "blobRef", placementSerializer.getDescriptor(), 4);
                return Unit.INSTANCE;
            case 19:
                DescriptorBuilder phaseBuilder = (DescriptorBuilder) argument;
                phaseBuilder.getClass();
                // Order must match indices 0 to 3 used by PricingPhaseSerializer's deserialize and serialize.
                DescriptorBuilder.addElement(phaseBuilder, "billing_period", PeriodSerializer.descriptor, 12);
                DescriptorBuilder.addElement(phaseBuilder, "recurrence_mode", RecurrenceModeSerializer.descriptor, 12);
                DescriptorBuilder.addElement(phaseBuilder, "billing_cycle_count", PricingPhaseSerializer.integerSerializer.getDescriptor(), 12);
                DescriptorBuilder.addElement(phaseBuilder, "price", PriceSerializer.descriptor, 12);
                return Unit.INSTANCE;
            case 20:
                Void nothing = (Void) argument;
                // A cast to Void succeeds only for null, so null is the only argument accepted
                // here; the result is always VoidDefaults.DEFAULT.
                return VoidDefaults.DEFAULT;
            case 21:
                ((List) argument).getClass();
                return Unit.INSTANCE;
            case 22:
                ((String) argument).getClass();
                return IdleMarker.INSTANCE;
            case 23:
                BillingResult reportedError = (BillingResult) argument;
                reportedError.getClass();
                ErrorHandling.handle(reportedError);
                return Unit.INSTANCE;
            case 24:
                ChangeEvent changeEvent = (ChangeEvent) argument;
                changeEvent.getClass();
                return Unit.INSTANCE;
            case 25:
                File file = (File) argument;
                // True only for a regular file whose name matches ValidationPatterns.ID_PATTERN;
                // directories and nonexistent paths give false.
                if (file.isFile()) {
                    String name = file.getName();
                    name.getClass();
                    if (ValidationPatterns.ID_PATTERN.matches(name)) {
                        data = true;
                        break;
                    }
                }
                data = false;
                break;
            case 26:
                Map.Entry groupEntry = (Map.Entry) argument;
                groupEntry.getClass();
                // Produces the group key, " -> items=" and the group's item keys in the key set's
                // own order.
                return ((String) groupEntry.getKey()) + " -> items=" + ((ItemGroup) groupEntry.getValue()).items.keySet();
            case 27:
                // The argument is a result box; only a failure is logged, with its message, and a
                // success is ignored.
                Throwable launchError = ResultBox.exceptionOrNull(argument);
                if (launchError != null) {
                    Log.e("QuickActionsAndroid", "Failed to handle launch action: " + launchError.getMessage());
                }
                return Unit.INSTANCE;
            case 28:
                ((Unit) argument).getClass();
                // Always true for a non-null Unit.
                return Boolean.TRUE;
            default:
                // Any other tag reports whether the argument is null.
                return argument == null;
        }
        return Boolean.valueOf(data);
    }

    public ByteTaggedFunction(Object owner, byte tag) {
        this.tag = tag;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // method never returns normally.
        throw (T) thrown;
    }
}
