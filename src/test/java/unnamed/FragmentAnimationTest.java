/*
 * Covers several androidx helpers without a running fragment manager. FragmentAnimationLoader is
 * built over a FragmentRecord with only its animation spec and container set, and repeated
 * loadAnimation results are compared by identity to show caching. The last test checks the
 * interpolator at one point and ResultMapCache's put-if-absent behaviour. It also checks the
 * padding CardView gets from shadow padding and how MiscUtils.restoreSavedState waits on the
 * lifecycle state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The androidx utilities: fragment animation loading, the quintic interpolator, the result map cache,
 * CardView shadow padding and saved-state restoring. */
@RunWith(RobolectricTestRunner.class)
public class FragmentAnimationTest {
    /**
     * The Robolectric application context is used to inflate animations and build views.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds the smallest fragment loadAnimation reads: a transition code, an explicit enter
     * animation id (0 for none) and a container.
     */
    private static FragmentRecord fragment(int transition, int enterAnim, FrameLayout container) {
        FragmentRecord fragment = new FragmentRecord();
        fragment.animationInfo = new FragmentAnimationSpec();
        fragment.animationInfo.transition = transition;
        fragment.animationInfo.enterAnim = enterAnim;
        fragment.container = container;
        return fragment;
    }

    @Test
    public void aTransitionInflatesItsFragmentAnimatorOnce() {
        FrameLayout container = new FrameLayout(context);
        // A tag is set under this id so the test can see that loading the animation clears it.
        container.setTag(0x7f0a0111, "removing");
        // Transition 4097 with no explicit enter animation makes the loader inflate the animator
        // tied to that transition.
        FragmentRecord fragment = fragment(4097, 0, container);
        FragmentAnimationLoader loader = new FragmentAnimationLoader(new FragmentOperation(fragment, 2), false);
        PurchaseCoordinator animation = loader.loadAnimation(context);
        // fragment_open_enter fades in over 150 ms.
        ObjectAnimator animator = (ObjectAnimator) animation.value;
        assertEquals("alpha", animator.getPropertyName());
        assertEquals(150, animator.getDuration());
        // A second call returns the very same object, so the animation is resolved once and then
        // reused.
        assertSame(animation, loader.loadAnimation(context));
        assertNull(container.getTag(0x7f0a0111));
    }

    @Test
    public void explicitAnimationsAndLayoutTransitions() {
        // android.R.anim.fade_in is a view Animation rather than an Animator, so value holds an
        // Animation.
        FragmentRecord explicit = fragment(4097, android.R.anim.fade_in, null);
        PurchaseCoordinator loaded = new FragmentAnimationLoader(new FragmentOperation(explicit, 2), false)
                .loadAnimation(context);
        assertTrue(loaded.value instanceof Animation);
        // The explicit animation is used once.
        assertEquals(0, explicit.animationInfo.enterAnim);
        // A container with a LayoutTransition makes loadAnimation return null. resolved is still
        // set, so the null result counts as the answer.
        FrameLayout animated = new FrameLayout(context);
        animated.setLayoutTransition(new LayoutTransition());
        FragmentAnimationLoader loader = new FragmentAnimationLoader(new FragmentOperation(fragment(4097, 0, animated), 2),
                false);
        assertNull(loader.loadAnimation(context));
        assertTrue(loader.resolved);
    }

    @Test
    public void interpolatorCachePaddingAndSavedState() {
        // 0.96875 is 1 - (1 - 0.5)^5 = 1 - 0.03125. It is exact in float, hence the zero delta.
        assertEquals(0.96875f, new QuinticEaseOutInterpolator().getInterpolation(0.5f), 0f);
        ResultMapCache cache = new ResultMapCache();
        // putIfAbsent returns the value already present, or null when the key was free. remove
        // frees the key again, so "c" is accepted.
        assertNull(cache.putIfAbsent("k", "a"));
        assertEquals("a", cache.putIfAbsent("k", "b"));
        assertEquals("a", cache.remove("k"));
        assertNull(cache.putIfAbsent("k", "c"));
        CardView card = new CardView(context);
        card.mContentPadding.set(2, 0, 0, 0);
        // The left padding is shadow 4 plus content padding 2 = 6, while mShadowBounds keeps the
        // raw shadow values.
        new SharedHolder(card).setShadowPadding(4, 1, 1, 1);
        assertEquals(6, card.getPaddingLeft());
        assertEquals(new Rect(4, 1, 1, 1), card.mShadowBounds);
        // A lifecycle only CREATED defers the restore until it is STARTED.
        ViewModel viewModel = new ViewModel();
        SavedStateHandleController controller = new SavedStateHandleController();
        viewModel.tags.put("androidx.lifecycle.savedstate.vm.tag", controller);
        SavedStateRegistry registry = new SavedStateRegistry();
        LifecycleRegistry lifecycle = new LifecycleRegistry();
        // The state is assigned directly; the later setCurrentState call is what delivers the
        // STARTED change to the registry.
        lifecycle.currentState = LifecycleState.CREATED;
        MiscUtils.restoreSavedState(viewModel, registry, lifecycle);
        // The controller is attached at once, but restorePending stays false until the lifecycle
        // reaches STARTED.
        assertTrue(controller.attached);
        assertFalse(registry.restorePending);
        lifecycle.setCurrentState(LifecycleState.STARTED);
        assertTrue(registry.restorePending);
    }
}
