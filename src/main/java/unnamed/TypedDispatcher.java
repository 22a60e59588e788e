/*
 * Combines many unrelated callback and service-call roles in one class, keyed by a byte type and
 * an untyped delegate. Each constructor fixes both, and each method casts the delegate to the type
 * it needs; onNetworkResponse, accept, onMethodCall and then also switch on type to pick a branch.
 * A dispatcher therefore works only for the methods that match how it was built, and a mismatched
 * delegate fails the cast with a ClassCastException. The header, splitting, message-encoding and
 * text-editing methods keep their state in the delegate, not in this class.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.internal.GenericIdpActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class TypedDispatcher implements ServiceCall, ScopeFactory, MethodCallReceiver, RendererSurface, EventCallbacks, MessageSink, ResponseListener, Continuation, OutcomeCallback, RawResponseListener, SplitStrategy {
    /**
     * Picks the branch in the switching methods; the two constructors that take a byte type also
     * read it to decide which delegate to create.
     */
    public byte type;

    /**
     * Its runtime type depends on the constructor used, and it must match what the called method
     * casts it to.
     */
    public Object delegate;

    /**
     * Only types 24 and 16 get their own delegate. Every other type gets a HeaderListBuilder, which the
     * header methods below need.
     */
    public TypedDispatcher(byte type) {
        this.type = type;
        switch (type) {
            case 24:
                this.delegate = new AtomicBoolean(false);
                break;
            case 16:
                this.delegate = new ArrayList<Object>();
                break;
            default:
                // The builder gets its own tag 18, whatever this dispatcher's type is.
                this.delegate = new HeaderListBuilder((byte) 18);
        }
    }

    /**
     * Creates a dispatcher that splits on '.' and '-'.
     *
     * @return a new {@link TypedDispatcher}
     */
    public static TypedDispatcher createSplitter() {
        // The character class matches exactly one character, either '.' or '-'.
        Pattern pattern = Pattern.compile("[.-]");
        RegexPattern splitter = new RegexPattern(pattern);
        // A pattern that matches the empty string is rejected below; this class needs one
        // character, so matches() returns false and the splitter is built.
        Matcher matcher = pattern.matcher("");
        matcher.getClass();
        if (!matcher.matches()) {
            // The RegexPattern is wrapped in a TaggedStrategy, and collectValues on the returned
            // dispatcher hands its input to that strategy's valuesIterator.
            return new TypedDispatcher(new TaggedStrategy(splitter, (byte) 28), (byte) 28);
        }
        // lenientFormat fills the %s with the splitter's string form.
        Checks.failArgument(TextFormat.lenientFormat("The pattern may not match the empty string: %s", splitter));
        return null;
    }

    public TypedDispatcher(Object delegate, byte type) {
        this.type = type;
        this.delegate = delegate;
    }

    @Override
    public final void onNetworkResponse(int responseCode, IOException exception, byte[] response) {
        // Type 17 reaches the ContextHost through a DeepLinkComponent's host field, and every
        // other type holds the ContextHost directly; both branches then take the same steps.
        switch(this.type) {
            case 17: {
                HostComponent component = (DeepLinkComponent) this.delegate;
                ContextHost host = (ContextHost) component.host;
                // 200 and 204 go on; 304 also goes on with the code left at 304; any other code
                // logs a warning with the code and exception and stops.
                if (responseCode != HttpURLConnection.HTTP_OK && responseCode != HttpURLConnection.HTTP_NO_CONTENT) {
                    if (responseCode != HttpURLConnection.HTTP_NOT_MODIFIED) {
                        DiagnosticLog log = host.log;
                        ContextHost.requireLogger(log);
                        log.warning.logWithPair(responseCode, exception, "Network Request for Deferred Deep Link failed. response, exception");
                        return;
                    }
                    responseCode = HttpURLConnection.HTTP_NOT_MODIFIED;
                }
                // A transport exception stops processing even when the status passed, logging the
                // same warning as a bad status.
                if (exception == null) {
                    ContextHost scion = (ContextHost) component.host;
                    PersistedState persistedState = scion.persistedState;
                    MeasurementConfig config = scion.config;
                    DiagnosticLog log = scion.log;
                    MeasurementUtils utils = scion.utils;
                    ContextHost.requireInitialized(persistedState);
                    // The fetched flag is set before the body is examined, so an empty, unparsable
                    // or invalid response still counts as fetched.
                    persistedState.deepLinkFetched.set(true);
                    if (response != null && response.length != 0) {
                        try {
                            // The body is decoded with the platform default charset, and malformed
                            // JSON goes to the JSONException handler below.
                            JSONObject json = new JSONObject(new String(response));
                            // optString returns "" for a missing key, so an absent deeplink is
                            // reported as empty; missing gclid, gbraid and gad_source become ""
                            // and a missing timestamp becomes 0.0.
                            String deepLink = json.optString("deeplink", "");
                            if (TextUtils.isEmpty(deepLink)) {
                                ContextHost.requireLogger(log);
                                log.debug.log("Deferred Deep Link is empty.");
                                return;
                            }
                            String gclid = json.optString("gclid", "");
                            String gbraid = json.optString("gbraid", "");
                            String gadSource = json.optString("gad_source", "");
                            double timestamp = json.optDouble("timestamp", 0.0d);
                            Bundle params = new Bundle();
                            ContextHost.requireInitialized(utils);
                            // A link that fails validation is logged. A campaign event is then
                            // recorded only when the campaign feature flag is on and the app id is
                            // supported. That event carries only what addCampaignParams derives
                            // from the link plus _cis, and the link is not stored.
                            if (!utils.isValidDeepLink(deepLink)) {
                                ContextHost.requireLogger(log);
                                log.warning.logWithTriple(gclid, gbraid, deepLink, "Deferred Deep Link validation failed. gclid, gbraid, deep link");
                                FlagCompat.ensureLoaded();
                                if (!config.isEnabled(null, FeatureFlags.DEEP_LINK_CAMPAIGN) || !MeasurementUtils.isSupportedId(scion.identity().appId())) {
                                    return;
                                }
                                utils.addCampaignParams(params, Uri.parse(deepLink), false);
                                params.putString("_cis", "ddp");
                                EventRecorder recorder = scion.eventRecorder;
                                ContextHost.requireActive(recorder);
                                recorder.logEvent("auto", "_cmp", params);
                                return;
                            }
                            // gbraid and gad_source are added only when non-empty, but gclid is
                            // always added, possibly as "". Example: {"deeplink":"x","gclid":"g1"}
                            // gives gclid=g1 and _cis=ddp, with no gbraid or gad_source.
                            if (!TextUtils.isEmpty(gbraid)) {
                                params.putString("gbraid", gbraid);
                            }
                            if (!TextUtils.isEmpty(gadSource)) {
                                params.putString("gad_source", gadSource);
                            }
                            params.putString("gclid", gclid);
                            params.putString("_cis", "ddp");
                            FlagCompat.ensureLoaded();
                            // With the flag on and a supported app id, addCampaignParams also adds
                            // parameters parsed from the link itself.
                            if (config.isEnabled(null, FeatureFlags.DEEP_LINK_CAMPAIGN) && MeasurementUtils.isSupportedId(scion.identity().appId())) {
                                utils.addCampaignParams(params, Uri.parse(deepLink), true);
                            }
                            EventRecorder recorder = scion.eventRecorder;
                            ContextHost.requireActive(recorder);
                            // The _cmp event is recorded before the link is stored with its
                            // timestamp; a missing timestamp stores 0.0.
                            recorder.logEvent("auto", "_cmp", params);
                            utils.storeDeepLink(deepLink, timestamp);
                            return;
                        } catch (JSONException e) {
                            DiagnosticLog errorLog = scion.log;
                            ContextHost.requireLogger(errorLog);
                            errorLog.error.logWith(e, "Failed to parse the Deferred Deep Link response. exception");
                            return;
                        }
                    }
                    ContextHost.requireLogger(log);
                    log.debug.log("Deferred Deep Link response empty.");
                    return;
                }
                DiagnosticLog log = host.log;
                ContextHost.requireLogger(log);
                log.warning.logWithPair(responseCode, exception, "Network Request for Deferred Deep Link failed. response, exception");
                return;
            }
            default: {
                // Same steps as type 17, but the host comes straight from the delegate and the
                // recorder, config and log are read up front.
                ContextHost scion = (ContextHost)this.delegate;
                EventRecorder recorder = scion.eventRecorder;
                MeasurementConfig config = scion.config;
                DiagnosticLog log = scion.log;
                if (responseCode != HttpURLConnection.HTTP_OK && responseCode != HttpURLConnection.HTTP_NO_CONTENT) {
                    if (responseCode != HttpURLConnection.HTTP_NOT_MODIFIED) {
                        ContextHost.requireLogger(log);
                        log.warning.logWithPair(responseCode, exception, "Network Request for Deferred Deep Link failed. response, exception");
                        return;
                    }
                    responseCode = HttpURLConnection.HTTP_NOT_MODIFIED;
                }
                if (exception == null) {
                    PersistedState persistedState = scion.persistedState;
                    ContextHost.requireInitialized(persistedState);
                    persistedState.deepLinkFetched.set(true);
                    if (response != null && response.length != 0) {
                        try {
                            JSONObject json = new JSONObject(new String(response));
                            String deepLink = json.optString("deeplink", "");
                            if (TextUtils.isEmpty(deepLink)) {
                                ContextHost.requireLogger(log);
                                log.debug.log("Deferred Deep Link is empty.");
                                return;
                            }
                            String gclid = json.optString("gclid", "");
                            String gbraid = json.optString("gbraid", "");
                            String gadSource = json.optString("gad_source", "");
                            double timestamp = json.optDouble("timestamp", 0.0d);
                            Bundle params = new Bundle();
                            MeasurementUtils utils = scion.utils;
                            ContextHost.requireInitialized(utils);
                            if (!utils.isValidDeepLink(deepLink)) {
                                ContextHost.requireLogger(log);
                                log.warning.logWithTriple(gclid, gbraid, deepLink, "Deferred Deep Link validation failed. gclid, gbraid, deep link");
                                FlagCompat.ensureLoaded();
                                if (!config.isEnabled(null, FeatureFlags.DEEP_LINK_CAMPAIGN) || !MeasurementUtils.isSupportedId(scion.identity().appId())) {
                                    return;
                                }
                                utils.addCampaignParams(params, Uri.parse(deepLink), false);
                                params.putString("_cis", "ddp");
                                recorder.logEvent("auto", "_cmp", params);
                                return;
                            }
                            if (!TextUtils.isEmpty(gbraid)) {
                                params.putString("gbraid", gbraid);
                            }
                            if (!TextUtils.isEmpty(gadSource)) {
                                params.putString("gad_source", gadSource);
                            }
                            params.putString("gclid", gclid);
                            params.putString("_cis", "ddp");
                            FlagCompat.ensureLoaded();
                            if (config.isEnabled(null, FeatureFlags.DEEP_LINK_CAMPAIGN) && MeasurementUtils.isSupportedId(scion.identity().appId())) {
                                utils.addCampaignParams(params, Uri.parse(deepLink), true);
                            }
                            recorder.logEvent("auto", "_cmp", params);
                            utils.storeDeepLink(deepLink, timestamp);
                            return;

                        } catch (JSONException e) {
                            ContextHost.requireLogger(log);
                            log.error.logWith(e, "Failed to parse the Deferred Deep Link response. exception");
                            return;
                        }
                    }
                    ContextHost.requireLogger(log);
                    log.debug.log("Deferred Deep Link response empty.");
                    return;
                }
                ContextHost.requireLogger(log);
                log.warning.logWithPair(responseCode, exception, "Network Request for Deferred Deep Link failed. response, exception");
            }
        }
    }

    @Override
    public final void accept(Object client, Object completion) {
        // Every branch runs inside one try, so any Throwable, including the checked
        // RemoteException from a binder call, is rethrown unchanged through sneakyThrow without a
        // throws clause.
        try {
            switch(this.type) {
                // Type 13 sends a one-way request whose parcel holds the interface token, a 1 that
                // marks a present payload, then the payload.
                case 13: {
                    TaskCompletionSource source = (TaskCompletionSource)completion;
                    RemoteServiceProxy proxy = (ParcelServiceProxy)((ParcelRequestClient)client).getService();
                    RequestPayload payload = (RequestPayload)this.delegate;
                    Parcel data = Parcel.obtain();
                    data.writeInterfaceToken(proxy.descriptor);
                    int marker = Flags.defaultValue;
                    data.writeInt(1);
                    payload.writeToParcel(data, 0);
                    try {
                        // FLAG_ONEWAY with a null reply parcel means transact returns without
                        // waiting for the remote side; the finally block recycles the parcel even
                        // when transact throws.
                        proxy.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
                    } finally {
                        data.recycle();
                    }
                    // The task completes with null as soon as the one-way call is sent, not when
                    // the service acts on it; if transact throws, this line is skipped.
                    source.setResult(null);
                    break;
                }
                case 22: {
                    ServiceClient serviceClient = (RecaptchaBaseClient)client;
                    TaskCompletionSource source = (TaskCompletionSource)completion;
                    RecaptchaRequest request = (RecaptchaRequest)this.delegate;
                    // Type 22 passes a callback binder wrapping the completion source, so the task
                    // is completed through that callback rather than here.
                    TaskCallbackBinder callback = new TaskCallbackBinder(source, (byte) 1);
                    RemoteServiceProxy proxy = (RemoteServiceProxy) serviceClient.getService();
                    Parcel data = Parcel.obtain();
                    data.writeInterfaceToken("com.google.android.gms.recaptchabase.internal.IRecaptchaBaseService");
                    int marker = Flags.defaultValue;
                    // Parcel fields are read back in write order, so token, callback binder,
                    // presence marker 1 and request must stay in this order for the reader.
                    data.writeStrongBinder(callback);
                    data.writeInt(1);
                    request.writeToParcel(data, 0);
                    proxy.transactRaw(data, 1);
                    break;
                }
                default: {
                    // Other types serialize the delegate message to bytes and send it after a
                    // callback binder under transaction code 31; the callback wraps the completion
                    // source.
                    TaskCompletionSource source = (TaskCompletionSource)completion;
                    ServiceClient serviceClient = (ByteRequestClient)client;
                    int marker = Flags.defaultValue;
                    TaskCallbackBinder callback = new TaskCallbackBinder(source);
                    RemoteServiceProxy proxy = (ByteServiceProxy)serviceClient.getService();
                    byte[] bytes = ((SerializedMessage)this.delegate).toBytes();
                    Parcel data = proxy.obtainData();
                    ParcelWriter.writeBinder(data, callback);
                    data.writeByteArray(bytes);
                    proxy.transactRaw(data, 31);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    @Override
    public final void handleEvent(EventPayload event) {
        ((EventTarget) this.delegate).onEvent(event);

    }

    @Override
    public final void sendRequest(String label, int responseCode, IOException exception, byte[] response, Map headers) {
        ((ResponseHandler)this.delegate).onResponse(label, responseCode, exception, response, headers);

    }

    /**
     * The name is trimmed and normalized and the value trimmed before checkEntry validates the
     * pair. Values for one name pile up in call order, so adding CSeq twice keeps both.
     */
    public final void addHeader(String name, String value) {
        HeaderListBuilder session = (HeaderListBuilder)this.delegate;
        String headerName = HeaderNames.normalize(name.trim());
        String headerValue = value.trim();
        session.getClass();
        EntryChecks.checkEntry(headerName, headerValue);
        EntryMap entries = (EntryMap)session.entries;
        // The entry map is created on first use and reused by later calls.
        if (entries == null) {
            entries = EntryMap.create();
            session.entries = entries;
        }

        ValueListBuilder values = (ValueListBuilder)entries.get(headerName);

        // The first value for a name gets a new list builder with initial capacity 4, stored under
        // the normalized name.
        if (values == null) {
            values = ValueLists.builderWithCapacity(4);
            EntryMap current = (EntryMap)session.entries;
            if (current == null) {
                current = EntryMap.create();
                session.entries = current;
            }

            current.put(headerName, values);
        }

        // A repeated name appends its value instead of replacing the earlier one.
        values.add(headerValue);
    }

    /**
     * Each call returns a new SplitIterator over the input with the delegate as separator matcher,
     * so iteration state lives in the iterator.
     */
    @Override
    public final Iterator valuesIterator(TypedDispatcher dispatcher, String input) {
        SeparatorMatcher matcher = (SeparatorMatcher)this.delegate;
        return new SplitIterator(input, matcher, (byte) 0);

    }

    @Override
    public final Object invokeWith(ScopeContext context) {
        return ((ContextFunction)this.delegate).invoke(context);

    }

    /**
     * Each line is split at its first colon plus one optional whitespace, with limit 2 so later
     * colons stay in the value: "Session: abc:1" gives name "Session" and value "abc:1". Lines
     * without a colon are skipped, and addHeader trims any extra spaces.
     */
    public final void addHeaders(List lines) {

        for(int i = 0; i < lines.size(); ++i) {
            String line = (String)lines.get(i);
            String marker = MediaTextSupport.marker;
            String[] parts = line.split(":\\s?", 2);
            if (parts.length == 2) {
                this.addHeader(parts[0], parts[1]);
            }
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        // A resultCode of -1 is Activity.RESULT_OK. Any other code makes sure an extras bundle
        // exists and adds error reason 134 with a message naming the code; a code of 0 gives
        // "...error resultCode: 0".
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2)this.delegate;
        ActivityOutcome outcome = (ActivityOutcome)result;
        Intent data = outcome.data;
        int resultCode = outcome.resultCode;
        Bundle extras;
        if (data == null) {
            extras = null;
        } else {
            extras = data.getExtras();
        }

        if (resultCode != -1) {
            if (extras == null) {
                extras = new Bundle();
            }

            BillingHelper.logWarn("ProxyBillingActivityV2", "Launch external link flow finished with resultCode: " + resultCode);
            extras.putInt("INTERNAL_LOG_ERROR_REASON", 134);
            extras.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "Launch external link flow finished with error resultCode: " + resultCode);
        }

        // The billing response code is read from the Intent, separately from resultCode; a null
        // receiver is only logged.
        int responseCode = BillingHelper.resultFromIntent(data, "ProxyBillingActivityV2").responseCode;
        ResultReceiver receiver = activity.D;
        if (receiver != null) {
            receiver.send(responseCode, extras);
        } else {
            BillingHelper.logWarn("ProxyBillingActivityV2", "Launch external link flow result receiver is null");
        }

        if (responseCode != 0) {
            BillingHelper.logWarn("ProxyBillingActivityV2", "Launch external link flow finished with billing responseCode: " + responseCode);
        }

        // The activity finishes in every case, after any receiver has been sent the code and
        // extras.
        activity.finish();

    }

    public final void subscribe() {
        StateCoordinator coordinator = (StateCoordinator)this.delegate;
        StateSource source = coordinator.source;
        SessionCallback callback = new SessionCallback(coordinator, (byte) 1);
        ReadyFlag readiness = source.readiness;
        boolean ready = readiness.ready;
        // If the readiness flag is not set, the callback runs at once with false; otherwise it is
        // registered through whenReady inside a DeferredAction. The store observer below is
        // attached in both cases.
        if (!ready) {
            callback.invoke(Boolean.valueOf(false));
        } else {
            readiness.whenReady(new DeferredAction(callback, source, (byte) 18));
        }

        coordinator.store.observe(new SessionCallback(coordinator, (byte) 2), new FailureHandler((byte) 23));

    }

    public final void configureInput(int clientId, TextInputConfig config) {
        io.flutter.plugin.editing.b plugin = (io.flutter.plugin.editing.b)this.delegate;
        // Stores the new config and a TypedTarget built from clientId, then removes the plugin as
        // listener from the current EditableBuffer before a new buffer is made, seeded from the
        // autofill edit state or from null when there is no autofill info.
        plugin.d();
        plugin.f = config;
        plugin.e = new TypedTarget(2, clientId, (byte) 6);
        EditableBuffer buffer = plugin.h;
        buffer.removeListener(plugin);
        AutofillInfo autofill = config.autofill;
        EditingState initialState;
        if (autofill != null) {
            initialState = (EditingState)autofill.editState;
        } else {
            initialState = null;
        }

        // The plugin is added as listener only after the new buffer is stored, so it ends up
        // registered on the current buffer, not the replaced one.
        buffer = new EditableBuffer(initialState, plugin.a);
        plugin.h = buffer;
        plugin.e(config);
        plugin.i = true;
        if (plugin.e.type == 3) {
            plugin.p = false;
        }

        // The Rect that computeBounds stores is cleared for the new client.
        plugin.m = null;
        EditableBuffer current = plugin.h;
        current.addListener(plugin);

    }

    @Override
    public final void onDetach() {
        SurfaceHost surface = (SurfaceHost)this.delegate;
        io.flutter.embedding.engine.renderer.e renderer = surface.renderer;
        // Nothing happens when no renderer is attached; unlike hide, this keeps the renderer
        // reference.
        if (renderer != null) {
            renderer.a(surface.displayListener);
        }

    }

    /**
     * The transform is read as 16 doubles, with indices 12, 13 and 15 holding the x, y and w of
     * the transformed origin.
     */
    public final void computeBounds(double width, double height, double[] transform) {
        io.flutter.plugin.editing.b plugin = (io.flutter.plugin.editing.b)this.delegate;
        double[] bounds = new double[4];
        boolean isAffine;
        // The matrix counts as affine when entries 3 and 7 are 0 and entry 15 is 1; the flag goes
        // to BoundsAccumulator with the matrix.
        if (transform[3] == 0.0D && transform[7] == 0.0D && transform[15] == 1.0D) {
            isAffine = true;
        } else {
            isAffine = false;
        }

        // bounds holds min x, max x, min y, max y, and all four start at the transformed origin:
        // transform[12]=10, transform[13]=20, transform[15]=1 gives 10, 10, 20, 20.
        bounds[0] = transform[12] / transform[15];
        bounds[1] = bounds[0];
        bounds[2] = transform[13] / transform[15];
        bounds[3] = bounds[2];
        BoundsAccumulator accumulator = new BoundsAccumulator(isAffine, transform, bounds);
        // The other three corners of the width by height box go to the accumulator, which shares
        // the bounds array with this method.
        accumulator.include(width, 0.0D);
        accumulator.include(width, height);
        accumulator.include(0.0D, height);
        float density = plugin.a.getContext().getResources().getDisplayMetrics().density;
        double scale = density;
        // Logical coordinates are scaled by display density; left and top are truncated toward
        // zero and right and bottom rounded up, so a min x of 10.6 at density 2 gives left 21 and
        // a max x of 110.2 gives right 221.
        plugin.m = new Rect((int)(bounds[0] * scale), (int)(bounds[2] * scale), (int)Math.ceil(bounds[1] * scale), (int)Math.ceil(bounds[3] * scale));

    }

    public final void updateEditingState(EditingState state) {
        io.flutter.plugin.editing.b plugin = (io.flutter.plugin.editing.b)this.delegate;
        View view = plugin.a;
        // The restart check runs only when no restart is already pending and a previous state
        // exists whose range is non-empty, with start at least 0 and end above start.
        if (!plugin.i) {
            EditingState previous = plugin.o;
            if (previous != null) {
                int start = previous.rangeStart;
                if (start >= 0) {
                    int end = previous.rangeEnd;
                    if (end > start) {
                        int length = end - start;
                        int newEnd = state.rangeEnd;
                        int newStart = state.rangeStart;
                        boolean changed;
                        // A restart is needed when the range length differs or any character in
                        // the old range differs at the same offset in the new one. Example:
                        // previous "hello world" range 0 to 5 and new range 6 to 11 both have
                        // length 5 but differ at offset 0 ('h' vs 'w'), so changed is true.
                        if (length == newEnd - newStart) {
                            int offset = 0;

                            while(true) {
                                if (offset >= length) {
                                    changed = false;
                                    break;
                                }

                                if (previous.text.charAt(start + offset) != state.text.charAt(newStart + offset)) {
                                    changed = true;
                                    break;
                                }

                                ++offset;
                            }
                        } else {
                            changed = true;
                        }

                        plugin.i = changed;
                    }
                }
            }
        }

        // The new state is stored and applied to the buffer before restartInput is called for the
        // view; the pending flag is then cleared.
        plugin.o = state;
        plugin.h.applyState(state);
        if (plugin.i) {
            plugin.b.restartInput(view);
            plugin.i = false;
        }

    }

    @Override
    public final void attachRenderer(io.flutter.embedding.engine.renderer.e renderer) {
        SurfaceHost surface = (SurfaceHost)this.delegate;
        io.flutter.embedding.engine.renderer.e previous = surface.renderer;
        // The display listener is passed to g on the previously attached renderer before the new
        // renderer replaces it; the new one gets no call here.
        if (previous != null) {
            previous.g(surface.displayListener);
        }

        surface.renderer = renderer;
    }

    @Override
    public final void onMethodCall(PurchaseCoordinator call, ChannelResult result) {
        // Type 4 answers the Scribe methods and every other type the SpellCheck method; both
        // return without answering result when no handler is bound.
        switch (this.type) {
            case 4: {
                ChannelBinding binding = (ChannelBinding) delegate;
                SettingsStore store = (SettingsStore) binding.handler;
                if (store == null) {
                    return;
                }
                Object method = call.method;
                Object manager = store.inputMethodManager;
                switch ((String) method) {
                    case "Scribe.startStylusHandwriting":
                        // startStylusHandwriting needs API 33 and isStylusHandwritingAvailable API
                        // 34; below those the call gets an error reply rather than notImplemented.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            result.error("error", "Requires API level 33 or higher.", null);
                            return;
                        }

                        try {
                            ((InputMethodManager) manager).startStylusHandwriting((View) store.view);
                            result.success(null);
                            return;
                        } catch (IllegalStateException ise) {
                            result.error("error", ise.getMessage(), null);
                            return;
                        }
                    case "Scribe.isStylusHandwritingAvailable":
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            result.error("error", "Requires API level 34 or higher.", null);
                            return;
                        }

                        try {
                            boolean handwritingAvailable = ((InputMethodManager) manager).isStylusHandwritingAvailable();
                            result.success(handwritingAvailable);
                            return;
                        } catch (IllegalStateException ise) {
                            result.error("error", ise.getMessage(), null);
                            return;
                        }

                    // Below API 34 this answers false without an error; from 34 on it reports
                    // whether stylus handwriting is available.
                    case "Scribe.isFeatureAvailable":
                        try {
                            boolean available = true;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                if (!((InputMethodManager) manager).isStylusHandwritingAvailable()) {
                                    available = false;
                                }
                            } else {
                                store.getClass();
                                available = false;
                            }
                            result.success(available);
                            return;
                        } catch (IllegalStateException ise) {
                            result.error("error", ise.getMessage(), null);
                            return;
                        }
                    // Method names not listed here are answered with notImplemented.
                    default:
                        result.notImplemented();
                        return;
                }
            }
            // case 15
            default: {
                ChannelBinding binding = (ChannelBinding) delegate;
                if ((SpellCheckHandler) binding.handler == null) {
                    return;
                }

                Object method = call.method;
                Object arguments = call.arguments;
                switch ((String) method) {
                    case "SpellCheck.initiateSpellCheck":
                        try {
                            // The arguments must be a list with text at index 0 and locale at
                            // index 1; result is handed to the handler rather than answered here.
                            ArrayList args = (ArrayList) arguments;
                            String text = (String) args.get(0);
                            String locale = (String) args.get(1);
                            ((SpellCheckHandler) binding.handler).initiateSpellCheck(text, locale, result);
                            return;
                        } catch (IllegalStateException ise) {
                            result.error("error", ise.getMessage(), null);
                            return;
                        }
                    default:
                        result.notImplemented();
                        return;
                }
            }
        }
    }

    @Override
    public final void hide() {
        SurfaceHost surface = (SurfaceHost)this.delegate;
        // The view is made fully transparent and the renderer released and cleared, so a later
        // onDetach finds no renderer and attachRenderer has none to release.
        surface.view.setAlpha(0.0F);
        io.flutter.embedding.engine.renderer.e renderer = surface.renderer;
        if (renderer != null) {
            renderer.g(surface.displayListener);
        }

        surface.renderer = null;

    }

    public final List collectValues(String input) {
        // getClass() throws NullPointerException for a null input before the strategy is
        // consulted.
        input.getClass();
        // The delegate's valuesIterator gets this dispatcher; its strings are copied into a new
        // list, returned as an unmodifiable view that nothing else references.
        Iterator iterator = ((SplitStrategy)this.delegate).valuesIterator(this, input);
        ArrayList collection = new ArrayList();

        while (true) {
            if (!((SplitIterator)iterator).hasNext()) {
                return Collections.unmodifiableList(collection);
            }

            String value = (String)((SplitIterator)iterator).next();
            collection.add(value);
        }
    }

    /**
     * The message must be an EventMessage; other LiteMessage types fail the cast.
     */
    @Override
    public final void forwardMessage(LiteMessage message) {
        ((MessageSink)this.delegate).forwardMessage((EventMessage)message);

    }

    public final void writeField(int fieldNumber, Object value, MessageSchema schema) {
        OutputEncoder encoder = (OutputEncoder)this.delegate;
        LiteMessage message = (LiteMessage)value;
        // A nested message is written as its tag with wire type 2, then its size as a varint32,
        // then its body.
        encoder.writeTag(fieldNumber, 2);
        // The size is computed before the body is written because the length prefix must come
        // first.
        int size = message.serializedSize(schema);
        encoder.writeVarint32(size);
        // Passing this dispatcher as writer routes the body back to the same encoder, which the
        // constructor linked to this dispatcher through owner.
        schema.writeTo(message, this);

    }

    @Override
    public final Object then(Task task) {
        Object outcome;
        // Type 18 returns a Uri and the default branch returns a Task, so what the continuation
        // yields depends on how the dispatcher was built.
        switch (type) {
            case 18:
                IdpLogger logger = GenericIdpActivity.B;
                Uri baseUri = (Uri) delegate;
                Uri.Builder uriBuilder = baseUri.buildUpon();
                if (task.isSuccessful()) {
                    AppCheckTokenResult result = (AppCheckTokenResult) task.getResult();
                    TokenError error = result.error;
                    if (error != null) {
                        Log.w("GenericIdpActivity", "Error getting App Check token; using placeholder token instead. Error: ".concat(String.valueOf(error)));
                    }
                    // On success the token goes into the fragment as fac=<token>, even when the
                    // result also reports an error; that case only logs a warning.
                    uriBuilder.fragment("fac=".concat(String.valueOf(result.token)));
                } else {
                    // A failed task logs an error and returns the base Uri with no fragment.
                    Log.e("GenericIdpActivity", "Unexpected error getting App Check token: ".concat(String.valueOf(task.getException().getMessage())));
                }
                outcome = uriBuilder.build();
                break;
            default:
                if (task.isSuccessful()) {
                    // On success the action runs through the fetched client, and its Task becomes
                    // the continuation's result.
                    outcome = ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) delegate);
                } else {
                    Exception exception = task.getException();
                    Checks.checkNotNull(exception);
                    // A config-fetch failure becomes a successful Task holding an empty string;
                    // any other exception fails the returned Task with that exception.
                    if (exception instanceof RecaptchaConfigException) {
                        if (Log.isLoggable("RecaptchaHandler", Log.INFO)) {
                            Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - ".concat(String.valueOf(exception.getMessage())));
                        }
                        outcome = Tasks.forResult("");
                    } else {
                        outcome = Tasks.forException(exception);
                    }
                }
                break;
        }
        return outcome;
    }

    @Override
    public final void handleCallback(CallbackPayload payload) {
        ((EventTarget) delegate).onCallback(payload);
    }

    /**
     * The delegate must be a MessageSink, as in forwardMessage.
     */
    @Override
    public final void relayString(String value) {
        ((MessageSink) delegate).relayString(value);
    }

    public TypedDispatcher(String sessionId, int cseq) {
        // Type 3 falls to the default branch, which creates the HeaderListBuilder that addHeader needs.
        // Headers keep insertion order.
        this((byte)3);
        this.addHeader("User-Agent", "AndroidXMedia3/1.9.2");
        // CSeq is sent as the decimal form of cseq: 7 becomes "7".
        this.addHeader("CSeq", String.valueOf(cseq));
        // The Session header is omitted when sessionId is null.
        if (sessionId != null) {
            this.addHeader("Session", sessionId);
        }
    }

    public TypedDispatcher(ChannelBinding binding, MessageSink sink) {
        // Type 15 sends onMethodCall to the spell-check branch, which reads its handler from this
        // binding.
        this.type = 15;
        this.delegate = binding;
    }

    public TypedDispatcher(RecaptchaTaskRunner runner, RecaptchaAction action) {
        // Type 19 selects the default branch of then(), which runs this action; requireNonNull
        // throws NullPointerException for a null runner after both fields are set.
        this.type = 19;
        this.delegate = action;
        Objects.requireNonNull(runner);
    }

    public TypedDispatcher(ArrayList list) {
        this.type = 16;
        // The delegate is a read-only view over the caller's list, so later changes the caller
        // makes to that list show through it.
        this.delegate = Collections.unmodifiableList(list);
    }

    public TypedDispatcher(OutputEncoder encoder) {
        this.type = 21;
        this.delegate = encoder;
        // The encoder keeps a back-reference to this dispatcher, and writeField writes through
        // that encoder.
        encoder.owner = this;
    }

    public TypedDispatcher(MessageRelay transport, byte type) {
        this.type = type;
        // Type 8 keeps a SharedStateHolder for the flutter/system channel with the JSON codec as
        // delegate. Any other type sets an ObjectHolder wrapping this dispatcher as call handler
        // on a flutter/sensitivecontent holder, keeps no reference to it and leaves delegate null.
        switch(type) {
            case 8:
                this.delegate = new SharedStateHolder(transport, JsonMessageCodec.INSTANCE, null, "flutter/system");
                break;
            default:
                ObjectHolder handler = new ObjectHolder(this, (byte) 5);
                new SharedStateHolder(transport, DefaultMethodCodec.INSTANCE, null, "flutter/sensitivecontent").setCallHandler(handler);
        }

    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the unchecked cast lets the
        // original throwable be thrown as is; the RuntimeException return type only lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
