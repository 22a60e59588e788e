/*
 * Finds the animation for an operation's fragment once and caches it. The resource id comes from
 * the fragment's animation info, chosen by pop or normal and by open or close; if there is none, a
 * default is taken from the transition type. The resource is then loaded as a view Animation or as
 * an Animator and wrapped in a PurchaseCoordinator. The result is stored with the resolved flag,
 * even when it is null, so later calls return it without loading again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class FragmentAnimationLoader extends OperationInfo {
    public PurchaseCoordinator cachedAnimation;
    public boolean resolved;
    /**
     * When true, the pop enter and pop exit ids are used in place of the normal enter and exit
     * ids.
     */
    public final boolean isPop;

    public PurchaseCoordinator loadAnimation(Context context) {
        if (resolved) {
            return cachedAnimation;
        } else {
            FragmentRecord fragment = operation.fragment;
            // A final state of 2 counts as opening, which selects an enter animation and not an
            // exit one.
            boolean isOpen = operation.finalState == 2;
            FragmentAnimationSpec anim = fragment.animationInfo;
            int transit = anim == null ? 0 : anim.transition;
            // For example, with isPop true and isOpen false this picks popExitAnim. A fragment
            // with no animation info yields 0 in every case.
            int nextAnim = isPop ? (isOpen ? anim != null ? anim.popEnterAnim : 0 : anim != null ? anim.popExitAnim : 0) : (isOpen ? anim != null ? anim.enterAnim : 0 : anim != null ? anim.exitAnim : 0);
            // Runs only after transit and nextAnim have been copied into locals, so resetting the
            // fragment's values does not lose them.
            fragment.setAnimations(0, 0, 0, 0);
            PurchaseCoordinator animObj = null;
            if (fragment.container != null && fragment.container.getTag(2131362065) != null) {
                fragment.container.setTag(2131362065, null);
            }

            ViewGroup container = fragment.container;
            // If the container has a LayoutTransition, this block is skipped and animObj stays
            // null.
            load:
            if (container == null || container.getLayoutTransition() == null) {
                // Without an explicit animation, derive one from the transition type
                if (nextAnim == 0 && transit != 0) {
                    switch (transit) {
                        case FragmentTransaction.TRANSIT_FRAGMENT_OPEN:
                            nextAnim = isOpen ? 2130837508 : 2130837509;
                            break;
                        case FragmentTransaction.TRANSIT_FRAGMENT_CLOSE:
                            nextAnim = isOpen ? 2130837504 : 2130837505;
                            break;
                        case 8197:
                            nextAnim = isOpen
                                    ? ThemeAttributes.resolveResourceId(context, android.R.attr.activityCloseEnterAnimation)
                                    : ThemeAttributes.resolveResourceId(context, android.R.attr.activityCloseExitAnimation);
                            break;
                        case FragmentTransaction.TRANSIT_FRAGMENT_FADE:
                            nextAnim = isOpen ? 2130837506 : 2130837507;
                            break;
                        case 4100:
                            nextAnim = isOpen
                                    ? ThemeAttributes.resolveResourceId(context, android.R.attr.activityOpenEnterAnimation)
                                    : ThemeAttributes.resolveResourceId(context, android.R.attr.activityOpenExitAnimation);
                            break;
                        default:
                            // A transit value that is not listed sets -1. Being non-zero, it still
                            // goes through the loading code below.
                            nextAnim = -1;
                    }
                }

                if (nextAnim != 0) {
                    // The resource type name decides the order: an "anim" resource is tried as an
                    // Animation first, and any other type goes straight to the Animator path.
                    boolean isAnim = "anim".equals(context.getResources().getResourceTypeName(nextAnim));
                    if (isAnim) {
                        try {
                            Animation animation = AnimationUtils.loadAnimation(context, nextAnim);
                            if (animation != null) {
                                animObj = new PurchaseCoordinator(animation, (byte) 7);
                            }
                            // Leaves the block once Animation loading succeeds, even if it
                            // returned null. NotFoundException is rethrown; any other
                            // RuntimeException falls through to the Animator attempt.
                            break load;
                        } catch (Resources.NotFoundException e) {
                            throw e;
                        } catch (RuntimeException e) {
                            // Fall back to loading it as an Animator
                        }
                    }

                    try {
                        Animator animator = AnimatorInflater.loadAnimator(context, nextAnim);
                        if (animator != null) {
                            animObj = new PurchaseCoordinator(animator);
                        }
                    } catch (RuntimeException e) {
                        // If an "anim" resource has failed both ways, the Animator error is
                        // thrown. Otherwise the resource is tried as an Animation last.
                        if (isAnim) {
                            throw e;
                        }
                        Animation animation = AnimationUtils.loadAnimation(context, nextAnim);
                        if (animation != null) {
                            animObj = new PurchaseCoordinator(animation, (byte) 7);
                        }
                    }
                }
            }

            // A null result is cached as well, so a fragment without an animation is not looked up
            // again.
            cachedAnimation = animObj;
            resolved = true;
            return animObj;
        }
    }

    public FragmentAnimationLoader(FragmentOperation operation, boolean isPop) {
        super(operation);
        this.isPop = isPop;
    }
}
