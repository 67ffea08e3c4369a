/*
 * One adapter class serving several unrelated callback roles, each reading the single target
 * object in its own way. The int-only constructor creates the target itself: an AtomicInteger for
 * kind 9 and an 8-byte buffer otherwise. The other constructors wrap a given object, and the
 * CodedOutput constructor also links the output back to this adapter. Which method is called, and
 * for onComplete the kind, decides what the target must be. A mismatch fails with a
 * ClassCastException.
 */
package app.remoteconfig;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.activity.result.ActivityResult;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class CallbackAdapter4 implements DigestUpdater, OnCompleteListener, ActivityResultListener {
    public final int kind;
    public final Object target;

    public CallbackAdapter4(int i) {
        this.kind = i;
        switch (i) {
            case 9:
                this.target = new AtomicInteger();
                return;
            default:
                // Eight bytes hold exactly one long, which updateDigest writes into this buffer.
                this.target = ByteBuffer.allocate(8);
                return;
        }
    }

    /**
     * The level is 1-based: 1 is verbose, 2 error, 4 info, 5 warning, and 3 or anything else is
     * debug. For error and warning, isService takes precedence over isMonitor. The target must be
     * a ConfigHolder whose config is a MeasurementService.
     */
    public void logWithArgs(int i, String str, List list, boolean isService, boolean isMonitor) {
        MeasurementService service = (MeasurementService) ((ConfigHolder) this.target).config;
        int i2 = i - 1;
        LogChannel channel;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        LogChannels logs = service.logs;
                        MeasurementService.checkInitialized(logs);
                        channel = logs.debugLog;
                    } else if (isService) {
                        LogChannels logs = service.logs;
                        MeasurementService.checkInitialized(logs);
                        channel = logs.warningServiceLog;
                    } else if (!isMonitor) {
                        LogChannels logs = service.logs;
                        MeasurementService.checkInitialized(logs);
                        channel = logs.warningLog;
                    } else {
                        LogChannels logs = service.logs;
                        MeasurementService.checkInitialized(logs);
                        channel = logs.warningMonitorLog;
                    }
                } else {
                    LogChannels logs = service.logs;
                    MeasurementService.checkInitialized(logs);
                    channel = logs.infoLog;
                }
            } else if (isService) {
                LogChannels logs = service.logs;
                MeasurementService.checkInitialized(logs);
                channel = logs.errorServiceLog;
            } else if (!isMonitor) {
                LogChannels logs = service.logs;
                MeasurementService.checkInitialized(logs);
                channel = logs.errorLog;
            } else {
                LogChannels logs = service.logs;
                MeasurementService.checkInitialized(logs);
                channel = logs.errorMonitorLog;
            }
        } else {
            LogChannels logs = service.logs;
            MeasurementService.checkInitialized(logs);
            channel = logs.verboseLog;
        }
        // The argument count picks the logging overload. An empty list, or one with more than
        // three entries, logs only the message. For example, four arguments are dropped and only
        // str is written.
        int size = list.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.log(str);
                    return;
                }
                channel.logWithThree(str, list.get(0), list.get(1), list.get(2));
                return;
            }
            channel.logWithTwo(str, list.get(0), list.get(1));
            return;
        }
        channel.logWithOne(str, list.get(0));
    }

    public void writeMessage(int fieldNumber, Object obj, ProtoSchema schema) throws IOException {
        CodedOutput output = (CodedOutput) this.target;
        ProtoMessage message = (ProtoMessage) obj;
        // Wire type 2 marks a length-delimited field. The varint length written next must equal
        // the bytes schema.writeTo then emits through this adapter, or readers will misparse the
        // rest of the stream.
        output.writeTag(fieldNumber, 2);
        output.writeVarint32(message.getSerializedSize(schema));
        schema.writeTo(message, this);
    }

    @Override
    public void onActivityResult(Object obj) {
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.target;
        ActivityResult result = (ActivityResult) obj;
        Intent data = result.b;
        int resultCode = result.a;
        Bundle bundle;
        if (data == null) {
            bundle = null;
        } else {
            bundle = data.getExtras();
        }
        if (resultCode != -1) {
            if (bundle == null) {
                bundle = new Bundle();
            }
            BillingHelper.logWarn("ProxyBillingActivityV2", "Launch external link flow finished with resultCode: " + resultCode);
            bundle.putInt("INTERNAL_LOG_ERROR_REASON", 134);
            bundle.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS",
                    "Launch external link flow finished with error resultCode: " + resultCode);
        }
        int responseCode = BillingHelper.getBillingResult(data, "ProxyBillingActivityV2").a;
        ResultReceiver receiver = activity.l;
        if (receiver != null) {
            receiver.send(responseCode, bundle);
        } else {
            BillingHelper.logWarn("ProxyBillingActivityV2", "Launch external link flow result receiver is null");
        }
        if (responseCode != 0) {
            BillingHelper.logWarn("ProxyBillingActivityV2", "Launch external link flow finished with billing responseCode: " + responseCode);
        }
        activity.finish();
    }

    @Override // app.remoteconfig.DigestUpdater
    public void updateDigest(byte[] bArr, Object obj, MessageDigest messageDigest) {
        Long value = (Long) obj;
        messageDigest.update(bArr);
        synchronized ((ByteBuffer) this.target) {
            ((Buffer) (ByteBuffer) this.target).position(0);
            messageDigest.update(((ByteBuffer) this.target).putLong(value.longValue()).array());
        }
    }

    @Override
    public void onComplete(CompletableTask completableTask) {
        switch (this.kind) {
            case 3: {
                ApiCallBase apiCallBase = (ApiCallBase) this.target;
                if (completableTask.isSuccessful()) {
                    apiCallBase.setResult(Status.e);
                } else if (((PendingTask2) completableTask).canceled) {
                    apiCallBase.setFailure(Status.i);
                } else {
                    Exception exception = completableTask.getException();
                    if (exception instanceof ApiException) {
                        apiCallBase.setFailure(((ApiException) exception).a);
                    } else {
                        apiCallBase.setFailure(Status.g);
                    }
                }
                return;
            }
            case 4: {
                ApiCallBase apiCallBase2 = (ApiCallBase) this.target;
                if (completableTask.isSuccessful()) {
                    apiCallBase2.setResult(Status.e);
                } else if (((PendingTask2) completableTask).canceled) {
                    apiCallBase2.setFailure(Status.i);
                } else {
                    Exception exception2 = completableTask.getException();
                    if (exception2 instanceof ApiException) {
                        apiCallBase2.setFailure(((ApiException) exception2).a);
                    } else {
                        apiCallBase2.setFailure(Status.g);
                    }
                }
                return;
            }
            default:
                if (!completableTask.isSuccessful()) {
                    ConnectionRequest connectionRequest = (ConnectionRequest) this.target;
                    Exception exception3 = completableTask.getException();
                    Objects.requireNonNull(exception3);
                    connectionRequest.fail(exception3);
                }
                return;
        }
    }

    public CallbackAdapter4(CodedOutput output) {
        this.kind = 2;
        this.target = output;
        // The back-link lets the output reach this adapter when it writes nested messages.
        output.wrapper = this;
    }

    public CallbackAdapter4(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
