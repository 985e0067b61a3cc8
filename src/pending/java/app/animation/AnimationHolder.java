/*
 * Acts as a progress listener that sets the host's complete flag and redraws the host's drawable
 * only when progress moves to or away from exactly 1.0.
 */
package app.animation;

import app.progress.ProgressListener;

public final class AnimationHolder implements ProgressListener {
    public final AnimationHost host;

    public AnimationHolder(AnimationHost animationHost) {
        this.host = animationHost;
    }

    // Redraws the host whenever the progress reaches or leaves its end.
    @Override
    public final void refreshCompletion() {
        AnimationHost animationHost = this.host;
        boolean finished = animationHost.progress.getFraction() == 1.0f;
        // Redrawing only on a change of state avoids an invalidation on every progress tick. An
        // exact float comparison is used, so 0.9999 still counts as unfinished.
        if (finished != animationHost.complete) {
            animationHost.complete = finished;
            animationHost.drawable.invalidateSelf();
        }
    }
}
