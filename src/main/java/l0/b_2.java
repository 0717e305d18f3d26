package l0;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.lanvirix.chetyre_foto_odno_slovo.GameActivity;

/** The review request has an answer: with a review to ask for, its flow is launched. */
public final class b_2 implements OnCompleteListener<ReviewInfo> {
    public final int c;
    public final GameActivity d;

    public b_2(GameActivity activity, int kind) {
        this.c = kind;
        this.d = activity;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            d.setReviewInfo(task.getResult());
            d.getReviewManager().launchReviewFlow(d, d.getReviewInfo());
        }
    }
}
