/*
 * Packs many small deferred actions into one Function0. Each instance holds two captured objects
 * and a kind byte, and invoke() switches on the byte, casts the two objects to the types that kind
 * expects, and runs the action. Many kinds pass a value to a callback, unregister a camera
 * availability callback, or log a message. The larger kinds do the following: write tracked events
 * to a file-backed event store, resend legacy paywall events, add a muxer track, or map serial
 * alternative names to element indexes. Kind 14 enqueues a new kind 16 thunk to sync the legacy
 * store once, and three private helpers hold kinds 17, 26 and 27.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.media.MediaFormat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Each instance always runs the same branch on the same two captured references, because all three
 * fields are final and only the constructor sets them.
 */
public final class TaggedThunk implements Function0 {
    /**
     * Chooses the branch in invoke(). Values 0 to 28 have their own cases. Any other value,
     * including every negative byte, falls to the default case, which resolves the current app
     * user ID.
     */
    public final byte kind;
    /**
     * What this holds depends on the kind: the callback for kinds 0, 6 and 21 to 25, the
     * EventsManager for kinds 14 and 16, but the tracked event for kind 15.
     */
    public final Object first;
    /**
     * Usually the payload handed to the action. In kind 15 it holds the EventsManager instead, so
     * the roles of first and second differ from kind to kind.
     */
    public final Object second;

    /**
     * The kind comes last here although it is the first field, and callers pass it as a byte
     * literal such as (byte) 16.
     */
    public TaggedThunk(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Returns Unit.INSTANCE for the side-effect kinds. Kinds 12, 18, 19, 20, 28 and the default
     * return a computed value instead. Some branches return null when they stop early.
     */
    @Override
    public Object invoke() {
        // The kind byte selects which captured action this thunk performs.
        switch (kind) {
            case 0: {
                // The captured value is passed on unchanged, and there is no null check, so a null
                // callback throws NullPointerException here.
                final ResultCallback callback = (ResultCallback) first;
                callback.invoke(second);
                return Unit.INSTANCE;
            }

            case 1:
                ((SharedStateHolder) first).syncUserId((CustomerData) second);
                return Unit.INSTANCE;

            case 2: {
                ValueComparer comparer = (ValueComparer) first;
                StateEntry it = (StateEntry) second;
                SimpleStateEntry pair = (SimpleStateEntry) it;
                pair.value.equals(comparer.currentValue.invoke());
                return Unit.INSTANCE;
            }

            // Unregisters the callback from a CameraManager captured directly. Kind 5 does the
            // same, and kind 4 reaches the manager through a CameraMonitor instead.
            case 3:
                ((CameraManager) first).unregisterAvailabilityCallback((CameraManager.AvailabilityCallback) second);
                return Unit.INSTANCE;

            case 4: {
                // The manager is read from the monitor when the thunk runs, not when it is built,
                // so whatever cameraManager the monitor holds at that moment is used.
                CameraMonitor monitor = (CameraMonitor) first;
                CameraManager.AvailabilityCallback callback = (CameraManager.AvailabilityCallback) second;
                monitor.cameraManager.unregisterAvailabilityCallback(callback);
                return Unit.INSTANCE;
            }

            case 5:
                ((CameraManager) first).unregisterAvailabilityCallback((CameraManager.AvailabilityCallback) second);
                return Unit.INSTANCE;

            case 6: {
                // The ObjectRef element is read at invocation time, so a value stored into the ref
                // after this thunk was created is the one delivered.
                Function1 callback = (Function1) first;
                Ref.ObjectRef it = (Ref.ObjectRef) second;
                callback.invoke(it.element);
                return Unit.INSTANCE;
            }

            case 7: {
                // Builds a fresh SuccessResult from only the customer info of the given result and
                // wraps it with Boolean.TRUE in an OutcomeEnvelope. The cast expects a
                // SuccessResult. A null onSuccess skips delivery entirely.
                ResultCallback onSuccess = (ResultCallback) first;
                BaseResult result = (BaseResult) second;
                if (onSuccess != null) {
                    CustomerData customerInfo = ((SuccessResult) result).customerInfo;
                    SuccessResult successResult = new SuccessResult(customerInfo);
                    Boolean nullable = Boolean.TRUE;
                    onSuccess.invoke(new OutcomeEnvelope(successResult, nullable));
                }
                return Unit.INSTANCE;
            }

            case 8: {
                // Wraps the billing error in an ErrorResult inside an envelope made with the
                // one-argument constructor. Unlike kind 7, the callback is not null-checked.
                ResultCallback onSuccess = (ResultCallback) first;
                BillingResult error = (BillingResult) second;
                final ErrorResult errorResult = new ErrorResult(error);
                onSuccess.invoke(new OutcomeEnvelope(errorResult));
                return Unit.INSTANCE;
            }

            case 9: {
                // The holder's target is cast to the plugin type, so the holder must wrap that
                // plugin or a ClassCastException is thrown before anything is dispatched.
                PurchasesFlutterPlugin plugin = (PurchasesFlutterPlugin) ((ListenerHolder) first).target;
                CustomerData it = (CustomerData) second;
                // The forwarder is an EventForwarder (kind 1, customer info) around the listener
                // holder's target, the plugin.
                CustomerDataDispatcher.dispatch(it, new EventForwarder(plugin, (byte) 1));
                return Unit.INSTANCE;
            }

            // Records the diagnostics entry directly, without the file size guard that kind 11
            // puts around its wrapped action.
            case 10:
                ((AnalyticsLogger) first).track((DiagnosticsEntry) second);
                return Unit.INSTANCE;

            case 11: {
                // Guards another thunk with a diagnostics file size check. The length in bytes
                // divided by 1024 gives kilobytes, and anything strictly above 500 triggers
                // deletion. For example, 600000 bytes is about 585.9 KB and is deleted, while
                // 512000 bytes is exactly 500.0 and is kept.
                AnalyticsLogger logger = (AnalyticsLogger) first;
                TaggedThunk wrapped = (TaggedThunk) second;

                boolean isFileTooBig;
                SharedStateHolder fileStore = logger.diagnosticsFile;
                // The length is read while holding the store holder's monitor, so the check does
                // not overlap other code that synchronizes on the same holder.
                synchronized (fileStore) {
                    isFileTooBig = ((FileHelper) fileStore.second).getFile("RevenueCat/diagnostics/diagnostic_entries.jsonl").length() / 1024.0 > 500.0;
                }

                if (isFileTooBig) {
                    LogLevel level = LogLevel.VERBOSE;
                    Logger handler = LogHolder.logger;
                    // A line is written only when the configured level orders at or before the
                    // message level, so this VERBOSE line appears only when verbose output is
                    // enabled.
                    if (LogConfig.level.compareTo(level) <= 0) {
                        handler.log("[Purchases] - " + level.name(), "Diagnostics file is too big. Deleting it.");
                    }
                    // After deletion, a MAX_EVENTS_STORED_LIMIT_REACHED entry is tracked with the
                    // logger's common metadata and session ID, so the reset is itself recorded.
                    logger.diagnosticsFile.deleteFile();

                    AnalyticsEvent analyticsEvent = AnalyticsEvent.MAX_EVENTS_STORED_LIMIT_REACHED;

                    Map eventParameters = logger.commonMetadata;
                    UUID sessionID      = logger.sessionId;

                    final DiagnosticsEntry limitReachedEntry = new DiagnosticsEntry( analyticsEvent, eventParameters, sessionID );

                    logger.track( limitReachedEntry );
                }

                // The wrapped thunk always runs, and only after the size check and any deletion
                // and tracking have finished.
                wrapped.invoke();
                return Unit.INSTANCE;
            }

            case 12: {
                // Returns the wrapper's descriptor when one is present. Otherwise it builds one
                // named by the captured class name, with one element per enum constant in array
                // order, each added with false. For example, constants A and B give a descriptor
                // sized 2 with elements A then B.
                EnumWrapper wrapper = (EnumWrapper) first;
                String enumClassName = (String) second;
                EnumTypeDescriptor descriptor = (EnumTypeDescriptor) wrapper.descriptor;
                if (descriptor == null) {
                    Enum[] values = (Enum[]) wrapper.values;
                    descriptor = new EnumTypeDescriptor(enumClassName, values.length);
                    for (Enum constant : values) {
                        descriptor.addElement(constant.name(), false);
                    }
                }
                return descriptor;
            }

            case 13: {
                // The list's size, not its contents, decides what trimLog receives, so an empty
                // list passes 0.
                SharedStateHolder store = (SharedStateHolder) first;
                List<?> lines    = (List<?>) second;
                store.trimLog(lines.size());
                return Unit.INSTANCE;
            }

            case 14: {
                // getAndSet(true) tests and claims the flag in one atomic step. If a flush had
                // already set it, this call only logs and returns. Otherwise this call owns the
                // flush, and this branch never clears the flag.
                EventsManager manager = (EventsManager) first;
                TrafficType trafficType = (TrafficType) second;
                if (manager.isFlushing.getAndSet(true)) {
                    LogLevel level = LogLevel.DEBUG;
                    Logger handler = LogHolder.logger;
                    if (LogConfig.level.compareTo(level) <= 0) {
                        DebugLogger.logWithPrefix(level, new StringBuilder("[Purchases] - "), handler, "Flush already in progress.");
                    }
                    return Unit.INSTANCE;
                }

                // Flushes first, then schedules the one-time legacy sync. legacyEventsSynced is
                // set before enqueueing, so later flushes never enqueue the kind 16 sync again,
                // even when the legacy store is null.
                manager.flushEvents(1, trafficType);

                if (!manager.legacyEventsSynced) {
                    manager.legacyEventsSynced = true;
                    SharedStateHolder legacyStore = manager.legacyEventStore;
                    if (legacyStore != null) {
                        // The new thunk captures the store read here, while kind 16 also reads
                        // manager.legacyEventStore again when it runs.
                        EventsManager.enqueue(manager, new TaggedThunk(manager, legacyStore, (byte) 16));
                    }
                }
                return Unit.INSTANCE;
            }

            case 15: {
                // Converts one tracked event into a backend event, appends it to the event store,
                // and for priority events starts or requests a flush. Paywall, ad, interaction and
                // workflow events each get their own payload. Anything else becomes null and is
                // only logged as not implemented.
                final TrackedEvent event = (TrackedEvent) first;
                final EventsManager manager = (EventsManager) second;

                LogLevel level = LogLevel.DEBUG;
                Logger handler = LogHolder.logger;
                if (LogConfig.level.compareTo(level) <= 0) {
                    // The DEBUG level held in level is reused by the later debug log calls in this
                    // case.
                    handler.debug(LevelNames.appendName(level, new StringBuilder("[Purchases] - ")), "Tracking event: " + event);
                }

                BackendEvent backendEvent;
                PaywallBackendEvent paywallBackendEvent;

                if (event instanceof PaywallEvent) {
                    final PaywallEvent paywallEvent = (PaywallEvent) event;
                    // The app user ID is read at conversion time, so the stored event carries
                    // whichever user is current when the thunk runs, not when the event was
                    // created.
                    final String appUserId = manager.identityManager.currentAppUserId();
                    final EventCreationData creationData = paywallEvent.creationData;
                    final PaywallEventData paywallData = paywallEvent.data;

                    PaywallEventType eventType = paywallEvent.type;
                    // Purchase start and purchase error events are not sent to the backend.
                    if (eventType == PaywallEventType.PURCHASE_INITIATED || eventType == PaywallEventType.PURCHASE_ERROR) {
                        paywallBackendEvent = null;
                    } else {
                        // The extras are flattened once into BackendExtras and spread over the
                        // trailing component, index, context, package and product fields of the
                        // payload.
                        final BackendExtras extras = MiscUtils.toBackendExtras(paywallEvent.extras);
                        // The exit offer type is optional and is serialized only when present. The
                        // presented context combines the paywall reference, offering, placement
                        // and targeting rule.
                        paywallBackendEvent = new PaywallBackendEvent(new PaywallBackendEventData(creationData.id.toString(), eventType.serializedName(),
                                appUserId, paywallData.sessionId.toString(), paywallData.paywallRef.id, paywallData.offeringId, paywallData.revision,
                                creationData.date.getTime(), paywallData.displayMode, paywallData.darkMode, paywallData.localeId,
                                paywallData.placementId,
                                PresentedContextFactory.create(paywallData.paywallRef, paywallData.offeringId, paywallData.placementId,
                                        paywallData.targetingRuleId),
                                (paywallData.exitOfferType == null ? null : paywallData.exitOfferType.serializedName()),
                                paywallData.exitOfferingId, paywallData.packageId, paywallData.productId, paywallData.errorCode,
                                paywallData.errorMessage, extras.componentType,
                                extras.componentName, extras.componentValue, extras.componentUrl,
                                extras.originIndex, extras.destinationIndex, extras.originContextName,
                                extras.destinationContextName, extras.defaultIndex, extras.originPackageId,
                                extras.destinationPackageId, extras.originProductId, extras.destinationProductId,
                                extras.defaultPackageId, extras.defaultProductId, extras.currentPackageId,
                                extras.currentProductId, extras.resultingPackageId, extras.resultingProductId));
                    }
                    // For the two skipped types this is null, which sends control to the
                    // not-implemented log at the end instead of writing to the store.
                    backendEvent = paywallBackendEvent;
                } else if (event instanceof AdEvent) {
                    final AdEvent eventToLog = (AdEvent) event;

                    final String appUserId = manager.identityManager.currentAppUserId();
                    // Every ad payload shares the same leading fields: id, the value 1, network
                    // type, timestamp, names, format, placement, ad unit, impression, user,
                    // session and event source. The subtypes differ only in which trailing
                    // optional fields they fill and the final int passed with them.
                    final String appSessionId = manager.appSessionId.toString();

                    if (eventToLog instanceof AdDisplayedEvent) {
                        final AdDisplayedEvent adEvent = (AdDisplayedEvent) eventToLog;
                        backendEvent = new AdBackendEvent(new AdBackendEventData(
                                adEvent.id, 1,
                                adEvent.networkType.value(), adEvent.timestampMillis, adEvent.networkName, adEvent.mediatorName,
                                adEvent.adFormat, adEvent.placement, adEvent.adUnitId, adEvent.impressionId, appUserId, appSessionId,
                                adEvent.eventSource.value(), null, null, null, null, null,
                                null, null, null, null, null, 8380416 ));
                    } else if (eventToLog instanceof AdOpenedEvent) {
                        final AdOpenedEvent adEvent = (AdOpenedEvent) eventToLog;
                        backendEvent = new AdBackendEvent(new AdBackendEventData(
                                adEvent.id, 1, adEvent.networkType.value(), adEvent.timestampMillis, adEvent.networkName, adEvent.mediatorName,
                                adEvent.adFormat, adEvent.placement, adEvent.adUnitId, adEvent.impressionId, appUserId,
                                appSessionId,
                                adEvent.eventSource.value(),
                                null, null, null, null, null,
                                null, null, null, null, null, 8380416 ));
                    } else if (eventToLog instanceof AdRevenueEvent) {
                        final AdRevenueEvent adEvent = (AdRevenueEvent) eventToLog;
                        // Revenue in micros, currency and precision fill the first trailing slots,
                        // and the remaining optional fields stay null.
                        backendEvent = new AdBackendEvent(new AdBackendEventData(
                                adEvent.id, 1,
                                adEvent.networkType.value(), adEvent.timestampMillis, adEvent.networkName, adEvent.mediatorName,
                                adEvent.adFormat, adEvent.placement, adEvent.adUnitId, adEvent.impressionId, appUserId, appSessionId,
                                adEvent.eventSource.value(), adEvent.revenueMicros,
                                adEvent.currency, adEvent.precision, null, null, null,
                                null, null, null, null, 8323072 ));
                    } else if (eventToLog instanceof AdLoadedEvent) {
                        final AdLoadedEvent adEvent = (AdLoadedEvent) eventToLog;
                        backendEvent = new AdBackendEvent(new AdBackendEventData(
                                adEvent.id, 1,
                                adEvent.networkType.value(), adEvent.timestampMillis, adEvent.networkName, adEvent.mediatorName,
                                adEvent.adFormat, adEvent.placement, adEvent.adUnitId, adEvent.impressionId, appUserId, appSessionId,
                                adEvent.eventSource.value(), null, null, null, null, null,
                                null, null, null, null, null, 8380416 ));
                    } else if (eventToLog instanceof AdFailedToLoadEvent) {
                        final AdFailedToLoadEvent adEvent = (AdFailedToLoadEvent) eventToLog;
                        // A failed load passes null for the network name and the impression ID,
                        // and its error code fills one of the trailing slots.
                        backendEvent = new AdBackendEvent(new AdBackendEventData(
                                adEvent.id, 1,
                                adEvent.networkType.value(), adEvent.timestampMillis, null, adEvent.mediatorName,
                                adEvent.adFormat, adEvent.placement,
                                adEvent.adUnitId,
                                null, appUserId, appSessionId,
                                adEvent.eventSource.value(),
                                null, null,
                                null,
                                adEvent.errorCode, null,
                                null, null,
                                null, null, null, 8314896));
                    } else if (eventToLog instanceof AdRewardCheckEvent) {
                        final AdRewardCheckEvent adEvent = (AdRewardCheckEvent) eventToLog;
                        // Among the trailing fields, only the wasRewarded flag is filled.
                        backendEvent = new AdBackendEvent(new AdBackendEventData(
                                adEvent.id, 1,
                                adEvent.networkType.value(), adEvent.timestampMillis, adEvent.networkName, adEvent.mediatorName,
                                adEvent.adFormat, adEvent.placement, adEvent.adUnitId, adEvent.impressionId, appUserId, appSessionId,
                                adEvent.eventSource.value(),
                                null, null, null, null,
                                adEvent.wasRewarded, null, null, null, null, null, 8249344 ));
                    } else if (eventToLog instanceof AdClickedEvent) {
                        final AdClickedEvent adEvent = (AdClickedEvent) eventToLog;
                        backendEvent = new AdBackendEvent(new AdBackendEventData(
                                adEvent.id, 1,
                                adEvent.networkType.value(), adEvent.timestampMillis, adEvent.networkName, adEvent.mediatorName,
                                adEvent.adFormat, adEvent.placement, adEvent.adUnitId, adEvent.impressionId, appUserId, appSessionId,
                                adEvent.eventSource.value(), null, null, null, null, null,
                                null, null, null, null, null, 8380416 ));
                    }
                    else if (eventToLog instanceof AdRewardEvent)
                    {
                        final AdRewardEvent adEvent = (AdRewardEvent) eventToLog;

                        final Reward reward = adEvent.reward;
                        String rewardTypeValue;
                        String rewardIdValue, rewardIdentifierValue;
                        Integer rewardAmountValue;

                        // Maps the reward to its wire name by testing the two data subtypes first,
                        // then comparing against the NONE and UNSUPPORTED constants. A null reward
                        // fails both instanceof tests and throws NullPointerException at the first
                        // equals call.
                        if (reward instanceof VirtualCurrencyReward) {
                            rewardTypeValue = "virtual_currency";
                        } else if (reward instanceof EntitlementReward) {
                            rewardTypeValue = "entitlement";
                        } else if (reward.equals(RewardKind.NONE)) {
                            rewardTypeValue = "no_reward";
                        } else if (reward.equals(RewardKind.UNSUPPORTED)) {
                            rewardTypeValue = "unsupported_reward";
                        } else {
                            // An unknown reward kind throws NoWhenBranchMatchedException, so
                            // nothing is appended.
                            Failures.unreachable();
                            return null;
                        }

                        // Only a virtual currency reward supplies a code and an amount, and only
                        // an entitlement reward supplies an entitlement ID. For example, a virtual
                        // currency reward with code gems and amount 5 gives type virtual_currency,
                        // id gems, amount 5 and a null identifier.
                        rewardIdValue = (reward instanceof VirtualCurrencyReward) ? ((VirtualCurrencyReward) reward).code : null;
                        rewardAmountValue = (reward instanceof VirtualCurrencyReward) ? Integer.valueOf(((VirtualCurrencyReward) reward).amount) : null;
                        rewardIdentifierValue = (reward instanceof EntitlementReward) ? ((EntitlementReward) reward).entitlementId : null;

                        backendEvent = new AdBackendEvent(new AdBackendEventData(
                                adEvent.id, 1, adEvent.networkType.value(), adEvent.timestampMillis,
                                adEvent.networkName, adEvent.mediatorName,
                                adEvent.adFormat, adEvent.placement, adEvent.adUnitId, adEvent.impressionId, appUserId, appSessionId, adEvent.eventSource.value(),
                                null, null, null, null, null,
                                rewardTypeValue,
                                rewardIdValue, rewardAmountValue,
                                rewardIdentifierValue, null, 4448256 ));
                    }
                    else if (eventToLog instanceof AdRewardVerificationEvent) {
                        final AdRewardVerificationEvent adEvent = (AdRewardVerificationEvent) eventToLog;
                        // Among the trailing fields, only the verification status is filled.
                        backendEvent = new AdBackendEvent(new AdBackendEventData(
                                adEvent.id, 1,
                                adEvent.networkType.value(), adEvent.timestampMillis, adEvent.networkName, adEvent.mediatorName,
                                adEvent.adFormat, adEvent.placement, adEvent.adUnitId, adEvent.impressionId, appUserId,
                                appSessionId,
                                adEvent.eventSource.value(),
                                null, null, null, null, null,
                                null, null, null, null, adEvent.verification.status, 4186112 ));
                    } else if (eventToLog instanceof RewardedAdStartedEvent) {
                        final RewardedAdStartedEvent adEvent = (RewardedAdStartedEvent) eventToLog;
                        // Rewarded started and completed events fix the format to the literal
                        // rewarded and pass null for both the network name and the impression ID.
                        backendEvent = new AdBackendEvent(new AdBackendEventData(
                                adEvent.id, 1,
                                adEvent.networkType.value(), adEvent.timestampMillis, null, adEvent.mediatorName,
                                "rewarded", adEvent.placement, adEvent.adUnitId, null, appUserId, appSessionId,
                                adEvent.eventSource.value(),
                                null, null, null, null, null,
                                null, null, null, null, null, 8380432 ));
                    } else if (eventToLog instanceof RewardedAdCompletedEvent) {
                        final RewardedAdCompletedEvent adEvent = (RewardedAdCompletedEvent) eventToLog;
                        backendEvent = new AdBackendEvent(new AdBackendEventData(
                                adEvent.id, 1,
                                adEvent.networkType.value(), adEvent.timestampMillis, null, adEvent.mediatorName,
                                "rewarded", adEvent.placement, adEvent.adUnitId, null, appUserId, appSessionId,
                                adEvent.eventSource.value(),
                                null,
                                null, null, null, null, null,
                                null, null, null, null, 8380432 ));
                    }
                    else
                    {
                        // An unknown ad subtype throws NoWhenBranchMatchedException and the
                        // event is dropped.
                        Failures.unreachable();
                        return null;
                    }
                } else if (event instanceof InteractionEvent) {
                    final InteractionEvent eventToLog = (InteractionEvent) event;

                    final String appUserId = manager.identityManager.currentAppUserId();
                    final String appSessionId = manager.appSessionId.toString();
                    InteractionCreation trackingData = eventToLog.creation;
                    String eventId = trackingData.id.toString();
                    long time = trackingData.date.getTime();
                    InteractionData data = eventToLog.data;

                    // Details are only sent when at least one option or path field is present.
                    boolean hasOption = data.optionId != null || data.optionIndex != null || data.optionTitle != null;
                    boolean hasPath = data.pathId != null || data.pathType != null || data.pathUrl != null;
                    InteractionDetails details;
                    if (!hasOption && !hasPath) {
                        details = null;
                    } else {
                        details = new InteractionDetails(data.optionId, data.optionIndex, data.optionTitle,
                                data.pathId, data.pathType, data.pathUrl);
                    }
                    backendEvent = new InteractionBackendEvent(new InteractionEventData(
                            eventId, appUserId, appSessionId, time, data.eventName,
                            data.eventType, details ));
                } else if (event instanceof WorkflowEvent) {
                    // Each workflow subtype picks its own wire event name. Started carries the
                    // trigger name and component ID, completed carries the outcome, and closed
                    // carries neither. Trigger type and value are null whenever the step has no
                    // trigger.
                    final WorkflowEvent eventToLog = (WorkflowEvent) event;

                    final String appUserId = manager.identityManager.currentAppUserId();

                    final WorkflowEventData workflowData;
                    final String eventTypeName;

                    if (eventToLog instanceof WorkflowStepStarted) {
                        eventTypeName = "workflow_step_started";
                        final WorkflowStepStarted step = (WorkflowStepStarted) eventToLog;
                        workflowData = new WorkflowEventData(
                                step.workflowId,step.stepId,
                                step.stepType, step.triggerName, null,
                                step.componentId, step.isFirstStep, step.isLastStep,
                                step.trigger != null ? step.trigger.type : null, step.trigger != null ? step.trigger.value : null,
                                step.packageId,step.productId, 16);
                    } else if (eventToLog instanceof WorkflowStepCompleted) {
                        eventTypeName = "workflow_step_completed";
                        final WorkflowStepCompleted step = (WorkflowStepCompleted) eventToLog;
                        workflowData = new WorkflowEventData(
                                step.workflowId,
                                step.stepId,step.stepType,
                                null,step.outcome, null, step.isFirstStep,
                                step.isLastStep,
                                step.trigger != null ? step.trigger.type : null, step.trigger != null ? step.trigger.value : null, step.packageId,
                                step.productId, 40);
                    } else if (eventToLog instanceof WorkflowClosed) {
                        eventTypeName = "workflow_close";
                        final WorkflowClosed step = (WorkflowClosed) eventToLog;
                        workflowData = new WorkflowEventData(step.workflowId, step.stepId, step.stepType, null, null, null, step.isFirstStep,
                                step.isLastStep, step.trigger != null ? step.trigger.type : null, step.trigger != null ? step.trigger.value : null, step.packageId, step.productId, 56 );
                    } else {
                        Failures.unreachable();
                        return null;
                    }

                    // ID and timestamp come from the event's creation data, so they describe when
                    // the event was created rather than when it was converted.
                    backendEvent = new WorkflowBackendEvent(new WorkflowEventPayload(
                            eventToLog.creation().id.toString(), eventTypeName,
                            eventToLog.creation().date.getTime(), appUserId, workflowData));
                }
                else
                {
                    backendEvent = null;
                }

                if (backendEvent != null) {
                    // Before each write, the store file is measured in kilobytes, and at 2048 or
                    // more the log is trimmed by 50 first. For example, 2097152 bytes is exactly
                    // 2048.0 and is trimmed, while 2097151 bytes is just under and is not.
                    SharedStateHolder eventStore = manager.eventStore;
                    double sizeInKB;
                    synchronized (eventStore) {
                        // In this holder, first is the file name and second the FileHelper, and
                        // the length is read under the holder's lock.
                        sizeInKB = ((FileHelper) eventStore.second).getFile((String) eventStore.first).length() / 1024.0;
                    }
                    if (sizeInKB >= 2048.0) {
                        LogLevel warnLevel = LogLevel.WARN;
                        Logger warnHandler = LogHolder.logger;
                        if (LogConfig.level.compareTo(warnLevel) <= 0) {
                            warnHandler.warn("[Purchases] - " + warnLevel.name(),
                                    "Event store size limit reached. Clearing oldest events to free up space.");
                        }
                        manager.eventStore.trimLog(50);
                    }
                    // The write comes after any trim, so the new event is never among the entries
                    // removed.
                    manager.eventStore.writeLog(backendEvent);
                    // A priority event always sets priorityFlushRequested. If a flush is running,
                    // this only logs and leaves the flag set instead of starting a second flush.
                    // Otherwise a flush starts now.
                    if (event.isPriority()) {
                        manager.priorityFlushRequested = true;
                        if (manager.isFlushing.get()) {
                            Logger debugHandler = LogHolder.logger;
                            // Uses the DEBUG level set at the start of this case.
                            if (LogConfig.level.compareTo(level) <= 0) {
                                DebugLogger.logWithPrefix(level, new StringBuilder("[Purchases] - "), debugHandler,
                                        "Flush in progress. Queuing priority flush.");
                            }
                        } else {
                            manager.startFlush();
                        }
                    }
                } else {
                    Logger debugHandler = LogHolder.logger;
                    if (LogConfig.level.compareTo(level) <= 0) {
                        debugHandler.debug(LevelNames.appendName(level, new StringBuilder("[Purchases] - ")),
                                "Backend event not implemented for: " + event);
                    }
                }

                return Unit.INSTANCE;
            }

            case 16: {
                // Reads the legacy store's lines into a list, converts each record into a paywall
                // backend event, and posts all of them as one request with LONG traffic. The
                // result handler and the error handler both capture the manager, the captured
                // store and the same records list that was posted.
                EventsManager manager = (EventsManager) first;
                SharedStateHolder legacyStore = (SharedStateHolder) second;
                final Ref.ObjectRef recordsHolder = new Ref.ObjectRef();
                // Starts as an empty list, so a null store or a read that yields nothing still
                // reaches the empty branch below rather than a null list.
                recordsHolder.element = Collections.emptyList();
                // Reads manager.legacyEventStore again instead of using the captured store, so the
                // two can differ if the field changed after scheduling.
                SharedStateHolder storeToRead = manager.legacyEventStore;
                if (storeToRead != null) {
                    storeToRead.readLog(new LineCollector(recordsHolder, (byte) 1));
                }
                List records = (List) recordsHolder.element;

                // The records are copied into an ArrayList because the loop below indexes through
                // an ArrayList cast.
                final List recordList = CollectionUtils.toArrayList(records);
                // Because recordList is a list, collectionSizeOrDefault returns its size, so the
                // default of 10 is not used here.
                int capacity = CollectionsKt.collectionSizeOrDefault(recordList, 10);
                List<PaywallBackendEvent> legacyStatsEventList = new ArrayList<>(capacity);
                {
                    ArrayList recordArray = (ArrayList) recordList;
                    int size = recordArray.size();
                    int index = 0;
                    while (index < size) {
                        Object item = recordArray.get(index);
                        index++;
                        LegacyEventRecord record      = (LegacyEventRecord) item;
                        PaywallEvent paywallEvent   = record.event;
                        EventExtras eventExtras        = paywallEvent.extras;
                        EventCreationData creationData = paywallEvent.creationData;
                        PaywallEventData paywallData = paywallEvent.data;

                        BackendExtras extras = MiscUtils.toBackendExtras(eventExtras);
                        String eventId       = creationData.id.toString();
                        String eventTypeName = paywallEvent.type.serializedName();
                        // Unlike kind 15, the user ID comes from the stored record, not the
                        // identity manager, so each legacy event keeps the user it was recorded
                        // for.
                        String appUserId       = record.appUserId;
                        UUID sessionId             = paywallData.sessionId;
                        PaywallRef paywallRef = paywallData.paywallRef;
                        String sessionIdText = sessionId.toString();
                        String paywallId = paywallRef.id;
                        String offeringId = paywallData.offeringId;
                        int revision    = paywallData.revision;
                        long timestamp       = creationData.date.getTime();

                        PaywallBackendEvent backendEvent = new PaywallBackendEvent(new PaywallBackendEventData(
                                eventId,
                                eventTypeName, appUserId, sessionIdText, paywallId, offeringId,
                                revision, timestamp, paywallData.displayMode,
                                paywallData.darkMode, paywallData.localeId, paywallData.placementId,
                                PresentedContextFactory.create(paywallRef, paywallData.offeringId, paywallData.placementId,
                                        paywallData.targetingRuleId),
                                paywallData.exitOfferType == null ? null : paywallData.exitOfferType.serializedName(),
                                paywallData.exitOfferingId, paywallData.packageId, paywallData.productId,
                                paywallData.errorCode, paywallData.errorMessage, extras.componentType,
                                extras.componentName, extras.componentValue, extras.componentUrl,
                                extras.originIndex, extras.destinationIndex, extras.originContextName,
                                extras.destinationContextName, extras.defaultIndex, extras.originPackageId,
                                extras.destinationPackageId, extras.originProductId, extras.destinationProductId,
                                extras.defaultPackageId, extras.defaultProductId, extras.currentPackageId,
                                extras.currentProductId, extras.resultingPackageId, extras.resultingProductId));
                        legacyStatsEventList.add(backendEvent);
                    }
                }

                LogLevel level = LogLevel.VERBOSE;
                // The empty check uses recordList, so with no records nothing is posted and
                // neither handler is ever called.
                if (recordList.isEmpty()) {
                    Logger handler = LogHolder.logger;
                    if (LogConfig.level.compareTo(level) <= 0) {
                        handler.log("[Purchases] - " + level.name(), "No legacy events to sync. Skipping legacy flush.");
                    }
                } else {
                    Logger handler = LogHolder.logger;
                    if (LogConfig.level.compareTo(level) <= 0) {
                        handler.log(LevelNames.appendName(level, new StringBuilder("[Purchases] - ")),
                                "Legacy event flush: posting " + legacyStatsEventList.size() + " events.");
                    }
                    EventsBackend backend = manager.backend;
                    final List<PaywallBackendEvent> events = legacyStatsEventList;
                    {
                        List requestEvents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(legacyStatsEventList, 10));
                        int count = events.size();
                        int k = 0;
                        while (k < count) {
                            Object event = events.get(k);
                            k++;
                            // Each backend event is converted to its request form in the same
                            // order as the records that produced it.
                            requestEvents.add( BackendEventMapper.toRequestEvent((PaywallBackendEvent) event) );
                        }

                        EventsRequest request = new EventsRequest(requestEvents);

                        backend.postEvents(request, TrafficType.LONG,
                                new TaggedResultHandler(manager, legacyStore, records, (byte) 0),
                                new TaggedErrorHandler(manager, legacyStore, records, (byte) 2));
                    }
                }
                return Unit.INSTANCE;
            }

            case 17:
                return logOut();

            case 18:
                {
                    // Builds a map from each alternative name to the index of the element that
                    // declares it. An element counts only when exactly one AlternativeNames
                    // annotation is found on it. A name used twice throws DuplicateNameException
                    // naming both elements. The map keeps insertion order.
                    final Descriptor descriptor = (Descriptor) first;
                    final RestorationChannel enumDescriptor       = (RestorationChannel) second;
                    Map<String, Integer> namesToIndex = new LinkedHashMap<>();

                    Checks.verifyFormat(enumDescriptor, descriptor);

                    final int n = descriptor.elementCount();
                    int         i = 0;
                    while (i < n) {

                        int index = i;
                        final List<Object> alternativeNames = new ArrayList<>();
                        Iterable allAnnotations = descriptor.elementAnnotations(index);

                        for (Object it : allAnnotations) {
                            if (it instanceof AlternativeNames) {
                                alternativeNames.add(it);
                            }
                        }

                        // For example, an element carrying two AlternativeNames annotations gives
                        // a list of size 2, so this is null and that element's names are ignored.
                        AlternativeNames annotation = (AlternativeNames) (alternativeNames.size() == 1 ? alternativeNames.get(0) : null);

                        if (annotation != null) {
                            String[] names = annotation.names();

                            if (names != null) {
                                for (String name : names) {
                                    // The error message calls the element an enum value for enum
                                    // descriptors and a property for everything else.
                                    final boolean isEnum = Checks.areEqual(descriptor.kind(), SerialKinds.ENUM);

                                    final String elementKind = isEnum ? "enum value" : "property";

                                    // For example, if element 0 lists name a and element 2 also
                                    // lists a, the check fails while processing element 2. The
                                    // message then names element 2 as the newcomer and element 0
                                    // as the holder. A name listed twice on one element also
                                    // throws.
                                    if (namesToIndex.containsKey(name)) {
                                        final String message = "The suggested name '"
                                                + name
                                                + "' for "
                                                + elementKind
                                                + ' '
                                                + descriptor.elementName(index)
                                                + " is already one of the names for "
                                                + elementKind
                                                + ' '
                                                + descriptor.elementName(((Number) MapsKt.getValue(namesToIndex, name)).intValue())
                                                + " in "
                                                + descriptor;

                                        throw new DuplicateNameException(message);
                                    }

                                    namesToIndex.put(name, Integer.valueOf(index));
                                }
                            }
                        }

                        i += 1;
                    }

                    // An empty result is replaced by the shared empty map, so callers receive the
                    // LinkedHashMap only when it has entries.
                    return namesToIndex.isEmpty() ? Collections.emptyMap() : namesToIndex;
                }

            case 19: {
                // Adds a track for the given media format and returns its index, or null when a
                // MuxerException is caught. A capture rate in the format is first stored as
                // metadata under the capture fps key. The new track then joins the sorted track
                // list and pendingTracks.
                MediaMuxerHolder holder = (MediaMuxerHolder) first;
                MediaFormat format = (MediaFormat) second;
                InAppMuxer muxer  = (InAppMuxer) holder.target;

                MuxerState muxerState = (MuxerState) muxer.muxer;

                // The muxer must not be released. This check runs before the try, so its failure
                // is not caught by the MuxerException handler.
                Assertions.checkState(!muxer.released);

                int trackIdx;
                try {

                    // -Float.MAX_VALUE marks an absent capture-rate key, so only a rate actually
                    // present in the format writes metadata.
                    float captureRate = CommonUtils.floatOrDefault(format, "capture-rate", -Float.MAX_VALUE);
                    if (captureRate != -Float.MAX_VALUE) {
                        String deviceInfo = android.os.Build.MODEL;
                        // Big-endian bytes of the float's bit pattern.
                        int floatBits = Float.floatToIntBits(captureRate);
                        // For example, 30.0f has bits 0x41F00000 and yields bytes 0x41, 0xF0,
                        // 0x00, 0x00.
                        byte[] rateBytes = {(byte) (floatBits >> 24), (byte) (floatBits >> 16),
                                (byte) (floatBits >> 8), (byte) floatBits};
                        MetadataEntry entry = new MdtaEntry("com.android.capture.fps", rateBytes, 0, 23);
                        muxerState.addMetadata(entry);
                    }

                    FormatInfo formatInfo = CommonUtils.toFormatInfo(format);

                    TrackList trackList = muxerState.trackList;

                    // The index is taken and the counter advanced before the track is built, so
                    // successive calls get distinct, increasing indexes.
                    trackIdx  = muxerState.nextTrackIndex;
                    muxerState.nextTrackIndex = trackIdx + 1;
                    TrackEntry track  = new TrackEntry(trackIdx, formatInfo);

                    ArrayList tracks = trackList.tracks;
                    tracks.add(track);
                    // The list is re-sorted after every insert with a kind 19 TaggedComparator, so
                    // its order need not match index order.
                    Collections.sort(tracks, new TaggedComparator((byte) 19));

                    muxerState.pendingTracks.add(track);

                } catch (MuxerException ex) {

                    ex.printStackTrace();
                    return null;
                }

                return trackIdx;
            }

            case 20: {
                    // Builds a descriptor with the given serial name, the default kind and no type
                    // parameters, passing a kind 22 TaggedBuilder around the wrapper as the
                    // builder callback.
                    final String        serialName = (String) first;
                    final EnumWrapper onCompleted = (EnumWrapper) second;

                    return DescriptorBuilders.build(serialName, SerialKinds.DEFAULT, new Descriptor[0], new TaggedBuilder(onCompleted, (byte) 22));
            }

            case 21: {

                // Delivers the purchase inside a PurchaseOutcome whose two sets are both the same
                // empty set. A null callback skips delivery.
                Function1 callback = (Function1) first;
                PurchaseWrapper callbackPair = (PurchaseWrapper) second;

                if (callback != null) {
                    PurchaseRecord purchaseDto = (PurchaseRecord) callbackPair.purchase;
                    java.util.Set empty = Collections.emptySet();
                    callback.invoke(new PurchaseOutcome(
                            purchaseDto, empty, empty ));
                }
                return Unit.INSTANCE;
            }

            case 22: {

                // Unlike kinds 21, 23 and 24, the callback is not null-checked here.
                Function1 callback = (Function1) first;
                PurchaseRecord purchaseDto = (PurchaseRecord) second;

                callback.invoke(purchaseDto);
                return Unit.INSTANCE;
            }

            case 23: {

                Function1 callback = (Function1) first;
                BillingResult billingResult = (BillingResult) second;

                if (callback != null) {
                    callback.invoke(billingResult);
                }
                return Unit.INSTANCE;
            }

            case 24: {
                Function1 callback = (Function1) first;
                PurchaseOutcome outcome = (PurchaseOutcome) second;

                if (callback != null) {
                    callback.invoke(outcome);
                }
                return Unit.INSTANCE;
            }

            case 25: {
                // Unwraps the purchase the same way as kind 21 but hands over the bare record,
                // with no null check on the callback.
                Function1 callback = (Function1) first;
                PurchaseWrapper callbackPair = (PurchaseWrapper) second;

                callback.invoke((PurchaseRecord) callbackPair.purchase);
                return Unit.INSTANCE;
            }

            case 26:
                return deliverSuccess();

            case 27:
                return deliverError();

            case 28: {
                // The file name is the store name plus .preferences_pb, resolved against the
                // context. For example, a store named settings maps to settings.preferences_pb.
                Context context = (Context) first;
                StoreName storeName = (StoreName) second;

                String fileName = storeName.value.concat(".preferences_pb");
                return DataStoreFiles.fileFor(context, fileName);
            }

            default: {
                // Reached by every kind without its own case. The ref must already hold the
                // identity manager. An empty ref throws the uninitialized-property error for
                // identityManager, so the throw null after it is never reached.
                Function1 resolver = (Function1) first;
                Ref.ObjectRef consumer = (Ref.ObjectRef) second;
                Object element   = consumer.element;
                if (element == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("identityManager");
                    throw null;
                }

                UserIdentityManager idManager = (UserIdentityManager) element;
                String appUserID = idManager.currentAppUserId();
                // The resolver's result is returned unchanged, making the return value of invoke
                // meaningful for this case.
                return resolver.invoke(appUserID);
            }
        }
    }

    /**
     * Logs out the current user while holding the identity manager's lock, so the anonymity check
     * and the read of the current ID see the same state. An anonymous user gets a logged message
     * and an immediate LogOutWithAnonymousUserError. Otherwise a LogOutTask is enqueued on the
     * backend dispatcher.
     */
    private Object logOut()
    {
        UserIdentityManager idManager       = (UserIdentityManager) this.first;
        Function1 callbacks = (Function1) this.second;

        synchronized (idManager) {
            if (idManager.isAnonymous()) {
                LogSource source = LogSource.RC_ERROR;
                LogMessage message = new LogMessage(source, (byte) 29);
                // A lookup table maps the source ordinal to a group, and each group picks a log
                // level. A table value outside the listed groups throws
                // NoWhenBranchMatchedException before the callbacks run.
                switch (LogSourceSwitchMap.sourceIndex[source.ordinal()]) {
                    case 1:
                    case 5:
                    case 8:
                    case 9: {
                        LogLevel level = LogLevel.DEBUG;
                        Logger handler = LogHolder.logger;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            handler.debug("[Purchases] - " + level.name(), (String) message.invoke());
                        }
                        break;
                    }
                    case 2:
                    case 6:
                    case 12:
                    case 14:
                        // Error output is not gated by LogConfig.level, so it is written whatever
                        // level is configured.
                        LogHolder.logger.error((String) message.invoke(), null);
                        break;
                    case 3:
                    case 10:
                    case 11:
                    case 13: {
                        LogLevel level = LogLevel.WARN;
                        Logger handler = LogHolder.logger;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            handler.warn("[Purchases] - " + level.name(), (String) message.invoke());
                        }
                        break;
                    }
                    case 4:
                    case 7: {
                        LogLevel level = LogLevel.INFO;
                        Logger handler = LogHolder.logger;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            handler.info("[Purchases] - " + level.name(), (String) message.invoke());
                        }
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The callbacks run while the identity manager's lock is still held.
                callbacks.invoke(new BillingResult(ResponseCode.LogOutWithAnonymousUserError, null));
            }
            else {
                String currentAppUserID     = idManager.currentAppUserId();
                BackendHelper backendHelper   = idManager.backendHelper;
                boolean backgrounded = idManager.config.isBackgrounded.get();
                // The backgrounded state is read now, so the queued request keeps the traffic type
                // chosen at this moment.
                TrafficType trafficType     = TrafficType.forBackgroundState(backgrounded);
                LogOutSuccessHandler onSuccess = new LogOutSuccessHandler(idManager, currentAppUserID, callbacks, (byte) 0);
                ((TaskDispatcher) backendHelper.dispatcher).enqueue( new LogOutTask(backendHelper, onSuccess, trafficType, null, currentAppUserID ));
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Handles kind 26. It logs message 10 of the DEBUG source at the level that source maps to,
     * then wraps the customer data in a SuccessResult for the listener.
     */
    private Object deliverSuccess() {
        final Function1 listener        = (Function1) first;
        final CustomerData customerInfo      = (CustomerData) second;

        LogSource source = LogSource.DEBUG;
        LogMessage message = new LogMessage(source, (byte) 10);
        // Uses the same source-to-level dispatch as logOut, except that the prefix is built with
        // LevelNames.appendName rather than by concatenating the level name.
        switch (LogSourceSwitchMap.sourceIndex[source.ordinal()]) {
            case 1:
            case 5:
            case 8:
            case 9: {
                LogLevel level = LogLevel.DEBUG;
                Logger handler = LogHolder.logger;
                if (LogConfig.level.compareTo(level) <= 0) {
                    handler.debug(LevelNames.appendName(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                }
                break;
            }
            case 2:
            case 6:
            case 12:
            case 14:
                LogHolder.logger.error((String) message.invoke(), null);
                break;
            case 3:
            case 10:
            case 11:
            case 13: {
                LogLevel level = LogLevel.WARN;
                Logger handler = LogHolder.logger;
                if (LogConfig.level.compareTo(level) <= 0) {
                    handler.warn(LevelNames.appendName(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                }
                break;
            }
            case 4:
            case 7: {
                LogLevel level = LogLevel.INFO;
                Logger handler = LogHolder.logger;
                if (LogConfig.level.compareTo(level) <= 0) {
                    handler.info(LevelNames.appendName(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                }
                break;
            }
            default:
                // An unmapped log source throws and the listener is never notified.
                Failures.unreachable();
                return null;
        }

        // A null listener still gets the log line but no result.
        if (listener != null) {
            listener.invoke(new SuccessResult(customerInfo));
        }

        return Unit.INSTANCE;
    }

    /**
     * Handles kind 27, mirroring deliverSuccess. It logs message 9 of the DEBUG source, then wraps
     * the billing result in an ErrorResult for a handler that is not null.
     */
    private Object deliverError() {
        final Function1 handler    = (Function1) first;
        final BillingResult errResult = (BillingResult) second;

        LogSource source = LogSource.DEBUG;
        LogMessage message = new LogMessage(source, (byte) 9);
        switch (LogSourceSwitchMap.sourceIndex[source.ordinal()]) {
            case 1:
            case 5:
            case 8:
            case 9: {
                LogLevel level = LogLevel.DEBUG;
                Logger logHandler = LogHolder.logger;
                if (LogConfig.level.compareTo(level) <= 0) {
                    logHandler.debug(LevelNames.appendName(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                }
                break;
            }
            case 2:
            case 6:
            case 12:
            case 14:
                LogHolder.logger.error((String) message.invoke(), null);
                break;
            case 3:
            case 10:
            case 11:
            case 13: {
                LogLevel level = LogLevel.WARN;
                Logger logHandler = LogHolder.logger;
                if (LogConfig.level.compareTo(level) <= 0) {
                    logHandler.warn(LevelNames.appendName(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                }
                break;
            }
            case 4:
            case 7: {
                LogLevel level = LogLevel.INFO;
                Logger logHandler = LogHolder.logger;
                if (LogConfig.level.compareTo(level) <= 0) {
                    logHandler.info(LevelNames.appendName(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                }
                break;
            }
            default:
                // As in deliverSuccess, an unmapped source ends here and the handler is never
                // called.
                Failures.unreachable();
                return null;
        }

        if (handler != null) {
            handler.invoke(new ErrorResult(errResult));
        }

        return Unit.INSTANCE;
    }
}
