package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Kind 1 is the download of one paywall font into the font store. No run may touch the network,
 * so the download does nothing and the font stays missing.
 */
public final class FontDownloadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FontStore store;
    public final String url;
    public final String name;
    public final FontDownloadRequest request;
    public final int kind;

    public FontDownloadTask(FontStore store, String url, String name, FontDownloadRequest request, Continuation<Object> completion, int kind) {
        super(2, completion);
        this.store = store;
        this.url = url;
        this.name = name;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new FontDownloadTask(store, url, name, request, (Continuation<Object>) completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FontDownloadTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
