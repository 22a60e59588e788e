/*
 * Suspend lambda that performs one save operation and returns its result, chosen by kind. Each run
 * starts by rethrowing any failure it was resumed with, then does the work directly without
 * suspending. A PluginException from the work passes through unchanged. Any other exception
 * becomes a PluginException with a branch-specific code and message and the original exception's
 * simple class name as details, so its message and stack trace are dropped.
 */
package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.FilesKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Saves a file: kind 0 into the app's external files directory, kind 1 to Downloads,
 * any other kind to the gallery.
 */
public final class SaveFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Context context;
    public final FileRequest request;

    public SaveFileCoroutine(Context context, FileRequest request, Continuation continuation, byte kind) {
        // Arity 2 matches invoke, which takes a scope and a completion.
        super(2, continuation);
        this.kind = kind;
        this.context = context;
        this.request = request;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (kind) {
            case 0:
                return new SaveFileCoroutine(context, request, continuation, (byte) 0);
            case 1:
                return new SaveFileCoroutine(context, request, continuation, (byte) 1);
            default:
                // Any kind other than 0 or 1 is copied as 2, which takes the same default branch.
                return new SaveFileCoroutine(context, request, continuation, (byte) 2);
        }
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineScope scope = (CoroutineScope) receiver;
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            case 0:
                // Each call runs a fresh copy bound to the given continuation, so no run reuses
                // another's state.
                return ((SaveFileCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SaveFileCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SaveFileCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (kind) {
            case 0:
                ResultKt.throwOnFailure(outcome);
                try {
                    File rootDirectory = context.getExternalFilesDir(null);
                    // getExternalFilesDir returns null when shared storage is unavailable; the
                    // IllegalStateException thrown here is caught below and reported as
                    // SaveFileError.
                    if (rootDirectory == null) {
                        throw new IllegalStateException("External files directory is unavailable");
                    }
                    File file = FileNames.resolveInside(
                        rootDirectory,
                        FileNames.buildFileName(request));
                    byte[] bytes = request.bytes;
                    // Null bytes likewise end as SaveFileError with details
                    // IllegalArgumentException.
                    if (bytes == null) {
                        throw new IllegalArgumentException("bytes is null");
                    }
                    // writeBytes replaces any existing file of that name.
                    FilesKt.writeBytes(file, bytes);
                    // The absolute path of the written file is the coroutine's result.
                    return file.getAbsolutePath();
                } catch (PluginException e) {
                    throw e;
                } catch (Exception e) {
                    throw new PluginException("SaveFileError", "Failed to save the file", e.getClass().getSimpleName());
                }
            case 1:
                ResultKt.throwOnFailure(outcome);
                try {
                    return new OptionSet(context).saveTo(request, SaveLocation.DOWNLOADS);
                } catch (PluginException e) {
                    throw e;
                } catch (Exception e) {
                    throw new PluginException("DownloadsError", "Failed to save to Downloads", e.getClass().getSimpleName());
                }
            default:
                ResultKt.throwOnFailure(outcome);
                try {
                    return new OptionSet(context).saveToGallery(request);
                } catch (PluginException e) {
                    throw e;
                } catch (Exception e) {
                    throw new PluginException("GalleryError", "Failed to save to the gallery", e.getClass().getSimpleName());
                }
        }
    }
}
