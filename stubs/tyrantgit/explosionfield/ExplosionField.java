// Stand-in for tyrantgit's ExplosionField (JCenter only) (not served on Maven Central): an overlay on the window; h() shrinks and fades the view away, then calls back.
package tyrantgit.explosionfield;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ExplosionField extends View {
    public ExplosionField(Context context) {
        super(context);
    }

    public static ExplosionField attach2Window(Activity activity) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        ExplosionField field = new ExplosionField(activity);
        root.addView(field, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return field;
    }

    public static ExplosionField b(Activity activity) {
        return attach2Window(activity);
    }

    public void h(View view, Runnable onEnd) {
        view.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(600).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.INVISIBLE);
                onEnd.run();
            }
        });
    }
}
