/*
 * Chains steps of a token fetch as task continuations, chosen by mode. Both modes first turn a
 * failed task into a failed task through TaskUtil.forException. Mode 0 takes a Pair of strings
 * from the finished task and reads the app id, project id and authorized entity from the
 * registrar's app. It builds a RegisterRequest and submits it through the messaging client, then
 * continues with TokenContinuation(first, 1). Any other mode takes an installation id, calls
 * fetchId on the installations client and continues with TokenContinuation(registrar,
 * installationId). All continuations run on the given executor.
 */
package app.remoteconfig;

import android.util.Pair;

import com.google.android.gms.cloudmessaging.RegisterRequest;
import com.google.android.gms.common.Feature;

import java.util.concurrent.ExecutorService;

public final class TokenFetcher implements TaskContinuation {
    public final int mode;
    public final Registrar registrar;

    public final ExecutorService executor;

    public TokenFetcher(Registrar registrar, ExecutorService service, int mode) {
        this.mode = mode;
        this.registrar = registrar;
        this.executor = service;
    }

    @Override public final Object onComplete(TaskHandle task) {
        ExecutorService executor = this.executor;
        Registrar registrar = this.registrar;
        switch (this.mode) {
            case 0: {
                boolean successful = task.isSuccessful();
                if (!successful) {
                    Exception exception = Registrar.exceptionOf(task);
                    return TaskUtil.forException(exception);
                }

                // The result must be a Pair of two Strings; first is also passed on to the next
                // continuation.
                String first = (String) ((Pair) task.getResult()).first;
                String second = (String) ((Pair) task.getResult()).second;
                AppHandle firebaseApp = (AppHandle) registrar.app;
                // checkNotDeleted runs before each read of the app's options.
                firebaseApp.checkNotDeleted();
                AppOptions options = firebaseApp.options;
                String applicationId = options.applicationId;
                firebaseApp.checkNotDeleted();
                String projectId = options.projectId;
                String authorizedEntity = SenderIds.getAuthorizedEntity(firebaseApp);

                // Argument order: authorized entity, project id, application id, then the two
                // strings from the pair.
                RegisterRequest registerRequest1 = new RegisterRequest(authorizedEntity, projectId, applicationId, first, second);
                ApiClientBase client = (MessagingClient) registrar.messagingClient;
                CallBuilder builder = CallBuilders.newBuilder();
                builder.features = new Feature[]{Alignment2.registerFeature};
                builder.remoteCall = new MultiCallback(29, client, registerRequest1);
                builder.methodKey = 39001;
                // The call's result is chained on the executor, so the returned task finishes only
                // after the registration step succeeds.
                PendingTask result = client.submitCall(0, builder.build()).onSuccessTask(executor, new TokenContinuation(first, 1));
                return result;
            }

            default: {
                boolean successful = task.isSuccessful();
                if (!successful) {
                    Exception exception = Registrar.exceptionOf(task);
                    return TaskUtil.forException(exception);
                }

                String installationId = ((InstallationResult) task.getResult()).id;
                // The installation id from the previous step travels into the continuation along
                // with the registrar.
                PendingTask getToken = ((InstallationsClient) (MarkerInterface2) registrar.installations).fetchId().continueWithTask(executor, new TokenContinuation(registrar, installationId));
                return getToken;
            }
        }
    }
}
