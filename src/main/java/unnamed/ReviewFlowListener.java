/*
 * Handles the result of a Play in-app review info request: on success it launches the review flow
 * on the stored context, which must be an Activity, and attaches a failure listener and a
 * completion listener; a failed request does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
	public final ReviewManager reviewManager;
	public final Context context;

	public ReviewFlowListener(ReviewManager reviewManager, Context context) {
		this.reviewManager = reviewManager;
		this.context = context;
	}

	@Override
	public final void onComplete(Task<ReviewInfo> task) {
		if (task.isSuccessful()) {
			ReviewInfo reviewInfo = task.getResult();
			Activity activity = (Activity) this.context;
			this.reviewManager.launchReviewFlow(activity, reviewInfo).addOnFailureListener(new TaskDispatcher(this, 9)).addOnCompleteListener(new AlternateEditHolder(this, 0));
		}
	}
}
