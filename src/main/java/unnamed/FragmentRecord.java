package unnamed;

import android.view.ViewGroup;

/** The state of a fragment that its animations read: its animation settings and container. */
public final class FragmentRecord {
    public FragmentAnimationSpec animationInfo;
    public ViewGroup container;

    /** Sets the four animation resources; without settings yet, all zeros change nothing. */
    public void setAnimations(int enter, int exit, int popEnter, int popExit) {
        if (animationInfo == null) {
            if (enter == 0 && exit == 0 && popEnter == 0 && popExit == 0) {
                return;
            }
            animationInfo = new FragmentAnimationSpec();
        }
        animationInfo.enterAnim = enter;
        animationInfo.exitAnim = exit;
        animationInfo.popEnterAnim = popEnter;
        animationInfo.popExitAnim = popExit;
    }
}
