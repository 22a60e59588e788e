/*
 * Exercises coroutine plumbing without running a real dispatcher. Recording captures how a
 * coroutine finishes, a stub SessionController drives the session task lambda through its
 * terminal-state, connect and prepare-failure outcomes, and the tests also cover system-property
 * parsing, wrapping of undelivered-element handler failures, and disposing a scheduled handle.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The coroutine runtime pieces: coroutine start and outcome, the session task lambda and the property reader. */
@RunWith(RobolectricTestRunner.class)
public class CoroutineRuntimeTest {
    /**
     * Outcomes are appended in order: a success adds its value, and a cancellation adds the cause
     * followed by the handled flag.
     */
    private static final class Recording extends AbstractCoroutine {
        final List<Object> outcomes = new ArrayList<>();

        Recording() {
            super(EmptyCoroutineContext.INSTANCE, true);
        }

        @Override
        public void onSuccess(Object value) {
            outcomes.add(value);
        }

        @Override
        public void onCancelled(Throwable cause, boolean handled) {
            outcomes.add(cause);
            outcomes.add(handled);
        }
    }

    /**
     * The type parameter is erased, so the cast never checks anything, and a checked exception can
     * be thrown from a lambda that cannot declare it. The RuntimeException return type only lets
     * the call site start with throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException unchecked(Throwable error) throws T {
        throw (T) error;
    }

    @Test
    public void startedCoroutinesReportTheirOutcome() {
        Recording undispatched = new Recording();
        // With UNDISPATCHED the block runs in the calling thread, so its result is recorded before
        // startCoroutine returns.
        undispatched.startCoroutine(CoroutineStart.UNDISPATCHED, null, (r, c) -> 42);
        assertEquals(List.of(42), undispatched.outcomes);
        Recording byDefault = new Recording();
        byDefault.startCoroutine(CoroutineStart.DEFAULT, null, (r, c) -> "x");
        // The assertion made straight after the call shows that a DEFAULT start in an empty
        // context also finishes before startCoroutine returns.
        assertEquals(List.of("x"), byDefault.outcomes);
        // A DispatchException is unwrapped to its cause.
        IllegalStateException cause = new IllegalStateException("c");
        Recording failed = new Recording();
        failed.startCoroutine(CoroutineStart.UNDISPATCHED, null, (r, c) -> {
            throw CoroutineRuntimeTest.<RuntimeException>unchecked(
                    new DispatchException(cause, Dispatchers.getUnconfined(), EmptyCoroutineContext.INSTANCE));
        });
        // The recorded cause is the IllegalStateException inside the DispatchException, not the
        // wrapper, and handled is false.
        assertEquals(List.of(cause, false), failed.outcomes);
        assertSame(Unit.INSTANCE, new UnitSuspendLambda(2, null).invoke(null, null));
    }

    /**
     * GlobalScope is passed as the receiver of each session task invocation.
     */
    private static final Object SCOPE = GlobalScope.INSTANCE;

    /**
     * The stub's state holder always returns the given state. prepare throws the given failure, or
     * returns Unit if none was given. connect returns null on a retry and a ConnectFailure with
     * code 7 otherwise, so a result with code 7 can only come from a first connect attempt.
     */
    private static SessionController session(Object state, RuntimeException prepareFailure) {
        return new SessionController() {
            public Readiness getReadiness() {
                return null;
            }

            public StateHolder getStateHolder() {
                return () -> state;
            }

            public EventSource source() {
                return null;
            }

            public Object prepare(Continuation<?> continuation) {
                if (prepareFailure != null) {
                    throw prepareFailure;
                }
                return Unit.INSTANCE;
            }

            public Object connect(boolean retry, Continuation<?> continuation) {
                return retry ? null : new ConnectFailure(7, null);
            }

            public void onEvent(Object event) {
            }
        };
    }

    @Test
    public void sessionTaskReturnsTerminalStatesPreparesAndConnects() {
        TerminalState terminal = new TerminalState() {};
        // When the state holder already reports a TerminalState, that same object is the task's
        // result.
        assertSame(terminal, new ControllerTaskLambda(session(terminal, null), null, (byte) 1).invoke(SCOPE, new Recording()));
        assertEquals(7, ((ConnectFailure) new ControllerTaskLambda(session(null, null), null, (byte) 1)
                .invoke(SCOPE, new Recording())).code);
        RuntimeException failure = new RuntimeException("prepare");
        // When prepare throws, the exception becomes the cause of a ConnectFailure with code -1
        // instead of propagating.
        ConnectFailure prepareFailed = (ConnectFailure) new ControllerTaskLambda(session(null, failure), null, (byte) 1)
                .invoke(SCOPE, new Recording());
        assertEquals(-1, prepareFailed.code);
        assertSame(failure, prepareFailed.cause);
        ControllerTaskLambda notInvoked = new ControllerTaskLambda(session(null, null), null, (byte) 0);
        // Setting the state-machine label by hand, without going through invoke, makes
        // invokeSuspend throw the standard resume-before-invoke error.
        notInvoked.label = 3;
        assertEquals("call to 'resume' before 'invoke' with coroutine", assertThrows(IllegalStateException.class,
                () -> notInvoked.invokeSuspend(Unit.INSTANCE)).getMessage());
    }

    @Test
    public void systemPropertiesAreParsedAndRangeChecked() {
        // An unset property gives back the default of 64.
        assertEquals(64, SharedHelpers.getLongSystemProperty("tlib.unset", 64, 1, 128));
        System.setProperty("tlib.x", "abc");
        assertEquals("System property 'tlib.x' has unrecognized value 'abc'", assertThrows(IllegalStateException.class,
                () -> SharedHelpers.getLongSystemProperty("tlib.x", 64, 1, 128)).getMessage());
        // 200 is a valid number but lies outside 1..128, so it fails the range check rather than
        // the parse.
        System.setProperty("tlib.x", "200");
        assertTrue(assertThrows(IllegalStateException.class, () -> SharedHelpers.getLongSystemProperty("tlib.x", 64, 1,
                128)).getMessage().contains("should be in range 1..128"));
        // System properties are global to the JVM, so the test property is removed before other
        // tests run.
        System.clearProperty("tlib.x");
    }

    @Test
    public void undeliveredElementFailuresAreWrappedOnceThenSuppressed() {
        // With no earlier failure, a handler exception is wrapped in a new DeliveryFailure whose
        // message names the element.
        DeliveryFailure first = SharedHelpers.callUndeliveredElementCatchingException(element -> {
            throw new IllegalStateException("a");
        }, "e1", null);
        assertEquals("Exception in undelivered element handler for e1", first.getMessage());
        // When a failure is passed in, the same object comes back and the new exception is only
        // added to it as suppressed, which leaves exactly one suppressed exception.
        assertSame(first, SharedHelpers.callUndeliveredElementCatchingException(element -> {
            throw new IllegalStateException("b");
        }, "e2", first));
        assertEquals(1, first.getSuppressed().length);
    }

    @Test
    public void disposingAScheduledHandleCancelsItsFuture() {
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        // The one-hour delay keeps the task from running before dispose, so cancellation is the
        // only way the future can end up cancelled.
        ScheduledFuture<?> future = executor.schedule(() -> { }, 1, TimeUnit.HOURS);
        new ScheduledFutureHandle(future).dispose();
        assertTrue(future.isCancelled());
        executor.shutdown();
    }
}
