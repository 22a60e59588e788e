/*
 * Builds App Check tokens from a debug secret that is resolved once, when the provider is
 * constructed. The secret ends up in secretTask. It is either completed at once from a non-empty
 * value offered by the secret provider, or left pending until a loader that runs on the fetch
 * executor completes a TaskCompletionSource. getToken and getLimitedToken both chain off that one
 * shared task on the main executor, so every token request waits for the secret first.
 * getConsoleLink reads the project and app ids held by the error reporter.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.concurrent.Executor;

public final class AppCheckProvider implements TokenProvider {
   public final ErrorReporter errorReporter;
   public final Executor mainExecutor;
   public final Executor callbackExecutor;
   public final TokenStorage storage;
   public final Task secretTask;

   public AppCheckProvider(FirebaseApp app, DebugSecretProvider secretProvider, Executor mainExecutor, Executor fetchExecutor, Executor callbackExecutor) {
      Checks.checkNotNull(app);
      this.errorReporter = new ErrorReporter(app);
      this.mainExecutor = mainExecutor;
      this.callbackExecutor = callbackExecutor;
      this.storage = new TokenStorage((byte)1);
      String debugSecret;
      Task task;
      // The secret is used directly only when the provider exists, its get() returns a source, and
      // that source yields non-empty text; any other case falls back to the background loader.
      if (secretProvider != null && secretProvider.get() != null && !isNullOrEmpty(debugSecret = ((DebugSecretSource)secretProvider.get()).getDebugSecret())) {
         Log.i("FirebaseAppCheck", "Debug token loaded from InternalDebugSecretProvider.", null);
         task = Tasks.forResult(new CachedToken(debugSecret, 1));
      } else {
         TaskCompletionSource source = new TaskCompletionSource();
         // In this branch secretTask completes only when the loader completes source, and until
         // then every token request stays pending.
         fetchExecutor.execute(new DebugSecretLoader(app, source, (byte)0));
         task = source.getTask();
      }

      this.secretTask = task;
      // The listener is attached after the task is assigned, so it also runs in the
      // already-completed forResult case.
      this.secretTask.addOnSuccessListener(mainExecutor, new DebugSecretLogger(this, (byte)6));
   }

   /**
    * Whitespace-only text counts as non-empty here, so "  " returns false.
    */
   public static boolean isNullOrEmpty(String text) {
      boolean result;
      if(text != null && !text.isEmpty()) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final Task getLimitedToken() {
      // The two token methods differ only in the boolean given to TokenTransform: true here, false
      // in getToken. TaskTransform then maps the produced result in a second step on the same
      // executor.
      TokenTransform transform = new TokenTransform(this, true, (byte)0);
      return secretTask.onSuccessTask(mainExecutor, transform).onSuccessTask(mainExecutor, new TaskTransform((byte)16));
   }

   @Override
   public final Task getToken() {
      TokenTransform transform = new TokenTransform(this, false, (byte)0);
      return secretTask.onSuccessTask(mainExecutor, transform).onSuccessTask(mainExecutor, new TaskTransform((byte)16));
   }

   public final String getConsoleLink() {
      String projectId = errorReporter.projectId;
      String appId = errorReporter.appId;
      String link;
      // Both ids must be non-empty, otherwise the method returns null; the project id goes into
      // the path and the app id becomes the selectedAppId query value.
      if(!isNullOrEmpty(projectId) && !isNullOrEmpty(appId)) {
         link = StringConcat.concatFour("https://console.firebase.google.com/project/", projectId, "/appcheck/apps?selectedAppId=", appId);
      } else {
         link = null;
      }

      return link;
   }
}
