/*
 * The coroutine rules the app's jobs rest on: the gateway service's poll job in its supervisor
 * scope, a launched coroutine on its dispatcher with delay, cancellation and failure through a job
 * tree, the state flows the manager updates and the main screen follows, lazy values, the hash set
 * of the node invalidator and the one-time resume of a started coroutine.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.github.pelrebex.voicesipagent.AppStart;
import io.github.pelrebex.voicesipagent.DeviceKeyStore;
import io.github.pelrebex.voicesipagent.app.GatewayService;
import io.github.pelrebex.voicesipagent.app.MainActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoroutinesTest {
    /** One step of a suspend lambda: what it returns on one resume. */
    interface Step {
        Object run(Body body);
    }

    /** A suspend lambda as the compiler makes one: each resume rethrows a failure, else runs the next step. */
    static final class Body extends ContinuationBase implements Function2 {
        private final Step[] steps;
        private int label;
        /** The coroutine the body runs in (the receiver launch passes). */
        CoroutineScope scope;

        Body(Continuation completion, Step... steps) {
            super(completion);
            this.steps = steps;
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            Body body = new Body((Continuation) completion, steps);
            body.scope = (CoroutineScope) scope;
            return body.invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            Results.throwOnFailure(result);
            return steps[label++].run(this);
        }
    }

    /** A dispatcher with one named daemon thread. */
    static final class Worker extends CoroutineDispatcher {
        final ExecutorService thread = Executors.newSingleThreadExecutor(runnable -> {
            Thread named = new Thread(runnable, "test-dispatcher");
            named.setDaemon(true);
            return named;
        });

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            thread.execute(block);
        }
    }

    /** A coroutine exception handler keeping what it is given. */
    static final class Handler implements ExceptionHandler {
        final List<Throwable> caught = new CopyOnWriteArrayList<>();

        @Override
        public ContextKey getKey() {
            return KEY;
        }

        @Override
        public void handleException(CoroutineContext context, Throwable exception) {
            caught.add(exception);
        }
    }

    private static final Step FOREVER = body -> DispatcherPool.delay(60_000L, body);
    private final Worker worker = new Worker();

    /** Waits for the job to complete: its cause, or "completed"; the handler is added from a thread of its own. */
    private static Object join(JobHandle job) throws Exception {
        CompletableFuture<Object> done = new CompletableFuture<>();
        Thread joiner = new Thread(() -> job.invokeOnCompletion(cause -> done.complete(cause == null ? "completed" : cause)));
        joiner.setDaemon(true);
        joiner.start();
        return done.get(5, TimeUnit.SECONDS);
    }

    private static StandaloneCoroutine launch(CoroutineScope scope, CoroutineContext context, Step... steps) {
        return CoroutineLaunchers.launch(scope, context, new Body(null, steps), 3);
    }

    @Before
    public void deviceKeyStore() {
        DeviceKeyStore.install();
    }

    @After
    public void endProcess() {
        worker.thread.shutdownNow();
        AppStart.endProcess();
    }

    @Test
    public void servicePollJobFollowsTheStatusSurvivesAFailingSiblingAndStopsWithTheService() throws Exception {
        GatewayService service = (GatewayService) AppStart.startServices();
        StandaloneCoroutine poll = service.pollJob;
        assertTrue(poll.isActive());
        MutableStateFlow state = GatewayManager.instance.gatewayState;
        Object value;
        while (!state.compareAndSet(value = state.getValue(), ConnectionInfo.copy((ConnectionInfo) value, null, null, null, null,
                null, false, false, false, false, false, false, null, null, false, false, 0, false, false, false, null, null,
                false, false, false, false, false, null, null, "SIM warning for the test", 268435455))) {}
        String text = "";
        for (long end = System.currentTimeMillis() + 5000L; !text.endsWith("\nSIM warning for the test") && System.currentTimeMillis() < end; ) {
            Thread.sleep(50L);
            Notification shown = shadowOf(service.getSystemService(NotificationManager.class)).getNotification(1);
            text = String.valueOf(shown == null ? null : shown.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        assertTrue(text, text.endsWith("\nSIM warning for the test"));

        Handler handler = new Handler();
        StandaloneCoroutine failing = launch(service.scope, handler, body -> {
            throw new IllegalStateException("sibling failed");
        });
        assertEquals("sibling failed", ((Throwable) join(failing)).getMessage());
        assertEquals(1, handler.caught.size());
        assertTrue(poll.isActive());
        assertTrue(((JobHandle) service.scope.getCoroutineContext().get(JobHandle.KEY)).isActive());

        service.onDestroy();
        assertTrue(join(poll) instanceof CancellationException);
        assertTrue(poll.isCancelled());
    }

    @Test
    public void launchedCoroutineRunsOnItsDispatcherAndResumesThereAfterDelay() throws Exception {
        List<String> threads = new CopyOnWriteArrayList<>();
        long[] waited = new long[1];
        long start = System.nanoTime();
        StandaloneCoroutine job = launch(new ContextScope(worker), null, body -> {
            threads.add(Thread.currentThread().getName());
            return DispatcherPool.delay(150L, body);
        }, body -> {
            threads.add(Thread.currentThread().getName());
            waited[0] = (System.nanoTime() - start) / 1_000_000L;
            return Unit.INSTANCE;
        });
        assertEquals("completed", join(job));
        assertEquals(List.of("test-dispatcher", "test-dispatcher"), threads);
        assertTrue(waited[0] >= 150L);
        assertFalse(job.isCancelled());
    }

    @Test
    public void cancelReachesTheJobItsChildrenAndTheirHandlersAtOnce() throws Exception {
        JobImpl scopeJob = new JobImpl(null);
        ContextScope scope = new ContextScope(scopeJob.plus(worker));
        AtomicReference<StandaloneCoroutine> child = new AtomicReference<>();
        StandaloneCoroutine parent = launch(scope, null, body -> {
            child.set(launch(body.scope, null, FOREVER));
            return DispatcherPool.delay(60_000L, body);
        });
        for (int wait = 0; child.get() == null && wait < 500; wait++) {
            Thread.sleep(5L);
        }
        AtomicInteger disposedRuns = new AtomicInteger();
        parent.invokeOnCompletion(cause -> disposedRuns.incrementAndGet()).dispose();
        JobImpl lone = new JobImpl(null);
        lone.invokeOnCompletion(cause -> disposedRuns.incrementAndGet()).dispose();
        lone.cancel(null);

        long start = System.nanoTime();
        parent.cancel(null);
        Throwable parentCause = (Throwable) join(parent);
        Throwable childCause = (Throwable) join(child.get());
        assertTrue((System.nanoTime() - start) / 1_000_000L < 2000L);
        assertTrue(parentCause instanceof JobCancellationException);
        assertSame(parent, ((JobCancellationException) parentCause).job);
        assertEquals("StandaloneCoroutine was cancelled", parentCause.getMessage());
        assertEquals(parentCause, childCause);
        assertTrue(child.get().isCancelled());
        assertEquals(0, disposedRuns.get());
        assertTrue(scopeJob.isActive());

        AtomicInteger ran = new AtomicInteger();
        CoroutineScopeKt.i(scope, null);
        StandaloneCoroutine late = launch(scope, null, body -> ran.incrementAndGet());
        assertTrue(join(late) instanceof CancellationException);
        assertEquals(0, ran.get());
    }

    @Test
    public void childFailureCancelsParentAndSiblingAndReachesTheHandlerOnce() throws Exception {
        Handler handler = new Handler();
        JobImpl scopeJob = new JobImpl(null);
        ContextScope scope = new ContextScope(scopeJob.plus(worker).plus(handler));
        AtomicReference<StandaloneCoroutine> sibling = new AtomicReference<>();
        StandaloneCoroutine parent = launch(scope, null, body -> {
            sibling.set(launch(body.scope, null, FOREVER));
            launch(body.scope, null, failing -> {
                throw new IllegalStateException("child failed");
            });
            return DispatcherPool.delay(60_000L, body);
        });
        Throwable cause = (Throwable) join(parent);
        assertEquals("child failed", cause.getMessage());
        assertTrue(join(sibling.get()) instanceof CancellationException);
        assertEquals(List.of(cause), handler.caught);
        assertTrue(scopeJob.isCancelled());
    }

    @Test
    public void stateFlowUpdatesAreNotLostAndTheMainScreenFollowsThem() throws Exception {
        MutableStateFlow counter = new MutableStateFlow(0);
        Thread[] threads = new Thread[4];
        for (int t = 0; t < threads.length; t++) {
            threads[t] = new Thread(() -> {
                for (int n = 0; n < 1000; n++) {
                    Object value;
                    while (!counter.compareAndSet(value = counter.getValue(), (Integer) value + 1)) {}
                }
            });
            threads[t].start();
        }
        for (Thread thread : threads) {
            thread.join();
        }
        assertEquals(4000, counter.getValue());
        MutableStateFlow parked = new MutableStateFlow("parked");
        assertFalse(parked.compareAndSet(null, "other"));
        assertEquals("parked", parked.getValue());

        AppStart.startServices();
        View root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        AppStart.settle();
        Thread writer = new Thread(() -> GatewayManager.instance.statusText.updateState(null, "Status from a worker"));
        writer.start();
        writer.join();
        AppStart.settle();
        assertTrue(shows(root, "Status from a worker"));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void lazyValueInitialisesOnceUnderContentionAndRetriesAfterAFailure() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        SynchronizedLazy lazy = new SynchronizedLazy(() -> {
            runs.incrementAndGet();
            try {
                Thread.sleep(50L);
            } catch (InterruptedException interrupted) {
                Thread.currentThread().interrupt();
            }
            return new Object();
        });
        CountDownLatch go = new CountDownLatch(1);
        List<Object> seen = new CopyOnWriteArrayList<>();
        List<Thread> threads = new ArrayList<>();
        for (int t = 0; t < 8; t++) {
            Thread thread = new Thread(() -> {
                try {
                    go.await();
                } catch (InterruptedException interrupted) {
                    return;
                }
                seen.add(lazy.getValue());
            });
            thread.start();
            threads.add(thread);
        }
        go.countDown();
        for (Thread thread : threads) {
            thread.join();
        }
        assertEquals(1, runs.get());
        assertEquals(8, seen.size());
        assertEquals(1, new HashSet<>(seen).size());

        AtomicInteger attempts = new AtomicInteger();
        SynchronizedLazy flaky = new SynchronizedLazy(() -> {
            if (attempts.incrementAndGet() == 1) {
                throw new IllegalStateException("not yet");
            }
            return null;
        });
        assertThrows(IllegalStateException.class, flaky::getValue);
        assertNull(flaky.getValue());
        assertNull(flaky.getValue());
        assertEquals(2, attempts.get());
    }

    @Test
    public void objectHashSetAddRemoveAndIterationAgreeWithAHashSet() {
        ObjectHashSet set = new ObjectHashSet();
        HashSet<Integer> expected = new HashSet<>();
        Random random = new Random(7);
        for (int op = 0; op < 20_000; op++) {
            Integer key = random.nextInt(48);
            if (random.nextBoolean()) {
                assertEquals(expected.add(key), set.add(key));
            } else {
                assertEquals(expected.remove(key), set.remove(key));
            }
            assertEquals(expected.size(), set.size);
        }
        for (int key = 0; key < 48; key++) {
            assertEquals(expected.contains(key), set.contains(key));
        }
        ObjectHashSet copy = new ObjectHashSet();
        copy.addAll(set);
        assertEquals(expected.size(), copy.size);
        for (Integer key : expected) {
            assertTrue(copy.contains(key));
        }
        assertEquals(set, copy);
        assertTrue(set.add(null));
        assertTrue(set.contains(null));
        assertFalse(set.equals(copy));
    }

    @Test
    public void startedCoroutineIsResumedOnceThroughItsSafeContinuation() {
        List<Object> resumed = new ArrayList<>();
        SafeContinuation safe = new SafeContinuation(new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumed.add(result);
            }
        });
        safe.resumeWith("first");
        assertThrows(IllegalStateException.class, () -> safe.resumeWith("second"));
        assertEquals(List.of("first"), resumed);
    }
}
