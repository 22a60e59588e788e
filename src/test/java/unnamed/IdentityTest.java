/*
 * Covers the identity pieces through their lambda classes. TaggedThunk with tag 17 logs a user
 * out, and with tag 99 it resolves the current user through a Ref holder. PurchaseLambda switches
 * the cached user and stores customer info on login. SharedStateHolder backs an anonymous id up to
 * the Block store. Asynchronous work is awaited with a latch or by idling the main looper, and log
 * checks read ShadowLog.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Log out, the current-user resolver and the Block Store backup of an anonymous id. */
@RunWith(RobolectricTestRunner.class)
public class IdentityTest {
    /**
     * The id carries the anonymous prefix, so UserIdentityManager treats it as anonymous.
     */
    private static final String ANONYMOUS = "$RCAnonymousID:1a2b";

    /**
     * Builds customer info whose purchased product ids are the given ones, computed lazily; the
     * other fields stay null.
     */
    private static CustomerData info(String... productIds) {
        return new CustomerData(ANONYMOUS, null, null, LazyKt.lazy(() -> Set.of(productIds)), null, null, null, null,
                null, null, null, null, null);
    }

    /**
     * LogConfig.level is static, so a test that raises it must not leak the change into the
     * others.
     */
    @After
    public void resetLevel() {
        LogConfig.level = LogLevel.INFO;
    }

    @Test
    public void logOutFailsForAnonymousAndSwitchesAKnownUser() throws Exception {
        List<Object> results = new ArrayList<>();
        UserIdentityManager anonymous = new UserIdentityManager(ANONYMOUS);
        // No backend helper: an anonymous log out must not reach the backend.
        new TaggedThunk(anonymous, (Function1<Object, Unit>) e -> {
            results.add(e);
            return Unit.INSTANCE;
        }, (byte) 17).invoke();
        // The callback gets an error with LogOutWithAnonymousUserError and no underlying message.
        assertEquals(List.of(new BillingResult(ResponseCode.LogOutWithAnonymousUserError, null)), results);

        UserIdentityManager known = new UserIdentityManager("u1");
        // A known user's log out goes through the backend helper and calls back on another thread,
        // hence the latch.
        known.backendHelper = new BackendHelper(new TaskDispatcher());
        CountDownLatch done = new CountDownLatch(1);
        new TaggedThunk(known, (Function1<Object, Unit>) e -> {
            results.add(e);
            done.countDown();
            return Unit.INSTANCE;
        }, (byte) 17).invoke();
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // Success is reported as null, and the manager has switched to an anonymous id.
        assertEquals(null, results.get(1));
        assertTrue(known.isAnonymous());
    }

    @Test
    public void loginSwitchesTheCachedUserThenStoresTheCustomerInfo() {
        UnlockScope scope = new UnlockScope();
        Repository repository = new Repository();
        PurchaseHelper helper = new PurchaseHelper();
        List<String> done = new ArrayList<>();
        // The tag-2 lambda stores the info in the repository and the helper, then runs the
        // completion.
        PurchaseLambda update = new PurchaseLambda(repository, "u2", (Function0) () -> done.add("done"), helper, (byte) 2);
        CustomerData info = info();
        // The tag-1 lambda moves the scope from u1 to u2, caches the info for u2, then calls the
        // update.
        new PurchaseLambda(scope, update, "u1", "u2", (byte) 1).invoke(info, true);
        assertEquals("u2", scope.currentAppUserId);
        assertEquals(info, scope.sessionStore.byUserId.get("u2"));
        assertEquals(Map.of("u2", info), repository.customerInfoByUserId);
        assertEquals(info, helper.customerInfo);
        assertTrue(helper.created);
        assertEquals(List.of("done"), done);
    }

    @Test
    public void currentUserNeedsTheIdentityManager() {
        // holder.element stays null until set, which the resolver reports as an uninitialized
        // identityManager.
        Ref.ObjectRef holder = new Ref.ObjectRef();
        Function1<Object, Object> resolver = id -> "user " + id;
        UninitializedPropertyAccessException unset = assertThrows(UninitializedPropertyAccessException.class,
                () -> new TaggedThunk(resolver, holder, (byte) 99).invoke());
        assertTrue(unset.getMessage().contains("identityManager"));
        holder.element = new UserIdentityManager("u1");
        // Once the manager is set, the resolver receives its current user id.
        assertEquals("user u1", new TaggedThunk(resolver, holder, (byte) 99).invoke());
    }

    @Test
    public void anonymousIdIsBackedUpOnceAfterAPurchase() {
        // VERBOSE lets the Block store debug messages reach ShadowLog.
        LogConfig.level = LogLevel.VERBOSE;
        // The unconfined dispatcher runs coroutines in the caller, and idling the main looper runs
        // anything posted there before the assertions.
        SharedStateHolder blockStore = new SharedStateHolder(new UserIdentityManager(ANONYMOUS), new BlockstoreClient(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), (Object) null);
        // Unpaid: nothing purchased, nothing backed up.
        blockStore.syncUserId(info());
        shadowOf(Looper.getMainLooper()).idle();
        CustomerData paid = info("pro_monthly");
        // A known user is never backed up.
        new SharedStateHolder(new UserIdentityManager("u1"), new BlockstoreClient(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), (Object) null).syncUserId(paid);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ShadowLog.getLogs().stream().filter(l -> l.msg.startsWith("Block store")).count());
        // The first sync after a purchase stores the anonymous id.
        blockStore.syncUserId(paid);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("Block store: Storing UserID: " + ANONYMOUS + " in Block store."));
        // The second sync finds an id already present and skips the write.
        blockStore.syncUserId(paid);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("Block store: Not storing user id since there is one already present."));

        // Sixteen entries make the store count as full, so the id is not written.
        Map<String, Object> full = new HashMap<>();
        for (int k = 0; k < 16; k++) {
            full.put("key" + k, new byte[0]);
        }
        blockStore.storeUserIdInBlockStore(full, ANONYMOUS, new BlockStoreUserIdBackup(blockStore, ANONYMOUS, null, 0));
        assertTrue(logged("Block store: Not storing user id since block store is already full."));
        // Exactly one write across all the syncs shows the id is backed up once.
        assertEquals(1, ShadowLog.getLogs().stream().filter(l -> l.msg.startsWith("Block store: Storing")).count());
    }

    private static boolean logged(String message) {
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals(message));
    }
}
