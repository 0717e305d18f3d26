/*
 * Handles the answer to an in-app review request. On success, the ReviewInfo is stored on the game
 * activity and the review flow is launched with it at once. A failed task leaves everything as it
 * was.
 */
package l0;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.lanvirix.chetyre_foto_odno_slovo.GameActivity;

/** The review request has an answer: with a review to ask for, its flow is launched. */
public final class ReviewInfoListener implements OnCompleteListener<ReviewInfo> {
    public final int kind;
    public final GameActivity activity;

    public ReviewInfoListener(GameActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            // Stored first because the launch reads it back through getReviewInfo.
            activity.setReviewInfo(task.getResult());
            activity.getReviewManager().launchReviewFlow(activity, activity.getReviewInfo());
        }
    }
}
