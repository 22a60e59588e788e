/*
 * Channel handler that answers three message kinds by running setup work on the shared Firebase
 * thread pool and replying when that work finishes. Each kind creates a fresh completion source
 * and passes it to a runnable built from the plugin's context. It then links the source to a
 * ReplyCallback that wraps the caller's reply.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.util.List;

public final class TaskMessageHandler implements MessageHandler {

    public final byte kind;
    public final FlutterFirebaseCorePlugin plugin;

    public TaskMessageHandler(FlutterFirebaseCorePlugin plugin, byte kind) {
        this.kind = kind;
        this.plugin = plugin;
    }

    @Override
    public final void onMessage(Object message, MessageReply result) {
        String name;
        TaskCompletionSource source;
        Context context;
        PigeonFirebaseOptions options;
        // Kind 0 reads its arguments from the message, while kind 1 and every other value ignore
        // the message content.
        switch(this.kind) {
            case 0: {
                // The message must be a List with the app name at index 0 and the options at index
                // 1. Otherwise a cast throws.
                List messageList = (List)message;
                Object nameArg = messageList.get(0);
                // getClass acts as a null check, so a missing name or options entry throws
                // NullPointerException before any work is scheduled.
                nameArg.getClass();
                name = (String)nameArg;
                Object optionsMap = messageList.get(1);
                optionsMap.getClass();
                options = (PigeonFirebaseOptions)optionsMap;
                ReplyCallback reply = new ReplyCallback(result, (byte)2);
                source = new TaskCompletionSource();
                context = plugin.context;
                // The work runs on the shared pool. FlutterFirebaseCorePlugin.forwardResult then ties
                // the completion source to the reply, so the answer goes back once the task completes.
                FlutterFirebasePlugin.cachedThreadPool.execute(new InitializeAppRunnable(context, options, name, source, plugin, (byte)0));
                FlutterFirebaseCorePlugin.forwardResult(source, reply);
                return;
            }
            case 1: {
                ReplyCallback reply = new ReplyCallback(result, (byte)0);
                source = new TaskCompletionSource();
                context = plugin.context;
                // Follows the same order as kind 0: the work is scheduled first, then the fresh
                // source is linked to the reply.
                FlutterFirebasePlugin.cachedThreadPool.execute(new InitializeCoreRunnable(context, plugin, source, (byte)25));
                FlutterFirebaseCorePlugin.forwardResult(source, reply);
                return;
            }
            default: {
                ReplyCallback reply = new ReplyCallback(result, (byte)1);
                source = new TaskCompletionSource();
                context = plugin.context;
                FlutterFirebasePlugin.cachedThreadPool.execute(new OptionsFromResourceRunnable(context, source, plugin, (byte)17));
                FlutterFirebaseCorePlugin.forwardResult(source, reply);
                return;
            }
        }
    }
}
