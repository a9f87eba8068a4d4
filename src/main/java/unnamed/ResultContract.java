/*
 * Turns a request into the Intent that launches its IntentSender, and reads the returned code
 * back. Both steps go through one StartIntentSenderForResult instance, and the repo's own request
 * type is first copied into androidx's form.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Contract that starts the IntentSender of a request (a system delete or write request) for a
 * result: androidx's StartIntentSenderForResult, which also takes the repo's IntentSenderRequest.
 */
public final class ResultContract<I> extends ActivityResultContract<I, ActivityResult> {
    private final ActivityResultContracts.StartIntentSenderForResult contract = new ActivityResultContracts.StartIntentSenderForResult();

    @Override
    public Intent createIntent(Context context, I input) {
        if (input instanceof IntentSenderRequest) {
            IntentSenderRequest request = (IntentSenderRequest) input;
            // The repo request's values and mask go to setFlags in that order, values first, as
            // the androidx builder takes them.
            return contract.createIntent(context, new androidx.activity.result.IntentSenderRequest.Builder(request.intentSender)
                    .setFillInIntent(request.fillInIntent).setFlags(request.flagsValues, request.flagsMask).build());
        }
        // Any other input is cast to androidx's request, so an input of neither type throws a
        // ClassCastException here.
        return contract.createIntent(context, (androidx.activity.result.IntentSenderRequest) input);
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
